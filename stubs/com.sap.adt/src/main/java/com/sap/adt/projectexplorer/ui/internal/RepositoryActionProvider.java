// Stand-in for the IDE framework's project explorer actions (not served): open (double-click, Enter,
// context menu) of the selected objects in their editors, and refresh of the selected nodes from the
// system.
package com.sap.adt.projectexplorer.ui.internal;

import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonMenuConstants;

/**
 * Open navigates to each selected object (AdtNavigationServiceFactory.createNavigationService()
 * .navigate(project, reference, true)): its editor, or the native GUI for a type without one. A
 * double-click on a package expands it. Refresh (F5) reads the selected packages, and the packages
 * of the selected objects, again from the system.
 */
public class RepositoryActionProvider extends CommonActionProvider {

	private StructuredViewer viewer;

	private final Action openAction = new Action("&Open") { //$NON-NLS-1$

		@Override
		public void run() {
			for (AbapRepositoryBaseNode node : selectedObjects()) {
				AdtNavigationServiceFactory.createNavigationService().navigate(node.getProject(),
						AdtObjectReferenceAdapterFactory.createFromNonEmfReference((IAdtObjectReference) node.getValue()), true);
			}
		}
	};

	private final Action refreshAction = new Action("Re&fresh") { //$NON-NLS-1$

		@Override
		public void run() {
			ITreeContentProvider contents = (ITreeContentProvider) viewer.getContentProvider();
			for (AbapRepositoryBaseNode node : selectedNodes()) {
				Object target = RepositoryContentProvider.isPackage(node) ? node : contents.getParent(node);
				if (target != null) {
					viewer.refresh(target);
				}
			}
		}
	};

	@Override
	public void init(ICommonActionExtensionSite site) {
		viewer = site.getStructuredViewer();
		refreshAction.setActionDefinitionId(IWorkbenchCommandConstants.FILE_REFRESH);
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		if (!selectedObjects().isEmpty()) {
			actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, openAction);
		}
		if (!selectedNodes().isEmpty()) {
			actionBars.setGlobalActionHandler(ActionFactory.REFRESH.getId(), refreshAction);
		}
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		if (!selectedObjects().isEmpty()) {
			menu.appendToGroup(ICommonMenuConstants.GROUP_OPEN, openAction);
		}
		if (!selectedNodes().isEmpty()) {
			menu.appendToGroup(ICommonMenuConstants.GROUP_BUILD, refreshAction);
		}
	}

	/** The selected nodes of objects (not packages). */
	private List<AbapRepositoryBaseNode> selectedObjects() {
		List<AbapRepositoryBaseNode> objects = new ArrayList<>();
		for (AbapRepositoryBaseNode node : selectedNodes()) {
			if (!RepositoryContentProvider.isPackage(node) && node.getValue() instanceof IAdtObjectReference) {
				objects.add(node);
			}
		}
		return objects;
	}

	/** The selected repository nodes of the context (else of the viewer). */
	private List<AbapRepositoryBaseNode> selectedNodes() {
		ISelection selection = getContext() != null ? getContext().getSelection() : viewer.getSelection();
		List<AbapRepositoryBaseNode> nodes = new ArrayList<>();
		if (selection instanceof IStructuredSelection) {
			for (Object element : ((IStructuredSelection) selection).toList()) {
				if (element instanceof AbapRepositoryBaseNode) {
					nodes.add((AbapRepositoryBaseNode) element);
				}
			}
		}
		return nodes;
	}
}
