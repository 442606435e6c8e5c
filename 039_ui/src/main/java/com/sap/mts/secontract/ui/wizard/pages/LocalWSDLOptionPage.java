/*
 * Builds a wizard page with one mandatory text field and a Browse button for choosing a local
 * .wsdl file, and binds the path to the name of the contract's WSDL content object. The button
 * opens a file dialog and writes the chosen path into the field. Every change to the field, typed
 * or chosen, resets the wizard status to OK through NewSemanticContractWizard. After 400 ms
 * without typing, or when the field loses focus, the binding checks the path with
 * SemanticContractValidator and stores it in the model.
 */
package com.sap.mts.secontract.ui.wizard.pages;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.databinding.wizards.DatabindingWizardPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.help.SemanticContractHelpContexts;
import com.sap.mts.secontract.ui.wizard.NewSemanticContractWizard;
import com.sap.mts.secontract.ui.wizard.SemanticContractValidator;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Implements the Wizard's second page.
 * 
 * Serves to get the Input Semantic Contract model and to browse to the WSDL to
 * be parsed
 */
public class LocalWSDLOptionPage extends DatabindingWizardPage<SemanticContract> {

	// Listener to consider focus lost on child text field as page completion
	private FocusLostUpdateListener wsdlFileFocusListener; 
	private Button fileBrowseButton;
	private Text wsdlFileText;

	/**
	 * Constructor.
	 */
	public LocalWSDLOptionPage() {
		super(Messages.semanticContract_LocalWSDL_Page_windowTitle_xtit,
				Messages.semanticContract_LocalWSDL_Page_title_xtit,
				Messages.semanticContract_LocalWSDL_Page_desctiption_xmsg);
	}

	//Opens File Dialog to get the *.wsdl file from local file system
	private void getWSDLFile() {
		// The dialog starts at the path already in the field, so browsing again begins from the
		// earlier choice.
		FileDialog d = new FileDialog(getShell(), SWT.NONE);
		d.setFileName(wsdlFileText.getText());
		d.setFilterExtensions(new String[] { "*.wsdl" }); //$NON-NLS-1$
		String filepath = d.open();
		// open returns null when the user cancels, so the field keeps its value; setting the text
		// fires the modify listener, which resets the status and starts the delayed binding
		// update.
		if (filepath != null) {
			wsdlFileText.setText(filepath);
		}
	}

	@Override
	protected void createControls(Composite parent) {
		AdtHelp.setHelp(parent, SemanticContractHelpContexts.Semantic_Con_WSDL_Wzd_pg2);
		
		initializeDialogUnits(parent);
		Composite container = new Composite(parent, SWT.NONE);
		// Three columns so the label, the path field and the Browse button share one row.
		GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);

		/* Select WSDL File from local file system */
		Label wsdlFile = new Label(container, SWT.NONE);
		wsdlFile.setText(Messages.semanticContract_LocalWSDLOptionPage_localwsdlfile_xfld);
		SWTUtil.setMandatory(wsdlFile, true);
		GridDataFactory.swtDefaults().applyTo(wsdlFile);
		wsdlFileText = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(wsdlFileText);
		GridDataFactory.fillDefaults().applyTo(wsdlFileText);
		// Horizontal fill lets the path field take the width left over by the label and the
		// button.
		wsdlFileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		wsdlFileText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Resets the wizard status on every change of the file path
				setStatus(Status.OK_STATUS);
				}
			});

		fileBrowseButton = new Button(container, SWT.PUSH);
		fileBrowseButton.setText(Messages.semanticContract_NewSemanticContractWizard_browse_xbut);
		GridDataFactory.fillDefaults().applyTo(fileBrowseButton);
		SWTUtil.setButtonWidthHint(fileBrowseButton);
		fileBrowseButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				getWSDLFile();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Touches nothing. NoOp
			}
		});

		setControl(container);
	}
	
	// Set's the Status for the Wizard
	private void setStatus(IStatus status) {
		((NewSemanticContractWizard) getWizard()).setStatus(status);
	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, SemanticContract eObject) {

		// Must run after createControls has created wsdlFileText, which it uses.
		wsdlFileFocusListener = new FocusLostUpdateListener();
		wsdlFileText.addFocusListener(wsdlFileFocusListener);

		ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, wsdlFileText);
		// Observes the content child returned by getContent at binding time, not the contract
		// itself, so the path ends up as that child's name.
		IObservableValue model = EMFObservables.observeValue(eObject.getContent(),
				SemanticcontractPackage.Literals.WSDL_CONTENT__NAME);
		// The validator is given a fixed label string instead of a Messages entry, and that text
		// is what it reports on failure.
		Binding binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(new SemanticContractValidator(
						SemanticcontractPackage.Literals.WSDL_CONTENT__NAME, "WSDL uri", this)), //$NON-NLS-1$
				null);
		wsdlFileFocusListener.setBinding(binding);
	}

	@Override
	public boolean canFlipToNextPage() {
		// Only delegates to the superclass, which decides whether Next is enabled.
		return super.canFlipToNextPage();
	}

}
