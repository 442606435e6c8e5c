/*
 * Supplies content-assist entries by querying the backend search resource /sap/bc/esproxy/search
 * and turning the hits into model object references. getObjectTypeList calls execute, which builds
 * query parameters from the category and generating application fixed at construction. It opens a
 * stateless session for the processor's destination through the inner RisBackendConnection,
 * attaches a compatibility-aware content handler and filter, and GETs an array of legacy
 * references. Each hit is then copied field by field in convertToNewReference. Request failures
 * and cancellation both reach the caller as an empty list; cancellation is also logged at info
 * level.
 */
package com.sap.mts.consumerfactory.ui.services;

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
import com.sap.mts.consumerfactory.ui.ConsumerFactoryActivator;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

public class SearchContentProvider implements IObjectTypeListContentProvider {

	/**
	 * Source of the destination id, used both for the compatibility graph analyzer and for the
	 * backend session in execute.
	 */
	private final LogonProvidingContentAssistProcessor processor;

	/**
	 * Sent as the "category" query parameter on every search.
	 */
	private final String typeCategory;
	/**
	 * Sent as "genappl" only when it is not the empty string, so one provider can search with or
	 * without that filter.
	 */
	private String generatingapplication;


	/**
	 * Only stores configuration; no backend call happens until getObjectTypeList runs.
	 */
	public SearchContentProvider(LogonProvidingContentAssistProcessor processor, String category, String loadType,
			String generatingapplication) {
		this.processor = processor;
		typeCategory = category;
		this.generatingapplication = generatingapplication;

	}

	/**
	 * Returns the backend hits converted one by one, in the order the backend returned them.
	 */
	@Override
	public List<IAdtObjectReference> getObjectTypeList(IDestinationData destinationData, String searchText,
			final int maxResults, final IProgressMonitor monitor) throws CoreException {

		try {
			List<com.sap.adt.tools.core.IAdtObjectReference> searchResult;

			searchResult = execute(searchText, maxResults, monitor);
			// execute returns null when the backend request failed
			if (searchResult == null) {
				return Collections.emptyList();
			}

			// Presized to the hit count because every legacy reference maps to exactly one new
			// reference.
			List<IAdtObjectReference> result = new ArrayList<IAdtObjectReference>(searchResult.size());
			for (com.sap.adt.tools.core.IAdtObjectReference objRef : searchResult) {
				IAdtObjectReference newRef = convertToNewReference(objRef);
				result.add(newRef);
			}
			return result;
		} catch (OperationCanceledException e) {
			ConsumerFactoryActivator.getDefault().getLog()
					.log(new Status(IStatus.INFO, "com.sap.mts.consumerfactory.ui", e.getMessage(), e));
			return Collections.emptyList();
		}
	}

	/**
	 * Returns the hits, an empty list when the response carried no array, or null when a
	 * communication, resource or URI exception was caught.
	 */
	protected List<com.sap.adt.tools.core.IAdtObjectReference> execute(String searchText, final int maxResults,
			final IProgressMonitor monitor) throws OperationCanceledException {

		// A non-positive limit becomes 50: maxResults 0 sends "50", maxResults 20 sends "20".
		int maxnumber = maxResults;
		if (maxnumber < 1)
			maxnumber = 50;

		ArrayList<IQueryParameter> getParameterList = new ArrayList<IQueryParameter>();
		getParameterList.add(new QueryParameter("category", typeCategory));

		if (!"".equals(generatingapplication))
			getParameterList.add(new QueryParameter("genappl", generatingapplication));

		getParameterList.add(new QueryParameter("200", String.valueOf(maxnumber)));
		getParameterList.add(new QueryParameter("name", searchText));

		// The REST call takes a varargs array, so the list is copied into an array of exactly its
		// size.
		QueryParameter getParameters[] = new QueryParameter[getParameterList.size()];
		getParameterList.toArray(getParameters);

		// check in adt compatibility graph case
		try {
			URI resourceURI = new URI("/sap/bc/esproxy/search");
			// The analyzer is per destination and goes into the content handler, so parsing
			// matches what that backend supports.
			ICompatibilityGraphAnalyzer compatibilityGraphAnalyzer = AdtCompatibilityPlugin.getDefault()
					.getCompatibilityGraphAnalyzer(processor.getDestinationId());

			// Each search creates a new stateless session for the destination instead of reusing
			// one.
			IRestResource restResource = new RisBackendConnection(processor.getDestinationId())
					.getRestResource(resourceURI);
			IContentHandler<com.sap.adt.tools.core.IAdtObjectReference[]> contentHandler = AbapCore.getInstance()
					.getObjectReferenceContentHandlerFactory()
					.createObjectReferenceListContentHandler(compatibilityGraphAnalyzer);

			// One filter object wraps the content handler and is registered below as both request
			// and response filter.
			IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
					.createFilter(contentHandler);

			if (restResource != null) {
				restResource.addContentHandler(contentHandler);
				restResource.addRequestFilter(compatibilityFilter);
				restResource.addResponseFilter(compatibilityFilter);
			}

			// For example, searchText "ZCF", maxResults 0 and an empty generating application send
			// category, 200=50 and name=ZCF.
			com.sap.adt.tools.core.IAdtObjectReference[] objectReferences = restResource.get(monitor,
					com.sap.adt.tools.core.IAdtObjectReference[].class, getParameters);

			if (objectReferences != null)
				return Arrays.asList(objectReferences);

			return Collections.emptyList();

		} catch (CommunicationException e) {
			e.printStackTrace();
		} catch (ResourceException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (OutDatedClientException e) {
			// An outdated client is handed to the ADT status service instead of being printed;
			// execution still falls through to return null.
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
		}

		return null;
	}

	/**
	 * Binds one stateless session to a destination when constructed; every getRestResource call
	 * builds a new resource over that same session.
	 */
	public class RisBackendConnection {

		private final String destinationId;

		private final ISystemSession systemSession;

		public RisBackendConnection(final String destinationId) {
			this.destinationId = destinationId;

			systemSession = AdtSystemSessionFactory.createSystemSessionFactory()
					.createStatelessSession(this.destinationId);
		}

		public IRestResource getRestResource(final URI uri) {
			return AdtRestResourceFactory.createRestResourceFactory().createRestResource(uri, systemSession);
		}
	}

	
	/**
	 * Converts a given (legacy) IAdtObjectReference to a new IAdtObjectReference
	 * for further usage.
	 * 
	 * @param legacyRef the reference compliant to the legacy model.
	 * @return an {@link IAdtObjectReference}
	 */
	protected IAdtObjectReference convertToNewReference(final com.sap.adt.tools.core.IAdtObjectReference legacyRef) {

		// Description, name, package and type are copied directly; the two URIs are set as ASCII
		// strings only when present, otherwise they stay unset.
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
