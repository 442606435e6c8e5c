/*
 * Holds one selection for the editor site, replaced through setSelection or setObject. Listener
 * registration and workbench selection notifications are ignored, so changes are never broadcast;
 * consumers see the new value only when they call getSelection.
 */
package com.sap.mts.consumerfactory.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

public class ConsumerFactorySelectionProvider implements ISelectionProvider, ISelectionListener {

	/**
	 * Null until the first setSelection or setObject call.
	 */
	StructuredSelection  structuredSelection;
	

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {

	}

	@Override
	public ISelection getSelection() {
		return structuredSelection;
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {

	}

	@Override
	public void setSelection(ISelection selection) {
		// The selection must be a StructuredSelection; any other kind throws ClassCastException
		// here.
		structuredSelection = (StructuredSelection) selection;
	}

	public void setObject(EObject object) {
		// Wraps the single object as the whole selection.
		structuredSelection =new StructuredSelection(object);
	}
}
