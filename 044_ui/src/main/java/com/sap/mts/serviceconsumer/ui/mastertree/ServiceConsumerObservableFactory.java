/*
 * Builds the observables that serve as the child lists of each node in the master tree. A consumer
 * observes its operation feature. An operation observes its request, response and fault message
 * types together as one list. Request and response references recurse on their data type, and any
 * other target goes to MTObservableFactory.
 */
package com.sap.mts.serviceconsumer.ui.mastertree;

import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTObservableFactory;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ServiceConsumerObservableFactory extends BaseObservableFactory {
	
	@Override
	public IObservable createObservable(Object target) {
		//An observable list is returned as it is
		if (target instanceof IObservableList) {
			// An existing list is passed through unchanged, so callers can hand over a child list
			// that is already built.
			return (IObservable) target;
		}
		if(target instanceof IServiceConsumer){

			// The operation feature is observed as a list, which is the form the tree content
			// expects.
			IEMFListProperty listProperty = EMFProperties.multiList(new EStructuralFeature[] { IServiceConsumerPackage.Literals.SERVICE_CONSUMER__OPERATION });
			return listProperty.observe(target);

		}
		else if(target instanceof IServiceConsumerOperation){
			FeaturePath fPath1 = FeaturePath.fromList(IServiceConsumerPackage.Literals.SERVICE_CONSUMER_OPERATION__REQUEST_MESSAGE_TYPE);
			FeaturePath fPath2 = FeaturePath.fromList(IServiceConsumerPackage.Literals.SERVICE_CONSUMER_OPERATION__RESPONSE_MESSAGE_TYPE);
			FeaturePath fPath3 = FeaturePath.fromList(IServiceConsumerPackage.Literals.SERVICE_CONSUMER_OPERATION__FAULT_MESSAGE_TYPE);

			// The three feature paths are joined in request, response, fault order, and the
			// comparator applies the same order.
			IEMFListProperty listProperty = EMFProperties.multiList(fPath1,fPath2,fPath3);
			return listProperty.observe(target);
		}
		else if(target instanceof IResponseMessageTypeReference){
			// Recursing on the data type makes the reference's children the children of its data
			// type.
			return createObservable(((IResponseMessageTypeReference)target).getDataType());
		}
		else if(target instanceof IRequestMessageTypeReference){
			return createObservable(((IRequestMessageTypeReference)target).getDataType());
		}
		else if(target instanceof IFaultMessageTypeReference){
			// Fault references get no observable, so no child list is built for them here.
			return null;
		}
		else {	
			MTObservableFactory messageTypeObservableFact = new MTObservableFactory();
			return messageTypeObservableFact.createObservable(target);
		}
	}
}
