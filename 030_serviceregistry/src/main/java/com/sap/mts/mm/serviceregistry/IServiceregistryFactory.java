/*
 * Creates empty instances of each of the six model types and exposes the package that describes
 * them.
 */
package com.sap.mts.mm.serviceregistry;

import com.sap.mts.mm.serviceregistry.impl.ServiceregistryFactory;

import org.eclipse.emf.ecore.EFactory;

public interface IServiceregistryFactory extends EFactory {
	/**
	 * Single shared factory, obtained from ServiceregistryFactory.init() when this interface is
	 * first initialized.
	 */
	IServiceregistryFactory eINSTANCE = ServiceregistryFactory.init();

	IABAPServerConnection createABAPServerConnection();

	IClassification createClassification();

	IDocumentRoot createDocumentRoot();

	IPublishingSystem createPublishingSystem();

	IServiceDefinition createServiceDefinition();

	IServiceRegistry createServiceRegistry();

	IServiceregistryPackage getServiceregistryPackage();

}
