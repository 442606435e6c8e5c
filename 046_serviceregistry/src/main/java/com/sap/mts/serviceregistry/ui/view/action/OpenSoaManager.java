/*
 * Opens the SOA manager page of the ABAP project selected in the service registry breadcrumb, in a
 * workbench web browser. run takes the project from the shared breadcrumb model and the first
 * service definition selected in the registry view's search tree, then calls open with that
 * definition's ABAP name. open runs openSOABrowser on the UI thread under a progress dialog.
 * openSOABrowser sends a stateless GET to the backend for the SOA manager URL and opens the
 * returned URL in a browser named after the object. Failures are written to the plugin log and are
 * not rethrown.
 */
package com.sap.mts.serviceregistry.ui.view.action;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.IStatelessSystemSession;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.mts.mm.serviceregistry.impl.ServiceDefinition;
import com.sap.mts.serviceregistry.ui.Activator;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.util.Locale;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

public class OpenSoaManager implements IViewActionDelegate
{
	/**
	 * View id passed to findView to locate the open service registry view.
	 */
	private static final String COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW = "com.sap.mts.serviceregistry.ui.serviceregistryview";
    /**
     * Relative backend path; openSOABrowser appends the query string to it.
     */
    private static final String SAP_BC_PROXY_SOA_MANAGER = "/sap/bc/esproxy/soamanager";
    /**
     * These four fields are overwritten on each run and only carry values within that call.
     */
    private ServiceRegistryView srview;
    private ISelection selection;
    private TreeViewer treeViewer;
    private ServiceRegistryBreadCrumbModel model;  
    /**
     * Content type handed to the ADT compatibility filter created in openSOABrowser.
     */
    private final static String CONTENT_TYPE = "text/plain";
        
    public OpenSoaManager()
    {
        // do nothing
    }
    
    public void run(IAction action)
    {
 	  	IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
 	  	final IWorkbenchPage activePage = workbenchWindow.getActivePage();
 	  	// The project comes from the breadcrumb singleton, not from the selection; null leads to
 	  	// the information dialog below.
 	  	IProject project = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();
 	  	
 	  	String uriString=OpenSoaManager.SAP_BC_PROXY_SOA_MANAGER;
 	  	
 	  	if(project!= null)
 		{
 	  		// With no active page there is no tree to read, so the project name is used as the
 	  		// browser name.
 	  		if(activePage!=null)
 	  		{
 	  			// findView returns null when the registry view is not open; then nothing is
 	  			// opened.
 	  			srview = (ServiceRegistryView) activePage.findView(OpenSoaManager.COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW); 
 	  		
 	  			if(srview != null)
 	  			{
 	  				treeViewer = srview.getSearchPage().getTable().getfFilteredTree().getViewer(); 
 	 	  			selection = treeViewer.getSelection();
 	 	  			// Assumes the tree viewer yields an ITreeSelection; getFirstElement is null
 	 	  			// when nothing is selected.
 	 	  			ServiceDefinition s = (ServiceDefinition)((ITreeSelection)selection).getFirstElement(); 
 					 
 					if(s != null)
 					{
 						// The ABAP name becomes the name query parameter and the browser title.
 						open(project,uriString, s.getAbapName().toString());
 					}
 					else
 					{
 						open(project,uriString,null);
 					}
 	  			}
 	  		}
 	  		else
	  		{
 	  			open(project, uriString,null);
	  		}
 	  	}	
		else
 	  	{
			//project has not been selected.
			MessageDialog
 	  				.openInformation(
 	  						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
 	  						Messages.serviceregistry_OpenSoaManager_errorDialogTitle_xgrp,
 	  						Messages.serviceregistry_OpenSoaManager_select_project_xmsg);  
 	  	}
    }

	
    public void selectionChanged(IAction action, ISelection selection)
    {
        // This method can be used to change the action's
        // enablement state based on the selection in the
        // workbench.
    }
  
