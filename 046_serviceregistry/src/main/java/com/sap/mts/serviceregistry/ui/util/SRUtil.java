/*
 * Queries a backend service registry over REST and turns the XML answers into model arrays for the
 * registry view and its pages. Each fetch builds a query URI on /sap/bc/esproxy/srsearch from a
 * search kind, the project name and the current selections, ensures logon, opens a stateless REST
 * resource with the XML content handler and a compatibility filter, and GETs an
 * IABAPServerConnection. The response is stored in the shared field abapServerConnection and read
 * straight away, and the logon result is kept in status. Most fetches other than the registry list
 * read the project and selected registry from ServiceRegistryBreadCrumbModel.INSTANCE, so those
 * selections must be set before calling them.
 */
package com.sap.mts.serviceregistry.ui.util;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.content.ContentHandlerException;
import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.message.IMessageBody;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.util.UriUtils;
import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.destinations.ui.internal.logon.LogonServiceUI;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;
import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IDocumentRoot;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.mm.serviceregistry.util.ServiceregistryXMLProcessor;
import com.sap.mts.serviceregistry.ui.Activator;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;
import com.sap.mts.serviceregistry.ui.view.pages.PublishingSystemPage;
import com.sap.mts.serviceregistry.ui.view.pages.SearchPage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

public class SRUtil {



	/**
	 * Namespace and node name looked up in the destination's compatibility graph before registries
	 * are listed; a missing node turns into an error message on the search table.
	 */
	private static final String featureNameSpace = "COM.SAP.MTS.SERVICEREGISTRY";
	private static final String featureName = "serviceregistry";

	/**
	 * Logon result of the most recent fetch, written by ensureLoggedOn and tested by isOK() right
	 * after in the same method.
	 */
	private IStatus status;

	/**
	 * Last deserialized response; each fetch overwrites it and reads its service registry list
	 * immediately afterwards, so results never outlive the call that produced them.
	 */
	private IABAPServerConnection abapServerConnection;


	/**
	 * Read-only content handler that maps an application/xml response body onto the EMF service
	 * registry model; requests carry no body, so only deserialization is implemented.
	 */
	private class SRViewConetentHandler implements IContentHandler<IABAPServerConnection> {
		private static final String SR_VIEW_CONTENT_TYPE = "application/xml";

		/**
		 * Loads the body stream into an EMF Resource through ServiceregistryXMLProcessor, treats
		 * the first content object as the document root and returns its server connection; a body
		 * with no root object makes get(0) throw.
		 */
		@Override
		public IABAPServerConnection deserialize(IMessageBody body, Class<? extends IABAPServerConnection> dataType) {
			try {
				InputStream bodyContentInputStream = body.getContent();
				ServiceregistryXMLProcessor srViewXMLProcessor = new ServiceregistryXMLProcessor();
				final Resource srView = srViewXMLProcessor.load(bodyContentInputStream, null);
				IDocumentRoot docRoot = (IDocumentRoot) srView.getContents().get(0);
				return docRoot.getAbapServerConnection();
			} catch (IOException e) {
				// IOException is wrapped in the unchecked ContentHandlerException so it can leave
				// the handler; the fetch methods catch it in their generic Exception branch.
				throw new ContentHandlerException(e.getMessage(), e);
			}
		}

		/**
		 * Never used for requests, because every resource here is only read with GET.
		 */
		@Override
		public IMessageBody serialize(IABAPServerConnection dataObject, Charset charset) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Declares application/xml as the content type this handler reads.
		 */
		@Override
		public String getSupportedContentType() {
			return SR_VIEW_CONTENT_TYPE;
		}

		@Override
		public Class<IABAPServerConnection> getSupportedDataType() {
			return IABAPServerConnection.class;
		}
	}

	/**
	 * Shared logon helper used by most fetches; the two publishing-system fetches create a fresh
	 * LogonServiceUI instead.
	 */
	private LogonServiceUI logonService = new LogonServiceUI();
	/**
	 * One handler instance serves every resource and every compatibility filter; it keeps no
	 * state, so sharing it across calls is harmless.
	 */
	private SRViewConetentHandler srViewContentHandler = new SRViewConetentHandler();
	

