/*
 * Details page for a fault message type reference. It creates a
 * ServiceConsumerFaultMsgTypeDatabindingSectionPart to host the section, then a
 * ServiceConsumerFaultMessageTypeRefDatabindingSection that renders the page's input key. The
 * managed form given to the constructor is kept and handed on to that section.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceconsumer.ui.Messages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class ServiceConsumerFaultMessageTypeRefDetailsPage extends BaseDetailsPage {

	private ServiceConsumerFaultMsgTypeDatabindingSectionPart serviceConsumerOperationDatabindingSectionPart;

	private IManagedForm mForm;

	public ServiceConsumerFaultMessageTypeRefDetailsPage(Object inputKey, IManagedForm mForm) {
		super(inputKey);
		this.mForm = mForm;
	}

	@Override
	protected DatabindingSectionComposite<IFaultMessageTypeReference> createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title, String description) {
		// The description argument is ignored in favour of a fixed message. The cast throws
		// ClassCastException if the page's input key is not an IFaultMessageTypeReference.
		ServiceConsumerFaultMessageTypeRefDatabindingSection serviceConsumerFaultMessageTypeRefDatabindingSection = new ServiceConsumerFaultMessageTypeRefDatabindingSection(databindingSectionPart, title,
				Messages.serviceconsumer_ServiceConsumerFaultMessageTypeRefDetailsPage_sectionDesc_xtxt,
				(IFaultMessageTypeReference) getInputKey(), mForm);

		return serviceConsumerFaultMessageTypeRefDatabindingSection;
	}

	@Override
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite sectionClient, IManagedForm managedForm) {

		// The created part is also kept in a field, so the page holds a reference to the part it
		// produced.
		serviceConsumerOperationDatabindingSectionPart = new ServiceConsumerFaultMsgTypeDatabindingSectionPart(
				sectionClient, managedForm, 834);

		return serviceConsumerOperationDatabindingSectionPart;
	}
}
