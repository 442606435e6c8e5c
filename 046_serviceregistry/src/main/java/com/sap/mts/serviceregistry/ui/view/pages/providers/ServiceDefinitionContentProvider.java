package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.mts.mm.serviceregistry.IServiceDefinition;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Rows of the service definition table of the search page: the input is the array of service
 * definitions found (or null for an empty table); the rows have no children.
 */
public class ServiceDefinitionContentProvider implements ITreeContentProvider {

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
	}

	@Override
	public Object[] getElements(final Object inputElement) {
		// Only an IServiceDefinition array gives rows, and it is handed back as it is. Null or any
		// other input gives an empty table.
		if (inputElement instanceof IServiceDefinition[]) {
			return (IServiceDefinition[]) inputElement;
		}
		return new Object[] {};
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
		return new Object[] {};
	}

	@Override
	public Object getParent(final Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(final Object element) {
		// The table is flat, so no row is ever expandable.
		return false;
	}

}