	/**
	 * Returns null when the project passes all checks, otherwise an ERROR status with the same
	 * no-authorization message for whichever check failed first: not adaptable to IAbapProject, no
	 * discoverable registry URI, or usage not supported. Logon is ensured before the two discovery
	 * checks run against the project's destination.
	 */
	protected IStatus verifyFeature(IProject project) {
		IAbapProject ap = project.getAdapter(IAbapProject.class);
		// check if ABAP project
		if (ap == null) {
			return new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", Messages.serviceregistry_SRUtil_noauthorization_xmsg);
		}
		// now ensure that we are logged on
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project);
		// check that the service registry URI is discoverable
		if (!isDiscoveryAvailable(project, new NullProgressMonitor())) {
			return new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", Messages.serviceregistry_SRUtil_noauthorization_xmsg);
		}
		if (!supportsUsage(project, new NullProgressMonitor())) {
			return new Status(IStatus.ERROR, "com.sap.mts.serviceregistry.ui", Messages.serviceregistry_SRUtil_noauthorization_xmsg);
		}
		return null;
	}



	/**
	 * Builds a new discovery for the project's destination and asks it whether registry usage is
	 * supported, without progress reporting when given a NullProgressMonitor.
	 */
	protected boolean supportsUsage(IProject project, IProgressMonitor monitor) {
		return getOrCreateUriDiscovery(project).isESServicesRegistrySupportsUsage(monitor);
	}


	/**
	 * True only when discovery yields a non-null registry URI for the project's destination.
	 */
	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {
		URI uri = getOrCreateUriDiscovery(project).getESServicesRegistryUri(monitor);
		if (uri != null) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Creates a new discovery object on every call from the project's destination id; nothing is
	 * cached between calls.
	 */
	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project) {
		EnterpriseServicesUriDiscovery uriDiscovery = new EnterpriseServicesUriDiscovery(
				AbapCore.getInstance().getAbapProjectService().getDestinationId(project));
		return uriDiscovery;
	}




	/**
	 * Returns null when verification fails, when the compatibility node is missing, or when the
	 * request throws any exception. The first two cases log the
	 * status or set the table error message.
	 */
	public IServiceRegistry[] getServiceRegistriesForProject(IProject project, ServiceRegistryView view) throws OutDatedClientException {
		
		// A null result means every check passed; only an ERROR-severity status is logged and
		// stops the fetch.
		IStatus isAllowed = verifyFeature(project);
		if((isAllowed != null) && (isAllowed.getSeverity() == IStatus.ERROR)){
			Activator.getDefault().getLog().log(isAllowed);
			return null;
		}

		// Example: project DEMO gives /sap/bc/esproxy/srsearch?search=sr&project=DEMO; the project
		// name is appended without encoding.
		String resourceuri = "/sap/bc/esproxy/srsearch?search=sr&project=";
		String projectName = project.getName();
		resourceuri = resourceuri + projectName;

			String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
			IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();

			IRestResource resource = null;
			IServiceRegistry[] array = null;
			
			try {
				// The logon status is kept in the field and decides at the isOK() test below
				// whether a request is sent at all.
				status = logonService.ensureLoggedOn(project);
				// The feature node is checked only for a logged-on destination; when it is absent
				// the search table shows the formatted message with the project name and the
				// method returns null before any request.
				if(AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationId)){
					ICompatibilityGraphAnalyzer compatibility = AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destinationId);

					boolean available = compatibility.isNodeAvailable(featureNameSpace, featureName);
					if(!available){
						view.getSearchPage().getTable().setErrorMessage(MessageFormat.format(Messages.serviceregistry_SRUtil_xmsg, project.getName()));
						return null;
					}
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}


			// When logon did not succeed no request is made and array stays null, so the caller
			// receives null.
			if(status.isOK()){
				try {
					// A stateless session per call means no server session is kept between
					// fetches.
					resource = restResourceFactory.createResourceWithStatelessSession(new URI(resourceuri), destinationId);
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				if(resource != null){
					// The filter wraps the same content handler and is registered for both
					// requests and responses so both directions pass the compatibility check.
					IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(srViewContentHandler);
					resource.addContentHandler(srViewContentHandler);
					resource.addRequestFilter(compatibilityFilter);
					resource.addResponseFilter(compatibilityFilter);

				
					try {
						// All parameters already sit in the URI, so the empty query parameter
						// array adds nothing.
						abapServerConnection = resource.get(new NullProgressMonitor(), IABAPServerConnection.class, new IQueryParameter[0]);
					} catch (OutDatedClientException e) {
						// An outdated client is passed to the ADT status service and the method
						// returns null.
						AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
						return null;
					} catch (Exception e){
						// Each link of the view chain is checked because the view may be absent
						// when the call fails.
						if((view != null) && (view.getSearchPage() != null) && (view.getSearchPage().getTable() != null)){
							view.getSearchPage().getTable().setErrorMessage(MessageFormat.format(Messages.serviceregistry_SRUtil_xmsg, project.getName()));
							
						}
						return null;
					}					
				}
				// A previous error on the search table is cleared before the registry list of the
				// response is copied into the returned array.
				view.getSearchPage().getTable().resetErrorMessage();
				array = (IServiceRegistry[])abapServerConnection.getServiceRegistry().toArray();
			}

		return array;
	}


	
	/**
	 * Publishing-system fetch for the search page. Example: project DEMO and registry REG give
	 * ...search=ps&project=DEMO&serviceregistry=REG, with both names appended unencoded.
	 */
	public IPublishingSystem[] getPublishingSystemsForServiceRegistry(IServiceRegistry selectedServiceRegistry, SearchPage page) {
		String resourceuri = "/sap/bc/esproxy/srsearch?search=ps&project=";
		IProject project = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();
		String projectName = project.getName();
		resourceuri = resourceuri + projectName + "&serviceregistry=" + selectedServiceRegistry.getName();

		
		String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();

		IRestResource resource = null;
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(srViewContentHandler);
		try {
			// A new LogonServiceUI is created for this call instead of the shared logonService.
			status =  new LogonServiceUI().ensureLoggedOn(project);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		// Create the ADT REST resource
		if(status.isOK()){
			try {
				resource = restResourceFactory.createResourceWithStatelessSession(new URI(resourceuri), destinationId);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			if(resource != null){

				resource.addContentHandler(srViewContentHandler);
				resource.addRequestFilter(compatibilityFilter);
				resource.addResponseFilter(compatibilityFilter);

				try {
					abapServerConnection = resource.get(new NullProgressMonitor(), IABAPServerConnection.class, new IQueryParameter[0]);
				} catch (OutDatedClientException e) {
					AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
					return null;
				} catch (Exception e){
					// On failure the page shows the exception's message and disables searching; a
					// successful fetch enables it again below.
					if(page != null){
						page.getTable().setErrorMessage(e.getLocalizedMessage());
						page.disableSearch();
					}
					return null;
				}
			}

		}
		// Only the first registry in the response is read; its publishing systems are appended to
		// the selected registry, and the whole list of that registry, including entries added by
		// earlier calls, is returned.
		IPublishingSystem[] ps  = (IPublishingSystem[]) ((EObjectContainmentEList<IServiceRegistry>) abapServerConnection.getServiceRegistry()).get(0).getPublishingSystem().toArray();
		List<IPublishingSystem> cps = Arrays.asList(ps);
		selectedServiceRegistry.getPublishingSystem().addAll(cps);
		page.enableSearch();
		return (IPublishingSystem[]) selectedServiceRegistry.getPublishingSystem().toArray();
	}

	
	/**
	 * Service definition search. Example: text abc with a system that has an application key K
	 * gives
	 * ...search=sd&project=DEMO&serviceregistry=REG&servicedefinition=abc&publishingsystem=K; the
	 * text is encoded as a query value, and String.valueOf turns a null text into the word null.
	 */
	public IServiceDefinition[] getSearchResults(String serviceDefinitionText, IPublishingSystem selectedPubSys, IProgressMonitor monitor) {

		String resourceuri = "/sap/bc/esproxy/srsearch?search=sd&project=";
		IProject project = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();
		String projectName = project.getName();
		resourceuri = resourceuri + projectName + "&serviceregistry=" + ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedServiceRegistry().getName();;
		resourceuri = resourceuri + "&servicedefinition="+ UriUtils.encodeQueryParameterValue(String.valueOf(serviceDefinitionText));

		// A system is identified by its application key when it has one, otherwise by its SLD id;
		// only one of the two parameters is ever sent.
		if(selectedPubSys.getApplicationKey() != null){
			resourceuri = resourceuri + "&publishingsystem="+ selectedPubSys.getApplicationKey();
		}else{
			resourceuri = resourceuri + "&sldid="+ selectedPubSys.getSldId();
		}

		String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();

		IRestResource resource = null;
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(srViewContentHandler);
		try {
			status =  logonService.ensureLoggedOn(project);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		// Create the ADT REST resource
		if(status.isOK()){
			try {
				resource = restResourceFactory.createResourceWithStatelessSession(new URI(resourceuri), destinationId);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			if(resource != null){

				resource.addContentHandler(srViewContentHandler);
				resource.addRequestFilter(compatibilityFilter);
				resource.addResponseFilter(compatibilityFilter);

				try {
					// IProgressMonitor.worked adds increments, so this call reports 40 then 80
					// more units, 120 in total, onto the task the caller began.
					monitor.worked(40);
					abapServerConnection = resource.get(monitor, IABAPServerConnection.class, new IQueryParameter[0]);
					monitor.worked(80);
				} catch (OutDatedClientException e) {
					AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
					return null;
				} catch (Exception e){
					// Any failure other than an outdated client is only printed, and the caller
					// gets null.
					e.printStackTrace();
					return null;
				}
			}

		}

		// The definitions of the first registry in the response are appended to the selected
		// publishing system, but the returned array holds only this response's definitions, not
		// earlier ones.
		IServiceDefinition[] sd  = (IServiceDefinition[]) ((EObjectContainmentEList<IServiceRegistry>) abapServerConnection.getServiceRegistry()).get(0).getServiceDefinition().toArray();
		List<IServiceDefinition> csd = Arrays.asList(sd);
		selectedPubSys.getServiceDefinition().addAll(csd);
		return sd;
	}
	
	/**
	 * Fetches every service definition of the selected registry with search=srall; nothing is
	 * stored in the model, and null comes back when no project is selected.
	 */
	public IServiceDefinition[] getAllServiceDefinitions() {

		String resourceuri = "/sap/bc/esproxy/srsearch?search=srall&project=";
		IProject project = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();

		if(project != null){
		String projectName = project.getName();
		resourceuri = resourceuri + projectName;
		// The selected registry must be set whenever a project is selected, since its name is read
		// here.
		resourceuri = resourceuri + "&serviceregistry=" + ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedServiceRegistry().getName();;

		String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();

		IRestResource resource = null;
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(srViewContentHandler);
		try {
			status =  logonService.ensureLoggedOn(project);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		// Create the ADT REST resource
		if(status.isOK()){
			try {
				resource = restResourceFactory.createResourceWithStatelessSession(new URI(resourceuri), destinationId);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			if(resource != null){

				resource.addContentHandler(srViewContentHandler);
				resource.addRequestFilter(compatibilityFilter);
				resource.addResponseFilter(compatibilityFilter);

				try {
					abapServerConnection = resource.get(new NullProgressMonitor(), IABAPServerConnection.class, new IQueryParameter[0]);
				} catch (OutDatedClientException e) {
					AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
					return null;
				} catch (Exception e){
					e.printStackTrace();
					return null;
				}
			}
		}

		// Returns the first response registry's definitions directly, without appending them to
		// any selected model object.
		return (IServiceDefinition[]) ((EObjectContainmentEList<IServiceRegistry>) abapServerConnection.getServiceRegistry()).get(0).getServiceDefinition().toArray();

	}

		// Reached only when the breadcrumb model has no selected project.
		return null;
	}
	

	/**
	 * Fetches the classifications available in the given registry with search=classification, for
	 * example ...&project=DEMO&serviceregistry=REG.
	 */
	public IClassification[] getClassificationsForServiceRegistry(IServiceRegistry selectedServiceRegistry) {
		String resourceuri = "/sap/bc/esproxy/srsearch?search=classification&project=";
		IProject project = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();
		String projectName = project.getName();
		resourceuri = resourceuri + projectName + "&serviceregistry=" + selectedServiceRegistry.getName();;

		String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();

		IRestResource resource = null;
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(srViewContentHandler);
		try {
			status =  logonService.ensureLoggedOn(project);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		// Create the ADT REST resource
		if(status.isOK()){
			try {
				resource = restResourceFactory.createResourceWithStatelessSession(new URI(resourceuri), destinationId);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			if(resource != null){

				resource.addContentHandler(srViewContentHandler);
				resource.addRequestFilter(compatibilityFilter);
				resource.addResponseFilter(compatibilityFilter);

				try {
					abapServerConnection = resource.get(new NullProgressMonitor(), IABAPServerConnection.class, new IQueryParameter[0]);
				} catch (OutDatedClientException e) {
					AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
					return null;
				} catch (Exception e){
					e.printStackTrace();
					return null;
				}
			}

		}

		// The first response registry's classifications are appended to the given registry, and
		// its whole classification list, including earlier entries, is returned.
		IClassification[] cf  = (IClassification[]) ((EObjectContainmentEList<IServiceRegistry>) abapServerConnection.getServiceRegistry()).get(0).getAvailableClassifictaion().toArray();
		List<IClassification> ccf = Arrays.asList(cf);
		selectedServiceRegistry.getAvailableClassifictaion().addAll(ccf);
		return (IClassification[]) selectedServiceRegistry.getAvailableClassifictaion().toArray();
	}
	/**
	 * Finds service definitions carrying a classification value. Example: key C and value x y give
	 * ...search=sdbyclassifvalue&project=DEMO&serviceregistry=REG&classificationvalue= followed by
	 * the encoded value and &classificationkey=C; the value is encoded, the key is not.
	 */
	public IServiceDefinition[] getServiceDefinitionsForClassification(IClassification currentClassification, String value) {
		String resourceuri = "/sap/bc/esproxy/srsearch?search=sdbyclassifvalue&project=";
		IProject project = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();
		String projectName = project.getName();
		resourceuri = resourceuri + projectName + "&serviceregistry=" + ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedServiceRegistry().getName();;
		resourceuri = resourceuri + "&classificationvalue="+UriUtils.encodeQueryParameterValue(value)+"&classificationkey="+ currentClassification.getKey();;

		String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();

		IRestResource resource = null;
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(srViewContentHandler);
		try {
			status =  logonService.ensureLoggedOn(project);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		// Create the ADT REST resource
		if(status.isOK()){
			try {
				resource = restResourceFactory.createResourceWithStatelessSession(new URI(resourceuri), destinationId);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			if(resource != null){

				resource.addContentHandler(srViewContentHandler);
				resource.addRequestFilter(compatibilityFilter);
				resource.addResponseFilter(compatibilityFilter);

				try {
					abapServerConnection = resource.get(new NullProgressMonitor(), IABAPServerConnection.class, new IQueryParameter[0]);
				} catch (OutDatedClientException e) {
					AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
					return null;
				} catch (Exception e){
					e.printStackTrace();
					return null;
				}
			}
		}
		// Returns the first response registry's definitions without storing them in the
		// classification or registry.
		return (IServiceDefinition[]) abapServerConnection.getServiceRegistry().get(0).getServiceDefinition().toArray();

	}
	/**
	 * Overload for the publishing-system page: the same request as the search-page variant, but
	 * failures are reported through setErrorMsg and searching is neither disabled nor enabled.
	 */
	public Object[] getPublishingSystemsForServiceRegistry(IServiceRegistry selectedServiceRegistry, PublishingSystemPage page) {
		String resourceuri = "/sap/bc/esproxy/srsearch?search=ps&project=";
		IProject project = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedProject();
		String projectName = project.getName();
		resourceuri = resourceuri + projectName + "&serviceregistry=" + selectedServiceRegistry.getName();

	
		String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();

		IRestResource resource = null;
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(srViewContentHandler);
		try {
			// As in the search-page variant, a fresh LogonServiceUI is used here rather than the
			// shared one.
			status =  new LogonServiceUI().ensureLoggedOn(project);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		// Create the ADT REST resource
		if(status.isOK()){
			try {
				resource = restResourceFactory.createResourceWithStatelessSession(new URI(resourceuri), destinationId);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			if(resource != null){

				resource.addContentHandler(srViewContentHandler);
				resource.addRequestFilter(compatibilityFilter);
				resource.addResponseFilter(compatibilityFilter);

				try {
					abapServerConnection = resource.get(new NullProgressMonitor(), IABAPServerConnection.class, new IQueryParameter[0]);
				} catch (OutDatedClientException e) {
					AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
					return null;
				} catch (Exception e){
					if(page != null){
						page.setErrorMsg(e.getLocalizedMessage());
					}
					return null;
				}
			}

		}
		// Only the first registry in the response is read; its systems are appended to the
		// selected registry before that registry's whole list is returned.
		IPublishingSystem[] ps  = (IPublishingSystem[]) ((EObjectContainmentEList<IServiceRegistry>) abapServerConnection.getServiceRegistry()).get(0).getPublishingSystem().toArray();
		List<IPublishingSystem> cps = Arrays.asList(ps);
		selectedServiceRegistry.getPublishingSystem().addAll(cps);
		// The previous error message is cleared only after a successful fetch, so the page must be
		// non-null on this path (a label takes no null text).
		page.setErrorMsg("");
		return (IPublishingSystem[]) selectedServiceRegistry.getPublishingSystem().toArray();
	}
}
