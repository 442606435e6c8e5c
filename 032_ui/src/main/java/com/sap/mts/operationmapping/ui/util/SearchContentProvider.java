/*
 * Runs a proxy search against the backend for content assist and returns the hits as new-API
 * object references. getObjectTypeList calls execute, which builds a GET request to the proxy
 * search endpoint with the upper-cased search text, the type category and the load type. It sends
 * the request over a fresh stateless session from the inner connection class and parses the body
 * into legacy references, which convertToNewReference then copies one by one. Failures are logged
 * or passed to the status service and end as an empty list, and the type category can be changed
 * between queries.
 */
package com.sap.mts.operationmapping.ui.util;

import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.exceptions.CommunicationException;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.contentassist.IObjectTypeListContentProvider;
import com.sap.adt.tools.core.ui.contentassist.LogonProvidingContentAssistProcessor;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.mts.operationmapping.ui.Activator;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

/**
 * Executes search against the system and provides the results.
 */
public class SearchContentProvider implements IObjectTypeListContentProvider {

	/**
	 * Source of the destination id used to build the session and the compatibility analyzer for
	 * each query.
	 */
	private final LogonProvidingContentAssistProcessor processor;
	/**
	 * Sent as prx_type; the setter changes it for later queries.
	 */
	private String typeCategory;
	/**
	 * Sent unchanged as load_data on every query.
	 */
	private final String loadType;

	public void setTypeCategory(String typeCategory) {
		this.typeCategory = typeCategory;
	}
	
	public SearchContentProvider (LogonProvidingContentAssistProcessor processor, String category, String loadType) {
		this.processor = processor;
		this.typeCategory = category;
		this.loadType = loadType;
	}

	@Override
	public List<IAdtObjectReference> getObjectTypeList(IDestinationData destinationData, String searchText, int maxResults,
			IProgressMonitor monitor) throws CoreException {

		try {
			
			// execute returns null when the request fails, and that case is turned into an empty
			// list.
			List<com.sap.adt.tools.core.IAdtObjectReference> searchResult = execute(searchText, maxResults, monitor);
			if (searchResult == null) {
				return Collections.emptyList();
			}
			// The result list is sized to the hit count and keeps the server's order.
			List<IAdtObjectReference> result = new ArrayList<IAdtObjectReference>(searchResult.size());
			for(com.sap.adt.tools.core.IAdtObjectReference objRef: searchResult) {
				IAdtObjectReference newRef = convertToNewReference(objRef);
				result.add(newRef);
			}
			return result;
		} catch (OperationCanceledException e) {
			// A cancelled query is only logged at info level and ends as an empty list.
			Activator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.operationmapping.ui", "User cancelled query", e));
		}
		return Collections.emptyList();
	}
	
	/**
	 * Executes query against the system.
	 * @param searchText plain query
	 * @param maxResults limit max results
	 * @param monitor progress monitor
	 * @return adapted REST response
	 * @throws OperationCanceledException query was cancelled
	 */
	protected List<com.sap.adt.tools.core.IAdtObjectReference> execute(final String searchText, final int maxResults, final IProgressMonitor monitor)
			throws OperationCanceledException {
		int searchMaxResults = maxResults;
		if (searchMaxResults < 1) {
			searchMaxResults = 50;
		}

		// Names are sent in upper case, independent of the user's locale.
		String searchString = searchText.toUpperCase(Locale.ROOT);
		ArrayList<IQueryParameter> getParameterList = new ArrayList<IQueryParameter>();
		// add query name
		getParameterList.add(new QueryParameter("name", searchString)); //$NON-NLS-1$
		// add the type category
		getParameterList.add(new QueryParameter("prx_type", typeCategory)); //$NON-NLS-1$		
		// add the load type
		getParameterList.add(new QueryParameter("load_data", loadType)); //$NON-NLS-1$

		QueryParameter[] getParameters = new QueryParameter[getParameterList.size()];
		getParameterList.toArray(getParameters);
		com.sap.adt.tools.core.IAdtObjectReference[] objectReferences;
		try {
			// Relative path of the proxy search service.
			URI resourceURI = new URI("/sap/bc/esproxy/proxysearch"); //$NON-NLS-1$
			ICompatibilityGraphAnalyzer compatibilityGraphAnalyzer = AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(processor.getDestinationId());
			// A new stateless session is opened for each query through the inner connection class.
			IRestResource restResource = new RisBackendConnection(processor.getDestinationId()).getRestResource(resourceURI);
			IContentHandler<com.sap.adt.tools.core.IAdtObjectReference[]> contentHandler = AbapCore.getInstance().getObjectReferenceContentHandlerFactory()
					.createObjectReferenceListContentHandler(compatibilityGraphAnalyzer);
			// One filter built around the same content handler checks both the outgoing request
			// and the response.
			IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
					.createFilter(new IContentHandler[] { contentHandler });
			if (restResource != null) {
				// The handler is registered before get so the response body can be parsed into an
				// array of legacy references.
				restResource.addContentHandler(contentHandler);
				restResource.addRequestFilter(compatibilityFilter);
				restResource.addResponseFilter(compatibilityFilter);
			}
			objectReferences = restResource.get(monitor,
					com.sap.adt.tools.core.IAdtObjectReference[].class, getParameters);
			// A null result from get yields an empty list, so null from this method signals an
			// error.
			if (objectReferences != null) {
				return Arrays.asList(objectReferences);
			} else {
				return Collections.emptyList();
			}
		} catch (CommunicationException e) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e.getMessage(), e));
		} catch (ResourceException e) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e.getMessage(), e));
		} catch (URISyntaxException e) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e.getMessage(), e));
		} catch (OutDatedClientException e) {
			// An outdated client is reported through the ADT status service instead of the plugin
			// log.
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
		}
		// Reached only after a logged or reported error.
		return null;
	}
	
	/**
	 * Binds REST resources to a stateless system session created once per instance, so every
	 * resource from the same instance shares that session.
	 */
	public class RisBackendConnection {

		private final String destinationId;
		private final ISystemSession systemSession;

		public RisBackendConnection(final String destinationId) {
			super();
			this.destinationId = destinationId;
			systemSession = AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(this.destinationId);
		}

		public IRestResource getRestResource(final URI uri) {
			// Creates a resource for the given relative URI on this instance's session.
			return AdtRestResourceFactory.createRestResourceFactory().createRestResource(uri, systemSession);
		}
	}
	
	/**
	 * Creates adapted reference to the new API.
	 */
	protected IAdtObjectReference convertToNewReference( com.sap.adt.tools.core.IAdtObjectReference legacyRef ) { 
		// Copies the description, name, package name and type directly. The parent URI and URI are
		// stored as ASCII strings only when present, so non-ASCII characters are percent-encoded
		// (for example "/a/ä" becomes "/a/%C3%A4"), and a null URI leaves the field unset.
		IAdtObjectReference result = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		result.setDescription(legacyRef.getDescription());
		result.setName(legacyRef.getName());
		result.setPackageName(legacyRef.getPackageName());
		URI parentUri = legacyRef.getParentUri();
		if(parentUri != null) {
			result.setParentUri(parentUri.toASCIIString());
		}
		result.setType(legacyRef.getType());
		URI uri = legacyRef.getUri();
		if(uri != null) {
			result.setUri(uri.toASCIIString());
		}
		return result;
	}

}
