/*
 * Starts the service consumer wizard for the service definition selected in the Service Registry
 * view. run reads the first selected tree element; with a definition it clears the table error and
 * passes the definition's WSDL URI to checkAuthenticateWSDLURL, otherwise it shows a table error
 * chosen from the registry combo and the name text field. checkAuthenticateWSDLURL fetches the
 * WSDL content over HTTP, looks up a wizard factory through the newserviceconsumer extension point
 * and opens its wizard in a dialog. It reads the treeViewer and activeWorkbenchWindow fields that
 * run sets, so run must reach that point first.
 */
package com.sap.mts.serviceregistry.ui.view.action;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.mts.mm.serviceregistry.impl.ServiceDefinition;
import com.sap.mts.serviceregistry.httpconnectionmodule.HttpConnectionmodule;
import com.sap.mts.serviceregistry.ui.Activator;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.util.IServiceConsumerwizardFactory;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * The Class SRGenerateProxyAction.
 * This class supports generate Service Consumer for selected Service Definition
 */
public class SRGenerateProxyAction implements IViewActionDelegate {

	/**
	 * Instantiates a new generate proxy action.
	 */
	public SRGenerateProxyAction() {
	}
	
	/**
	 * Id of the Service Registry view in the workbench; findView returns null when that view is
	 * not open.
	 */
	private static final String COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW = "com.sap.mts.serviceregistry.ui.serviceregistryview"; 


	/** The service registry view. */
	private ServiceRegistryView srview;
	
	/** The selection. */
	private ISelection selection;
	
	/** The Tree viewer. */
	private TreeViewer treeViewer;
	
	/** The serviceRegistryBreadCrumbModel. */
	private ServiceRegistryBreadCrumbModel model;
	
	/** The WSDL URI String. */
	private String wsdlURI;
	
	/** The WSDL URI Input. */
	private String wsdlInput;
	
	/** The activeWorkbenchWindow. */
	private IWorkbenchWindow activeWorkbenchWindow;
	
	
	/**
	 * Does nothing.
	 * 
	 * @param view the IViewPart to get the part reference
	 * @see org.eclipse.ui.IViewActionDelegate#init(IViewPart)
	 */

	public void init(IViewPart view) {
		
	}
	
	/**
	 * Handles the execute method for the generate proxy action in Service Registry view
	 * 
	 * executes when the proxy menu is selected.
	 * 
	 * @param action the action delegate
	 * @see org.eclipse.ui.IViewActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
	  
	    // Kept in a field because checkAuthenticateWSDLURL later parents the wizard dialog on this
	    // window's shell.
	    activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	    IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();

		if (activePage != null) {
			srview = (ServiceRegistryView) activePage
					.findView(COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW);
			// Without the view open there is neither a selection to read nor a table to show an
			// error in, so nothing happens.
			if (srview != null) {
				treeViewer = srview.getSearchPage().getTable().getfFilteredTree()
						.getViewer();
				selection = treeViewer.getSelection();
				
				// The casts assume an ITreeSelection whose first element is a ServiceDefinition;
				// an empty selection gives null and leads to the error branches.
				ServiceDefinition serviceDefinition = (ServiceDefinition)((ITreeSelection)selection).getFirstElement();
				if(serviceDefinition!=null){
					// Clears a message left by an earlier failed attempt before the wizard is
					// started.
					srview.getSearchPage().getTable().resetErrorMessage();
				    //Logic is added to get WSDL URL from Service Description 
	              	wsdlURI = serviceDefinition.getWsdlURI();
	              	checkAuthenticateWSDLURL(wsdlURI);		    	
				} else {
					String serviceDefinitionName = srview.getSearchPage().getServiceDefinitionText().getText();
					
	    			// With no registry entries in the combo and no typed name, the user is first
	    			// asked to choose a service registry.
	    			if((srview.getSearchPage().getSrCombo().getItemCount()==0)&&(serviceDefinitionName.equalsIgnoreCase(""))){
	    				srview.getSearchPage().getTable().setErrorMessage(Messages.serviceregistry_SRGenerateProxyAction_selectSR_xmsg); 
	    				return;
	    			} else if(serviceDefinitionName.equalsIgnoreCase("")){
	    				srview.getSearchPage().getTable().setErrorMessage(Messages.serviceregistry_SRGenerateProxyAction_enterSDName_xmsg); 
	    				srview.getSearchPage().getServiceDefinitionText().setFocus();
	    			} else {
	    				// A name is typed but no tree row is selected, so the user is asked to
	    				// pick a service definition.
	    				srview.getSearchPage().getTable().setErrorMessage(Messages.serviceregistry_SRGenerateProxyAction_selectSD_xmsg); 
	    			}
				}
				
			}
		}
		
	}
	
	
  /**
   * Must be called after run has set treeViewer and activeWorkbenchWindow, because both are read
   * when the wizard is built and shown.
   */
  public void checkAuthenticateWSDLURL(String WsdlURL){
	
    HttpConnectionmodule httpConnectionmodule = new HttpConnectionmodule(); 
    try {
	    //Gets the WSDL input for the provided WSDL URI 
    	wsdlInput  = httpConnectionmodule.getWsdlInput(WsdlURL);
	} catch (IOException e1) {
	    // An IOException while fetching the WSDL is shown in an error dialog and ends the method
	    // before any wizard lookup.
	    MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.serviceregistry_SRGenerateProxyAction_error_xmsg, e1.getLocalizedMessage());
		return;
	}
    
