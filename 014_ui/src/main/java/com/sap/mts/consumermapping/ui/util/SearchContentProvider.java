/*
 * Supplies content-assist proposals by querying a backend proxy search resource over a stateless
 * session, then converting the returned object references into EMF model references.
 * getObjectTypeList calls execute, which builds the query from the search term and the configured
 * category and load type, plus proxy and operation names for the mapping category. On
 * communication, resource, URI or outdated-client failures, execute logs the error and returns
 * null; when the backend returns no body it returns an empty list. getObjectTypeList turns both
 * cases into an empty result and keeps at most 50 converted entries. The inner connection class
 * opens a fresh session for every search.
 */
package com.sap.mts.consumermapping.ui.util;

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
import com.sap.mts.consumermapping.ui.Activator;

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

public class SearchContentProvider implements IObjectTypeListContentProvider {

  /**
   * Supplies the destination id for both the compatibility analyzer and the session.
   */
  private final LogonProvidingContentAssistProcessor processor;
  /**
   * Sent as prx_type; the value "Mapping" also enables the proxy and operation parameters.
   */
  private final String typeCategory;
  private final String loadType;
  /**
   * Left null by the three-argument constructor.
   */
  private String proxyName;
  private String oprName;

  /**
   * Suits categories other than mapping, since the proxy and operation names stay null.
   */
  public SearchContentProvider(LogonProvidingContentAssistProcessor processor, String category, String loadType) {    
    this.processor = processor;
    typeCategory = category;
    this.loadType = loadType;    
  }
  
  public SearchContentProvider(LogonProvidingContentAssistProcessor processor, String category, String loadType,String proxyName, String oprName) {    
    this.processor = processor;
    typeCategory = category;
    this.loadType = loadType;
    this.proxyName = proxyName;
    this.oprName = oprName;
  }

