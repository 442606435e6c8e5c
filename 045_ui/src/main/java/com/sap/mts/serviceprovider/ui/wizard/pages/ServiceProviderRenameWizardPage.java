/*
 * Rename page for a service provider, with a read-only old name and an editable new name. Each
 * edit of the new name runs validateNewName, which sets the page error message and, with the
 * modify listener, decides whether the page is complete. performFinish re-validates, builds a
 * rename request from the object's ADT URI, and POSTs it through a stateless system session inside
 * a progress dialog. It returns true only if the server answered with status 200, which the
 * runnable records in the shared success field.
 */
package com.sap.mts.serviceprovider.ui.wizard.pages;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.wizard.ServiceProviderValidator;
import com.sap.mts.serviceprovider.ui.wizard.ServiceProviderWizardData;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ServiceProviderRenameWizardPage extends WizardPage  {
  private String oldName;
  private ServiceProviderWizardData wizardData;
  private Text oldNameText;
  private Text newNameText;
  /**
   * Result of the most recent validateNewName call.
   */
  private boolean valid;
  /**
   * Written by the rename runnable and read by performFinish after runInUI returns.
   */
  private boolean success;


  /**
   * Keeps only the old name and the wizard data; the object URI and project used by performFinish
   * come from wizardData.
   */
  public ServiceProviderRenameWizardPage(String pageName, String oldName, EObject eObject, EditingDomain editingDomain, ServiceProviderWizardData wizardData, IAdtObject adtObj) {
    super(pageName);
    this.oldName = oldName;
    this.wizardData = wizardData;      
    setDescription(Messages.serviceprovider_RefactoringWizardPage_description_xmsg);
  }
  
  public void createControl(Composite parent){
	  
    setTitle(Messages.serviceprovider_RenameWizardPage_dialogTitle_xgrp);
    final Composite pageComposite = new Composite(parent, SWT.NONE);
    GridLayoutFactory.fillDefaults().numColumns(2).margins(0, 5).applyTo(pageComposite);
    GridDataFactory.fillDefaults().applyTo(pageComposite);
    
    //Label for old name
    final Label oldName = new Label(pageComposite, SWT.NONE);
    oldName.setText(Messages.serviceprovider_RenameWizardPage_oldName_xfld);
    GridDataFactory.swtDefaults().span(1, 0).grab(false, false).applyTo(oldName);
    

    oldNameText = new Text(pageComposite, SWT.READ_ONLY);
    SWTUtil.addTextEditMenu(oldNameText);
    GridDataFactory.swtDefaults().grab(true, false).applyTo(oldNameText);
    oldNameText.setText(this.oldName);
    oldNameText.setEditable(false);
 
	
    //Label for new name
    final Label newName = new Label(pageComposite, SWT.NONE);
    newName.setText(Messages.serviceprovider_RenameWizardPage_newName_xfld);
    GridDataFactory.swtDefaults().span(1, 0).grab(false, false).applyTo(newName);


    
    newNameText = new Text(pageComposite, SWT.BORDER);
    SWTUtil.addTextEditMenu(newNameText);
    GridDataFactory.fillDefaults().applyTo(newNameText);
    
    setControl(pageComposite);
    
	//New Name validation on modify Text
	newNameText.addModifyListener(new ModifyListener(){
		public void modifyText(ModifyEvent e){
			setErrorMessage(null);
			// An empty new name skips validation, so no error is shown for a cleared field.
			if (! getNewNameText().equalsIgnoreCase(""))
			{
				boolean validateNewName = validateNewName(newNameText.getText().toString());
				if (validateNewName)
				{
					setErrorMessage(null);
					setPageComplete (true);
				}
				else
				{
					setPageComplete (false);
				}	
			}
			
		}
    });
    
	// Starts incomplete, so the page cannot finish until a valid new name is typed.
	setPageComplete (false);
	
  }
  
  public String getNewNameText(){
	  return newNameText.getText();
  }
  
  public Text getNewNameTextControl(){
	  return newNameText;
  }
  
  public String getOldNameText(){
	  return oldNameText.getText();
  }
  
  /**
   * Builds a URI such as <adt-uri>?_action=rename&_newName=ABCD&_oldName=WXYZ&corrNr=K1, POSTs it,
   * and returns whether the server replied 200. Any exception is printed and the current success
   * value is returned.
   */
  public boolean performFinish(String transportNumber) throws InvocationTargetException{
    try{   	   	    
    	boolean validName = validateNewName(newNameText.getText().toString());
     	// Reset before each attempt, so an invalid name or a failed request returns false.
     	success = false; 	
    	if (validName){
    		   	
    		String uri = wizardData.getObjectURI().toString();    		
    		IPath path = new Path(uri);
		  	// Maps the workspace-style object URI to its ADT REST URI, which is the base of the
		  	// rename request.
		  	String servProviderURI = AdtUriMappingServiceFactory.createUriMappingService().getAdtUri(path).toString();
		  	String uriConcatedString = servProviderURI.concat("?_action=rename"); //$NON-NLS-1$
		  	StringBuilder uriString = new StringBuilder(uriConcatedString);
				uriString.append("&_newName=").append(newNameText.getText()).append("&_oldName=").append(oldNameText.getText());  	//$NON-NLS-1$ //$NON-NLS-2$
	    	uriString.append("&corrNr=").append(transportNumber); //$NON-NLS-1$
		  	
	    	// The destination of the wizard's project selects the backend system the stateless
	    	// session talks to.
	    	String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(wizardData.getProject());
		  	ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createSystemSessionFactory().createStatelessSession(destId);
		  	final URI neturi = URI.create(uriString.toString());
			final IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();
      
		  	ProgressMonitorDialog context = new ProgressMonitorDialog(getShell());
		  	IRunnableWithProgress renameRunnable = new IRunnableWithProgress(){
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {				
					monitor.worked(10);
					monitor.setTaskName(Messages.serviceprovider_RefactoringWizardPage_progressBar_xmsg);				
					IRestResource resource = null;
					resource = restResourceFactory.createRestResource(neturi, systemSession);			    	  
					  
					IResponse response =null;
					response = (IResponse) resource.post(monitor, IResponse.class, null);
					if (response != null){
						// Only status 200 marks success; any other status, or a null response,
						// leaves success false.
						if (response.getStatus() == 200){
							success = true;
							monitor.worked(30);
						}
					}else {
						success = false;
					}
					monitor.done();
				}	
		  	};								
			
			// Runs the runnable in the UI thread with the progress dialog as its context and no
			// scheduling rule; success is final once this returns.
			PlatformUI.getWorkbench().getProgressService().runInUI(context, renameRunnable, null );		
    	}
    	
    	// Marks the page complete only on a successful rename; a failure leaves its completion
    	// state unchanged.
    	if (success){
    		setPageComplete (success);
    	}
    	
    }catch (Exception e){
		  e.printStackTrace();
    }
    return success;
  }
  
  //Validations on New Name
  public boolean validateNewName(final String newNameText){
	// Checks run in order and stop at the first failure: special symbols, then length, then
	// sameness with the old name. For example, "AB" fails as too short, and "Wxyz" fails against
	// old name "WXYZ" because the comparison ignores case.
	valid = true;
	if (ServiceProviderValidator.isSpecialSymbolExists(newNameText)){
		valid = false;
		setErrorMessage(Messages.serviceprovider_RenameWizardPage_specialSymbolError_xmsg);
	}else if(valid && newNameText.length() < 4){
		// Names of fewer than four characters are rejected.
		setErrorMessage(Messages.serviceprovider_RefactoringWizardPage_nameShortError_xmsg);
		valid = false;
	}else if (oldNameText.getText().equalsIgnoreCase(newNameText)){
		// A new name that differs from the old one only in letter case counts as unchanged.
		setErrorMessage(Messages.serviceprovider_RefactoringWizardPage_NewNameUnique_xmsg);
		valid = false;
	}else{		
		setErrorMessage(null);
	}
	  return valid;
  }

/**
 * Setting the text fires the modify listener, so a programmatic name is validated like a typed
 * one.
 */
public void setNewNameText(String newNameText) {
	this.newNameText.setText(newNameText);
}			
}
