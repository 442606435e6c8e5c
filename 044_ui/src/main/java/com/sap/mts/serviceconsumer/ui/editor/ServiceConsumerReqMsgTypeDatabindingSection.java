package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.wizard.ServiceConsumerValidator;
import com.sap.mts.serviceconsumer.ui.wizard.TypeRefactoringWizard;
import com.sap.mts.serviceconsumer.ui.wizard.TypeRefactoringWizardDialog;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * This class creates the Databinding section related to the Request Message
 * Type. The Databinding section consists of attributes to hold the values of
 * Name, ES Name, Obj Name, Obj ESName, Namespace and Generating application of
 * Request message type object. This class also validates the name field
 */
public class ServiceConsumerReqMsgTypeDatabindingSection extends BaseDatabindingSection<IRequestMessageTypeReference> {

	// Name of Request Template
	private Text nameText;
	// ES Name of Request Template
	private Text esNameText;
	// Name of the Request Template
	private Text objNameText;
	// ESName of the Request Template
	private Text objEsNameText;
	// Namespace of the Request Template
	private Text objEsNamespaceText;
	// Generation Application under which Request Template is created
	private Text objGenApplText;

	/**
	 * The object whose values fill the fields; it is fixed at construction.
	 */
	private IRequestMessageTypeReference reqMsgType;

	private IManagedForm mForm;
	private MessageManager messageManager;

	private Button renameButton;

	public TypeRefactoringWizard typeRefactoringWizard;
	public TypeRefactoringWizardDialog wizardDialog;

	/**
	 * Parameterized Constructor
	 *
	 * @param sectionPart
	 * @param title
	 * @param description
	 * @param iRequestMessageTypeReference
	 * @param mForm
	 */
	public ServiceConsumerReqMsgTypeDatabindingSection(SectionPart sectionPart, final String title,
			final String description, final IRequestMessageTypeReference iRequestMessageTypeReference,
			IManagedForm mForm) {
		super(sectionPart, title, description);

		reqMsgType = iRequestMessageTypeReference;
		this.mForm = mForm;
		// This constructor makes its own message manager for the form, so its messages are
		// separate from any manager shared by other sections.
		messageManager = new MessageManager(mForm.getForm());
	}

	public ServiceConsumerReqMsgTypeDatabindingSection(SectionPart sectionPart, final String title,
			final String description, final IRequestMessageTypeReference iRequestMessageTypeReference, IManagedForm mForm,
			final MessageManager msgmgr) {
		super(sectionPart, title, description);

		reqMsgType = iRequestMessageTypeReference;
		this.mForm = mForm;
		// Here the caller's message manager is shared, so removeAllMessages in the name listener
		// also clears messages that other users of that manager added.
		messageManager = msgmgr;
	}

	/**
	 * Getter method for the nameText. This method returns the text for Name of
	 * request template.
	 *
	 * @return String
	 */
	public String getNameText() {
		// nameText and the other Text fields exist only after createControls, so these getters and
		// setters fail with NullPointerException before it has run.
		return nameText.getText();
	}

	/**
	 * Setter method for the nameText.
	 *
	 * @param name
	 */
	public void setNameText(final String name) {
		nameText.setText(name);
	}

	/**
	 * Getter method for the esNameText. This method returns the text for ES Name
	 * for Request Template.
	 *
	 * @return String
	 */
	public String getEsNameText() {
		return esNameText.getText();
	}

	/**
	 *
	 * @param nameText
	 */
	public void setEsNameText(final String nameText) {
		esNameText.setText(nameText);
	}

	/**
	 * Getter method for the objNameText. This method returns the text for Obj Name
	 * for Request Template.
	 *
	 * @return String
	 */
	public String getObjNameText() {
		return objNameText.getText();
	}

	/**
	 *
	 * @param objName
	 */
	public void setObjNameText(final String objName) {
		objNameText.setText(objName);
	}

