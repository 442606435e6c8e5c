/*
 * Section part that takes either a fault message type reference or a whole RFC consumer as input.
 * A fault reference is stored and passed on as the section input. For a consumer, its operations
 * are searched for a fault matching the stored reference, and that fault becomes the new input.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;

import java.util.Iterator;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class RFCConsumerFaultMsgTypeDatabindingSectionPart extends
		DatabindingSectionComposite.DatabindingSectionPart {


	/**
	 * Last fault reference passed in. A consumer input can be matched only after this has been set
	 * by a direct fault input.
	 */
	private IFaultMessageTypeReference currentReqMsgTypeRef;

	private IFaultMessageTypeReference fault;



	public RFCConsumerFaultMsgTypeDatabindingSectionPart(final Composite parent,
			final IManagedForm mForm, final int style) {
		super(parent, mForm, style);
	}

	/**
	 * Sets the section input. For an RFC consumer, the fault message type of the
	 * operation matching the currently shown one is looked up and set.
	 *
	 * @param input
	 *            the new input
	 */

	@Override
	public boolean setFormInput(final Object input) {

		// Example: the stored fault belongs to operation GetData with message type ZFault. A
		// consumer whose operation getdata has fault ZFAULT matches, because both names are
		// compared in upper case with the English locale. The stored reference's container is cast
		// to an operation, so it must sit inside one. If nothing matches, true is returned and the
		// input stays as it was.
		if (input instanceof IRfcConsumer) {
			IRfcConsumer rfc = (IRfcConsumer) input;
			EList<IRfcConsumerOperation> operations = rfc.getOperation();
			Iterator<IRfcConsumerOperation> iterator = operations.iterator();
			IRfcConsumerOperation rfcOperation;
			
			while (iterator.hasNext()) {		

				rfcOperation = iterator.next();
				fault = rfcOperation.getFaultMessageType();

				if (fault != null && currentReqMsgTypeRef != null && (rfcOperation.getMethodRef().getName().toUpperCase(Locale.ENGLISH).equals(((IRfcConsumerOperation) currentReqMsgTypeRef.eContainer()).getMethodRef().getName().toUpperCase(Locale.ENGLISH)) && fault.getFaultmtRef().getMsgTypeRef().getName().toUpperCase(
						Locale.ENGLISH).equals(currentReqMsgTypeRef.getFaultmtRef().getMsgTypeRef().getName().toUpperCase(Locale.ENGLISH))))

				{
					currentReqMsgTypeRef = fault;
					return super.setFormInput(currentReqMsgTypeRef);
				}

			}
			return true;
		}

		else if (input instanceof IFaultMessageTypeReference) {
			currentReqMsgTypeRef = (IFaultMessageTypeReference) input;

			return super.setFormInput(input);
		}

		// Any other input type is refused and leaves the section unchanged.
		return false;
	}

}
