package com.sap.mts.simplified.datatype.ui.handler;

import com.sap.mts.mm.simplified.datatype.DTImageRegistry;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the where-used data types that {@link WhereUsedListDialog} offers when a table type is
 * opened in the data type editor: the name of each referencing data type.
 */
public class DialogLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof IDataTypeReference) {
			return ((IDataTypeReference) element).getName();
		}
		// Any other element falls back to LabelProvider's text, its toString, or "" for null.
		return super.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		// Every entry shows the same data type icon, whatever the element.
		return DTImageRegistry.getImage("icons/DataType.png"); //$NON-NLS-1$
	}
}
