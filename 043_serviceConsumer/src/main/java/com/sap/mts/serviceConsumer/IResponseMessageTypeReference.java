/*
 * Has the same four-part shape as the request reference, with respRef in place of reqmtRef:
 * message type information, a data type main object, esName and name.
 */
package com.sap.mts.serviceConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;

import org.eclipse.emf.ecore.EObject;

public interface IResponseMessageTypeReference extends EObject {

  IMessageTypeInformation getRespRef();

  void setRespRef(IMessageTypeInformation value);

  IAdtMainObject getDataType();

  void setDataType(IAdtMainObject value);

  String getEsName();

  void setEsName(String value);

  String getName();

  void setName(String value);

}
