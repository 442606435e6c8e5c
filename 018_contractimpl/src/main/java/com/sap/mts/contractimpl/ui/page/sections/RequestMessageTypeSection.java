/*
 * Builds an editor form section for a request message type reference and binds its fields to the
 * EMF model. Which controls appear depends on whether the contract implementation's implementing
 * actor equals the proxy name of the actor that contains this reference. On a match the section
 * shows an STCM checkbox, an STCM field and a service consumer field; otherwise it shows only a
 * service provider field. createControls builds the widgets, browse listeners and content assist,
 * and records which hyperlink viewers exist. createBindings must run after it: it sets the project
 * and message name, then binds the checkbox and each reference field. The checkbox switches which
 * reference field is editable.
 */
package com.sap.mts.contractimpl.ui.page.sections;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.contractimpl.browse.ObjectTypeBrowseListener;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.util.LinkViewer;
import com.sap.mts.contractimpl.ui.util.SearchContentProvider;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.contractimpl.IContractActor;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * This section lets user select the service provide, service consumer and
 * mapping facade(STCM) for the request message type
 *
 */

public class RequestMessageTypeSection extends BaseDatabindingSection<IRequestMessageTypeReference> {

	/**
	 * Type values passed to bindRef for the consumer branch (3M, 3C) and the provider branch (3P);
	 * each is put into FeaturePathObservable's map under the reference's TYPE feature.
	 */
	private static final String SPRX_3P = "SPRX/3P"; //$NON-NLS-1$
	private static final String SPRX_3C = "SPRX/3C"; //$NON-NLS-1$
	private static final String SPRX_3M = "SPRX/3M"; //$NON-NLS-1$

	/**
	 * Object type strings handed to ObjectTypeBrowseListener and SearchContentProvider, one per
	 * field kind.
	 */
	private final String CONSUMER_TYPE = "ifmmessif"; //$NON-NLS-1$
	private final String STCM_TYPE = "MappingFacade"; //$NON-NLS-1$
	private final String PROVIDER_TYPE = "ExtProvider"; //$NON-NLS-1$

	// Model Objects
	private IRequestMessageTypeReference requestMessageTypeRef;

	/**
	 * Holds the service consumer field in the actor-match branch and the service provider field
	 * otherwise, so later code uses it for both meanings.
	 */
	TextViewer textViewer;
	/**
	 * Stays null unless the actor-match branch ran; actionForSTCMAvailability null-checks it,
	 * actionForServiceConsumerAvailability does not.
	 */
	TextViewer stcmTextViewer;

	private Composite generalForm;
	private Button browse;
	private Button stcmBrowse;
	/**
	 * Overwritten before each ObjectTypeBrowseListener is created, so each listener gets the title
	 * current at its creation.
	 */
	private String browseDialogTitle;
	private IContractImplementation contractimpl;
	private Button isSTCMCheckBox;
	private Label isSTCMLabel;
	private ObjectTypeBrowseListener browseListener;
	/**
	 * Assigned inside createTextViewerHyperLinkProperty, not here; which of the two gets set
	 * depends on the label text passed there.
	 */
	private LinkViewer hyperLinkViewer;
	private LinkViewer stcmHyperLinkViewer;
	private ObjectTypeBrowseListener stcmBrowseListener;
	private RisObjectTypeContentAssistProcessor stcmRefContentAssist;
	private RisObjectTypeContentAssistProcessor scRefContentAssist;
	private RisObjectTypeContentAssistProcessor spRefContentAssist;
	private SearchContentProvider contentProvider;
	private SearchContentProvider spContentProvider;
	private SearchContentProvider scContentProvider;

	/**
	 * Only stores the model reference; no widgets exist until createControls runs.
	 */
	public RequestMessageTypeSection(final SectionPart sectionPart, final String title, final String description,
			final IRequestMessageTypeReference iRequestMessageTypeReference, final IManagedForm managedForm) {
		super(sectionPart, title, description);
		this.requestMessageTypeRef = iRequestMessageTypeReference;
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		final Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);

		generalForm = toolkit.createComposite(generalComp);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().margins(0, 5).numColumns(3).applyTo(generalForm);

