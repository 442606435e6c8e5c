/*
 * Wizard page for picking a local WSDL file and binding its path to the service provider's
 * file-name feature. createControls builds a three-column row: a mandatory label, the path text
 * field and a browse button that fills the field from a file dialog. createBindings then ties that
 * text field to the model, so it depends on createControls having run first. Edits reach the model
 * through a delayed observable and are checked by a ServiceProviderValidator for that feature.
 */
package com.sap.mts.serviceprovider.ui.wizard.pages;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.databinding.wizards.DatabindingWizardPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.help.ServiceProviderContexts;
import com.sap.mts.serviceprovider.ui.wizard.ServiceProviderValidator;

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

public class LocalWSDLOptionPage extends DatabindingWizardPage<IServiceProvider> {

  private Text wsdlFileText;
  private Button fileBrowseButton; 
  private FocusLostUpdateListener wsdlFileFocusListener;
  
  public LocalWSDLOptionPage() {
    super(Messages.serviceprovider_LocalWSDLOptionPage_name_xhed, 
    		Messages.serviceprovider_LocalWSDLOptionPage_title_xgrp, 
    		Messages.serviceprovider_LocalWSDLOptionPage_description_xmsg);
    
    
  }
  
  /**
   * Opens a file dialog filtered to .wsdl files and copies the chosen path into the text field;
   * the resulting Modify event flows through the delayed binding into the model.
   */
  private void getWSDLFileContent() {
    FileDialog fileDialog = new FileDialog(getShell(), SWT.NONE);
    // Preselects whatever path is already typed, so reopening the dialog starts from the current
    // value.
    fileDialog.setFileName(wsdlFileText.getText()); 
    fileDialog.setFilterExtensions(new String[] {"*.wsdl"}); //$NON-NLS-1$
    String filepath = fileDialog.open();
    
    // open() returns null when the dialog is cancelled, in which case the existing text is kept.
    if (filepath != null) {
    	wsdlFileText.setText(filepath);
    }
	
  }

  
  @Override
  protected void createControls(Composite parent) {
    // Dialog units must be initialized before any dialog-unit based sizing, such as the button
    // width hint below.
    initializeDialogUnits(parent);
    
    Composite container = new Composite(parent, SWT.NONE);
    AdtHelp.setHelp(container, ServiceProviderContexts.Service_Prov_wsdl_pg);
	// Three unequal columns: label, stretching text field, browse button.
	GridLayout layout = new GridLayout(3, false);
	container.setLayout(layout);

	Label wsdlFile = new Label(container, SWT.NONE);
	wsdlFile.setText(Messages.serviceprovider_LocalWSDLOptionPage_localWSDLFile_xfld);
	SWTUtil.setMandatory(wsdlFile, true); 
	GridDataFactory.swtDefaults().applyTo(wsdlFile);
	
	wsdlFileText = new Text(container, SWT.BORDER);
	SWTUtil.addTextEditMenu(wsdlFileText);
	GridDataFactory.fillDefaults().applyTo(wsdlFileText);
	// Replaces the layout data applied by the line above, so the field fills the spare horizontal
	// space.
	wsdlFileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	
	fileBrowseButton = new Button(container, SWT.PUSH);
	fileBrowseButton.setText(Messages.serviceprovider_LocalWSDLOptionPage_fileBrowse_xbut);
	GridDataFactory.fillDefaults().applyTo(fileBrowseButton);
	SWTUtil.setButtonWidthHint(fileBrowseButton);
	
	// Event Listener to open a file dialog
	fileBrowseButton.addSelectionListener(new SelectionListener() {

	    @Override
	    public void widgetSelected(final SelectionEvent e) {
	    	// Only a plain selection opens the dialog; default selection is ignored.
	    	getWSDLFileContent();
	    }

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}
	  });
				
    setControl(container);
  }
  
  @Override
  public boolean canFlipToNextPage() {
    return super.canFlipToNextPage();
  }

  /**
   * Runs after createControls, since it reads wsdlFileText, which is only created there.
   */
  @Override
  protected void createBindings(final EMFDataBindingContext dbc, final IServiceProvider eObject) {
    

    // WSDL File Name (local)
    this.wsdlFileFocusListener = new FocusLostUpdateListener();
    // The focus listener is attached before its binding exists; the binding is handed to it at the
    // end of this method.
    wsdlFileText.addFocusListener(this.wsdlFileFocusListener);
    
    // Model updates wait 400 ms after the last keystroke, so typing a path does not validate on
    // every character.
    ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, this.wsdlFileText);

  	IObservableValue model = EMFObservables.observeValue(eObject, IServiceProviderPackage.Literals.SERVICE_PROVIDER__FILE_NAME);

    // Target-to-model updates run through ServiceProviderValidator after the value is read; the
    // null model-to-target strategy leaves that direction at its default.
    final Binding binding =
      dbc.bindValue(targetDelayed, model, new EMFUpdateValueStrategy().setAfterGetValidator(new ServiceProviderValidator(IServiceProviderPackage.Literals.SERVICE_PROVIDER__FILE_NAME, "WSDL file path")), null); //$NON-NLS-1$
    this.wsdlFileFocusListener.setBinding(binding);
    
  }
  
  
}
