/*
 * Builds a form section for a contract operation's RFC details. It shows an operation name field,
 * a collapsible consumer mapping block with a disabled implementation type combo, a read-only
 * mapping reference and a select button, and a second block with the target RFC consumer reference
 * and operation name. createControls builds the widgets and wires the button; createBindings later
 * receives the model object and binds each widget to its feature. The select button opens a browse
 * wizard seeded with the operation and contract names captured in the constructor. On OK it writes
 * the chosen references through editing domain commands.
 */
package com.sap.mts.contractimpl.ui.page.sections;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceLinkViewer;
import com.sap.adt.util.ui.IEditValidator;
import com.sap.mts.contractimpl.browse.ObjectTypeBrowseListener;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.util.BrowseConsumerMapping;
import com.sap.mts.contractimpl.ui.util.ContImplConsumerTypeComboUtil;
import com.sap.mts.contractimpl.ui.util.ContractImplementationValidator;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.contractimpl.ConsumerType;
import com.sap.mts.mm.contractimpl.IContract;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;

/**
 * 
 * This class represents the details section of an RFC contract operation,
 * showing its assigned consumer mapping and the target RFC consumer and
 * operation.
 *
 */
@SuppressWarnings("restriction")
public class RfcOperationSection extends BaseDatabindingSection<IContractOperation> {

	/**
	 * Operation name text
	 */
	protected Text operationNameText;
	/**
	 * Set by initialize during createBindings; setNameText reads it, so it must run after
	 * initialize.
	 */
	private IContractOperation contractOperation;
	/**
	 * Shows the operation's implementation type; the control is disabled, so it only displays the
	 * bound value.
	 */
	private ComboViewer releaseCombo;

	/**
	 * Both start as null; initialSettings only configures them when they have been set.
	 */
	private ObjectTypeBrowseListener browseListener = null;
	private RisObjectTypeContentAssistProcessor consumerRefContentAssist = null;

	/**
	 * Reassigned by each reference binding; after createBindings it holds the RFC consumer
	 * observable, since that binding runs after the consumer mapping one.
	 */
	private FeaturePathObservable referenceRefModel;

	/**
	 * Read-only fields: consumer mapping name, RFC consumer name and RFC operation name; the
	 * browse listener writes into all three directly.
	 */
	TextViewer cmTextViewer;
	TextViewer targetConsumer;
	TextViewer targetOperation;
	private Button browseMapping;
	private Composite generalForm;
	/**
	 * Link for the consumer mapping; its input is bound to the operation's consumer mapping
	 * reference in bindConsumerMapping.
	 */
	private AdtObjectReferenceLinkViewer viewer;
	/**
	 * Recreated on every button press and read only after its dialog closes with OK.
	 */
	private BrowseConsumerMapping browseCmWizard;

	private Section conImplSection;
	private Section targetConsumerSection;
	private Composite conImplSectionComposite;
	private Composite targetConsumerSectionComposite;

	/**
	 * Link and text pair for the target RFC consumer, bound in bindRFCConsumer.
	 */
	private AdtObjectReferenceLinkViewer rfcviewer;
	private TextViewer rfcTextViewer;

	/**
	 * Captured in the constructor for the browse wizard; both stay null if the operation lacks a
	 * container two levels up.
	 */
	private String operationName;
	private String contractName;

	/**
	 * @return the operationNameText
	 */
	public Text getOperationNameText() {
		return operationNameText;
	}

	/**
	 * @param sectionPart
	 * @param title
	 * @param description
	 * @param operation
	 */
	public RfcOperationSection(SectionPart sectionPart, String title, String description,
			IContractOperation operation) {
		super(sectionPart, title, description);
		// Runs before any controls or bindings exist, so only plain fields are filled here.
		getContractNameAndOperation(operation);
	}

	/**
	 * Reads the proxy name and the grandparent container's ABAP name when the operation has both
	 * container levels. The grandparent is cast to IContract, so any other type there throws
	 * ClassCastException.
	 */
	private void getContractNameAndOperation(IContractOperation operation) {

		if (operation != null && operation.eContainer() != null && operation.eContainer().eContainer() != null) {
			this.operationName = operation.getProxyName();

			IContract contractObj = (IContract) operation.eContainer().eContainer();
			this.contractName = contractObj.getAbapName();
		}
	}