		// Walks exactly four containers up from the reference and casts the result, so any other
		// nesting depth fails with a ClassCastException.
		contractimpl = (IContractImplementation) requestMessageTypeRef.eContainer().eContainer().eContainer()
				.eContainer();
		// The same condition is tested again in createBindings; both must agree, or bindRef would
		// receive viewers that were never created.
		if (contractimpl.getImplementingActor() != null && contractimpl.getImplementingActor()
				.equals(((IContractActor) requestMessageTypeRef.eContainer().eContainer()).getProxyName())) {

			isSTCMLabel = toolkit.createLabel(generalForm, Messages.contractimpl_RequestMessageTypeSection_ConsumerMapping_xfld,
					SWT.NONE);
			GridDataFactory.fillDefaults().span(1, 0).applyTo(isSTCMLabel);

			// The checkbox has no text of its own; its caption is the label in column one, and the
			// two-column span fills the rest of the three-column grid row.
			isSTCMCheckBox = toolkit.createButton(generalForm, "", SWT.CHECK);
			GridDataFactory.fillDefaults().span(2, 0).applyTo(isSTCMCheckBox);

			addStcmCheckBoxListener();

			// STCM reference
			stcmTextViewer = createTextViewerHyperLinkProperty(toolkit, generalForm,
					Messages.contractimpl_RequestMessageTypeSection_stcm_xfld, " ", null); //$NON-NLS-1$
			// The STCM field and its browse button start disabled; actionForSTCMAvailability
			// enables them when the checkbox is ticked or the model already says isIsSTCM.
			stcmTextViewer.setEditable(false);
			browseDialogTitle = Messages.contractimpl_RequestMessageTypeSection_stcmBrowseSearchDialog_xhed;

			stcmBrowse = toolkit.createButton(generalForm, Messages.contractimpl_RequestMessageTypeSection_stcmBrowse_xbut,
					SWT.PUSH);

			stcmBrowseListener = new ObjectTypeBrowseListener(stcmTextViewer, STCM_TYPE, browseDialogTitle);
			stcmBrowse.addSelectionListener(stcmBrowseListener);
			GridDataFactory.fillDefaults().grab(false, false).applyTo(stcmBrowse);
			stcmBrowse.setEnabled(false);

			stcmRefContentAssist = new RisObjectTypeContentAssistProcessor(stcmTextViewer);
			// Caps content assist proposals at 10 results per query.
			stcmRefContentAssist.setMaxResults(10);
			// The search is given the STCM type and the description of the referenced request
			// message type.
			contentProvider = new SearchContentProvider(stcmRefContentAssist, STCM_TYPE, "FALSE",
					requestMessageTypeRef.getReqmtRef().getDescription());
			stcmRefContentAssist.setProject(getProject());
			stcmRefContentAssist.setContentProvider(contentProvider);

			// Service Consumer - Consumer Proxy
			textViewer = createTextViewerHyperLinkProperty(toolkit, generalForm,
					Messages.contractimpl_RequestMessageTypeSection_serviceConsumer_xfld, " ", null); //$NON-NLS-1$
			browseDialogTitle = Messages.contractimpl_RequestMessageTypeSection_serviceConsumerBrowseSearchDialog_xhed;

			browse = toolkit.createButton(generalForm,
					Messages.contractimpl_RequestMessageTypeSection_consumerBrowse_xbut, SWT.PUSH);

			browseListener = new ObjectTypeBrowseListener(textViewer, CONSUMER_TYPE, browseDialogTitle);
			browse.addSelectionListener(browseListener);
			GridDataFactory.fillDefaults().grab(false, false).applyTo(browse);

			scRefContentAssist = new RisObjectTypeContentAssistProcessor(textViewer);
			scRefContentAssist.setMaxResults(10);
			scContentProvider = new SearchContentProvider(scRefContentAssist, CONSUMER_TYPE, "FALSE",
					requestMessageTypeRef.getReqmtRef().getDescription());
			scRefContentAssist.setProject(getProject());
			scRefContentAssist.setContentProvider(scContentProvider);
		} else {
			textViewer = createTextViewerHyperLinkProperty(toolkit, generalForm,
					Messages.contractimpl_RequestMessageTypeSection_serviceProvider_xfld, " ", null); //$NON-NLS-1$
			browseDialogTitle = Messages.contractimpl_RequestMessageTypeSection_serviceProviderBrowseSearchDialog_xhed;

			browse = toolkit.createButton(generalForm,
					Messages.contractimpl_RequestMessageTypeSection_consumerBrowse_xbut, SWT.PUSH);

			browseListener = new ObjectTypeBrowseListener(textViewer, PROVIDER_TYPE, browseDialogTitle);
			browse.addSelectionListener(browseListener);
			GridDataFactory.fillDefaults().grab(false, false).applyTo(browse);

			spRefContentAssist = new RisObjectTypeContentAssistProcessor(textViewer);
			spRefContentAssist.setMaxResults(10);
			spContentProvider = new SearchContentProvider(spRefContentAssist, PROVIDER_TYPE, "FALSE",
					requestMessageTypeRef.getReqmtRef().getDescription());
			spRefContentAssist.setProject(getProject());
			spRefContentAssist.setContentProvider(spContentProvider);
		}

