/*
 * Remove button for the data type tree: enabled whenever the inherited operation check allows,
 * labeled from the message bundle, and handing clicks to a removal listener.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.simplified.datatype.ui.Messages;

/**
 * Implementation of the Remove button.
 */
public class RemoveButton extends AbstractButton {

	@Override
	public boolean isEnabledFor(final IDataTypeElement element) {
		return isOperationEnabled(element);
	}

	@Override
	public String getLabel() {
		return Messages.simplifieddatatype_DTTeeSectionComposite_Remove_xbut;
	}

	@Override
	public BaseButtonSelectionListener getListener() {
		// Each call builds a fresh listener.
		return new RemoveButtonSelectionListener(this);
	}

}
