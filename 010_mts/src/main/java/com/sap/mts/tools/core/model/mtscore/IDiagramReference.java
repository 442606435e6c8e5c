/*
 * Reference to a diagram whose only added attribute is an unsettable diagram type.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IDiagramReference
  extends IAdtObjectReference
{
  public DiagramType getDiagramType();

  public void setDiagramType(DiagramType diagramType_);

  public void unsetDiagramType();

  /**
   * Tells an explicitly set diagram type apart from one that was never set or was cleared by
   * unsetDiagramType.
   */
  public boolean isSetDiagramType();
}
