/*
 * Builds the Eclipse Forms detail section that edits one contract operation: its name,
 * communication type, RFC consumer and RFC operation, request and response message types, and
 * fault message types, and also shows its consumer and provider. createControls lays the widgets
 * out in a three-column grid, wires hyperlinks and content assist, and calls attachListeners at
 * its end to hook the browse dialogs and the fault add and remove buttons. createBindings ties the
 * widgets to EMF model features through the editing domain. Model edits go through EMF commands on
 * the editing domain's command stack. The communication-type and RFC widgets exist only when a
 * project is set and the backend reports the RFC-consumer feature, and the same check gates their
 * bindings.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceLinkViewer;
import com.sap.adt.util.ui.IEditValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.mts.contract.CommType;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractFactory;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.impl.FaultMessageTypeReference;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.services.ContractSearchDialog;
import com.sap.mts.contractdefinition.ui.utils.BrowseRFCConsumer;
import com.sap.mts.contractdefinition.ui.utils.ComboCommunicationTypeUtil;
import com.sap.mts.contractdefinition.ui.utils.ContractModelUtil;
import com.sap.mts.contractdefinition.ui.wizard.SearchContentProvider;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class OperationDatabindingSection extends BaseDatabindingSection<IContractOperation> {
	/**
	 * The operation being edited; every command, navigation and contract lookup in this section
	 * starts from it.
	 */
	private IContractOperation operation;
	/**
	 * First actor of the owning contract, kept so the constructor can compare its proxy name with
	 * the consumer's when picking the provider.
	 */
	private IContractActor actor1;

	/**
	 * Whichever contract actor is not the operation's consumer, decided in the constructor by
	 * comparing proxy names.
	 */
	private IContractActor provider;

	Button addButton;
	private Button removeButton;
	Text nameText;
	TableViewer faultTableView;
	private Composite generalForm;
	Hyperlink reqLink;
	TextViewer reqMessTypeTextV;
	Button reqBrwse;
	Hyperlink respLink;
	TextViewer respMessTypeTextV;
	Button respBrwse;
	/**
	 * Fault names added through addFaultMssType during this session; it starts empty in
	 * attachListeners, so faults the operation already had are not in it, and removeFaultMssType
	 * uses its size to decide whether the remove button stays enabled.
	 */
	private ArrayList<String> faultRefList;
	private RisObjectTypeContentAssistProcessor respProposalContentAssist;
	private SearchContentProvider contentProvider;
	private RisObjectTypeContentAssistProcessor reqProposalContentAssist;
	/**
	 * Browse dialogs are built once in attachListeners and reused on every button press, so each
	 * press reopens the same instance with a fresh initial pattern.
	 */
	private ContractSearchDialog reqBrwseDialog;
	private ContractSearchDialog respBrwseDialog;
	private ContractSearchDialog addButtonDialog;
	private ComboViewer commTypeComboViewer;
	Button rfcConsumerBrowse;
	TextViewer rfcConsumerTexTv;
	Text rfcOperation;
	/**
	 * Model side of the RFC consumer name binding, built in bindRFCConsumer over the path
	 * operation, RFC consumer reference, name.
	 */
	private FeaturePathObservable referenceRefModel;
	/**
	 * Wizard from the most recent RFC consumer browse; after the dialog returns OK, its reference
	 * and operation are read from here.
	 */
	private BrowseRFCConsumer rfcConsumerbrowsedObj;
	protected ContractAdtFormEditor contractPage;
	private final IProject project;
	private Hyperlink rfcConsumerLink;
	private AdtObjectReferenceLinkViewer adtLinkViewer;

	/**
	 * The contract is reached through the consumer's container. Example: if actor1 has proxy name
	 * "A" and the consumer's proxy name is also "A", the provider is actor2; for any other
	 * consumer name the provider is actor1.
	 */
	public OperationDatabindingSection(SectionPart sectionPart, String title, String description,
			IContractOperation contractOperation, IProject iProject) {
		super(sectionPart, title, description);
		this.operation = contractOperation;
		this.project = iProject;
		this.actor1 = ((IContract) operation.getConsumer().eContainer()).getActor1();
		// Uses equals on actor1's proxy name, so that name must be non-null here.
		if (this.actor1.getProxyName().equals(this.operation.getConsumer().getProxyName())) {
			this.provider = ((IContract) this.operation.getConsumer().eContainer()).getActor2();
		} else {
			this.provider = this.actor1;
		}

	}

	/**
	 * The requested state is applied first and then overridden to disabled for WEBSERVICES
	 * contracts, so passing true never enables these fields there. Precondition: the RFC widgets
	 * must exist, which only holds when createControls built the communication-type block.
	 */
	private void enableRFCCosnumerFields(boolean flag) {
		SWTUtil.setEnabled(rfcConsumerTexTv.getControl(), flag);
		SWTUtil.setEnabled(rfcConsumerLink, flag);
		rfcConsumerBrowse.setEnabled(flag);
		SWTUtil.setEnabled(rfcOperation, flag);
		rfcOperation.setEnabled(flag);
		// If Generating applicationis Webservices RFCConsumer fields should be disabled
		if (((IContract) (operation).eContainer().eContainer()).getGeneratingApplication() != null
				&& ((IContract) (operation).eContainer().eContainer()).getGeneratingApplication()
						.equalsIgnoreCase("WEBSERVICES")) {
			SWTUtil.setEnabled(rfcConsumerTexTv.getControl(), false);
			SWTUtil.setEnabled(rfcConsumerLink, false);
			rfcConsumerBrowse.setEnabled(false);
			SWTUtil.setEnabled(rfcOperation, false);
			rfcOperation.setEnabled(false);
		}
	}

	/**
	 * Same pattern as the RFC toggle: the flag is applied to the request, response and fault
	 * widgets, then forced off when the generating application is WEBSERVICES. The remove button
	 * is not touched here; only the add button follows the flag.
	 */
	private void enableWeBServiceFields(boolean flag) {
		SWTUtil.setEnabled(reqMessTypeTextV.getControl(), flag);
		SWTUtil.setEnabled(reqLink, flag);
		reqBrwse.setEnabled(flag);
		SWTUtil.setEnabled(respMessTypeTextV.getControl(), flag);
		SWTUtil.setEnabled(respLink, flag);
		respBrwse.setEnabled(flag);
		SWTUtil.setEnabled(faultTableView.getControl(), flag);
		addButton.setEnabled(flag);
		// If Generating application is Webservices WeBService related fields should be
		// disabled
		if (((IContract) (operation).eContainer().eContainer()).getGeneratingApplication() != null
				&& ((IContract) (operation).eContainer().eContainer()).getGeneratingApplication()
						.equalsIgnoreCase("WEBSERVICES")) {
			SWTUtil.setEnabled(reqMessTypeTextV.getControl(), false);
			SWTUtil.setEnabled(reqLink, false);
			reqBrwse.setEnabled(false);
			SWTUtil.setEnabled(respMessTypeTextV.getControl(), false);
			SWTUtil.setEnabled(respLink, false);
			respBrwse.setEnabled(false);
			SWTUtil.setEnabled(faultTableView.getControl(), false);
			addButton.setEnabled(false);
		}
	}

	/**
	 * Switches the form between the RFC layout and the web service layout. The side being hidden
	 * has its text cleared, so a stale value from the other communication type does not stay in
	 * the widgets that createBindings observes. Needs the RFC widgets, so it is only valid when
	 * they were created.
	 */
	public void isCommunicationTypeRFC(boolean flag) {
		if (flag) {
			enableWeBServiceFields(false);
			enableRFCCosnumerFields(true);
			reqMessTypeTextV.getTextWidget().setText("");
			respMessTypeTextV.getTextWidget().setText("");
		} else {
			enableWeBServiceFields(true);
			enableRFCCosnumerFields(false);
			rfcConsumerTexTv.getTextWidget().setText("");
			rfcOperation.setText("");
		}
	}

	/**
	 * Builds a listener that navigates to the operation's current RFC consumer reference when it
	 * is clicked. The reference is read at click time, not when the listener is built, so later
	 * changes to the model are honoured. Nothing happens while the reference or its name is null.
	 */
	public HyperlinkAdapter rfcConsumerNavigation(final IContractOperation operation) {
		HyperlinkAdapter rfcConsumerListener = new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				final IAdtObjectReference rfcRef = operation.getRfcConsumerRef();
				// check if the object is set
				if (rfcRef != null && rfcRef.getName() != null) {
					AdtNavigationServiceFactory.createNavigationService().navigate(rfcRef);
				}
			}
		};
		return rfcConsumerListener;
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		// Outer composite fills the section; the empty label above the form acts as a spacer row.
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);

		toolkit.createLabel(generalComp, "");

		generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		// Three columns: a label or link, the field, and an optional browse button. Fields without
		// a button span two columns to keep the grid aligned.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(generalForm);

		// Name
		nameText = createProperty(toolkit, generalForm,
				Messages.contractDefinition_OperationDatabindingSection_OperationNameLabel_xfld, operation
						.getProxyName(), true);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(nameText);

		// Comm Type
		if (project != null) {
			// The destination id of the ABAP project is what the feature check below is evaluated
			// against.
			final String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);

			// When this feature is missing, no combo, RFC consumer or RFC operation widgets are
			// created, and those fields stay null for the life of the section.
			final boolean isRfcConsumerFeatureAvailable = ContractModelUtil.isFeatureAvailable("contractwithrfcconsumer",
					destinationId);
			if (isRfcConsumerFeatureAvailable) {
				Label commTypeLabel = toolkit.createLabel(generalForm,
						Messages.contractdefinition_OperationDatabindingSection_commType_xfld);
				GridDataFactory.fillDefaults().applyTo(commTypeLabel);

				commTypeComboViewer = ComboCommunicationTypeUtil.createComboViewer(generalForm, toolkit,
						CommType.VALUES);

				GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(commTypeComboViewer.getControl());

				// If Generating application is Webservices combox box should be disabled
				if (((IContract) (operation).eContainer().eContainer()).getGeneratingApplication() != null
						&& ((IContract) (operation).eContainer().eContainer()).getGeneratingApplication()
								.equalsIgnoreCase("WEBSERVICES")) {
					commTypeComboViewer.getControl().setEnabled(false);
				}

				// RfcConsumer
				rfcConsumerLink = toolkit.createHyperlink(generalForm,
						Messages.contractdefinition_OperationDatabindingSection_rfcConsumer_xlnk, SWT.NONE);
				GridDataFactory.fillDefaults().applyTo(rfcConsumerLink);

				// The link viewer is kept in a field because bindRFCConsumer observes its input to
				// show the bound consumer reference.
				adtLinkViewer = new AdtObjectReferenceLinkViewer(this.rfcConsumerLink);

				rfcConsumerTexTv = new TextViewer(generalForm, SWT.SINGLE | SWT.BORDER);
				SWTUtil.addTextEditMenu(rfcConsumerTexTv.getControl());
				rfcConsumerTexTv.getTextWidget().setText(""); //$NON-NLS-1$
				rfcConsumerTexTv.setEditable(true);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(rfcConsumerTexTv.getTextWidget());

				rfcConsumerBrowse = toolkit.createButton(generalForm,
						Messages.contractdefinition_OperationDatabindingSection_select_xbut, SWT.PUSH);
				GridDataFactory.fillDefaults().grab(false, false).applyTo(rfcConsumerBrowse);

				rfcOperation = createPropertyWithTooltip(toolkit, generalForm,
						Messages.contractdefinition_OperationDatabindingSection_rfcOperation_xfld, operation
								.getRfcOperation(), true,
						Messages.contractdefinition_OperationDatabindingSection_rfc_xtol);
				GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(rfcOperation);

				// Opens the RFC consumer wizard with its finish button relabelled OK. The model is
				// changed only if the dialog returns OK and the edit validator exists and accepts
				// the edit.
				rfcConsumerBrowse.addSelectionListener(new SelectionListener() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						rfcConsumerbrowsedObj = new BrowseRFCConsumer(
								getProject(),
								Messages.contractdefinition_OperationDatabindingSection_browseRFCConsumerWindowTitle_xhed,
								Messages.contractdefinition_OperationDatabindingSection_browseRFCConsumerDescription_xmsg,
								Messages.contractdefinition_OperationDatabindingSection_browseRFCConsumerTitle_xhed,
								contractPage);

						WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(),
								rfcConsumerbrowsedObj) {
							@Override
							protected void createButtonsForButtonBar(Composite parent) {
								super.createButtonsForButtonBar(parent);
								Button finishButton = getButton(IDialogConstants.FINISH_ID);
								finishButton.setText(IDialogConstants.OK_LABEL);
							}
						};

						if (dialog.open() == Window.OK) {
							final IEditValidator editValidator = getEditValidator();
							if (editValidator != null && editValidator.validateEdit(null)) {

								// Reference and operation are set with two separate commands, so
								// each is its own undo step. Each text widget is updated right
								// after its command so the form matches the model.
								SetCommand command = new SetCommand(getEditingDomain(), getInput(),
										IContractPackage.Literals.CONTRACT_OPERATION__RFC_CONSUMER_REF,
										rfcConsumerbrowsedObj.getRfcConsumerRef());
								getEditingDomain().getCommandStack().execute(command);
								rfcConsumerTexTv.getTextWidget().setText(
										rfcConsumerbrowsedObj.getRfcConsumerRef().getName());
								command = new SetCommand(getEditingDomain(), getInput(),
										IContractPackage.Literals.CONTRACT_OPERATION__RFC_OPERATION,
										rfcConsumerbrowsedObj.getOperation());
								getEditingDomain().getCommandStack().execute(command);
								rfcOperation.setText(rfcConsumerbrowsedObj.getOperation());

							}
						}
					}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {

					}
				});

				// Maps the combo choice to field states. Index 0 disables both groups and clears
				// all four text fields. A choice whose label equals one of the two web service
				// labels enables the web service group. Any other choice enables the RFC group. An
				// index of -1, meaning no selection, is ignored.
				commTypeComboViewer.addSelectionChangedListener(new ISelectionChangedListener() {

					public void selectionChanged(SelectionChangedEvent event) {
						int selectionIndex = commTypeComboViewer.getCCombo().getSelectionIndex();
						if (selectionIndex != -1) {
							if (selectionIndex == 0) {
								enableRFCCosnumerFields(false);
								enableWeBServiceFields(false);
								reqMessTypeTextV.getTextWidget().setText("");
								respMessTypeTextV.getTextWidget().setText("");
								rfcConsumerTexTv.getTextWidget().setText("");
								rfcOperation.setText("");
							} else if ((commTypeComboViewer.getCCombo().getItem(selectionIndex)
									.equals(Messages.contractDefinition_ComboCommunicationTypeUtil_CommTypeWebService_xlst))
									|| (commTypeComboViewer.getCCombo().getItem(selectionIndex)
											.equals(Messages.contractDefinition_ComboCommunicationTypeUtil_CommTypeWebServiceEvent_xlst))) {
								isCommunicationTypeRFC(false);
							} else {
								isCommunicationTypeRFC(true);
							}
						}
					}
				});

			}
		}

		// Req Message Type
		final HyperlinkAdapter listener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(final HyperlinkEvent e) {
				if (operation.getRequestMessageType() == null) {
					return;
				}
				if (operation.getRequestMessageType().getReqmtRef() == null) {
					return;
				}

				IAdtObjectReference reqmtRef = operation.getRequestMessageType().getReqmtRef();

				if ((reqmtRef.getName() != null) && !(reqmtRef.getName().trim().equals(""))) {

					// A missing URI is filled in, and an existing one is rewritten only when
					// checkconditionforsetcommand finds it differs from the expected form. Both
					// changes are commands, so they can be undone.
					if (reqmtRef.getUri() == null) {
						Command command = SetCommand.create(getEditingDomain(), reqmtRef,
								IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__URI, ((IContract) operation
										.eContainer().eContainer()).getDataTypeUri()
										+ URI.encodeSegment(reqmtRef.getName(), true) + "#/"); //$NON-NLS-1$
						getEditingDomain().getCommandStack().execute(command);
					} else if (checkconditionforsetcommand(reqmtRef)) {
						Command command = SetCommand.create(getEditingDomain(), reqmtRef,
								IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__URI, ((IContract) operation
										.eContainer().eContainer()).getDataTypeUri()
										+ URI.encodeSegment(reqmtRef.getName(), true) + "#/"); //$NON-NLS-1$
						getEditingDomain().getCommandStack().execute(command);
					}

					AdtNavigationServiceFactory.createNavigationService().navigate(reqmtRef);
				}
			}
		};
		reqLink = toolkit.createHyperlink(generalForm,
				Messages.contractDefinition_OperationDatabindingSection_ReqMessageType_xfld, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(reqLink);
		reqLink.addHyperlinkListener(listener);

		new AdtObjectReferenceLinkViewer(this.reqLink);

		reqMessTypeTextV = new TextViewer(generalForm, SWT.SINGLE | SWT.BORDER);
		SWTUtil.addTextEditMenu(reqMessTypeTextV.getControl());
		reqMessTypeTextV.getTextWidget().setText(""); //$NON-NLS-1$
		reqMessTypeTextV.setEditable(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(reqMessTypeTextV.getTextWidget());

		// Content assist on the request field proposes up to ten matches, searched in the project
		// of the contract's resource.
		reqProposalContentAssist = new RisObjectTypeContentAssistProcessor(reqMessTypeTextV);
		contentProvider = new SearchContentProvider(reqProposalContentAssist, "ifmmessage", "");
		reqProposalContentAssist.setProject(getProjectForSearch(operation.eContainer().eContainer()));
		reqProposalContentAssist.setContentProvider(contentProvider);
		reqProposalContentAssist.setMaxResults(10);

		SWTUtil.addTextEditMenu(reqMessTypeTextV.getControl());

		reqBrwse = toolkit.createButton(generalForm,
				Messages.contractDefinition_OperationDatabindingSection_Requestbrowse_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(reqBrwse);

		// Resp Type
		final HyperlinkAdapter listener1 = new HyperlinkAdapter() {
			@Override
			public void linkActivated(final HyperlinkEvent e) {

				if (operation.getResponseMessageType() == null) {
					return;
				}
				if (operation.getResponseMessageType().getResmtRef() == null) {
					return;
				}

				IAdtObjectReference resmtRef = operation.getResponseMessageType().getResmtRef();

				if ((resmtRef.getName() != null) && !(resmtRef.getName().trim().equals(""))) {

					if (resmtRef.getUri() == null) {
						Command command = SetCommand.create(getEditingDomain(), resmtRef,
								IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__URI, ((IContract) operation
										.eContainer().eContainer()).getDataTypeUri()
										+ URI.encodeSegment(resmtRef.getName(), true));
						getEditingDomain().getCommandStack().execute(command);
					} else if (checkconditionforsetcommand(resmtRef)) {
						Command command = SetCommand.create(getEditingDomain(), resmtRef,
								IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__URI, ((IContract) operation
										.eContainer().eContainer()).getDataTypeUri()
										+ URI.encodeSegment(resmtRef.getName(), true) + "#/"); //$NON-NLS-1$
						getEditingDomain().getCommandStack().execute(command);
					}
					AdtNavigationServiceFactory.createNavigationService().navigate(resmtRef);
				}
			}
		};
		respLink = toolkit.createHyperlink(generalForm,
				Messages.contractDefinition_OperationDatabindingSection_RespMessageType_xfld, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(respLink);
		respLink.addHyperlinkListener(listener1);

		new AdtObjectReferenceLinkViewer(this.respLink);

		respMessTypeTextV = new TextViewer(generalForm, SWT.SINGLE | SWT.BORDER);
		SWTUtil.addTextEditMenu(respMessTypeTextV.getControl());
		reqMessTypeTextV.getTextWidget().setText(""); //$NON-NLS-1$
		reqMessTypeTextV.setEditable(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(respMessTypeTextV.getTextWidget());

		// Attach content assist processor for Resp
		respProposalContentAssist = new RisObjectTypeContentAssistProcessor(respMessTypeTextV);
		contentProvider = new SearchContentProvider(respProposalContentAssist, "ifmmessage", "");
		respProposalContentAssist.setProject(getProjectForSearch(operation.eContainer().eContainer()));
		respProposalContentAssist.setContentProvider(contentProvider);
		respProposalContentAssist.setMaxResults(10);

		SWTUtil.addTextEditMenu(respMessTypeTextV.getControl());

		respBrwse = toolkit.createButton(generalForm,
				Messages.contractDefinition_OperationDatabindingSection_Responsebrowse_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(respBrwse);

		// Fault Type
		Label faultLabel = toolkit.createLabel(generalForm,
				Messages.contractDefinition_OperationDatabindingSection_FaultLabel_xfld, SWT.NULL);
		GridDataFactory.fillDefaults().applyTo(faultLabel);
		// Multi-select, vertically scrolling fault list whose rows come from the operation through
		// the table's content and label providers.
		Table faultTable = toolkit.createTable(generalForm, SWT.MULTI | SWT.V_SCROLL);
		GridDataFactory.fillDefaults().applyTo(faultTable);
		this.faultTableView = new TableViewer(faultTable);
		this.faultTableView.setContentProvider(new OperationTableContentProvider());
		this.faultTableView.setLabelProvider(new OperationTableLabelProvider());
		this.faultTableView.setInput(operation);

		// Creates add and remove button
		Composite buttonComposite = toolkit.createComposite(generalForm);
		GridDataFactory.fillDefaults().applyTo(buttonComposite);
		GridLayoutFactory.fillDefaults().applyTo(buttonComposite);
		addButton = toolkit.createButton(buttonComposite,
				Messages.contractDefinition_OperationDatabindingSection_AddButton_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(addButton);
		removeButton = toolkit.createButton(buttonComposite,
				Messages.contractDefinition_OperationDatabindingSection_RemoveButton_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(removeButton);
		// Remove starts disabled and is enabled only when there is a row to select, either just
		// below or through the table's selection listener.
		removeButton.setEnabled(false);
		// Consumer
		Text consumerText = createProperty(toolkit, generalForm,
				Messages.contractDefinition_OperationDatabindingSection_ConsumerLabel_xfld, operation.getConsumer()
						.getProxyName(), true);

		GridDataFactory.swtDefaults().span(2, 1).applyTo(consumerText);

		// Provider
		Text providerText = createProperty(toolkit, generalForm,
				Messages.contractDefinition_OperationDatabindingSection_ProviderLabel_xfld, provider.getProxyName(),
				true);

		GridDataFactory.swtDefaults().span(2, 1).applyTo(providerText);
		// Preselects the first existing fault so the remove button has a target as soon as the
		// form opens.
		if (faultTableView.getElementAt(0) != null) {
			faultTableView.setSelection(new StructuredSelection(faultTableView.getElementAt(0)));
			removeButton.setEnabled(true);
		}

		// Listeners
		attachListeners();
	}

	/**
	 * Binds the RFC consumer reference twice. The link viewer's input follows the whole reference
	 * object, and the text widget follows only its name.
	 */
	private void bindRFCConsumer(EMFDataBindingContext dbc, EditingDomain editingDomain, IContractOperation eObject) {
		IViewerObservableValue targetLabel = ViewerProperties.<AdtObjectReferenceLinkViewer, IAdtObjectReference>input(IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) adtLinkViewer);
		IObservableValue modelLabel = EMFProperties.value(IContractPackage.Literals.CONTRACT_OPERATION__RFC_CONSUMER_REF).observe(
				eObject);

		// The decorator ties the viewer-input observable to the text widget so the binding context
		// treats it as a widget value.
		dbc.bindValue(new SWTObservableValueDecorator(targetLabel, rfcConsumerTexTv.getTextWidget()), modelLabel);
		// Text rfc consumer
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400,
				rfcConsumerTexTv.getTextWidget());

		FeaturePath featurePath = FeaturePath.fromList(IContractPackage.Literals.CONTRACT_OPERATION__RFC_CONSUMER_REF,
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);

		// A single-entry map pairs the reference's type feature with a fixed value and is handed
		// to the feature path observable together with the path.
		Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "SPRX/34");

		referenceRefModel = new FeaturePathObservable(editingDomain, featurePath, eObject, map);

		UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();

		bindValue(dbc, targetField, referenceRefModel, targetToModel, null);
	}

	@Override
	protected void createBindings(final EMFDataBindingContext dbc, EditingDomain editingDomain,
			IContractOperation eObject) {

		// This check must stay identical to the one in createControls; otherwise
		// commTypeComboViewer or rfcConsumerTexTv would be null when bound here.
		if (project != null) {
			final String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
			boolean isRfcConsumerFeatureAvailable = ContractModelUtil.isFeatureAvailable("contractwithrfcconsumer",
					destinationId);
			if (isRfcConsumerFeatureAvailable) {
				// Bind Combo Viewer
				bindValue(dbc, ViewerProperties.singleSelection().observe(commTypeComboViewer), EMFEditProperties
						.value(editingDomain, IContractPackage.Literals.CONTRACT_OPERATION__COMM_TYPE)
						.observe(eObject));

				// Bind RFC Consumer
				bindRFCConsumer(dbc, editingDomain, eObject);
			}
		}
		// Text ReqMessType
		bindValue(
				dbc,
				WidgetProperties.text(SWT.Modify).observe(reqMessTypeTextV.getTextWidget()),
				EMFEditProperties
						.value(
								editingDomain,
								FeaturePath
										.fromList(
												IContractPackage.Literals.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE,
												IContractPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF,
												IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME)).observe(
								eObject));

		// Text Respont Type
		bindValue(
				dbc,
				WidgetProperties.text(SWT.Modify).observe(respMessTypeTextV.getTextWidget()),
				EMFEditProperties
						.value(
								editingDomain,
								FeaturePath
										.fromList(
												IContractPackage.Literals.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE,
												IContractPackage.Literals.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF,
												IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME)).observe(
								eObject));
	}

	private void attachListeners() {
		// Reset here, so calling this method again would lose the names tracked so far.
		faultRefList = new ArrayList<String>();

		reqBrwseDialog = new ContractSearchDialog(getProjectForSearch(operation), generalForm.getShell(),
				"MO07",
				Messages.contractDefinition_OperationDatabindingSection_RequestSearchTitle_xhed,
				"ifmmessage");
		reqBrwse.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Each press seeds the search with the current field text. Only a first result of
				// type AdtObjectReference is taken, and its name is written into the text widget,
				// from which the binding carries it to the model.
				reqBrwseDialog.setInitialPattern(reqMessTypeTextV.getTextWidget().getText(), 65536);
				reqBrwseDialog.open();
				if (reqBrwseDialog.getFirstResult() != null
						&& reqBrwseDialog.getFirstResult() instanceof AdtObjectReference) {
					AdtObjectReference selectedObjectRef = (AdtObjectReference) reqBrwseDialog.getFirstResult();
					reqMessTypeTextV.getTextWidget().setText(selectedObjectRef.getName());

				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		respBrwseDialog = new ContractSearchDialog(getProjectForSearch(operation), generalForm.getShell(),
				"MO07",
				Messages.contractDefinition_OperationDatabindingSection_ResponseSearchTitle_xhed,
				"ifmmessage");
		respBrwse.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				respBrwseDialog.setInitialPattern(respMessTypeTextV.getTextWidget().getText(), 65536);
				respBrwseDialog.open();

				if (respBrwseDialog.getFirstResult() != null
						&& respBrwseDialog.getFirstResult() instanceof AdtObjectReference) {
					AdtObjectReference selectedObjectRef = (AdtObjectReference) respBrwseDialog.getFirstResult();
					respMessTypeTextV.getTextWidget().setText(selectedObjectRef.getName());

				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		// Only enables remove on a non-empty selection; disabling is left to removeFaultMssType.
		faultTableView.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {

				StructuredSelection emptySel = new StructuredSelection();
				if (!(faultTableView.getSelection().equals(emptySel))) {
					removeButton.setEnabled(true);

				}
			}
		});

		addButtonDialog = new ContractSearchDialog(getProjectForSearch(operation),
				generalForm.getShell(), "MO11",
				Messages.contractDefinition_OperationDatabindingSection_FaultSearchTitle_xhed,
				"ifmfaultm");
		// Adds the first search result as a fault; a cancelled dialog or a result of another type
		// leaves the operation unchanged.
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				addButtonDialog.open();

				if (addButtonDialog.getFirstResult() != null
						&& addButtonDialog.getFirstResult() instanceof AdtObjectReference) {
					AdtObjectReference selectedObjectRef = (AdtObjectReference) addButtonDialog.getFirstResult();
					addFaultMssType(selectedObjectRef.getName());

				}
			}
		});
		// Removes only the first selected row, and only if it is a FaultMessageTypeReference and
		// the edit validator exists and accepts the edit.
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				final IEditValidator editValidator = getEditValidator();
				if (editValidator != null && editValidator.validateEdit(null)) {

					IStructuredSelection selection = (IStructuredSelection) faultTableView.getSelection();
					Object firstSelectedElement = selection.getFirstElement();
					if (firstSelectedElement instanceof FaultMessageTypeReference) {

						FaultMessageTypeReference fMType = (FaultMessageTypeReference) firstSelectedElement;
						removeFaultMssType(fMType);
					}
				}

			}
		});

	}

	/**
	 * The command runs only if it can execute, but the name is dropped from faultRefList, the
	 * table refreshed and the selection reset either way. Example: list ["F1","F2"], removing F1
	 * leaves ["F2"], the first row is selected and remove stays enabled. If the list becomes empty
	 * remove is disabled, but it is enabled again whenever the table still has a first row.
	 */
	public void removeFaultMssType(FaultMessageTypeReference fMType) {
		// feature id of the operation's fault message types
		Command command = RemoveCommand.create(getEditingDomain(), operation, 5, fMType);
		if (command.canExecute()) {
			getEditingDomain().getCommandStack().execute(command);
		}
		// ArrayList.remove(Object) drops only the first matching name, so a fault added twice
		// under the same name keeps one entry.
		faultRefList.remove(fMType.getFaultRef().getName());
		faultTableView.refresh();
		faultTableView.setSelection(null);
		if (faultRefList.size() == 0) {
			removeButton.setEnabled(false);
		}
		if (faultTableView.getElementAt(0) != null) {
			faultTableView.setSelection(new StructuredSelection(faultTableView.getElementAt(0)));
			removeButton.setEnabled(true);
		}
	}

	/**
	 * Returns the workspace project of the file holding the given object, or null when the object
	 * is null or its resource maps to no workspace file; the search dialogs and content assist
	 * receive whatever this returns.
	 */
	public IProject getProjectForSearch(EObject eContainer) {
		if (eContainer != null) {
			Resource eResource = eContainer.eResource();
			IFile file = WorkspaceSynchronizer.getFile(eResource);
			if (file != null) {
				return file.getProject();
			}

		}
		return null;
	}

	/**
	 * Returns true when the stored URI differs from dataTypeUri + encodeSegment(name) + "#/". The
	 * comparison lowercases both sides with Locale.ENGLISH so the default locale's case rules
	 * cannot change the result. Example: "/T/A#/" and "/t/a#/" match, so false is returned.
	 * Precondition: the reference's URI and the contract's data type URI are non-null, which the
	 * callers check first.
	 */
	boolean checkconditionforsetcommand(IAdtObjectReference objectRef) {
		IAdtObjectReference reqmtRef = objectRef;

		// check for "#/"
		if (!(reqmtRef.getUri().toLowerCase(Locale.ENGLISH)).equals(((IContract) operation
				.eContainer().eContainer()).getDataTypeUri()
				.toLowerCase(Locale.ENGLISH)
				+ URI.encodeSegment(reqmtRef.getName(), true).toLowerCase(Locale.ENGLISH) + "#/")) //$NON-NLS-1$
		{
			return true;
		}
		return false;
	}

	/**
	 * Creates a fault reference carrying only the given name and adds it with a command, then
	 * tracks the name, enables remove and selects the new row. Nothing happens unless the edit
	 * validator exists and accepts the edit. Names are not checked for duplicates, so the same
	 * fault can be added more than once.
	 */
	public void addFaultMssType(String resultName) {

		final IEditValidator editValidator = getEditValidator();
		if (editValidator != null && editValidator.validateEdit(null)) {
			IContractFactory contractFactory = IContractFactory.eINSTANCE;
			IFaultMessageTypeReference faultMsgType = contractFactory.createFaultMessageTypeReference();
			IAdtCoreFactory fact = IAdtCoreFactory.eINSTANCE;
			IAdtObjectReference adtObjRef = fact.createAdtObjectReference();
			adtObjRef.setName(resultName);
			faultMsgType.setFaultRef(adtObjRef);
			// feature id of the operation's fault message types
			Command command = AddCommand.create(getEditingDomain(), operation, 5, faultMsgType);
			// The list, button and selection are updated even if the command cannot execute, so
			// they then describe a fault the model does not hold.
			if (command.canExecute()) {
				getEditingDomain().getCommandStack().execute(command);
			}
			faultRefList.add(resultName);
			removeButton.setEnabled(true);
			faultTableView.refresh();
			faultTableView.setSelection(new StructuredSelection(faultMsgType));
		}
	}
}
