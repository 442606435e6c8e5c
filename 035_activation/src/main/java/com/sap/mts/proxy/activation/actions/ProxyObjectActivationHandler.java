/*
 * Activates a list of ADT object references for a project and reports the outcome in the
 * workbench. execute stores the references and project in fields and saves the active editor. It
 * then swaps each reference whose mapped file has a lock id for one whose URI carries that lock
 * handle as a query parameter. Activation runs in a progress dialog through a
 * ProxyActivationService built for the project's destination. A callback then replaces problem
 * markers, updates the status line and, when every error allows forcing, asks whether to run a
 * forced activation; matching editors are told of success by comparing their files' ADT URIs to
 * the references, ignoring case and query.
 */
package com.sap.mts.proxy.activation.actions;

import com.sap.adt.activation.AdtActivationPlugin;
import com.sap.adt.activation.AdtActivationResult;
import com.sap.adt.activation.checklist.Message;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.checkservice.IAdtCheckResult;
import com.sap.adt.tools.core.internal.checkservice.AdtMessageTypes;
import com.sap.adt.tools.core.internal.sfs.AdtRequestDataProvider;
import com.sap.adt.tools.core.markers.AdtMarkerServiceFactory;
import com.sap.adt.tools.core.markers.IAdtMarkerService;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.IAdtRequestDataProvider;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.adt.tools.core.ui.INonBlockingActivationSupport;
import com.sap.adt.tools.core.ui.editors.IAdtFormEditor;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.IAdtUriMappingService;
import com.sap.adt.tools.core.urimapping.UriMappingContext;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.adt.util.ui.dialogs.QuestionDialog;
import com.sap.mts.proxy.activation.ProblemsMarkersService;
import com.sap.mts.proxy.activation.internal.messages.Messages;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Action to activate the given xml object
 */
@SuppressWarnings("restriction")
public class ProxyObjectActivationHandler {

	/**
	 * Used to put blank lines between the error heading and the force question in the dialog text;
	 * two are appended in postActivation.
	 */
	private static final char CRLF = '\n';
	static final String NO_UNLOCK_AFTER_ACTIVATION = "com.sap.adt.activation.noUnlockAfterActivation";
	
	/**
	 * References passed to execute; read once in executeInternal to build the list that is
	 * actually sent to activation.
	 */
	private List<IAdtObjectReference> objRefList;
	/**
	 * Created at the start of executeInternal and shared by the lock-handle lookup, marker
	 * deletion and each activation runnable, so it must be set before those run.
	 */
	protected IAdtUriMappingService uriMappingService = null;
	/**
	 * Set by execute; its IAbapProject adapter supplies the destination id for the activation
	 * service, and it is the context for the URI-to-resource mappings here.
	 */
	protected IProject project = null;
	protected IEditorPart activeEditor1 = null;

	/**
	 * Executes to activate the given xml file 
	 * @param objectsTobeActivated - List of {@link IAdtObjectReference} to activate
	 * @param project - {@link IProject} object
	 */
	public Object execute(List<IAdtObjectReference> objectsTobeActivated, IProject project) throws ExecutionException {
		// execute must run before any other path in this class, since the helpers rely on these
		// two fields. Both paths of executeInternal return null.
		objRefList = objectsTobeActivated;
		this.project = project;
		return executeInternal();
	}
		