		// The instanceof test already fails for null, so the message type details are embedded
		// only for an IMessageType; they go into generalComp, below the three-column grid.
		if (requestMessageTypeRef.getDataType() instanceof IMessageType) {
			IMessageType messageType = (IMessageType) requestMessageTypeRef.getDataType();
			if (messageType != null) {
				MTDetailsPage mtDetailsPage = new MTDetailsPage(messageType);
				mtDetailsPage.createContentsForEmbeddedEditors(generalComp, toolkit);
			}
		}
	}

	private void addStcmCheckBoxListener() {
		isSTCMCheckBox.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Ticking switches to STCM mode; unticking switches back to consumer mode. Both
				// handlers clear the other field's text.
				if (isSTCMCheckBox.getSelection()) {

					actionForSTCMAvailability();

				} else {

					actionForServiceConsumerAvailability();
				}

			}

		});

	}

	@Override
	protected void createBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
			final IRequestMessageTypeReference eObject2) {

		// Needs the listeners and assist processors created in createControls, so createControls
		// has to have run first.
		initialSettings(eObject2);

		if (contractimpl.getImplementingActor() != null && contractimpl.getImplementingActor()
				.equals(((IContractActor) requestMessageTypeRef.eContainer().eContainer()).getProxyName())) {
			// IS STCM - checkBox
			if (isSTCMCheckBox != null) {
				// Binds through EMFEditProperties, so checkbox changes reach the model as
				// editing-domain commands.
				bindValue(dbc, WidgetProperties.buttonSelection().observe(isSTCMCheckBox),
						EMFEditProperties
								.value(editingDomain,
										IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM)
								.observe(eObject2));
			}

			// STCM
			bindRef(dbc, editingDomain, eObject2, IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__STCM,
					SPRX_3M, stcmTextViewer, stcmHyperLinkViewer);

			bindRef(dbc, editingDomain, eObject2,
					IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER, SPRX_3C, textViewer,
					hyperLinkViewer);
		} else {
			bindRef(dbc, editingDomain, eObject2,
					IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER, SPRX_3P, textViewer,
					hyperLinkViewer);
		}

	}

	/**
	 * Makes two bindings for one reference: the hyperlink label follows the referenced object, and
	 * the text field edits that object's name.
	 */
	private void bindRef(EMFDataBindingContext dbc, EditingDomain editingDomain, IRequestMessageTypeReference eObject2,
			EReference ref, String type, TextViewer textViewer, LinkViewer hyperLinkViewer) {
		// Observes the LinkViewer's input as an IAdtObjectReference; its model side uses
		// EMFProperties without the editing domain.
		IViewerObservableValue targetLabel = ViewerProperties.<LinkViewer, IAdtObjectReference>input(IAdtObjectReference.class)
				.observe((org.eclipse.jface.viewers.Viewer) hyperLinkViewer);
		IObservableValue modelLabel = EMFProperties.value(ref).observe(eObject2);
		// The decorator ties the label observable to the text widget's lifecycle.
		dbc.bindValue(new SWTObservableValueDecorator(targetLabel, textViewer.getTextWidget()), modelLabel);

		// Binding target and model for Referenced Object
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observe(textViewer.getTextWidget());
		// Path from the reference to its name: typed text becomes the name of the referenced
		// object, not a new reference value.
		FeaturePath featurePath = FeaturePath
				.fromList(new EStructuralFeature[] { ref, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME });

		Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		// Pairs the TYPE feature with the type code, e.g. SPRX_3M for the STCM field, for
		// FeaturePathObservable to use on the reference.
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, type);
		FeaturePathObservable implClassRefModel = new FeaturePathObservable(editingDomain, featurePath, eObject2, map);
		bindValue(dbc, targetField, implClassRefModel);

	}

	/**
	 * Each null check matches the branch taken in createControls: the actor-match branch creates
	 * the STCM and consumer helpers, the other branch only the provider ones.
	 */
	private void initialSettings(IRequestMessageTypeReference eObject) {
		if (stcmRefContentAssist != null) {
			stcmRefContentAssist.setProject(getProject());
		}
		if (scRefContentAssist != null) {
			scRefContentAssist.setProject(getProject());
		}
		if (spRefContentAssist != null) {
			spRefContentAssist.setProject(getProject());
		}

		if (browseListener != null) {
			browseListener.setProject(super.getProject());
			browseListener.setMsgName(eObject.getReqmtRef().getDescription());
		}
		if (stcmBrowseListener != null) {
			stcmBrowseListener.setProject(super.getProject());
			stcmBrowseListener.setMsgName(eObject.getReqmtRef().getDescription());
		}

		// A model that already has isIsSTCM set opens in STCM mode without a checkbox click.
		if (eObject != null && eObject.isIsSTCM()) {

			actionForSTCMAvailability();
		}
	}

	/**
	 * Needs all four controls, so in the provider branch, where stcmBrowse is null, it does
	 * nothing.
	 */
	private void actionForSTCMAvailability() {
		if (stcmBrowse != null && stcmTextViewer != null && textViewer != null && browse != null) {
			stcmTextViewer.setEditable(true);
			stcmBrowse.setEnabled(true);

			// Clearing the text fires SWT.Modify, so the bound consumer name is cleared too.
			textViewer.getTextWidget().setText("");
			browse.setEnabled(false);
			textViewer.setEditable(false);

		}

	}

	/**
	 * Has no null checks; it is only reached from the checkbox listener, which exists only when
	 * every control it touches was created.
	 */
	private void actionForServiceConsumerAvailability() {
		stcmTextViewer.getTextWidget().setText("");
		stcmTextViewer.setEditable(false);
		stcmBrowse.setEnabled(false);

		browse.setEnabled(true);
		textViewer.setEditable(true);
	}

	/**
	 * Creates a hyperlink label and a single-line bordered text field in the next two grid
	 * columns, returning the field; the caller adds a third column if needed.
	 */
	protected TextViewer createTextViewerHyperLinkProperty(FormToolkit toolkit, Composite parent, String labelText,
			String inputFieldText, IHyperlinkListener listener) {
		Hyperlink nameLink = toolkit.createHyperlink(parent, labelText, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(nameLink);

		// Chooses the target LinkViewer field by comparing the label with the STCM message string,
		// so any other label sets hyperLinkViewer.
		if (labelText.equals(Messages.contractimpl_RequestMessageTypeSection_stcm_xfld)) {
			stcmHyperLinkViewer = new LinkViewer(nameLink);
			stcmHyperLinkViewer.getLink().setToolTipText(Messages.contractimpl_RequestMessageTypeSection_STCM_xtol);
		} else {
			hyperLinkViewer = new LinkViewer(nameLink);
		}

		TextViewer nameTextV = new TextViewer(parent, SWT.BORDER | SWT.SINGLE);
		// Callers pass a single space, so the field starts with one space, not empty.
		nameTextV.getTextWidget().setText(inputFieldText);
		nameTextV.setEditable(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameTextV.getTextWidget());
		return nameTextV;
	}

	/**
	 * Returns the service provider field when the actor-match branch did not run, and null before
	 * createControls.
	 */
	public TextViewer getConsumerTextViewer() {

		return this.textViewer;
	}

	public TextViewer getStcmTextViewer() {
		return this.stcmTextViewer;
	}

}
