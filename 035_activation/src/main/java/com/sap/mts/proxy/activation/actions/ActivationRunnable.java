/*
 * Runs one activation of a list of ADT object references as a progress-reporting operation and
 * then tidies up the workspace. run sets the task name and calls taskActivate, which activates
 * through ProxyActivationService, retrying when the backend reports an invalid lock handle, then
 * pulls fresh content for semantic files, unlocks the objects if the result has no errors, deletes
 * activation problem markers and keeps the message list for getMessages. A scheduling rule can be
 * set with setRule before run; otherwise synchronization uses the workspace root. Any failure
 * inside run reaches the caller wrapped in an InvocationTargetException.
 */
package com.sap.mts.proxy.activation.actions;

import com.sap.adt.activation.ActivationException;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.IUriParser;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.communication.resources.UriParser;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.internal.checkservice.AdtMessageTypes;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.editors.AdtFormEditorService;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.IAdtUriMappingService;
import com.sap.adt.tools.core.urimapping.IResourceEntityLocation;
import com.sap.adt.tools.core.urimapping.IUriMappingContext;
import com.sap.adt.tools.core.urimapping.UriMappingContext;
import com.sap.adt.util.configuration.AdtConfiguration;
import com.sap.mts.proxy.activation.internal.messages.Messages;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.semantic.ISemanticFile;
import org.eclipse.core.resources.semantic.SyncDirection;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.statushandlers.StatusManager;

public class ActivationRunnable implements IRunnableWithProgress {
	/**
	 * Key of the exception property that names the object whose lock handle was rejected.
	 */
	static final String EXC_PROPERTY_URI = "URI";
	/**
	 * Exception type the backend reports for a rejected lock handle; only this type triggers a
	 * retry.
	 */
	static final String EXCEPTION_RESOURCE_INVALID_LOCK_HANDLE = "ExceptionResourceInvalidLockHandle";
	/**
	 * Passed through to every activation call, including retries.
	 */
	private final boolean force;
	IProject project;
	private final ProxyActivationService activationService;
	private final List<IAdtObjectReference> referenceList;
	private MessageList messageList;
	private final IAdtUriMappingService uriMappingService;
	/**
	 * Optional rule for the synchronization step; filled with the workspace root on first use if
	 * still null.
	 */
	private ISchedulingRule schedulingRule;
	
	public ActivationRunnable(boolean force, IProject project, ProxyActivationService activationService, IAdtUriMappingService uriMappingService, List<IAdtObjectReference> referenceList) {
		this.force = force;
		this.project = project;
		this.activationService = activationService;
		this.uriMappingService = uriMappingService ;
		this.referenceList = referenceList;
	}
	
