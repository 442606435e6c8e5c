/*
 * Reference to a message type that holds a name key, a semantical name and the message type as a
 * plain string.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IMessageTypeReference
  extends IAdtObjectReference
{
  public INameKey getNameKey();

  public void setNameKey(INameKey nameKey_);

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);

  /**
   * The message type is a plain string, kept apart from the name key.
   */
  public String getMessageType();

  public void setMessageType(String messageType_);
}
