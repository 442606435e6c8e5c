package com.sap.mts.contractdefinition.ui.editor;

import com.sap.mts.contract.IContractOperation;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * ContentProvider of the fault table: the fault message type references of the operation given as input.
 */
public class OperationTableContentProvider implements IStructuredContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof IContractOperation) {
			return ((IContractOperation) inputElement).getFault().toArray();
		}
		// Any other input, null included, fails the instanceof check and gives an empty table
		// instead of an exception.
		return new Object[0];
	}

}
