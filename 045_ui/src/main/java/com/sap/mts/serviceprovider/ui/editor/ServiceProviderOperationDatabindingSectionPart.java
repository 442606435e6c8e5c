/*
 * Section part for a service provider operation that keeps showing the same operation when the
 * whole provider is set as input again.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;

import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class ServiceProviderOperationDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {

	private IServiceProviderOperation currentOperation;

	public ServiceProviderOperationDatabindingSectionPart(final Composite composite, final IManagedForm managedForm,
			final int style) {
		super(composite, managedForm, style);

	}

	@Override
	public boolean setFormInput(Object input) {
		// A provider input is matched to the current operation by proxy name, ignoring case
		// through English uppercasing, so "getOrder" matches "GETORDER", and the match becomes the
		// new input. If nothing matches, the input stays unchanged but true is still returned.
		// This branch reads currentOperation, so an operation input must have set it first. Any
		// other input type returns false.
		if (input instanceof IServiceProvider) {
			EList<IServiceProviderOperation> operations = ((IServiceProvider) input).getOperation();
			for (IServiceProviderOperation operation : operations) {
				if (operation.getProxyName().toUpperCase(Locale.ENGLISH)
						.equals(currentOperation.getProxyName().toUpperCase(Locale.ENGLISH))) {
					currentOperation = operation;
					return super.setFormInput(operation);
				}
			}
			return true;
		} else if (input instanceof IServiceProviderOperation) {

			currentOperation = (IServiceProviderOperation) input;
			return super.setFormInput(input);

		}
		return false;

	}
}
