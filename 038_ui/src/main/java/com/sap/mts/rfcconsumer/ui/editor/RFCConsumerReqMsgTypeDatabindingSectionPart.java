/*
 * Section part that remembers which request message type it shows. Given a request message type
 * reference, it stores it and passes it on. Given a whole consumer, it looks for the operation
 * whose method name and request message type name both match the stored reference, ignoring case,
 * and makes that instance the new input. Any other input type is rejected.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;

import java.util.Iterator;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class RFCConsumerReqMsgTypeDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {

	/**
	 * req is only loop scratch; currentReqMsgTypeRef carries the state between calls.
	 */
	private IRequestMessageTypeReference currentReqMsgTypeRef, req;

	/**
	 * @param parent     {@link Composite}
	 * @param mForm      {@link IManagedForm}
	 * @param style      int
	 */
	public RFCConsumerReqMsgTypeDatabindingSectionPart(final Composite parent, final IManagedForm mForm, final int style) {
		super(parent, mForm, style);
	}


	@Override
	public boolean setFormInput(final Object input) {
		if (input instanceof IRfcConsumer) {
			EList<IRfcConsumerOperation> operations = ((IRfcConsumer) input).getOperation();
			for (Iterator<IRfcConsumerOperation> iterator = operations.iterator(); iterator.hasNext();) {
				IRfcConsumerOperation rfcOperation = iterator.next();
				req =  rfcOperation.getRequestMessageType();
				// Both names are upper-cased with the English locale before comparing; for
				// example, stored METHOD_A with MSG_X matches an operation named method_a whose
				// message type is msg_x. The stored reference's container is cast to an operation.
				if ((req != null)  && (currentReqMsgTypeRef != null)  && (rfcOperation.getMethodRef().getName().toUpperCase(Locale.ENGLISH)
						.equals(((IRfcConsumerOperation) currentReqMsgTypeRef.eContainer()).getMethodRef()
								.getName().toUpperCase(Locale.ENGLISH)))
					&& (req.getReqmtRef().getMsgTypeRef().getName().toUpperCase(Locale.ENGLISH).equals(currentReqMsgTypeRef
							.getReqmtRef().getMsgTypeRef().getName().toUpperCase(Locale.ENGLISH)))) {
					currentReqMsgTypeRef = req;
					return super.setFormInput(currentReqMsgTypeRef);
				}
			}
			// No match, or no stored reference yet, leaves the input unchanged and still returns
			// true.
			return true;
		} else if (input instanceof IRequestMessageTypeReference) {
			currentReqMsgTypeRef = (IRequestMessageTypeReference) input;
			return super.setFormInput(input);
		} else {
			return false;
		}
	}

}
