/*
 * Factory for this package's model objects, with one create method per model interface. eINSTANCE
 * comes from ServiceProviderFactory.init() when the interface is initialized, and
 * getServiceProviderPackage links back to the metadata that describes these objects.
 */
package com.sap.mts.mm.serviceProvider;

import com.sap.mts.mm.serviceProvider.impl.ServiceProviderFactory;

import org.eclipse.emf.ecore.EFactory;

public interface IServiceProviderFactory extends EFactory {
	IServiceProviderFactory eINSTANCE = ServiceProviderFactory.init();

	IBaseMessageTypeReference createBaseMessageTypeReference();

	IDocumentRoot createDocumentRoot();

	IFaultMessageTypeReference createFaultMessageTypeReference();

	IMessageTypeReference createMessageTypeReference();

	IServiceProvider createServiceProvider();

	IServiceProviderOperation createServiceProviderOperation();

	IServiceProviderPackage getServiceProviderPackage();

}
