// Stand-in for the IDE framework's content assist of repository objects (not served): proposes the
// objects of the given types (by the quick search of the project's system) or those of the content
// provider set.
package com.sap.adt.ris.search.ui.contentassist;

import com.sap.adt.ris.search.AdtRisQuickSearchFactory;
import com.sap.adt.ris.search.RisQuickSearchNotSupportedException;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.contentassist.IObjectTypeListContentProvider;
import com.sap.adt.tools.core.ui.contentassist.LogonProvidingContentAssistProcessor;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.TextViewer;

public class RisObjectTypeContentAssistProcessor extends LogonProvidingContentAssistProcessor {

	private final String[] objectTypes;

	private IObjectTypeListContentProvider contentProvider;

	public RisObjectTypeContentAssistProcessor(TextViewer viewer, String... objectTypes) {
		super(viewer);
		this.objectTypes = objectTypes == null ? new String[0] : objectTypes;
	}

	public void setContentProvider(IObjectTypeListContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	@Override
	protected List<IAdtObjectReference> findObjects(String text, int maxResults) throws CoreException {
		if (contentProvider != null) {
			IAbapProject abapProject = getProject() == null ? null : getProject().getAdapter(IAbapProject.class);
			List<IAdtObjectReference> found = contentProvider.getObjectTypeList(abapProject == null ? null : abapProject.getDestinationData(),
					text, maxResults, new NullProgressMonitor());
			return found == null ? Collections.<IAdtObjectReference>emptyList() : found;
		}
		try {
			return AdtRisQuickSearchFactory.createQuickSearch(getProject(), new NullProgressMonitor()).execute(text, maxResults, false, objectTypes);
		} catch (RisQuickSearchNotSupportedException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.adt", e.getMessage(), e)); //$NON-NLS-1$
		}
	}
}
