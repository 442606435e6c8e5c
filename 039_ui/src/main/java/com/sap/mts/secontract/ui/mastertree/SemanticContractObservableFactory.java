/*
 * Builds the child list for each master tree node. An existing observable list is returned as is,
 * and a semantic contract yields one combined list of the operations of both actors. Any other
 * target yields null, which leaves it without children.
 */
package com.sap.mts.secontract.ui.mastertree;

import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SemanticContractObservableFactory extends BaseObservableFactory {

	public IObservable createObservable(Object target) {
		if (target instanceof IObservableList) {
			return (IObservableList) target;

		} else if (target instanceof SemanticContract) {
			final FeaturePath actorOneOperations = FeaturePath.fromList(new EStructuralFeature[] { SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__ACTOR1,
																		SemanticcontractPackage.Literals.SEMANTIC_CONTRACT_ACTOR__OPERATIONS });
			final FeaturePath actorTwoOperations = FeaturePath.fromList(new EStructuralFeature[] { SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__ACTOR2,
																		SemanticcontractPackage.Literals.SEMANTIC_CONTRACT_ACTOR__OPERATIONS });

			// The two paths are combined in this order, so the operations of actor 1 come before
			// those of actor 2.
			final IEMFListProperty multiList = EMFProperties.multiList(actorOneOperations, actorTwoOperations);
			return multiList.observe(target);

		} else
		
			return null;
	}

}
