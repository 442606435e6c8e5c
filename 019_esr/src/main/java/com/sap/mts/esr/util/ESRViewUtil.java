package com.sap.mts.esr.util;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.content.ContentHandlerException;
import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.exceptions.CommunicationException;
import com.sap.adt.communication.message.IMessageBody;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.adt.util.ui.workbench.WorkbenchUtil;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;
import com.sap.mts.esr.ui.Activator;
import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.view.EsrBrowserView;
import com.sap.mts.mm.esr.IDocumentRoot;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.IServiceInterfaces;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;
import com.sap.mts.mm.esr.impl.Namespace;
import com.sap.mts.mm.esr.impl.ServiceInterface;
import com.sap.mts.mm.esr.util.EsrXMLProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;

@SuppressWarnings("restriction")
public class ESRViewUtil {

	// object corresponding to an ESR customer view
	protected IESRView esrView;
	// Project specific destination id. For example MT3.
	protected String destinationId;
	// Factory delivers REST resource to be accessed 
	protected IRestResourceFactory restResourceFactory;
	// Converter of ESR view XML to individual elements in the XML
	protected ESRViewConetentHandler esrViewConetentHandler;
	// Converter of SWCV XML to individual elements in the XML
	protected SCVConetentHandler scvConetentHandler;
	// Converter of NAMESPACE XML to individual elements in the XML
	protected NamespaceContentHandler namespaceContentHandler;

	// conversion of ESR Customer view
	private class ESRViewConetentHandler implements
			IContentHandler<IESRView> {
		@Override
		public String getSupportedContentType() {
			return ESR_VIEW_CONTENT_TYPE;
		}

		@Override
		public Class<IESRView> getSupportedDataType() {
			return IESRView.class;
		}

		// read esr view XML and convert to individual elements
		@Override
		public IESRView deserialize(IMessageBody body,
				Class<? extends IESRView> format) {
			// The body is parsed as an ESR document whose first root content is the document root;
			// an empty resource makes get(0) throw, which is not caught here.
			try {
				
				InputStream bodyContentInputStream = body.getContent();
				EsrXMLProcessor esrViewXMLProcessor = new EsrXMLProcessor();
				Resource esrView = esrViewXMLProcessor.load(
						bodyContentInputStream, null);
				IDocumentRoot docRoot = (IDocumentRoot) esrView.getContents()
						.get(0);
				return docRoot.getEsrView();
			} catch (IOException e) {
				// Wrapping keeps the IOException as cause while meeting the unchecked signature of
				// the content handler interface.
				throw new ContentHandlerException(e.getMessage(), e);
			}

		}

		/**
		 * These handlers are used only for GET responses, so writing a view is never needed.
		 */
		@Override
		public IMessageBody serialize(IESRView esrView, Charset charset) {
			throw new UnsupportedOperationException();
		}

		private static final String ESR_VIEW_CONTENT_TYPE = "application/xml";

	}

	// conversion of SOFTWARE COMPONENT VERSION
	private class SCVConetentHandler implements
			IContentHandler<ISoftwareComponentVersion> {
		@Override
		public String getSupportedContentType() {
			return ESR_VIEW_CONTENT_TYPE;
		}

		@Override
		public Class<ISoftwareComponentVersion> getSupportedDataType() {
			return ISoftwareComponentVersion.class;
		}

		// read SCV XML and convert to individual elements
		@Override
		public ISoftwareComponentVersion deserialize(IMessageBody body,
				Class<? extends ISoftwareComponentVersion> format) {
			// Same parsing as the view handler, but the software component version is taken from
			// the document root instead.
			try {
				InputStream bodyContentInputStream = body.getContent();
				EsrXMLProcessor esrViewXMLProcessor = new EsrXMLProcessor();
				Resource esrView = esrViewXMLProcessor.load(
						bodyContentInputStream, null);
				IDocumentRoot docRoot = (IDocumentRoot) esrView.getContents()
						.get(0);
				return docRoot.getComponent();
			} catch (IOException e) {
				throw new ContentHandlerException(e.getMessage(), e);
			}
		}

		@Override
		public IMessageBody serialize(ISoftwareComponentVersion namespaceList,
				Charset charset) {
			throw new UnsupportedOperationException();
		}

		private static final String ESR_VIEW_CONTENT_TYPE = "application/xml";

	}

