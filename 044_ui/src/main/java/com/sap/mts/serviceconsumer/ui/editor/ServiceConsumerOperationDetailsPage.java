package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceconsumer.ui.Messages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * Creates Database binding section for Operation in Service Consumer
 *
 */
public class ServiceConsumerOperationDetailsPage extends BaseDetailsPage {
	/**
	 * Both fields keep the last created instances so the page can reach them after the framework
	 * has called the factory methods.
	 */
	private ServiceConsumerOperationDatabindingSection serviceConsumerOperationDatabindingSection;
	private ServiceConsumerOperationDatabindingSectionPart serviceConsumerOperationDatabindingSectionPart;

	private IManagedForm mForm;
	private final MessageManager messageManager;

	/**
	 * Constructor storing the managed form and the message manager
	 *
	 */
	public ServiceConsumerOperationDetailsPage(final Object inputKey, final IManagedForm mgedForm,
			final MessageManager msgmgr) {
		// The input key is the operation this page shows; createDatabindingSectionPart casts it to
		// IServiceConsumerOperation.
		super(inputKey);
		mForm = mgedForm;
		messageManager = msgmgr;

	}

	/**
	 * This method Creates the section part which is rendered on the right side of
	 * the combo page.
	 *
	 * @param sectionPart
	 *            - The section part hosting the databinding section.
	 * @return - The new databinding section
	 */
	@Override
	protected ServiceConsumerOperationDatabindingSection createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart sectionPart, final String titleName,
			final String sectionDescription) {

		// The sectionDescription argument is not used; the description always comes from the
		// message bundle.
		serviceConsumerOperationDatabindingSection = new ServiceConsumerOperationDatabindingSection(sectionPart,
				titleName, Messages.serviceconsumer_ServiceConsumerOperationDetailsPage_sectionDesc_xtxt,
				(IServiceConsumerOperation) getInputKey(), mForm, messageManager);
		return serviceConsumerOperationDatabindingSection;

	}

	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(final Composite sectionClient,
			final IManagedForm managedForm) {
		// The style bits are passed unchanged to the section part.
		serviceConsumerOperationDatabindingSectionPart = new ServiceConsumerOperationDatabindingSectionPart(
				sectionClient, managedForm, 834);
		return serviceConsumerOperationDatabindingSectionPart;
	}
}
