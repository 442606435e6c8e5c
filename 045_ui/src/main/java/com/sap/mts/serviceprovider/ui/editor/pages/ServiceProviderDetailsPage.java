/*
 * Details page for a service provider node; it supplies a ServiceProviderDatabindingSection built
 * from the page's input key, the stored managed form and the message manager.
 */
package com.sap.mts.serviceprovider.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderDatabindingSection;

import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;

public class ServiceProviderDetailsPage extends BaseDetailsPage {

	private IManagedForm mForm;
	private IMessageManager messageManager;

	protected DatabindingSectionComposite<IServiceProvider> createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title,
			String description) {
		// The description argument is not used; the section always gets this page's fixed
		// description text. The input key must be an IServiceProvider or the cast throws.
		return new ServiceProviderDatabindingSection(databindingSectionPart, title,
				Messages.serviceprovider_ServiceProviderDetailsPage_sectionDesc_xtxt, (IServiceProvider) getInputKey(),
				mForm, messageManager);

	}

	public ServiceProviderDetailsPage(Object inputKey, IManagedForm mForm, IMessageManager messageManager) {
		super(inputKey);
		this.mForm = mForm;
		this.messageManager = messageManager;
	}

}