	// conversion of NAMESPACE
	private class NamespaceContentHandler implements
			IContentHandler<INamespace> {
		@Override
		public String getSupportedContentType() {
			return ESR_VIEW_CONTENT_TYPE;
		}

		@Override
		public Class<INamespace> getSupportedDataType() {
			return INamespace.class;
		}

		// read NS XML and convert to individual elements
		@Override
		public INamespace deserialize(IMessageBody body,
				Class<? extends INamespace> format) {
			// Same parsing again; here the namespace element of the document root is returned.
			try {
				InputStream bodyContentInputStream = body.getContent();
				EsrXMLProcessor esrViewXMLProcessor = new EsrXMLProcessor();
				Resource esrView = esrViewXMLProcessor.load(
						bodyContentInputStream, null);
				IDocumentRoot docRoot = (IDocumentRoot) esrView.getContents()
						.get(0);
				return docRoot.getNamespace();
			} catch (IOException e) {
				throw new ContentHandlerException(e.getMessage(), e);
			}
		}

		@Override
		public IMessageBody serialize(INamespace soWLServiceInterface,
				Charset charset) {
			throw new UnsupportedOperationException();
		}

		private static final String ESR_VIEW_CONTENT_TYPE = "application/xml";

	}

	// ESR view initializations
	public ESRViewUtil(IProject project){
		this.project = project;
		// set the project specific destination id. For example MT3
		this.destinationId = AbapCore.getInstance().getAbapProjectService()
				.getDestinationId(project);
		this.restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
				.createRestResourceFactory();
		// instantiate XML conversion classes of ESR view, SCV, NS
		this.esrViewConetentHandler = new ESRViewConetentHandler();
		this.scvConetentHandler = new SCVConetentHandler();
		this.namespaceContentHandler = new NamespaceContentHandler();
	}
	
	/**
	 * The no-argument constructor leaves project, destination id, factory and handlers null, so
	 * verifyFeature and the fetch methods fail on such an instance until subclasses set them.
	 */
	public ESRViewUtil(){
		
	}
	
	private IProject project;

