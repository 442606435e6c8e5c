package com.sap.mts.consumerfactory.ui.section;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.ris.search.ui.AdtRepositorySearchServiceUIFactory;
import com.sap.adt.ris.search.ui.IAdtRepositorySearchServiceUI;
import com.sap.adt.ris.search.ui.IAdtRepositorySearchServiceUIParameters;
import com.sap.adt.ris.search.ui.IAdtRepositorySearchServiceUIResult;
import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceFinder;
import com.sap.adt.util.MessageUtil;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BaseContractActorReference;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BaseContractReferenceList;
import com.sap.mts.basemodel.BasemodelFactory;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.impl.BaseContractReferenceImpl;
import com.sap.mts.basemodel.impl.BasemodelFactoryImpl;
import com.sap.mts.consumerfactory.ui.ConsumerFactoryActivator;
import com.sap.mts.consumerfactory.ui.Messages;
import com.sap.mts.consumerfactory.ui.editor.ConsumerFactoryEditor;
import com.sap.mts.consumerfactory.ui.services.ConsumerFactoryReceiverDetModeComboUtil;
import com.sap.mts.consumerfactory.ui.services.ConsumerFactorySearchDialog;
import com.sap.mts.consumerfactory.ui.services.ConsumerFactorySenderDetModeComboUtil;
import com.sap.mts.consumerfactory.ui.services.SearchContentProvider;
import com.sap.mts.consumerfactory.ui.wizard.ConsumerFactoryValidator;
import com.sap.mts.core.util.ResourceSearch;
import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;
import com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode;
import com.sap.mts.mm.consumerfactory.SenderDeterminationMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Section composite typed to the consumer factory model. Widget creation and model binding are
 * separate phases, and listeners created in the first phase read fields that the second phase
 * fills in.
 */
@SuppressWarnings("restriction")
public class ConsumerFactoryDataBindingSection extends DatabindingSectionComposite<IConsumerFactory>{

	/**
	 * Set from the managed form in createControls, and used by every create method for sections,
	 * labels, links and buttons.
	 */
	private FormToolkit toolkit;
	/** The name text. */
	Text nameText;
	/** The namespace text. */
	private Text namespaceText;
	/** The seco text viewer. */
	private TextViewer secoTextViewer;
	/** The src prx text viewer. */
	private TextViewer srcPrxTextViewer;
	/** The src prx browse. */
	private Button srcPrxBrowse;
	/** The seco browse. */
	private Button secoBrowse;
	/** The sender text viewer. */
	private TextViewer senderTextViewer;
	/** The sender browse. */
	private Button senderBrowse;
	/** The rcvr browse. */
	private Button rcvrBrowse;
	/** The rcvr text viewer. */
	private TextViewer rcvrTextViewer;
	/** The user text viewer. */
	private TextViewer userTextViewer;
	/** The user browse. */
	private Button userBrowse;
	/** The m form. */
	private IManagedForm mForm;
	/** The desc. */
	private Text desc;
	/** The cons fact. */
	private IConsumerFactory consFact;
	/** The combo viewer. */
	private ComboViewer modeRcvrCombo;
	/**
	 * Selection is bound to the sender determination mode, and its index decides in isSenderEnable
	 * whether the sender structure field can be used.
	 */
	private ComboViewer modeSenderCombo;	
	/** The actor combo. */
	private CCombo actorCombo;
	/** The composite. */
	private Composite generalForm;

	/** The source proxy model. */
	private FeaturePathObservable sourceProxyModel;
	/** The user det model. */
	private FeaturePathObservable userDetModel;
	/** The actors list. */
	private ArrayList<String> actorsList = new ArrayList<String>();;
	/** The user link. */
	private Hyperlink userLink;
	/** The resource uri. */
	protected URI resourceURI;
	/** The rcvr link. */
	private Hyperlink rcvrLink;
	/** The seco link. */
	private Hyperlink secoLink;
	/** The src link. */
	private Hyperlink srcLink;
	/**
	 * Label link in the sender section that opens the sender determination structure.
	 */
	private Hyperlink senderLink;
	
	/** The seco proposal content assist. */
	private RisObjectTypeContentAssistProcessor secoProposalContentAssist;
	/** The content provider. */
	private SearchContentProvider contentProvider;
	/** The src proposal content assist. */
	private RisObjectTypeContentAssistProcessor srcProposalContentAssist;

	/** The consumer factory. */
	private IConsumerFactory consumerFactory;
	/** The seco hyperlink listener. */
	private HyperlinkAdapter secoHyperlinkListener;
	/** The src hyperlink listener. */
	private HyperlinkAdapter srcHyperlinkListener;

	/** The typ. */
	private String typ;
	/**
	 * Read-only display of the model's prefix, filled only through the binding in
	 * createIdentificationSectionBinding.
	 */
	private Text prefixText;
	/** The user hyperlink listener. */
	private HyperlinkAdapter userHyperlinkListener;
	/** The rcvr hyperlink listener. */
	private HyperlinkAdapter rcvrHyperlinkListener;
	/**
	 * Passes the sender determination structure reference, or null when there are no sender
	 * details, to getObjForNavigation.
	 */
	private HyperlinkAdapter senderHyperlinkListener;
	/** The project. */
	private IProject project;
	/**
	 * Taken from the managed form in createControls and used by validateTexts to attach or clear
	 * per-widget error messages.
	 */
	private IMessageManager messageManager;
	
	/**
	 * Shows the form input's name as set once at creation; unlike nameText it is not bound, so
	 * later model changes do not refresh it.
	 */
	private Text abapNameText;

	/**
	 * Label link whose listener opens the class that carries the consumer factory's name.
	 */
	private Hyperlink abapNameLink;

	/**
	 * Kept in a field like the other link listeners. It resolves the name as a class and navigates
	 * to it.
	 */
	private HyperlinkAdapter abapNameHyperlinkListener;

	/**
	 * @param databindingSectionPart
	 * @param sectionId
	 * @param title
	 * @param formInput
	 * @param managedForm 
	 * @param editor 
	 */
	public ConsumerFactoryDataBindingSection(DatabindingSectionPart databindingSectionPart,
			String sectionId, String title, IConsumerFactory formInput, IManagedForm managedForm, ConsumerFactoryEditor editor) {
		// The base class takes the section part, id and title; the remaining arguments are kept
		// for the later creation phases.
		super(databindingSectionPart, sectionId, title);
		// The managed form is the source of the toolkit, the form body and the message manager
		// that createControls reads.
		mForm = managedForm;
		// consFact is the input used while widgets are built and by the link listeners;
		// createBindings stores its own object in consumerFactory, which getObjForNavigation
		// reads.
		consFact = formInput;
	}

	/* (non-Javadoc)
	 * @see com.sap.adt.util.ui.databinding.DatabindingSectionComposite#createControls(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 */
	protected void createControls(Composite parent, FormToolkit toolkit){
		// The toolkit argument is not used. The field comes from the managed form, and every
		// section builder relies on it, so this assignment must come first.
		this.toolkit = mForm.getToolkit();
		// The outer composite is created on the form body taken from the managed form, not on the
		// parent argument.
		generalForm = toolkit.createComposite(mForm.getForm().getBody(), SWT.NONE);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, true).applyTo(generalForm);
		// Two equal-width columns with sections added in the order below give three rows:
		// identification beside receiver, contract beside sender, source proxy beside user.
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(generalForm);
		
		// Must be fetched before attachListeners, because the modify listeners call validateTexts,
		// which uses it on the first text change.
		messageManager = mForm.getMessageManager();
		
		// The creation order fixes each section's grid position, because the grid fills row by
		// row.
		createIdentificationSection();
		createReceiverDtmSection();
		createSemanticContractSection();
		createSenderDtmSection();
		createSrcPrxySection();
		createUserDtmSection();

