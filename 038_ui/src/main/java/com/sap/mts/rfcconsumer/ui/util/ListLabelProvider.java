/*
 * Labels the search result list. The text is the name of an IAdtObjectReference or
 * BaseContractReference, or else String.valueOf the element. The image starts as a shared image
 * and is replaced by a plugin image chosen by the reference's type string.
 */
package com.sap.mts.rfcconsumer.ui.util;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.rfcconsumer.ui.Activator;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;

public class ListLabelProvider extends BaseLabelProvider implements ILabelProvider {

	public ListLabelProvider() {
		super();
	}

	@Override
	public Image getImage(Object element) {
		Image image = AbapCoreUi.getSharedImages()
				.getImage("IMG_OBJECT_VISUAL_INTEGRATED");

		if (element instanceof IAdtObjectReference) {
			// Comparing from the literal side means a null type never throws, so the third
			// condition still reaches its explicit null check.
			if ("SPRX/34".equalsIgnoreCase(((IAdtObjectReference) element)
					.getType())) {
				image = Activator.getDefault().getImage("RFC_NAME_IMAGEKEY");
			}
			if ("SPRX/FF".equalsIgnoreCase(((IAdtObjectReference) element)
					.getType())) {
				image = Activator.getDefault().getImage("RFC_NAME_IMAGEKEY");
			}
			// An empty, null or DMDEST type gets the destination image; any other type keeps the
			// image chosen above.
			if( ("".equalsIgnoreCase(((IAdtObjectReference) element)
					.getType())) ||
				(((IAdtObjectReference) element)
					.getType() == null) ||
				("DMDEST".equalsIgnoreCase(((IAdtObjectReference) element)
					.getType()))){
				image = Activator.getDefault().getImage("RFC_DESTINATION_IMAGEKEY");
			}
		}
		return image;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof IAdtObjectReference) {

			return ((IAdtObjectReference) element).getName();
		} else if (element instanceof BaseContractReference) {
			return ((BaseContractReference) element).getName();
		}

		// String.valueOf turns a null element into the text "null".
		return String.valueOf(element);
	}

}
