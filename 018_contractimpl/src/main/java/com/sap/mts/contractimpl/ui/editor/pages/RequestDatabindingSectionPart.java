/*
 * Keeps a databinding section part bound to one request message type reference and rebinds it when
 * a whole contract implementation is supplied. A reference input is stored and passed on. A
 * contract implementation is searched through its contract's two actors for the operation whose
 * request message type has a getReqmtRef name equal to the stored one, so a reference must be
 * bound first.
 */
package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class RequestDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {
	
	/**
	 * Last bound reference; its getReqmtRef name is the lookup key, compared case-sensitively,
	 * unlike the case-insensitive proxy-name match used for operations.
	 */
	private IRequestMessageTypeReference currentRequest;

	public RequestDatabindingSectionPart(Composite parent, IManagedForm managedForm, int style) {
		super(parent, managedForm, style);
	}
	
	/*
	 * Re-resolves the current request message type by name when a whole contract implementation is set as input.
	 */
	@Override
	public boolean setFormInput(Object input) {
		if (input instanceof IContractImplementation) {
			
			// Actor 1 operations are checked before actor 2, and the first name match rebinds the
			// part to that operation's request message type.
			for (IContractOperation tempOp : ((IContractImplementation)input).getContract().getActor1().getOperations()) {
				if (tempOp.getRequestMessageType().getReqmtRef().getName().equals(currentRequest.getReqmtRef().getName())) {
					currentRequest = tempOp.getRequestMessageType();
					return super.setFormInput(tempOp.getRequestMessageType());
				}
			}
			
			for (IContractOperation tempOp : ((IContractImplementation)input).getContract().getActor2().getOperations()) {
				if (tempOp.getRequestMessageType().getReqmtRef().getName().equals(currentRequest.getReqmtRef().getName())) {
					currentRequest = tempOp.getRequestMessageType();
					return super.setFormInput(tempOp.getRequestMessageType());					
				}
			}
			// With no match, the old binding stays and true is still returned.
			return true;
		}
		else if (input instanceof IRequestMessageTypeReference) {
			currentRequest = (IRequestMessageTypeReference) input;
			return super.setFormInput(input);
		}
		// Input of any other type is ignored and reported as false.
		return false;
	}

}
