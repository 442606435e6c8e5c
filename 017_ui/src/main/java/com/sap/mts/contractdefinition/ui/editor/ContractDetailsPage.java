/*
 * Details page shown when a contract is selected in the master tree; it keeps the project and
 * builds its section as a contract databinding section for its input.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.contract.IContract;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;

import org.eclipse.core.resources.IProject;

public class ContractDetailsPage extends BaseDetailsPage{

	
	private final IProject project;
	
	public ContractDetailsPage(Object elementKey, IProject project) {
		super(elementKey);
		this.project = project;
	}
	
	@Override
	protected DatabindingSectionComposite createDatabindingSectionPart(DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, 
			String title, String description) {
		
		// The passed description is replaced by a fixed message text; the input key is cast to
		// IContract, so this page expects a contract key.
		return new ContractDatabindingSection(databindingSectionPart, title, 
				Messages.contractDefinition_ContractDetailsPage_SectionDesc_xtxt, 
				(IContract) getInputKey(), project);
	}

}
