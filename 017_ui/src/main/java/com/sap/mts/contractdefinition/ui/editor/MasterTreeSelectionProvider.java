/*
 * Holds a selection for the contract editor and forwards workbench selection changes to the
 * properties view. getSelection returns whatever setSelection or setObject stored last.
 * selectionChanged passes a non-empty selection to the tabbed property sheet page only while the
 * active editor of the active page has the contract editor's id and the properties view is open.
 */
package com.sap.mts.contractdefinition.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class MasterTreeSelectionProvider implements ISelectionProvider, ISelectionListener {

	EObject selectedObject;

	StructuredSelection structuredSelection;;

	public void addSelectionChangedListener(ISelectionChangedListener listener) {

	}

	public ISelection getSelection() {

		return structuredSelection;
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {

	}

	public void setSelection(ISelection selection) {
		// The cast requires a StructuredSelection; any other ISelection type throws
		// ClassCastException.
		structuredSelection = (StructuredSelection) selection;

	}

	public void setObject(EObject selectedObject) {
		structuredSelection = new StructuredSelection(selectedObject);

	}

	public void selectionChanged(IWorkbenchPart part, ISelection selection) {

		IWorkbenchPage page;
		TabbedPropertySheetPage contractPropPage;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		page = window.getActivePage();

		// Retrieving the contract editor
		if (page != null) {

			IEditorPart activeEditor = page.getActiveEditor();

			if (activeEditor != null) {
				IWorkbenchPartSite site = activeEditor.getSite();
				String getId = site.getId();
				// The site id is compared with the contract editor id, ignoring case.
				if (getId.equalsIgnoreCase("com.sap.mts.contractdefinition.ui.editor1")) { //$NON-NLS-1$
					// Retrieving the property view which has a contract
					// property page
					IViewPart propSheet = site.getPage().findView(IPageLayout.ID_PROP_SHEET);
					if (propSheet != null) {
						// The properties view is asked through getAdapter for its page, which must
						// be a tabbed page to receive the selection.
						Object propPage = propSheet.getAdapter(IPropertySheetPage.class);
						if (propPage != null && propPage instanceof TabbedPropertySheetPage) {
							contractPropPage = (TabbedPropertySheetPage) propPage;
							// Empty selections are not forwarded.
							if (!selection.isEmpty()) {
								contractPropPage.selectionChanged(part, selection);
							}
						}
					}
				}
			}
		}
	}
}
