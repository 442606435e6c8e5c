package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.ui.wizards.AbstractDeleteAdtObjectWizard;
import com.sap.mts.serviceprovider.ui.wizard.NewDeleteWizard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class SpDelContentProvider implements IStructuredContentProvider {

	private List<Object> newlist;
	private List<DeletableObject> deletableObjectlist;
	private List<AdtDeleteObject> mainObj;

	/**
	 * This method gives list of dependent objects to the viewer
	 * 
	 * @param list
	 * @param wizard
	 * 
	 */
	public SpDelContentProvider(List<DeletableObject> list, AbstractDeleteAdtObjectWizard wizard) {
		// The wizard must be a NewDeleteWizard; the list argument is ignored and the entries come
		// from the wizard.
		deletableObjectlist = ((NewDeleteWizard) wizard).getDeletableObjectlist();
		mainObj = ((NewDeleteWizard) wizard).getDeleteObjects();
		newlist = new ArrayList<Object>();
		// The main delete objects come first, then the dependent objects. A null dependent list
		// adds nothing, but a null main list fails.
		for (int index = 0; index < mainObj.toArray().length; index++) {
			newlist.add(mainObj.get(index));
		}
		if (deletableObjectlist != null) {
			for (int index = 0; index < deletableObjectlist.toArray().length; index++) {
				newlist.add(deletableObjectlist.get(index));
			}
		}

	}

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	/**
	 * Returns the elements to display in the viewer when its
	 * <code>setInput</code> method is called with list object.
	 * 
	 * @param inputElement
	 * @return the array of the elements to be displayed in the viewer
	 */
	public Object[] getElements(Object inputElement) {

		// The list is fixed at construction; the viewer input and later changes to the wizard are
		// ignored.
		return newlist.toArray();
	}

}
