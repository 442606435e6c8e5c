/*
 * Ties request message type information to a data type main object and to two strings, esName and
 * name. The response reference has the same shape.
 */
package com.sap.mts.serviceConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;

import org.eclipse.emf.ecore.EObject;

public interface IRequestMessageTypeReference extends EObject {

  IMessageTypeInformation getReqmtRef();

  void setReqmtRef(IMessageTypeInformation value);

  IAdtMainObject getDataType();

  void setDataType(IAdtMainObject value);

  String getEsName();

  void setEsName(String value);

  String getName();

  void setName(String value);

}
