// Stand-in for the IDE framework's browse button listener (not served): lets the user pick an object of
// the given types in the repository search dialog and writes its name into the text viewer.
package com.sap.adt.ris.search.ui.viewers;

import com.sap.adt.ris.search.ui.AdtRepositorySearchServiceUIFactory;
import com.sap.adt.ris.search.ui.IAdtRepositorySearchServiceUIParameters;
import com.sap.adt.ris.search.ui.IAdtRepositorySearchServiceUIResult;

import java.util.Arrays;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class ObjectTypeBrowseListenerForTextViewer implements SelectionListener {

	private final TextViewer viewer;

	private final String[] objectTypes;

	private IProject project;

	public ObjectTypeBrowseListenerForTextViewer(TextViewer viewer, String[] objectTypes) {
		this.viewer = viewer;
		this.objectTypes = objectTypes == null ? new String[0] : objectTypes;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		IAdtRepositorySearchServiceUIParameters parameters = AdtRepositorySearchServiceUIFactory.createAdtRepositorySearchServiceUIParameters();
		parameters.setObjectTypes(Arrays.asList(objectTypes));
		parameters.setFixedProject(project);
		parameters.setInitialSearchString(viewer.getTextWidget().getText());
		parameters.setMultiSelectionEnabled(false);
		IAdtRepositorySearchServiceUIResult result = AdtRepositorySearchServiceUIFactory.createAdtRepositorySearchServiceUI()
				.openDialog(viewer.getTextWidget().getShell(), parameters);
		if (result != null && result.getFirstSelectedObjectReference() != null) {
			viewer.getTextWidget().setText(result.getFirstSelectedObjectReference().getName());
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
