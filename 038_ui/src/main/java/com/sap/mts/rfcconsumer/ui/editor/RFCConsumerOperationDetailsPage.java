package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.rfcconsumer.ui.Messages;

import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * Details page shown for an RFC consumer operation node in the master tree.
 */
public class RFCConsumerOperationDetailsPage extends BaseDetailsPage {

	/**
	 * Kept only to hand on to the section built in createDatabindingSectionPart; the page itself
	 * never reads it.
	 */
	private IManagedForm mForm;
	private MessageManager messageManager;

	/**
	 * Instantiates a new RFCConsumer operation details page.
	 *
	 * @param inputKey
	 *            the operation shown by this page
	 * @param mForm
	 *            the managed form
	 * @param messageManager
	 *            the message manager the operation name checks report to
	 */
	public RFCConsumerOperationDetailsPage(final Object inputKey, final IManagedForm mForm,
			final MessageManager messageManager) {
		super(inputKey);
		this.mForm = mForm;
		this.messageManager = messageManager;
	}

	@Override
	protected DatabindingSectionComposite<IRfcConsumerOperation> createDatabindingSectionPart(
			final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			final String title, final String description) {
		// The page's own description text is used in place of the description passed in. The input
		// key must be an IRfcConsumerOperation, or this cast throws ClassCastException.
		return new RFCConsumerOperationDatabindingSection(
				databindingSectionPart,
				title,
				Messages.rfcconsumer_RFCConsumerOperationDetailsPage_pageDesciption_xhed,
				(IRfcConsumerOperation) getInputKey(), mForm, messageManager);
	}
}
