/*
 * Master tree section for contracts that passes title, help page, managed form and parent part to
 * MasterTreeDatabindingSection.
 */
package com.sap.mts.contractdefinition.ui.mastertree;

import com.sap.mts.masterdetails.framework.ui.MasterTreeDatabindingSection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ContractTreeDatabindingSection extends MasterTreeDatabindingSection {

  public ContractTreeDatabindingSection(SectionPart parentPart, String title, String helpDocumentationPageId,
      IManagedForm managedForm, boolean filterNeeded) {
    super(parentPart, title, helpDocumentationPageId, managedForm);
  }
  
  /**
   * Creates the controls in the section.
   */
  @Override
  protected void createControls(final Composite sectionClient, final FormToolkit toolkit) {
    // Control creation is left entirely to the inherited implementation, and no controls are added
    // here.
    super.createControls(sectionClient, toolkit);
  }
}
