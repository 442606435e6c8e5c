/*
 * Implements a workbench command that lets the user pick an ABAP project, makes sure they are
 * logged on to its system, and then asks that system for the SOA Manager address. execute opens
 * SOAStartupConfigurationDialog and passes the chosen project to ensureLoggedOn. It then sends a
 * stateless GET to a fixed path over the project's destination and opens the returned body as a
 * URL in a workbench browser. If the reply or its body is missing, an information dialog asks the
 * user to try again. Cancelling the dialog or failing to log on ends the command with no further
 * action.
 */
package com.sap.mts.soamanager.ui.action;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.mts.soamanager.ui.Messages;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Command handler that asks for an ABAP project and opens the SOA Manager
 * of that project's system in a web browser.
 */
public class OpenSOAManager extends AbstractHandler {
	/**
	 * This server-relative path is the resource that is queried; its plain-text reply is read as
	 * the address to open.
	 */
	private final static String SAP_BC_PROXY_SOA_MANAGER = "/sap/bc/esproxy/soamanager"; //$NON-NLS-1$
	/**
	 * This is the only content type given to the compatibility filter, and it matches the text
	 * body that is turned into a URL.
	 */
	private final static String CONTENT_TYPE = "text/plain"; //$NON-NLS-1$

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The shell of the active window is the parent of the project dialog; execute returns null
		// on every path.
		final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		final SOAStartupConfigurationDialog dialog = new SOAStartupConfigurationDialog(shell);
		if (dialog.open() == Window.OK) {
			if (this.ensureLoggedOn(dialog.getProject())) {
				// The project name is used as the id of the browser that is created below.
				String editorName = dialog.getProject().getName();
				try {
					StringBuilder uriString = new StringBuilder(SAP_BC_PROXY_SOA_MANAGER);
					final String destId = AbapCore.getInstance()
							.getAbapProjectService()
							.getDestinationId(dialog.getProject());
					// The stateless session is built from the project's destination id, so the
					// request goes to that project's system.
					final ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
							.createSystemSessionFactory()
							.createStatelessSession(destId);
					final URI neturi = URI.create(uriString.toString());

					IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
							.createRestResourceFactory();
					final IRestResource resource = restResourceFactory
							.createRestResource(neturi, systemSession);

					// One filter instance is registered for both request and response; an
					// OutDatedClientException raised through it is passed to the ADT status
					// service below.
					final IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
							.createFilter(new String[] { CONTENT_TYPE });
					resource.addRequestFilter(compatibilityFilter);
					resource.addResponseFilter(compatibilityFilter);
					IResponse response = null;

					response = resource
							.get(new NullProgressMonitor(),
									IResponse.class, new IQueryParameter[] {});

					// No browser is opened when the response or its body is null; the user only
					// gets the try-again message.
					if (response != null && response.getBody() != null) {
						final IWebBrowser browser = PlatformUI.getWorkbench().getBrowserSupport()
						.createBrowser(editorName);
						// The body text is taken whole as an absolute URL; text that is not a
						// valid URL raises MalformedURLException.
						browser.openURL(new URL(response.getBody().toString()));
					} else {
						MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), Messages.soaManager_OpenSoaManager_errorDialogTitle_xgrp,
								Messages.soaManager_OpenSoaManager_TryAgain_xmsg);

					}
				} catch (final OutDatedClientException e) {
					// Outdated-client errors go to the ADT status service, while browser and URL
					// exceptions are only printed as stack traces, with no dialog.
					AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
				} catch (final PartInitException e) {
					e.printStackTrace();
				} catch (final MalformedURLException e) {
					e.printStackTrace();
				}

			}
		}
		return null;
	}


	/**
	 * Checks that a user is logged on.
	 */
	protected boolean ensureLoggedOn(final IProject project) {
		IStatus status = AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project);
		// Error statuses are both shown and logged. The method returns true only for an OK status,
		// so a cancel or warning status also stops the command, without a dialog here.
		if (status.matches(IStatus.ERROR)) {
			StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.LOG);
		}
		return status.isOK();
	}

}
