/*
 * A wizard page that asks for a local WSDL file path and keeps it in step with the name attribute
 * of the contract's WSDL content. createControls builds one row holding a label, a text field and
 * a browse button. createBindings receives the contract model and binds that text field, so the
 * controls must exist before bindings are made. The browse button fills the text field through a
 * file dialog, and the same field decides whether the wizard may advance.
 */
package com.sap.mts.contractdefinition.ui.wizard.pages;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.databinding.wizards.DatabindingWizardPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.impl.Contract;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.help.ContractHelpContexts;
import com.sap.mts.contractdefinition.ui.wizard.ContractValidator;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class LocalWSDLOptionPage extends DatabindingWizardPage<Contract> {

	public LocalWSDLOptionPage() {
		super(Messages.contractDefinition_LocalWSDLOptionPage_WindowTitle_xhed, // window title
				Messages.contractDefinition_LocalWSDLOptionPage_WizardTitle_xhed, // title
				Messages.contractDefinition_LocalWSDLOptionPage_WizardDescription_xtxt); // description
	}

	private Text wsdlFileText;
	private FocusLostUpdateListener wsdlFileFocusListener;
	private Button fileBrowseButton;

	/**
	 * Opens a file dialog preset to the current field text and filtered to .wsdl files. If the
	 * dialog returns null, the field is left unchanged. A chosen path replaces the text and so
	 * reaches the binding through the field's Modify event.
	 */
	private void getWSDLFile() {
		FileDialog d = new FileDialog(getShell(), SWT.NONE);
		d.setFileName(wsdlFileText.getText());
		d.setFilterExtensions(new String[] { "*.wsdl" });
		String filepath = d.open();
		if (filepath != null) {
			wsdlFileText.setText(filepath);
		}
	}


	@Override
	protected void createControls(Composite parent) {
		initializeDialogUnits(parent);
		final Composite container = new Composite(parent, SWT.NONE);
		// Three columns, one each for the label, the text field and the browse button.
		GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);

		final Label wsdlFile = new Label(container, SWT.NONE);
		wsdlFile.setText(Messages.contractDefinition_LocalWSDLOptionPage_localWSDLfile_xfld);
		SWTUtil.setMandatory(wsdlFile, true);
		GridDataFactory.swtDefaults().applyTo(wsdlFile);

		wsdlFileText = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(wsdlFileText);
		GridDataFactory.fillDefaults().applyTo(wsdlFileText);
		// This layout data replaces the one the factory applied on the line above, so the field
		// stretches horizontally.
		wsdlFileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		fileBrowseButton = new Button(container, SWT.PUSH);
		fileBrowseButton.setText(Messages.contractDefinition_LocalWSDLOptionPage_browse_xbut);
		GridDataFactory.fillDefaults().applyTo(fileBrowseButton);
		SWTUtil.setButtonWidthHint(fileBrowseButton);

		// Only a normal selection opens the dialog; default selection does nothing.
		fileBrowseButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				getWSDLFile();
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}

		});
		setControl(container);
		// set help context to this page
		AdtHelp.setHelp(parent, ContractHelpContexts.Contract_WSDL_Wzd_pg2);
	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, Contract eObject) {

		// The listener is given the binding once that binding is created further down.
		wsdlFileFocusListener = new FocusLostUpdateListener();
		wsdlFileText.addFocusListener(wsdlFileFocusListener);

		// Text edits are passed on only after 400 ms with no further Modify events.
		ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, wsdlFileText);
		IObservableValue model = EMFObservables.observeValue(eObject.getContent(), SemanticcontractPackage.Literals.WSDL_CONTENT__NAME);
		// Values read from the widget go through ContractValidator before they are written to the
		// WSDL content name. The null argument leaves the model-to-widget direction at the default
		// strategy.
		Binding binding = dbc.bindValue(targetDelayed, model, new EMFUpdateValueStrategy().setAfterGetValidator(new ContractValidator(
				IContractPackage.Literals.WSDL_CONTENT__NAME, "WSDL uri", this)), null);

		wsdlFileFocusListener.setBinding(binding);

	}

	@Override
	public boolean canFlipToNextPage() {
		// Only an empty path blocks Next. The path is not checked for existence here, and text
		// made only of spaces counts as non-empty.
		if (wsdlFileText.getText().isEmpty())
			return false;

		return true;
	}

	@Override
	protected void cleanupBindings() {
		// Adds nothing to the base cleanup.
		super.cleanupBindings();
	}


}