		// Runs last because the listeners refer to buttons, viewers and combos from several
		// sections, and all of them must already exist.
		attachListeners();
	}
	

	/**
	 * Gets the src prx browse.
	 *
	 * @return the src prx browse
	 */
	public Button getSrcPrxBrowse() {
		// Gives outside code the source proxy browse button, whose selection listener is added in
		// attachListeners.
		return srcPrxBrowse;
	}

	/**
	 * Creates the identification section.
	 */
	private void createIdentificationSection() {
		// TWISTIE lets the user collapse the section; it starts expanded.
		Section identificationSection = toolkit.createSection(generalForm, Section.TITLE_BAR | Section.TWISTIE);
		identificationSection.setExpanded(true);
		identificationSection.setText(Messages.consumerFactoryUI_ConsumerFactoryDBSection_IdentificationSectTitle_xtxt);
		
		// Adds extra margins only on the right, top and bottom, which separates this section from
		// its neighbour in the two-column grid.
		GridLayoutFactory.fillDefaults().extendedMargins(0, 10, 10, 10).applyTo(identificationSection);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(identificationSection);
		
		// createDescription also reassigns the shared desc field, which each later section
		// overwrites in turn.
		desc = createDescription(identificationSection, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactDesc_xtxt);
		identificationSection.setDescriptionControl(desc);	
	
		Composite identComposite = toolkit.createComposite(identificationSection, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(identComposite);
		GridDataFactory.fillDefaults().applyTo(identComposite);
		
		// The link's label text is a fixed message; clicking it resolves the name shown in
		// abapNameText.
		abapNameLink =  toolkit.createHyperlink(identComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryName_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(abapNameLink);
		
		// READ_ONLY together with setEditable(false) makes the field display-only, while the text
		// edit menu still lets the user copy its value.
		abapNameText = new Text(identComposite, SWT.READ_ONLY );
		SWTUtil.addTextEditMenu(abapNameText);
		abapNameText.setEditable(false);
		// Filled once from the input's name at build time; no binding refreshes it.
		abapNameText.setText(consFact.getName());
		GridDataFactory.fillDefaults().indent(0, 5).grab(true, false).applyTo(abapNameText);
		
		// Builds a reference from the factory name with a class URI, checks that a class of that
		// name exists, and then navigates to it.
		abapNameHyperlinkListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Skips the action when there is no input or it has no name, so clicking never
				// builds an empty reference.
				if(consFact != null && consFact.getName() != null ) {
					IAdtObjectReference ref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
					ref.setName(consFact.getName());
					ref.setUri("/sap/bc/adt/oo/classes/"+ref.getName()); //$NON-NLS-1$
					IAdtObjectReference objRef;
					try {
						// The lookup runs synchronously on the UI thread with a progress monitor
						// that reports nothing. Its result only decides between the dialog and
						// navigation.
						objRef = new AdtObjectReferenceFinder().find(getProject(), ref.getName(), "CLAS", new NullProgressMonitor()); //$NON-NLS-1$
					
						// When nothing is found, an information dialog is shown, formatted with
						// the type and the name that were searched for.
						if(objRef == null){
						MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), MessageFormat.format(Messages.consumerFactoryUI_ConsumerFactoryDBSection_contentAssistDialogMsg_xmsg,
								"CLAS"), //$NON-NLS-1$
								MessageFormat.format(Messages.consumerFactoryUI_ConsumerFactoryDBSection_contentAssistMsgs_xgrp, "CLAS", //$NON-NLS-1$
										ref.getName()));
						} else {
							// Navigates with the reference built above, not with the one the
							// finder returned.
							AdtNavigationServiceFactory.createNavigationService().navigate(getProject(), ref, false);
						}
					} catch (CoreException e1) {
						// Lookup or navigation failures are only written to the plugin log, and
						// the user sees no dialog.
						ConsumerFactoryActivator.getDefault().getLog()
								.log(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", e1.getMessage(), e1)); //$NON-NLS-1$
					}
				}
			}
		};
		abapNameLink.addHyperlinkListener(abapNameHyperlinkListener);
		
		Label nameLabel =  toolkit.createLabel(identComposite, Messages.consumerFactoryUI_ConsumerFactorywizard_ConsumerFactoryEsName_xfld, SWT.NONE);
		// Marks the label as mandatory even though the field itself is read-only and filled by
		// binding.
		SWTUtil.setMandatory(nameLabel, true);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(nameLabel);
		
		// Bound to the model's key name in createIdentificationSectionBinding; getNameText reads
		// it back.
		nameText = new Text(identComposite, SWT.READ_ONLY );
		SWTUtil.addTextEditMenu(nameText);
		nameText.setEditable(false);
		// Gives this field the initial focus when the page opens.
		nameText.setFocus();
		GridDataFactory.fillDefaults().indent(0, 5).grab(true, false).applyTo(nameText);

		Label namespaceLabel =  toolkit.createLabel(identComposite, Messages.consumerFactoryUI_ConsumerFactorywizard_ConsumerFactoryEsNameSpace_xfld, SWT.NONE);
		// Shown as mandatory, the same as the name label.
		SWTUtil.setMandatory(namespaceLabel, true);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(namespaceLabel);

		// Read-only display of the key namespace, filled by binding.
		namespaceText = new Text(identComposite, SWT.READ_ONLY );
		SWTUtil.addTextEditMenu(namespaceText);
		namespaceText.setEditable(false);
		GridDataFactory.fillDefaults().indent(0, 5).grab(true, false).applyTo(namespaceText);
		
		// The prefix label has no mandatory marker, unlike name and namespace.
		Label prefixLabel =  toolkit.createLabel(identComposite, Messages.consumerFactoryUI_ConsumerFactoryDataBindingSection_Prefix_xfld, SWT.NONE);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(prefixLabel);

		// Display-only, same pattern as the fields above; its value comes from the prefix binding.
		prefixText = new Text(identComposite, SWT.READ_ONLY );
		SWTUtil.addTextEditMenu(prefixText);
		prefixText.setEditable(false);
		GridDataFactory.fillDefaults().indent(0, 5).grab(true, false).applyTo(prefixText);
		
		// The composite becomes the section's client, so collapsing the section hides every field
		// above.
		identificationSection.setClient(identComposite);
	}

	/**
	 * Creates the description.
	 *
	 * @param section the section
	 * @param description the description
	 * @return the text
	 */
	private Text createDescription( Section section, String description) {

		// Creates a read-only text as the section's description control and stores it in the
		// shared desc field before returning it, so the field always holds the most recent
		// description.
		desc = new Text(section, SWT.READ_ONLY);
		SWTUtil.addTextEditMenu(desc);
	    // Display.getCurrent is used, so this must run on the UI thread, as all widget creation
	    // here does.
	    Color colorBackground = Display.getCurrent().getSystemColor( SWT.COLOR_WHITE );
	    desc.setBackground( colorBackground );
	    desc.setText(description);

		return desc;
	}

	/**
	 * Creates the semantic contract section.
	 */
	private void createSemanticContractSection() {
		
		// Same collapsible layout as the other determination sections.
		Section semanticContractSec = toolkit.createSection(generalForm, Section.TITLE_BAR | Section.TWISTIE);
		semanticContractSec.setExpanded(true);
		GridLayoutFactory.fillDefaults().applyTo(semanticContractSec);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(semanticContractSec);
		semanticContractSec.setText(Messages.consumerFactoryUI_ConsumerFactoryDBSection_SecoSectionTitle_xtxt);
		
		Composite secoComposite = toolkit.createComposite(semanticContractSec, SWT.NONE);
		// Three columns: link, text and browse button on the first row, then the actor label and
		// the actor combo, which spans the last two columns.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(secoComposite);
		GridDataFactory.fillDefaults().applyTo(secoComposite);
		
		// The description is created after the client composite; it still becomes the section
		// header's description.
		desc = createDescription(semanticContractSec, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactSecoDesc_xtxt);
		semanticContractSec.setDescriptionControl(desc);
		
		secoLink =  toolkit.createHyperlink(secoComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactorySeco_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(secoLink);
		
		// Passes the actor reference's base contract reference, or null when there is no actor
		// reference, with the semantic contract category and type.
		secoHyperlinkListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {

				// getObjForNavigation reads the contract name from the model itself for this
				// category, so the reference passed here only matters for the null check in the
				// structure branch.
				if (consFact.getScActorRef() != null)
					getObjForNavigation(e, "SemanticContract", "SPRX/3K", consFact.getScActorRef().getBaseContractRef()); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
				else
					getObjForNavigation(e, "SemanticContract", "SPRX/3K", null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
			}
		};
		
		secoLink.addHyperlinkListener(secoHyperlinkListener);
		
		// Single-line bordered viewer; its widget is observed by the binding and by the modify
		// listener that clears the actor choices.
		secoTextViewer = new TextViewer(secoComposite, SWT.BORDER | SWT.SINGLE);
		SWTUtil.addTextEditMenu(secoTextViewer.getControl());
		secoTextViewer.setEditable(true);
		// Fills horizontally and centres vertically, so the text lines up with the link and the
		// button.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).indent(0, 5).grab(true, false).applyTo(secoTextViewer.getTextWidget());
		

		// Content assist for contract names, scoped to the project that holds the model's
		// workspace file.
		secoProposalContentAssist = new RisObjectTypeContentAssistProcessor(secoTextViewer);
		// The contentProvider field is reassigned in createSrcPrxySection, so afterwards it refers
		// to the source proxy provider; this processor keeps the one passed to it here.
		contentProvider = new SearchContentProvider(secoProposalContentAssist, "SemanticContract", "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// getProjectForSearch yields null when the model resource is not a workspace file.
		secoProposalContentAssist.setProject(getProjectForSearch(consFact));
		secoProposalContentAssist.setContentProvider(contentProvider);
		// Limits the proposal list to ten entries.
		secoProposalContentAssist.setMaxResults(10);
		
		// Opens the contract search dialog; the handler is added in attachListeners.
		secoBrowse = toolkit.createButton (secoComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseSeco_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(secoBrowse);
		
		Label actorLabel =  toolkit.createLabel(secoComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryActor_xfld, SWT.NONE);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(actorLabel);

		// Read-only drop-down, so the user can only pick an actor from the list that is loaded
		// when the combo gains focus.
		actorCombo = new CCombo (secoComposite, SWT.BORDER|SWT.READ_ONLY|SWT.DROP_DOWN);
		GridDataFactory.fillDefaults().indent(0, 5).span(2, 1).applyTo(actorCombo);
		
		// Seeds actorsList with both actors of the existing contract, but only when the list is
		// still empty, so a rebuild does not add them twice.
		if (consFact.getScActorRef() != null && actorsList.size() == 0) {
			actorsList.add(consFact.getScActorRef().getBaseContractRef().getActor1());
			actorsList.add(consFact.getScActorRef().getBaseContractRef().getActor2());
		}
		// The composite with link, text, button and actor row becomes the section's client.
		semanticContractSec.setClient(secoComposite);
	}
	
	/**
	 * Creates the src prxy section.
	 */
	private void createSrcPrxySection() {

		// Same collapsible section layout as the contract section.
		Section sourceProxySec = toolkit.createSection(generalForm, Section.TITLE_BAR | Section.TWISTIE);
		sourceProxySec.setExpanded(true);
		GridLayoutFactory.fillDefaults().applyTo(sourceProxySec);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sourceProxySec);
		sourceProxySec.setText(Messages.consumerFactoryUI_ConsumerFactoryDBSection_SrcPrxySection_xtxt);
		
		desc = createDescription(sourceProxySec, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactSrcPrxDesc_xtxt);
		sourceProxySec.setDescriptionControl(desc);
		
		Composite srcComposite = toolkit.createComposite(sourceProxySec, SWT.NONE);
		// Three columns: link, text and browse button.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(srcComposite);
		GridDataFactory.fillDefaults().applyTo(srcComposite);
		srcLink =  toolkit.createHyperlink(srcComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryAbapStrSrcPrx_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(srcLink);

		// Passes the current source proxy reference with the proxy category and its type.
		srcHyperlinkListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {

				getObjForNavigation(e, "ifmmessif", "SPRX/3C", consFact.getSourceProxy()); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
			}
		};
		
		srcLink.addHyperlinkListener(srcHyperlinkListener);
		
		// Single-line viewer whose text is bound to the source proxy reference's name.
		srcPrxTextViewer = new TextViewer(srcComposite, SWT.BORDER | SWT.SINGLE);
		SWTUtil.addTextEditMenu(srcPrxTextViewer.getControl());
		// Starts empty; the binding fills it from the model once createBindings runs.
		srcPrxTextViewer.getTextWidget().setText(""); //$NON-NLS-1$
		srcPrxTextViewer.setEditable(true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).indent(0, 5).grab(true, false).applyTo(srcPrxTextViewer.getTextWidget());

		// Content assist for proxy names, scoped like the contract field, with the same
		// ten-proposal limit.
		srcProposalContentAssist = new RisObjectTypeContentAssistProcessor(srcPrxTextViewer);
		contentProvider = new SearchContentProvider(srcProposalContentAssist, "ifmmessif", "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		srcProposalContentAssist.setProject(getProjectForSearch(consFact));
		srcProposalContentAssist.setContentProvider(contentProvider);
		srcProposalContentAssist.setMaxResults(10);
		
		// Opens the proxy search dialog; the handler is added in attachListeners.
		srcPrxBrowse = toolkit.createButton (srcComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseSrcPrx_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(srcPrxBrowse);
		
		sourceProxySec.setClient(srcComposite);
	}
	
	/**
	 * Creates the sender determination section.
	 */
	private void createSenderDtmSection() {

		// Sender section: mode combo on the first row, then link, structure text and browse
		// button.
		Section senderDeterminationSec = toolkit.createSection(generalForm, Section.TITLE_BAR | Section.TWISTIE);
		senderDeterminationSec.setExpanded(true);
		GridLayoutFactory.fillDefaults().applyTo(senderDeterminationSec);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(senderDeterminationSec);
		senderDeterminationSec.setText(Messages.consumerFactoryUI_ConsumerFactoryDBSection_SenderDtmSectionTitle_xtxt);
		
		desc = createDescription(senderDeterminationSec, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactSenderDtmDesc_xtxt);
		senderDeterminationSec.setDescriptionControl(desc);
		
		Composite senderComposite = toolkit.createComposite(senderDeterminationSec, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(senderComposite);
		GridDataFactory.fillDefaults().applyTo(senderComposite);
		
		Label senderModeLabel =  toolkit.createLabel(senderComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryModeSender_xfld, SWT.NONE);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(senderModeLabel);

		// Filled with every sender determination mode value; the combo index must match each
		// mode's integer value, because the code below selects by that value.
		modeSenderCombo = ConsumerFactorySenderDetModeComboUtil.createComboViewer(senderComposite, toolkit, SenderDeterminationMode.VALUES);
		// The combo spans two columns so the mode row lines up with the three-column row beneath
		// it.
		GridDataFactory.fillDefaults().indent(0, 5).span(2, 1).applyTo(modeSenderCombo.getControl());

		senderLink =  toolkit.createHyperlink(senderComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryAbapStrUsr_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(senderLink);

		// Checks for missing sender details first, so a factory without them sends a null
		// reference.
		senderHyperlinkListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {

				getObjForNavigation(e, "TABL/DS", "TABL/DS", consFact.getSenderDet() != null ? consFact.getSenderDet().getDdicStructureRef() : null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
			}
		};
	
		senderLink.addHyperlinkListener(senderHyperlinkListener);

		// No editable flag is set here; isSenderEnable controls whether the text can be edited.
		senderTextViewer = new TextViewer(senderComposite, SWT.BORDER | SWT.SINGLE);
		SWTUtil.addTextEditMenu(senderTextViewer.getControl());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).indent(0, 5).grab(true, false).applyTo(senderTextViewer.getTextWidget());

		senderBrowse = toolkit.createButton (senderComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseSender_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(senderBrowse);
		
		// Existing sender details select the combo item at the mode's value, and isSenderEnable
		// then enables or clears the structure field for that mode.
		if (consFact.getSenderDet() != null) {

			modeSenderCombo.getCCombo().select(consFact.getSenderDet().getMode().getValue());
			isSenderEnable();
		}
		else {

			// Without sender details, index 0 is shown and only the browse button is disabled; the
			// text itself is not touched here.
			modeSenderCombo.getCCombo().select(0);
			senderBrowse.setEnabled(false);
		}
		senderDeterminationSec.setClient(senderComposite);
	}
	/**
	 * Creates the receiver determination section.
	 */
	private void createReceiverDtmSection() {

		// Receiver section with the same layout as the sender section.
		Section receiverDeterminationSec = toolkit.createSection(generalForm, Section.TITLE_BAR | Section.TWISTIE);
		receiverDeterminationSec.setExpanded(true);
		GridLayoutFactory.fillDefaults().applyTo(receiverDeterminationSec);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(receiverDeterminationSec);
		receiverDeterminationSec.setText(Messages.consumerFactoryUI_ConsumerFactoryDBSection_RcvrDtmSectionTitle_xtxt);
		
		desc = createDescription(receiverDeterminationSec, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactRcvrDtmDesc_xtxt);
		receiverDeterminationSec.setDescriptionControl(desc);
		
		Composite rcvrComposite = toolkit.createComposite(receiverDeterminationSec, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(rcvrComposite);
		GridDataFactory.fillDefaults().applyTo(rcvrComposite);
		
		Label rcvrModeLabel =  toolkit.createLabel(rcvrComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryModeRcvr_xfld, SWT.NONE);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(rcvrModeLabel);

		// Filled with every receiver determination mode value; as with the sender, the mode's
		// integer value is used as the item index.
		modeRcvrCombo = ConsumerFactoryReceiverDetModeComboUtil.createComboViewer(rcvrComposite, toolkit, ReceiverDeterminationMode.VALUES);
		GridDataFactory.fillDefaults().indent(0, 5).span(2, 1).applyTo(modeRcvrCombo.getControl());

		rcvrLink =  toolkit.createHyperlink(rcvrComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryAbapStrUsr_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(rcvrLink);

		// Checks for missing receiver details first, so a factory without them sends a null
		// reference.
		rcvrHyperlinkListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {

				getObjForNavigation(e, "TABL/DS", "TABL/DS", consFact.getRecieverDet() != null ? consFact.getRecieverDet().getDdicStructureRef() : null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
			}
		};
	
		rcvrLink.addHyperlinkListener(rcvrHyperlinkListener);

		// Editability is decided by isRcvrEnable or by the no-details branch below.
		rcvrTextViewer = new TextViewer(rcvrComposite, SWT.BORDER | SWT.SINGLE);
		SWTUtil.addTextEditMenu(rcvrTextViewer.getControl());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).indent(0, 5).grab(true, false).applyTo(rcvrTextViewer.getTextWidget());

		rcvrBrowse = toolkit.createButton (rcvrComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseRcvr_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(rcvrBrowse);
		
		// Existing receiver details select the mode's item, and isRcvrEnable sets the structure
		// field's state from that index.
		if (consFact.getRecieverDet() != null) {

			modeRcvrCombo.getCCombo().select(consFact.getRecieverDet().getMode().getValue());
			isRcvrEnable();
		}
		else {

			// Without receiver details, index 0 is shown, and the browse button and the text's
			// editability are both turned off; the text stays enabled.
			modeRcvrCombo.getCCombo().select(0);
			rcvrBrowse.setEnabled(false);
			rcvrTextViewer.getTextWidget().setEditable(false);
		}
		receiverDeterminationSec.setClient(rcvrComposite);
	}
	
	/**
	 * Creates the user determination section.
	 */
	private void createUserDtmSection() {

		// User section: link, structure text and browse button, with no mode combo, so the field
		// is always available.
		Section userDeterminationSec = toolkit.createSection(generalForm, Section.TITLE_BAR | Section.TWISTIE);
		userDeterminationSec.setExpanded(true);
		GridLayoutFactory.fillDefaults().applyTo(userDeterminationSec);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(userDeterminationSec);
		userDeterminationSec.setText(Messages.consumerFactoryUI_ConsumerFactoryDBSection_UserDtmSectionTitle_xtxt);
		
		desc = createDescription(userDeterminationSec, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactUderDtmDesc_xtxt);
		userDeterminationSec.setDescriptionControl(desc);
		
		Composite userComposite = toolkit.createComposite(userDeterminationSec, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(userComposite);
		GridDataFactory.fillDefaults().applyTo(userComposite);
		
		// Uses the same link label message as the sender and receiver links.
		userLink =  toolkit.createHyperlink(userComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryAbapStrUsr_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(userLink);

		// Passes the user determination reference directly; it may be null, which
		// getObjForNavigation handles by taking the other branch.
		userHyperlinkListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {

				getObjForNavigation(e, "TABL/DS", "TABL/DS", consFact.getUserDet()); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
			}
		};
		
		userLink.addHyperlinkListener(userHyperlinkListener);

		// Editable single-line viewer; its text is bound to the user determination name with a
		// validator.
		userTextViewer = new TextViewer(userComposite, SWT.BORDER | SWT.SINGLE);
		SWTUtil.addTextEditMenu(userTextViewer.getControl());
		userTextViewer.setEditable(true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).indent(0, 5).grab(true, false).applyTo(userTextViewer.getTextWidget());

		userBrowse = toolkit.createButton (userComposite, Messages.consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseUser_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(userBrowse);

		userDeterminationSec.setClient(userComposite);
	}
	
	/**
	 * Attach listeners.
	 */
	private void attachListeners() {
		
		// Opens the contract search dialog for the contract type, prefilled with the current text,
		// and copies the first result back.
		secoBrowse.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				
				ConsumerFactorySearchDialog dialog = new ConsumerFactorySearchDialog(getProject(), generalForm.getShell(), "SPRX/3K", Messages.consumerFactoryUI_ConsumerFactoryDBSection_SearchTitleSeco_xhed, "SemanticContract"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// The second argument is a flag value passed through as given.
				dialog.setInitialPattern(secoTextViewer.getTextWidget().getText(), 65536);
				dialog.open();
				// Only contract reference results are used; any other result type, or a cancelled
				// dialog, leaves the fields unchanged.
				if (dialog.getFirstResult() != null && dialog.getFirstResult() instanceof BaseContractReferenceImpl) {
				
					BaseContractReferenceImpl selectedObjectRef = (BaseContractReferenceImpl) dialog.getFirstResult();
					// Setting the text fires the modify listener below, which empties the actor
					// combo, so the actor text must be set afterwards.
					secoTextViewer.getTextWidget().setText(selectedObjectRef.getName());
					// Shows the contract's first actor; the binding on the combo text writes it to
					// the model's actor name.
					actorCombo.setText(selectedObjectRef.getActor1());
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// Every change to the contract name empties the actor combo, so actors from an earlier
		// contract cannot stay selectable; they are reloaded when the combo gains focus.
		secoTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				
				actorCombo.removeAll();
				// Flags or clears a character error on this text control.
				validateTexts(secoTextViewer.getTextWidget());
			}			
		});
		
		// Validates the proxy name on every change; the model update comes separately from the
		// delayed binding.
		srcPrxTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				
				validateTexts(srcPrxTextViewer.getTextWidget());
			}			
		});
		// The receiver structure text is validated on every change, including the clearing done by
		// isRcvrEnable.
		rcvrTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				
				validateTexts(rcvrTextViewer.getTextWidget());
			}			
		});
		// The sender structure text is validated the same way.
		senderTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				
				validateTexts(senderTextViewer.getTextWidget());
			}			
		});
		// The user structure text is validated the same way.
		userTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				
				validateTexts(userTextViewer.getTextWidget());
			}			
		});
		
		// Same flow as the contract browse button, but for the proxy type and category.
		srcPrxBrowse.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				
				ConsumerFactorySearchDialog dialog = new ConsumerFactorySearchDialog(getProject(), generalForm.getShell(), "SPRX/3C", Messages.consumerFactoryUI_ConsumerFactoryDBSection_SearchTitleSrcPrxy_xhed, "ifmmessif"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				dialog.setInitialPattern(srcPrxTextViewer.getTextWidget().getText(), 65536);
				dialog.open();
				// Only plain object reference results are used; the name goes into the text, which
				// triggers validation and the delayed binding.
				if (dialog.getFirstResult() != null && dialog.getFirstResult() instanceof AdtObjectReference) {
				
					AdtObjectReference selectedObjectRef = (AdtObjectReference) dialog.getFirstResult();
					srcPrxTextViewer.getTextWidget().setText(selectedObjectRef.getName());
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// The three structure buttons share searchDDICTypes, each passing its own button and text
		// viewer.
		userBrowse.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				
				searchDDICTypes(userBrowse, userTextViewer);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		senderBrowse.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				
				searchDDICTypes(senderBrowse, senderTextViewer);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		rcvrBrowse.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				
				searchDDICTypes(rcvrBrowse, rcvrTextViewer);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// A new receiver mode updates the structure field's state; the mode itself reaches the
		// model through the selection binding.
		modeRcvrCombo.getCCombo().addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				isRcvrEnable();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// A new sender mode updates the structure field's state in the same way.
		modeSenderCombo.getCCombo().addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {

				isSenderEnable();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Picking an actor writes its text into the combo, which the text binding pushes to the
		// model, and then moves focus back to the contract text.
		actorCombo.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {

				// Reads the chosen item by index, because the combo is read-only and the item is
				// the only source of the value.
				String item = actorCombo.getItem(actorCombo.getSelectionIndex());
				actorCombo.setText(item);
				// With focus moved away, the next time the combo takes focus, focusGained runs
				// again and reloads the actors.
				secoTextViewer.getTextWidget().setFocus();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		actorCombo.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent event) {
			}
			
			// Loads actors only when a contract name has been entered; with an empty name the
			// combo keeps whatever items it has.
			public void focusGained(FocusEvent event) {

				if(!secoTextViewer.getTextWidget().getText().equalsIgnoreCase("")) { //$NON-NLS-1$
					actorCombo.setEnabled(true);
					try {
						// The name is added to the query unencoded, so characters not allowed in a
						// URI raise URISyntaxException, which is only logged.
						resourceURI = new URI("/sap/bc/esproxy/proxysearch?name=" + getSecoTextViewer() + "&prx_type=SemanticContract&load_data=TRUE"); //$NON-NLS-1$ //$NON-NLS-2$		
					} catch (URISyntaxException e1) {
						ConsumerFactoryActivator
								.getDefault()
								.getLog()
								.log(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", e1.getMessage(), //$NON-NLS-1$
										e1));
					}
					try {
						// A synchronous remote search on the UI thread. getContractRef needs the
						// project field set by the semantic contract binding.
						ArrayList<BaseContractReferenceImpl> secoRef = getContractRef(resourceURI);
						if (!secoRef.isEmpty()) {
							BaseContractReferenceImpl sec = secoRef.get(0);
							// Only the first matching contract is used to fill the actor list.
							setSecoActors(sec);
						}
					} catch (CoreException e1) {
						ConsumerFactoryActivator
								.getDefault()
								.getLog()
								.log(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", e1.getMessage(), //$NON-NLS-1$
										e1));
					}
					
				}
				
			}
		});
	}
	
	
	/**
	 * Mode indices 0 and 1 empty and lock the sender structure field; any higher index unlocks it
	 * with its browse button.
	 */
	private void isSenderEnable() {

		if (modeSenderCombo.getCCombo().getSelectionIndex() == 0 || modeSenderCombo.getCCombo().getSelectionIndex() == 1) {
			
			// Clearing fires the modify listener and the delayed binding, so about 400 ms later
			// the structure name in the model is cleared too.
			senderTextViewer.getTextWidget().setText("");  //$NON-NLS-1$

			senderTextViewer.getTextWidget().setEnabled(false);
			senderTextViewer.getTextWidget().setEditable(false);
			senderBrowse.setEnabled(false);
				
		}
		else {
			
			// For index 2 or higher, the text becomes both enabled and editable and the browse
			// button is enabled.
			senderTextViewer.getTextWidget().setEnabled(true);
			senderTextViewer.getTextWidget().setEditable(true);
			senderBrowse.setEnabled(true);
		}
	}
	
	/**
	 * Runs a proxy search for the given URI and returns every contract reference found in the
	 * response, in document order; the list is empty when the URI is null or nothing matches.
	 */
	public ArrayList<BaseContractReferenceImpl> getContractRef(URI resourceURI) throws CoreException {
		// project is assigned in createSemanticContractSectionBinding, so this must not run before
		// the bindings exist.
		final IAbapProject abapProject = project.getAdapter(IAbapProject.class);

		ArrayList<BaseContractReferenceImpl> list = new ArrayList<BaseContractReferenceImpl>();
		BaseContractReferenceImpl seco = (BaseContractReferenceImpl) BasemodelFactoryImpl.eINSTANCE.createBaseContractReference();
		if(resourceURI != null && !resourceURI.equals("")) { //$NON-NLS-1$
			// The request goes to the project's destination and returns the raw response, whose
			// body is parsed below.
			final IResponse response = ResourceSearch.executeProxySearch(
					abapProject.getDestinationId(),resourceURI, IResponse.class);
			try {
				// getContent may throw IOException; that case is caught by the outer handler,
				// logged, and the empty list is returned.
				InputStream inputStream = response.getBody().getContent();
				ResourceSetImpl emfResourceSetImpl = new ResourceSetImpl();
				// A temporary resource whose name's extension selects the registered resource
				// factory that parses the response body.
				Resource emfResource = emfResourceSetImpl.createResource(org.eclipse.emf.common.util.URI.createURI("tmp_resource.basemodel")); //$NON-NLS-1$

				try {
					emfResource.load(inputStream, null);
					// The first content object is treated as the document root; only its direct
					// children are examined.
					EObject documentRoot = emfResource.getContents().get(0);
					if (documentRoot != null) {
						for (EObject element : documentRoot.eContents()) {
							// Every contract reference in every reference list is added. For
							// example, one list holding two references gives a result of size two.
							if (element instanceof BaseContractReferenceList) {
								for (final BaseContractReference contractRef : ((BaseContractReferenceList)element).getObjectReference()) {

									contractRef.getName();
									seco = (BaseContractReferenceImpl) contractRef;
									list.add(seco);
								}

							}
						}
					}
				}
				catch (IOException e) {
					// A parse failure becomes a CoreException with a formatted message, so the
					// caller logs it instead of getting a partial list.
					final String msg = MessageUtil.formatExceptionMessage(
							"Method {0}: loading and parsing failed for file {1}: {2}",  //$NON-NLS-1$
							new Object[] { "AdtContentProvider#deserializeAdtObjectData",  //$NON-NLS-1$
							null, e.getLocalizedMessage() });  
					throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", msg, e)); //$NON-NLS-1$
				}
				finally {
					try {
						// Runs whether or not parsing succeeded: it unloads the temporary resource
						// and then closes the stream.
						emfResource.unload();
						inputStream.close();
					}catch (IOException e) {
						ConsumerFactoryActivator
						.getDefault()
						.getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", e.getMessage(), //$NON-NLS-1$
								e));
					}
				}
			}catch (IOException e) {
				ConsumerFactoryActivator
				.getDefault()
				.getLog()
				.log(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", e.getMessage(), //$NON-NLS-1$
						e));
			}
		}
		// On any handled failure, this still returns the list built so far, which may be empty.
		return list;
	}
	
	/**
	 * Opens a search dialog for DDIC structures and puts the selected name into the text viewer.
	 * @param browse
	 * @param textViewer
	 */
	public void searchDDICTypes(Button browse, TextViewer textViewer) {
		// Opens the repository search limited to the structure type, fixed to this page's project,
		// single selection, prefilled with the field's current text.
		final IAdtRepositorySearchServiceUI dialog = AdtRepositorySearchServiceUIFactory.createAdtRepositorySearchServiceUI();
		final IAdtRepositorySearchServiceUIParameters options = AdtRepositorySearchServiceUIFactory.createAdtRepositorySearchServiceUIParameters();
		final Collection<String> objectTypes = new ArrayList<String>() {
			{
				add("TABL/DS");
			}
		};
		options.setObjectTypes(objectTypes);
		options.setFixedProject(getProject());
		options.setInitialSearchString(textViewer.getTextWidget().getText());
		options.setMultiSelectionEnabled(false);
		// A null result, such as from a cancelled dialog, leaves the field unchanged.
		final IAdtRepositorySearchServiceUIResult searchResult = dialog.openDialog(browse.getShell(), options);
		if (searchResult != null) {
			final IAdtObjectReference objectReference = searchResult.getFirstSelectedObjectReference();
			if (objectReference != null && objectReference.getName() != null) {
				// Setting the text runs the field's validation and, through the delayed binding,
				// updates the model.
				textViewer.getTextWidget().setText(objectReference.getName());
			}
		}
	}
	
	/**
	 * Puts the contract's two actors into the combo, appends them to actorsList without clearing
	 * it, and selects the first actor.
	 */
	private void setSecoActors(BaseContractReferenceImpl selectedObjectRef) {
		String[] actors = { selectedObjectRef.getActor1(), selectedObjectRef.getActor2() };
		if (actors.length == 2) {
			// setItems replaces any earlier items, so the combo holds exactly these two entries.
			actorCombo.setItems(actors);
			actorsList.add(selectedObjectRef.getActor1());
			actorsList.add(selectedObjectRef.getActor2());
			actorCombo.select(0);
		}
	}
	

	/* (non-Javadoc)
	 * @see com.sap.adt.util.ui.databinding.DatabindingSectionComposite#createBindings(org.eclipse.emf.databinding.EMFDataBindingContext, org.eclipse.emf.edit.domain.EditingDomain, org.eclipse.emf.ecore.EObject)
	 */
	@Override
	protected void createBindings(EMFDataBindingContext dbc,
			EditingDomain editingDomain, IConsumerFactory eObject) {

		// Kept for getObjForNavigation, which reads current references from this object rather
		// than from the constructor input.
		consumerFactory = eObject;

		// The semantic contract binding assigns project, which getContractRef needs; the other
		// bindings do not depend on one another.
		createIdentificationSectionBinding(dbc, editingDomain, eObject);
		createReceiverDtmSectionBinding(dbc, editingDomain, eObject);
		createSemanticContractSectionBinding(dbc, editingDomain, eObject);
		createSenderDtmSectionBinding(dbc, editingDomain, eObject);
		createSrcPrxySectionBinding(dbc, editingDomain, eObject);
		createUserDtmSectionBinding(dbc, editingDomain, eObject);
	}

	/**
	 * Creates the user determination section binding.
	 *
	 * @param dbc the dbc
	 * @param editingDomain the editing domain
	 * @param eObject the e object
	 */
	private void createUserDtmSectionBinding(EMFDataBindingContext dbc,
			EditingDomain editingDomain, IConsumerFactory eObject) {
		// Adds content assist for structure names to the user field, using the page's project.
		final RisObjectTypeContentAssistProcessor proposalProcessor = new RisObjectTypeContentAssistProcessor(userTextViewer, "TABL/DS");
		proposalProcessor.setProject(getProject());
		
		// The model is written 400 ms after the last keystroke, not on each character.
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, userTextViewer.getControl());

		// Path from the factory through its user determination reference to that reference's name;
		// the map pairs the reference's type feature with the structure type.
		FeaturePath featurePath = FeaturePath.fromList(IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__USER_DET, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
		final Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "TABL/DS");
		userDetModel = new FeaturePathObservable(editingDomain, featurePath, eObject, map);
		UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();
		// The validator receives the field's text once, at binding time, not on each later
		// validation.
		targetToModel.setAfterGetValidator(new ConsumerFactoryValidator(IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__USER_DET, userTextViewer.getTextWidget().getText(), null));		

		// Only the target-to-model direction gets the validating strategy; the model-to-target
		// direction passes null.
		bindValue(dbc, targetField, userDetModel, targetToModel, null);
	}

	/**
	 * Creates the src prxy section binding.
	 *
	 * @param dbc the dbc
	 * @param editingDomain the editing domain
	 * @param eObject the e object
	 */
	private void createSrcPrxySectionBinding(EMFDataBindingContext dbc,
			EditingDomain editingDomain, IConsumerFactory eObject) {
		// Same 400 ms delay as the other editable reference fields.
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, srcPrxTextViewer.getControl());

		FeaturePath featurePath = FeaturePath.fromList(IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__SOURCE_PROXY, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
		final Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "SPRX/3C");
		// Kept in a field; the path runs from the factory through the source proxy reference to
		// its name, and the type feature is paired with the proxy type.
		sourceProxyModel = new FeaturePathObservable(editingDomain, featurePath, eObject, map);

		// Uses the default update strategies, so no validator runs on this field.
		bindValue(dbc, targetField, sourceProxyModel);
	}
	
	/**
	 * Creates the sender determination section binding.
	 *
	 * @param dbc the dbc
	 * @param editingDomain the editing domain
	 * @param eObject the e object
	 */
	private void createSenderDtmSectionBinding(EMFDataBindingContext dbc,
			EditingDomain editingDomain, IConsumerFactory eObject) {
		// Content assist for the sender structure field, scoped to the page's project.
		RisObjectTypeContentAssistProcessor proposalProcessor = new RisObjectTypeContentAssistProcessor(senderTextViewer, "TABL/DS");
		proposalProcessor.setProject(getProject());
		
		
		// The local variable shadows the consumerFactory field; both refer to the same object once
		// createBindings has run.
		IConsumerFactory consumerFactory = eObject;
		
		
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, senderTextViewer.getControl());

		FeaturePath featurePath = FeaturePath.fromList(IConsumerfactoryPackage.Literals.SENDER_DETERMINATION_DETAILS__DDIC_STRUCTURE_REF, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
		final Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "TABL/DS");
		// Rooted at the sender details object, not at the factory, so the path begins at the
		// structure reference.
		final FeaturePathObservable model =
				new FeaturePathObservable(editingDomain, featurePath, consumerFactory.getSenderDet(), map);

		bindValue(dbc, targetField, model);
		// The mode path starts at the factory and goes through the sender details, so the combo
		// selection and the model mode stay in step.
		IEMFEditValueProperty senderDeterminationMode = EMFEditProperties.value(editingDomain,
				FeaturePath.fromList(IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__SENDER_DET,
						IConsumerfactoryPackage.Literals.SENDER_DETERMINATION_DETAILS__MODE));

		// Single-selection observation of the viewer binds the selected enum element directly,
		// with no index conversion.
		bindValue(dbc, ViewerProperties.singleSelection().observe(modeSenderCombo), senderDeterminationMode.observe(eObject));
	}
	
	/**
	 * Creates the semantic contract section binding.
	 *
	 * @param dbc the dbc
	 * @param editingDomain the editing domain
	 * @param eObject the e object
	 */
	private void createSemanticContractSectionBinding(EMFDataBindingContext dbc,
			EditingDomain editingDomain, IConsumerFactory eObject) {
		
		// Stored for getContractRef, which the actor combo's focus listener calls.
		project = getProject();
		IConsumerFactory consumerFactory = eObject;
		// The contract observable below is rooted at the actor reference, so an empty one is
		// created first through a command on the command stack.
		if(consumerFactory.getScActorRef() == null) {
			BaseContractActorReference baseAct = BasemodelFactory.eINSTANCE.createBaseContractActorReference();

			final Command setCommand =
					SetCommand.create(editingDomain, eObject, IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__SC_ACTOR_REF, baseAct);
			editingDomain.getCommandStack().execute(setCommand);
		}
	
		// Same 400 ms delayed observation as the other reference fields.
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, secoTextViewer.getControl());

		FeaturePath featurePath = FeaturePath.fromList(BasemodelPackage.Literals.BASE_CONTRACT_ACTOR_REFERENCE__BASE_CONTRACT_REF, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
		final Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "SPRX/3K");
		// The type feature is paired with the contract type for this path.
		final FeaturePathObservable model =
				new FeaturePathObservable(editingDomain, featurePath, consumerFactory.getScActorRef(), map);

		// Uses the default strategies: no validator, and the model refreshes the field when the
		// contract name changes.
		bindValue(dbc, targetField, model);
		
		// Path from the factory through the actor reference to the actor name.
		IEMFEditValueProperty actorName = EMFEditProperties.value(editingDomain,
				FeaturePath.fromList(IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__SC_ACTOR_REF,
						BasemodelPackage.Literals.BASE_CONTRACT_ACTOR_REFERENCE__ACTOR_NAME));

		// Observes the combo text rather than its selection, so both setText calls and picked
		// items reach the model.
		bindValue(dbc, WidgetProperties.text().observe(actorCombo), actorName.observe(eObject));

		
	}

	/**
	 * Creates the receiver determination section binding.
	 *
	 * @param dbc the dbc
	 * @param editingDomain the editing domain
	 * @param eObject the e object
	 */
	private void createReceiverDtmSectionBinding(EMFDataBindingContext dbc,
			EditingDomain editingDomain, IConsumerFactory eObject) {
		
		// Content assist for the receiver structure field, scoped to the page's project.
		RisObjectTypeContentAssistProcessor proposalProcessor = new RisObjectTypeContentAssistProcessor(rcvrTextViewer, "TABL/DS");
		proposalProcessor.setProject(getProject());
		
		
		IConsumerFactory consumerFactory = eObject;
		
		
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, rcvrTextViewer.getControl());

		FeaturePath featurePath = FeaturePath.fromList(IConsumerfactoryPackage.Literals.RECEIVER_DETERMINATION_DETAILS__DDIC_STRUCTURE_REF, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
		final Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "TABL/DS");
		// Rooted at the receiver details object, mirroring the sender binding.
		final FeaturePathObservable model =
				new FeaturePathObservable(editingDomain, featurePath, consumerFactory.getRecieverDet(), map);

		bindValue(dbc, targetField, model);
		
		// Mode path through the receiver details, bound to the combo's selected element.
		IEMFEditValueProperty recieverDeterminationMode = EMFEditProperties.value(editingDomain,
				FeaturePath.fromList(IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__RECIEVER_DET,
						IConsumerfactoryPackage.Literals.RECEIVER_DETERMINATION_DETAILS__MODE));

		bindValue(dbc, ViewerProperties.singleSelection().observe(modeRcvrCombo), recieverDeterminationMode.observe(eObject));
	}
	
	/**
	 * Creates the identification section binding.
	 *
	 * @param dbc the dbc
	 * @param editingDomain the editing domain
	 * @param eObject the e object
	 */
	private void createIdentificationSectionBinding(EMFDataBindingContext dbc, EditingDomain editingDomain, IConsumerFactory eObject) {

		// All three identification fields are read-only, so these bindings in practice only show
		// model values.
		IEMFEditValueProperty value = EMFEditProperties.value(editingDomain,
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME);

		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(nameText), value.observe(eObject));
	
		// Binds the namespace text to the key namespace.
		IEMFEditValueProperty namespace = EMFEditProperties.value(editingDomain, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE);
		
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(namespaceText), namespace.observe(eObject));
		
		// Binds the prefix text to the factory's prefix.
		IEMFEditValueProperty prefix = EMFEditProperties.value(editingDomain, IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__PREFIX);
		
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(prefixText), prefix.observe(eObject));
	}
	
	/**
	 * Returns the project of the workspace file behind the object's resource, or null for a null
	 * object or a resource without a workspace file.
	 */
	public IProject getProjectForSearch( EObject eObject ) {
		if ( eObject != null ) {
			final Resource eResource = eObject.eResource();
			final IFile file = WorkspaceSynchronizer.getFile( eResource );
			if ( file != null )
				return file.getProject();
		}
		return null;
	}
	
	/**
	 * Mode indices 0, 1 and 2 empty and lock the receiver structure field; index 3 or higher
	 * unlocks it.
	 */
	private void isRcvrEnable() {

		if (modeRcvrCombo.getCCombo().getSelectionIndex() == 0 || modeRcvrCombo.getCCombo().getSelectionIndex() == 1 || modeRcvrCombo.getCCombo().getSelectionIndex() == 2) {
			
			// Clearing the field flows through the delayed binding and removes the structure name
			// from the model.
			rcvrTextViewer.getTextWidget().setText("");  //$NON-NLS-1$

			rcvrTextViewer.getTextWidget().setEnabled(false);
			rcvrTextViewer.getTextWidget().setEditable(false);
			rcvrBrowse.setEnabled(false);
				
		}
		else {
			
			rcvrTextViewer.getTextWidget().setEnabled(true);
			rcvrTextViewer.getTextWidget().setEditable(true);
			rcvrBrowse.setEnabled(true);
		}
	}
	
	/**
	 * Picks the not-found message by type: the contract type and the structure type each get their
	 * own message, and every other type gets the third.
	 */
	private String getCorrect(String type) {
		
		String err = null;
		
		if ("SPRX/3K".equals(type))  //$NON-NLS-1$
			err = Messages.consumerFactoryUI_ConsumerFactoryDBSection_LinkErrorMessage1_xtxt;
		else if ("TABL/DS".equals(type))  //$NON-NLS-1$
			err =  Messages.consumerFactoryUI_ConsumerFactoryDBSection_LinkErrorMessage2_xtxt; 
		else			
			err =  Messages.consumerFactoryUI_ConsumerFactoryDBSection_LinkErrorMessage3_xtxt; 
		return err;
	}

	/**
	 * Navigates to the object behind a hyperlink, or informs the user if it cannot be found.
	 *
	 * @param e the e
	 * @param category the category
	 * @param type the type
	 * @param iAdtObjectReference the referenced object
	 */
	private void getObjForNavigation(HyperlinkEvent e, String category, String type, IAdtObjectReference iAdtObjectReference) {
		
		// Fills a plain reference according to the category, resolves it through the repository,
		// then navigates to it or reports that it was not found.
		if (category != null) {

			// A non-EMF reference; it is converted before navigation.
			com.sap.adt.tools.core.IAdtObjectReference ref = new AdtObjectReference();

			try {
				// For contracts the name comes from the model. The lookup below searches for typ
				// followed by the name; for example, a contract named ABC is searched as SCONABC.
				if(category.equalsIgnoreCase("SemanticContract") && consumerFactory.getScActorRef().getBaseContractRef() != null) {
					String refName = consumerFactory.getScActorRef().getBaseContractRef().getName();
					ref.setName(refName);
					ref.setUri(new URI("/sap/bc/esproxy/semanticcontracts/" + "SCON" + refName )); //$NON-NLS-1$ //$NON-NLS-2$
					typ = "SCON"; //$NON-NLS-1$
				}
				else if(category.equalsIgnoreCase("ifmmessif")) { //$NON-NLS-1$
					if(consumerFactory.getSourceProxy() != null) {
						String refName = consumerFactory.getSourceProxy().getName();
						ref.setName(refName);
						ref.setUri(new URI("/sap/bc/esproxy/serviceconsumers/" + "CLAS" +refName )); //$NON-NLS-1$ //$NON-NLS-2$
						typ = "CLAS"; //$NON-NLS-1$
					}
				} else if(category.equalsIgnoreCase("TABL/DS") && iAdtObjectReference != null) { //$NON-NLS-1$
					
					// Stays empty unless the passed reference equals one of the three model
					// structure references.
					String refName = "";
					// The receiver, sender and user checks run in that order, so a later match
					// overwrites an earlier one.
					if(consumerFactory.getRecieverDet() != null && consumerFactory.getRecieverDet().getDdicStructureRef() != null && consumerFactory.getRecieverDet().getDdicStructureRef().getName() != null && !consumerFactory.getRecieverDet().getDdicStructureRef().getName().equalsIgnoreCase("")) { //$NON-NLS-1$
						if(iAdtObjectReference.equals(consFact.getRecieverDet().getDdicStructureRef()))
							refName = consumerFactory.getRecieverDet().getDdicStructureRef().getName();
					}
					if(consumerFactory.getSenderDet() != null && consumerFactory.getSenderDet().getDdicStructureRef() != null && consumerFactory.getSenderDet().getDdicStructureRef().getName() != null && !consumerFactory.getSenderDet().getDdicStructureRef().getName().equalsIgnoreCase("")) { //$NON-NLS-1$
						if(iAdtObjectReference.equals(consFact.getSenderDet().getDdicStructureRef()))
							refName = consumerFactory.getSenderDet().getDdicStructureRef().getName();
					}
					// The user link passes the user reference itself, so for that link only this
					// check can match.
					if(consumerFactory.getUserDet() != null && consumerFactory.getUserDet().getName() != null && !consumerFactory.getUserDet().getName().equalsIgnoreCase("")) { //$NON-NLS-1$
						if(iAdtObjectReference.equals(consFact.getUserDet()))
							refName = consumerFactory.getUserDet().getName();
					}
						ref.setName(refName);
						// The URI is built even when refName is empty; the empty name then
						// suppresses both the lookup and the dialog below.
						ref.setUri(new URI("/sap/bc/adt/vit/wb/object_type/tablds/object_name/" + refName )); //$NON-NLS-1$
				}
			} catch (URISyntaxException e1) {
				ConsumerFactoryActivator
				.getDefault()
				.getLog()
				.log(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", e1.getMessage(), //$NON-NLS-1$
						e1));
			}			

			IAdtObjectReference objRef;
			try {
				// Structure lookups use the plain name with the structure type; other categories
				// go to the else branch.
				if(category.equalsIgnoreCase("TABL/DS") && iAdtObjectReference != null && !ref.getName().equalsIgnoreCase("")) {
					objRef = new AdtObjectReferenceFinder().find(getProject(), ref.getName(), "TABL/DS", new NullProgressMonitor());
				} else {
					// Searches for the type prefix followed by the name with the caller's type;
					// typ holds whatever the last contract or proxy branch stored.
					objRef = new AdtObjectReferenceFinder().find(getProject(), typ + ref.getName(), type, new NullProgressMonitor());
				}

				// When nothing is found, the dialog appears only if a name exists, so clicking a
				// link for an empty field does nothing.
				if (objRef == null) {
					if(!(ref.getName() == null || ref.getName().equals(""))) //$NON-NLS-1$
						MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), MessageFormat.format(Messages.consumerFactoryUI_ConsumerFactoryDBSection_contentAssistDialogMsg_xmsg,
							getCorrect(type)),
							MessageFormat.format(Messages.consumerFactoryUI_ConsumerFactoryDBSection_contentAssistMsgs_xgrp, getCorrect(type),
									ref.getName()));
				} else {
					// The plain reference is converted for the navigation service; the found
					// object only decides whether to navigate.
					AdtNavigationServiceFactory.createNavigationService().navigate(getProject(), AdtObjectReferenceAdapterFactory.createFromNonEmfReference(ref), false);
				}
			} catch (CoreException e1) {
				ConsumerFactoryActivator
						.getDefault()
						.getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", e1.getMessage(), //$NON-NLS-1$
								e1));
			}

		}
	}
	
	/**
	 * True when the text holds any character other than ASCII letters, digits, underscore or
	 * slash. For example, ABC_1/X gives false, A-B gives true, and an empty string gives false.
	 */
	private boolean isSpecialSymbolExists(String text){
		String specialSymbolsRegex = "[^a-zA-Z0-9_/]";
		// The pattern is compiled again on every call, once for each keystroke in a validated
		// field.
		Pattern pattern = Pattern.compile(specialSymbolsRegex);
		Matcher matcher = pattern.matcher(text);
		return matcher.find();
	}
	
	/**
	 * Attaches an error to the given control when it holds a disallowed character, and otherwise
	 * removes all messages for that control.
	 */
	private void validateTexts(StyledText styledText){
		if(isSpecialSymbolExists(styledText.getText())){
			// The same key is used for every control, and the message manager replaces a message
			// with the same key on the same control, so repeated errors do not pile up.
			messageManager.addMessage("error", Messages.consumerFactoryUI_ConsumerFactoryValidator_SplSymbolError_xmsg, null, IMessageProvider.ERROR, styledText);
		} else {
			messageManager.removeMessages(styledText);
		}
	}
	
	
	
	/**
	 * Gets the name text.
	 *
	 * @return the name text
	 */
	public String getNameText() {
		// Returns the text the binding shows, which is the model's key name.
		return nameText.getText();
	}

	/**
	 * Gets the namespace text.
	 *
	 * @return the namespace text
	 */
	public String getNamespaceText() {
		// Returns the displayed key namespace.
		return namespaceText.getText();
	}

	/**
	 * Gets the seco text viewer.
	 *
	 * @return the seco text viewer
	 */
	public String getSecoTextViewer() {
		// Returns the current contract name; the actor combo's focus listener puts it into the
		// search query.
		return secoTextViewer.getTextWidget().getText();
	}

	/**
	 * Gets the src prx text viewer.
	 *
	 * @return the src prx text viewer
	 */
	public String getSrcPrxTextViewer() {
		// Returns the current proxy name text, which may not yet be in the model during the 400 ms
		// delay.
		return srcPrxTextViewer.getTextWidget().getText();
	}
	
	/**
	 * Sets the src prx text viewer.
	 *
	 * @param srcPrxTextViewer the new src prx text viewer
	 */
	public void setSrcPrxTextViewer(String srcPrxTextViewer) {
		// Setting the text fires validation and, after the delay, updates the source proxy name in
		// the model.
		this.srcPrxTextViewer.getTextWidget().setText(srcPrxTextViewer);
	}
	
	/**
	 * Gets the sender text viewer.
	 *
	 * @return the sender text viewer
	 */
	public String getSenderTextViewer() {
		// Returns the sender structure text, which is empty whenever the sender mode index is 0 or
		// 1.
		return senderTextViewer.getTextWidget().getText();
	}
	
	/**
	 * Sets the sender text viewer.
	 *
	 * @param senderTextViewer the new sender text viewer
	 */
	public void setSenderTextViewer(String senderTextViewer) {
		// Goes through validation and the delayed binding; while the field is locked, the change
		// still reaches the model.
		this.senderTextViewer.getTextWidget().setText(senderTextViewer);
	}

	/**
	 * Gets the rcvr text viewer.
	 *
	 * @return the rcvr text viewer
	 */
	public String getRcvrTextViewer() {
		// Returns the receiver structure text, which is empty for mode indices 0 to 2.
		return rcvrTextViewer.getTextWidget().getText();
	}
	
	/**
	 * Sets the rcvr text viewer.
	 *
	 * @param rcvrTextViewer the new rcvr text viewer
	 */
	public void setRcvrTextViewer(String rcvrTextViewer) {
		// Goes through validation and the delayed binding to the receiver structure name.
		this.rcvrTextViewer.getTextWidget().setText(rcvrTextViewer);
	}
	
	/**
	 * Gets the user text viewer.
	 *
	 * @return the user text viewer
	 */
	public String getUserTextViewer() {
		// Returns the user structure text as typed or chosen.
		return userTextViewer.getTextWidget().getText();
	}
	
	/**
	 * Sets the user text viewer.
	 *
	 * @param userTextViewer the new user text viewer
	 */
	public void setUserTextViewer(String userTextViewer) {
		// Setting the text triggers the user field's validation and its validated delayed binding.
		this.userTextViewer.getTextWidget().setText(userTextViewer);
	}
}
