/*
 * EMF model object that names a development object by type and name, and names its component by
 * type, name and name prefix.
 */
package com.sap.mts.tools.core.model.mtscore;

import org.eclipse.emf.ecore.EObject;

public interface IDevelopmentObject
  extends EObject
{
  public String getType();

  /**
   * Each setter takes the new value for the one attribute that its getter returns.
   */
  public void setType(String value_);

  public String getName();

  public void setName(String value_);

  public String getComponentType();

  public void setComponentType(String value_);

  public String getComponentName();

  public void setComponentName(String value_);

  public String getComponentNamePrefix();

  public void setComponentNamePrefix(String value_);
}
