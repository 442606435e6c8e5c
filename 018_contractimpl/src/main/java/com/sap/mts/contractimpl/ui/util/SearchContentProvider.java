/*
 * Supplies content-assist type-ahead results by querying a proxy search REST endpoint on the
 * processor's destination. The returned legacy object references are converted to the adtcore
 * model type. getObjectTypeList calls execute, which builds the query parameters, opens a fresh
 * stateless session through RisBackendConnection, attaches a compatibility-aware content handler
 * and filter, and performs a GET. Each hit then passes through convertToNewReference. The type
 * category is the only mutable state: while it is null, execute sends no request and returns null.
 * A provider built with the three-argument constructor therefore finds nothing until
 * setTypeCategory is called.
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
 * Provides a list of legacy object references using RIS SPI. It supports type ahead search only.
 */
public class SearchContentProvider implements IObjectTypeListContentProvider {
	/**
	 * Supplies the destination ID used both for the compatibility graph lookup and for opening the
	 * session.
	 */
	private final LogonProvidingContentAssistProcessor processor;
    /**
     * Optional; when null the msg_name query parameter is omitted.
     */
    private final String msgType;
	/**
	 * Sent as prx_type, and also the switch that lets execute issue a request at all, which is why
	 * it stays non-final for setTypeCategory.
	 */
	private String typeCategory;
	/**
	 * Sent unchanged as the load_data query parameter.
	 */
	private final String loadType;

	/**
	 * @param processor the processor to be used for destination ID and logon info
	 */
	public SearchContentProvider (LogonProvidingContentAssistProcessor processor, String category, String loadType, String msg_name) {
		this.processor = processor;
		this.typeCategory = category;
		this.loadType = loadType;
        this.msgType = msg_name;
	}
	
	/**
	 * Leaves typeCategory null, so searches return nothing until setTypeCategory supplies a
	 * category.
	 */
	public SearchContentProvider(
			LogonProvidingContentAssistProcessor processor, String loadType, String msg_name) {
		this.processor = processor;
		this.loadType = loadType;
        this.msgType = msg_name;
    }

	/**
	 * Never returns null: a null from execute and a cancelled search both yield an empty list, and
	 * the cancellation is logged at INFO level rather than rethrown. destinationData is not
	 * consulted; the destination comes from the processor.
	 */
	@Override
	public List<IAdtObjectReference> getObjectTypeList(IDestinationData destinationData, String searchText, int maxResults,
			IProgressMonitor monitor) throws CoreException {

		try {
			List<com.sap.adt.tools.core.IAdtObjectReference> searchResult = execute(searchText, maxResults, monitor);
			List<IAdtObjectReference> result = new ArrayList<IAdtObjectReference>();
			if (searchResult != null) {
				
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
	protected List<com.sap.adt.tools.core.IAdtObjectReference> execute(String searchString, int maxResults, IProgressMonitor pm) throws OperationCanceledException {
		// A non-positive limit falls back to a default, e.g. 0 or -3 becomes 50.
		if (maxResults < 1) {
			maxResults = 50;
		}
		
		// All objects are uppercase
		searchString = searchString.toUpperCase(Locale.ROOT);
		
		// Parameters are built and the request sent only when a type category is set; otherwise
		// control falls straight to the final return null.
		ArrayList<IQueryParameter> getParameterList = new ArrayList<IQueryParameter>();

		if( typeCategory != null){
			getParameterList.add( new QueryParameter( "name", searchString));
			getParameterList.add( new QueryParameter( "prx_type", typeCategory));  
			getParameterList.add( new QueryParameter( "load_data", loadType));
			// The workbench type is a fixed value sent with every query.
			getParameterList.add( new QueryParameter( "workbench_type", "SPRX/3U"));
            if (msgType != null) {
            	getParameterList.add( new QueryParameter( "msg_name", msgType));
            }

			// restResource.get takes an array, so the list is copied into one sized to its element
			// count.
			QueryParameter[] getParameters = new QueryParameter[getParameterList.size()];
			getParameterList.toArray(getParameters);		

			// using ADT SDK
			try {
				URI resourceURI = new URI("/sap/bc/esproxy/proxysearch");
				
				// The analyzer describes the destination's backend compatibility; the content
				// handler built from it parses the response body into an array of legacy
				// references.
				ICompatibilityGraphAnalyzer compatibilityGraphAnalyzer = AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(this.processor.getDestinationId());  
				IRestResource restResource = new RisBackendConnection(this.processor.getDestinationId()).getRestResource(resourceURI);
			
				IContentHandler<com.sap.adt.tools.core.IAdtObjectReference[]> contentHandler = AbapCore.getInstance().getObjectReferenceContentHandlerFactory().createObjectReferenceListContentHandler(compatibilityGraphAnalyzer);
				// One filter object serves both directions, checking outgoing requests and
				// incoming responses; an incompatible client surfaces as the
				// OutDatedClientException handled below.
				IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(contentHandler);
				if (restResource != null)
				{	
					restResource.addContentHandler(contentHandler);
					restResource.addRequestFilter(compatibilityFilter);
					restResource.addResponseFilter(compatibilityFilter);
				}
			

				restResource.addContentHandler(contentHandler);
				// Blocking GET that reports through the progress monitor; an
				// OperationCanceledException raised during the call is not caught in this method
				// and propagates to getObjectTypeList.
				com.sap.adt.tools.core.IAdtObjectReference[] objectReferences = restResource.get(
						pm,
						// expected result type ..
						com.sap.adt.tools.core.IAdtObjectReference[].class,
						// query parameters ..
						getParameters);

				// A null body becomes an empty list, so a null result from execute means only a
				// caught error or a missing category.
				if (objectReferences != null) {
					return Arrays.asList(objectReferences);
				} else {
					return Collections.emptyList();
				}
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
			}
		}
		// Reached after a caught communication, resource, URI or compatibility error, each logged
		// or handed to the status service, and whenever typeCategory is null.
		return null;
	}

	/**
	 * Simple backend connection creating REST resources on a stateless session.
	 */
	public class RisBackendConnection {
		private final String destinationId;
		private final ISystemSession systemSession;

		/**
		 * Each construction opens a new stateless session for the destination, and execute builds
		 * one per search, so no session state carries over between queries.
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
	 * Copies description, name, package name and type directly. URIs are stored as strings via
	 * toASCIIString, which percent-encodes non-ASCII characters, and a null URI or parent URI
	 * leaves that field unset instead of failing.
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

	public String getTypeCategory() {
		return typeCategory;
	}

	/**
	 * Affects later searches only; a non-null value is what lets execute send a request.
	 */
	public void setTypeCategory(String typeCategory) {
		this.typeCategory = typeCategory;
	}

}
