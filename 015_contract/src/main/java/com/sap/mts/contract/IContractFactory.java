/*
 * Creates instances of each of the ten contract model classes through one shared factory.
 */
package com.sap.mts.contract;

import com.sap.mts.contract.impl.ContractFactory;

import org.eclipse.emf.ecore.EFactory;

public interface IContractFactory extends EFactory {
	/**
	 * Built by ContractFactory.init() when this interface is first initialized, so all callers
	 * share this one instance.
	 */
	IContractFactory eINSTANCE = ContractFactory.init();

	ICommunicationType createCommunicationType();

	IContract createContract();

	IContractOperation createContractOperation();

	IDocumentRoot createDocumentRoot();

	IFaultMessageTypeReference createFaultMessageTypeReference();

	IRequestMessageTypeReference createRequestMessageTypeReference();

	IResponseMessageTypeReference createResponseMessageTypeReference();

	ISemanticContractReference createSemanticContractReference();

	IWSDLContent createWSDLContent();

	IContractActor createContractActor();

	/**
	 * Returns the package whose metadata describes the classes this factory creates.
	 */
	IContractPackage getContractPackage();

}
