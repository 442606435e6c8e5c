/*
 * Builds the details pane for a service provider operation selected in the master tree by
 * supplying the two factories the base details page calls. The section part comes from
 * createSectionPart, and createDatabindingSectionPart binds a section over it to the operation
 * held as input key. The managed form and message manager given to the constructor are passed on
 * to that section.
 */
package com.sap.mts.serviceprovider.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderOperationDatabindingSection;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderOperationDatabindingSectionPart;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

public class ServiceProviderOperationDetailsPage extends BaseDetailsPage
{

	private IManagedForm mForm;
	private MessageManager messageManager;
	private ServiceProviderOperationDatabindingSection serviceProviderOperationDatabindingSection;
	private ServiceProviderOperationDatabindingSectionPart serviceProviderOperationDatabindingSectionPart;

	public ServiceProviderOperationDetailsPage(final Object key, final IManagedForm mForm, final MessageManager messageManager)
	{
		super(key);
		this.mForm = mForm;
		this.messageManager = messageManager;
	}

	@Override
	protected DatabindingSectionComposite createDatabindingSectionPart(
		DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, final String title,
		final String description)
	{
		// The description argument from the framework is ignored. The operation section always
		// uses its own fixed text. The input key is cast to IServiceProviderOperation, so the page
		// must be created with an operation as key. The field keeps only the latest section built.
		serviceProviderOperationDatabindingSection = new ServiceProviderOperationDatabindingSection(databindingSectionPart,
			title, Messages.serviceprovider_ServiceProviderOperationDetailsPage_sectionDesc_xtxt,
			((IServiceProviderOperation) getInputKey()), mForm, messageManager);
		return serviceProviderOperationDatabindingSection;
	}

	@Override
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(final Composite sectionClient,
		final IManagedForm managedForm)
	{
		serviceProviderOperationDatabindingSectionPart = new ServiceProviderOperationDatabindingSectionPart(sectionClient,
			managedForm, 834);
		return serviceProviderOperationDatabindingSectionPart;
	}
}
