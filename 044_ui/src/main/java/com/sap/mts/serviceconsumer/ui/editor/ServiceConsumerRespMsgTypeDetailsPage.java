package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceconsumer.ui.Messages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * A ServiceConsumerRespMsgTypeDetailsPage shows details of the selected response message type.
 */
public class ServiceConsumerRespMsgTypeDetailsPage extends BaseDetailsPage {

	private ServiceConsumerRespMsgTypeDatabindingSection serviceConsumerObjectDatabindingSection;
	private ServiceConsumerRespMsgTypeDatabindingSectionPart serviceConsumerRespMsgTypeDatabindingSectionPart;
	private IManagedForm mForm;
	private final MessageManager messageManager;

	/**
	 * Creates a new instance of ServiceConsumerRespMsgTypeDetailsPage.
	 * 
	 * @param key
	 *            The input objects key
	 * @param mForm
	 *            The managed form
	 * @param msgmgr
	 *            The message manager
	 */
	public ServiceConsumerRespMsgTypeDetailsPage(Object key,IManagedForm mForm, MessageManager msgmgr) {
		super(key);
		// The form and message manager are stored for passing to the section when it is created.
		this.mForm = mForm;
		messageManager = msgmgr;
	}

	/**
	 * Creates the DBSection
	 * 
	 * @return databindingSection
	 */
	@Override
	protected ServiceConsumerRespMsgTypeDatabindingSection createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title, String description) {
		serviceConsumerObjectDatabindingSection = new ServiceConsumerRespMsgTypeDatabindingSection(databindingSectionPart, title,
				Messages.serviceconsumer_ServiceConsumerRespMsgTypeDetailsPage_sectionDesc_xtxt,
				(IResponseMessageTypeReference) this.getInputKey(),mForm, messageManager);
		return serviceConsumerObjectDatabindingSection;
	}

	/**
	 * Creates the section part for ServiceConsumer DatabindingSection
	 * 
	 * @return serviceConsumerRespMsgTypeDatabindingSectionPart
	 */
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite sectionClient, IManagedForm managedForm) {
		// The style value 834 is passed through to the section part unchanged, as on the request
		// page.
		serviceConsumerRespMsgTypeDatabindingSectionPart = new ServiceConsumerRespMsgTypeDatabindingSectionPart(sectionClient, managedForm,
				834);
		return serviceConsumerRespMsgTypeDatabindingSectionPart;
	}

}
