/*
 * Builds the form section that shows the response message type reference of an RFC consumer
 * operation. It holds a name field for the message type and an editable ES name field. The kind of
 * name widget depends on whether the project's backend destination reports the "rfcmessagetype"
 * feature. Without the feature, a hyperlink property is shown with a plain text field, and each
 * edit to it is validated into the shared message manager. With the feature, a link viewer and a
 * text viewer are shown and both are bound to the model. createControls and createBindings each
 * re-run the same feature check, so the bindings observe the widgets that createControls actually
 * built.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceLinkViewer;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.swt.AdtSWTUtilFactory;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.util.RFCConsumerValidator;
import com.sap.mts.rfcconsumer.ui.util.RfcFeatureCompatibilityUtil;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.internal.forms.MessageManager;

public class RFCConsumerRespMsgTypeDatabindingSection extends BaseDatabindingSection<IResponseMessageTypeReference> {

	/**
	 * Model object this section displays, fixed at construction and read by createControls, the
	 * hyperlink listener and nothing else here.
	 */
	private IResponseMessageTypeReference respMsgType;
	/**
	 * Its toolkit is used in place of the one handed to createControls.
	 */
	private IManagedForm mForm;
	private Text nameText;
	private Text esNameText;
	/**
	 * Owned by the caller, which passes it in; validation adds and removes error messages here,
	 * each keyed on nameText.
	 */
	private MessageManager messageManager;
	/**
	 * viewer and nameTextViewer are created only when the feature is active, and nameText only
	 * when it is not, so one pair is always null.
	 */
	private AdtObjectReferenceLinkViewer viewer;
	private TextViewer nameTextViewer;
	/**
	 * A null project makes the feature check return false, which selects the
	 * hyperlink-and-text-field layout.
	 */
	private IProject project;

	/**
	 * Only usable when the feature is inactive, because nameText is never created otherwise.
	 */
	public String getNameText() {
		return nameText.getText();
	}

	public String getEsNameText() {
		return esNameText.getText();
	}

	public void setNameText(String name) {
		nameText.setText(name);
	}

	/**
	 * Only stores references; no widgets exist until createControls runs.
	 */
	public RFCConsumerRespMsgTypeDatabindingSection(SectionPart sectionPart, String title, String description,
			IResponseMessageTypeReference iResponseMessageTypeReference, IManagedForm mForm,
			MessageManager messageManager, IProject project) {
		super(sectionPart, title, description);
		this.respMsgType = iResponseMessageTypeReference;

		this.mForm = mForm;
		this.messageManager = messageManager;
		this.project = project;
	}

	public RFCConsumerRespMsgTypeDatabindingSection(DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title,
			String description, IResponseMessageTypeReference resp, IManagedForm form,
			MessageManager messageManager, IProject project) {
		super(databindingSectionPart, title, description);
		this.respMsgType = resp;
		this.mForm = form;
		// Validation messages go to the manager the caller passed.
		this.messageManager = messageManager;
		this.project = project;
	}

	protected void createControls(final Composite parent, FormToolkit toolkit) {
		// Create client area
		toolkit = mForm.getToolkit();
		final Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		// Places an empty label in the outer composite above the two-column property grid.
		toolkit.createLabel(generalComp, ""); //$NON-NLS-1$

		// Create client area
		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		// Two columns, so each property occupies one row with a label on the left and a value on
		// the right.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

		// Add listener to open the message type ref, or the method ref if it has no URI
		HyperlinkAdapter listener = new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				// If the message type reference has no URI, the listener navigates to the
				// enclosing operation's method reference instead; if the container is not an
				// operation, it navigates with the URI-less reference unchanged.
				IAdtObjectReference classRef = respMsgType.getRespRef().getMsgTypeRef();
				if (classRef.getUri() == null) {
					EObject eContainer = respMsgType.eContainer();
					if (eContainer instanceof IRfcConsumerOperation) {
						classRef = ((IRfcConsumerOperation) eContainer).getMethodRef();
					}
				}

				AdtNavigationServiceFactory.createNavigationService().navigate(classRef);
			}
		};

		if (!isMessageTypeFeatureForNewLinkActive()) {
			nameText = createHyperLinkProperty(toolkit, // toolkit
					generalForm, // parent
					Messages.rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_respMsgName_xfld, // label
					respMsgType.getRespRef().getMsgTypeRef().getName(), // value
					false, // isEditable
					listener);// listener
		} else {
			// creating link viewer and name text
			viewer = createHyperLinkViewer(parent, toolkit, generalForm);
			// In the feature branch the name is edited in this single-line bordered text viewer,
			// which also gets the standard text edit context menu.
			nameTextViewer = new TextViewer(generalForm, SWT.SINGLE | SWT.BORDER);
			AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(nameTextViewer.getControl());
			GridDataFactory.fillDefaults().grab(true, false).applyTo(nameTextViewer.getTextWidget());
			// Only seeds the initial text; createBindings keeps it in sync with the model
			// afterwards.
			nameTextViewer.getTextWidget().setText(respMsgType.getRespRef().getMsgTypeRef().getName());
		}

		esNameText = createProperty(toolkit, // toolkit
				generalForm, // parent
				Messages.rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_respMsgESName_xfld, // label
				respMsgType.getRespRef().getEsName(), // value
				true); // isEditable

		if (!isMessageTypeFeatureForNewLinkActive()) {
			// Runs on each keystroke. A blank name gives "BlankOperation", an over-long name gives
			// "CharacterLength", and special symbols give "OPNameSplSymbError". Every error first
			// clears all messages so that only one shows, while a valid name removes only the
			// messages attached to nameText.
			nameText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					if (!getNameText().equalsIgnoreCase("") && getNameText() != null) { //$NON-NLS-1$
						if (RFCConsumerValidator.isAbapNameLengthLimitExceeds(getNameText())) {
							messageManager.removeAllMessages();
							messageManager.addMessage(
									"CharacterLength", Messages.rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_charMaxLength_xmsg, null, IMessageProvider.ERROR, //$NON-NLS-1$
									nameText);
						} else if (RFCConsumerValidator.isSpecialSymbolExists(getNameText())) {
							messageManager.removeAllMessages();
							messageManager.addMessage(
									"OPNameSplSymbError", //$NON-NLS-1$
									Messages.rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_specialSymbolError_xmsg, null,
									IMessageProvider.ERROR, nameText);
						} else {
							messageManager.removeMessages(nameText);
						}

					}

					else {
						messageManager.removeAllMessages();
						messageManager.addMessage("BlankOperation", Messages.rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_blankNamError_xmsg, //$NON-NLS-1$
								null, IMessageProvider.ERROR, nameText);
					}
					// Any edit clears a pending save-failure message, whatever the validation
					// outcome.
					messageManager.removeMessage("saveFailure"); //$NON-NLS-1$
				}
			});
		}

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IResponseMessageTypeReference eObject) {

		if (!isMessageTypeFeatureForNewLinkActive()) {
			// Binding through EMFEditProperties routes name changes through the editing domain as
			// commands, rather than setting the attribute directly.
			bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(nameText),
					EMFEditProperties.value(editingDomain, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME)
							.observe(eObject.getRespRef().getMsgTypeRef()));
		} else {
			bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(nameTextViewer.getTextWidget()),
					EMFEditProperties.value(editingDomain, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME)
							.observe(eObject.getRespRef().getMsgTypeRef()));
			// The link viewer's input is bound to the reference's link-ref feature. The observable
			// is wrapped with the text widget so the binding is tied to that SWT control, and it
			// uses plain EMFProperties, so these changes bypass the editing domain.
			IViewerObservableValue targetLabel = ViewerProperties.<AdtObjectReferenceLinkViewer, IAdtObjectReference>input(IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) viewer);
			IObservableValue modelLabel = EMFProperties
					.value(IRfcConsumerPackage.Literals.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF)
					.observe(eObject);
			dbc.bindValue(
					new SWTObservableValueDecorator(targetLabel, nameTextViewer.getTextWidget()),
					modelLabel);
		}
	}

	/**
	 * Creates the hyperlink label in the grid and wraps it in a link viewer; the viewer is both
	 * stored in the field and returned.
	 */
	public AdtObjectReferenceLinkViewer createHyperLinkViewer(Composite parent, FormToolkit toolkit,
			Composite generalForm) {
		Hyperlink nameLink = toolkit.createHyperlink(generalForm,
				Messages.rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_reqMsgName_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(nameLink);
		viewer = new AdtObjectReferenceLinkViewer(nameLink);
		return viewer;
	}

	/**
	 * Evaluated again at every call rather than cached, so createControls and createBindings both
	 * query the project's destination at the moment they run.
	 */
	private boolean isMessageTypeFeatureForNewLinkActive() {
		String destinationId = null;
		if (project != null) {
			destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
			return RfcFeatureCompatibilityUtil
					.isFeatureAvailable("rfcmessagetype", destinationId); //$NON-NLS-1$
		}
		return false;
	}
}
