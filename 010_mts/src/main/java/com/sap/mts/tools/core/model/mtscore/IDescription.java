/*
 * EMF model object that holds a text value together with the language it is written in.
 */
package com.sap.mts.tools.core.model.mtscore;

import org.eclipse.emf.ecore.EObject;

public interface IDescription
  extends EObject
{
  public String getValue();

  public void setValue(String value_);

  public String getLanguage();

  public void setLanguage(String language_);
}
