/*
 * Regenerates the proxy of a service interface by POSTing its name and namespace, plus an optional
 * transport number, to the ESR SCV resource, then opens the proxy in an editor. `init` runs a
 * transport check on the workspace file mapped from the interface's object reference and keeps the
 * result. `addPages` creates the transport selection page, and `createPageControls` hands the kept
 * check data to it, so both must run before the controls are built. `performFinish` schedules a
 * background job for the POST. A listener on that job schedules a UI job, which opens the editor
 * and the property sheet only when the POST job ends with the OK status.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.adt.tools.core.ui.Activator;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.IAdtUriMappingService;
import com.sap.adt.tools.core.urimapping.UriMappingContext;
import com.sap.adt.transport.AdtTransportServiceFactory;
import com.sap.adt.transport.IAdtTransportCheckData;
import com.sap.adt.transport.IAdtTransportService;
import com.sap.adt.transport.ui.internal.widgets.TransportSelectionWizardPage;
import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.mm.esr.impl.ServiceInterface;

import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * This class implements a wizard to regenerate a proxy
 *
 */
public class RegenerationWizard extends Wizard implements IWorkbenchWizard {

	// SCV resource URI
	private static final String SAP_BC_ESR_SCV = "/sap/bc/esproxy/esrscv"; //$NON-NLS-1$

	// object reference of the service interface
	private final IAdtObjectReference adtRef;

	// Service Interface
	private final ServiceInterface serviceInterface;

	// project
	private final IProject project;

	// TransportSelectionWizardPage
	private TransportSelectionWizardPage transportPage;

	// AdtTransportCheckData
	private IAdtTransportCheckData checkData;

	/**
	 * Constructor of the class
	 *
	 * @param adtRef
	 *            {@link IAdtObjectReference}
	 * @param serviceInterface
	 *            {@link ServiceInterface}
	 * @param project
	 *            {@link IProject}
	 */
	public RegenerationWizard(final IAdtObjectReference adtRef, final ServiceInterface serviceInterface, final IProject project) {

		this.adtRef = adtRef;
		this.serviceInterface = serviceInterface;
		this.project = project;

		this.setWindowTitle(Messages.esr_RegenerationWizard_windowTitle_xgrp);
	}

	@Override
	public boolean performFinish() {

		/*-
		 * Create job to trigger regeneration
		 */
		final Job creationJob = new Job(Messages.esr_RegenerationWizard_monitor_xmsg) {

			@Override
			protected IStatus run(final IProgressMonitor monitor) {

				// Starts as the cancel status and becomes OK only on an HTTP 200 reply; a null
				// response or any other code leaves it cancelled, so the editor job is never
				// scheduled.
				IStatus status = ValidationStatus.CANCEL_STATUS;

				monitor.beginTask(null, 30);
				monitor.worked(10);

				// build url
				final StringBuilder uriString = new StringBuilder(SAP_BC_ESR_SCV);

				// The interface is identified by these two query parameters rather than by text
				// appended to the path, so the base URI stays the bare constant.
				IQueryParameter param1 = new QueryParameter("ifr_name", RegenerationWizard.this.serviceInterface.getName());
				IQueryParameter param2 = new QueryParameter("ifr_namespace", RegenerationWizard.this.serviceInterface.getNamespace());

				// The project's destination id selects the backend system for a stateless session,
				// so no connection state is kept between requests.
				final String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(RegenerationWizard.this.project);

				ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
						.createSystemSessionFactory().createStatelessSession(destId);

				URI neturi = URI.create(uriString.toString());
				IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
						.createRestResourceFactory();
				IRestResource resource = restResourceFactory.createRestResource(neturi, systemSession);

				/*-
				 * Make a POST request to regenerate resource.
				 */
				IResponse response = null;
				// `getTransportRequest` is called from the job thread here and again for the
				// parameter; each call reads the page and stores the number as last used for the
				// destination. A null number sends the request without `corrNr`.
				if (RegenerationWizard.this.getTransportRequest() != null) {
					final IQueryParameter param3 = new QueryParameter("corrNr", RegenerationWizard.this.getTransportRequest());
					response = resource.post(monitor, IResponse.class, param1, param2, param3);
				} else {
					response = resource.post(monitor, IResponse.class, param1, param2);
				}

				if (response != null && response.getStatus() == 200) {
					// `ValidationStatus` inherits `OK_STATUS` from `Status`, so this is the same
					// instance that the listener's `equals` test matches.
					status = ValidationStatus.OK_STATUS;
					monitor.worked(30);
				}

				monitor.done();

				return status;
			}
		};

		// Set this job as a user triggered type.
		creationJob.setUser(true);
		// The POST job is scheduled before its listener is attached below; the listener decides
		// whether the editor job ever runs.
		creationJob.schedule();

		// A `UIJob` runs on the display thread, which the editor navigation and `showView` need.
		final UIJob openEditorJob = new UIJob(Display.getDefault(), Messages.esr_RegenerationWizard_name_xmsg) {

			@Override
			public IStatus runInUIThread(final IProgressMonitor monitor) {
				try {
					monitor.beginTask(Messages.esr_RegenerationWizard_progressBarOpenEditior_xmsg, 30);
					monitor.worked(10);

					// Get proxy URI and trigger opening of proxy in editor
					// view
					RegenerationWizard.this.openEditor(RegenerationWizard.this.project,
							RegenerationWizard.this.serviceInterface.getCategory(), RegenerationWizard.this.serviceInterface.getProxyURI());
					monitor.worked(30);
					monitor.done();

					/*-
					 * show Property view - "proxy definition details"
					 */
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
							.showView("org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
				} catch (final CoreException e) {
					// A `CoreException` from opening the editor or the property view is logged,
					// and its own status becomes the job result.
					Activator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.adt.tools.core.ui", e.getMessage(), e)); //$NON-NLS-1$
					return e.getStatus();
				}

				return Status.OK_STATUS;
			}

		};

		// Chain to execute open editor job after regenerate proxy
		// Set this job as a user triggered type.
		openEditorJob.setUser(true);

		// Runs when the POST job finishes; the editor job is scheduled only when the POST job's
		// result is the shared OK status instance.
		creationJob.addJobChangeListener(new JobChangeAdapter() {

			@Override
			public void done(final IJobChangeEvent event) {

				if (creationJob.getResult().equals(Status.OK_STATUS)) {
					openEditorJob.schedule();
				}

				super.done(event);
			}

		});

		//refresh ESR Browser view
		ESRViewUtil.refreshEsrBrowserView(true);

		// Returns at once, so the wizard closes while regeneration is still running; the browser
		// refresh above also runs without waiting for the job.
		return true;
	}

	@Override
	public void addPages() {
		super.addPages();

		// Get transport destination
		final String destination = this.getDestination(this.project);

		// The transport service is bound to the project's destination; for a null project the
		// destination passed here is null.
		this.transportPage = new TransportSelectionWizardPage(AdtTransportServiceFactory.createTransportService(destination));

		this.addPage(this.transportPage);
	}

	/**
	 * get destination for given ABAP project
	 *
	 * @param project
	 *            {@link IProject}
	 * @return destination id
	 */
	private String getDestination(final IProject project) {

		String destination = null;

		// Without a project no adapter lookup happens and the destination stays null.
		if (project != null) {

			final IAbapProject aProject = project.getAdapter(IAbapProject.class);
			destination = aProject.getDestinationId();
		}
		return destination;
	}

	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection selection) {

		final String destination = this.getDestination(this.project);

		final IAdtTransportService transportService = AdtTransportServiceFactory.createTransportService(destination);

		// The object reference's URI string is turned into a `URI` and then mapped to a workspace
		// file, which is the object the transport check runs against.
		final IFile file = this.getFile(this.getURI(this.adtRef.getUri()), this.project);

		// The check result is kept only in the field until `createPageControls` passes it to the
		// transport page.
		this.checkData = transportService.check(file, null, false);
	}

