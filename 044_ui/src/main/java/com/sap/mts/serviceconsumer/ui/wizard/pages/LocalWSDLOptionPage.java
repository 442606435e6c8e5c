/*
 * Wizard page where the user names a local WSDL file, either by typing a path or by picking one in
 * a file dialog. createControls lays out a label, a text field and a Browse button in one row, and
 * getWSDLFile copies the chosen path into the field. createBindings then ties the field's text to
 * the name attribute of the service consumer's content source, with a validator on the way to the
 * model. createBindings reads wsdlFileText, so it needs createControls to have run first.
 */
package com.sap.mts.serviceconsumer.ui.wizard.pages;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.databinding.wizards.DatabindingWizardPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.help.ServiceConsumerHelpContexts;
import com.sap.mts.serviceconsumer.ui.wizard.ServiceConsumerValidator;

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

public class LocalWSDLOptionPage extends DatabindingWizardPage<IServiceConsumer> {

	private Button fileBrowseButton;
	private Text wsdlFileText;
	private FocusLostUpdateListener wsdlFileFocusListener;


	public LocalWSDLOptionPage() {
		super(Messages.serviceconsumer_LocalWSDLOptionPage_name_xhed,
				Messages.serviceconsumer_LocalWSDLOptionPage_pageTitle_xgrp,
				Messages.serviceconsumer_LocalWSDLOptionPage_description_xmsg);
	}

	/**
	 * Opens a file dialog that starts from the path already typed and lists only "*.wsdl" files.
	 * Cancelling makes open return null, so the field keeps its text; a chosen path is written
	 * into the field, and its Modify event feeds the binding like typed input.
	 */
	private void getWSDLFile() {
		FileDialog fileDialog = new FileDialog(getShell(), SWT.NONE);
		fileDialog.setFileName(wsdlFileText.getText());
		fileDialog.setFilterExtensions(new String[] { "*.wsdl" });
		String filepath = fileDialog.open();
		if (filepath != null) {
			wsdlFileText.setText(filepath);
		}
	}
	

	@Override
	protected void createControls(Composite parent) {
		initializeDialogUnits(parent);


	    Composite container = new Composite(parent, SWT.NONE);
        AdtHelp.setHelp(container, ServiceConsumerHelpContexts.Service_Co_wsdl_pg);
        
        // Three columns hold label, text field and button in a single row.
        GridLayout layout = new GridLayout(3, false);
        container.setLayout(layout);

		Label wsdlFile = new Label(container, SWT.NONE);
		wsdlFile.setText(Messages.serviceconsumer_NewServiceConsumerWizard_localfile_xfld);
		SWTUtil.setMandatory(wsdlFile, true);
		GridDataFactory.swtDefaults().applyTo(wsdlFile);
		

		wsdlFileText = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(wsdlFileText);
		GridDataFactory.fillDefaults().applyTo(wsdlFileText);
		// This replaces the GridData set by the factory just above, so the field fills and grabs
		// the spare width of the middle column.
		wsdlFileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		

		fileBrowseButton = new Button(container, SWT.PUSH);
		fileBrowseButton.setText(Messages.serviceconsumer_NewServiceConsumerWizard_browse_xbut);
		GridDataFactory.fillDefaults().applyTo(fileBrowseButton);
		SWTUtil.setButtonWidthHint(fileBrowseButton);

		fileBrowseButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				getWSDLFile();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});

		setControl(container);
	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, IServiceConsumer eObject) {
		// The listener is registered for focus events on the path field and is handed the binding
		// once that exists.
		wsdlFileFocusListener = new FocusLostUpdateListener();
		wsdlFileText.addFocusListener(wsdlFileFocusListener);
		// Typing is coalesced: the observable reports a new value only after edits pause for 400
		// ms, so the model is not updated on every keystroke.
		ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, wsdlFileText);
		IObservableValue model = EMFObservables.observeValue(eObject.getContent(), IServiceConsumerPackage.Literals.SERVICE_CONSUMER_CONTENT_SOURCE__NAME);

		// The validator runs on each value taken from the field, and a failing status stops that
		// value from reaching the model; "WSDL file path" is the field label it is given. Passing
		// null as the model-to-target strategy leaves that direction on the context's default.
		Binding binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(new ServiceConsumerValidator(
				                IServiceConsumerPackage.Literals.SERVICE_CONSUMER_CONTENT_SOURCE__NAME, "WSDL file path")),
				null);
		
		wsdlFileFocusListener.setBinding(binding);
	}

	@Override
	public boolean canFlipToNextPage() {
		return super.canFlipToNextPage();
	}
}
