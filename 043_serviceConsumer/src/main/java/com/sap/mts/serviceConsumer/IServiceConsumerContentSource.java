/*
 * Identifies a content source by name, namespace and scvGuid, and carries the content itself as a
 * raw byte array.
 */
package com.sap.mts.serviceConsumer;

import org.eclipse.emf.ecore.EObject;

public interface IServiceConsumerContentSource extends EObject {

  String getName();

  void setName(String value);

  String getNamespace();

  void setNamespace(String value);

  String getScvGuid();

  void setScvGuid(String value);

  byte[] getValue();

  void setValue(byte[] value);

}