	/**
	 * Getter method for the objEsNameText. This method returns the text for Obj ES
	 * Name for Request Template.
	 *
	 * @return
	 */

	public String getObjEsNameText() {
		return objEsNameText.getText();
	}

	/**
	 *
	 * @param objNameText
	 */
	public void setEsObjNameText(final String objNameText) {
		objEsNameText.setText(objNameText);
	}

	/**
	 * Getter method for the objEsNamespaceText. This method returns the text for
	 * ESName Namespace for Request Template.
	 *
	 * @return String
	 */

	public String getObjEsNamespaceText() {
		return objEsNamespaceText.getText();
	}

	/**
	 *
	 * @param objNamespaceText
	 */
	public void setObjEsNamespaceText(final String objNamespaceText) {
		objEsNamespaceText.setText(objNamespaceText);
	}

	/**
	 * Getter method for the objGenApplText. This method returns the text for
	 * Generating Application for Request Template.
	 *
	 * @return String
	 */

	public String getObjGenApplText() {
		return objGenApplText.getText();
	}

	/**
	 * Setter Method
	 *
	 * @param objGenApplText
	 */
	public void setObjGenApplText(final String objGenApplText) {
		this.objGenApplText.setText(objGenApplText);
	}

	/**
	 * Creates the User Interface on right side for selected Request template when
	 * clicked from the Tree.
	 *
	 * @param parent
	 * @param toolkit
	 */

	@Override
	protected void createControls(final Composite parent, FormToolkit toolkit) {
		// The toolkit parameter is replaced with the managed form's toolkit, so every control in
		// this section uses that one.
		toolkit = mForm.getToolkit();
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		// The empty label only adds vertical space above the fields.
		toolkit.createLabel(generalComp, ""); //$NON-NLS-1$
		/*
		 * Composite for Generic SWT Fields.
		 */
		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		// Two columns: one for the label and one for the value of each property.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

		nameText = createProperty(toolkit, generalForm, Messages.serviceconsumer_ObjDBSection_name_xfld,
				reqMsgType.getName(), false);

		esNameText = createPropertyWithTooltip(toolkit, generalForm, Messages.serviceconsumer_ObjDBSection_esName_xfld,
				reqMsgType.getEsName(), true,
				Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);

		Section objRefSection = toolkit.createSection(generalForm,
				Section.DESCRIPTION | Section.TWISTIE | Section.TITLE_BAR);
		objRefSection.setText(Messages.serviceconsumer_ObjDBSection_objRefSectionTitle_xhed);
		objRefSection.setDescription(Messages.serviceconsumer_ServiceConsumerReqMsgTypeDatabindingSection_objrefSectionDescr_xmsg);
		objRefSection.setExpanded(true);
		GridLayoutFactory.fillDefaults().applyTo(objRefSection);

		// Spans both columns of the parent grid and is indented 20 pixels from the fields above.
		GridDataFactory.fillDefaults().span(2, 1).grab(true, true).indent(0, 20).applyTo(objRefSection);

		Composite objRefComposite = toolkit.createComposite(objRefSection, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(objRefComposite);
		// Three columns; each value field below spans two so the layout lines up with the
		// hyperlink row.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(objRefComposite);
		objRefSection.setClient(objRefComposite);

		HyperlinkAdapter objListener = new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				// The reference is read when the link is clicked, so navigation goes to whatever
				// the model holds at that moment.
				IAdtObjectReference reqmtRef = reqMsgType.getReqmtRef().getMsgTypeRef();
				AdtNavigationServiceFactory.createNavigationService().navigate(reqmtRef);
			}
		};

		// reqMsgType.getReqmtRef() is dereferenced without a null check, so a request message type
		// must always have a reference when this section is built.
		objNameText = createHyperLinkProperty(toolkit, objRefComposite,
				Messages.serviceconsumer_ObjDBSection_objName_xlnk, reqMsgType.getReqmtRef().getMsgTypeRef().getName(),
				true, objListener);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(objNameText);

