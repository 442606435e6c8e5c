/*
 * Runs a selected service provider in the Web Services Explorer. launch takes the first tree node,
 * and open shows a non-forked progress dialog around openWSTEditor, which asks the backend for a
 * WSDL URL through getWSDLUrl. The reply steers the flow: NOT_ACTIVE or empty shows an information
 * dialog, and NOT_CONFIGURED asks the user and, on confirmation, retries with configure=WSDL. Any
 * other text is passed to the explorer as the wsdl launch option.
 */
package com.sap.mts.serviceprovider.ui.runastest;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;

import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Vector;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.wst.ws.internal.explorer.LaunchOption;
import org.eclipse.wst.ws.internal.explorer.WSExplorerLauncherCommand;
import org.eclipse.wst.ws.internal.explorer.plugin.ExplorerPlugin;

/**
 * 
 * RunAsLaunchShortcut
 *
 */

public class RunAsLaunchShortcut implements ILaunchShortcut
{
	/**
	 * Stands for an empty reply body, which openWSTEditor treats like NOT_ACTIVE.
	 */
	static final private String EMPTY = ""; //$NON-NLS-1$
	/**
	 * A reply equal to this, ignoring case, triggers the confirm dialog and a second request with
	 * configure=WSDL.
	 */
	static final private String NOT_CONFIGURED = "NC"; //$NON-NLS-1$
	/**
	 * Passed as the confirm argument of getWSDLUrl to select the query that adds configure=WSDL.
	 */
	static final private String WSDL = "WSDL"; //$NON-NLS-1$
	/**
	 * getWSDLUrl returns this itself on every kind of failure, and a server body equal to it,
	 * ignoring case, is treated the same way.
	 */
	static final private String NOT_ACTIVE = "NA"; //$NON-NLS-1$

	/**
	 * launch(ISelection, String)
	 *
	 * @param fSelection
	 * @param mode
	 */
	public void launch(ISelection fSelection, String mode)
	{

		// Only tree selections are handled. Any other selection kind, or a first element that is
		// not a repository node holding an AdtObjectReference, makes launch do nothing, and the
		// mode argument is never consulted.
		if (fSelection instanceof TreeSelection)
		{
			TreeSelection selection = (TreeSelection) fSelection;
			Object obj = selection.getFirstElement();
			if (obj instanceof AbapRepositoryBaseNode
					&& ((AbapRepositoryBaseNode) obj).getValue() instanceof AdtObjectReference)
			{
				AdtObjectReference value = (AdtObjectReference) ((AbapRepositoryBaseNode) obj).getValue();
				// The object's ADT URI string becomes the base of the GETWSDLURI request.
				open(((AbapRepositoryBaseNode) obj).getProject(), value.getUri().toString());
			}
		}
	}

	/**
	 * launch(IEditorPart, String)
	 *
	 * @param editor
	 * @param mode
	 */
	public void launch(IEditorPart editor, String mode)
	{
	}

	/**
	 * open(IProject, String)
	 *
	 * @param project
	 * @param uri
	 */
	public void open(final IProject project, final String uri)
	{
		// Display.getCurrent returns a display only on the UI thread, so open must be called from
		// there.
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());

