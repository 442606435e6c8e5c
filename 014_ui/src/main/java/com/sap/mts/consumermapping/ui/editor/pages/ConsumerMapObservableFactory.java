package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Observable factory.
 *
 */
public class ConsumerMapObservableFactory extends BaseObservableFactory {
	/**
	 * Creates Observable for tree nodes.
	 *
	 * @param target
	 * 			Element for which an observable is to be created.
	 * @return Observable.
	 */
	@Override
	public IObservable createObservable(Object target) {

		/**
		 * Root(target) of the tree is the list of consumer mappings. Thus we
		 * return the same list as observable list of the tree.
		 */
		if (target instanceof IObservableList) {
			// At the root, the observable list passed in is used as it is for the top-level
			// children.
			return (IObservable) target;
		}		
		else if (target instanceof IConsumerMapping) {
			
			/**
			 * The child nodes of a consumer mapping are the operations of its
			 * consumer proxy.
			 */
			FeaturePath operations = FeaturePath.fromList(new EStructuralFeature[]{IConsumermappingPackage.Literals.CONSUMER_MAPPING__CONSUMER_PROXY,
					IConsumermappingPackage.Literals.CONSUMER_PROXY__OPERATIONS});
			// This observes consumerProxy.operations as a path, so the children stay correct even
			// when the proxy object is replaced.
			IEMFListProperty list = EMFProperties.list(operations);
			return list.observe(target);
		}
		// Returning null makes the node a leaf; operations have no children.
		return null;
	}
}
