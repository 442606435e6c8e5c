/*
 * Opens the SOA Manager page of the ABAP system behind the project chosen in the Service Registry
 * breadcrumb model, in a workbench web browser. run picks that project and, when the Service
 * Registry view is open, the first selected service definition. open wraps openSOABrowser in a
 * modal progress dialog. openSOABrowser sends a stateless GET to the backend, asking for the SOA
 * Manager URL, and opens the body of a 200 response as a URL. Failures are logged to the plug-in
 * log, shown in a dialog or passed to the ADT status service, so none reach the caller.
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
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;

/**
 * The Class OpenSoaManager.
 */
public class OpenSoaManager implements IViewActionDelegate {

	/**
	 * Instantiates a new open soa manager.
	 */
	public OpenSoaManager() {
	}

  /** The Constant COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW. */
  private static final String COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW = "com.sap.mts.serviceregistry.ui.serviceregistryview";

  /** The srview. */
  private ServiceRegistryView srview;

  /** The selection. */
  private ISelection selection;

  /** The tree viewer. */
	private TreeViewer treeViewer;

  /** The serviceRegistryBreadCrumbModel. */
  private ServiceRegistryBreadCrumbModel model;

  /**
   * Backend path that answers the GETSOAMANAGERSRURL query; the body of its response is opened as
   * the SOA Manager URL.
   */
  private static final String SAP_BC_PROXY_SOA_MANAGER = "/sap/bc/esproxy/soamanager";

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IViewActionDelegate#init(org.eclipse .ui.IViewPart)
	 */
	public void init(IViewPart view) {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
	  IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	  IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
	  // The project comes from the shared breadcrumb model, not from the view selection, so
	  // nothing is sent until a project is chosen there.
	  IProject activeProject = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();
		
		if (activeProject != null) {
      if (activePage != null){
        // When the view with this id is not open, findView returns null and the action does
        // nothing, unlike the null-page branch below.
        srview = (ServiceRegistryView) activePage.findView(COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW);
        if (srview != null) {
          treeViewer = srview.getSearchPage().getTable().getfFilteredTree().getViewer();
          selection = treeViewer.getSelection();
          // The casts assume an ITreeSelection whose first element is a ServiceDefinition; an
          // empty selection gives null and opens SOA Manager without a name.
          ServiceDefinition serviceDefinition = (ServiceDefinition) ((ITreeSelection) selection).getFirstElement();
          if (serviceDefinition != null) {
            open(activeProject,SAP_BC_PROXY_SOA_MANAGER, serviceDefinition.getAbapName());
          } else {
            open(activeProject,SAP_BC_PROXY_SOA_MANAGER, null);
          }
        }
      } else {
        // Without an active page no selection can be read, so SOA Manager is opened for the
        // project alone.
        open(activeProject,SAP_BC_PROXY_SOA_MANAGER, null);
      }
		} else {
			MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					Messages.serviceregistry_OpenSoaManager_errorDialogTitle_xgrp, Messages.serviceregistry_OpenSoaManager_select_project_xmsg);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}

  public void open (final IProject project, final String uriString, final String objName) {
    ProgressMonitorDialog testDialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
    try{
      // fork=false runs openSOABrowser on the UI thread, where it creates browsers and dialogs
      // directly; cancelable=false means the monitor never reports cancellation.
      testDialog.run(false, false, new IRunnableWithProgress(){
    
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
          monitor.beginTask(Messages.serviceregistry_OpenSoaManager_progressBar_xmsg, 100);
          // Progress is fixed at 40 of 100 units; the rest of the work is not reported.
          monitor.worked(40);
          
          openSOABrowser(project, uriString, objName);
        }
      });
    
    }   
    catch (InvocationTargetException e){
      // Exceptions thrown inside the runnable arrive wrapped in InvocationTargetException and are
      // only logged.
      Activator.getDefault().getLog()
      .log(new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", e.getMessage(), e));
    }
    catch (InterruptedException e){
      Activator.getDefault().getLog()
      .log(new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", e.getMessage(), e));
    }
  }
  
  /**
   * Accepted content type for the compatibility filter built in openSOABrowser.
   */
  private static final String CONTENT_TYPE = "text/plain";

  private Object openSOABrowser (final IProject project, String uriString, String objName) {
    // CANCEL_STATUS stays the result unless the backend answers 200; open ignores the returned
    // value.
    IStatus status = ValidationStatus.CANCEL_STATUS;
    // The project's destination id selects which ABAP system the stateless session talks to.
    String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);

    IStatelessSystemSession session = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
      .createSystemSessionFactory().createStatelessSession(destId);

    // Example: objName ZMY_SRV gives
    // /sap/bc/esproxy/soamanager?action=GETSOAMANAGERSRURL&name=ZMY_SRV; with objName null only
    // the action parameter is sent.
    uriString = uriString + "?action=GETSOAMANAGERSRURL";
    if (objName!=null){
      uriString = uriString + "&name=" + objName;
    } else {
      // With no service name, the project name serves as browser id and tooltip below, so objName
      // is not null past this point.
      objName = project.getName();
    }
    
    URI netUri = URI.create(uriString);
    IResponse response = null;
    
    IRestResourceFactory factory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
      .createRestResourceFactory();
    IAdtCompatibleRestResourceFilter filter = AdtCompatibleRestResourceFilterFactory.createFilter(new String[] { CONTENT_TYPE });
    IRestResource restResource = factory.createRestResource(netUri, session);
  
    // Blocking GET with an empty parameter array, because the query is already part of netUri.
    response = (IResponse) restResource.get(new NullProgressMonitor(), IResponse.class,
    new IQueryParameter[0]);
    if (response != null) {
      restResource.addRequestFilter(filter);
      restResource.addResponseFilter(filter);
      // Any status other than 200 skips the browser and leaves CANCEL_STATUS.
      if (response.getStatus() == 200) {
        
        // open the URL returned by the backend in a new web browser
        IWorkbenchBrowserSupport browserSupport = PlatformUI.getWorkbench().getBrowserSupport();
        
        IWebBrowser browser;
        try {
          // Style 0 with the lower-cased name as browser id lets the workbench return an existing
          // browser of that id; the upper-cased name is the tooltip. Locale.ENGLISH keeps case
          // mapping independent of the user locale.
          browser = browserSupport.createBrowser(0,
                objName.toLowerCase(Locale.ENGLISH), null, objName.toUpperCase(Locale.ENGLISH));
        try {
          if (response.getBody()!=null){
            // The body's string form is parsed as a URL; a malformed value throws
            // MalformedURLException, an IOException that is logged below.
            browser.openURL(new URL(response.getBody().toString()));
          } else {
            // A 200 response without a body carries no URL, so the user gets an information dialog
            // instead.
            MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                Messages.serviceregistry_OpenSoaManager_errorDialogTitle_xgrp, Messages.serviceregistry_OpenSoaManager_activeAndTryError_xmsg);
          } 
        } catch (OutDatedClientException e) {
              // The ADT status service handles a client that is too old for the backend.
              AdtUtilUiPlugin.getDefault().
              getAdtStatusService().
              handle(e, null);
          } catch (IOException e)     {
            Activator.getDefault().getLog()
            .log(new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", e.getMessage(), e));
          }
        } catch (PartInitException e1) {
          Activator.getDefault().getLog()
          .log(new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", e1.getMessage(), e1));
        }
        
        // Set whenever the status was 200, even if creating or opening the browser failed.
        status = ValidationStatus.OK_STATUS;
      }
    }
    return status;
  }
} // end class
