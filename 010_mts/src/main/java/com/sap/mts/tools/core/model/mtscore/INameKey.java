/*
 * EMF model object that identifies an element by a name together with the namespace that qualifies
 * it.
 */
package com.sap.mts.tools.core.model.mtscore;

import org.eclipse.emf.ecore.EObject;

public interface INameKey
  extends EObject
{
  public String getName();

  public void setName(String name_);

  public String getNamespace();

  public void setNamespace(String namespace_);
}
