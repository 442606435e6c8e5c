/*
 * Builds the details pane for a message type reference selected in the master tree by supplying
 * the two factories the base details page calls. createSectionPart makes the section part.
 * createDatabindingSectionPart wraps that part in a data binding section bound to the input key
 * and hands it the managed form and message manager from the constructor. The section description
 * is chosen from the reference's ES name.
 */
package com.sap.mts.serviceprovider.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderMessageTypeDatabindingSection;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderMessageTypeDatabindingSectionPart;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

public class ServiceProviderMessageTypeDetailsPage extends BaseDetailsPage
{

	private MessageManager messageManager;
	private IManagedForm mForm;
	private ServiceProviderMessageTypeDatabindingSection serviceProviderMsgTypeDatabindingSection;
	private ServiceProviderMessageTypeDatabindingSectionPart serviceProviderMsgTypeDatabindingSectionPart;

	public ServiceProviderMessageTypeDetailsPage(Object inputKey, final IManagedForm mForm, final MessageManager msgmgr)
	{
		super(inputKey);
		this.messageManager = msgmgr;
		this.mForm = mForm;
	}

	@Override
	protected DatabindingSectionComposite createDatabindingSectionPart(
		DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, final String title,
		final String description)
	{
		String desc = description;
		// The input key is cast to IMessageTypeReference, so this page only works for such keys.
		// An ES name of "input" selects the request description and "output" selects the response
		// description. Any other name keeps the description passed in. A null ES name would throw
		// here.
		if (((IMessageTypeReference) getInputKey()).getEsName().equals("input"))
		{
			desc = Messages.serviceprovider_ServiceProviderMessageTypeDetailsPage_requestSectionDesc_xtxt;
		}
		else if (((IMessageTypeReference) getInputKey()).getEsName().equals("output"))
		{
			desc = Messages.serviceprovider_ServiceProviderMessageTypeDetailsPage_responseSectionDesc_xtxt;
		}
		// Each call replaces the stored section, so the field always holds the most recently
		// created one.
		serviceProviderMsgTypeDatabindingSection = new ServiceProviderMessageTypeDatabindingSection(databindingSectionPart,
			title, desc, (IMessageTypeReference) getInputKey(), mForm, messageManager);
		return serviceProviderMsgTypeDatabindingSection;
	}

	@Override
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(final Composite sectionClient,
		final IManagedForm managedForm)
	{

		serviceProviderMsgTypeDatabindingSectionPart = new ServiceProviderMessageTypeDatabindingSectionPart(sectionClient,
			managedForm, 834);
		return serviceProviderMsgTypeDatabindingSectionPart;
	}
}
