/*
 * Describes a message type: a reference to its object plus three plain strings (esName,
 * esNameSpace and generating application), each with its own getter and setter.
 */
package com.sap.mts.serviceConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IMessageTypeInformation extends EObject {

  IAdtObjectReference getMsgTypeRef();

  void setMsgTypeRef(IAdtObjectReference value);

  String getEsName();

  void setEsName(String value);

  String getEsNameSpace();

  void setEsNameSpace(String value);

  String getGeneratingApplication();

  void setGeneratingApplication(String value);

}
