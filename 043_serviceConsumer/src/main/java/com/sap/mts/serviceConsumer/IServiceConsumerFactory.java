/*
 * EMF factory that creates each model object of this package, from the document root down to
 * operations and their message type references. It reaches the matching package metadata through
 * getServiceConsumerPackage.
 */
package com.sap.mts.serviceConsumer;

import com.sap.mts.serviceConsumer.impl.ServiceConsumerFactory;

import org.eclipse.emf.ecore.EFactory;

public interface IServiceConsumerFactory extends EFactory {

  /**
   * Fixed once, when this interface is first initialized, to whatever
   * ServiceConsumerFactory.init() returns, and shared by all callers.
   */
  IServiceConsumerFactory eINSTANCE = ServiceConsumerFactory.init();

  IDocumentRoot createDocumentRoot();

  IFaultMessageTypeReference createFaultMessageTypeReference();

  IMessageTypeInformation createMessageTypeInformation();

  IRequestMessageTypeReference createRequestMessageTypeReference();

  IResponseMessageTypeReference createResponseMessageTypeReference();

  IServiceConsumer createServiceConsumer();

  IServiceConsumerContentSource createServiceConsumerContentSource();

  IServiceConsumerOperation createServiceConsumerOperation();

  IServiceConsumerPackage getServiceConsumerPackage();

}
