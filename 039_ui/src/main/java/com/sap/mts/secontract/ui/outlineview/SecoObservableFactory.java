/*
 * Gives the outline tree the children of each node, level by level. A document root yields its
 * semantic contract list, a contract yields its two actors, and an actor yields its operations. An
 * observable list target is returned unchanged, and any other object yields null, which makes it a
 * leaf. Together with the shared structure advisor and label provider, this gives a three-level
 * tree under the root.
 */
package com.sap.mts.secontract.ui.outlineview;

import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.semanticcontract.DocumentRoot;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SecoObservableFactory extends BaseObservableFactory {

	@Override
	public IObservable createObservable(Object target) {
		if (target instanceof IObservableList) {
			return (IObservableList) target;
		} else if (target instanceof DocumentRoot) {
			FeaturePath semanticContract = FeaturePath.fromList(new EStructuralFeature[] { SemanticcontractPackage.Literals.DOCUMENT_ROOT__SEMANTIC_CONTRACT });
			IEMFListProperty multiList = EMFProperties.multiList(new FeaturePath[] { semanticContract });
			return multiList.observe(target);
		} else if (target instanceof SemanticContract) {
			final FeaturePath actorOne = FeaturePath.fromList(new EStructuralFeature[] { SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__ACTOR1 });
			final FeaturePath actorTwo = FeaturePath.fromList(new EStructuralFeature[] { SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__ACTOR2 });

			// The two actor references are combined in this order, so actor 1 is listed before
			// actor 2.
			final IEMFListProperty multiList = EMFProperties.multiList(actorOne, actorTwo);
			return multiList.observe(target);
		} else if (target instanceof SemanticContractActor) {
			// Only operations are returned here, so operations are the leaves of the outline.
			final FeaturePath actorOperations = FeaturePath.fromList(new EStructuralFeature[] { SemanticcontractPackage.Literals.SEMANTIC_CONTRACT_ACTOR__OPERATIONS });

			final IEMFListProperty multiList = EMFProperties.multiList(new FeaturePath[] { actorOperations });
			return multiList.observe(target);
		} else {
			return null;
		}
	}

}
