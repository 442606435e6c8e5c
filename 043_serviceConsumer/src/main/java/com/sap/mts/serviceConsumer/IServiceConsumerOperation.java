/*
 * One operation of a service consumer, held as a proxy object. It references a method, holds at
 * most one request and one response message type reference, keeps a list of fault references, and
 * names itself by esName and esNameSpace.
 */
package com.sap.mts.serviceConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyObject;

import org.eclipse.emf.common.util.EList;

public interface IServiceConsumerOperation extends ProxyObject {

  IAdtObjectReference getMethodRef();

  void setMethodRef(IAdtObjectReference value);

  IRequestMessageTypeReference getRequestMessageType();

  void setRequestMessageType(IRequestMessageTypeReference value);

  IResponseMessageTypeReference getResponseMessageType();

  void setResponseMessageType(IResponseMessageTypeReference value);

  /**
   * This returns a list with no setter, so fault references are added to or removed from the
   * returned list directly.
   */
  EList<IFaultMessageTypeReference> getFaultMessageType();

  String getEsName();

  void setEsName(String value);

  String getEsNameSpace();

  void setEsNameSpace(String value);

}
