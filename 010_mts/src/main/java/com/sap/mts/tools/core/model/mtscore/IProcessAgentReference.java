/*
 * Reference to a process agent that holds a name key, a semantical name and an optional
 * synchronous flag, and links to a process component reference object.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IProcessAgentReference
  extends IAdtObjectReference
{
  public INameKey getNameKey();

  public void setNameKey(INameKey nameKey_);

  public boolean isIsSynchronous();

  public void setIsSynchronous(boolean isSynchronous_);

  public void unsetIsSynchronous();

  /**
   * Tells an explicitly set synchronous flag apart from one that was never set, so false is not
   * taken as the default.
   */
  public boolean isSetIsSynchronous();

  /**
   * Holds the process component as a reference object rather than as its name.
   */
  public IProcessComponentReference getPcReference();

  public void setPcReference(IProcessComponentReference pcReference_);

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);
}
