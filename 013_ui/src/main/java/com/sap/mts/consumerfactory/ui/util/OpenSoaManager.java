/*
 * A command handler that opens a consumer factory object in SOA Manager inside a workbench
 * browser. open shows a modal progress dialog and runs openSOABrowser in it. openSOABrowser POSTs
 * _action=GETSOAMANAGERURI to the object's own REST URI over a fresh stateless session for the
 * project's destination. On HTTP 200 the response body is opened as a URL; a 200 with no body
 * shows an information dialog instead. The event-level execute stores the event and hands control
 * to the base handler.
 */
package com.sap.mts.consumerfactory.ui.util;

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
import com.sap.mts.consumerfactory.ui.Messages;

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
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

public class OpenSoaManager extends AbstractRepositoryObjectCommandHandler {
	/**
	 * Holds the last event passed to execute, exposed through getEvent.
	 */
	private ExecutionEvent event = null;

	/**
	 * Objects without a URI are ignored, so no request or dialog occurs.
	 */
	protected Object execute(IProjectProvider projectProvider, IAdtObjectReference inputReference) {
		if (inputReference == null || inputReference.getUri() == null) {
			return null;
		}
		open(projectProvider.getProject(), inputReference.getUri(), inputReference.getName());
		return null;
	}

	/**
	 * Fetches the URI from backend and uses it to open the selected Consumer
	 * Factory in SOA Manager.
	 * 
	 * @param project   : the project
	 * @param uriString : defines the REST URI to access the Consumer Factory
	 * @param objName   : Name of the cf object.
	 */
	private Object openSOABrowser(IProject project, String uriString, String objName) {
		// Stays CANCEL unless the backend answers 200; open does not use the returned value.
		IStatus returnStatus = ValidationStatus.CANCEL_STATUS;

		IQueryParameter queryParameter = new QueryParameter("_action", "GETSOAMANAGERURI");

		// Session Creation : Start
		String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);

		// A new stateless session is created per call for the project's destination.
		ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
				.createSystemSessionFactory().createStatelessSession(destId);

		// RestResource Creation : Start
		URI netUri = URI.create(uriString);
		IRestResourceFactory adtRestResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
				.createRestResourceFactory();
		IRestResource restresource = adtRestResourceFactory.createRestResource(netUri, systemSession);

		// Query Creation : Start
		IResponse response = null;

		// POST carries only the action parameter; IResponse.class asks for the raw response, so
		// the body can be read as the URL.
		response = restresource.post(new NullProgressMonitor(), IResponse.class, queryParameter);

		// When there is a response from the backend, it is indicated by status code
		// 200(OK)
		if (response != null && response.getStatus() == 200) {
			try {
				// Locale.ENGLISH keeps case conversion independent of the default locale, where
				// rules such as the Turkish dotted i would change the name.
				IWebBrowser browser = PlatformUI.getWorkbench().getBrowserSupport().createBrowser(0,
						objName.toLowerCase(Locale.ENGLISH), null, objName.toUpperCase(Locale.ENGLISH));

				try {
					// Open the URL returned by the backend in the browser
					if (response.getBody() != null) {
						// A body that is not a valid URL throws MalformedURLException, an
						// IOException, which the inner catch prints.
						browser.openURL(new URL(response.getBody().toString()));
					} else {
						MessageDialog.openInformation(
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
								Messages.consumerFactoryUI_OpenSoaManager_errormsg_xmsg,
								Messages.consumerFactoryUI_OpenSoaManager_no_end_point_xmsg);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (PartInitException e) {
				e.printStackTrace();
			}
			// Set for any 200 response, including when the body was missing or the browser could
			// not be opened.
			returnStatus = ValidationStatus.OK_STATUS;
		}
		return returnStatus;
	}

	public void open(final IProject project, final String uriString, final String objName) {

		// Display.getCurrent is non-null only on the UI thread, so open must be called from it.
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
		try {
			// Not forked and not cancelable: the runnable runs on the UI thread and the user
			// cannot abort the request.
			dialog.run(false, false, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.consumerFactoryUI_OpenSoaManager_Opening_xmsg, 100);

					// Progress stops at 40 of 100 before the blocking request, and nothing more is
					// reported afterwards.
					monitor.worked(40);
					openSOABrowser(project, uriString, objName);
				}
			});
		} catch (InvocationTargetException e1) {
			e1.printStackTrace();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * The selection check has no effect on control flow; all of the work is done by the base
	 * handler.
	 */
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		setEvent(event);

		ISelection selection = getSelection(event);
		final boolean structuredSelection = selection instanceof StructuredSelection;

		super.execute(event);
		return null;
	}

	public ExecutionEvent getEvent() {
		return event;
	}

	public void setEvent(ExecutionEvent event) {
		this.event = event;
	}

}
