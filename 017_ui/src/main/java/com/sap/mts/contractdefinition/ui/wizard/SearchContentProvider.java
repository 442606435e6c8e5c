/*
 * Finds contracts on the backend system behind a content-assist processor and returns them as
 * proposals. getObjectTypeList calls execute, which builds query parameters from the category, the
 * generating application, the result limit, the upper-cased search text and, if set beforehand
 * through setNameNamespacefromWSDL, a service name and namespace. execute then sends a GET through
 * a stateless session opened by the inner connection class, with a content handler and
 * compatibility filter attached to the resource. Each returned legacy reference is copied into a
 * model reference by convertToNewReference. Most request failures are reported and make execute
 * return null, which getObjectTypeList passes on unchanged.
 */
package com.sap.mts.contractdefinition.ui.wizard;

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
import com.sap.mts.contractdefinition.ui.ContractActivator;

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
 * Search for Contracts on connected Backend systems based on the category parameter
 * e.g. category=SemanticContract to search for SECO's on backend
 */
@SuppressWarnings("deprecation")
public class SearchContentProvider extends Object implements IObjectTypeListContentProvider {

	/**
	 * Gives the destination id used for both the compatibility analyzer and the session on every
	 * search.
	 */
	private final LogonProvidingContentAssistProcessor processor;
	private final String category; // category parameter to set in search query, e.g category=SemanticContract
	private final String generatingapplication; // generatingapplication as category filter
	private String esName; //used for searching contracts based on WSDL Service
	private String esNamespace; //used for searching contracts based on WSDL Service
	private String encodeNs; //namespace sent
	private String encodeName;//esName sent
	/**
	 * Unboxed in execute whenever the category is SemanticContract, so it must not be set to null
	 * through setNameNamespacefromWSDL.
	 */
	private Boolean fromWSDL = false; //check for fromWSDL search

