/*
 * Opens the ESR external URL of the selected ABAP system in the workbench's external web browser.
 * run finds the ESR browser view and calls open when the view has a project; otherwise it asks the
 * user to select one. open runs openSOABrowser inside a progress dialog. openSOABrowser sends a
 * stateless GET to the project's destination and opens the plain-text response body as a URL.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.mts.esr.ui.Activator;
import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.view.EsrBrowserView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;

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
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

public class EsrExternalBrowserAction implements IViewActionDelegate {

	/**
	 * Same id as EsrViewActionUtil.ESR_VIEW_ID; findView returns the view only when this matches
	 * its registration.
	 */
	private static final String COM_SAP_MTS_ESR_UI_ESRBROWSERVIEW = "com.sap.mts.esr.ui.esrbrowserview";
	private static final String SAP_BC_ESR_SEARCH_USECASE_EXTERNALLINK = "/sap/bc/esproxy/esrsearch";
	/**
	 * Content type given to the ADT compatibility filter in openSOABrowser.
	 */
	private static final String CONTENT_TYPE = "text/plain";
	private EsrBrowserView esrview;

	public EsrExternalBrowserAction() {
		
	}

	@Override
	public void run(IAction action) {
		
		// Get Selected Project
		final IWorkbenchWindow workbWindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		final IWorkbenchPage activePage = workbWindow.getActivePage();
		if (activePage != null) {
			esrview = (EsrBrowserView) activePage
					.findView(COM_SAP_MTS_ESR_UI_ESRBROWSERVIEW);
			IProject selectedProject = esrview.getProject();
			if (selectedProject != null) {
				open(selectedProject);
			}else
			{
				MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						Messages.esr_EsrBowserView_EsrExternalBrowser_errorDialogTitle_xgrp, Messages.esr_EsrBowserView_EsrExternalBrowser_select_project_xmsg);
			}
		}
	}

	/***
	 * @param project the current project.
	 */
	public void open(final IProject project) {
		ProgressMonitorDialog progressDialog = new ProgressMonitorDialog(Display
				.getCurrent().getActiveShell());

		try {
			// fork false keeps openSOABrowser on the UI thread, where its dialogs and browser
			// calls have to run; the dialog cannot be cancelled.
			progressDialog.run(false, false, new IRunnableWithProgress() {
				public void run(IProgressMonitor progressMonitor)
						throws InvocationTargetException, InterruptedException {
					progressMonitor.beginTask(Messages.esr_EsrBowserView_EsrExternalBrowser_Opening_xmsg,
							100);
					// Progress stays at 40 of 100 while the request runs.
					progressMonitor.worked(40);					
					EsrExternalBrowserAction.this.openSOABrowser(
							project, SAP_BC_ESR_SEARCH_USECASE_EXTERNALLINK);
				}
			});
		} catch (InvocationTargetException e1) {			
			// Both failure kinds are only logged; the user gets no dialog.
			Activator
					.getDefault()
					.getLog()
					.log(new Status(IStatus.ERROR,
									"com.sap.mts.esr.ui", e1.getMessage(), e1));
		} catch (InterruptedException e) {
			Activator
			.getDefault()
			.getLog()
			.log(new Status(IStatus.ERROR,
							"com.sap.mts.esr.ui", e.getMessage(), e));
		}
	}
	
	/**
	 * Returns OK_STATUS once the response status is 200 and CANCEL_STATUS otherwise. open ignores
	 * the return value.
	 */
	private Object openSOABrowser(IProject currentProject, String url) {
		IStatus status = ValidationStatus.CANCEL_STATUS;
		// The project's destination id selects the backend system, and a stateless session is
		// opened on it.
		String systemId = AbapCore.getInstance().getAbapProjectService()
				.getDestinationId(currentProject);
		ISystemSession session = AdtCommunicationFrameworkPlugin.getDefault()
				.getFactory().createSystemSessionFactory()
				.createStatelessSession(systemId);
		// The request path becomes "/sap/bc/esproxy/esrsearch?action=GETESREXTERNALURL", so no
		// separate query parameters are passed.
		url += "?action=GETESREXTERNALURL";
		URI requesturi = URI.create(url.toString());
		IRestResourceFactory factory = AdtCommunicationFrameworkPlugin
				.getDefault().getFactory().createRestResourceFactory();
		IRestResource restResource = factory.createRestResource(requesturi,
				session);
		IResponse response = null;
		// Response

		NullProgressMonitor progressMonitor = new NullProgressMonitor();
		response = restResource.get(progressMonitor, IResponse.class,
				new IQueryParameter[0]);

		IAdtCompatibleRestResourceFilter compatilibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(CONTENT_TYPE);

		if (response != null) {

			restResource.addRequestFilter(compatilibilityFilter);
			restResource.addResponseFilter(compatilibilityFilter);

			// Any status other than 200 opens nothing and shows nothing; the method just returns
			// CANCEL_STATUS.
			if (response.getStatus() == 200) {
				IWebBrowser externalBrowser;
				try {
					externalBrowser = PlatformUI.getWorkbench()
							.getBrowserSupport().getExternalBrowser();
					try {
						// The body's text is used as the URL. A null or empty body shows the
						// open-error dialog. A malformed URL throws MalformedURLException, an
						// IOException that is logged below.
						if (response.getBody()!=null && !response.getBody().toString().equals("")) {
							externalBrowser
									.openURL(new URL(response.getBody()
											.toString()));
						}else
						{
							MessageDialog.openInformation(
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
									Messages.esr_EsrBowserView_EsrExternalBrowser_errorDialogTitle_xgrp, Messages.esr_EsrBowserView_EsrExternalBrowser_openerror_xmsg);
						}
					} catch (OutDatedClientException e) {
						// An outdated client is reported through the ADT status service rather
						// than the log.
						AdtUtilUiPlugin.getDefault().getAdtStatusService()
								.handle(e, null);
					} 
					catch (IOException e) {
						Activator
								.getDefault()
								.getLog()
								.log(new Status(IStatus.ERROR,
												"com.sap.mts.esr.ui", e.getMessage(), e));
					}
				} catch (PartInitException e) {						
					Activator
					.getDefault()
					.getLog()
					.log(new Status(IStatus.ERROR,
									"com.sap.mts.esr.ui", e.getMessage(), e));
				}

				// Set after the inner handling, so the status is OK even when the body was empty
				// or opening failed.
				status = ValidationStatus.OK_STATUS;
			}
		}	
		return status;
	}



	@Override
	public void selectionChanged(IAction action, ISelection selection) {	
	}

	@Override
	public void init(IViewPart view) {	
		
	}

}
