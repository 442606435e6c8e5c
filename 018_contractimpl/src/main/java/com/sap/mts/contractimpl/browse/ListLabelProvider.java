/*
 * Provides the name and icon for each result in the search dialog. The text is the name of an
 * IAdtObjectReference or BaseContractReference, and String.valueOf for anything else. The icon
 * starts as the shared IMG_OBJECT_VISUAL_INTEGRATED image and is replaced by a specific image when
 * the object type string matches, ignoring case.
 */
package com.sap.mts.contractimpl.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.contractimpl.ui.images.ContractImplementationImages;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * List label provider
 *
 */
public class ListLabelProvider extends BaseLabelProvider implements ILabelProvider {

	@Override
	public Image getImage(final Object element) {
		Image image = AbapCoreUi.getSharedImages().getImage("IMG_OBJECT_VISUAL_INTEGRATED");
		if (element instanceof IAdtObjectReference) {
			// The checks are separate ifs, but since the type strings differ, at most one of them
			// can match.
			if ("SPRX/3M".equalsIgnoreCase(((IAdtObjectReference) element).getType())) {
				image = ContractImplementationImages.getImage("consumerMapping.png");
			}
			if ("SPRX/3C".equalsIgnoreCase(((IAdtObjectReference) element).getType())) {
				image = ContractImplementationImages.getImage("service_consumer_obj.png");
			}
			if ("SPRX/3P".equalsIgnoreCase(((IAdtObjectReference) element).getType())) {
				image = ContractImplementationImages.getImage("serviceProvider.png");
			}
			if ("SPRX/3Z".equalsIgnoreCase(((IAdtObjectReference) element).getType())) {

				image = ContractImplementationImages.getImage("contract.png");
			}
		} else if (element instanceof BaseContractReference) {
			if ("SPRX/3Z".equalsIgnoreCase(((BaseContractReference) element).getType())) {
				image = ContractImplementationImages.getImage("contract.png");
			}

		}
		return image;
	}

	@Override
	public String getText(final Object element) {
		if (element instanceof IAdtObjectReference) {
			final IAdtObjectReference reference = (IAdtObjectReference) element;
			return reference.getName();
		} else if (element instanceof BaseContractReference) {
			final BaseContractReference reference = (BaseContractReference) element;
			return reference.getName();
		}
		return String.valueOf(element);
	}

}
