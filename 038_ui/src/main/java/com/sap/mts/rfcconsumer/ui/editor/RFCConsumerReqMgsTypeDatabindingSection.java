/*
 * Builds the form section that shows a request message type reference: its message type name and
 * its ES name. Which widgets appear depends on whether the project's destination reports the
 * "rfcmessagetype" feature. Without it, the name is a text field behind a hyperlink label and is
 * checked on every edit. With it, the name row becomes a link viewer plus a text viewer.
 * createControls builds the widgets from the object given at construction, then createBindings
 * ties those same widgets to the model, so it must run second and must take the same feature
 * branch.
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
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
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

/**
 * This class represents the Request Message Type section of MTS consumer in consumer model editor.
 * It shows the request message type name and the ES name.
 *
 */
public class RFCConsumerReqMgsTypeDatabindingSection extends BaseDatabindingSection<IRequestMessageTypeReference> {

	/**
	 * Model object shown; createControls reads initial values from it, and the hyperlink listener
	 * reads its references and container at click time.
	 */
	private IRequestMessageTypeReference reqMsgType;
	/**
	 * Its toolkit replaces the toolkit argument of createControls.
	 */
	private IManagedForm mForm;
	// UI widgets
	private Text nameText = null;
	private Text esNameText;
	// UI validation
	private MessageManager messageManager;

	/**
	 * Set only when the feature is active, as is nameTextViewer; nameText is set only when it is
	 * not.
	 */
	private AdtObjectReferenceLinkViewer viewer;
	private TextViewer nameTextViewer;

	// destination details for this node
	private IProject project;

	/**
	 * Usable only when the feature is inactive, because nameText is created only in that branch
	 * and is null otherwise; setNameText has the same limit.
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
	 * Section constructor
	 *
	 * @param sectionPart The {@link SectionPart}
	 * @param title       The {@link String} title of the section
	 * @param description The {@link String} describing the section
	 */
	public RFCConsumerReqMgsTypeDatabindingSection(final SectionPart sectionPart, final String title,
			final String description, final IRequestMessageTypeReference iRequestMessageTypeReference,
			IManagedForm mForm, MessageManager messageManager, IProject project) {
		super(sectionPart, title, description);
		this.reqMsgType = iRequestMessageTypeReference;
		this.mForm = mForm;
		this.messageManager = messageManager;
		this.project = project;
	}

	/**
	 * Same as the other constructor apart from the kind of section part passed to the base class;
	 * the details page uses this one.
	 */
	public RFCConsumerReqMgsTypeDatabindingSection(final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			final String title, final String description, final IRequestMessageTypeReference req, IManagedForm form,
			MessageManager messageManager, IProject project) {
		super(databindingSectionPart, title, description);
		this.reqMsgType = req;
		this.mForm = form;
		// Validation messages go to the manager the caller passed.
		this.messageManager = messageManager;
		this.project = project;
	}

	@Override
	protected void createControls(final Composite parent, final FormToolkit toolkit) {
		// always use the toolkit of the managed form
		final FormToolkit tk = mForm.getToolkit();

		// A one-column outer composite holds an empty spacer label above a two-column grid, where
		// each row is a caption or link next to its value.
		final Composite generalComp = tk.createComposite(parent, SWT.NULL);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		tk.createLabel(generalComp, ""); //$NON-NLS-1$
		final Composite generalForm = tk.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

		// hyperlink navigating to the message type or the operation's method
		HyperlinkAdapter listener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(final HyperlinkEvent e) {
				// Navigates to the message type reference; if its URI is null and the model object
				// sits inside an operation, it goes to that operation's method instead. For
				// example, a message type without a URI under an operation opens the operation's
				// method.
				IAdtObjectReference classRef = reqMsgType.getReqmtRef().getMsgTypeRef();
				if (classRef.getUri() == null) {
					EObject eContainer = reqMsgType.eContainer();
					if (eContainer instanceof IRfcConsumerOperation)
						classRef = ((IRfcConsumerOperation) eContainer).getMethodRef();
				}
				AdtNavigationServiceFactory.createNavigationService().navigate(classRef);
			}
		};

		// Request msg type name link, not settable
		if (!isMessageTypeFeatureForNewLinkActive()) {
			this.nameText = createHyperLinkProperty(tk, generalForm,
					Messages.rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_reqMsgName_xfld,
					reqMsgType.getReqmtRef().getMsgTypeRef().getName(), false, listener);
		} else {
			// Request msg type name link, if the message type feature is available
			viewer = createHyperLinkViewer(parent, tk, generalForm);
			nameTextViewer = new TextViewer(generalForm, SWT.BORDER | SWT.SINGLE);
			AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(nameTextViewer.getControl());
			GridDataFactory.fillDefaults().grab(true, false).applyTo(nameTextViewer.getTextWidget());
			// Only the starting text is set here; the binding made in createBindings keeps it in
			// step with the model afterwards.
			nameTextViewer.getTextWidget().setText(reqMsgType.getReqmtRef().getMsgTypeRef().getName());
		}

