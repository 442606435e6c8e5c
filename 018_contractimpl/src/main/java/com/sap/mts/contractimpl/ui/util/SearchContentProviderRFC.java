/*
 * Supplies content-assist type-ahead results by querying a backend search endpoint chosen from the
 * category, then converting the returned legacy object references to the adtcore model type.
 * getObjectTypeList delegates to execute. execute uppercases the search text and builds query
 * parameters from the category, the result limit, the name and an optional contract context. It
 * then opens a fresh stateless session through RisBackendConnection and performs a
 * compatibility-filtered GET. Each hit passes through convertToNewReference. A search that ends in
 * a caught error reaches the caller as null.
 */
package com.sap.mts.contractimpl.ui.util;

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
import com.sap.mts.contractimpl.ui.Activator;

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
 * Provides a list of objects using RIS SPI. It supports type ahead search only. 
 */
public class SearchContentProviderRFC implements IObjectTypeListContentProvider {
	/**
	 * Supplies the destination ID for the compatibility lookup and for the session.
	 */
	private final LogonProvidingContentAssistProcessor processor;
	/**
	 * Sent as prx_type and also selects the endpoint; execute calls equals on it, so it must not
	 * be null.
	 */
	private final String category;
	/**
	 * Category value that routes the query to the proxysearch endpoint instead of search.
	 */
	private final String STCM_TYPE = "MappingFacade";
	/**
	 * Together with contractName, sent only when neither equals the empty string.
	 */
	private String contractOperationName;
	private String contractName;

	
	/**
	 * @param processor the processor to be used for destination ID and logon info
	 */
	public SearchContentProviderRFC (LogonProvidingContentAssistProcessor processor, String category, String loadType, String contractOperationName, String contractName) {
		this.processor = processor;
		this.category = category;
		this.contractOperationName = contractOperationName;
		this.contractName = contractName;
	}

	/**
	 * Returns null whenever execute does, i.e. after any caught error, so callers must handle
	 * null. A cancellation that reaches this catch is logged at INFO and yields an empty list. The
	 * result list is presized to the hit count, and destinationData is not consulted.
	 */
	@Override
	public List<IAdtObjectReference> getObjectTypeList(IDestinationData destinationData, String searchText, int maxResults,
			IProgressMonitor monitor) throws CoreException {
		
		try {
			List<com.sap.adt.tools.core.IAdtObjectReference> searchResult = execute(searchText, maxResults, monitor);
			List<IAdtObjectReference> result = null;
			if (searchResult != null) {

				result = new ArrayList<IAdtObjectReference>(searchResult.size());
				for (com.sap.adt.tools.core.IAdtObjectReference objRef : searchResult) {
					IAdtObjectReference newRef = convertToNewReference(objRef);

					result.add(newRef);
				}
				return result;
			}
			return result;
		} catch (OperationCanceledException e) {
			Activator.getDefault().getLog().log(
					new Status(IStatus.INFO, "com.sap.mts.contractimpl.ui", e.getMessage(), e));
			return Collections.emptyList();
		}
	}


