/*
 * Keeps the response message type detail section pointed at the current model object when the form
 * input changes. A direct response reference becomes the current one. When a whole RFC consumer
 * arrives, the part searches its operations for the response whose method name and message type
 * name match the current one, ignoring case, and rebinds to that instance.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;

import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class RFCConsumerRespMsgTypeDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {

	private IResponseMessageTypeReference currentResMsgTypeRef;
	/**
	 * Holds only the last response examined by setFormInput's loop.
	 */
	private IResponseMessageTypeReference res;

	public RFCConsumerRespMsgTypeDatabindingSectionPart(Composite composite, IManagedForm managedForm, int style) {
		super(composite, managedForm, style);
	}

	@Override
	public boolean setFormInput(Object input) {

		// With no current reference yet, every operation is skipped and the call returns true
		// without rebinding. The same happens when nothing matches.
		if (input instanceof IRfcConsumer) {
			EList<IRfcConsumerOperation> operations = ((IRfcConsumer) input).getOperation();
			for (IRfcConsumerOperation rfcOperation : operations) {
				res = rfcOperation.getResponseMessageType();
				if (res != null && currentResMsgTypeRef != null) {
					// The current reference's container must be an IRfcConsumerOperation, or the
					// cast fails. For example, "Get_Data" and "GET_DATA" match because both sides
					// are uppercased with the English locale.
					if ((rfcOperation.getMethodRef().getName().toUpperCase(Locale.ENGLISH)
							.equals(((IRfcConsumerOperation) currentResMsgTypeRef
									.eContainer()).getMethodRef().getName()
									.toUpperCase(Locale.ENGLISH)))
							&& (res.getRespRef().getMsgTypeRef().getName().toUpperCase(Locale.ENGLISH).equals(
									currentResMsgTypeRef.getRespRef().getMsgTypeRef().getName()
											.toUpperCase(Locale.ENGLISH)))) {
						currentResMsgTypeRef = res;
						return super.setFormInput(currentResMsgTypeRef);
					}
				} else {
					continue;
				}
			}
			return true;
		}

		else if (input instanceof IResponseMessageTypeReference) {
			currentResMsgTypeRef = (IResponseMessageTypeReference) input;
			return super.setFormInput(input);
		}
		// Any other input type is rejected and the bound object is left unchanged.
		return false;
	}
}
