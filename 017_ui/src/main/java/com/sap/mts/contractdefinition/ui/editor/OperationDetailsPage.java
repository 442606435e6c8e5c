/*
 * Details page for one contract operation in a master/detail form. The framework has
 * createSectionPart build an operation section part and keep it in a field. It then has
 * createDatabindingSectionPart build the section content, bound to the page's input key and the
 * project. selectionChanged pushes each later selection into that stored part, so it relies on
 * createSectionPart having run first.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

public class OperationDetailsPage extends BaseDetailsPage {

  private final IProject project;
  private DatabindingSectionPart databindingSectionPart;

  public OperationDetailsPage(final Object rootModelKey, final IProject project) {
    super(rootModelKey);
    this.project = project;
  }

  @Override
  public void selectionChanged(final IFormPart part, final ISelection selection) {
    super.selectionChanged(part, selection);
    // For a structured selection only the first selected element becomes the form input, which
    // JFace gives as null for an empty selection. Any other selection is passed on as it is.
    databindingSectionPart.setFormInput(selection instanceof IStructuredSelection
        ? ((IStructuredSelection) selection).getFirstElement() : selection);
  }

  @Override
  protected DatabindingSectionComposite createDatabindingSectionPart(
      final DatabindingSectionPart databindingSectionPart, final String title,
      final String helpDocumentationPageId) {

    // The input key is cast to IContractOperation, so this page expects its root model key to
    // resolve to an operation. The project is handed through so the section can work within it.
    return new OperationDatabindingSection(databindingSectionPart, title,
        Messages.contractDefinition_OperationDetailsPage_SectionDesc_xtxt,
        (IContractOperation) getInputKey(), project);
  }

  @Override
  protected DatabindingSectionPart createSectionPart(final Composite sectionClient,
      final IManagedForm managedForm) {

    // 834 = SHORT_TITLE_BAR | TITLE_BAR | EXPANDED | TWISTIE
    databindingSectionPart = new OperationDatabindingSectionPart(sectionClient, managedForm, 834);
    // The part is stored in the field before it is returned, because selectionChanged later writes
    // the form input into this same instance.
    return databindingSectionPart;
  }

}
