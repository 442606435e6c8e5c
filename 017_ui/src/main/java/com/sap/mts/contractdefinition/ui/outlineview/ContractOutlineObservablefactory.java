/*
 * Supplies the child lists for the outline tree by mapping each model node to an observable list
 * of the features shown beneath it. A DocumentRoot yields its contract. A Contract yields its two
 * actor features combined into one list, actor1 first and then actor2. A ContractActor yields its
 * operations. An object that is already an observable list is returned unchanged. Any other object
 * yields null, so the content provider treats it as having no children.
 */
package com.sap.mts.contractdefinition.ui.outlineview;

import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.impl.Contract;
import com.sap.mts.contract.impl.ContractActor;
import com.sap.mts.contract.impl.DocumentRoot;
import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
* Specifies those items from the model that should be shown on the outline tree.
*/
public class ContractOutlineObservablefactory extends BaseObservableFactory {

	@SuppressWarnings("deprecation")
	@Override
	public IObservable createObservable(Object target) {
		
		//For Outline view, we must provide observable list as input
		if(target instanceof IObservableList){
			// Already observable, so it serves directly as the child list.
			return (IObservable)target;
		} else if (target instanceof DocumentRoot) {
			FeaturePath Contract1 = FeaturePath.fromList(new EStructuralFeature[] {
					IContractPackage.Literals.DOCUMENT_ROOT__CONTRACT});
			
			 // multiList joins the features of every given path into one observable list; here
			 // there is a single path.
			 IEMFListProperty multiList = EMFProperties.multiList(new FeaturePath[]{Contract1});
			 return multiList.observe(target);
		} else if (target instanceof Contract) {
			FeaturePath actorOne = FeaturePath.fromList(new EStructuralFeature[] {
				IContractPackage.Literals.CONTRACT__ACTOR1});
			
			FeaturePath actorTwo = FeaturePath.fromList(new EStructuralFeature[] {
					IContractPackage.Literals.CONTRACT__ACTOR2});
			
			 // Both actor features appear as siblings under the contract, with actor1's elements
			 // listed before actor2's.
			 IEMFListProperty multiList = EMFProperties.multiList(new FeaturePath[]{actorOne,actorTwo});
			 return multiList.observe(target);
			
		}
		else if (target instanceof ContractActor) {
			 FeaturePath actorOperations = FeaturePath.fromList(new EStructuralFeature[] {
						IContractPackage.Literals.CONTRACT_ACTOR__OPERATIONS});
				
			 IEMFListProperty multiList = EMFProperties.multiList(new FeaturePath[]{actorOperations});
			 return multiList.observe(target);
				
			}
	
		// Null means the element has no child list, for example an operation under an actor.
		return null;
	}	

}
