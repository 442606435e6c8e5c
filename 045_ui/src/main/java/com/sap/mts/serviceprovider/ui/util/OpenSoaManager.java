/*
 * Command handler that opens the SOA management web page for a selected service provider in a
 * workbench browser. The protected execute passes the object's URI and name to open, which shows a
 * non-forked progress dialog around openSOABrowser. That method posts a GETSOAMANAGERURI action to
 * the object URI. On a 200 reply it opens the body text as a URL in a new browser named after the
 * object, or shows an information dialog when the body is null.
 */
package com.sap.mts.serviceprovider.ui.util;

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
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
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
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

/**
 * 
 * OpenSoaManager
 *
 */

public class OpenSoaManager extends AbstractRepositoryObjectCommandHandler
{
	/**
	 * Holds the last event passed to execute, exposed through getEvent.
	 */
	private ExecutionEvent event = null;

	/**
	 * execute(IProjectProvider, IAdtObjectReference)
	 *
	 * @param projectProvider
	 * @param reference
	 * @return
	 */
	@Override
	protected Object execute(IProjectProvider projectProvider, IAdtObjectReference reference)
	{
		if (reference != null && reference.getUri() != null)
		{
			// reference.getName() must be non-null here, because its toString is called and the
			// name later supplies the browser id and tooltip.
			open(projectProvider.getProject(), reference.getUri().toString(), reference.getName().toString());
		}
		return null;
	}

	/**
	 * Returns CANCEL_STATUS for a null or non-200 response and OK_STATUS otherwise, even when
	 * opening the browser failed and was only logged. open does not use the result.
	 */
	private Object openSOABrowser(IProject project, String uri, String objName)
	{
		IStatus status = ValidationStatus.CANCEL_STATUS;

		// The action is sent as a query parameter object rather than being appended to uri.
		IQueryParameter actionParam = new QueryParameter("_action", "GETSOAMANAGERURI"); //$NON-NLS-1$ //$NON-NLS-2$
		String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
				.createSystemSessionFactory().createStatelessSession(destId);

		URI neturi = URI.create(uri.toString());
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
				.createRestResourceFactory();
		IRestResource resource = restResourceFactory.createRestResource(neturi, systemSession);

		IResponse response = null;

		// Exceptions from post are not caught in this method and propagate out through the
		// runnable in open.
		response = resource.post(new NullProgressMonitor(), IResponse.class, actionParam);
		if (response == null || response.getStatus() != HttpURLConnection.HTTP_OK)
		{
			status = ValidationStatus.CANCEL_STATUS;
		}
		else
		{
			try
			{

				// Uses style 0, the lower-case object name as the browser id and the upper-case
				// name as the tooltip; for example, ZMyProv gives zmyprov and ZMYPROV.
				// Locale.ENGLISH keeps the case mapping independent of the default locale.
				IWebBrowser browser = PlatformUI.getWorkbench().getBrowserSupport().createBrowser(0, objName.toLowerCase(Locale.ENGLISH), null, objName.toUpperCase(Locale.ENGLISH));

				try
				{
					if (response.getBody() != null)
					{
						// A body that is not a well-formed URL raises MalformedURLException, an
						// IOException, which the inner catch logs.
						browser.openURL(new URL(response.getBody().toString()));
					}
					else
					{
						MessageDialog.openInformation(
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
								Messages.serviceprovider_OpenSoaManager_errorTitle_xgrp,
								Messages.serviceprovider_OpenSoaManager_activateAndTryError_xmsg);
					}

				}
				catch (IOException e)
				{
					Activator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
				}

			}
			catch (PartInitException e)
			{
				// A PartInitException from creating the browser or from openURL is logged here.
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
			}

			// Set whenever a 200 reply arrived, whether or not a page was shown.
			status = ValidationStatus.OK_STATUS;
		}

		return status;
	}

	/**
	 * open(IProject, String, String)
	 *
	 * @param project
	 * @param uri
	 * @param objName
	 */
	public void open(final IProject project, final String uri, final String objName)
	{
		// Display.getCurrent yields a display only on the UI thread, so open must be called from
		// there.
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());

		try
		{
			// fork=false keeps the runnable on the UI thread, which SWT needs for creating the
			// browser and dialogs, and cancelable=false offers no cancel button.
			dialog.run(false, false, new IRunnableWithProgress()
			{

				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.serviceprovider_OpenSoaManager_progressBar_xmsg, 100);
					// Progress moves to 40 of 100 before the blocking request.
					monitor.worked(40);
					openSOABrowser(project, uri, objName);
				}

			});
		}
		catch (InvocationTargetException e)
		{
			// Errors from the runnable are only written to the plug-in log.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
		catch (InterruptedException e)
		{
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	/**
	 * execute(ExecutionEvent)
	 *
	 * @param event
	 * @return
	 * @throws ExecutionException
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		// Stores the event for getEvent before handing it to the base handler.
		setEvent(event);
		ISelection selection = getSelection(event);

		if (!(selection instanceof StructuredSelection))
		{
		}
		super.execute(event);
		return null;
	}

	/**
	 * getEvent()
	 *
	 * @return
	 */
	public ExecutionEvent getEvent()
	{
		return event;
	}

	/**
	 * setEvent(ExecutionEvent)
	 *
	 * @param event
	 */
	public void setEvent(ExecutionEvent event)
	{
		this.event = event;
	}
}
