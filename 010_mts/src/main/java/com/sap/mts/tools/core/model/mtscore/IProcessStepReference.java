/*
 * Reference to a process step, identified by a name key and labelled with a semantical name, on
 * top of the ADT object reference.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IProcessStepReference
  extends IAdtObjectReference
{
  public INameKey getNameKey();

  public void setNameKey(INameKey nameKey_);

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);
}
