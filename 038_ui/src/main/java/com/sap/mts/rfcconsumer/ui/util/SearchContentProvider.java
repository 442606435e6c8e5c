/*
 * Supplies content-assist search results by querying the backend proxy search resource and copying
 * each returned object reference into a new one. getObjectTypeList calls execute, which builds
 * query parameters from the uppercased search text, the type category and an optional destination
 * set through setRfcDest. execute then opens a stateless session through RisBackendConnection and
 * attaches a compatibility-aware content handler and filter before the GET. The processor's
 * destination id selects both the session and the compatibility graph. Communication, resource,
 * URI and outdated-client failures are logged and yield null, while cancellation yields an empty
 * list.
 */
package com.sap.mts.rfcconsumer.ui.util;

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
import com.sap.mts.rfcconsumer.ui.Activator;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

public class SearchContentProvider implements IObjectTypeListContentProvider {

	/**
	 * Source of the destination id used for the session and the compatibility graph in execute.
	 */
	private final LogonProvidingContentAssistProcessor processor;

	/**
	 * Sent as the prx_type query parameter on every search.
	 */
	private final String typeCategory;

	/**
	 * Optional; when null or empty no destination parameter is sent.
	 */
	private String rfcDest;

	public SearchContentProvider(LogonProvidingContentAssistProcessor processor, String category) {
		this.processor = processor;
		this.typeCategory = category;
	}

	/**
	 * Returns null when execute hit a logged error, an empty list when the user cancelled,
	 * otherwise one converted copy per result in the same order.
	 */
	@SuppressWarnings("restriction")
	@Override
	public List<IAdtObjectReference> getObjectTypeList(IDestinationData destinationData, String searchText,
			int maxResults, IProgressMonitor monitor) throws CoreException {
		try {
			List<IAdtObjectReference> searchResult = execute(searchText, maxResults, monitor);
			if (searchResult != null) {
				List<IAdtObjectReference> result = new ArrayList<IAdtObjectReference>(searchResult.size());
				Iterator<IAdtObjectReference> searchResultIter = searchResult.iterator();
				while (searchResultIter.hasNext()) {
					IAdtObjectReference objRef = searchResultIter.next();
					IAdtObjectReference newRef = convertToNewReference(objRef);
					result.add(newRef);
				}
				return result;
			}
			// A null from execute means a logged failure and is passed on unchanged rather than
			// turned into an empty list.
			return null;
		}
		catch (OperationCanceledException e) {
			// Cancellation raised during execute is logged at INFO level and answered with an
			// empty list, which keeps it distinct from the null error result.
			Activator.getDefault().getLog().log(
					new Status(IStatus.INFO, "com.sap.mts.rfcconsumer.ui", "User cancelled query", e));
			return Collections.emptyList();
		}
	}

	protected List<IAdtObjectReference> execute(String searchText, int maxResults, IProgressMonitor monitor)
			throws OperationCanceledException {
		if (maxResults < 1) {
			maxResults = 50;
		}
		// Locale.ROOT keeps the uppercasing independent of the default locale; for example "abc"
		// is sent as "ABC".
		searchText = searchText.toUpperCase(Locale.ROOT);
		ArrayList<IQueryParameter> getParameterList = new ArrayList<IQueryParameter>();
		IQueryParameter type_id = new QueryParameter("name", searchText);
		IQueryParameter category = new QueryParameter("prx_type", typeCategory);
		getParameterList.add(type_id);
		getParameterList.add(category);
		// With rfcDest null or "", only the name and prx_type parameters are sent.
		if (rfcDest != null && !rfcDest.isEmpty())
		{
			IQueryParameter rfcDestPar = new QueryParameter("destination", rfcDest);
			getParameterList.add(rfcDestPar);
		}
		QueryParameter[] getParameters = new QueryParameter[getParameterList.size()];
		getParameterList.toArray(getParameters);

		try {
			URI resourceURI = new URI("/sap/bc/esproxy/proxysearch");
			// The same processor destination id chooses this graph and the session opened on the
			// next line.
			ICompatibilityGraphAnalyzer compatibilityGraphAnalyzer = AdtCompatibilityPlugin.getDefault()
					.getCompatibilityGraphAnalyzer(processor.getDestinationId());

			IRestResource restResource = new RisBackendConnection(processor.getDestinationId()).getRestResource(resourceURI);
			IContentHandler<IAdtObjectReference[]> contentHandler = AbapCore.getInstance()
					.getObjectReferenceContentHandlerFactory().createObjectReferenceListContentHandlerForEmf(
							compatibilityGraphAnalyzer);
			IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
					.createFilter(contentHandler);

			if (restResource != null) {
				// The content handler reads the response as IAdtObjectReference[], and the one
				// compatibility filter is registered for both request and response.
				restResource.addContentHandler(contentHandler);
				restResource.addRequestFilter(compatibilityFilter);
				restResource.addResponseFilter(compatibilityFilter);
			}
			IAdtObjectReference objectReferences[] = restResource.get(monitor, IAdtObjectReference[].class,
					getParameters);
			// A null array from the backend becomes an empty list, so null is returned only after
			// a caught failure.
			if (objectReferences != null) {
				return Arrays.asList(objectReferences);
			}
			else {
				return Collections.emptyList();
			}
		}
		catch (CommunicationException e) {
			// Each of the four caught failure types is logged at ERROR with its message, then
			// falls through to the null return at the end.
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", e.getMessage(), e));
		}
		catch (ResourceException e) {
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", e.getMessage(), e));
		}
		catch (URISyntaxException e) {
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", e.getMessage(), e));
		}
		catch (OutDatedClientException e) {
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", e.getMessage(), e));
		}
		return null;
	}

	/**
	 * Opens one stateless session per instance at construction, and getRestResource binds each URI
	 * to that session; execute creates a new instance for every search.
	 */
	public class RisBackendConnection {
		private final String destinationId;
		private final ISystemSession systemSession;

		public RisBackendConnection(String destinationId) {
			this.destinationId = destinationId;
			this.systemSession = AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(
					this.destinationId);
		}

		public IRestResource getRestResource(URI uri) {
			return AdtRestResourceFactory.createRestResourceFactory().createRestResource(uri, systemSession);
		}
	}

	/**
	 * Copies description, name, package and type unconditionally, and parent URI and URI only when
	 * they are non-null, so those two keep the factory default otherwise.
	 */
	protected IAdtObjectReference convertToNewReference(IAdtObjectReference legacyRef) {

		IAdtObjectReference result = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		result.setDescription(legacyRef.getDescription());
		result.setName(legacyRef.getName());
		result.setPackageName(legacyRef.getPackageName());
		String parentUri = legacyRef.getParentUri();
		if (parentUri != null) {
			result.setParentUri(parentUri);
		}
		result.setType(legacyRef.getType());
		String uri = legacyRef.getUri();
		if (uri != null) {
			result.setUri(uri);
		}
		return result;
	}

	public String getRfcDest() {
		return rfcDest;
	}

	/**
	 * Takes effect on the next execute; null or empty drops the destination parameter.
	 */
	public void setRfcDest(String rfcDest) {
		this.rfcDest = rfcDest;
	}

}
