/*
 * Builds ADT URIs that ask a backend for default diagrams of a meta object, then runs them as GET
 * requests over a stateless session to the given destination. Both request methods set up the
 * resource the same way: an object-reference-list content handler built from the destination's
 * compatibility graph analyzer, plus one compatibility filter applied to both requests and
 * responses. Failures are not thrown: an outdated-client error is reported through the ADT status
 * service, and any other exception is swallowed, so callers get null in either case and must check
 * for it.
 */
package com.sap.mts.core.util;

import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.mts.core.tools.MtsCore;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Resource Search
 *
 */
public class ResourceSearch {
	public static final String SERVICE_NAME = "search"; //$NON-NLS-1$
	/**
	 * Query keys passed to the path builder as alternating key/value arguments after the "diagram"
	 * segment.
	 */
	private static final String CONST_MO_TYPE = "mo_type";
	private static final String CONST_MO_NAME = "mo_name";
	private static final String CONST_RV_NAME = "rv_name";
	private static final String CONST_DIAGRAM_TYPE = "diagram_type";
	private static final String CONST_DEFAULT_FLAG = "default_flag";
	public static final String CONST_INTEGRATION_SCEANARIO_DIAGRAM_TYPE = "3";
	public static final String CONST_BUSINESS_OBJECT_DIAGRAM_TYPE = "1";
	public static final String CONST_PROCESS_COMPONENE_INTERACTION_DIAGRAM_TYPE = "4";

	/**
	 * Returns a fixed-size list view backed by the response array, or null on any failure rather
	 * than an empty list.
	 */
	public static List<IAdtObjectReference> executeSearch(String destinationID, URI adtUri) {
		ISystemSession systemSession = AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(destinationID);
		IRestResourceFactory restResourceFactory = AdtRestResourceFactory.createRestResourceFactory();

		IRestResource resource = restResourceFactory.createRestResource(adtUri, systemSession);

		// The analyzer is looked up per destination so the content handler can read responses from
		// that system's version.
		ICompatibilityGraphAnalyzer graphAnalyzer =
					AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destinationID);

		IContentHandler contentHandler = AbapCore.getInstance().getObjectReferenceContentHandlerFactory().createObjectReferenceListContentHandler(graphAnalyzer);

		// The same filter instance is registered as both request and response filter, so each
		// exchange is checked in both directions.
		IAdtCompatibleRestResourceFilter compatibilityFilter =
							AdtCompatibleRestResourceFilterFactory.createFilter(new IContentHandler[] { contentHandler });

		if (resource != null) {
			resource.addContentHandler(contentHandler);
			resource.addRequestFilter(compatibilityFilter);
			resource.addResponseFilter(compatibilityFilter);
		}

		IAdtObjectReference[] result;
		try {
			// The registered content handler turns the response body into the array type requested
			// here.
			result = (IAdtObjectReference[]) resource.get(new NullProgressMonitor(), IAdtObjectReference[].class, null);
			return Arrays.asList(result);
		} catch (OutDatedClientException e) {
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
		} catch (Exception e) {
			// any other failure yields no result
		}
		return null;

	}

	/**
	 * Sets up the resource exactly like executeSearch, but requests the body as the caller's
	 * resultType instead of a reference array.
	 */
	public static <T> T executeProxySearch(String destinationID, URI adtUri, Class<T> resultType) {
		ISystemSession systemSession = AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(destinationID);
		IRestResourceFactory restResourceFactory = AdtRestResourceFactory.createRestResourceFactory();

		IRestResource resource = restResourceFactory.createRestResource(adtUri, systemSession);

		ICompatibilityGraphAnalyzer graphAnalyzer =
					AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destinationID);

		IContentHandler contentHandler = AbapCore.getInstance().getObjectReferenceContentHandlerFactory().createObjectReferenceListContentHandler(graphAnalyzer);

		IAdtCompatibleRestResourceFilter compatibilityFilter =
							AdtCompatibleRestResourceFilterFactory.createFilter(new IContentHandler[] { contentHandler });

		if (resource != null) {
			resource.addContentHandler(contentHandler);
			resource.addRequestFilter(compatibilityFilter);
			resource.addResponseFilter(compatibilityFilter);
		}

		T result;
		try {
			// The cast to T is unchecked, so a wrong resultType is not caught here.
			result = (T) resource.get(new NullProgressMonitor(), resultType, null);
			return result;
		} catch (OutDatedClientException e) {
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
		} catch (Exception e) {
			// any other failure yields no result
		}
		return null;

	}

	/**
	 * Segments are "diagram" followed by mo_type, mo_name and diagram_type, with default_flag
	 * always set to "true"; the URI is then made absolute.
	 */
	public static URI getDiagramAdtUri(String objectName, String objectType, String diagramType) {
		String[] segments = MtsCore.INSTANCE.getPathBuilder().getAdtPathSegments("diagram", CONST_MO_TYPE, objectType,
				CONST_MO_NAME, objectName, CONST_DIAGRAM_TYPE, diagramType, CONST_DEFAULT_FLAG, "true");
		IUriBuilder uriBuilder = new UriBuilder();
		return uriBuilder.addPathSegments(segments).makePathAbsolute().getUri();
	}

	/**
	 * Builds the same URI as getDiagramAdtUri, with an rv_name pair placed between mo_name and
	 * diagram_type.
	 */
	public static URI getDiagramAdtUriForRealizationVariant(String objectName, String rv_name, String objectType,
			String diagramType) {
		String[] segments = MtsCore.INSTANCE.getPathBuilder().getAdtPathSegments("diagram", CONST_MO_TYPE, objectType,
				CONST_MO_NAME, objectName, CONST_RV_NAME, rv_name, CONST_DIAGRAM_TYPE, diagramType, CONST_DEFAULT_FLAG,
				"true");
		IUriBuilder uriBuilder = new UriBuilder();
		return uriBuilder.addPathSegments(segments).makePathAbsolute().getUri();
	}
	
	/**
	 * Takes the URI first and the destination second, the reverse of executeSearch's argument
	 * order.
	 */
	public static List<IAdtObjectReference> getDefaultDiagramList(URI defaultDiagramAdtURI, String destinationId) {
		return ResourceSearch.executeSearch(destinationId, defaultDiagramAdtURI);
	}
	
	/**
	 * Four-argument overload that searches without a realization variant; it returns null where
	 * executeSearch fails.
	 */
	public static List<IAdtObjectReference> getDefaultDiagramListForMetaObject(String objectName, String objectType, String diagramType, String destinationId) {
		URI defaultDiagramAdtURI = ResourceSearch.getDiagramAdtUri(objectName, objectType, diagramType);
		return ResourceSearch.executeSearch(destinationId, defaultDiagramAdtURI);
	}
	
	/**
	 * Five-argument overload whose extra rv_name narrows the search to one realization variant.
	 */
	public static List<IAdtObjectReference> getDefaultDiagramListForMetaObject(String objectName, String rv_name, String objectType, String diagramType, String destinationId) {
		URI defaultDiagramAdtURI = ResourceSearch.getDiagramAdtUriForRealizationVariant(objectName, rv_name, objectType, diagramType);
		return ResourceSearch.executeSearch(destinationId, defaultDiagramAdtURI);
	}
	
}
