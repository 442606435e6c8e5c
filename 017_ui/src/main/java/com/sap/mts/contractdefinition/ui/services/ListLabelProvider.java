/*
 * Supplies names and icons for rows in the contract search dialog. A row's text is the reference
 * name, or the object's string form for anything else. The icon is chosen first by the dialog
 * category and then by the reference type. Anything still unmatched falls back to a shared
 * integrated-object image.
 */
package com.sap.mts.contractdefinition.ui.services;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.mts.contractdefinition.ui.ContractActivator;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;

public class ListLabelProvider extends BaseLabelProvider implements ILabelProvider {

	/**
	 * Type strings compared against getType to choose the fault and message-type icons.
	 */
	private static final String FAULT_TYPE = "CLAS/OC";
	private static final String MSG_TYPE_TYPE = "SPRX/31";

	private String category;
	
	public ListLabelProvider(String category) {
		this.category = category;
	
	}

	@Override
	public Image getImage(final Object element) {

		// The category takes precedence over the element, so every row in an rfcConsumer or
		// SemanticContract dialog gets the same icon whatever its type.
		if(category.equals("rfcConsumer")){
			final Image image = ContractActivator.getDefault()
					.getImageRegistry().get("RFC_CONSUMER_IMAGEKEY");
			return image;
		}		
		else if(category.equals("SemanticContract")){
			final Image image = ContractActivator.getDefault()
					.getImageRegistry().get("SEMANTIC_CONTRACT_IMAGEKEY");
			return image;
		}
		// In other categories, a reference of type SPRX/31 gets the message-type icon and one of
		// type CLAS/OC the fault icon.
		if (element instanceof IAdtObjectReference) {
			if(((IAdtObjectReference) element).getType().equals(MSG_TYPE_TYPE)){
				final Image image = ContractActivator.getDefault()
						.getImageRegistry().get("MESSAGE_TYPE_IMAGEKEY");
				return image;
			}
			else if(((IAdtObjectReference) element).getType().equals(FAULT_TYPE))
			{
				final Image image = ContractActivator.getDefault()
						.getImageRegistry().get("FAULT_IMAGEKEY");
				return image;
			}
		}
		
		// Any other element or type gets the shared image.
		final Image image = AbapCoreUi.getSharedImages().getImage(
				"IMG_OBJECT_VISUAL_INTEGRATED"); //$NON-NLS-1$
		return image;
	}

	@Override
	public String getText(final Object element) {
		if (element instanceof IAdtObjectReference) {
			return ((IAdtObjectReference) element).getName();
		} else {
			return String.valueOf(element);
		}
	}

	

}
