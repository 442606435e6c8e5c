/*
 * EMF model object that holds a note's text value and its language code.
 */
package com.sap.mts.tools.core.model.mtscore;

import org.eclipse.emf.ecore.EObject;

public interface INote
  extends EObject
{
  public String getValue();

  public void setValue(String value_);

  public String getLanguageCode();

  public void setLanguageCode(String languageCode_);
}
