package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;

import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

/**
 * The section part for the service consumers databinding section
 */
public class ServiceConsumerRespMsgTypeDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {
	private IResponseMessageTypeReference currentResMsgTypeRef;
	/**
	 * Holds the last response message type looked at during a search, not only a match.
	 */
	private IResponseMessageTypeReference res;
	/**
	 * Creates a new instance of ServiceConsumerRespMsgTypeDatabindingSectionPart
	 * 
	 * @param part
	 *            The parent composite
	 * @param managedForm
	 *            The managed form
	 * @param style
	 *            The style
	 */
	public ServiceConsumerRespMsgTypeDatabindingSectionPart(Composite part, IManagedForm managedForm, int style) {
		super(part, managedForm, style);
	}

	/**
	 * Sets the form input. For a service consumer, the response message type matching the
	 * currently shown one is looked up again by operation and ES name.
	 * 
	 * @param input
	 *            The inputObject
	 * @return boolean
	 */
	@Override
	public boolean setFormInput(Object input) {
		// When no operation matches, the result is still true and the form keeps its previous
		// input.
		boolean valid = true;
		if (input instanceof IServiceConsumer) {
			EList<IServiceConsumerOperation> operations = ((IServiceConsumer) input).getOperation();
			// Operation names and response ES names are compared in upper case with an English
			// locale, so case differences do not count and the result does not depend on the
			// default locale.
			for (IServiceConsumerOperation servcoOperation: operations) {
				res = servcoOperation.getResponseMessageType();
				if (res != null && currentResMsgTypeRef != null
						&& servcoOperation.getEsName().toUpperCase(Locale.ENGLISH).equals(
								((IServiceConsumerOperation) currentResMsgTypeRef.eContainer()).getEsName()
										.toUpperCase(Locale.ENGLISH))
						&& res.getEsName().toUpperCase(Locale.ENGLISH)
								.equals(currentResMsgTypeRef.getEsName().toUpperCase(Locale.ENGLISH))) {
					// The first match wins; later operations with the same names are not looked
					// at.
					currentResMsgTypeRef = res;
					return super.setFormInput(currentResMsgTypeRef);
				}
			}
			return valid;
		} else if (input instanceof IResponseMessageTypeReference) {
			// A direct reference becomes the one later service consumer inputs are matched
			// against, so it must come before a search can succeed.
			currentResMsgTypeRef = (IResponseMessageTypeReference) input;
			return super.setFormInput(input);
		}
		// Any other input type is rejected and the section input is left as it was.
		return false;
	}

}
