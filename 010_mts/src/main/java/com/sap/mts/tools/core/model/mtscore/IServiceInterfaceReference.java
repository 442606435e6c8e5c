/*
 * Reference to a service interface that holds a name key, a Pc technical name and a semantical
 * name, and owns a list of operation references.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.common.util.EList;

public interface IServiceInterfaceReference
  extends IAdtObjectReference
{
  public INameKey getNameKey();

  public void setNameKey(INameKey nameKey_);

  public String getPcTechnicalName();

  public void setPcTechnicalName(String pcTechnicalName_);

  public String getSemanticalName();

  public void setSemanticalName(String semanticalName_);

  /**
   * This many-valued feature has no setter, so callers change the operations by editing the
   * returned EMF list.
   */
  public EList<IServiceInterfaceOperationReference> getOperationReference();
}