	@Override
	protected void createControls(Composite root, FormToolkit toolkit) {

		// Outer composite grabs all space; generalForm inside it holds the name row and both
		// sub-sections in a three-column grid with 5 pixel vertical margins.
		Composite generalComp = toolkit.createComposite(root, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);

		generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().margins(0, 5).numColumns(3).applyTo(generalForm);

		operationNameText = createProperty(toolkit, generalForm, Messages.contractimpl_OperationSection_name_xfld, "",
				true);

		// The GridData set below is replaced by the factory's applyTo on the next-but-one line, so
		// a span of 3 columns with fill defaults is what takes effect.
		conImplSection = toolkit.createSection(generalForm, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		conImplSection.setText(Messages.contractimpl_OperationSection_assigned_consumer_mapping_xtxt);
		conImplSection.setExpanded(true);
		conImplSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		GridDataFactory.fillDefaults().span(3, 0).applyTo(conImplSection);

		conImplSectionComposite = toolkit.createComposite(conImplSection);
		conImplSection.setClient(conImplSectionComposite);
		GridDataFactory.fillDefaults().indent(0, 0).grab(true, false).applyTo(conImplSectionComposite);
		// Three columns: type label plus combo spanning 2, then link, mapping text and select
		// button.
		conImplSectionComposite.setLayout(new GridLayout(3, false));

		Label implemenatationTypeLabel = toolkit.createLabel(conImplSectionComposite,
				Messages.contractimpl_RequestMTypeSection_implementationTypeLabel_xfld);
		GridDataFactory.fillDefaults().applyTo(implemenatationTypeLabel);

		releaseCombo = ContImplConsumerTypeComboUtil.createComboViewer(conImplSectionComposite, toolkit,
				ConsumerType.VALUES, null);
		// Disabled after creation, so the type can change only through the model.
		releaseCombo.getControl().setEnabled(false);
		GridDataFactory.fillDefaults().span(2, 0).applyTo(releaseCombo.getControl());

		Hyperlink nameLink = toolkit.createHyperlink(conImplSectionComposite,
				Messages.contractimpl_OperationSection_consumerImplementationName_xlnk, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(nameLink);

		viewer = new AdtObjectReferenceLinkViewer(nameLink);

		// Not editable; its text is bound to the mapping reference's name and also set by the
		// browse listener.
		cmTextViewer = new TextViewer(conImplSectionComposite, SWT.SINGLE | SWT.BORDER);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(cmTextViewer.getTextWidget());
		cmTextViewer.getTextWidget().setFont(generalForm.getFont());

		cmTextViewer.setEditable(false);

		browseMapping = toolkit.createButton(conImplSectionComposite,
				Messages.contractimpl_RfcOperationSectionSection_consumerMappingSelect_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().applyTo(browseMapping);

		// Spans 2 of generalForm's 3 columns; its two-column composite holds link plus RFC
		// consumer text, then label plus operation text.
		targetConsumerSection = toolkit.createSection(generalForm,
				Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		targetConsumerSection.setText(Messages.contractimpl_RfcOperationSectionSection_targetConsumerLable_xfld);
		targetConsumerSection.setExpanded(true);
		targetConsumerSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		GridDataFactory.fillDefaults().span(2, 0).applyTo(targetConsumerSection);

		targetConsumerSectionComposite = toolkit.createComposite(targetConsumerSection);
		targetConsumerSection.setClient(targetConsumerSectionComposite);
		GridDataFactory.fillDefaults().indent(0, 0).grab(true, false).applyTo(targetConsumerSectionComposite);
		targetConsumerSectionComposite.setLayout(new GridLayout(2, false));

		Hyperlink rfcnameLink = toolkit.createHyperlink(targetConsumerSectionComposite,
				Messages.contractimpl_RfcOperationSection_rfcConsumerName_xlnk, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(rfcnameLink);
		rfcviewer = new AdtObjectReferenceLinkViewer(rfcnameLink);

		rfcTextViewer = new TextViewer(targetConsumerSectionComposite, SWT.SINGLE | SWT.BORDER);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(rfcTextViewer.getTextWidget());
		rfcTextViewer.getTextWidget().setFont(generalForm.getFont());

		rfcTextViewer.setEditable(false);

		Label rfcOperationLabel = toolkit.createLabel(targetConsumerSectionComposite,
				Messages.contractimpl_RfcOperationSectionSection_targetRfcOperationLable_xfld);
		GridDataFactory.fillDefaults().span(1, 0).applyTo(rfcOperationLabel);

		targetOperation = new TextViewer(targetConsumerSectionComposite, SWT.SINGLE | SWT.BORDER);
		GridDataFactory.fillDefaults().applyTo(targetOperation.getControl());

		targetOperation.getTextWidget().setEditable(false);

		// Must run after browseMapping is created, since the listener is added to that button.
		attachListners();

	}

	/**
	 * Opens the consumer mapping browse wizard on button selection and stores
	 * the chosen consumer mapping, RFC consumer and operation.
	 */
	protected void attachListners() {
		browseMapping.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// A fresh wizard per click gets the project, an empty string, the dialog texts and
				// the captured operation and contract names.
				browseCmWizard = new BrowseConsumerMapping(getProject(), "",
						Messages.contractimpl_RfcOperationSectionSection_stcmBrowseSearchDialogDesc_xtxt,
						Messages.contractimpl_RfcOperationSectionSection_stcmBrowseSearchDialog_xhed, operationName,
						contractName);

				// The Finish button exists only after the super call, so it is looked up
				// afterwards and relabelled OK.
				final WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), browseCmWizard) {

					@Override
					protected void createButtonsForButtonBar(Composite parent) {
						super.createButtonsForButtonBar(parent);
						final Button finishButton = getButton(IDialogConstants.FINISH_ID);
						finishButton.setText(IDialogConstants.OK_LABEL);
					}

				};
				// Nothing is written unless the dialog returns OK and an edit validator exists and
				// approves the edit.
				if (dialog.open() == Dialog.OK) {
					IEditValidator editValidator = getEditValidator();
					if (editValidator != null && editValidator.validateEdit(null)) {

						// Two separate SetCommands go on the command stack, so undo reverts the
						// RFC consumer and consumer mapping one at a time; the text fields are
						// updated directly alongside.
						SetCommand command = new SetCommand(getEditingDomain(), getInput(),
								IContractimplPackage.Literals.CONTRACT_OPERATION__CONSUMER_MAPPING,
								browseCmWizard.getConMapRef());
						getEditingDomain().getCommandStack().execute(command);
						cmTextViewer.getTextWidget().setText(browseCmWizard.getConMapRef().getName());

						command = new SetCommand(getEditingDomain(), getInput(),
								IContractimplPackage.Literals.CONTRACT_OPERATION__RFC_CONSUMER,
								browseCmWizard.getRfcConsumerRef());
						getEditingDomain().getCommandStack().execute(command);
						rfcTextViewer.getTextWidget().setText(browseCmWizard.getRfcConsumerRef().getName());
						// Setting this text fires SWT.Modify, which the binding from
						// bindConsumerOperation turns into an update of the RFC operation name
						// feature.
						targetOperation.getTextWidget().setText(browseCmWizard.getOperation());
					}
				}
			}

			// Default selection, such as pressing Enter on the button, is ignored.
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IContractOperation eObject) {
		// Order matters: initialSettings and initialize run first so setNameText finds
		// contractOperation set before any binding is made.
		initialSettings(eObject);
		initialize(eObject);
		setNameText();

		bindComboViewer(dbc, editingDomain, eObject);

		bindConsumerMapping(dbc, editingDomain, eObject);
		bindRFCConsumer(dbc, editingDomain, eObject);
		bindConsumerOperation(dbc, editingDomain, eObject);

	}

	private void bindComboViewer(EMFDataBindingContext dbc, EditingDomain editingDomain, IContractOperation eObject) {
		// Combo selection and implementation type are bound through the editing domain, so model
		// changes show in the disabled combo.
		bindValue(dbc, ViewerProperties.singleSelection().observe(releaseCombo),
				EMFEditProperties
						.value(editingDomain, IContractimplPackage.Literals.CONTRACT_OPERATION__IMPLEMENTATION_TYPE)
						.observe(eObject));

	}

	private void bindRFCConsumer(EMFDataBindingContext dbc, EditingDomain editingDomain, IContractOperation eObject) {

		// First binding ties the link viewer's input to the RFC consumer reference; the decorator
		// attaches it to the text widget so it is treated as a widget observable.
		IViewerObservableValue targetLabel = ViewerProperties.<AdtObjectReferenceLinkViewer, IAdtObjectReference>input(IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) rfcviewer);
		IObservableValue modelLabel = EMFProperties
				.value(IContractimplPackage.Literals.CONTRACT_OPERATION__RFC_CONSUMER).observe(eObject);

		dbc.bindValue(new SWTObservableValueDecorator(targetLabel, rfcTextViewer.getTextWidget()), modelLabel);

		// Second binding: the text reaches the model only after 400 ms without further
		// modification, avoiding one model update per keystroke.
		IObservableValue targetField = WidgetProperties.text(SWT.Modify)
				.observeDelayed(400, rfcTextViewer.getTextWidget());
		// The path leads from the operation's RFC consumer to that reference's name; the map
		// carries the value for the reference's type feature.
		FeaturePath featurePath = FeaturePath
				.fromList(new EStructuralFeature[] { IContractimplPackage.Literals.CONTRACT_OPERATION__RFC_CONSUMER,
						IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME });
		Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "SPRX/34"); //$NON-NLS-1$
		referenceRefModel = new FeaturePathObservable(editingDomain, featurePath, eObject, map);
		UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();

		// The validator receives the feature and the widget text as it is when the binding is
		// created, before any later edits.
		targetToModel.setAfterGetValidator(new ContractImplementationValidator(
				IContractimplPackage.Literals.CONTRACT_OPERATION__RFC_CONSUMER, rfcTextViewer.getTextWidget().getText()));
		// Only the target-to-model strategy is customized; model-to-target uses the default.
		bindValue(dbc, targetField, referenceRefModel, targetToModel, null);

	}

