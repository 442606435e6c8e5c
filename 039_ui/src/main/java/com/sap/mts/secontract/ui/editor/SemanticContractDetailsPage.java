/*
 * Supplies the details form shown when a semantic contract is selected in the master tree. The
 * section factory passes the stored managed form, message manager and project into a
 * SemanticContractDatabindingSection. It also passes the page's input key cast to
 * SemanticContract. The title is passed through, while the description argument is replaced by a
 * fixed localized text.
 */
package com.sap.mts.secontract.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.semanticcontract.SemanticContract;

import org.eclipse.core.resources.IProject;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

public class SemanticContractDetailsPage extends BaseDetailsPage {

	private final IProject project;
	private IManagedForm mForm;
	private MessageManager msMg;
	
	public SemanticContractDetailsPage(Object inputKey, IManagedForm mForm2, MessageManager msMg2, IProject project) {
		super(inputKey);
		mForm = mForm2;
		msMg = msMg2;
		this.project = project;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.masterdetails.framework.ui.BaseDetailsPage#createDatabindingSectionPart(com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart, java.lang.String, java.lang.String)
	 */
	@Override
	protected DatabindingSectionComposite<SemanticContract> createDatabindingSectionPart(DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			String title, String description) {
		// The cast relies on the input key being a SemanticContract, which the page provider
		// guarantees by creating this page only for such keys.
		return new SemanticContractDatabindingSection(databindingSectionPart, title, Messages.semanticContract_SemanticContractDetailsPage_sectionDesc_xtxt, (SemanticContract) getInputKey(), mForm,msMg, project);
	}

}
