/*
 * Gives the search results their text and icon. The text is the reference name, or String.valueOf
 * for anything else. Two reference type codes map to plugin images, and any other reference or
 * object gets a shared ABAP image.
 */
package com.sap.mts.operationmapping.ui.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.mts.operationmapping.ui.images.OperationMappingImages;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;

public class ListLabelProvider extends BaseLabelProvider implements ILabelProvider {

	private static final Object SERVICE_CONSUMER_TYPE = "SPRX/3C";
	private static final Object RFC_CONSUMER_TYPE = "SPRX/34";

	@Override
	public Image getImage(Object element) {
		Image image;
		if (element instanceof IAdtObjectReference) {
			// getType is matched exactly and case-sensitively against each constant; no match
			// falls through to the shared image.
			if (((IAdtObjectReference) element).getType().equals(SERVICE_CONSUMER_TYPE)) {
			image = OperationMappingImages
					.getImage("service_consumer_obj.png");
			} else if (((IAdtObjectReference) element).getType().equals(RFC_CONSUMER_TYPE)) {
				image = OperationMappingImages
						.getImage("RFC_consumerProxy.png");
			} else {
				image = AbapCoreUi.getSharedImages().getImage("IMG_OBJECT_VISUAL_INTEGRATED");
			}
		} else {
			image = AbapCoreUi.getSharedImages().getImage("IMG_OBJECT_VISUAL_INTEGRATED");
		}
		return image;
	}
	
	@Override
	public String getText(Object element) {
		if (element instanceof IAdtObjectReference) {
			return ((IAdtObjectReference) element).getName();
		} else {
			return String.valueOf(element);
		}
	}

}