		try
		{
			// With fork=false the runnable runs on the UI thread, and cancelable=false offers no
			// cancel button, so the dialog stays up while the blocking request and the launch run.
			dialog.run(false, false, new IRunnableWithProgress()
			{

				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.serviceprovider_OpenWSTestExplorer_progressBar_xmsg, 100);
					// Progress moves to 40 of 100 before the request so that the user sees
					// activity.
					monitor.worked(40);
					openWSTEditor(project, uri);
				}

			});
		}
		catch (InvocationTargetException e)
		{
			// Failures from the runnable are written to the plug-in log rather than shown to the
			// user.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
		catch (InterruptedException e)
		{
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	/**
	 * openWSTEditor(IProject, String)
	 *
	 * @param project
	 * @param uri
	 */
	public void openWSTEditor(IProject project, String uri)
	{
		WSExplorerLauncherCommand com = new WSExplorerLauncherCommand();
		com.setForceLaunchOutsideIDE(false);
		Vector launchOptionVector = new Vector();

		// The state and favorites locations are always passed to the explorer; the wsdl option is
		// added only once a usable URL is known.
		String stateLocation = (ExplorerPlugin.getInstance()).getPluginStateLocation();
		String defaultFavoritesLocation = (ExplorerPlugin.getInstance()).getDefaultFavoritesLocation();
		launchOptionVector.add(new LaunchOption("stateLocation", stateLocation)); //$NON-NLS-1$
		launchOptionVector.add(new LaunchOption("defaultFavoritesLocation", defaultFavoritesLocation)); //$NON-NLS-1$

		// The first request carries no configure flag; for example, uri /a/b becomes
		// /a/b?_action=GETWSDLURI.
		String wsdlURL = getWSDLUrl(project, uri, null);
		if (NOT_ACTIVE.equalsIgnoreCase(wsdlURL) || EMPTY.equalsIgnoreCase(wsdlURL))
		{
			MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					Messages.serviceprovider_OpenWSTTest_testExplorerDialogTitle_xgrp,
					Messages.serviceprovider_OpenWSTest_testExplorerError_xmsg);
		}
		else if (NOT_CONFIGURED.equalsIgnoreCase(wsdlURL))
		{
			// The second request is sent only if the user confirms; declining ends without a
			// launch.
			boolean confirm = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					Messages.serviceProvider_RunAsLaunchShortcut_confirm_dialog_xgrp,
					Messages.serviceProvider_RunAsLaunchShortcut_confirm_xmsg);
			if (confirm)
			{
				wsdlURL = getWSDLUrl(project, uri, WSDL);
				// A reply of NOT_ACTIVE or empty here ends with the same information dialog as the
				// first attempt.
				if (NOT_ACTIVE.equalsIgnoreCase(wsdlURL) || EMPTY.equalsIgnoreCase(wsdlURL))
				{
					MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							Messages.serviceprovider_OpenWSTTest_testExplorerDialogTitle_xgrp,
							Messages.serviceprovider_OpenWSTest_testExplorerError_xmsg);
				}
				else
				{
					launchOptionVector.add(new LaunchOption("wsdl", wsdlURL)); //$NON-NLS-1$
					// The raw Vector is turned into a typed array, with the options in the order
					// stateLocation, defaultFavoritesLocation, wsdl.
					com.setLaunchOptions((LaunchOption[]) launchOptionVector.toArray(new LaunchOption[] {}));
					// The explorer launch runs with a fresh NullProgressMonitor, so it reports no
					// progress to the dialog.
					com.execute(new NullProgressMonitor(), null);
				}
			}

		}
		else
		{
			// Any other reply text is taken unchanged as the WSDL URL.
			launchOptionVector.add(new LaunchOption("wsdl", wsdlURL)); //$NON-NLS-1$
			com.setLaunchOptions((LaunchOption[]) launchOptionVector.toArray(new LaunchOption[] {}));
			com.execute(new NullProgressMonitor(), null);
		}

	}

	/**
	 * Posts to the object URI with a GETWSDLURI action and returns the response body text. The
	 * confirm argument matters only when it equals WSDL ignoring case, which adds configure=WSDL.
	 * A null response, a status other than 200, a null body or any exception all become
	 * NOT_ACTIVE, so callers cannot tell these cases apart.
	 */
	private String getWSDLUrl(IProject project, String uri, String confirm)
	{
		StringBuilder uriString = new StringBuilder(uri);
		// Each call opens its own stateless session on the project's destination.
		String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
				.createSystemSessionFactory().createStatelessSession(destId);
		if (WSDL.equalsIgnoreCase(confirm))
		{
			// The query is appended as raw text, so uri must not already contain a query part.
			uriString.append("?_action=GETWSDLURI&configure=WSDL"); //$NON-NLS-1$
		}
		else
		{
			uriString.append("?_action=GETWSDLURI"); //$NON-NLS-1$
		}

		URI neturi = URI.create(uriString.toString());
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
				.createRestResourceFactory();
		IRestResource resource = restResourceFactory.createRestResource(neturi, systemSession);

		IResponse response = null;
		try
		{
			// An empty parameter array is passed because the query is already part of the URI.
			response = resource.post(new NullProgressMonitor(), IResponse.class, new IQueryParameter[] {});
			if (response == null || response.getStatus() != HttpURLConnection.HTTP_OK)
			{
				return NOT_ACTIVE;
			}
			else
			{
				if (response.getBody() == null)
					return NOT_ACTIVE;
				else
					return response.getBody().toString();
			}
		}
		catch (Exception e)
		{
			return NOT_ACTIVE;
		}
	}

	public RunAsLaunchShortcut()
	{
		super();

	}
}
