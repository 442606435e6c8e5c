/*
 * Handles a browse button: when it is selected, it opens BrowseSearchDialog on a fixed
 * proxy-search path using the current workbench type, title and msg name, with load_data false. It
 * then writes the name of the chosen reference into the text viewer. setProject must be called
 * before the first event, or checkProject's assertion fails. Exceptions raised while the dialog
 * runs are logged, and the text is left unchanged.
 */
package com.sap.mts.contractimpl.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.mts.contractimpl.ui.Activator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

public class ObjectTypeBrowseListener implements SelectionListener {
	private final String SEARCH_URI = "/sap/bc/esproxy/proxysearch"; //$NON-NLS-1$
	private TextViewer textViewer = null;
	private String globalWorkbenchType = null;
	private IProject project = null;
	private String title;
	private String msg_name;

	public ObjectTypeBrowseListener(final TextViewer textViewer, final String globalWorkbenchType,
			final String title) {
		this.textViewer = textViewer;
		this.globalWorkbenchType = globalWorkbenchType;
		this.title = title;
	}

	/**
	 * Leaves the workbench type and title null until their setters are called.
	 */
	public ObjectTypeBrowseListener(final TextViewer textViewer) {
		this.textViewer = textViewer;
	}

	@Override
	public void widgetSelected(final SelectionEvent event) {
		// Throws before any dialog opens if no project has been set.
		this.checkProject();
		String selectedObjectRefName = null;
		try {
			selectedObjectRefName = this.getSelectedObjectRefName(event.display.getActiveShell(),
					this.globalWorkbenchType, this.title);
		} catch (final Exception e) {
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getMessage(), e));// $NON-NLS-1$
		}
		// Null means the dialog was cancelled, returned a non-reference result, or threw an
		// exception; in each case the text keeps its value.
		if (selectedObjectRefName != null) {
			this.textViewer.getTextWidget().setText(selectedObjectRefName);
		}
	}

	@Override
	public void widgetDefaultSelected(final SelectionEvent event) {
		// A default selection takes the same path as a normal selection.
		this.widgetSelected(event);
	}

	public void setProject(final IProject project) {
		this.project = project;
	}

	String getSelectedObjectRefName(final Shell shell, final String type, final String browseDialogTitle) {
		final BrowseSearchDialog dialog = new BrowseSearchDialog(this.project, shell, this.SEARCH_URI, type,
				browseDialogTitle, false, this.getMsgName());
		dialog.open();
		// Only the first selected result is used, and only when it is an IAdtObjectReference.
		if (dialog.getFirstResult() != null) {
			if (dialog.getFirstResult() instanceof IAdtObjectReference) {
				final IAdtObjectReference selectedObjectRef = (IAdtObjectReference) dialog.getFirstResult();
				return selectedObjectRef.getName();
			}

		}

		return null;
	}

	void checkProject() {
		Assert.isNotNull(this.project, "Project must not be null."); //$NON-NLS-1$
	}

	public String getMsgName() {
		return msg_name;
	}

	public void setMsgName(final String msgName) {
		this.msg_name = msgName;
	}

	public String getGlobalWorkbenchType() {
		return globalWorkbenchType;
	}

	public void setGlobalWorkbenchType(final String globalWorkbenchType) {
		this.globalWorkbenchType = globalWorkbenchType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

}
