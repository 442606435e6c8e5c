package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.rfcconsumer.ui.Messages;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * Details page for a fault message type node; the message manager argument is ignored.
 */
public class RFCConsumerFaultMsgTypeDetailsPage extends BaseDetailsPage {

	private IManagedForm mForm;
	private RFCConsumerFaultMsgTypeDatabindingSectionPart rfcConsumerFaultMsgTypeDatabindingSectionPart;

	/**
	 * Instantiates a new RFCConsumer fault message type details page.
	 *
	 * @param inputKey
	 *            the inputKey
	 * @param mForm
	 *            the managed form
	 * @param messageManager
	 *            the message manager (not used)
	 */
	public RFCConsumerFaultMsgTypeDetailsPage(final Object inputKey, final IManagedForm mForm, final MessageManager messageManager) {
		super(inputKey);
		this.mForm = mForm;
	}

	@Override
	public void selectionChanged(final IFormPart part, final ISelection selection) {
		super.selectionChanged(part, selection);
		// Passes the selection to the section part; it must be created by createSectionPart before
		// any selection event.
		rfcConsumerFaultMsgTypeDatabindingSectionPart.setFormInput(selection);
	}

	/**
	 * Creates the databinding section part.
	 *
	 * @param databindingSectionPart
	 *            the databinding section part
	 * @param title
	 *            the title
	 * @param description
	 *            the description
	 * @return the databinding section composite
	 */
	@Override
	protected DatabindingSectionComposite<IFaultMessageTypeReference> createDatabindingSectionPart(
			final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			final String title, final String description) {
		return new RFCConsumerFaultMsgTypeDatabindingSection(
				databindingSectionPart,
				title,
				Messages.rfcconsumer_RFCConsumerFaultMsgTypeDetailsPage_pageDescription_xhed,
				(IFaultMessageTypeReference) getInputKey(), mForm);
	}

	@Override
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(final Composite sectionClient, final IManagedForm managedForm) {
		// The part is kept so selectionChanged can pass on new input; the style bits are handed
		// unchanged to the base section part.
		rfcConsumerFaultMsgTypeDatabindingSectionPart = new RFCConsumerFaultMsgTypeDatabindingSectionPart(
				sectionClient, managedForm,
				834);
		return rfcConsumerFaultMsgTypeDatabindingSectionPart;
	}
}
