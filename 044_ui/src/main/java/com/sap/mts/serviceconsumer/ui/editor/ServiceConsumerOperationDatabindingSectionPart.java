/*
 * Binds an operation form section and keeps it pointed at the right operation when the whole
 * service consumer is passed in. A consumer input is searched for the operation whose proxy name
 * matches the one shown last, ignoring case, and the form rebinds to it. An operation input is
 * stored and bound directly. Any other input is refused with false.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;

import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Form Part class for Operation Section
 *
 */
public class ServiceConsumerOperationDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {
	private IServiceConsumerOperation currentOperation;

	public ServiceConsumerOperationDatabindingSectionPart(Composite composite, IManagedForm managedForm, int style) {
		super(composite, managedForm, style);
	}

	/**
	 * Method will be called whenever Data binding section changes.
	 *
	 */
	@Override
	public boolean setFormInput(Object input) {
		if (input instanceof IServiceConsumer) {

			EList<IServiceConsumerOperation> operations = ((IServiceConsumer) input).getOperation();
			for (IServiceConsumerOperation operation : operations) {
				// Relies on an operation input having set currentOperation first. Example:
				// "zProxy" matches "ZPROXY".
				if (operation.getProxyName().toUpperCase(Locale.ENGLISH)
						.equals(currentOperation.getProxyName().toUpperCase(Locale.ENGLISH))) {
					// Keep the instance from the new consumer model so the next consumer input
					// compares against current data.
					currentOperation = operation;
					return super.setFormInput(operation);
				}
			}
			// With no match the form keeps its earlier input, yet the input still counts as
			// accepted.
			return true;
		} else if (input instanceof IServiceConsumerOperation) {
			currentOperation = (IServiceConsumerOperation) input;
			return super.setFormInput(input);
		} else {
			/*
			 * Any other input is not accepted
			 */
			return false;

		}

	}

}
