/*
 * Details page for a service consumer node in the tree. It keeps the managed form, and when the
 * base page asks for its section it builds a ServiceConsumerDatabindingSection for the input key
 * cast to IServiceConsumer. The section receives this page's own description message in place of
 * the one passed in.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceconsumer.ui.Messages;

import org.eclipse.ui.forms.IManagedForm;

public class ServiceConsumerDetailsPage extends BaseDetailsPage {
	

	private IManagedForm mForm;

	public ServiceConsumerDetailsPage(Object inputKey, IManagedForm mForm) {
		super(inputKey);
		this.mForm = mForm;
	}

	@Override
	protected DatabindingSectionComposite<IServiceConsumer> createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart sectionPart, String title, String description) {
		return new ServiceConsumerDatabindingSection(sectionPart, title, Messages.serviceconsumer_ServiceConsumerDetailsPage_sectionDesc_xtxt,
				(IServiceConsumer) getInputKey(), mForm);
	}

}
