/*
 * Builds the form section for one response message type reference and keeps its name in step with
 * the model. The constructor stores the reference, and createControls then builds the widgets from
 * it. There is an editable name, an enterprise service name and a collapsible object reference
 * subsection. That subsection holds a hyperlink to the referenced message type, plus its ES name,
 * namespace and generating application. A modify listener checks each name edit and posts errors
 * to the message manager. createBindings ties only the name widget to the model attribute.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.wizard.ServiceConsumerValidator;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
 * A section to display the ResponseMessageType Referance properties
 */
public class ServiceConsumerRespMsgTypeDatabindingSection extends BaseDatabindingSection<IResponseMessageTypeReference> {

	/**
	 * These widgets are assigned only in createControls, so the getters and setters below throw a
	 * NullPointerException if called before the controls exist.
	 */
	private Text nameText;
	private Text esNameText;
	private Text objNameText;
	private Text objEsNameText;
	private Text objEsNamespaceText;
	private Text objGenApplText;
	/**
	 * The reference that fills every widget in createControls; the hyperlink listener also reads
	 * it again at click time.
	 */
	private IResponseMessageTypeReference resMsqType;
	private IManagedForm mForm;
	/**
	 * Receives the errors produced by the name validation listener.
	 */
	private final MessageManager messageManager;

	/**
	 * Creates a new instance of ServiceConsumerRespMsgTypeDatabindingSection.
	 * 
	 * @param sectionPart
	 *            The section part
	 * @param title
	 *            The section's title
	 * @param description
	 *            The section's description.
	 * @param responseMessageTypeReference
	 *            The response message type reference shown in this section.
	 * @param mForm
	 *            The managed form this section runs in.
	 */
	public ServiceConsumerRespMsgTypeDatabindingSection(SectionPart sectionPart, String title, String description,
			IResponseMessageTypeReference responseMessageTypeReference, IManagedForm mForm) {
		super(sectionPart, title, description);
		resMsqType = responseMessageTypeReference;
		this.mForm = mForm;
		// This constructor builds its own MessageManager on the managed form's form, so its
		// messages are not shared with a caller's manager.
		messageManager = new MessageManager(mForm.getForm());
	}
	
	/**
	 * Uses the caller's manager; the response details page calls this one so this section's errors
	 * go through the page's manager.
	 */
	public ServiceConsumerRespMsgTypeDatabindingSection(SectionPart sectionPart, String title, String description,
			IResponseMessageTypeReference responseMessageTypeReference, IManagedForm mForm, MessageManager messageManager) {
		super(sectionPart, title, description);
		resMsqType = responseMessageTypeReference;
		this.mForm = mForm;
		this.messageManager = messageManager;
	}
	
	public String getNameText() {
		return nameText.getText();
	}

	public void setNameText(String name) {
		nameText.setText(name);
	}

	public String getEsNameText() {
		return esNameText.getText();
	}

	public void setEsNameText(String nameText) {
		esNameText.setText(nameText);
	}

	public String getObjNameText() {
		return objNameText.getText();
	}

	public void setObjNameText(String objName) {
		objNameText.setText(objName);
	}

	public String getObjEsNameText() {
		return objEsNameText.getText();
	}

	public void setEsObjNameText(String objNameText) {
		objEsNameText.setText(objNameText);
	}

	public String getObjEsNamespaceText() {
		return objEsNamespaceText.getText();
	}

	public void setObjEsNamespaceText(String objNamespaceText) {
		objEsNamespaceText.setText(objNamespaceText);
	}

	public String getObjGenApplText() {
		return objGenApplText.getText();
	}

	public void setObjGenApplText(String objGenApplText) {
		this.objGenApplText.setText(objGenApplText);
	}

