package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceconsumer.ui.Messages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * A ServiceConsumerReqMsgTypeDetailsPage shows details of the selected request message type.
 */
public class ServiceConsumerReqMsgTypeDetailsPage extends BaseDetailsPage {

	private ServiceConsumerReqMsgTypeDatabindingSection serviceConsumerObjectDatabindingSection;
	private ServiceConsumerReqMsgTypeDatabindingSectionPart serviceConsumerReqMsgTypeDatabindingSectionPart;
	private IManagedForm mForm;
	private final MessageManager messageManager;

	/**
	 * Creates a new instance of ServiceConsumerReqMsgTypeDetailsPage.
	 * 
	 * @param key
	 *            The input objects key
	 * @param mForm
	 *            The managed form
	 * @param msgmgr
	 *            The message manager
	 */
	public ServiceConsumerReqMsgTypeDetailsPage(Object key, IManagedForm mForm, MessageManager msgmgr) {
		super(key);
		// The message manager is handed on to the section, so messages from this page land in the
		// same place as the rest of the editor.
		messageManager = msgmgr;
		this.mForm = mForm;
	}

	/**
	 * Creates the DBSection
	 * 
	 * @return databindingSection
	 */
	@Override
	protected ServiceConsumerReqMsgTypeDatabindingSection createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title, String description) {
		// The description argument is ignored; the section always gets this page's own description
		// text.
		serviceConsumerObjectDatabindingSection = new ServiceConsumerReqMsgTypeDatabindingSection(databindingSectionPart, title,
				Messages.serviceconsumer_ServiceConsumerReqMsgTypeDetailsPage_sectionDesc_xtxt,
				(IRequestMessageTypeReference) this.getInputKey(),mForm, messageManager);
		return serviceConsumerObjectDatabindingSection;
	}

	/**
	 * Creates the section part for ServiceConsumer DatabindingSection
	 * 
	 * @return serviceConsumerReqMsgTypeDatabindingSectionPart
	 */
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite sectionClient, IManagedForm managedForm) {
		// The style value 834 is passed through to the section part unchanged.
		serviceConsumerReqMsgTypeDatabindingSectionPart = new ServiceConsumerReqMsgTypeDatabindingSectionPart(sectionClient, managedForm,
				834);
		return serviceConsumerReqMsgTypeDatabindingSectionPart;
	}

}
