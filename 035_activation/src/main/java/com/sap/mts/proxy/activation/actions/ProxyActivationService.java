/*
 * Sends activation requests for ABAP object references to a backend over REST and reads back the
 * backend's list of inactive objects. Each request builds a fresh stateless resource, registers
 * the object-reference and check-list content handlers, and installs one compatibility filter on
 * both the request and the response. The activate overloads funnel into the two-argument form,
 * which posts the references with action query parameters. activateFiles first turns workspace
 * files into references, carrying any lock handle, and re-synchronizes the files when no message
 * list comes back.
 */
package com.sap.mts.proxy.activation.actions;

import com.sap.adt.activation.ActivationException;
import com.sap.adt.activation.CheckException;
import com.sap.adt.activation.IActivationPlugin;
import com.sap.adt.activation.IAdtActivationResult;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.activation.model.inactiveObjects.IInactiveCtsObjectList;
import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.internal.sfs.AdtRequestDataProvider;
import com.sap.adt.tools.core.sfs.IAdtRequestDataProvider;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.IAdtUriMappingService;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.mts.proxy.activation.internal.content.CheckListContentHandler;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.semantic.ISemanticFile;
import org.eclipse.core.resources.semantic.SyncDirection;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class ProxyActivationService {

	static final String METHOD = "method"; //$NON-NLS-1$
	/**
	 * Key of the action query parameter; activate sends it alongside METHOD, with ACTIVATE as the
	 * value of both.
	 */
	static final String action = "_action"; //$NON-NLS-1$
	static final String ACTIVATE = "activate"; //$NON-NLS-1$
	/**
	 * Built from the ADT root prefix, so the inactive-objects path follows whatever root AbapCore
	 * reports.
	 */
	static final String INACTIVE_OBJECTS_URI_PATH = AbapCore.getAdtUriRootPathPrefix() + "activation/inactiveobjects"; //$NON-NLS-1$
	static final URI INACTIVE_OBJECTS_URI;

	static {
		// A malformed path fails class initialization with IllegalStateException, so
		// getInactiveObjects can use the URI without checking it.
		try {
			INACTIVE_OBJECTS_URI = new URI(INACTIVE_OBJECTS_URI_PATH);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	private final String destination;
	private final ICompatibilityGraphAnalyzer graphAnalyzer;
	private final IRestResourceFactory resourceFactory;
	private static final String FORCED = "forced"; //$NON-NLS-1$
	/**
	 * Holds the string "true", the value sent with the forced parameter.
	 */
	private static final String TRUE = String.valueOf(true);

	public ProxyActivationService(String destination, IRestResourceFactory resourceFactory,
			ICompatibilityGraphAnalyzer graphAnalyzer, IActivationPlugin plugin) {
		this.destination = destination;
		this.graphAnalyzer = graphAnalyzer;
		this.resourceFactory = resourceFactory;
		// Availability is checked for this destination and analyzer at construction, before any
		// request is built.
		plugin.assertAvailability(this.graphAnalyzer, this.destination);
	}

	/**
	 * Non-forced activation; the result is null when an outdated-client error was reported instead
	 * of thrown.
	 */
	public MessageList activate(List<IAdtObjectReference> ol) throws ActivationException {
		return this.activate(ol, false);
	}

	/**
	 * Returns a new handler on each call, so activate registers one instance on the resource and
	 * passes a separate one to the filter.
	 */
	private IContentHandler<IAdtObjectReference[]> getObjectReferenceListContentHandler() {
		return AbapCore.getInstance().getObjectReferenceContentHandlerFactory()
				.createObjectReferenceListContentHandler(this.graphAnalyzer);
	}

	public MessageList activate(List<IAdtObjectReference> ol, boolean forced) throws ActivationException {
		IAdtObjectReference[] objectArray = ol.toArray(new IAdtObjectReference[ol.size()]);
		URI resourceUri = URI.create("/sap/bc/esproxy/activation"); //$NON-NLS-1$
		// Each activation gets its own stateless session; nothing is kept between calls.
		IRestResource resource = resourceFactory.createResourceWithStatelessSession(resourceUri, this.destination);
		// The filter is created from the same handler types that the resource uses, and it is
		// attached in both directions below.
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(new IContentHandler[] { getObjectReferenceListContentHandler(),
						new CheckListContentHandler() });
		resource.addContentHandler(getObjectReferenceListContentHandler());
		resource.addContentHandler(new CheckListContentHandler());
		resource.addRequestFilter(compatibilityFilter);
		resource.addResponseFilter(compatibilityFilter);

		// Capacity three covers the two fixed parameters plus the optional forced flag.
		List<QueryParameter> paramList = new ArrayList<QueryParameter>(3);
		// With forced true the request carries _action=activate, method=activate and forced=true;
		// without it only the first two are sent.
		paramList.add(new QueryParameter(ProxyActivationService.action, ACTIVATE));
		paramList.add(new QueryParameter(ProxyActivationService.METHOD, ACTIVATE));

		if (forced) {
			paramList.add(new QueryParameter(FORCED, TRUE));
		}

		QueryParameter[] params = paramList.toArray(new QueryParameter[paramList.size()]);

		MessageList messages = null;

		try {
			// The reference array is written as the request body by the object-reference handler,
			// and the reply is read as a MessageList, with no progress monitor.
			messages = resource.post(null, MessageList.class, objectArray, params);

		} catch (ResourceException e) {
			throw new ActivationException(e.getMessage(), e);
		} catch (OutDatedClientException e) {
			// An outdated client is reported through the status service and not rethrown, so
			// messages stays null and null is returned.
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
		}
		return messages;
	}

	/**
	 * A null list returns null without any request; an empty list still posts an empty reference
	 * array.
	 */
	public MessageList activateFiles(List<IFile> files) throws ActivationException {
		try {
			if (files == null) {
				return null;
			}

			IAdtUriMappingService service = AdtUriMappingServiceFactory.createUriMappingService();
			List<IAdtObjectReference> refs = new ArrayList<>(files.size());

			for (IFile file : files) {
				URI adtUri = service.getAdtUri(file);
				IAdtObjectReference ref = new AdtObjectReference(adtUri);
				IAdtRequestDataProvider dataProvider = new AdtRequestDataProvider(file);
				// When the file carries a lock ID, it is appended to the object URI as a query
				// parameter so the backend receives the lock with the reference.
				IQueryParameter queryParameterForLockHandle = dataProvider.getQueryParameterForLockId();
				if (queryParameterForLockHandle != null) {
					IUriBuilder uriBuilder = new UriBuilder(adtUri);
					uriBuilder.addQueryParameters(new IQueryParameter[] { queryParameterForLockHandle });
					ref = new AdtObjectReference(uriBuilder.getUri());
				}
				refs.add(ref);
			}

			// File activation is never forced.
			MessageList result = activate(refs, false);
			// A null result leads to each file being synchronized with the remote in both
			// directions.
			if (result == null) {
				for (final IFile file : files) {
					final ISemanticFile sfile = file.getAdapter(ISemanticFile.class);
					IWorkspace ws = ResourcesPlugin.getWorkspace();
					// The refresh rule scopes the workspace lock to this file, and AVOID_UPDATE
					// batches the resource change notifications of the run.
					final ISchedulingRule rule = ws.getRuleFactory().refreshRule(file);
					ws.run(new IWorkspaceRunnable() {
						public void run(IProgressMonitor monitor) throws CoreException {
							sfile.synchronizeContentWithRemote(SyncDirection.BOTH, 0, null);
						}
					}, rule, IWorkspace.AVOID_UPDATE, new NullProgressMonitor());
				}

			}
			return result;
		} catch (CoreException e) {
			// Core exceptions from URI mapping or the workspace run surface as
			// ActivationException.
			throw new ActivationException(e.getMessage(), e);
		}
	}

	public MessageList check(List<IAdtObjectReference> ol, IProgressMonitor monitor) throws CheckException {
		return null;
	}

	public List<IAdtObjectReference> getInactiveObjects(IProgressMonitor monitor) {
		IRestResource resource = resourceFactory.createResourceWithStatelessSession(INACTIVE_OBJECTS_URI,
				this.destination);
		IContentHandler<IAdtObjectReference[]> objectReferenceListContentHandler = getObjectReferenceListContentHandler();
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(new IContentHandler[] { objectReferenceListContentHandler });
		resource.addContentHandler(objectReferenceListContentHandler);
		resource.addRequestFilter(compatibilityFilter);
		resource.addResponseFilter(compatibilityFilter);

		try {
			// The handler's supported data type selects the reference array as the result type of
			// the GET.
			IAdtObjectReference[] inactiveObjects = resource.get(monitor,
					objectReferenceListContentHandler.getSupportedDataType(), null);

			// A missing body yields an empty list; otherwise the list is a fixed-size view over
			// the returned array.
			if (inactiveObjects != null) {
				return Arrays.asList(inactiveObjects);
			}

			return Collections.emptyList();
		} catch (OutDatedClientException e) {
			throw e;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Deprecated
	public List<IAdtObjectReference> getInactiveObjects() {
		// Runs the query without a progress monitor.
		return getInactiveObjects(null);
	}

	public IAdtActivationResult activate(List<IAdtObjectReference> ol, boolean forced, boolean preauditRequested)
			throws ActivationException {
		// Wraps the message list, which may be null, in an ActivationResult.
		return new ActivationResult(this.activate(ol, forced));
	}

	/**
	 * Carries the message list of one activation.
	 */
	class ActivationResult implements IAdtActivationResult {

		private final MessageList messages;

		public ActivationResult(MessageList messages) {
			this.messages = messages;
		}

		public MessageList getMessages() {
			return this.messages;
		}

		public IInactiveCtsObjectList getInactiveObjects() {
			return null;
		}

	}

	public IInactiveCtsObjectList getInactiveCtsObjects(IProgressMonitor monitor) {
		return null;
	}
}
