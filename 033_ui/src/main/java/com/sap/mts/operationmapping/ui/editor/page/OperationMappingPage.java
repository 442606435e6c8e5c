/*
 * Builds the single form page of the operation mapping editor. In order, it sets the form heading
 * and image, adds an activation action to the header toolbar, and then lays out four collapsible
 * sections — identification, implementation, input and output — in a two-column grid of
 * equal-width columns, so each section takes one cell. Each section is attached to its own
 * databinding section part, registered with the managed form, and given the same form input, which
 * is the editor's model. The input and output sections are kept in fields and exposed through
 * getters; they stay null until createFormContent has run.
 */
package com.sap.mts.operationmapping.ui.editor.page;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.ui.Messages;
import com.sap.mts.operationmapping.ui.help.OperationMappingHelpContexts;
import com.sap.mts.operationmapping.ui.images.OperationMappingImages;
import com.sap.mts.operationmapping.ui.page.sections.OperationMappingIdentificationSection;
import com.sap.mts.operationmapping.ui.page.sections.OperationMappingImplementationSection;
import com.sap.mts.operationmapping.ui.page.sections.OperationMappingInputSection;
import com.sap.mts.operationmapping.ui.page.sections.OperationMappingOutputSection;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.forms.MessageManager;

public class OperationMappingPage extends AdtFormPage {

  /**
   * Reassigned for each section while the form is built, so afterwards it refers to the part of
   * the last (target) section.
   */
  private DatabindingSectionPart databindingSectionPart;

  private AdtFormEditor editor;
  private OperationMappingInputSection inputSection;
  private OperationMappingOutputSection outputSection;
  /**
   * Created for the form's header and passed to the implementation section, which reports its
   * messages through it.
   */
  private MessageManager messageManager;

  public OperationMappingInputSection getInputSection() {
    return inputSection;
  }

  public OperationMappingOutputSection getOutputSection() {
    return outputSection;
  }

  public OperationMappingPage(AdtFormEditor editor, String id, String title) {
    super(editor, id, title);
    this.editor = editor;
    // The form input is the editor's model; several sections later cast it to IOperationMapping,
    // so a model of any other type fails with ClassCastException.
    setFormInput(editor.getModel());
  }

  @Override
  protected void createFormContent(IManagedForm managedForm) {

    FormToolkit formToolkit = managedForm.getToolkit();
    Composite parent = managedForm.getForm().getBody();

    messageManager = new MessageManager(managedForm.getForm());
    managedForm
        .getForm()
        .setText(Messages.operationmapping_OperationMappingPage_title_xhed);
    managedForm.getForm().setImage(OperationMappingImages.getImage("operation.png"));
    formToolkit.decorateFormHeading(managedForm.getForm().getForm());
    // The activation service gets the model, its file's project, the file, and "INTF" prefixed to
    // the model name; for a model named "ZOP" that last argument is "INTFZOP".
    ActivationServiceUI actServiceUI =
        new ActivationServiceUI(
            (IAdtMainObject) editor.getModel(),
            editor.getModelFile().getProject(),
            editor.getModelFile(),
            "INTF" + editor.getModel().getName());
    actServiceUI.createActivateAction(managedForm);

    // Forces a toolbar refresh so that the newly added activation action shows up in the form
    // header.
    managedForm.getForm().getToolBarManager().update(true);

    // Two equal columns with a 10-pixel vertical margin: identification and implementation fill
    // the first row, input and output the second.
    GridLayoutFactory.fillDefaults().margins(0, 10).numColumns(2).equalWidth(true).applyTo(parent);
    // Identification section
    databindingSectionPart =
        new DatabindingSectionComposite.DatabindingSectionPart(
            parent, managedForm, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
    OperationMappingIdentificationSection identificationSection =
        new OperationMappingIdentificationSection(
            databindingSectionPart,
            Messages.operationmapping_OperationMappingPage_identificationSection_xhed,
            Messages.operationmapping_OperationMappingPage_identificationSectionDescription_xtxt,
            (IOperationMapping) getFormInput());
    this.arrangeAllSectionsLayout(databindingSectionPart, identificationSection, managedForm);
    // Implementation section
    databindingSectionPart =
        new DatabindingSectionComposite.DatabindingSectionPart(
            parent, managedForm, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
    OperationMappingImplementationSection implementationSection =
        new OperationMappingImplementationSection(
            databindingSectionPart,
            Messages.operationmapping_OperationMappingPage_implementationSection_xhed,
            Messages.operationmapping_OperationMappingPage_implementationSectionDescription_xtxt,
            messageManager);
    this.arrangeAllSectionsLayout(databindingSectionPart, implementationSection, managedForm);
    // Source
    databindingSectionPart =
        new DatabindingSectionComposite.DatabindingSectionPart(
            parent, managedForm, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
    inputSection =
        new OperationMappingInputSection(
            databindingSectionPart,
            Messages.operationmapping_OperationMappingPage_sourceSection_xhed,
            Messages.operationmapping_OperationMappingPage_sourceSectionDescription_xtxt,
            (IOperationMapping) getFormInput(),
            this);
    this.arrangeAllSectionsLayout(databindingSectionPart, inputSection, managedForm);
    // Target
    databindingSectionPart =
        new DatabindingSectionComposite.DatabindingSectionPart(
            parent, managedForm, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
    outputSection =
        new OperationMappingOutputSection(
            databindingSectionPart,
            Messages.operationmapping_OperationMappingPage_targetSection_xhed,
            Messages.operationmapping_OperationMappingPage_targetSectionDescription_xtxt,
            this);
    this.arrangeAllSectionsLayout(databindingSectionPart, outputSection, managedForm);
    AdtHelp.setHelp(parent, OperationMappingHelpContexts.op_mapping_ed);
  }

  /**
   * Attaches the section content to its part, lets the section's client area grow horizontally,
   * and lets the section grow in both directions within its grid cell. Only then is the part
   * registered with the managed form and given the form input, so that the part already holds its
   * content when the managed form sets it up.
   */
  private void arrangeAllSectionsLayout(
      DatabindingSectionPart databindingSectionPart,
      DatabindingSectionComposite section,
      IManagedForm managedForm) {
    databindingSectionPart.setSectionComposite(section);
    Section uiSection = databindingSectionPart.getSection();
    Composite sectionComposite = (Composite) uiSection.getClient();
    GridDataFactory.fillDefaults().grab(true, false).applyTo(sectionComposite);
    GridDataFactory.fillDefaults().indent(0, 0).grab(true, true).applyTo(uiSection);
    managedForm.addPart(databindingSectionPart);
    databindingSectionPart.setFormInput(getFormInput());
  }
}
