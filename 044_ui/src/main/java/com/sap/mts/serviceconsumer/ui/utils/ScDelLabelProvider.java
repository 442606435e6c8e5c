/*
 * Supplies icons and texts per table column for the delete wizard rows, which are either
 * AdtDeleteObject or DeletableObject elements. Column 0 shows the name and type icon of an object
 * chosen for deletion; column 1 shows the name and type icon of a related object; column 2 shows
 * an icon telling whether that related object can be deleted or is locked. update uses both
 * lookups to fill each cell.
 */
package com.sap.mts.serviceconsumer.ui.utils;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.adt.tools.core.ui.IAdtObjectTypeInfoUi;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class ScDelLabelProvider extends CellLabelProvider implements ITableLabelProvider{
	

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		Image image = null;
		
		if(element instanceof AdtDeleteObject) {
			if(columnIndex==0){
				IAdtObjectReference adtObjectRef = ((AdtDeleteObject)element).getAdtObjectRef();
				// The icon comes from the workbench object type registry; an unknown type falls
				// back to a shared generic object image.
				IAdtObjectTypeInfoUi info = AbapCoreUi.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType(adtObjectRef.getType());
				if (info!=null) {
						return info.getImage();
				} else {
						return AbapCoreUi.getSharedImages().getImage("IMG_OBJECT_VISUAL_INTEGRATED"); //$NON-NLS-1$
				}
			}
			
		} else if(element instanceof DeletableObject) {
				if(columnIndex ==1){
				// The type ifmfaultm is matched case-insensitively before the registry lookup and
				// always gets the fault message image.
				if(((DeletableObject)element).getType().equalsIgnoreCase("ifmfaultm")){ //$NON-NLS-1$
					return ServiceConsumerActivator.getDefault().getImage("FAULT_MESSAGE_TYPE_IMAGEKEY"); //$NON-NLS-1$
				}
				IAdtObjectTypeInfoUi info = AbapCoreUi.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType(((DeletableObject)element).getType());
				if (info!=null) {
						return info.getImage();
				} else {
						// Any other type the registry does not know also shows the fault message
						// image.
						return ServiceConsumerActivator.getDefault().getImage("FAULT_MESSAGE_TYPE_IMAGEKEY"); //$NON-NLS-1$
				}}
				else if(columnIndex ==2){
				// A value of "true" in any case shows the delete image and "false" the lock image;
				// any other value leaves the cell without an icon.
				if (((DeletableObject)element).getValue().equalsIgnoreCase("true") ) { //$NON-NLS-1$
					return ServiceConsumerActivator.getDefault().getImageRegistry().get("DELETE_OBJECT_IMAGEKEY"); //$NON-NLS-1$
				} else if (((DeletableObject)element).getValue().equalsIgnoreCase("false")){ //$NON-NLS-1$
					return ServiceConsumerActivator.getDefault().getImageRegistry().get("LOCK_OBJECT_IMAGEKEY"); //$NON-NLS-1$
				}
				}
		}
		return image;	
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		//Take content from different Objects
		if((element instanceof AdtDeleteObject)){
			// Other columns for an AdtDeleteObject fall through to the final return and get no
			// text.
			if(columnIndex==0)		
				return ((AdtDeleteObject)element).getObjectName();
		}
		
		else if((element instanceof DeletableObject) && columnIndex ==1){
			return ((DeletableObject)element).getName();
		}
		else{
			return null;
		}
		
		return null;
	}
	
	public void update(ViewerCell cell) {
		int columnIndex = cell.getColumnIndex();
		Object element = cell.getElement();
	// Image
		Image image = getColumnImage(element, columnIndex);
		if (image != null) {
			// The image is set only when one was found, so cells without an icon keep what they
			// had.
			cell.setImage(image);
			image.equals(ServiceConsumerActivator.getDefault().getImageRegistry().get("DELETE_OBJECT_IMAGEKEY")); //$NON-NLS-1$
		}

	// Text
		String text = getColumnText(element, columnIndex);
		// The text is set even when it is null, for example for column 2.
		cell.setText(text);
	}
	
}
