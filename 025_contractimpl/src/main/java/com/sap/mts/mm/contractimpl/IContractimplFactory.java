/*
 * Creates instances of each contractimpl model type and returns the package that describes them;
 * eINSTANCE is filled by ContractimplFactory.init() when this interface is first initialized.
 */
package com.sap.mts.mm.contractimpl;

import com.sap.mts.mm.contractimpl.impl.ContractimplFactory;

import org.eclipse.emf.ecore.EFactory;

public interface IContractimplFactory extends EFactory {

    IContractimplFactory eINSTANCE = ContractimplFactory.init();

    IContract createContract();

    IContractActor createContractActor();

    IContractImplementation createContractImplementation();

    IContractOperation createContractOperation();

    IDocumentRoot createDocumentRoot();

    IFaultMessageTypeReference createFaultMessageTypeReference();

    IRequestMessageTypeReference createRequestMessageTypeReference();

    IResponseMessageTypeReference createResponseMessageTypeReference();

    IContractimplPackage getContractimplPackage();

}
