/*
 * Builds the single form page of the operation mapping editor: a header with title, icon and an
 * activate action, then four collapsible sections laid out two per row. Each section is wrapped in
 * its own data-binding section part, which goes through one shared helper that registers it with
 * the managed form and hands it the editor's model. The input and output sections are kept in
 * fields for their getters, which return null until createFormContent has run.
 */
package com.sap.mts.operationmapping.ui.editor.page;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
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

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.forms.MessageManager;

public class OperationMappingPage extends AdtFormPage {
	private DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart;
	private AdtFormEditor editor;
	private OperationMappingInputSection inputSection;
	private OperationMappingOutputSection outputSection;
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
		// createFormContent later casts this input to IOperationMapping for the identification and
		// input sections, so the model must be of that type.
		setFormInput(editor.getModel());
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit formToolkit = managedForm.getToolkit();
		Composite parent = managedForm.getForm().getBody();
		this.messageManager = new MessageManager(managedForm.getForm());
		managedForm.getForm().setText(Messages.operationmapping_OperationMappingPage_title_xhed);
		managedForm.getForm().setImage(OperationMappingImages.getImage(OperationMappingImages.ICON_OPERATION));
		formToolkit.decorateFormHeading(managedForm.getForm().getForm());
		// The activation helper gets the model, its file, the file's project and a name built from
		// a fixed prefix plus the model name. Its action is added to the form, and the header
		// toolbar is then updated so the action shows.
		ActivationServiceUI actServiceUI = new ActivationServiceUI((IAdtMainObject) editor.getModel(),
				editor.getModelFile().getProject(), editor.getModelFile(), "INTF" + editor.getModel().getName()); //$NON-NLS-1$
		actServiceUI.createActivateAction(managedForm);
		IToolBarManager headerToolbar = managedForm.getForm().getToolBarManager();
		headerToolbar.update(true);
		// Two equal-width columns make the sections flow in pairs: identification and
		// implementation on the first row, input and output on the second.
		GridLayoutFactory.fillDefaults().margins(0, 10).numColumns(2).equalWidth(true).applyTo(parent);
		// The field is reassigned for each section, so once this method returns it refers to the
		// output section's part.
		this.databindingSectionPart = new DatabindingSectionComposite.DatabindingSectionPart(parent, managedForm,
				Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		OperationMappingIdentificationSection identificationSection = new OperationMappingIdentificationSection(
				databindingSectionPart,
				Messages.operationmapping_OperationMappingPage_identificationSection_xhed,
				Messages.operationmapping_OperationMappingPage_identificationSectionDescription_xtxt,
				(IOperationMapping) getFormInput());
		arrangeAllSectionsLayout(databindingSectionPart, identificationSection, managedForm);
		databindingSectionPart = new DatabindingSectionComposite.DatabindingSectionPart(parent, managedForm,
				Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		OperationMappingImplementationSection implementationSection = new OperationMappingImplementationSection(
				databindingSectionPart,
				Messages.operationmapping_OperationMappingPage_implementationSection_xhed,
				Messages.operationmapping_OperationMappingPage_implementationSectionDescription_xtxt, messageManager);
		arrangeAllSectionsLayout(databindingSectionPart, implementationSection, managedForm);
		databindingSectionPart = new DatabindingSectionComposite.DatabindingSectionPart(parent, managedForm,
				Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		// The input and output sections also receive this page itself, and both instances are kept
		// in fields for the getters.
		inputSection = new OperationMappingInputSection(
				databindingSectionPart,
				Messages.operationmapping_OperationMappingPage_sourceSection_xhed,
				Messages.operationmapping_OperationMappingPage_sourceSectionDescription_xtxt,
				(IOperationMapping) getFormInput(), this);
		arrangeAllSectionsLayout(databindingSectionPart, inputSection, managedForm);
		databindingSectionPart = new DatabindingSectionComposite.DatabindingSectionPart(parent, managedForm,
				Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		outputSection = new OperationMappingOutputSection(
				databindingSectionPart,
				Messages.operationmapping_OperationMappingPage_targetSection_xhed,
				Messages.operationmapping_OperationMappingPage_targetSectionDescription_xtxt, this);
		arrangeAllSectionsLayout(databindingSectionPart, outputSection, managedForm);

		// F1 help for the form body resolves to the op_mapping_ed context, which the help enum
		// prefixes with its plugin part.
		AdtHelp.setHelp(parent, OperationMappingHelpContexts.op_mapping_ed);
	}

	private void arrangeAllSectionsLayout(DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			DatabindingSectionComposite section, IManagedForm managedForm) {
		// The section contents are installed into the part first. The section and its client
		// composite are then read back from the part to set their layout data.
		databindingSectionPart.setSectionComposite(section);
		Section identificationSection = databindingSectionPart.getSection();
		Composite identificationSectionContents = (Composite) identificationSection.getClient();
		// The contents stretch only horizontally, while the section itself grabs extra space in
		// both directions.
		GridDataFactory.fillDefaults().grab(true, false).applyTo(identificationSectionContents);
		GridDataFactory.fillDefaults().indent(0, 0).grab(true, true).applyTo(identificationSection);
		// Registered parts take part in the managed form's refresh, commit and disposal. The form
		// input is handed to the part only after registration.
		managedForm.addPart(databindingSectionPart);
		databindingSectionPart.setFormInput(getFormInput());
	}

}
