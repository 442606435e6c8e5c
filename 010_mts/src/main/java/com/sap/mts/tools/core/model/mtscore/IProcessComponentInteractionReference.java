/*
 * Reference to a process component interaction that holds a name key, a semantical name and a URI
 * for a graphical viewer.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IProcessComponentInteractionReference
  extends IAdtObjectReference
{
  public INameKey getNameKey();

  public void setNameKey(INameKey nameKey_);

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);

  public String getGraphicalViewerUri();

  public void setGraphicalViewerUri(String graphicalViewerUri_);
}