	/**
	 * Each failing check yields the same message; the order matters because discovery and usage
	 * lookups need a logged-on ABAP project, so the adapter check and logon come first.
	 */
	protected IStatus verifyFeature() {
		// check if the project is ABAP based
		IAbapProject ap=project.getAdapter(IAbapProject.class);
		if (null==ap) return new Status(IStatus.ERROR, "com.sap.mts.esr.ui",Messages.esr_EsrViewUtil_noauthorization_xmsg);
		// Logon must happen before discovery, since the discovery calls below talk to the backend
		// of this project.
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project);
		if (!isDiscoveryAvailable(project,new NullProgressMonitor())) return new Status(IStatus.ERROR,"com.sap.mts.esr.ui",Messages.esr_EsrViewUtil_noauthorization_xmsg);
		if (!supportsUsage(project,new NullProgressMonitor())) return new Status(IStatus.ERROR,"com.sap.mts.esr.ui",Messages.esr_EsrViewUtil_noauthorization_xmsg);
		return Status.OK_STATUS;
	}
	protected boolean supportsUsage(IProject project, IProgressMonitor progressMonitor)
	{
		boolean isAllowed=false;
		EnterpriseServicesUriDiscovery uriDiscovery = getOrCreateUriDiscovery(project);
		isAllowed=uriDiscovery.isESRepositorySearchSupportsUsage(progressMonitor);
		return isAllowed;
	}
	
	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor progressMonitor)
	{
		EnterpriseServicesUriDiscovery uriDiscovery = getOrCreateUriDiscovery(project);
		URI uri=uriDiscovery.getESRepositorySearchUri(progressMonitor);
		if (uri!=null) return true;
		return false;
	}
	
	/**
	 * A new discovery object is built on every call and nothing is cached, despite the name; the
	 * project argument is not used, only the destination id set in the constructor.
	 */
	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project)
	{
		return new EnterpriseServicesUriDiscovery(destinationId);
	}

	// obtain the ESR customer view
	public IESRView getESRView(String url, boolean isRefresh) {
		IStatus ret_status = null;
		// set data conversion filter
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(esrViewConetentHandler);
		// check authorization and feature availability
		ret_status = verifyFeature();
		// Any ERROR from the feature check is logged and turns into a null result, so callers
		// cannot tell a missing feature apart from an empty view.
		if (ret_status != null && ret_status.getSeverity() == IStatus.ERROR) {
			Activator.getDefault().getLog().log(ret_status);
			return null;
		}

		// The view is cached in the esrView field and only fetched again when it is still null or
		// a refresh is asked for; a failed fetch leaves the previous cached value in place and
		// returns it.
		if (esrView == null || isRefresh) {

			IRestResource resource = null;
			// try access to ESR server
			try {
				resource = restResourceFactory.createResourceWithStatelessSession(
						new URI(url), destinationId);
			} catch (URISyntaxException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));
			}

			try {
				// set data conversion filter
				if (resource != null) {
					resource.addContentHandler(esrViewConetentHandler);
					resource.addRequestFilter(compatibilityFilter);
					resource.addResponseFilter(compatibilityFilter);
					// submit http GET request to ESR server
					// retrieve view information
					esrView = resource.get(new NullProgressMonitor(),
							IESRView.class);
				}

			} catch (CommunicationException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));
			} catch (OutDatedClientException e2) {
				AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e2, null);
			} catch (ResourceException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));
			}
		}
		// return view data to client
		return esrView;
	}

	// obtain the list of namespaces for a SWCV
	public EList<INamespace> getNamespaceList(ISoftwareComponentVersion obj,
			boolean isRefresh) {
		IStatus ret_status = null;
		EList<INamespace> namespaceList = null;
		// set data conversion filter
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(scvConetentHandler);
		// check authorization and feature availability
		ret_status = verifyFeature();
		if (ret_status != null && ret_status.getSeverity() == IStatus.ERROR) {
			Activator.getDefault().getLog().log(ret_status);
			return null;
		}
		// check if the namespace list for the selected SWCV exists
		if (obj.getNamespace() == null || isRefresh) {
			IRestResource resource = null;
			// try to connect to the ESR server
			try {
				resource = this.restResourceFactory
						.createResourceWithStatelessSession(new URI(obj
								.getNspcListURI()), destinationId);
			} catch (URISyntaxException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));
			}

			try {
				// set data conversion filter
				if (resource != null) {
					resource.addContentHandler(scvConetentHandler);
					resource.addRequestFilter(compatibilityFilter);
					resource.addResponseFilter(compatibilityFilter);
					// submit http GET request to ESR server
					// to obtain the namespace list
					ISoftwareComponentVersion scvNew = resource.get(
							new NullProgressMonitor(),
							ISoftwareComponentVersion.class);
					// A null response leaves namespaceList null, which callers cannot tell apart
					// from the "already loaded" case.
					if (scvNew != null) {
						namespaceList = scvNew.getNamespace();
					}
				}

				else  namespaceList = obj.getNamespace();
			} catch (OutDatedClientException e) {
				AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
			} catch (CommunicationException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));
			} catch (ResourceException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));
			}
		} else {
			// namespace list exists, return
			return null;
		}
		return namespaceList;
	}

	// obtain the list of Service Interfaces for a particular namespace
	public IServiceInterfaces getServiceInterfaceList(INamespace obj,
			boolean isRefresh) {
		IServiceInterfaces siList = null;
		IStatus ret_status = null;
		// set data conversion filter
		IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(this.namespaceContentHandler);
		// check authorization and feature availability
		ret_status = verifyFeature();
		if (ret_status != null && ret_status.getSeverity() == IStatus.ERROR) {
			Activator.getDefault().getLog().log(ret_status);
			return null;
		}
		// Without a refresh nothing is fetched and null is returned, so callers must pass true to
		// load the interfaces of a namespace.
		if (isRefresh) {
			IRestResource resource = null;
			// try to connect to the ESR server
			try {
				resource = this.restResourceFactory
						.createResourceWithStatelessSession(new URI(obj
								.getSiListUri()), destinationId);
			} catch (URISyntaxException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));

			}
			try {
				// A bad service interface URI was already logged above; returning here avoids
				// calling methods on a null resource.
				if (resource == null)
					return null;
				// set data conversion filter
				resource.addContentHandler(namespaceContentHandler);
				resource.addRequestFilter(compatibilityFilter);
				resource.addResponseFilter(compatibilityFilter);
				// submit the http GET request
				// to obtain the list of service interfaces
				INamespace ns = resource.get(new NullProgressMonitor(),
						INamespace.class);
				if (ns == null)
					return null;
				siList = ns.getServiceInterfaces();
			} catch (OutDatedClientException e) {
				AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
				return null;
			} catch (CommunicationException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));
				return null;
			} catch (ResourceException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e
								.getMessage(), e));
				return null;
			}
		}
		return siList;
	}

	public static void refreshEsrBrowserView(boolean isEsrView) {
		IWorkbenchPage activePage = WorkbenchUtil.getActivePage();
		if(activePage==null) return;      // nothing to refresh
		IViewPart part = activePage.findView("com.sap.mts.esr.ui.esrbrowserview"); //$NON-NLS-1$
		if (part== null) return; // nothing to refresh
		// the esr view is visible
		TreeViewer esrTreeViewer =   ((EsrBrowserView)part).getEsrTreeViewer();
		if (esrTreeViewer == null) return;
		// Without the ESR view flag the whole tree is cleared of selection and redrawn.
		if (!isEsrView) {
			esrTreeViewer.setSelection(null);
			
			esrTreeViewer.refresh();
		} else {
			// With the flag, a redraw only happens when a service interface is selected whose
			// grandparent is a namespace, so other selections stay untouched.
			ISelection selection = esrTreeViewer.getSelection();
			if (selection== null) return;
			// The cast assumes the tree viewer always gives a structured selection, which holds
			// for JFace tree viewers.
			Object obj = ((IStructuredSelection) selection)
					.getFirstElement();
			if (obj instanceof ServiceInterface) {
				// The interface sits inside a list object, which in turn sits inside the
				// namespace, hence two eContainer steps; a missing first container would throw.
				EObject eContainer = ((ServiceInterface) obj).eContainer().eContainer();
				if (eContainer != null && eContainer instanceof Namespace) {
					esrTreeViewer.setSelection(null);
					esrTreeViewer.refresh();
				}
			}

		}
	}

	private static String CONTENT_TYPE = "text/plain";
	
	public static URL getDestinationAddressUrl(String soManagerURL, IProject project,Object self) {
		 //check if the soa manager exists first
		     // retrieve destination id
		    String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		    // create URI discovery 
		    EnterpriseServicesUriDiscovery uriDiscovery = new EnterpriseServicesUriDiscovery(destinationId);
		    // retrieve URI for ES SOA manager 
		    URI uri = uriDiscovery.getESSoaManagerUri(new NullProgressMonitor());
		    // Both the SOA manager URI and its usage permission must be present; otherwise null is
		    // returned without any request.
		    if (uri!=null) {
			    // check if authorization exists for esr supported usages
			    boolean isAllowed =uriDiscovery.isESSoaManagerSupportsUsage(new NullProgressMonitor());
			    if (isAllowed) {
				    // using it with IStateLessSession does not require a specific connection ID
				    ISystemSession systemSession =AdtCommunicationFrameworkPlugin.getDefault().getFactory().createSystemSessionFactory()
				        .createStatelessSession(destinationId);
				   
				    // The action query parameter asks the SOA manager for the external ESR
				    // address; the given URL must therefore carry no query of its own.
				    soManagerURL= soManagerURL + "?action=GETESREXTERNALURL";

					URI neturi = URI.create(soManagerURL);
					// create REST resource factory
					IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
							.createRestResourceFactory();
					IRestResource resource = restResourceFactory.createRestResource(neturi, systemSession);
					// create compatibility filter and add it to the resource
					IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
							.createFilter(CONTENT_TYPE);
					resource.addRequestFilter(compatibilityFilter);
					resource.addResponseFilter(compatibilityFilter);

					// ======call SOA manager to get the external ESR address
					// request
					IResponse response = null;
					try {
						response =
								 resource.get(new NullProgressMonitor(), IResponse.class);
					}
					catch (OutDatedClientException e2) {
						AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e2, null);
					}   catch (Exception e) {
						return null; 
					}

					// the response body holds the external address as text
					if (null != response && response.getStatus() == 200) {
						try {
							// An empty body means no external address is set, which is returned as
							// null rather than as an invalid URL.
							if (null == response.getBody()|| response.getBody().toString().equals(""))
								return null; 

							// A malformed address raises MalformedURLException, a subclass of
							// IOException, and is logged below before null is returned.
							return new URL(response.getBody().toString());
						} catch (IOException ioException) {
							Activator.getDefault().getLog().log(
									new Status(IStatus.ERROR, "com.sap.mts.esr.ui", ioException.getMessage(), ioException));
						}
					}
			    }
		    }

		    return null; 
		    
		  }

	

}
