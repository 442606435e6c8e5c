/*
 * Master tree section for the semantic contract editor form; it passes its section part, title,
 * description and form to the base section and adds nothing to the control set-up.
 */
package com.sap.mts.secontract.ui.mastertree;

import com.sap.mts.masterdetails.framework.ui.MasterTreeDatabindingSection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class SemanticContractTreeDatabindingSection  extends MasterTreeDatabindingSection{
	
	public SemanticContractTreeDatabindingSection(SectionPart sectionPart, String title, String description, IManagedForm managedForm) {
		super(sectionPart, title, description, managedForm);
	}
	
	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		super.createControls(parent, toolkit);
	}
}
