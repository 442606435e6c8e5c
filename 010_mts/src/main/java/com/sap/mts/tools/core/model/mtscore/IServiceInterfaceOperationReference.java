/*
 * Reference to one operation of a service interface. It holds the service's name key and technical
 * name, the operation name, a semantical name and an optional synchronous flag. It also links to
 * reference objects for its request, response and fault message types. Service interface
 * references collect these objects in their operation list.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IServiceInterfaceOperationReference
  extends IAdtObjectReference
{
  public INameKey getServiceNameKey();

  public void setServiceNameKey(INameKey serviceNameKey_);

  public String getServiceTechnicalname();

  public void setServiceTechnicalname(String serviceTechnicalname_);

  public String getOpName();

  public void setOpName(String opName_);

  public boolean isIsSynchronous();

  public void setIsSynchronous(boolean isSynchronous_);

  public void unsetIsSynchronous();

  /**
   * Tells an explicitly set synchronous flag apart from one that was never set; unsetIsSynchronous
   * returns it to unset.
   */
  public boolean isSetIsSynchronous();

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);

  /**
   * Request and response both use the message type reference, while the fault uses the separate
   * fault message type reference.
   */
  public IMessageTypeReference getRequestMessageType();

  public void setRequestMessageType(IMessageTypeReference requestMessageType_);

  public IMessageTypeReference getResponseMessageType();

  public void setResponseMessageType(IMessageTypeReference responseMessageType_);

  public IFaultMessageTypeReference getFaultMessageType();

  public void setFaultMessageType(IFaultMessageTypeReference faultMessageType_);
}
