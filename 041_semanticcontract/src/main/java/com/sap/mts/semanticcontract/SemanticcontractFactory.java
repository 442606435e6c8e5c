/*
 * The EMF factory interface that creates every model class of the semantic contract package.
 * eINSTANCE is the shared, initialised factory instance.
 */
package com.sap.mts.semanticcontract;

import com.sap.mts.semanticcontract.impl.SemanticcontractFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * EMF factory interface for creating each class of the semantic contract package.
 */
public interface SemanticcontractFactory extends EFactory {
	/**
	 * Initialised once when the interface loads; the test builds all its model objects through it.
	 */
	SemanticcontractFactory eINSTANCE = SemanticcontractFactoryImpl.init();

	DocumentRoot createDocumentRoot();

	SemanticContract createSemanticContract();

	SemanticContractActor createSemanticContractActor();

	SemanticContractOperation createSemanticContractOperation();

	WSDLContent createWSDLContent();

	SemanticcontractPackage getSemanticcontractPackage();

}