		objEsNameText = createPropertyWithTooltip(toolkit, objRefComposite,
				Messages.serviceconsumer_ObjDBSection_objESName_xfld, reqMsgType.getReqmtRef().getEsName(), true,
				Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(objEsNameText);

		objEsNamespaceText = createPropertyWithTooltip(toolkit, objRefComposite,
				Messages.serviceconsumer_ObjDBSection_objESNamespace_xfld, reqMsgType.getReqmtRef().getEsNameSpace(),
				true, Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(objEsNamespaceText);

		String genAppText;
		// With no generating application, a fixed message from the bundle is shown instead of an
		// empty field.
		if (reqMsgType.getReqmtRef().getGeneratingApplication() == null) {
			genAppText = Messages.serviceconsumer_ServiceConsumerReqMsgTypeDatabindingSection_ESRGenAppText_xmsg;
		} else {
			genAppText = reqMsgType.getReqmtRef().getGeneratingApplication();
		}
		// All reference fields are created read-only; only the name, created with false above, can
		// be edited.
		objGenApplText = createProperty(toolkit, objRefComposite,
				Messages.serviceconsumer_ObjDBSection_genAppl_xfld, genAppText, true);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(objGenApplText);

		nameText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// The checks run in order and stop at the first one that fails, so only one error
				// is shown at a time. Each error first removes every message from the manager,
				// then adds its own keyed message on the name field.
				if ((getNameText().equalsIgnoreCase("")) || (getNameText() == null)) { // Check //$NON-NLS-1$
																															// for
																															// Blank
																															// parameter
					messageManager.removeAllMessages();
					messageManager.addMessage("BlankParameter", //$NON-NLS-1$
							Messages.serviceconsumer_ObjDBSection_reqNameBlankError_xmsg, null, IMessageProvider.ERROR,
							nameText);
				} else if (ServiceConsumerValidator.characterMaximumLength(getNameText())) { // Check
																								// for
																								// maximum
																								// character
																								// Length
					messageManager.removeAllMessages();
					messageManager.addMessage("CharacterLength", //$NON-NLS-1$
							Messages.serviceconsumer_ServiceConsumerReqMsgTypeDatabindingSection_charMaximumLength_xmsg,
							null, IMessageProvider.ERROR, nameText);
				} else if (ServiceConsumerValidator.isSpecialSymbolExists(getNameText())) { // Check for special
																							// symbols in Input
					messageManager.removeAllMessages();
					messageManager.addMessage("ParameterNameSplSymbError", //$NON-NLS-1$
							Messages.serviceconsumer_ServiceConsumerReqMsgTypeDatabindingSection_specialSymbolError_xmsg,
							null, IMessageProvider.ERROR, nameText);
				} else {
					// Valid input removes only the messages attached to the name field.
					messageManager.removeMessages(nameText);
				}

				// Any earlier save failure message is dropped on every edit, whatever the result
				// of the checks.
				messageManager.removeMessage("saveFailure"); //$NON-NLS-1$
			}
		});
	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IRequestMessageTypeReference eObject) {
		// Only the name is bound to the model; every other field shows a value read once in
		// createControls.
		createPropertyBindings(dbc, editingDomain, eObject, nameText,
				IServiceConsumerPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__NAME);

	}

	public TypeRefactoringWizardDialog getWizardDialog() {
		return wizardDialog;
	}

	public void setWizardDialog(TypeRefactoringWizardDialog wizardDialog) {
		this.wizardDialog = wizardDialog;
	}

	public TypeRefactoringWizard getTypeRefactoringWizard() {
		return typeRefactoringWizard;
	}

	public void setTypeRefactoringWizard(TypeRefactoringWizard typeRefactoringWizard) {
		this.typeRefactoringWizard = typeRefactoringWizard;
	}

	public Button getRenameButton() {
		return renameButton;
	}

}