	/**
	 * get uri
	 *
	 * @param uriString
	 *            uri
	 * @return {@link URI}
	 */
	private URI getURI(final String uriString) {

		URI uri = null;

		try {
			// A malformed string is logged and yields null, which is then handed on to `getFile`.
			uri = new URI(uriString);
		} catch (final URISyntaxException e) {
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.adt.tools.core.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
		return uri;
	}

	/**
	 * get the file for the adt uri
	 *
	 * @param uri
	 *            uri
	 * @param project
	 *            {@link IProject}
	 * @return {@link IFile}
	 */
	protected IFile getFile(final URI uri, final IProject project) {

		final IAdtUriMappingService uriMapper = AdtUriMappingServiceFactory.createUriMappingService();
		// Whatever resource the mapping service returns for the project context is cast to
		// `IFile`.
		return (IFile) uriMapper.getPlatformResource(new UriMappingContext(project), uri);
	}

	@Override
	public void createPageControls(final Composite pageContainer) {
		// Controls are created first, then the check data is set on the page; this relies on
		// `addPages` having created `transportPage` and on `init` having filled `checkData`.
		super.createPageControls(pageContainer);
		// Set the check data to TransportSelectionWizardPage
		this.transportPage.setCheckData(this.checkData);
	}

	/**
	 * Get transport number
	 *
	 * @return transport number
	 */
	public String getTransportRequest() {

		// Before `addPages` has run there is no page, so the result is null.
		final String transport = this.transportPage == null ? null : this.transportPage.getTransportRequestNumber();

		final String destinationId = this.getDestination(this.project);

		// The number, even a null one, is saved as the last used for this destination whenever a
		// destination exists.
		if (destinationId != null) {
			AbapCoreUi.getInstance().setLastUsedTransportRequestNumber(destinationId, transport);
		}

		return transport;
	}

	/**
	 * This method opens an editor
	 *
	 * @param project
	 *            The abap project
	 * @param proxyType
	 *            proxy type
	 * @param proxyURI
	 *            proxy URI
	 */
	private void openEditor(final IProject project, final String proxyType, final String proxyURI) {

		// Create target adt object reference
		final IAdtObjectReference adtObjectReference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();

		// The URI and type alone identify the target that the navigation service opens in the
		// project.
		adtObjectReference.setUri(proxyURI);
		adtObjectReference.setType(proxyType);

		AdtNavigationServiceFactory.createNavigationService().navigate(project, adtObjectReference, true);
	}
}
