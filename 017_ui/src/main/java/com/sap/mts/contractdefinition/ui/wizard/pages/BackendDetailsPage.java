/*
 * Wizard page where the user enters a proxy name, its namespace and a semantic contract name, each
 * bound to the Contract model being created. createControls lays out the fields, gives the
 * contract field content assist through a SearchContentProvider and a Browse dialog, and may add a
 * communication-type combo depending on a backend feature. It then creates focus listeners that
 * createBindings later links to the data bindings, so createBindings relies on the widgets and
 * listeners made in createControls. Modify listeners keep the public spaceChk flag in step with
 * the namespace text.
 */
package com.sap.mts.contractdefinition.ui.wizard.pages;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.databinding.wizards.DatabindingWizardPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contract.ICommunicationType;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractFactory;
import com.sap.mts.contract.impl.Contract;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.help.ContractHelpContexts;
import com.sap.mts.contractdefinition.ui.services.ContractSearchDialog;
import com.sap.mts.contractdefinition.ui.utils.ContractModelUtil;
import com.sap.mts.contractdefinition.ui.wizard.ContractValidator;
import com.sap.mts.contractdefinition.ui.wizard.ContractWizard;
import com.sap.mts.contractdefinition.ui.wizard.SearchContentProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class BackendDetailsPage extends DatabindingWizardPage<Contract> {

	private Text esNameText;
	private Text esnameSpaceText;
	private TextViewer semanticContractTextViewer;
	private RisObjectTypeContentAssistProcessor secoProposalProvider;
	private SearchContentProvider contentProvider;
	private Combo commCombo;
	/**
	 * True when the namespace text contains whitespace; recomputed from the namespace field
	 * whenever either text field changes.
	 */
	public boolean spaceChk;

	private FocusLostUpdateListener esNameFocusListener;
	private FocusLostUpdateListener esNameSpaceFocusListener;
	private FocusLostUpdateListener semanticContractFocusListener;
	/**
	 * Set in createBindings to the model object the fields are bound to.
	 */
	private IContract contract;
	private ContractWizard wizard;
	private ContractSearchDialog dialog;
	private IProject project;

	//contractwithrfcconsumer
	private IContractFactory factoryOne;
	/**
	 * @param project
	 */
	public BackendDetailsPage(IProject project) {
		// The project passed here decides later whether the backend feature check and the
		// communication-type combo run.
		super(Messages.contractDefinition_BackendDetailsPage_WindowTitle_xhed,
				Messages.contractDefinition_BackendDetailsPage_WizardTitle_xhed,
				Messages.contractDefinition_BackendDetailsPage_WizardDescription_xtxt);
		this.project = project;
	}

	@Override
	protected void createControls(Composite root) {

		initializeDialogUnits(root);
		// The page must belong to a ContractWizard; another wizard type would fail this cast.
		wizard = (ContractWizard) this.getWizard();

		Composite container = new Composite(root, SWT.NONE);
		// Three columns: each text row is a label plus a field spanning two cells, while the
		// contract row is label, text viewer and Browse button.
		final GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);

		// esName
		Label esNameLabel = new Label(container, SWT.NONE);
		esNameLabel.setText(Messages.contractDefinition_BackendDetailsPage_ProxyNameLabel_xfld);
		SWTUtil.setMandatory(esNameLabel, true);
		GridDataFactory.swtDefaults().applyTo(esNameLabel);

		esNameText = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNameText);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).indent(0, 5).applyTo(esNameText);


		// esnameSpaceText
		Label esNameSpaceLabel = new Label(container, SWT.NONE);
		esNameSpaceLabel.setText(Messages.contractDefinition_BackendDetailsPage_NamespaceLabel_xfld);
		SWTUtil.setMandatory(esNameSpaceLabel, true);
		GridDataFactory.swtDefaults().applyTo(esNameSpaceLabel);

		esnameSpaceText = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(esnameSpaceText);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).indent(0, 5).applyTo(esnameSpaceText);

		Label semanticContractLabel = new Label(container, SWT.NONE);
		semanticContractLabel.setText(Messages.contractDefinition_BackendDetailsPage_SecoRB_xfld);
		SWTUtil.setMandatory(semanticContractLabel, true);
		GridDataFactory.swtDefaults().applyTo(semanticContractLabel);

		semanticContractTextViewer = new TextViewer(container, SWT.SINGLE | SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false)
				.applyTo(semanticContractTextViewer.getTextWidget());
		semanticContractTextViewer.getTextWidget().setFont(container.getFont());

		// add content assist to Semantic Contract field
		secoProposalProvider = new RisObjectTypeContentAssistProcessor(semanticContractTextViewer, new String[0]);
		secoProposalProvider.setMaxResults(10);
		// Category SemanticContract with an empty generating application, so no genappl parameter
		// is sent; setNameNamespacefromWSDL is never called here, so no service name or namespace
		// is sent either.
		contentProvider = new SearchContentProvider(secoProposalProvider, "SemanticContract", "");
		secoProposalProvider.setProject(wizard.getProject());
		secoProposalProvider.setContentProvider(contentProvider);
		SWTUtil.addTextEditMenu(semanticContractTextViewer.getControl());

		// "Browse..."-button for semantic contract
		Button browseButton = new Button(container, SWT.NONE);
		browseButton.setText(Messages.contractDefinition_SelectSemanticContractPage_BrowseButton_xbut);
		GridDataFactory.fillDefaults().indent(0, 0).applyTo(browseButton);
		SWTUtil.setButtonWidthHint(browseButton);

		// create the search dialog
		dialog = new ContractSearchDialog(wizard.getProject(), getShell(), "SPRX/3K",
				Messages.contractDefinition_BackendDetailsPage_SearchTitle_xhed, "SemanticContract");
		browseButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each Browse starts the dialog with whatever is currently typed in the contract
				// field.
				dialog.setInitialPattern(semanticContractTextViewer.getTextWidget().getText(), SWT.FULL_SELECTION);
				dialog.open();
				// Only an AdtObjectReference result is taken, and only its name is copied into the
				// field, which the delayed binding then carries into the model.
				if (null != dialog.getFirstResult() && dialog.getFirstResult() instanceof AdtObjectReference) {
					AdtObjectReference selectedObjectRef = (AdtObjectReference) dialog.getFirstResult();
					semanticContractTextViewer.getTextWidget().setText(selectedObjectRef.getName());
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		
		// Without a project the feature check is skipped, no combo is built and the contract's
		// communication type is left as it is.
		if (project != null) {
			String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
			boolean isRfcConsumerFeatureAvailable = ContractModelUtil.isFeatureAvailable("contractwithrfcconsumer", destinationId);
			String [] arrStr = null;
			// When the backend lacks the feature, a read-only combo with a single web-service
			// entry is shown and preselected; otherwise commCombo stays null.
			if (!isRfcConsumerFeatureAvailable){
				//Combo
				Label commTypeLabel = new Label(container, SWT.NONE);
				commTypeLabel.setText(Messages.contractDefinition_BackendDetailsPage_CommTypeLabel_xfld);
				GridDataFactory.fillDefaults().applyTo(commTypeLabel);

				commCombo = new Combo(container, SWT.READ_ONLY);
				GridDataFactory.fillDefaults().span(2, 1).grab(true, false).indent(0, 5).applyTo(commCombo);
				arrStr = new String[] { Messages.contractDefinition_ComboCommunicationTypeUtil_CommTypeWebService_xlst};
				commCombo.setItems(arrStr);
				commCombo.setText(commCombo.getItem(0));

				factoryOne = IContractFactory.eINSTANCE;
				// A new communication type with protocol "W" replaces any the contract had, each
				// time these controls are built.
				ICommunicationType commType = factoryOne.createCommunicationType();	
				commType.setProtocol("W");
				wizard.getContract().setCommunicationType(commType); 	
			}
		}
		
		//attach the required listeners
		attachListener();

		// The focus listeners created here have no binding until createBindings supplies one.
		createTextBinding();

		setControl(container);

		AdtHelp.setHelp(container, ContractHelpContexts.Contract_Wzd_pg2);

	}

	private void attachListener() {

		esNameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Reads the namespace field, not the name field, so typing in the name only
				// refreshes the namespace check.
				spaceChk = spaceCheck(esnameSpaceText.getText());

			}
		});

		esnameSpaceText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				spaceChk = spaceCheck(esnameSpaceText.getText());

			}

		});

	}

	private void createTextBinding() {

		// esName
		esNameFocusListener = new FocusLostUpdateListener();
		esNameText.addFocusListener(esNameFocusListener);
		// esNameSpace
		esNameSpaceFocusListener = new FocusLostUpdateListener();
		esnameSpaceText.addFocusListener(esNameSpaceFocusListener);

		//semanticContractFocusListener
		semanticContractFocusListener = new FocusLostUpdateListener();
		semanticContractTextViewer.getTextWidget().addFocusListener(semanticContractFocusListener);
	}

	/**
	 * find succeeds on any whitespace anywhere, e.g. "urn:a b" gives true, while "urn:ab" and ""
	 * give false.
	 */
	private boolean spaceCheck(String string) {
		String isSpaceCheck = "\\s+";
		Pattern pattern = Pattern.compile(isSpaceCheck);
		Matcher matcher = pattern.matcher(string);
		return matcher.find();
	}

	/**
	 * Bind the text fields with the IContract model.
	 * 1) esNameText with keyName
	 * 2) esnameSpaceText with keyNamespace
	 * 3) semantic contract field with the semantic contract reference name
	 */
	@Override
	protected void createBindings(EMFDataBindingContext dbc, Contract eObject) {
		contract = eObject;

		Binding binding;
		ISWTObservableValue targetDelayed;
		IObservableValue model;

		// esName
		targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNameText);
		model = EMFObservables.observeValue(contract, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME);
		// The validator checks the key name after it is read from the widget; the null last
		// argument leaves model-to-widget updates to the default strategy.
		binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(
						new ContractValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME,
								Messages.contractDefinition_BackendDetailsPage_esNameErrorLabel_xmsg, this)),
				null);
		// Hands the binding to the focus listener created in createTextBinding, which must
		// therefore already exist.
		esNameFocusListener.setBinding(binding);

		// esNameSpace
		targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esnameSpaceText);
		model = EMFObservables.observeValue(contract, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE);
		binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(
						new ContractValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE,
								Messages.contractDefinition_BackendDetailsPage_esNamespaceErrorLabel_xmsg, this)),
				null);
		esNameSpaceFocusListener.setBinding(binding);

		// Semantic Contract Reference
		targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, semanticContractTextViewer.getTextWidget());
		// Both getSemanticContractReference and getSecoRef must return non-null objects when
		// bindings are created, because the name is observed on that nested reference.
		model = EMFObservables.observeValue(contract.getSemanticContractReference().getSecoRef(),
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
		// An empty contract name fails validation with a message naming the semantic contract
		// field.
		binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator(
						Messages.contractDefinition_SelectSemanticContractPage_SecoLabel_xfld)),
				null);
		semanticContractFocusListener.setBinding(binding);

	}

	@Override
	protected void cleanupBindings() {

		// Adds nothing beyond the base cleanup.
		super.cleanupBindings();
	}

}