	/**
	 * Saves only the active editor of the active page. Returns false, which stops activation, when
	 * that editor is still dirty after saving; no active editor or a clean one counts as success.
	 */
	protected boolean saveDirtyEditors() {
		IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if (activeEditor != null && activeEditor.isDirty()) {
			activeEditor.doSave(new NullProgressMonitor());
			if (activeEditor.isDirty()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Execute the Activation service 
	 * @return - null
	 * @throws ExecutionException - ExecutionException
	 */
	private Object executeInternal() throws ExecutionException {
		uriMappingService = AdtUriMappingServiceFactory.createUriMappingService();

		// ** save dirty editors ** // 
		if(!saveDirtyEditors ())
			return null;
		
		// ** activation ** //
		final List<IAdtObjectReference> newList = new ArrayList<IAdtObjectReference>();
		// Each reference is added first so that addLockHandleforObjectRef can swap it for a
		// lock-handle version; without a lock id the plain reference stays. Example: references A
		// and B where only A's file has a lock id give [A', B].
		for(IAdtObjectReference objRef : objRefList) {
			newList.add(objRef);
			addLockHandleforObjectRef(newList, objRef);
		}

		// The progress service is only passed through to the callback, so that a forced re-run can
		// use the same one.
		IWorkbenchSiteProgressService progressService = (IWorkbenchSiteProgressService) getActivePart().getSite().getService(IProgressService.class);
		// Runs the first, non-forced activation; the callback runs only if it finished without
		// exception, and it receives the same newList, so markers and editor notices use the
		// lock-handle URIs.
		executeActivationInModalContext(progressService, false, new IPostActivationRunnable() {

			@Override
			public void postActivation(ActivationRunnable runnable) {
				ProxyObjectActivationHandler.this.postActivation(progressService, runnable, newList);
			}
			}, newList);
		return null;
		}
	
		/**
		 * Looks up the workspace file for the reference's URI; references that map to nothing or
		 * to a non-file resource are left as they are. A CoreException while reading the lock id
		 * is only logged, and the plain reference stays in the list.
		 */
		private void addLockHandleforObjectRef(final List<IAdtObjectReference> newList, IAdtObjectReference objRef) {
			UriMappingContext context = new UriMappingContext(project);
			IResource resource = uriMappingService.getPlatformResource(context, objRef.getUri());
			if ((resource != null) && (resource instanceof IFile)) {
				try {
	
					IAdtRequestDataProvider dataProvider = new AdtRequestDataProvider(((IFile) resource));
					IQueryParameter queryParameterForLockHandle = dataProvider.getQueryParameterForLockId();
					if (queryParameterForLockHandle != null) {
						IUriBuilder uriBuilder = new UriBuilder(objRef.getUri());
						uriBuilder.addQueryParameter(queryParameterForLockHandle.getKey(), queryParameterForLockHandle.getValue());
						IAdtObjectReference newRef = new AdtObjectReference(uriBuilder.getUri());
						newRef.setName(objRef.getName());
						newList.add(newRef);
						// Removing after adding replaces the plain reference with the lock-handle
						// one; remove drops the first element equal to objRef.
						newList.remove(objRef);
					}
				} catch (CoreException e) {
					IStatus status = new Status(IStatus.ERROR, "com.sap.mts.proxy.activation", e.getMessage(), e);
					StatusManager.getManager().handle(status, StatusManager.LOG);
				}
			}
		}
	
		/**
		 * Post Activation Processings 
		 * @param progressService - {@link IWorkbenchSiteProgressService}
		 * @param runnable - {@link ActivationRunnable}
		 * @param refList - List of {@link IAdtObjectReference} 
		 */
		private void postActivation(final IWorkbenchSiteProgressService progressService, 
									final ActivationRunnable runnable,
									final List<IAdtObjectReference> refList) {
			// remove old markers
			ProblemsMarkersService.deleteMarkers(refList, project, uriMappingService);
			
			// Old markers for these references are already gone at this point, so with a null
			// message list no new markers appear and the status line reports success.
			MessageList messageList = runnable.getMessages();
			EList<Message> messages = null;
			if (messageList != null) {
				// save the messages
				messages = messageList.getMsg();
	
				// create markers
				try {
					// A failure to create markers is logged and shown, and the method returns
					// before any status line update or editor notice.
					createMarkers(messageList, refList);
				} catch (CoreException e) {
					IStatus status = new Status(IStatus.ERROR, "com.sap.mts.proxy.activation", e.getMessage(), e);
					StatusManager.getManager().handle(status, StatusManager.LOG
							| StatusManager.SHOW);
					return;
				}
			}
			
			// check for errors
			if (messages != null) {
				// Forcing is offered only when there is at least one error and every error allows
				// forcing; a single error without force support rules it out.
				boolean errorForceSupported = false;
				boolean errorForceNotSupported = false;
				// Starts at -1, below IMarker's INFO (0), WARNING (1) and ERROR (2), so the loop
				// yields the highest mapped severity. Example: one warning plus one
				// force-supported error give maxSeverity 2 and isForceSupported true.
				int maxSeverity = -1;
				for (Message msg : messages) {
					int severity = AdtMessageTypes.mapMessageTypeToCheckResultSeverity(
							msg.getType()).toMarkerSeverity();
					maxSeverity = Math.max(maxSeverity, severity);
					if (severity == IMarker.SEVERITY_ERROR) {
						if (msg.isForceSupported()) {
							errorForceSupported = true;
						} else {
							errorForceNotSupported = true;
						}
					}
				}
				boolean isForceSupported = errorForceSupported && !errorForceNotSupported;
				// Info-only results fall to the else branch, which shows the success wording and
				// notifies editors as if there were no messages.
				if (maxSeverity >= IMarker.SEVERITY_WARNING) {
					showInfoInStatusbar(messages, refList);
					ProblemsMarkersService.showProblemsView();
					
					// error found
					Shell parent = getActivePart().getSite().getShell();
					String message = Messages.AbstractActivationAction_messagesDuringActivation_xmsg;
					// With warnings but no errors the method ends here, after the status line and
					// Problems view are updated; editors get no success notice on this path.
					if (maxSeverity == IMarker.SEVERITY_WARNING)
						return;
					
					message = Messages.AbstractActivationAction_errorsDuringActivation_xmsg + CRLF + CRLF;
					// Errors that cannot be forced end at the return below, with no dialog and no
					// editor notice.
					if (isForceSupported) {
						message += Messages.AbstractActivationAction_activateAnyway_xmsg;
						// ask the user whether to activate anyway
						final boolean doForcedActivation = openForceQuestionDialog(parent, message);
						if (doForcedActivation) {
							// activate in force
							final boolean[] res = new boolean[1];
							res[0] = true;
							// The forced run uses refList with its lock-handle URIs, and its own
							// callback handles the status line and editor notices instead of
							// re-entering this method.
							executeActivationInModalContext(progressService, true, new IPostActivationRunnable() {

								@Override
								public void postActivation(ActivationRunnable runnable) {
									// clear the error message in the status line
									AbapCoreUi.getStatusLineHelper().setErrorMessage(getActivePart(), null, null);
									res[0] = ProblemsMarkersService.showErrorsAfterForceActivation(runnable.getMessages());
									if (!res[0]) {
										notifyAllEditorsAboutActivationSuccess(refList);
									}
								}
								}, refList);
							return;
						}
						else { 
							return;
						}
					}
					return;
				} else {
					showInfoInStatusbar(null, refList);
				}
			} else {
				showInfoInStatusbar(null, refList);
			}
			notifyAllEditorsAboutActivationSuccess(refList);
		}
	
	/**
	 * Only editors that implement INonBlockingActivationSupport are notified; references with no
	 * open editor are skipped.
	 */
	private void notifyAllEditorsAboutActivationSuccess(List<IAdtObjectReference> refList) {
		for (IAdtObjectReference ref : refList) {
			URI uri = ref.getUri();
			IEditorPart part = findEditorForUri(uri);
			if (part != null && part instanceof INonBlockingActivationSupport) {
				((INonBlockingActivationSupport)part).onActivateSuccess();
			}
		}
	}

	/**
	 * Scans every page of the active window and returns the first editor whose file input, or any
	 * file of an ADT form editor, matches the URI; returns null when none does.
	 */
	private IEditorPart findEditorForUri(URI uri) {
		IWorkbenchPage pages[] = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPages();
		for (IWorkbenchPage p : pages) {
			IEditorReference refs[] = p.getEditorReferences();
			for (IEditorReference ref : refs) {
				IEditorPart e = ref.getEditor(false); // false -> do not restore state
				// Editors not yet restored give null here and are skipped, so they never match.
				if (e != null) {
					IEditorInput input = e.getEditorInput();
					if (input instanceof IFileEditorInput) {
						IFile f = ((IFileEditorInput)input).getFile();
						if (matches(uri, f))
							return e;
					}
					if (e instanceof IAdtFormEditor) {
						IAdtFormEditor fe = (IAdtFormEditor)e;
						List<IFile> allFiles = fe.getAllFiles();
						for (IFile f : allFiles) {
							if (matches(uri, f)) {
								return e;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Compares ignoring case and query string, so a reference carrying a lock-handle query still
	 * matches its file's ADT URI. Example: "/a/B?x=1" and "/a/b" both become "/a/b". A null on
	 * either side gives false.
	 */
	private boolean matches(URI uri, IFile f) {
		IAdtUriMappingService service = AdtUriMappingServiceFactory.createUriMappingService();
		URI adtUri = service.getAdtUri(f);
		if (uri != null && adtUri != null) {
			String uriString = uri.toString().toLowerCase(Locale.ENGLISH);
			uriString = removeQuery(uriString);
			String adtUriString = adtUri.toString().toLowerCase(Locale.ENGLISH);
			adtUriString = removeQuery(adtUriString);
			if (uriString.equals(adtUriString)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Cuts at the first '?'; a '?' at index 0 is left in place, because only a positive index
	 * cuts.
	 */
	private String removeQuery(String adtUriString) {
		int ind = adtUriString.indexOf("?");
		if (ind > 0)
			adtUriString = adtUriString.substring(0, ind);
		return adtUriString;
	}
	
	/**
	 * Opens QuestionDialog.  
	 * @param   parent  - {@link Shell} parent shell
	 * @param   message - {@link String}. The dialog's message
	 * @return						true if "Yes" button is pressed.
	 */
	protected boolean openForceQuestionDialog(Shell parent, String message) {
		boolean doForcedActivation = QuestionDialog.open(
				parent,
				Messages.AbstractActivationAction_activationResults_xmsg,
				message, 1);
		return doForcedActivation;		
	}
	
	/**
	 * Create markers
	 * @param messageList - {@link MessageList}
	 * @param  referenceList - {@link List<IAdtObjectReference>}
	 */
	private void createMarkers(MessageList messageList, List<IAdtObjectReference> referenceList) throws CoreException {
		IAdtMarkerService markerService = AdtMarkerServiceFactory.createMarkerService();
				
		// Markers are tied to one file only when exactly one reference was activated; see
		// getCheckedFileResource.
		IFile triggeringFile = (IFile) getCheckedFileResource(referenceList);
		IAdtCheckResult result = new AdtActivationResult(messageList, triggeringFile,
				"com.sap.adt.activation.abapActivationProblem");
		// Existing markers on the file are deleted before the new ones are created, so each
		// activation replaces the previous markers.
		markerService.deleteMarkers(triggeringFile);
		markerService.createMarkersFrom(result);
	}
	
	/**
	 * Return Active IWorkbenchPart
	 * @return the active workbench part
	 */
	private IWorkbenchPart getActivePart() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().getActivePart();
	}
	
	/**
	 * Show activation info in statusbar
	 * @param messages - {@link EList<Message>}
	 * @param  referenceList - {@link List<IAdtObjectReference>}
	 */
	private void showInfoInStatusbar(EList<Message> messages, List<IAdtObjectReference> referenceList) {
		// An empty list is treated like null and reports success.
		if ((messages == null) || (messages.isEmpty())) {
			// no messages: activation successful
			AbapCoreUi.getStatusLineHelper().setMessage(getActivePart(), null,	Messages.AbstractActivationHandler_ActivationSuccess_xmsg);
		}  else {
			// check if there are errors or warnings
			int maxSeverity = ProblemsMarkersService.getMaxSeverity(messages);
			// A severity outside the three IMarker values leaves the status line unchanged.
			switch (maxSeverity) {
				case IMarker.SEVERITY_INFO:
					Image infoImage = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_INFO_TSK");
					AbapCoreUi.getStatusLineHelper().setMessage(getActivePart(), infoImage, Messages.AbstractActivationHandler_ActivationInformed_xmsg);
					break;
				case IMarker.SEVERITY_WARNING:
					Image warningImage = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_WARN_TSK");
					AbapCoreUi.getStatusLineHelper().setMessage(getActivePart(), warningImage, Messages.AbstractActivationHandler_ActivationWarned_xmsg);
					break;
				case IMarker.SEVERITY_ERROR:
					Image errorImage = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK");
					AbapCoreUi.getStatusLineHelper().setErrorMessage(getActivePart(), errorImage, Messages.AbstractActivationHandler_ActivationFailed_xmsg);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Factory to return the activation service
	 * @param destination - Destination ID
	 * @return ActivationService
	 */
	public ProxyActivationService getActivationService(String destination) {
		// The compatibility graph analyzer and a new REST resource factory are obtained on each
		// call, so each activation run gets a service bound to the given destination.
		ICompatibilityGraphAnalyzer graphAnalyzer = AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destination);
		IRestResourceFactory resourceFactory = AdtRestResourceFactory.createRestResourceFactory();
		return new ProxyActivationService(destination, resourceFactory, graphAnalyzer, AdtActivationPlugin.getDefault());
	}
	
	/**
	 * Shows progress monitor for a certain runnable action.
	 * @param progressService - {@link IWorkbenchSiteProgressService}
	 * @param forceActivation - true if forceActivation
	 * @param postRunnable - {@link IPostActivationRunnable}
	 * @param referenceList - {@link List<IAdtObjectReference>}
	 * @return ActivationRunnable
	 */
	protected ActivationRunnable executeActivationInModalContext( 
			IWorkbenchSiteProgressService progressService,
			boolean forceActivation, IPostActivationRunnable postRunnable, List<IAdtObjectReference> referenceList) {
		// Stays null on every failure path; null is then returned and the callback is skipped.
		ActivationRunnable runnable = null;
		try {

			// The destination id comes from the IAbapProject adapter of the project field.
			IAbapProject abapProject = project.getAdapter(IAbapProject.class);
			String destId = abapProject.getDestinationData().getId();
			ProxyActivationService activationService = getActivationService(destId);

			runnable = new ActivationRunnable(forceActivation, project, activationService, uriMappingService, referenceList);
			
			runActivationInProgressMonitorDialog(runnable);

		} catch (InvocationTargetException e) {
			// Only the cause's localized message is shown; the exception itself is not attached to
			// the status.
			Throwable cause = e.getCause();
			IStatus status = new Status(IStatus.ERROR, "com.sap.mts.proxy.activation", cause.getLocalizedMessage());
			StatusManager.getManager().handle(status, StatusManager.SHOW);
			return null;
		} catch (InterruptedException e) {
			// user pressed cancel button - ignore
			return null;
		} catch (OperationCanceledException e) {
			// user pressed cancel button - ignore
			return null;
		} catch (OutDatedClientException e) {
			// Outdated-client errors go to the ADT status service instead of the StatusManager.
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
			return null;
		}
		// Runs on the calling thread after the dialog's run has returned.
		postRunnable.postActivation(runnable);
			
		return runnable;
	}
	
	/**
	 * Shows progress monitor for a certain runnable action.
	 * @param runnable - {@link ActivationRunnable} 
	 */
	protected void runActivationInProgressMonitorDialog(
			ActivationRunnable runnable) throws InvocationTargetException, InterruptedException {

		ProgressMonitorDialog dlg = new ProgressMonitorDialog(
				Display.getDefault().getActiveShell());
		// fork true runs the runnable in a separate thread while this call waits for it;
		// cancelable false gives the dialog no active cancel button.
		dlg.run(true, false, runnable);		
		
	}
	
	/**
	 * Returns the resource for which checks shall be performed.
	 * 
	 * @return the resource for which checks shall be performed
	 */
	private IResource getCheckedFileResource(List<IAdtObjectReference> referenceList) {
		// Zero or several references give null, and that null reaches createMarkers as the
		// triggering file.
		if (referenceList.size() == 1) {
			URI uri = referenceList.get(0).getUri();
			IAdtUriMappingService uriMapper = AdtUriMappingServiceFactory.createUriMappingService();
			return uriMapper.getPlatformResource(new UriMappingContext(project), uri);
		}
		return null;
	}
}
