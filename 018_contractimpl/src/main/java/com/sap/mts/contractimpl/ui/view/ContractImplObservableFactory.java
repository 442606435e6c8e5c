/*
 * Chooses, by the target's type, the observable that feeds a tree node's children. Lists pass
 * through unchanged, and contract implementations and operations get EMF list observables built
 * from feature paths. Request message type references recurse on their data type, and any other
 * target is handed to a new MTObservableFactory.
 */
package com.sap.mts.contractimpl.ui.view;

import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTObservableFactory;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ContractImplObservableFactory extends BaseObservableFactory {

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.masterdetails.framework.ui.BaseObservableFactory#createObservable(java.lang.Object)
	 */
	@Override
	public IObservable createObservable(final Object target) {
		if (target instanceof IObservableList) {
			return (IObservableList) target;
		} else if (target instanceof IContractImplementation) {
			// This path runs from the implementation through its contract and actor1 to that
			// actor's operations; the next path does the same through actor2. multiList joins both
			// into one list, so the operations of both actors appear under one node.
			FeaturePath operationsForOneActor = FeaturePath.fromList(new EStructuralFeature[] {IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__CONTRACT,
					IContractimplPackage.Literals.CONTRACT__ACTOR1, IContractimplPackage.Literals.CONTRACT_ACTOR__OPERATIONS});
			FeaturePath operationsForAnotherActor = FeaturePath.fromList(new EStructuralFeature[] {IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__CONTRACT,
					IContractimplPackage.Literals.CONTRACT__ACTOR2, IContractimplPackage.Literals.CONTRACT_ACTOR__OPERATIONS});
			IEMFListProperty listformulti = EMFProperties.multiList(operationsForOneActor,operationsForAnotherActor);
			return listformulti.observe(target);
		} else if (target instanceof IContractOperation) {
			// Observes only the request message type feature; response and fault references are
			// not included here.
			FeaturePath messageForOperation = FeaturePath.fromList(new EStructuralFeature[] {IContractimplPackage.Literals.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE});
			IEMFListProperty listformulti = EMFProperties.list(messageForOperation);
			return listformulti.observe(target);
		} else if (target instanceof IRequestMessageTypeReference) {
			// Recurses on the data type, so the reference's children are those of the message type
			// it points to.
			return createObservable(((IRequestMessageTypeReference)target).getDataType());
		}
		else {
			// All other targets are handled by the message type factory
			return new MTObservableFactory().createObservable(target);
		}
	}
}
