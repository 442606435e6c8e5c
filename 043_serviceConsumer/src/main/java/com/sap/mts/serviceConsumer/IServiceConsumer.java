/*
 * The service consumer proxy main object that a document root carries. It points at a class, owns
 * one content source and a list of operations, and keeps a WSDL-source flag, a prefix, a release
 * status and plain strings.
 */
package com.sap.mts.serviceConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyMainObject;

import org.eclipse.emf.common.util.EList;

public interface IServiceConsumer extends ProxyMainObject {

  IAdtObjectReference getClassRef();

  void setClassRef(IAdtObjectReference value);

  IServiceConsumerContentSource getContent();

  void setContent(IServiceConsumerContentSource value);

  /**
   * There is no setter for this list, so callers add or remove operations on the returned list
   * itself.
   */
  EList<IServiceConsumerOperation> getOperation();

  boolean isExternalWSDLSource();

  void setExternalWSDLSource(boolean value);

  /**
   * This follows EMF's unsettable-attribute rule: after an unset, isSetExternalWSDLSource reports
   * false, which is not the same as setting the flag to false.
   */
  void unsetExternalWSDLSource();

  boolean isSetExternalWSDLSource();

  String getGeneratingApplication();

  void setGeneratingApplication(String value);

  String getPrefix();

  void setPrefix(String value);

  ReleaseStatusType getReleaseStatus();

  void setReleaseStatus(ReleaseStatusType value);

  void unsetReleaseStatus();

  boolean isSetReleaseStatus();

  String getSoaManager();

  void setSoaManager(String value);

}