    // A null WSDL input ends the method without any message.
    if (wsdlInput!=null){
	    ProgressMonitorDialog testDialog = null;  
        try {    
          testDialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
            // The runnable does no real work: it only displays the opening message and reports 33
            // of 100 units on the UI thread, and the wizard lookup follows after the dialog.
            testDialog.run(false, false, new IRunnableWithProgress() {

              public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException{
              String message = Messages.serviceregistry_SRGenerateProxyAction_OpeningServiceConsumer_xmsg;
                monitor.beginTask(message , 100);
                monitor.worked(33);
              }
              
            });           
          }   
          catch (InvocationTargetException e){
            Activator.getDefault().getLog()
            .log(new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", e.getMessage(), e));
          }
          catch (InterruptedException e){
            Activator.getDefault().getLog()
            .log(new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", e.getMessage(), e));
          }
      testDialog.close();
      
          // Wizard factories are contributed through this extension point; only configuration
          // elements whose id attribute matches the service consumer factory id are used, and each
          // match opens its own wizard.
          IExtensionRegistry registry = Platform.getExtensionRegistry();
          IExtensionPoint epConnectionHandler = registry
          .getExtensionPoint("com.sap.mts.serviceregistry.ui.newserviceconsumer");
          IExtension[] extensions = epConnectionHandler.getExtensions();
          for (IExtension iExtension : extensions) {
            IConfigurationElement[] configurationElementsArray = iExtension
            .getConfigurationElements();
            for (IConfigurationElement iConfigurationElement : configurationElementsArray) {
              if (iConfigurationElement.getAttribute("id").equals( //$NON-NLS-1$
              "com.sap.mts.serviceconsumer.ui.utils.ScSrWizardFactory")) { //$NON-NLS-1$
                try {
                  // createExecutableExtension instantiates the class named in the element's
                  // WizardFactory attribute; a failure throws CoreException, which is logged
                  // below.
                  IServiceConsumerwizardFactory wizardFactory = ((IServiceConsumerwizardFactory) iConfigurationElement
                  .createExecutableExtension("WizardFactory")); 
                // The wizard targets the project chosen in the breadcrumb model, not one derived
                // from the service definition.
                IProject project = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();
                // The fetched WSDL content and the tree viewer are handed to the factory, which
                // builds the wizard.
                final NewAdtObjectWizard wiz = wizardFactory.getServiceConsumer(project, true, true, treeViewer, wsdlInput);
                if(wsdlInput != null){
                    // The wizard is initialised with the tree's current selection, cast to
                    // IStructuredSelection, before the dialog shows it.
                    wiz.init(PlatformUI.getWorkbench(), (IStructuredSelection) treeViewer.getSelection());
                    WizardDialog dialog = new WizardDialog(activeWorkbenchWindow.getShell(),wiz);
                    // As a JFace dialog it blocks by default until the user finishes or cancels
                    // the wizard.
                    dialog.open();
                    
                }
                } catch (CoreException e1) { 
				    // Factory creation errors are logged as a failed proxy generation; the loop
				    // still tries any further matching elements.
				    Activator.getDefault().getLog()
				    .log(new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", "Failed to generate Proxy", e1));
				}
              }
            }
          }

    }     
  }

    
	/**
	 * This method handles selection changes in the specified view.
	 * 
	 * 
	 * @param action
	 *            the action proxy (or visual representation of the action)
	 * @param selection
	 *            the current selection, or an empty selection
	 * @see org.eclipse.ui.IViewActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
	 *      org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {

	}

	
	

}
