package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.adt.tools.core.ui.IAdtObjectTypeInfoUi;
import com.sap.mts.serviceprovider.ui.Activator;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class SpDeleteLabelProvider extends CellLabelProvider implements ITableLabelProvider {
	public SpDeleteLabelProvider() {
	}

	/**
	 * This method returns the image displayed by the viewer when its input is modified
	 * 
	 * @param element
	 * @param index
	 * @return Image
	 */
	public Image getColumnImage(Object element, int index) {

		// Column 0 shows the main object's type icon, column 1 the dependent object's type icon,
		// column 2 its deletable state.
		if ((element instanceof AdtDeleteObject) && (index == 0)) {
			final IAdtObjectReference objectRef = ((AdtDeleteObject) element).getAdtObjectRef();
			final IAdtObjectTypeInfoUi objectTypeInfo = AbapCoreUi.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType(objectRef.getType());
			if (objectTypeInfo != null) {
				return objectTypeInfo.getImage();
			}
			// Object types not in the registry fall back to a shared generic icon.
			return AbapCoreUi.getSharedImages().getImage("IMG_OBJECT_VISUAL_INTEGRATED");
		} else if (element instanceof DeletableObject) {
			if (index == 1) {
				final IAdtObjectTypeInfoUi objectTypeInfo = AbapCoreUi.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType(((DeletableObject) element).getType());
				if (objectTypeInfo != null) {
					return objectTypeInfo.getImage();
				}
				return Activator.getDefault().getImageRegistry().get("FAULT_MESSAGE_TYPE_IMAGEKEY");
			} else if (index == 2) {
				// "true" gives the delete icon and "false" the lock icon; other values leave the
				// cell without an image.
				if (((DeletableObject) element).getValue().equalsIgnoreCase("true"))
					return Activator.getDefault().getImageRegistry().get("DELETE_OBJECT_IMAGEKEY");
				else if (((DeletableObject) element).getValue().equalsIgnoreCase("false"))
					return Activator.getDefault().getImageRegistry().get("LOCK_OBJECT_IMAGEKEY");

			}
		}
		return null;

	}

	/**
	 * This method returns the label displayed by the viewer when its input is modified
	 * 
	 * @param element
	 * @param index
	 * @return String
	 */
	public String getColumnText(Object element, int index) {
		if ((element instanceof AdtDeleteObject) && (index == 0)) {
			return ((AdtDeleteObject) element).getObjectName();
		} else if (element instanceof DeletableObject) {
			if (index == 1) {
				return ((DeletableObject) element).getName();
			}
		}
		return null;

	}

	/**
	 * This method updates the cell with image and text
	 * 
	 * @param cell
	 * @return void
	 */
	public void update(ViewerCell cell) {
		int columnIndex = cell.getColumnIndex();
		Object element = cell.getElement();

		// Configure the cell to reflect the model for the requested column
		Image image = null;

		image = getColumnImage(element, columnIndex);

		// A null image leaves the cell's current image as it is, while text is always set, even to
		// null.
		if (image != null) {
			cell.setImage(image);
		}

		// configure the cell for its text contents
		String text = getColumnText(element, columnIndex);
		cell.setText(text);

	}

}
