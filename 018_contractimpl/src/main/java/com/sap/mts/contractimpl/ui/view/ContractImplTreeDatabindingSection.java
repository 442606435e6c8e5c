/*
 * Master tree section for the contract implementation editor. The constructor and createControls
 * only pass through to MasterTreeDatabindingSection, so all layout and binding behaviour comes
 * from that superclass.
 */
package com.sap.mts.contractimpl.ui.view;

import com.sap.mts.masterdetails.framework.ui.MasterTreeDatabindingSection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ContractImplTreeDatabindingSection extends MasterTreeDatabindingSection {

	public ContractImplTreeDatabindingSection(SectionPart sectionPart,
			String title, String description, IManagedForm managedForm) {
		super(sectionPart, title, description, managedForm);
	}
	
	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		super.createControls(parent, toolkit);
	}
}