	/**
	 * Constructor - will be set in BackendDetailsPage
	 * @param processor
	 * @param category
	 * @param generatingapplication
	 */
	public SearchContentProvider(LogonProvidingContentAssistProcessor processor, String category,
			String generatingapplication) {
		this.processor = processor;
		this.category = category;
		this.generatingapplication = generatingapplication;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.sap.adt.tools.core.ui.contentassist.IObjectTypeListContentProvider
	 * #getObjectTypeList(com
	 * .sap.adt.destinations.model.IDestinationData, java.lang.String, int,
	 * org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public List<IAdtObjectReference> getObjectTypeList(IDestinationData destinationData, String searchText,
			int maxResults, IProgressMonitor monitor) throws CoreException {
		try {
			List<IAdtObjectReference> result = null;
			// execute returns null after a failed request, so result then stays null and the
			// caller gets null rather than an empty list.
			List<com.sap.adt.tools.core.IAdtObjectReference> searchResult = execute(searchText, maxResults, monitor);
			if (searchResult != null) {
				// Sized to the search result, since every legacy reference yields exactly one
				// converted reference in the same order.
				result = new ArrayList<>(searchResult.size());
				for (com.sap.adt.tools.core.IAdtObjectReference objRef : searchResult) {
					IAdtObjectReference newRef = convertToNewReference(objRef);
					result.add(newRef);
				}
				return result;
			}
			return result;
		} catch (OperationCanceledException e) {
			ContractActivator.getDefault().getLog()
					.log(new Status(IStatus.INFO, "com.sap.mts.contractdefinition.ui", e.getMessage(), e));
			return Collections.emptyList();
		}
	}

	protected List<com.sap.adt.tools.core.IAdtObjectReference> execute(String expression, int maxResults,
			IProgressMonitor monitor) throws OperationCanceledException {
		// Any limit below 1 falls back to 50, e.g. maxResults 0 or -3 is sent as 50.
		if (maxResults < 1) {
			maxResults = 50;
		}
		// The search text is upper-cased in the root locale, so "abc" is sent as "ABC"; a null
		// expression throws here before any request is built.
		expression = expression.toUpperCase(Locale.ROOT);

		// set query parameters
		ArrayList<IQueryParameter> getParameterList = new ArrayList<>();
		// The category is always the first parameter; for rfcConsumer the same value is also sent
		// as prx_type, and the request goes to the proxysearch path chosen below.
		getParameterList.add(new QueryParameter("category", category));		
		if (category.equals("rfcConsumer")) {
			getParameterList.add(new QueryParameter("prx_type", category));
		}
		// Only the empty string leaves out genappl; a null generating application is still added
		// as a parameter.
		if (!"".equals(generatingapplication)) {
			getParameterList.add(new QueryParameter("genappl", generatingapplication));
		}
		// The limit is sent as a decimal string under this key, e.g. a limit of 10 becomes "10".
		getParameterList.add(new QueryParameter("200", String.valueOf(maxResults)));
		getParameterList.add(new QueryParameter("name", expression));
		// The service name and namespace are sent only for SemanticContract (compared ignoring
		// case) and only after setNameNamespacefromWSDL set fromWSDL to true.
		if (category.equalsIgnoreCase("SemanticContract") && fromWSDL) {
			// If name or namespace is null, the values from the previous search stay in the
			// fields and are sent again, or null on the first search. Query parameter values are
			// encoded by the REST resource, so they are given plain here.
			if (esName != null && esNamespace != null) {
				encodeNs = esNamespace;
				encodeName = esName;
			}
			getParameterList.add(new QueryParameter("esname", encodeName));
			getParameterList.add(new QueryParameter("esnamespace", encodeNs));
		}
		// get takes the parameters as an array, so the list is copied into one of matching size.
		QueryParameter[] getParameters = new QueryParameter[getParameterList.size()];
		getParameterList.toArray(getParameters);

		try {
			URI uriString = null;
			if (category.equals("rfcConsumer")) {
				uriString = new URI("/sap/bc/esproxy/proxysearch");
			} else {
				uriString = new URI("/sap/bc/esproxy/search");
			}
			// The analyzer for this destination is handed to the content handler, and the filter
			// is built from that handler, so both see the same backend's compatibility data.
			ICompatibilityGraphAnalyzer compatibilityGraphAnalyzer = AdtCompatibilityPlugin.getDefault()
					.getCompatibilityGraphAnalyzer(processor.getDestinationId());
			// A new connection object, and so a new stateless session, is opened for every search.
			IRestResource restResource = new RisBackendConnection(processor.getDestinationId())
					.getRestResource(uriString);
			IContentHandler<com.sap.adt.tools.core.IAdtObjectReference[]> contentHandler = AbapCore.getInstance()
					.getObjectReferenceContentHandlerFactory()
					.createObjectReferenceListContentHandler(compatibilityGraphAnalyzer);
			IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
					.createFilter(contentHandler);
			// The handler registered here is what lets get return the requested
			// IAdtObjectReference array type.
			if (restResource != null) {
				restResource.addContentHandler(contentHandler);
				restResource.addRequestFilter(compatibilityFilter);
				restResource.addResponseFilter(compatibilityFilter);
			}
			com.sap.adt.tools.core.IAdtObjectReference[] objectReferences = restResource.get(monitor,
					com.sap.adt.tools.core.IAdtObjectReference[].class, getParameters);
			// An empty response body gives an empty list, unlike the failure paths below, which
			// return null.
			if (objectReferences != null) {
				return Arrays.asList(objectReferences);
			}
			return Collections.emptyList();
		} catch (CommunicationException e) {
			// Communication, resource and URI errors are all written to the plugin log at ERROR
			// level with the exception attached.
			ContractActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui", e.getMessage(), e));
		} catch (ResourceException e) {
			ContractActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui", e.getMessage(), e));
		} catch (URISyntaxException e) {
			ContractActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui", e.getMessage(), e));
		} catch (OutDatedClientException e) {
			// An outdated client is handed to the shared status service instead of the log.
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after one of the catches above, so null means the search did not complete.
		return null;
	}

	/**
	 * Inner class whose stateless session is opened once in the constructor and shared by every
	 * resource it creates.
	 */
	public class RisBackendConnection {

		private final String destinationId;
		private final ISystemSession systemSession;

		public RisBackendConnection(String destinationId) {
			this.destinationId = destinationId;
			systemSession = AdtSystemSessionFactory.createSystemSessionFactory()
					.createStatelessSession(this.destinationId);
		}

		/**
		 * Each call builds a fresh resource for the given path on the same session.
		 */
		public IRestResource getRestResource(URI uri) {
			IRestResource restResource = AdtRestResourceFactory.createRestResourceFactory().createRestResource(uri,
					systemSession);
			return restResource;
		}
	}

	/**
	 * Copies description, name, package and type directly and turns each URI into its ASCII
	 * string, so a path such as /a/ü is stored as /a/%C3%BC; a null URI or parent URI is left
	 * unset.
	 */
	protected IAdtObjectReference convertToNewReference(com.sap.adt.tools.core.IAdtObjectReference legacyRef) {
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

	/**
	 * Values are only stored here and take effect on the next execute; until called, fromWSDL
	 * stays false and no service parameters are sent.
	 */
	public void setNameNamespacefromWSDL(String name, String namespace, Boolean fromWSDL) {
		this.esName = name;
		this.esNamespace = namespace;
		this.fromWSDL = fromWSDL;
	}
}