  @Override
  public List<IAdtObjectReference> getObjectTypeList(IDestinationData destination, String searchTerm, int maxResults, IProgressMonitor monitor) throws CoreException {
    try {
      // A null result here means execute caught and logged an exception.
      final List<com.sap.adt.tools.core.IAdtObjectReference> searchObjRef = execute(searchTerm, maxResults, monitor);     
      // the search failed and the error was logged
      if (searchObjRef == null) {
        return Collections.emptyList();
      }

      final List<IAdtObjectReference> filteredLoadScenarios = new ArrayList<IAdtObjectReference>(searchObjRef.size());
      for (final com.sap.adt.tools.core.IAdtObjectReference objRef : searchObjRef) {
        final IAdtObjectReference newRef = convertToNewReference(objRef);
        // Keeps the first 50 entries in backend order; every entry is still converted, so 70 hits
        // mean 70 conversions and 50 results.
        if (filteredLoadScenarios.size() < 50) {
          filteredLoadScenarios.add(newRef);
        }
      }
      return filteredLoadScenarios;

    } catch (OperationCanceledException e) {
      // Cancellation is logged at INFO level rather than ERROR, and the caller sees no proposals.
      Activator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.consumermapping.ui", //$NON-NLS-1$
          e.getMessage(), e));
      // Return an empty list
      return Collections.emptyList();
    }
  }

  /**
   * Builds one GET request on the proxy search resource and returns the raw references.
   */
  protected List<com.sap.adt.tools.core.IAdtObjectReference> execute(String objectNameFilter, int maxResults, IProgressMonitor progressMonitor) throws OperationCanceledException {

    if (maxResults < 1) {
      maxResults = 50;
    }
    // Locale.ROOT makes the upper-casing independent of the default locale, so "abc*" always
    // becomes "ABC*".
    objectNameFilter = objectNameFilter.toUpperCase(Locale.ROOT);
    final ArrayList<IQueryParameter> logScenListGetParamList = new ArrayList<IQueryParameter>();
    //for Name/pattern
    logScenListGetParamList.add(new QueryParameter("name", objectNameFilter));
    //for proxy type and LoadType
    logScenListGetParamList.add(new QueryParameter("prx_type", this.typeCategory));
    // Every request carries name, prx_type and load_data.
    logScenListGetParamList.add(new QueryParameter("load_data", this.loadType));
    
    // Matches OperationSection's "Mapping" in any letter case; both parameters are added even when
    // their values are null.
    if ("Mapping".equalsIgnoreCase(typeCategory)) {
      logScenListGetParamList.add(new QueryParameter("source_proxy",proxyName));
      logScenListGetParamList.add(new QueryParameter("op_name",oprName));
    }

    // Converts the list to the array form that the resource's get method takes.
    final QueryParameter[] logScenListGetParameters = new QueryParameter[logScenListGetParamList.size()];
    logScenListGetParamList.toArray(logScenListGetParameters);

    try {
      final URI resourceURI = new URI("/sap/bc/esproxy/proxysearch");
      // The analyzer for this destination drives both the content handler and the compatibility
      // filter.
      final ICompatibilityGraphAnalyzer compatibilityGraphAnalyzer = AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(processor.getDestinationId());
      // A new RisBackendConnection, and therefore a new stateless session, is created for each
      // search.
      IRestResource logScenContentResource = new RisBackendConnection(processor.getDestinationId()).getRestResource(resourceURI);

      /*
       * Content handler for reading plain list objects
       */
      IContentHandler<com.sap.adt.tools.core.IAdtObjectReference[]> contentHandler = AbapCore.getInstance().getObjectReferenceContentHandlerFactory()
          .createObjectReferenceListContentHandler(compatibilityGraphAnalyzer);
      // The same filter instance is registered below as both the request filter and the response
      // filter.
      IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(contentHandler);

      if (logScenContentResource != null) {
        logScenContentResource.addContentHandler(contentHandler);
        logScenContentResource.addRequestFilter(compatibilityFilter);
        logScenContentResource.addResponseFilter(compatibilityFilter);
      }

      // finally retriving the result
      com.sap.adt.tools.core.IAdtObjectReference[] objectReferences = (com.sap.adt.tools.core.IAdtObjectReference[]) logScenContentResource.get(progressMonitor,
          com.sap.adt.tools.core.IAdtObjectReference[].class, logScenListGetParameters);
      // A null body yields an empty list, unlike failures, which yield null.
      if (objectReferences != null) {
        return Arrays.asList(objectReferences);
      }
      return Collections.emptyList();
    } catch (CommunicationException e) {
      Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", e.getMessage(), e));
    } catch (ResourceException e) {
      Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", e.getMessage(), e));
    } catch (URISyntaxException e) {
      Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", e.getMessage(), e));
    } catch (OutDatedClientException e1) {
      Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", e1.getMessage(), e1));  
    }
				// Reached only after one of the caught exceptions has been logged.
				return null;
  }
  
  /*
   * Communication Backend Connection
   */
  public class RisBackendConnection {

    private final String destinationId;
    /**
     * Created once per connection in the constructor and shared by every resource that connection
     * creates.
     */
    private final ISystemSession systemSession;

    public RisBackendConnection(String destinationId) {

      this.destinationId = destinationId;

      // create a new session
      systemSession = AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(this.destinationId);
    }

    /**
     * Creates a REST resource for the given URI on the stateless system session.
     * 
     * @param resourceUri the URI of the resource
     * @return the REST resource
     */
    public IRestResource getRestResource(URI resourceUri) {
      return AdtRestResourceFactory.createRestResourceFactory().createRestResource(resourceUri, systemSession);
    }
  }

  /**
   * Copies description, name, package and type into the new reference. URIs become strings via
   * toASCIIString, which percent-encodes non-ASCII characters, and are left unset when null.
   */
  protected IAdtObjectReference convertToNewReference(com.sap.adt.tools.core.IAdtObjectReference legacyRef) {
    final IAdtObjectReference result = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
    result.setDescription(legacyRef.getDescription());
    result.setName(legacyRef.getName());
    result.setPackageName(legacyRef.getPackageName());
    final URI parentUri = legacyRef.getParentUri();
    if (parentUri != null) {
      result.setParentUri(parentUri.toASCIIString());
    }
    result.setType(legacyRef.getType());
    final URI uri = legacyRef.getUri();
    if (uri != null) {
      result.setUri(uri.toASCIIString());
    }
    return result;
  }
}
