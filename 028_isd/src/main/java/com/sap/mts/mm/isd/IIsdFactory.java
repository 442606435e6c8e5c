/*
 * Creates this package's model objects, with one create method per class, and exposes the package;
 * eINSTANCE is the shared factory, built once by the implementation's init.
 */
package com.sap.mts.mm.isd;

import org.eclipse.emf.ecore.EFactory;

public interface IIsdFactory extends EFactory
{
	IIsdFactory eINSTANCE = com.sap.mts.mm.isd.impl.IsdFactory.init();

	IActor createActor();

	IConnection createConnection();

	IDocumentRoot createDocumentRoot();

	IIntegrationScenarioDefinition createIntegrationScenarioDefinition();

	IRequiredContract createRequiredContract();

	IRole createRole();

	ISemanticContractReference createSemanticContractReference();

	IIsdPackage getIsdPackage();

}
