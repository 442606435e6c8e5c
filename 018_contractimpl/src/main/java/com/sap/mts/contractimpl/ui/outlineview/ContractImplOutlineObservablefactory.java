/*
 * Supplies the child list for each element of the outline tree, chosen by the element's type. A
 * target that is already an observable list is returned as is. A document root yields its contract
 * implementation, a contract implementation yields the operations of both actors of its contract,
 * and an operation yields its request message type. Each case builds EMF feature paths and
 * observes them through EMFProperties.multiList, so the tree always receives a list.
 * ContractImplOutlinePage passes this factory to its ObservableListTreeContentProvider.
 */
package com.sap.mts.contractimpl.ui.outlineview;

import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.impl.DocumentRoot;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Provides an observable list that observes the children of a Contract Implementation Document.
 *
 */
public class ContractImplOutlineObservablefactory extends
		BaseObservableFactory {

	/**
	 * Method to creature observable list both the Actors as well as parent element of contract implementation
	 * 
	 * @see com.sap.mts.masterdetails.framework.ui.BaseObservableFactory#createObservable(java.lang.Object)
	 */
	public IObservable createObservable(final Object target) {
		// Lets a caller hand in a prepared list as tree input without it being wrapped a second
		// time.
		if (target instanceof IObservableList)
		{
			return (IObservable)target;
		}		
	    if (target instanceof DocumentRoot) {
	    	
            FeaturePath ContractImpl = FeaturePath.fromList( new EStructuralFeature[] {
            		  IContractimplPackage.Literals.DOCUMENT_ROOT__CONTRACT_IMPLEMENTATION });
            IEMFListProperty multiList = EMFProperties
	                .multiList(new FeaturePath[] { ContractImpl });
            return multiList.observe(target);
	    }
	    if (target instanceof IContractImplementation) {
	    	
	    	// observable list of actor def containing all the operation for that actor
	        FeaturePath actorOneOperations = FeaturePath.fromList( new EStructuralFeature[] {
	            IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__CONTRACT,
	            IContractimplPackage.Literals.CONTRACT__ACTOR1,
	            IContractimplPackage.Literals.CONTRACT_ACTOR__OPERATIONS });
	    	
	        // multiList joins the lists of all given paths in order, so under one contract
	        // implementation node actor one's operations come first, then actor two's.
	        FeaturePath actorTwoOperations = FeaturePath.fromList( new EStructuralFeature[] {
		            IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__CONTRACT,
		            IContractimplPackage.Literals.CONTRACT__ACTOR2,
		            IContractimplPackage.Literals.CONTRACT_ACTOR__OPERATIONS });	        
	        
	        IEMFListProperty multiList = EMFProperties
	                .multiList(new FeaturePath[] { actorOneOperations,actorTwoOperations });

	        return multiList.observe(target);
	    }
	    if (target instanceof IContractOperation) {
	    	
	        // The trailing comma in the array initializer adds no element, so the path has a
	        // single step.
	        FeaturePath reqMsgType = FeaturePath.fromList( new EStructuralFeature[] {
	           IContractimplPackage.Literals.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE,});
	        IEMFListProperty multiList = EMFProperties
	                .multiList(new FeaturePath[] { reqMsgType });

	        return multiList.observe(target);
	    }
	    // Any other element gets null, which the content provider reads as a node without
	    // children.
	    return null;
	}


}
