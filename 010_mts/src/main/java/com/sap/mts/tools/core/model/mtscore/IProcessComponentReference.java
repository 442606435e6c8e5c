/*
 * Reference to a process component, keyed by its own Pc name key rather than a plain name key,
 * that also holds a Du technical name, a semantical name, a graphical viewer URI and an unsettable
 * Pc type.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IProcessComponentReference
  extends IAdtObjectReference
{
  public INameKey getPcNameKey();

  public void setPcNameKey(INameKey pcNameKey_);

  public String getDuTechnicalName();

  public void setDuTechnicalName(String duTechnicalName_);

  public ProcessComponentType getPcType();

  public void setPcType(ProcessComponentType pcType_);

  public void unsetPcType();

  /**
   * Tells whether a Pc type was assigned, so an unset type is not mistaken for the enum's first
   * value.
   */
  public boolean isSetPcType();

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);

  public String getGraphicalViewerUri();

  public void setGraphicalViewerUri(String graphicalViewerUri_);
}