    public void init(IViewPart view)
    {
        // Do nothing
    };
    
    
    public void open(final IProject project, final String uriString, final String objName)
    {
        // open must be called on the UI thread, because Display.getCurrent() returns null on other
        // threads.
        ProgressMonitorDialog pmd = null;

        @SuppressWarnings("deprecation")
		Shell active = Display.getCurrent().getActiveShell();

        // before running operation
        pmd = new ProgressMonitorDialog(active);

        try
        {
            // fork=false runs the runnable on the UI thread and cancelable=false hides Cancel. The
            // browser can be created there, but the dialog does not repaint during the backend
            // call.
            pmd.run(false, false, new IRunnableWithProgress()
            {
                @Override
                public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
                {
                   monitor.beginTask(Messages.serviceregistry_OpenSoaManager_progressBar_xmsg, 100);
                   // Only 40 of the 100 units are ever reported; the request itself reports
                   // nothing.
                   monitor.worked(40);
                   
                   openSOABrowser(project,uriString, objName);
                }
            });
            
        }
        catch (InvocationTargetException e)
        {
            // Exceptions thrown inside the runnable arrive wrapped in InvocationTargetException
            // and are only logged.
            Activator.getDefault().getLog().log(new Status(Status.ERROR,"com.sap.mts.serviceregistry.ui", e.getMessage(), e));
        }
        catch (InterruptedException e)
        {
        	Activator.getDefault().getLog().log(new Status(Status.ERROR,"com.sap.mts.serviceregistry.ui", e.getMessage(), e));
        }
                
    }
    
    @SuppressWarnings("deprecation")
	private Object openSOABrowser(final IProject project,String uriString, String objName)
    {
	      // The result stays CANCEL_STATUS unless the backend answers with HTTP 200. open ignores
	      // the returned value.
	      IStatus status = ValidationStatus.CANCEL_STATUS;  
	      
	      // The project's destination id selects the backend system for the stateless session.
	      String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
	      IStatelessSystemSession session = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createSystemSessionFactory().createStatelessSession(destId);
	      // For objName "ZSRV" the final URI is
	      // /sap/bc/esproxy/soamanager?action=GETSOAMANAGERSRURL&name=ZSRV. Without a name, only
	      // the action parameter is sent.
	      uriString += "?action=GETSOAMANAGERSRURL";
	      
	      if(objName!=null)
	      {
	    	  uriString+="&name="+objName;
	      }
	      else
	      {
	    	  // The project name is not sent to the backend. It only names the browser below.
	    	  objName = project.getName().toString();
	      }
	      
	      URI neturi = URI.create(uriString.toString());
	      IRestResourceFactory factory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();
	      IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
					.createFilter(new String[] { CONTENT_TYPE });
	      IRestResource restResource = factory.createRestResource(neturi, session);
	      
	      IResponse response = null;
	      // A NullProgressMonitor is used, so the request cannot be cancelled from the dialog.
	      response = restResource.get(new NullProgressMonitor(), IResponse.class, new IQueryParameter[]{});
	      
	      if(response!=null)
	      {
	    	  restResource.addRequestFilter(compatibilityFilter);
	    	  restResource.addResponseFilter(compatibilityFilter);
		      
	    	  // Any other status code ends silently with CANCEL_STATUS and no message.
	    	  if(response.getStatus()==200)
	    	  {
				try
				{
					// The lower-cased name is the browser id, so reopening the same object reuses
					// that browser instance. The upper-cased name is the tooltip. Locale.ENGLISH
					// keeps the case mapping independent of the user's locale.
					IWebBrowser webBrowser = PlatformUI.getWorkbench().getBrowserSupport().createBrowser(0, 
						objName.toLowerCase(Locale.ENGLISH), null, objName.toUpperCase(Locale.ENGLISH));
					
					try
					{
						if(response.getBody()!=null)
						{
							// The body must be the absolute URL as text. A malformed value raises
							// MalformedURLException, which is an IOException and is logged below.
							webBrowser.openURL(new URL(response.getBody().toString()));
						}
						else
						{
							MessageDialog
					          .openInformation(
					                  PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					                  Messages.serviceregistry_OpenSoaManager_errorDialogTitle_xgrp,
					                  Messages.serviceregistry_OpenSoaManager_activeAndTryError_xmsg);
						}
					}
					catch (OutDatedClientException e)
					{
						// An outdated client is reported through the ADT status service rather
						// than the plugin log.
						AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
					}
					catch(IOException e)
					{
				    	Activator.getDefault().getLog().log(new Status(Status.ERROR,"com.sap.mts.serviceregistry.ui", e.getMessage(), e));
					}
					
				}
				catch (PartInitException e)
				{
					Activator.getDefault().getLog().log(new Status(Status.ERROR,"com.sap.mts.serviceregistry.ui", e.getMessage(), e));
				}
				 // Set for any 200 response, including an empty body or a browser failure.
				 status = ValidationStatus.OK_STATUS;
	    	  }
	      }
		    return status;
    }
}
