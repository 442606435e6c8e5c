/*
 * Builds the observable child list for each service provider tree node. A list passes through
 * unchanged, and a provider yields its operations. An operation yields one list that combines its
 * request, response and fault message types. A message type reference recurses on its data type,
 * and anything else is delegated to MTObservableFactory.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTObservableFactory;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;

public class ServiceProviderObservableFactory extends BaseObservableFactory
{

	/**
	 * 
	 * This method is used to observe the operation object based on the features provided.
	 * 
	 * @param target
	 * 
	 */
	@Override
	public IObservable createObservable(Object target)
	{
		if (target instanceof IObservableList)
		{
			return (IObservable) target;
		}
		else if (target instanceof IServiceProvider)
		{

			IEMFListProperty operations = EMFProperties.multiList(IServiceProviderPackage.Literals.SERVICE_PROVIDER__OPERATION);

			return operations.observe(target);
		}
		else if (target instanceof IServiceProviderOperation)
		{
			FeaturePath reqMsgType = FeaturePath.fromList(IServiceProviderPackage.Literals.SERVICE_PROVIDER_OPERATION__REQUEST_MESSAGE_TYPE);
			FeaturePath respMsgType = FeaturePath.fromList(IServiceProviderPackage.Literals.SERVICE_PROVIDER_OPERATION__RESPONSE_MESSAGE_TYPE);
			FeaturePath faultMsgType = FeaturePath.fromList(IServiceProviderPackage.Literals.SERVICE_PROVIDER_OPERATION__FAULT_MESSAGE_TYPE);
			// The three features are combined into one observable list in order: request, then
			// response, then fault.
			IEMFListProperty multiList = EMFProperties.multiList(reqMsgType, respMsgType, faultMsgType);
			return multiList.observe(target);
		}
		else if (target instanceof IMessageTypeReference)
		{
			// Recursing on the data type usually reaches the final branch, unless the data type is
			// itself one of the types handled above.
			return this.createObservable((((IMessageTypeReference) target).getDataType()));
		}
		else
		{

			return new MTObservableFactory().createObservable(target);
		}

	}

}
