/*
 * EMF model object that holds a description, a name, a proxy name and a semantical name as plain
 * strings.
 */
package com.sap.mts.tools.core.model.mtscore;

import org.eclipse.emf.ecore.EObject;

public interface INamedElement
  extends EObject
{
  public String getDescription();

  public void setDescription(String value_);

  public String getName();

  public void setName(String value_);

  public String getProxyName();

  public void setProxyName(String value_);

  public String getSemanticalName();

  public void setSemanticalName(String value_);
}
