/*
 * Serves one structured selection to the workbench so the Properties view can show the editor's
 * model. setObject or setSelection replaces the selection and getSelection reads it back;
 * listeners are never stored, so neither call notifies anyone. selectionChanged passes a non-empty
 * selection on to the tabbed property sheet page, but only while the active editor's site id
 * matches a fixed id and the Properties view is open.
 */
package com.sap.mts.consumermapping.ui.editor;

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
 * This class make workbench aware of the property sheet of the input model.
 */
public class MasterTreeSelectionProvider implements ISelectionProvider, ISelectionListener {
	EObject selectedObject;
	/**
	 * Null until setObject or setSelection is called.
	 */
	StructuredSelection structuredSelection;
	
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
	}

	public ISelection getSelection() {
		return structuredSelection;
	}

	/**
	 * Not applied.
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		return;
	}

	public void setSelection(ISelection selection) {
		// A selection that is not a StructuredSelection throws ClassCastException here.
		this.structuredSelection = (StructuredSelection) selection;
	}


	/**
	 * Sets a structured selection.
	 * @param selectedObject
	 * 			The model to set itself(This) as selection to it & put in tab based properties section.
	 */
	public void setObject(EObject selectedObject)
	{
		structuredSelection = new StructuredSelection(selectedObject);
	}

	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		IWorkbenchPage page = window.getActivePage();
		if (page != null) {
			/**
			 * Get the active editor.
			 */
			IEditorPart editor = page.getActiveEditor();
			if (editor != null) {
				/**
				 * Get the ID of the active editor.
				 */
				IWorkbenchPartSite site = editor.getSite();
				String editorId = site.getId();
				// Case is ignored in this comparison; when any other editor is active the event is
				// dropped.
				if (editorId.equalsIgnoreCase("com.sap.mts.consumermapping.ui.editor1")) 
				{
					// findView returns null when the Properties view is not open in this page.
					IViewPart view11 = site.getPage().findView("org.eclipse.ui.views.PropertySheet");
					if (view11 != null) {
						Object obj = view11.getAdapter(IPropertySheetPage.class);
						if (obj instanceof TabbedPropertySheetPage) 
						{
							TabbedPropertySheetPage consumerPage = (TabbedPropertySheetPage) obj;
							// Empty selections are skipped, so the page keeps showing the last
							// element.
							if(!selection.isEmpty())
							{
								consumerPage.selectionChanged(part, selection); 
							}
						}
					}
				}
			}
		}
	}
}
