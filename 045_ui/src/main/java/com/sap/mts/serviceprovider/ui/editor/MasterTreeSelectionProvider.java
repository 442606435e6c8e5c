/*
 * Serves as the selection provider of the service provider editor and as a workbench selection
 * listener that passes selections on to the tabbed property sheet. Its own selection is only
 * stored: setSelection or setObject replaces it, getSelection returns it, and registered listeners
 * are not kept. selectionChanged looks up the active editor and acts only when that editor has the
 * service provider editor id and the Properties view has a tabbed page.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.mts.serviceprovider.ui.IServiceProviderConstants;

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

/**
 * Holds the selection published for the editor site and forwards workbench selection changes to
 * the tabbed property sheet while the service provider editor is active.
 */
public class MasterTreeSelectionProvider implements ISelectionProvider,
		ISelectionListener {

	/**
	 * Null until setSelection or setObject runs, so getSelection may return null.
	 */
	StructuredSelection structuredSelection;

	public MasterTreeSelectionProvider() {

	}

	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		IWorkbenchWindow iw = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = iw.getActivePage();
		if (page != null) {
			IEditorPart ip = page.getActiveEditor();
			if (null != ip) {
				IWorkbenchPartSite iwsite = ip.getSite();
				String activeEditorId = iwsite.getId();
				// The id is compared ignoring case, so selections reach the property sheet only
				// while the service provider editor is the active editor.
				if (activeEditorId.equalsIgnoreCase(IServiceProviderConstants.EDITOR_ID)) {
					// If the Properties view is not open on the page, findView gives null and the
					// change is dropped.
					IViewPart propView = iwsite.getPage().findView("org.eclipse.ui.views.PropertySheet");
					if (propView != null) {
						Object adapater = propView.getAdapter(IPropertySheetPage.class);
						if (adapater instanceof TabbedPropertySheetPage) {
							TabbedPropertySheetPage sProviderPropPage = (TabbedPropertySheetPage) adapater;
							// An empty selection is not forwarded, so the property page keeps
							// showing the last non-empty one.
							if (!selection.isEmpty()) {
								sProviderPropPage.selectionChanged(part, selection);
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Listeners are not stored, so changes made through setSelection or setObject notify no one.
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {

	}

	public ISelection getSelection() {
		return this.structuredSelection;
	}

	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {

	}

	/**
	 * Anything other than a StructuredSelection fails the cast with ClassCastException; null
	 * passes through and is stored.
	 */
	public void setSelection(ISelection selection) {
		this.structuredSelection = (StructuredSelection) selection;
	}

	/**
	 * Wraps the single model object as a one-element selection.
	 */
	public void setObject(EObject selectedObject) {
		this.structuredSelection = new StructuredSelection(selectedObject);
	}

}
