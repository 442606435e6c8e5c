/*
 * Supplies rows for the delete wizard's object table as one flat list: first the objects chosen
 * for deletion, then the wizard's related deletable objects. The list is built once in the
 * constructor and returned unchanged on every request.
 */
package com.sap.mts.serviceconsumer.ui.utils;

import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.ui.wizards.AbstractDeleteAdtObjectWizard;
import com.sap.mts.serviceconsumer.ui.wizard.NewDeleteWizard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/** Custom ContentProvider for Service Consumer Delete Wizard Object Tree
 */
public class ScDelContentProvider implements IStructuredContentProvider {

    private List<DeletableObject> deletableObjectlist;
    private List<AdtDeleteObject> mainObj;
    private List<Object> newlist;

	public ScDelContentProvider(AbstractDeleteAdtObjectWizard adtdObj) {
    	// The wizard passed in must be a NewDeleteWizard, otherwise the cast throws
    	// ClassCastException.
    	deletableObjectlist = ((NewDeleteWizard)adtdObj).getDeletableObjectlist(); 
    	mainObj = ((NewDeleteWizard)adtdObj).getDeleteObjects();

		newlist = new ArrayList<Object>();
		
		// Main objects come first so they head the table; this list must not be null.
		for(int i=0; i< mainObj.toArray().length; i++ ){
			newlist.add(mainObj.get(i));
			}
	    // A null list of related objects is allowed and just adds no rows.
	    if(deletableObjectlist!=null){
			for(int i=0; i< deletableObjectlist.size(); i++ ){
				newlist.add(deletableObjectlist.get(i));
				}
	    }
	
    }

    @Override
    public void dispose() {
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    @Override
    public Object[] getElements(Object inputElement) {
        // The viewer input is not used; each call returns a new array copy of the same list.
        return newlist.toArray();
    }
}