		// Passes true as the last argument, where the name field passes false.
		this.esNameText = createProperty(tk, generalForm,
				Messages.rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_reqMsgESName_xfld,
				reqMsgType.getReqmtRef().getEsName(), true);

		// Live validation is attached only to the text field of the non-feature branch.
		if (!isMessageTypeFeatureForNewLinkActive()) {
			this.nameText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(final ModifyEvent e) {
					// Checks run in this order: length limit, then special symbols. An error
					// clears every message before adding its own, so only one shows at a time; a
					// name that is too long and also has a symbol reports only the length. A valid
					// name removes only the messages tied to nameText. An empty name reports a
					// blank-name error.
					if (!getNameText().equalsIgnoreCase("") && getNameText() != null) { //$NON-NLS-1$
						if (RFCConsumerValidator.isAbapNameLengthLimitExceeds(getNameText())) {
							messageManager.removeAllMessages();
							messageManager.addMessage("CharacterLength", //$NON-NLS-1$
									Messages.rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_charMaxLength_xmsg,
									null, IMessageProvider.ERROR, nameText);
						} else if (RFCConsumerValidator.isSpecialSymbolExists(getNameText())) {
							messageManager.removeAllMessages();
							messageManager.addMessage("OPNameSplSymbError", //$NON-NLS-1$
									Messages.rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_specialSymbolError_xmsg,
									null, IMessageProvider.ERROR, nameText);
						} else {
							messageManager.removeMessages(nameText);
						}
					} else {
						messageManager.removeAllMessages();
						messageManager.addMessage("BlankOperation", //$NON-NLS-1$
								Messages.rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_blankNamError_xmsg,
								null, IMessageProvider.ERROR, nameText);
					}
					// Any edit drops an earlier save failure message, whatever the validation
					// result.
					messageManager.removeMessage("saveFailure"); //$NON-NLS-1$
				}
			});
		}
	}

	@Override
	protected void createBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
			final IRequestMessageTypeReference eObject) {

		// Has to match the branch taken in createControls, since the widgets of the other branch
		// were never created and are null.
		if (!isMessageTypeFeatureForNewLinkActive()) {
			// EMFEditProperties routes changes through the editing domain as commands, so name
			// edits go through that domain's command stack.
			bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(this.nameText),
					EMFEditProperties.value(editingDomain, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME)
							.observe(eObject.getReqmtRef().getMsgTypeRef()));
		} else {
			///< bind the text viewer
			bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(this.nameTextViewer.getTextWidget()),
					EMFEditProperties.value(editingDomain, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME)
							.observe(eObject.getReqmtRef().getMsgTypeRef()));
			///< bind the label viewer
			final IViewerObservableValue targetLabel = ViewerProperties.<AdtObjectReferenceLinkViewer, IAdtObjectReference>input(IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) viewer);
			// The link viewer's input follows the model's request link reference; this side is
			// observed with plain EMFProperties, not through the editing domain.
			final IObservableValue modelLabel = EMFProperties
					.value(IRfcConsumerPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF).observe(eObject);
			// The viewer observable is wrapped together with the text widget so the binding is
			// tied to that SWT widget.
			dbc.bindValue(new SWTObservableValueDecorator(targetLabel, nameTextViewer.getTextWidget()), modelLabel);
		}
	}

	/**
	 *
	 * @param parent
	 * @param toolkit
	 * @param generalForm
	 * @return {@link AdtObjectReferenceLinkViewer}
	 */
	public AdtObjectReferenceLinkViewer createHyperLinkViewer(final Composite parent, final FormToolkit toolkit,
			final Composite generalForm) {
		// Adds a hyperlink with the name caption to the left column of the grid, wraps it in the
		// link viewer and also stores that viewer in the field.
		final Hyperlink nameLink = toolkit.createHyperlink(generalForm,
				Messages.rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_reqMsgName_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(nameLink);
		viewer = new AdtObjectReferenceLinkViewer(nameLink);
		return viewer;
	}

	/**
	 * @return
	 * <p>
	 * Checks whether the destination support's feature for the passed key</p>
	 */
	private boolean isMessageTypeFeatureForNewLinkActive() {
		// Evaluated again on every call: with no project it returns false; otherwise it gets the
		// project's destination id from the ABAP project service and asks whether the
		// "rfcmessagetype" feature is available for it.
		String destinationId = null; ///< dynamic destination key value
		boolean isAvailable = false; ///< feature availability

		///< check for the feature availability
		if (project != null) {
			destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
			isAvailable = RfcFeatureCompatibilityUtil.isFeatureAvailable("rfcmessagetype", destinationId); //$NON-NLS-1$
		}
		return isAvailable;
	}

}
