/*
 * Labels the rows of the fault table. Every cell gets the same fault message type icon, and its
 * text is the fault reference's name for IFaultMessageTypeReference elements.
 */
package com.sap.mts.contractimpl.ui.page.sections;

import com.sap.mts.contractimpl.ui.images.ContractImplementationImages;
import com.sap.mts.mm.contractimpl.IFaultMessageTypeReference;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * LabelProvider, provides text and image for cell of column
 * 
 * 
 */
public class OperationTableLabelProvider extends LabelProvider implements ITableLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
            
       return ContractImplementationImages.getImage("fault_MsgType.png");

    }

    /**
     * Returns the text to display in the cell.
     * 
     */
    @Override
    public String getColumnText(Object element, int columnIndex) {
            // columnIndex is ignored, so every column shows the same name. Elements of other types
            // get null text.
            if(element instanceof IFaultMessageTypeReference){
               return ((IFaultMessageTypeReference)element).getFaultRef().getName();
            }
        return null;
    }

}