	/**
	 * @param searchString string object name or prefix to look for
	 * @param maxResults maximum number of items matching the query to return
	 * @return object reference implementations
	 *  
	 * @throws OperationCanceledException
	 */
	protected List<com.sap.adt.tools.core.IAdtObjectReference> execute(String searchString, int maxResults,
			IProgressMonitor pm) throws OperationCanceledException {
		// A non-positive limit falls back to a default, e.g. 0 becomes 50.
		if (maxResults < 1) {
			maxResults = 50;
		}
		
		// All objects are uppercase
		searchString = searchString.toUpperCase(Locale.ROOT);

		ArrayList<IQueryParameter> getParameterList = new ArrayList<IQueryParameter>();
		getParameterList.add(new QueryParameter("prx_type", category));
		// For the rfcConsumer category a second prx_type parameter with the same value is
		// appended.
		if(category.equals("rfcConsumer")){
			getParameterList.add(new QueryParameter("prx_type", category));
		}
		// The limit travels as the value of the parameter named "200"; e.g. maxResults 0 becomes
		// 50 and is sent as "200"="50".
		getParameterList.add(new QueryParameter("200", String.valueOf(maxResults)));
		
		// Carries the uppercased text, e.g. "zord" is sent as "ZORD"; Locale.ROOT keeps that
		// mapping independent of the user's locale.
		getParameterList.add(new QueryParameter("name", searchString));
		// The literal is compared first, so a null name does not throw here.
		if(!"".equals(contractOperationName) && !"".equals(contractName)){
			getParameterList.add(new QueryParameter("contractOperation", contractOperationName));
			getParameterList.add(new QueryParameter("contractName", contractName));
		}
		
		// restResource.get takes an array, so the list is copied into one of matching size.
		QueryParameter[] getParameters = new QueryParameter[getParameterList.size()];
		getParameterList.toArray(getParameters);

		// using ADT SDK
		try {
			URI    uriString = null;
			// Example: category MappingFacade targets /sap/bc/esproxy/proxysearch, while any other
			// category, such as rfcConsumer, targets /sap/bc/esproxy/search.
			if (category.equals (STCM_TYPE)) 
			  {uriString = new URI("/sap/bc/esproxy/proxysearch");
              }
			else
			  {uriString = new URI("/sap/bc/esproxy/search");
			  }
			// The analyzer describes the destination's backend compatibility; the content handler
			// built from it parses the response body into an array of legacy references.
			ICompatibilityGraphAnalyzer compatibilityGraphAnalyzer = AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(this.processor.getDestinationId());  
			IRestResource restResource       = new RisBackendConnection(this.processor.getDestinationId()).getRestResource( uriString);

			IContentHandler<com.sap.adt.tools.core.IAdtObjectReference[]> contentHandler = AbapCore.getInstance().getObjectReferenceContentHandlerFactory().createObjectReferenceListContentHandler(compatibilityGraphAnalyzer);
			// One filter object checks both outgoing requests and incoming responses; an
			// incompatible client surfaces as OutDatedClientException below.
			IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(contentHandler);
			if (restResource != null)
			{	restResource.addContentHandler(contentHandler);
				restResource.addRequestFilter(compatibilityFilter);
				restResource.addResponseFilter(compatibilityFilter);
			}

			com.sap.adt.tools.core.IAdtObjectReference[] objectReferences;
			objectReferences = restResource.get(
					pm,
					// expected result type ..
					com.sap.adt.tools.core.IAdtObjectReference[].class,
					// query parameters ..
					getParameters);
						
			// A null body becomes an empty list rather than null.
			if (objectReferences != null) {
				return Arrays.asList(objectReferences);
			}
			return Collections.emptyList();
						
		} catch (CommunicationException e) {
			// Could not connect to system!
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getMessage(), e));
		} catch (ResourceException e) {
			// Resource not found etc
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getMessage(), e));
		} catch (URISyntaxException e) {
			// Invalid URI syntax
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getMessage(), e));
		} catch (OutDatedClientException e) {
			// Client is not compatible with the backend
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
		} catch (Exception e) {
			// Any other exception ends here, including a runtime OperationCanceledException raised
			// during the GET; the stack trace is printed and execute returns null.
			e.printStackTrace();
		}
		// Reached after every caught exception; getObjectTypeList passes this null on unchanged.
		return null;
	}

	/**
	 * Simple backend connection creating REST resources on a stateless session.
	 */
	public class RisBackendConnection {
		private final String destinationId;
		private final ISystemSession systemSession;

		/**
		 * Each construction opens a new stateless session, and execute builds one per search, so
		 * queries share no session state.
		 */
		public RisBackendConnection (final String destinationId)
		{
			this.destinationId = destinationId;
			this.systemSession = AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(this.destinationId);
		}

		public IRestResource getRestResource (final URI uri)
		{
			// Every resource created here is bound to the session opened in the constructor.
			return AdtRestResourceFactory.createRestResourceFactory().createRestResource( uri, systemSession);
		}
	}


	/**
	 * Copies description, name, package name and type directly. URIs become strings via
	 * toASCIIString, which percent-encodes non-ASCII characters, and a null URI or parent URI
	 * leaves that field unset.
	 */
	protected IAdtObjectReference convertToNewReference(
			com.sap.adt.tools.core.IAdtObjectReference legacyRef) {
		
		IAdtObjectReference result = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		result.setDescription(legacyRef.getDescription());
		result.setName(legacyRef.getName());
		result.setPackageName(legacyRef.getPackageName());
		URI parentUri = legacyRef.getParentUri();
		if (parentUri != null) {
			result.setParentUri(parentUri.toASCIIString());
		}
		result.setType(legacyRef.getType());
		URI uri = legacyRef.getUri();
		if (uri != null) {
			result.setUri(uri.toASCIIString());
		}
		
		return result;
	}
}
