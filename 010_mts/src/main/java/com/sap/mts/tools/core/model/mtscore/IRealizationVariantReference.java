/*
 * Reference to a realization variant that holds a name key, a semantical name, a Pci name, and
 * URIs for Vit and for a graphical viewer.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IRealizationVariantReference
  extends IAdtObjectReference
{
  public INameKey getNameKey();

  public void setNameKey(INameKey nameKey_);

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);

  public String getPciName();

  public void setPciName(String pciName_);

  public String getVitUri();

  public void setVitUri(String vitUri_);

  public String getGraphicalViewerUri();

  public void setGraphicalViewerUri(String graphicalViewerUri_);
}
