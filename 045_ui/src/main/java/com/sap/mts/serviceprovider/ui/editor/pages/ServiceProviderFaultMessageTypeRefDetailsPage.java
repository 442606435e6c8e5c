/*
 * Details page for a fault message type reference. createSectionPart creates the dedicated section
 * part and keeps it in a field, and createDatabindingSectionPart fills it with a section for the
 * page's input key and the managed form stored by the constructor.
 */
package com.sap.mts.serviceprovider.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderFaultMessageTypeRefDatabindingSection;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderFaultMsgTypeDatabindingSectionPart;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class ServiceProviderFaultMessageTypeRefDetailsPage extends BaseDetailsPage {

	private IManagedForm mform;

	public ServiceProviderFaultMessageTypeRefDetailsPage(Object key, IManagedForm mForm) {

		super(key);
		mform = mForm;
	}

	protected DatabindingSectionComposite createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title,
			String description) {
		// The given description is replaced by this page's fixed text, and the input key must be
		// an IFaultMessageTypeReference or the cast throws.
		return new ServiceProviderFaultMessageTypeRefDatabindingSection(databindingSectionPart, title,
				Messages.serviceprovider_ServiceProviderFaultMessageTypeRefDetailsPage_sectionDesc_xtxt,
				(IFaultMessageTypeReference) getInputKey(), mform);

	}

	/**
	 * Holds the part most recently returned by createSectionPart.
	 */
	private ServiceProviderFaultMsgTypeDatabindingSectionPart serviceProviderFaultMTDatabindingSectionPart;

	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite sectionClient,
			IManagedForm managedForm) {

		// Section style bits: twistie, expanded, title bar, short title bar
		serviceProviderFaultMTDatabindingSectionPart = new ServiceProviderFaultMsgTypeDatabindingSectionPart(
				sectionClient, managedForm, 834);

		return serviceProviderFaultMTDatabindingSectionPart;
	}

}
