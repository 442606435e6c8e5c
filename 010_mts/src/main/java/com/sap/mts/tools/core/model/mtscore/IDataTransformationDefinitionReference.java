/*
 * Reference to a data transformation definition that carries a name key, a semantical name and an
 * optional synchronous flag.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IDataTransformationDefinitionReference
  extends IAdtObjectReference
{
  public INameKey getNameKey();

  public void setNameKey(INameKey nameKey_);

  public boolean isIsSynchronous();

  public void setIsSynchronous(boolean isSynchronous_);

  public void unsetIsSynchronous();

  /**
   * Tells whether the synchronous flag was ever set, so an explicit false can be told apart from
   * no value; unsetIsSynchronous puts it back into that state.
   */
  public boolean isSetIsSynchronous();

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);
}
