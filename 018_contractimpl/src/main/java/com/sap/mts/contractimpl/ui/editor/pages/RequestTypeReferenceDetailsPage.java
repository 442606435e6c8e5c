/*
 * Details page for a request message type reference. It creates a RequestDatabindingSectionPart,
 * keeps the managed form and forwards the first element of each structured selection to that part.
 * A section is built only when the reference's destination exists and is logged on. If the backend
 * compatibility graph reports the contractimplWithServiceGroups node, a RequestMtSection is built;
 * otherwise a RequestMessageTypeSection is built. With no destination or no logon, no section is
 * returned.
 */
package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.page.sections.RequestMessageTypeSection;
import com.sap.mts.contractimpl.ui.page.sections.RequestMtSection;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

public class RequestTypeReferenceDetailsPage extends BaseDetailsPage {

	private DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart;
	/**
	 * Captured in createSectionPart and handed to whichever section createDatabindingSectionPart
	 * builds, so the section part must be created first.
	 */
	private IManagedForm managedForm;

	public RequestTypeReferenceDetailsPage(Object inputKey) {
		super(inputKey);
	}

	@Override
	public void selectionChanged(IFormPart source, ISelection selection) {
		super.selectionChanged(source, selection);
		// Only the first element of the structured selection is bound; the section part ignores
		// elements that are neither a contract implementation nor a request reference.
		databindingSectionPart.setFormInput(((IStructuredSelection) selection).getFirstElement());
	}

	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite parent, final IManagedForm managedForm) {
		databindingSectionPart = new RequestDatabindingSectionPart(parent, managedForm, 834);
		this.managedForm = managedForm;
		return databindingSectionPart;
	}

	protected DatabindingSectionComposite createDatabindingSectionPart(DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			String sectionName, String sectionDescription) {
		// check if we have a destination that is logged on
		IDestinationData dest = AbapProjectService.getInstance().getDestinationData(
				(IRequestMessageTypeReference) getInputKey());
		// A null destination short-circuits before isLoggedOn is called, and a logged-off
		// destination skips the compatibility query, which needs the destination id.
		if (dest != null && AdtLogonServiceFactory.createLogonService().isLoggedOn(dest.getId())) {
			boolean compatibilityEnabled;
			compatibilityEnabled = isFeatureAvailable(
					"contractimplWithServiceGroups", dest.getId());
			// Both branches pass the same heading, description, input key and managed form; only
			// the section class depends on the feature check.
			if(compatibilityEnabled){
				return new RequestMtSection(databindingSectionPart,
						Messages.contractimpl_OperationDetailsPage_sectionName_xhed,
						Messages.contractimpl_RequestTypeReferenceDetailsPage_serviceConsumerSectionDescription_xtxt,
						(IRequestMessageTypeReference) getInputKey(), managedForm);
				
			} else{
				
			return new RequestMessageTypeSection(databindingSectionPart,
					Messages.contractimpl_OperationDetailsPage_sectionName_xhed,
					Messages.contractimpl_RequestTypeReferenceDetailsPage_serviceConsumerSectionDescription_xtxt,
					(IRequestMessageTypeReference) getInputKey(), managedForm);
				
			}
		}
		// Reached when there is no destination or it is not logged on; the method then yields null
		// instead of a section.
		return null;

	}

	/**
	 * Asks the compatibility graph analyzer of the given destination whether node compID is
	 * available under COM.SAP.MTS.CONTRACTIMPL; being static, it can be called without a page
	 * instance.
	 */
	public static boolean isFeatureAvailable(String compID, String destID) {
		boolean compatibilityEnabled;
		ICompatibilityGraphAnalyzer anaylzer = AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destID);
		compatibilityEnabled = anaylzer.isNodeAvailable(
				"COM.SAP.MTS.CONTRACTIMPL", compID);
		return compatibilityEnabled;
	}

}
