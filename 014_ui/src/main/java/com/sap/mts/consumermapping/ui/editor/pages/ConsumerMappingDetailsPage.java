/*
 * Details page for a consumer mapping node in the master tree. createSectionPart stores the
 * ConsumerMappingSectionPart that selectionChanged later feeds, so selectionChanged must come
 * after it. createDatabindingSectionPart builds the section from the input key and the message
 * manager given at construction.
 */
package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.consumermapping.ui.Messages;
import com.sap.mts.consumermapping.ui.pages.sections.ConsumerMappingSection;
import com.sap.mts.consumermapping.ui.pages.sections.ConsumerMappingSectionPart;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.consumermapping.IConsumerMapping;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * Details page of a consumer mapping node.
 */
public class ConsumerMappingDetailsPage extends BaseDetailsPage {

	private DatabindingSectionComposite.DatabindingSectionPart dataBindingSectPart;
	private MessageManager messageManager;

	public ConsumerMappingDetailsPage(Object key, MessageManager messageManager) {
		super(key);
		this.messageManager = messageManager;
	}

	@Override
	public void selectionChanged(final IFormPart part,
			final ISelection selection) {
		super.selectionChanged(part, selection);
		// The whole ISelection is passed as form input, not just its first element.
		dataBindingSectPart.setFormInput(selection);

	}

	@Override
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(
			final Composite sectionClient, final IManagedForm managedForm) {
		dataBindingSectPart = new ConsumerMappingSectionPart(sectionClient,
				managedForm, 834);
		return dataBindingSectPart;
	}

	@Override
	protected DatabindingSectionComposite createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			String title, String description) {
		final ConsumerMappingSection section = new ConsumerMappingSection(
				databindingSectionPart,
				Messages.consumermapping_ConsumerMappingDetailsPage_detailsSection_xhed,
				Messages.consumermapping_ConsumerMappingDetailsPage_detailsDescription_xtxt,
				(IConsumerMapping) getInputKey(), messageManager);

		return section;
	}
}
