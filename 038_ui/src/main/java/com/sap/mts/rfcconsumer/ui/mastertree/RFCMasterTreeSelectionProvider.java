/*
 * Listens for workbench selections and forwards each non-empty one to the tabbed Properties view,
 * but only while the active editor's site id matches the RFC consumer editor id. It also acts as a
 * minimal ISelectionProvider holding one StructuredSelection, which setSelection or setObject
 * replace and getSelection returns. Listener registration is ignored, so nobody is told when that
 * selection changes.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class RFCMasterTreeSelectionProvider implements ISelectionProvider, ISelectionListener {
	/**
	 * Null until setSelection or setObject runs, so getSelection can return null before then.
	 */
	StructuredSelection structuredSelection;
	
	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// The active editor is looked up from the workbench rather than from the part argument, so
		// forwarding depends on which editor is active, not on which part fired the event.
		IWorkbenchWindow w = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage p = w.getActivePage();
		if (p != null) {
			IEditorPart editor = p.getActiveEditor();
			if (editor != null) {
				IWorkbenchPartSite site = editor.getSite();
				String id = site.getId();
				if (id.equalsIgnoreCase("com.sap.mts.rfcconsumer.ui.rfcconsumereditor")) {
					IViewPart propsView = site.getPage().findView("org.eclipse.ui.views.PropertySheet");
					Object adapter = null;
					if (propsView != null) {
						adapter = propsView.getAdapter(IPropertySheetPage.class);
						// Only a tabbed property page receives the selection; any other property
						// sheet page is left untouched.
						if (adapter instanceof TabbedPropertySheetPage) {
							TabbedPropertySheetPage rfcConsumerPropPage = (TabbedPropertySheetPage)adapter;
							if (!selection.isEmpty()) {
								rfcConsumerPropPage.selectionChanged(part, selection);
							}
						}
					}
				}
			}
		}	
	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
	}

	@Override
	public ISelection getSelection() {
		return structuredSelection;
	}

	@Override
	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {		
	}

	@Override
	public void setSelection(ISelection selection) {
		// The cast throws ClassCastException for any ISelection that is not a StructuredSelection.
		structuredSelection = (StructuredSelection)selection;
	}
	
	public void setObject(EObject selectedObject) {
		structuredSelection = new StructuredSelection(selectedObject);
	}
}
