/*
 * Reference to a business object that builds on the ADT object reference with a name key, a Pc
 * technical name, a semantical name, and URIs for a graphical viewer and for Vit.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IBusinessObjectReference
  extends IAdtObjectReference
{
  /**
   * The name key pairs a name with its namespace (see INameKey), while the other string fields
   * stay separate.
   */
  public INameKey getNameKey();

  public void setNameKey(INameKey nameKey_);

  public String getPcTechnicalName();

  public void setPcTechnicalName(String pcTechnicalName_);

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);

  public String getGraphicalViewerUri();

  public void setGraphicalViewerUri(String graphicalViewerUri_);

  public String getVitUri();

  public void setVitUri(String vitUri_);
}
