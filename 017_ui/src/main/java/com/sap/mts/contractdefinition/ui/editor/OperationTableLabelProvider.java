/*
 * Supplies table cells for fault references, and every cell shows the fault image. A cell's text
 * is the name of the referenced fault when the element is an IFaultMessageTypeReference.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contractdefinition.ui.ContractActivator;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class OperationTableLabelProvider extends LabelProvider implements ITableLabelProvider {

  /**
   * @return the fault image, for every element and column
   */
  @Override
  public Image getColumnImage(final Object element, final int columnIndex) {
    return ContractActivator.getDefault()
        .getImage("FAULT_IMAGEKEY"); //$NON-NLS-1$

  }

  @Override
  public String getColumnText(final Object element, final int columnIndex) {
    // The column index is ignored, so every column shows the same fault name. An element of any
    // other type gets null text.
    if (element instanceof IFaultMessageTypeReference)
      return ((IFaultMessageTypeReference) element).getFaultRef().getName();
    return null;
  }

}
