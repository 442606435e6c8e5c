/*
 * Decides which fault message type reference the section shows when its form input changes. A
 * reference passed directly becomes the current one and goes to the superclass. A whole service
 * consumer is instead searched for the fault whose operation ES name and fault ES name equal those
 * of the current reference, ignoring case. The first match replaces the current reference, so a
 * reference must have been set before a consumer is passed.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;

import java.util.Iterator;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class ServiceConsumerFaultMsgTypeDatabindingSectionPart
		extends DatabindingSectionComposite.DatabindingSectionPart {

	/**
	 * Only the loop variable of the consumer search; after a search it holds the last fault
	 * examined.
	 */
	private IFaultMessageTypeReference fault;
	private IFaultMessageTypeReference currentFaultMsgTypeRef = null;

	public ServiceConsumerFaultMsgTypeDatabindingSectionPart(Composite composite, IManagedForm managedForm, int style) {
		super(composite, managedForm, style);
	}

	@Override
	public boolean setFormInput(Object input) {

		// look up the fault matching the current one by operation and fault ES name
		if (input instanceof IServiceConsumer) {
			EList<IServiceConsumerOperation> operations = ((IServiceConsumer) input).getOperation();
			Iterator<IServiceConsumerOperation> iterator = operations.iterator();
			while (iterator.hasNext()) {
				IServiceConsumerOperation servcoOperation = iterator.next();
				EList<IFaultMessageTypeReference> faults = servcoOperation.getFaultMessageType();
				Iterator<IFaultMessageTypeReference> faultIterator = faults.iterator();
				while (faultIterator.hasNext()) {
					fault = faultIterator.next();
					if (fault == null) {
						continue;
					}
					// Without a current reference there is nothing to compare, so every fault is
					// skipped and the method ends by returning true.
					if (currentFaultMsgTypeRef == null) {
						continue;
					}
					// Comparison uses English upper case, so an operation named "getOrder" matches
					// "GETORDER". The current reference's container is cast to
					// IServiceConsumerOperation, which assumes it is still held by an operation.
					if (!servcoOperation.getEsName().toUpperCase(Locale.ENGLISH)
							.equals(((IServiceConsumerOperation) currentFaultMsgTypeRef.eContainer())
									.getEsName()
									.toUpperCase(Locale.ENGLISH))
							|| !fault.getFaultmtRef().getEsName().toUpperCase(Locale.ENGLISH)
									.equals(currentFaultMsgTypeRef.getFaultmtRef()
											.getEsName()
											.toUpperCase(Locale.ENGLISH))) {
						continue;
					}
					currentFaultMsgTypeRef = fault;
					return super.setFormInput(currentFaultMsgTypeRef);
				}

			}
			// No matching fault: true is returned without calling the superclass, so the section
			// keeps its previous input.
			return true;
		}
		else if (input instanceof IFaultMessageTypeReference) {
			currentFaultMsgTypeRef = (IFaultMessageTypeReference) input;
			return super.setFormInput(input);
		}
		// Any other input type is rejected with false.
		return false;
	}

}
