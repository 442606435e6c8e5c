/*
 * Holds one message type information object, which is read and replaced through faultmtRef.
 */
package com.sap.mts.serviceConsumer;

import org.eclipse.emf.ecore.EObject;

public interface IFaultMessageTypeReference extends EObject {

  IMessageTypeInformation getFaultmtRef();

  void setFaultmtRef(IMessageTypeInformation value);

}
