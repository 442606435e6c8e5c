// Stand-in for the IDE framework's project explorer actions (not served): open (double-click, Enter,
// context menu) of the selected objects in their editors, delete of the selected objects through their
// type's delete wizard, and refresh of the selected nodes from the system.
package com.sap.adt.projectexplorer.ui.internal;

import com.sap.adt.logging.AdtLogging;
import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.ui.internal.objecttype.AdtObjectTypeRegistry;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.wizards.AbstractDeleteAdtObjectWizard;
import com.sap.adt.tools.core.ui.wizards.DeleteAdtObjectWizard;
import com.sap.adt.tools.core.ui.wizards.DeleteAdtWizardOpenOperation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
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
 * double-click on a package expands it. Delete opens the delete wizard registered for the type of the
 * first selected object (attribute deleteWizard of com.sap.adt.tools.core.ui.objectTypes), else the
 * default one, with the selected objects, and then reads their packages again. Refresh (F5) reads the
 * selected packages, and the packages of the selected objects, again from the system.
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

	private final Action deleteAction = new Action("&Delete") { //$NON-NLS-1$

		@Override
		public void run() {
			List<AbapRepositoryBaseNode> objects = selectedObjects();
			if (objects.isEmpty()) {
				return;
			}
			List<AdtDeleteObject> deleteObjects = new ArrayList<>();
			Set<Object> packages = new LinkedHashSet<>();
			for (AbapRepositoryBaseNode node : objects) {
				AdtDeleteObject deleteObject = new AdtDeleteObject();
				deleteObject.setAdtObjectReference((IAdtObjectReference) node.getValue());
				deleteObject.setProject(node.getProject());
				deleteObject.setSelected(true);
				deleteObjects.add(deleteObject);
				packages.add(((ITreeContentProvider) viewer.getContentProvider()).getParent(node));
			}
			AbstractDeleteAdtObjectWizard wizard = deleteWizard(((IAdtObjectReference) objects.get(0).getValue()).getType());
			wizard.setDeleteObjects(deleteObjects);
			if (new DeleteAdtWizardOpenOperation(wizard).run(viewer.getControl().getShell(), null) == 0) {
				for (Object target : packages) {
					if (target != null) {
						viewer.refresh(target);
					}
				}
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
		deleteAction.setActionDefinitionId(IWorkbenchCommandConstants.EDIT_DELETE);
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		if (!selectedObjects().isEmpty()) {
			actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, openAction);
			actionBars.setGlobalActionHandler(ActionFactory.DELETE.getId(), deleteAction);
		}
		if (!selectedNodes().isEmpty()) {
			actionBars.setGlobalActionHandler(ActionFactory.REFRESH.getId(), refreshAction);
		}
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		if (!selectedObjects().isEmpty()) {
			menu.appendToGroup(ICommonMenuConstants.GROUP_OPEN, openAction);
			menu.appendToGroup(ICommonMenuConstants.GROUP_EDIT, deleteAction);
		}
		if (!selectedNodes().isEmpty()) {
			menu.appendToGroup(ICommonMenuConstants.GROUP_BUILD, refreshAction);
		}
	}

	/**
	 * The delete wizard that the object type of the workbench type names (deleteWizard), else the
	 * default one.
	 */
	private static AbstractDeleteAdtObjectWizard deleteWizard(String type) {
		IAdtObjectTypeInfo objectType = AdtObjectTypeRegistry.getInstance().getObjectTypeByGlobalWorkbenchType(type);
		if (objectType != null && RegistryFactory.getRegistry() != null) {
			for (IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(AdtObjectTypeRegistry.EXTENSION_POINT_ID)) {
				String id = element.getAttribute("id") != null ? element.getAttribute("id") : element.getAttribute("objectTypeInfo"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (objectType.getId().equals(id) && element.getAttribute("deleteWizard") != null) { //$NON-NLS-1$
					try {
						return (AbstractDeleteAdtObjectWizard) element.createExecutableExtension("deleteWizard"); //$NON-NLS-1$
					} catch (CoreException | ClassCastException e) {
						AdtLogging.getLogger(RepositoryActionProvider.class).error(e);
					}
				}
			}
		}
		return new DeleteAdtObjectWizard();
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
