/*
 * Reference to a namespace that adds only a namespace URI to the ADT object reference.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public abstract interface INamespaceReference
  extends IAdtObjectReference
{
  public abstract String getNamespaceURI();

  public abstract void setNamespaceURI(String namespaceURI_);
}
