package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.rfcconsumer.ui.Messages;

import org.eclipse.ui.forms.IManagedForm;

/**
 * Details page shown for an RFC consumer node in the master tree.
 */
public class RFCConsumerDetailsPage extends BaseDetailsPage {

	private IManagedForm mForm;

	/**
	 * Instantiates a new RFCConsumer details page.
	 *
	 * @param inputKey
	 *            the input key
	 * @param mform
	 *            the managed form
	 */
	public RFCConsumerDetailsPage(final Object inputKey, final IManagedForm mform) {
		super(inputKey);
		mForm = mform;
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
	protected DatabindingSectionComposite<?> createDatabindingSectionPart(
			final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			final String title, final String description) {
		// The input key is cast to IRfcConsumer, so this page must only be registered for that
		// type; the title argument is passed through but the description is always the fixed page
		// text.
		return new RFCConsumerDatabindingSection(
				databindingSectionPart,
				title,
				Messages.rfcconsumer_RFCConsumerDetailsPage_pageDescription_xhed,
				(IRfcConsumer) getInputKey(), mForm);
	}
}
