/*
 * Keeps a databinding section part bound to one contract operation and rebinds it when the whole
 * contract is supplied instead. An operation input is stored and passed to the base part. A
 * contract input is searched for the operation whose proxy name matches the stored one, so an
 * operation must be bound before a contract arrives.
 */
package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.contractimpl.IContract;
import com.sap.mts.mm.contractimpl.IContractOperation;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class OperationDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {
	
	/**
	 * Last bound operation; its proxy name is the key for finding the replacement inside a newly
	 * supplied contract.
	 */
	private IContractOperation currentOperation;
	
	public OperationDatabindingSectionPart(Composite parent, IManagedForm managedForm, int style) {
		super(parent, managedForm, style);
	}
	
	/*
	 * Re-resolves the current operation by proxy name when a whole contract is set as input.
	 */
	@Override
	public boolean setFormInput(Object input) {

		if (input instanceof IContract) {
			
			// Actor 1 is searched before actor 2, so when both hold a case-insensitive proxy-name
			// match, the actor 1 operation wins.
			for (IContractOperation tempOp : ((IContract)input).getActor1().getOperations()) {
				if (tempOp.getProxyName().equalsIgnoreCase(currentOperation.getProxyName())) {
					currentOperation = tempOp;
					return super.setFormInput(tempOp);
				}
			}
			
			for (IContractOperation tempOp : ((IContract)input).getActor2().getOperations()) {
				if (tempOp.getProxyName().equalsIgnoreCase(currentOperation.getProxyName())) {
					currentOperation = tempOp;
					return super.setFormInput(tempOp);					
				}
			}
			// With no match in either actor, the previous binding stays and true is still
			// returned.
			return true;
		}
		else if (input instanceof IContractOperation) {
			currentOperation = (IContractOperation) input;
			return super.setFormInput(input);
		}
		
		// Input that is neither a contract nor an operation is ignored and reported as false.
		return false;
	}
}