	private void bindConsumerOperation(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IContractOperation eObject) {

		// The operation name is a plain attribute, so it binds directly through the editing domain
		// with no feature path.
		UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();
		targetToModel
				.setAfterGetValidator(new ContractImplValidator(IContractimplPackage.Literals.CONTRACT_OPERATION__RFC_OPERATION_NAME));

		// Unlike the reference fields, this Modify observable has no delay, so each text change,
		// including one from the browse listener, updates the model.
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(targetOperation.getControl()), EMFEditProperties
				.value(editingDomain, IContractimplPackage.Literals.CONTRACT_OPERATION__RFC_OPERATION_NAME)
				.observe(eObject), targetToModel, null);

	}

	private void bindConsumerMapping(EMFDataBindingContext dbc, EditingDomain editingDomain, IContractOperation eObject) {

		// Same two-binding scheme as bindRFCConsumer, applied to the consumer mapping link and
		// text.
		IViewerObservableValue targetLabel = ViewerProperties.<AdtObjectReferenceLinkViewer, IAdtObjectReference>input(IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) viewer);
		IObservableValue modelLabel = EMFProperties
				.value(IContractimplPackage.Literals.CONTRACT_OPERATION__CONSUMER_MAPPING).observe(eObject);

		dbc.bindValue(new SWTObservableValueDecorator(targetLabel, cmTextViewer.getTextWidget()), modelLabel);

		IObservableValue targetField = WidgetProperties.text(SWT.Modify)
				.observeDelayed(400, cmTextViewer.getControl());
		// The path leads from the operation's consumer mapping to that reference's name; the map
		// carries the value for the reference's type feature.
		FeaturePath featurePath = FeaturePath.fromList(new EStructuralFeature[] {
				IContractimplPackage.Literals.CONTRACT_OPERATION__CONSUMER_MAPPING,
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME });
		Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "SPRX/3M"); //$NON-NLS-1$
		referenceRefModel = new FeaturePathObservable(editingDomain, featurePath, eObject, map);
		UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();

		// Validator is built from the mapping feature and the mapping text present when binding
		// starts.
		targetToModel.setAfterGetValidator(new ContractImplementationValidator(
				IContractimplPackage.Literals.CONTRACT_OPERATION__CONSUMER_MAPPING,
				cmTextViewer.getTextWidget().getText()));
		bindValue(dbc, targetField, referenceRefModel, targetToModel, null);
	}

	private void initialize(IContractOperation eObject) {
		this.contractOperation = eObject;

	}

	private void setNameText() {
		// SWT Text rejects null text, so this needs a non-null proxy name.
		operationNameText.setText(contractOperation.getProxyName());

	}

	/**
	 * @param eObject
	 *            the contract operation being bound
	 */
	private void initialSettings(IContractOperation eObject) {
		// Pass the current project to the content assist and browse helpers, if present
		if (consumerRefContentAssist != null) {
			// Each helper receives the current project only when it is present.
			consumerRefContentAssist.setProject(getProject());
		}
		if (browseListener != null) {
			browseListener.setProject(getProject());
			// The RFC consumer is dereferenced only inside this check, so a missing consumer
			// matters only when a browse listener is set.
			browseListener.setMsgName(eObject.getRfcConsumer().getDescription());
		}

	}

}
