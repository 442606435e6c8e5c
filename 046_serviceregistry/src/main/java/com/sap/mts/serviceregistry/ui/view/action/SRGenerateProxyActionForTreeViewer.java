/*
 * Opens the service consumer wizard for the service definition selected in a Service Registry view
 * tree. run() finds the view, takes the classification page's viewer or the publishing system
 * page's viewer depending on the flag given at construction, reads the WSDL URI of the first
 * selected element and fetches its content through HttpConnectionmodule. When content comes back,
 * it shows a short progress dialog, scans the newserviceconsumer extension point for the
 * ScSrWizardFactory contribution, builds the wizard from it with the selected project, the tree
 * viewer and the WSDL text, and opens it in a WizardDialog. The fields treeViewer, selection,
 * wsdlURI and wsdlInput carry values between these steps and keep them between runs.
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
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class SRGenerateProxyActionForTreeViewer extends Action {
	
	private ServiceRegistryView srview;
	private ISelection selection;
	private TreeViewer treeViewer;
	private ServiceRegistryBreadCrumbModel model;
	/**
	 * Chooses which page of the view supplies the selection: true for the classification page,
	 * false for the publishing system page.
	 */
	private boolean fromClassfPage=false;


	public SRGenerateProxyActionForTreeViewer(boolean fromClassfPage){
		setFromClassfPage(fromClassfPage);
	}
    public boolean isFromClassfPage() {
		return fromClassfPage;
	}

	public void setFromClassfPage(boolean fromClassfPage) {
		this.fromClassfPage = fromClassfPage;
	}
	
	/**
	 * View id passed to findView; if no open view has this id, findView returns null and no viewer
	 * or URI is chosen.
	 */
	private static final String COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW = "com.sap.mts.serviceregistry.ui.serviceregistryview";
	
	/**
	 * URI taken from the selected ServiceDefinition, or null when the selection is empty; it is
	 * passed to getWsdlInput unchanged.
	 */
	private String wsdlURI;
	/**
	 * WSDL content from the connection module; only a non-null value leads on to the wizard.
	 */
	private String wsdlInput ;
	public void run(){
	
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();

		
          if (page != null) {
                      srview 		 = (ServiceRegistryView) page.findView(COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW);
                      if (srview != null) {
                    	  if (fromClassfPage) {
                    		  /*Handling specially for classification data */
                    		  treeViewer = srview.getClassfPage().getViewer();
						}else{
							treeViewer = srview.getPubSysPage().getViewer();
						}
						selection    = treeViewer.getSelection();
						// The cast relies on the viewer's first selected element being a
						// ServiceDefinition; any other element type throws ClassCastException,
						// while an empty selection gives null.
						ServiceDefinition defService = (ServiceDefinition) ((ITreeSelection) selection).getFirstElement();
						if (defService!=null){
							wsdlURI = defService.getWsdlURI();
						} else {
							wsdlURI = null;
						}
					}	  
             }
          		HttpConnectionmodule httpConModule = new HttpConnectionmodule();
			
			    try {
					 wsdlInput = 
						httpConModule.getWsdlInput(wsdlURI);
				} catch (IOException e) {
			     
					// On failure wsdlInput is reset, so a value from a previous run cannot
					// pass the check below and open the wizard.
					wsdlInput = null;
					// The error dialog shows the exception's localized message under the action's
					// error title.
					MessageDialog.openError(Display.getCurrent()	.getActiveShell(),
							Messages.serviceregistry_SRGenerateProxyAction_error_xmsg,
							e.getLocalizedMessage());
				
				}	

          		
          		// With null content the method ends here and nothing is opened.
          		if(wsdlInput != null){
          		
					/*
					 * Now start the Wizard- lets get the New Wizard & fill it up
					 * with prefilled values
					 */
          			 ProgressMonitorDialog dialog=null;
          			try {
          				dialog = new ProgressMonitorDialog(
								Display.getCurrent().getActiveShell());
					
					
					// fork=false runs the runnable in the UI thread and cancelable=false hides the
					// Cancel button; the task reports 33 of 100 units and returns at once, so the
					// dialog is only a brief busy indicator.
					dialog.run(false, false, new IRunnableWithProgress() {

						public void run(IProgressMonitor monitor)
								throws InvocationTargetException,
								InterruptedException {

							monitor.beginTask(Messages.
									serviceregistry_SRGenerateProxyAction_OpeningServiceConsumer_xmsg,
									100);

							monitor.worked(33);

						}
					});
          			}catch (InvocationTargetException e) {
					
					// Failures of the progress runnable go only to the plug-in log; the method
					// still goes on to the wizard lookup.
					Activator.getDefault().getLog().log (new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", e.getMessage(), e));
				} catch (InterruptedException e) {
					
					Activator.getDefault().getLog().log (new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", e.getMessage(), e));
				}
					dialog.close();

          			// Every extension contributed to this point is scanned, and each of its
          			// configuration elements is checked.
          			IExtension[] extensions = Platform.getExtensionRegistry()
							.getExtensionPoint(
									"com.sap.mts.serviceregistry.ui.newserviceconsumer")
							.getExtensions();

          			for (IExtension extension : extensions) {

						IConfigurationElement[] elements = extension
								.getConfigurationElements();
						for (IConfigurationElement element : elements) {
							// Only the element whose id attribute equals this value supplies the
							// wizard factory; all other elements are skipped.
							if (element.getAttribute("id")
									.equals("com.sap.mts.serviceconsumer.ui.utils.ScSrWizardFactory")) {

								try {

									// createExecutableExtension creates the class named in the
									// element's WizardFactory attribute; that class must implement
									// IServiceConsumerwizardFactory, and a load failure raises the
									// CoreException logged below.
									IServiceConsumerwizardFactory wizardFactory =
										(IServiceConsumerwizardFactory) element
										.createExecutableExtension("WizardFactory");

									
									// The project comes from the shared
									// ServiceRegistryBreadCrumbModel singleton, not from the tree
									// selection.
									IProject selectedProject = ServiceRegistryBreadCrumbModel.INSTANCE
										.getSelectedProject();

												NewAdtObjectWizard wizard = wizardFactory
													.getServiceConsumer(selectedProject,
																		true, true, treeViewer,
																		wsdlInput);
									if (wsdlInput != null) {
										// init receives the viewer's current selection; the cast
										// needs a structured selection, which a TreeViewer
										// provides.
										wizard.init(PlatformUI.getWorkbench(),
												(IStructuredSelection) treeViewer
														.getSelection());

										WizardDialog wizardDialog = new WizardDialog(
												window.getShell(), wizard);
										// open() blocks until the wizard dialog is closed.
										wizardDialog.open();
									}

								} catch (CoreException e) {

									Activator.getDefault().getLog().log (new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", "Failed to generate Proxy", e));
								}

							}

						}
					}
				}
		
		
		
	}
}
