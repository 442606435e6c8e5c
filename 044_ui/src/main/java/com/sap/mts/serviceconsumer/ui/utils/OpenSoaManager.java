/*
 * Opens the SOA management page for a selected ABAP repository object in a workbench browser. When
 * the command runs, execute stores the event and delegates to the base handler, which calls the
 * project-and-reference execute; that calls open. open shows a modal progress dialog and runs
 * openSOABrowser inside it. openSOABrowser posts an action request to the object's URI over a
 * stateless session for the project's destination, then opens the URL returned in the response
 * body. Failures are written to the plug-in log rather than thrown.
 */
package com.sap.mts.serviceconsumer.ui.utils;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.project.IProjectProvider;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbstractRepositoryObjectCommandHandler;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.util.Locale;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

@SuppressWarnings("restriction")
public class OpenSoaManager extends AbstractRepositoryObjectCommandHandler {
	
	private ExecutionEvent event = null;

	@Override
	protected Object execute(final IProjectProvider projectProvider, final IAdtObjectReference ref) {
		// Nothing is opened when there is no reference or it carries no URI; the method returns
		// null in every case.
		if (ref != null && ref.getUri() != null){
			open(projectProvider.getProject(), ref.getUri().toString(), ref.getName().toString());
		}
		return null;
	}
	
	/*lauches SOA browser in explicit progress monitor*/
	public void open( final IProject project, final String uriString, final String objName){
		
		// Display.getCurrent() is only non-null on the UI thread, so open must be called from it.
		ProgressMonitorDialog pm =new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
		try {
			// With fork false the runnable runs on the UI thread, which the browser and dialog
			// calls below need; cancelable false means the user cannot stop the request.
			pm.run(false,false, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					
					monitor.beginTask(Messages.serviceconsumer_OpenSoaManager_progressBar_xmsg, 100);
					// Reports 40 of the 100 units before the request, so the bar stands at 40%
					// while the blocking call runs.
					monitor.worked(40);
					openSOABrowser(project, uriString, objName);
				}
			});
		} catch (InvocationTargetException e) {
			ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		} catch (InterruptedException e) {
			ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
	}
	
	private Object openSOABrowser(IProject project, String uriString, String objName) {
		// Stays CANCEL unless the server answers with status 200.
		IStatus result = ValidationStatus.CANCEL_STATUS;
		IQueryParameter actionquery = new QueryParameter("_action", "GETSOAMANAGERURI");  //$NON-NLS-1$//$NON-NLS-2$
		
		// The session targets the ABAP system behind the given project, taken from its destination
		// ID.
		String destinationId =AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		ISystemSession stateless = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createSystemSessionFactory().createStatelessSession(destinationId);
		
		URI neturi = URI.create(uriString.toString());
		
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();             
		IRestResource resource = restResourceFactory.createRestResource(neturi , stateless);        
		IResponse res= null ;

		// The POST carries the _action=GETSOAMANAGERURI query parameter; the response body is
		// expected to hold the page URL.
		res = resource.post(new NullProgressMonitor(), IResponse.class, new IQueryParameter[]{actionquery});

		if(res!=null && res.getStatus() == 200 ){
	    		  IWebBrowser browser = null;
					try {
						// Style 0 sets no browser style flags. The browser ID is the lower-cased
						// object name and the tooltip the upper-cased one; Locale.ENGLISH keeps
						// the case mapping the same whatever the default locale is.
						browser = PlatformUI.getWorkbench().getBrowserSupport().createBrowser(0,
								objName.toLowerCase(Locale.ENGLISH), null, objName.toUpperCase(Locale.ENGLISH));
	    		  
						try {
							if(res.getBody() != null){
								// A body that is not a valid URL raises MalformedURLException,
								// which the IOException handler below logs.
								browser.openURL(new URL(res.getBody().toString()));
							}else{
								// A 200 response with an empty body leads to an information dialog
								// instead of a browser.
								MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.serviceconsumer_OpenSoaManager_errorDialogTitle_xgrp, Messages.serviceconsumer_OpenSoaManager_activeAndTryError_xmsg);
							}
						} catch (IOException ex) {
							ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", ex.getMessage(), ex)); //$NON-NLS-1$
						}
						
					} catch (PartInitException e) {
						ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
					}
			// OK is set after any 200 response, even when creating or opening the browser failed
			// and was only logged.
			result= ValidationStatus.OK_STATUS;
		}
		
		return result;
	}
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The event is stored before delegating, so getEvent returns it while the base handler
		// runs; the method returns null whatever the base handler returns.
		this.setEvent(event);
		 super.execute(event);
		return null;
	}

	/**
	 * @return the ExecutionEvent
	 */
	public ExecutionEvent getEvent() {
		return event;
	}

	/**
	 * @param event the event to set
	 */
	public void setEvent(ExecutionEvent event) {
		this.event = event;
	}
}
