/*
 * Details page of the master-details editor for one response message type reference. It creates
 * the section part and keeps it, then builds the databinding section for its input key, passing
 * along the form, message manager and project. On each selection change it runs the base handling
 * and then forwards the selection to that section part.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.rfcconsumer.ui.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

public class RFCConsumerRespMsgTypeDetailsPage extends BaseDetailsPage {

	private IManagedForm mForm;
	private RFCConsumerRespMsgTypeDatabindingSectionPart rfcConsumerRespMsgTypeDatabindingSectionPart;
	private MessageManager messageManager;
	private IProject project;

	public RFCConsumerRespMsgTypeDetailsPage(Object inputKey, IManagedForm mForm, MessageManager messageManager,
			IProject project) {
		super(inputKey);
		this.mForm = mForm;
		this.messageManager = messageManager;
		this.project = project;
	}

	@Override
	public void selectionChanged(IFormPart part, ISelection selection) {
		super.selectionChanged(part, selection);
		// Depends on createSectionPart having already run, since the part field is only assigned
		// there.
		rfcConsumerRespMsgTypeDatabindingSectionPart.setFormInput(selection);

	}

	@Override
	protected DatabindingSectionComposite<IResponseMessageTypeReference> createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title, String description) {
		// The description argument is not used; the page description message is passed instead.
		// The input key must be an IResponseMessageTypeReference for the cast to succeed.
		return new RFCConsumerRespMsgTypeDatabindingSection(databindingSectionPart, title,
				Messages.rfcconsumer_RFCConsumerRespMsgTypeDetailsPage_pageDescription_xhed,
				((IResponseMessageTypeReference) getInputKey()), mForm, messageManager, project);
	}

	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite sectionClient, IManagedForm managedForm) {
		// Kept in a field so that selectionChanged can forward later selections to the same part
		// instance.
		rfcConsumerRespMsgTypeDatabindingSectionPart = new RFCConsumerRespMsgTypeDatabindingSectionPart(sectionClient,
				managedForm, 834);
		return rfcConsumerRespMsgTypeDatabindingSectionPart;
	}

}
