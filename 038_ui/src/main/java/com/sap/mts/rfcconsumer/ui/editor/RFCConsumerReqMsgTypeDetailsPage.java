/*
 * Details page shown when a request message type is selected in the model. The framework calls
 * createSectionPart, which creates the section part and keeps it in a field, and
 * createDatabindingSectionPart, which builds the section around the page's input key with the
 * form, message manager and project given at construction. On each selection change the selection
 * is passed to the stored part after the base class handles it.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.rfcconsumer.ui.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * This class represents the details page of Request Message Type on a selection in model.
 *
 */

public class RFCConsumerReqMsgTypeDetailsPage extends BaseDetailsPage {

	private IManagedForm mForm;
	private RFCConsumerReqMsgTypeDatabindingSectionPart rfcConsumerReqMsgTypeDatabindingSectionPart;
	private MessageManager messageManager;
	// destination details for this node
	private IProject project;

	/**
	 * Constructor
	 *
	 * @param inputKey       an object, which will determine the
	 *                       content of this page.
	 */
	public RFCConsumerReqMsgTypeDetailsPage(final Object inputKey, final IManagedForm mForm, MessageManager messageManager,
			IProject project) {
		super(inputKey);
		this.mForm = mForm;
		this.messageManager = messageManager;
		this.project = project;
	}

	@Override
	public void selectionChanged(final IFormPart formPart, final ISelection selection) {
		super.selectionChanged(formPart, selection);
		// Depends on createSectionPart having run already, because the field is null until then.
		rfcConsumerReqMsgTypeDatabindingSectionPart.setFormInput(selection);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected DatabindingSectionComposite<IRequestMessageTypeReference> createDatabindingSectionPart(
			final DatabindingSectionComposite.DatabindingSectionPart sectionPart, final String title, final String description) {
		// The description argument is replaced by this page's own description text, and the input
		// key is cast to a request message type reference.
		return (DatabindingSectionComposite<IRequestMessageTypeReference>) new RFCConsumerReqMgsTypeDatabindingSection(
				sectionPart, title, Messages.rfcconsumer_RFCConsumerReqMsgTypeDetailsPage_pageDescription_xhed,
				(IRequestMessageTypeReference) getInputKey(), mForm, messageManager, project);
	}

	@Override
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(final Composite parent,
			final IManagedForm mForm) {

		rfcConsumerReqMsgTypeDatabindingSectionPart = new RFCConsumerReqMsgTypeDatabindingSectionPart(parent, mForm,
				834);
		return rfcConsumerReqMsgTypeDatabindingSectionPart;
	}

}
