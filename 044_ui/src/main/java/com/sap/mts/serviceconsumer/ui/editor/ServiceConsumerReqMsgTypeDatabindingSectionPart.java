package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;

import java.util.Iterator;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class ServiceConsumerReqMsgTypeDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {
	/**
	 * Set to each operation's request type while scanning, so after a scan without a match it
	 * holds the request type of the last operation.
	 */
	private IRequestMessageTypeReference req;
	/**
	 * Remembered between calls so a reloaded service consumer can be matched back to the request
	 * type shown before. Until a request type is passed directly it is null, and service consumer
	 * input then never matches.
	 */
	private IRequestMessageTypeReference currentReqMsgTypeRef;

	public ServiceConsumerReqMsgTypeDatabindingSectionPart(final Composite composite, final IManagedForm managedForm,
			final int style) {
		super(composite, managedForm, style);

	}

	@Override
	public boolean setFormInput(Object input) {

		if (input instanceof IServiceConsumer) {

			IServiceConsumerOperation servcoOperation;
			EList<IServiceConsumerOperation> operations = ((IServiceConsumer) input).getOperation();
			for (Iterator<IServiceConsumerOperation> iterator = operations.iterator(); iterator.hasNext();) {
				servcoOperation = iterator.next();
				req = servcoOperation.getRequestMessageType();
				// Operations without a request message type are skipped.
				if ((req != null) && (currentReqMsgTypeRef != null)) {
					// check for equality of Operation in the selected template
					// and Request template assigned to those operation
					if ((servcoOperation.getEsName().toUpperCase(Locale.ENGLISH)
							.equals(((IServiceConsumerOperation) currentReqMsgTypeRef.eContainer()).getEsName()
									.toUpperCase(Locale.ENGLISH)))) {
						// check for equality of selected Request template and
						// Request template assigned
						// to those operation
						if ((req.getEsName().toUpperCase(Locale.ENGLISH)
								.equals(currentReqMsgTypeRef.getEsName().toUpperCase(Locale.ENGLISH)))) {
							// Matching needs the operation ES name, compared with the ES name of
							// the operation that contains the remembered reference, and the
							// request type ES name, both ignoring case with an English locale. The
							// match then becomes the new reference.
							currentReqMsgTypeRef = req;
							// Call to initialize the input for the right side section

							return super.setFormInput(currentReqMsgTypeRef);
						}
					}
				}
			}
		} else if (input instanceof IRequestMessageTypeReference) {
			currentReqMsgTypeRef = (IRequestMessageTypeReference) input;
			return super.setFormInput(input);
		} else {
			/*
			 * Any other input is not accepted
			 */
			return false;
		}

		// Reached only for service consumer input with no match; the old input stays and true is
		// returned.
		return true;

	}

}
