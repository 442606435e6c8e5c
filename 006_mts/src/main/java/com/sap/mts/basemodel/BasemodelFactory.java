/*
 * Creates instances of the thirteen model classes, one method for each class ID 0 to 12 in
 * BasemodelPackage, and links back to that package.
 */
package com.sap.mts.basemodel;

import com.sap.mts.basemodel.impl.BasemodelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BasemodelFactory extends EFactory {
    /**
     * Set once, when this interface is first loaded, by BasemodelFactoryImpl.init(); every caller
     * shares this one factory object.
     */
    BasemodelFactory eINSTANCE = BasemodelFactoryImpl.init();

    AbstractActor createAbstractActor();
    AbstractContract createAbstractContract();
    AbstractOperation createAbstractOperation();
    BaseContractActorReference createBaseContractActorReference();
    BaseContractReference createBaseContractReference();
    BaseContractReferenceList createBaseContractReferenceList();
    DocumentRoot createDocumentRoot();
    OperationReference createOperationReference();
    ProxyMainObject createProxyMainObject();
    ProxyObject createProxyObject();
    ServiceConsumerOperationReference createServiceConsumerOperationReference();
    ServiceConsumerReference createServiceConsumerReference();
    ServiceConsumerReferenceList createServiceConsumerReferenceList();
    BasemodelPackage getBasemodelPackage();
}
