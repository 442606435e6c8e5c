/*
 * Acts as the selection provider for the semantic contract master tree and as a workbench
 * selection listener. setSelection or setObject stores one current selection, which getSelection
 * returns. Listeners are not kept: addSelectionChangedListener notifies the new listener once with
 * the current selection, or an empty one, and never again. selectionChanged forwards non-empty
 * selections to the tabbed Properties page only while the active editor has the matching site id.
 */
package com.sap.mts.secontract.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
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
 * SelectionProvider to implement and interact between SelectionListener in Master Tree Viewers in SeCo editor and 
 * tabbed property sheet page.
 *
 */
public class MasterTreeSelectionProvider implements ISelectionProvider, ISelectionListener {

	/**
	 * Stays null until setSelection or setObject is called.
	 */
	StructuredSelection structuredSelection;
	
	/*
	 * {@inheritDoc}
	 */
	public void selectionChanged(IWorkbenchPart local, ISelection selection) {
		//select the element in the tabbed property page
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();
		if (page != null) {
			IEditorPart activeEditor = page.getActiveEditor();
			if (activeEditor != null) {
				IWorkbenchPartSite site = activeEditor.getSite();
				String siteId = site.getId();
				// Compared ignoring case; selections made while any other editor is active are
				// ignored.
				if (siteId.equalsIgnoreCase("com.sap.mts.contractdefinition.ui.editor1")) //$NON-NLS-1$
				{
					// Null when the Properties view is not open in that page, in which case
					// nothing is forwarded.
					IViewPart view=site.getPage().findView("org.eclipse.ui.views.PropertySheet");
					if (view != null) {
						Object o=view.getAdapter(IPropertySheetPage.class);
						if (o instanceof TabbedPropertySheetPage) {
							TabbedPropertySheetPage seconPropPage = (TabbedPropertySheetPage) o;
							if (selection.isEmpty() == false)
								seconPropPage.selectionChanged(local, selection);
						}
					}
				}
			}
		}

	}

	/*
	 * {@inheritDoc}
	 */
	public void addSelectionChangedListener(
			ISelectionChangedListener listener) {
		// Replaces registration with a single immediate callback; null is never handed to the
		// listener, because EMPTY takes its place.
		SelectionChangedEvent selChangeEvent = new SelectionChangedEvent(this,
				getSelection() != null ? getSelection() : StructuredSelection.EMPTY);
		listener.selectionChanged(selChangeEvent);
	}

	/*
	 * {@inheritDoc}
	 */
	public ISelection getSelection() {
		return this.structuredSelection;
	}

	/*
	 * {@inheritDoc}
	 */
	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		// Listeners are not retained, so nothing to remove.
	}

	/*
	 * {@inheritDoc}
	 */
	public void setSelection(ISelection selection) {
		// Callers must pass a StructuredSelection; any other ISelection type fails this cast with
		// ClassCastException.
		this.structuredSelection = (StructuredSelection) selection;
	}
	
	public void setObject(EObject selectedObject) {
		this.structuredSelection  = new StructuredSelection(selectedObject);
	}

}