	public void setRule(ISchedulingRule rule) {
		schedulingRule = rule;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			String msg;
			// One reference gets a message naming the object; any other count uses the generic
			// worklist text.
			if (referenceList.size() == 1)
				msg = NLS.bind(Messages.AbstractActivationHandler_activatingObject_xmsg, referenceList.get(0).getName());
			else
				msg = Messages.ActivationAction_ActivatingWorklist_xmsg;
			monitor.beginTask(msg, 1);

			taskActivate(referenceList, monitor);
			monitor.worked(1);
		} catch (Exception ex) {
			// Checked and unchecked failures alike are wrapped, as IRunnableWithProgress only
			// declares these two exceptions; done still runs in finally.
			throw new InvocationTargetException(ex);
		} finally {
			monitor.done();
		}
	}
	
	private void clearInvalidLockHandle(List<IAdtObjectReference> referenceList, String uri) throws ActivationException {
		URI adtUri  = URI.create(uri);				
		
		// The cast assumes the URI maps to a file; the lock handle kept for that file is reset
		// before the reference URI is rewritten.
		IFile file = (IFile) uriMappingService.getPlatformResource(new UriMappingContext(project), adtUri);
		resetLockHandle(file);

		// remove lockHandle query param
		URI newUri;
		try {
			// Copies scheme, authority, path and fragment but no query, then re-adds every
			// parameter except lockHandle; for example path?lockHandle=L&v=1 becomes path?v=1.
			newUri = new URI(adtUri.getScheme(), adtUri.getRawAuthority(), adtUri.getRawPath(), null, adtUri.getRawFragment());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}

		IUriParser uriParser = new UriParser(adtUri);
		Map<String, String> queryParameters = uriParser.getQueryParameters();
		queryParameters.remove("lockHandle");
		IUriBuilder uriBuilder = new UriBuilder(newUri);
		for (Map.Entry<String, String> queryParamEntry : queryParameters.entrySet()) {
			uriBuilder.addQueryParameter(queryParamEntry.getKey(), queryParamEntry.getValue());
		}
		newUri = uriBuilder.getUri();

		// update list with data from received exception
		for (IAdtObjectReference objectReference : referenceList) {
			// Only the first reference whose URI equals the one from the exception is updated; the
			// list is changed in place, so the retry sends the new URI.
			if (adtUri.equals(objectReference.getUri())) {
				objectReference.setUri(newUri);
				break;
			}
		}
	}

	void resetLockHandle(IFile file) {
		AdtFormEditorService.resetLockHandle(file);
	}
	
	/**
	 * Holds the result of the last completed taskActivate; stays null before that or when the run
	 * was cancelled before the end.
	 */
	MessageList getMessages() {
		return messageList;
	}

	protected IResourceEntityLocation getResourceEntityLocationFromAdtUri(URI adtUri) {
		IUriMappingContext mappingContext = new UriMappingContext(project);
		// Uses a freshly created mapping service rather than the one given to the constructor.
		IAdtUriMappingService uriMappingService = AdtUriMappingServiceFactory.createUriMappingService();
		return uriMappingService.getPlatformResourceEntityLocation(mappingContext, adtUri);		
	}
	
	protected void deleteMarkers() throws CoreException {
		// Unlike ProblemsMarkersService.deleteMarkers, subtypes of the marker type are kept
		// because includeSubtypes is false.
		project.deleteMarkers("com.sap.adt.activation.abapActivationProblem", false, IResource.DEPTH_INFINITE);		
	}

	private void taskActivate(List<IAdtObjectReference> referenceList, IProgressMonitor monitor) throws ActivationException, CoreException {
		MessageList theMessageList = callActivationServiceAndRetryIfLockHandleInvalid(referenceList, monitor, null);

		// The first reference alone decides: a name starting with SCEN, compared in upper case
		// with the English locale, skips synchronization for the whole list.
		IAdtObjectReference reference = referenceList.get(0);
		if (!reference.getName().toUpperCase(Locale.ENGLISH).startsWith("SCEN"))
		{
			synchronizeFilesWithFromRemote(referenceList, monitor);
		}
		// On cancellation the method leaves before unlocking, deleting markers and storing
		// messages, so getMessages still returns the earlier value.
		if (monitor != null && monitor.isCanceled())
			return;

		// Objects stay locked when any message has error severity; warnings alone still allow
		// unlocking.
		if (!containsErrors(theMessageList))
			unlockFiles(referenceList, monitor);

		deleteMarkers();

		// keep info about the problems initiator
		messageList = theMessageList;
	}

	private boolean containsErrors(MessageList theMessageList) {
		if (theMessageList == null)
			return false;
		EList<com.sap.adt.activation.checklist.Message> list = theMessageList.getMsg();
		if (list == null)
			return false;
		// Returns at the first error-severity message; null lists count as error-free.
		for (com.sap.adt.activation.checklist.Message m : list) {
			int severity = AdtMessageTypes.mapMessageTypeToCheckResultSeverity(m.getType()).toMarkerSeverity();
			if (severity == IMarker.SEVERITY_ERROR)
				return true;
		}
		return false;
	}

	protected void unlockFiles(List<IAdtObjectReference> list, IProgressMonitor monitor) {
		// Setting this system property to true turns unlocking off entirely.
		if (AdtConfiguration.getBooleanSystemProperty("com.sap.adt.activation.noUnlockAfterActivation", false)) {
			return;
		}
		IAdtUriMappingService uriMapper = AdtUriMappingServiceFactory.createUriMappingService();
		ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
		for (IAdtObjectReference ref : list) {
			URI uri = ref.getUri();
			IResource resource = uriMapper.getPlatformResource(new UriMappingContext(project), uri);
			// References that do not map to a file, and files that are not locked, are passed
			// over.
			if (resource instanceof IFile) {
				if (sfsUtil.isLocked((IFile) resource)) {
					sfsUtil.unlockDevelopmentObject((IFile) resource);
				}
			}
		}
	}
	
	void synchronizeFilesWithFromRemote(final List<IAdtObjectReference> referenceList, IProgressMonitor monitor) {
		// Default set here so the operation always runs under a rule; it stays set for later
		// calls.
		if (schedulingRule == null)
			schedulingRule = ResourcesPlugin.getWorkspace().getRoot();
		// WorkspaceModifyOperation runs the content updates as one workspace operation under the
		// scheduling rule.
		WorkspaceModifyOperation runner = new WorkspaceModifyOperation(schedulingRule) {
			@Override
			protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
				monitor.beginTask(null, referenceList.size());
				for (IAdtObjectReference ref : referenceList) {
					IResourceEntityLocation resourceEntityLocation = getResourceEntityLocationFromAdtUri(ref.getUri());
					if (resourceEntityLocation != null) {
						IResource resource = resourceEntityLocation.getResource();
						Object sFileObject = resource.getAdapter(ISemanticFile.class);
						// Only resources that adapt to ISemanticFile, exist locally and still
						// exist on the backend receive incoming content; others just advance
						// progress.
						if (sFileObject != null && resource.exists()) {
							ISemanticFile sfile = (ISemanticFile) sFileObject;
							ISfsUtil util = getSfsUtil();
							if (util.existsFileRemote((IFile) resource, monitor)) {
								// INCOMING pulls backend content into the local file; the option
								// flags are 0.
								sfile.synchronizeContentWithRemote(SyncDirection.INCOMING, 0, monitor);
							}
						}
					}
					monitor.worked(1);
				}
			}
		};
		try {
			// The operation consumes one unit of the caller's monitor.
			runner.run(new SubProgressMonitor(monitor, 1));
		} catch (Exception e) {
			// Failures only log a warning, without the exception attached, and do not stop the
			// rest of the activation flow.
			IStatus status = new Status(IStatus.WARNING, "com.sap.mts.proxy.activation", e.getMessage());
			StatusManager.getManager().handle(status, StatusManager.LOG);
		}
	}

	protected ISfsUtil getSfsUtil() {
		return SfsUtilFactory.createSfsUtil();
	}

	/**
	 * Recursive retry: the set records URIs already retried, so each object gets one retry and a
	 * second invalid lock handle for it aborts with a new ActivationException.
	 */
	protected MessageList callActivationServiceAndRetryIfLockHandleInvalid(List<IAdtObjectReference> referenceList, IProgressMonitor monitor,
			Set<String> objectsWithInvalidLockHandle) throws ActivationException {
		MessageList theMessageList = null;
		try {
			theMessageList = activationService.activate(referenceList, force);
		} catch (ActivationException ex) {
			Throwable cause = ex.getCause();
			// Only a ResourceException of the invalid lock handle type carrying a URI property is
			// retried; anything else rethrows the original exception.
			if (!(cause instanceof ResourceException))
				throw ex;
			ResourceException resourceException = (ResourceException) cause;
			if (!EXCEPTION_RESOURCE_INVALID_LOCK_HANDLE.equals(resourceException.getExceptionType()))
				throw ex;

			String uri = (String) resourceException.getExceptionData().getProperties().get(EXC_PROPERTY_URI);
			if (uri == null)
				throw ex;

			// Created on the first retry, since the first caller passes null.
			if (objectsWithInvalidLockHandle == null)
				objectsWithInvalidLockHandle = new HashSet<String>();
			if (objectsWithInvalidLockHandle.contains(uri))
				throw new ActivationException(MessageFormat.format("Activation retry attempt aborted, because already tried for object {0}",
						new Object[] { uri }), cause);
			objectsWithInvalidLockHandle.add(uri);

			clearInvalidLockHandle(referenceList, uri);

			// The retry passes the same set, so objects retried earlier stay recorded across
			// nested calls.
			theMessageList = callActivationServiceAndRetryIfLockHandleInvalid(referenceList, monitor, objectsWithInvalidLockHandle);
		}
		return theMessageList;		
	}

}
