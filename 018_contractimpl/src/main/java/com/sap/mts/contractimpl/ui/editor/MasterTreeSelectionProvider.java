/*
 * Holds one structured selection for the editor site and forwards workbench selection events to
 * the tabbed Properties view. The selection is set through setObject or setSelection and read back
 * through getSelection. Listener registration is accepted but ignored, so no change events are
 * fired. selectionChanged acts only when the active editor's site id matches the
 * contract-implementation editor id and the Properties view's page is a tabbed one.
 */
package com.sap.mts.contractimpl.ui.editor;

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
 * This class connects the selection provider to the properties view.
 */
public class MasterTreeSelectionProvider implements ISelectionProvider, ISelectionListener {
	/**
	 * Null until setObject or setSelection is called.
	 */
	StructuredSelection structuredSelection;

	@Override
	public void selectionChanged(final IWorkbenchPart part, final ISelection selection) {
		final IWorkbenchWindow win = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		final IWorkbenchPage activePage = win.getActivePage();
		if (activePage != null) {
			final IEditorPart activeEditor = activePage.getActiveEditor();
			if (activeEditor != null) {
				final IWorkbenchPartSite part2 = activeEditor.getSite();
				final String getId = part2.getId();
				// Case-insensitive comparison against the same id the editor gives its overview
				// page.
				if (getId.equalsIgnoreCase("com.sap.mts.contractimpl.ui.editor")) { //$NON-NLS-1$
					final IViewPart findView = part2.getPage().findView(
							/* propertySheetViewPartId */"org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
					if (findView != null) {
						final Object propPage = findView.getAdapter(IPropertySheetPage.class);
						if (propPage instanceof TabbedPropertySheetPage) {
							final TabbedPropertySheetPage contractImplPropPage = (TabbedPropertySheetPage) propPage;
							// delegate the selection event
							if (!selection.isEmpty()) {
								contractImplPropPage.selectionChanged(part, selection);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void addSelectionChangedListener(final ISelectionChangedListener listener) {
		// dummy implementation
	}

	@Override
	public ISelection getSelection() {
		return this.structuredSelection;
	}

	@Override
	public void removeSelectionChangedListener(final ISelectionChangedListener listener) {
		// dummy implementation
	}

	@Override
	public void setSelection(final ISelection selection) {
		// Only StructuredSelection instances are accepted; any other ISelection fails this cast.
		this.structuredSelection = (StructuredSelection) selection;
	}

	/**
	 * Creates a structured selection
	 * 
	 * @param selectedObject
	 *            - EObject
	 */
	public void setObject(final EObject selectedObject) {
		this.structuredSelection = new StructuredSelection(selectedObject);
	}
}