	/**
	 * Creates the controls
	 * 
	 * @param parent
	 *            The parent, a databinding section composite
	 * @param toolkit
	 *            The toolkit this section runs in
	 */
	protected void createControls(Composite parent, FormToolkit toolkit) {
		// The toolkit argument is replaced by the managed form's toolkit, so the value passed in
		// is never used.
		toolkit = mForm.getToolkit();
		Composite generalComp = toolkit.createComposite(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		toolkit.createLabel(generalComp, ""); //$NON-NLS-1$

		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		// Two columns, so the object reference section below uses span(2, 1) to take a full row.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

		this.nameText = createProperty(toolkit, generalForm, Messages.serviceconsumer_ObjDBSection_name_xfld,
				resMsqType.getName(), false);
		this.esNameText = createPropertyWithTooltip(toolkit, generalForm,
				Messages.serviceconsumer_ObjDBSection_esName_xfld, resMsqType.getEsName(), true,
				Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);

		// TWISTIE makes the subsection collapsible; setExpanded(true) opens it when first shown.
		Section objRefSection = toolkit.createSection(generalForm,
				Section.TITLE_BAR | Section.DESCRIPTION | Section.TWISTIE);
		objRefSection.setText(Messages.serviceconsumer_ObjDBSection_objRefSectionTitle_xhed);
		objRefSection.setDescription(Messages.serviceconsumer_ServiceConsumerRespMsgTypeDatabindingSection_objrefSectionDescr_xmsg);

		objRefSection.setExpanded(true);

		GridLayoutFactory.fillDefaults().applyTo(objRefSection);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, true).indent(0, 20).applyTo(objRefSection);
		Composite objRefComposite = toolkit.createComposite(objRefSection);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(objRefComposite);
		// Three columns, and each value widget below is given span(2, 1), leaving the first column
		// of each row for its label.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(objRefComposite);
		objRefSection.setClient(objRefComposite);

		HyperlinkAdapter objListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// The reference is looked up when the link is clicked, not when the listener is
				// built, so navigation follows the model's state at that moment.
				IAdtObjectReference reqmtRef = resMsqType.getRespRef().getMsgTypeRef();
				AdtNavigationServiceFactory.createNavigationService().navigate(reqmtRef);
			}

		};
		// Calls getRespRef().getMsgTypeRef() while building, so the response reference and its
		// message type reference must be present when the controls are created.
		this.objNameText = createHyperLinkProperty(toolkit, objRefComposite,
				Messages.serviceconsumer_ObjDBSection_objName_xlnk, resMsqType.getRespRef().getMsgTypeRef().getName(),
				true, objListener);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(this.objNameText);
		this.objEsNameText = createPropertyWithTooltip(toolkit, objRefComposite,
				Messages.serviceconsumer_ObjDBSection_objESName_xfld, resMsqType.getRespRef().getEsName(), true,
				Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(this.objEsNameText);
		this.objEsNamespaceText = createPropertyWithTooltip(toolkit, objRefComposite,
				Messages.serviceconsumer_ObjDBSection_objESNamespace_xfld, resMsqType.getRespRef().getEsNameSpace(),
				true, Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(this.objEsNamespaceText);
		String genAppText;
		// When no generating application is set, a fixed message text is shown in its place.
		if (resMsqType.getRespRef().getGeneratingApplication() == null) {
			genAppText = Messages.serviceconsumer_ServiceConsumerRespMsgTypeDatabindingSection_ESRGenAppText_xmsg;
		} else {
			genAppText = resMsqType.getRespRef().getGeneratingApplication();
		}
		
		this.objGenApplText = createProperty(toolkit, objRefComposite,
				Messages.serviceconsumer_ObjDBSection_genAppl_xfld, genAppText, true);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(this.objGenApplText);
		
		// Runs on every change to the name text. The length check comes before the special symbol
		// check, so a name that fails both shows only the length error. Each error branch clears
		// all messages in the manager first, which also drops messages from other widgets. A valid
		// name removes only messages attached to nameText.
		nameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (!getNameText().equalsIgnoreCase("") && getNameText() != null) {
					if (ServiceConsumerValidator.characterMaximumLength(getNameText())) {
						messageManager.removeAllMessages();
						messageManager.addMessage("CharacterLength",
								Messages.serviceconsumer_ServiceConsumerRespMsgTypeDatabindingSection_charMaximumLength_xmsg, null,
								IMessageProvider.ERROR, nameText);
					} else if (ServiceConsumerValidator.isSpecialSymbolExists(getNameText())) {
						messageManager.removeAllMessages();
						messageManager.addMessage("ParameterNameSplSymbError", Messages.serviceconsumer_ObjDBSection_RespNameSplSymbolError_xmsg,//$NON-NLS-1$
								null, IMessageProvider.ERROR, nameText);
					} else {
						messageManager.removeMessages(nameText);
					}
				} else {
					// Empty text posts a "BlankParameter" error with empty message text, attached
					// to the name field.
					messageManager.removeAllMessages();
					messageManager.addMessage("BlankParameter", "", null, IMessageProvider.ERROR, nameText); //$NON-NLS-1$ //$NON-NLS-2$
				}
				// Any edit clears a previous "saveFailure" message, whichever branch ran.
				messageManager.removeMessage("saveFailure"); //$NON-NLS-1$
			}
		});
	}

	/**
	 * Creates the data bindings
	 * 
	 * @param dbc
	 *            The EMFDataBindingContext
	 * @param editingDomain
	 *            The editing domain
	 * @param eObject
	 *            The input object
	 */
	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IResponseMessageTypeReference eObject) {

		// Only the name is bound to the model. The other widgets show values read once in
		// createControls, so later model changes do not update them.
		createPropertyBindings(dbc, editingDomain, eObject, nameText,
				IServiceConsumerPackage.Literals.RESPONSE_MESSAGE_TYPE_REFERENCE__NAME);
	}

}
