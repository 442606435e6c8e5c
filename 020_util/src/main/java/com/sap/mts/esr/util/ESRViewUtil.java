/*
 * Fetches data for an ESR browser from the backend over stateless REST resources and turns each
 * XML response into EMF model objects. The three private content handlers each parse the body with
 * EsrXMLProcessor, cast the first root object to IDocumentRoot and return one child: the view, a
 * namespace or a software component version. Each fetch method builds a new resource for the
 * project's destination and attaches one handler plus a compatibility filter made from it. The
 * project constructor must run before the instance methods, because it sets the destination id,
 * resource factory and handlers; the no-argument constructor leaves them unset. The static helpers
 * refresh the browser tree and read an external URL as plain text.
 */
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
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.util.ui.AdtUtilUiPlugin;
import com.sap.adt.util.ui.workbench.WorkbenchUtil;
import com.sap.mts.esr.ui.Activator;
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
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;

public class ESRViewUtil {

	/**
	 * ESR view content handler - used to get ESR view
	 *
	 */
	private class ESRViewConetentHandler implements IContentHandler<IESRView> {

		/**
		 * this content type is returned by the related adt service
		 **/
		private static final String ESR_VIEW_CONTENT_TYPE = "application/xml"; //$NON-NLS-1$

		ESRViewConetentHandler() {
		}

		/**
		 * Reads the whole body as ESR XML and returns the view child of the document root. An
		 * empty resource makes get(0) throw IndexOutOfBoundsException, and a first object that is
		 * not an IDocumentRoot throws ClassCastException. An IOException from reading is rethrown
		 * wrapped in ContentHandlerException.
		 */
		@Override
		public IESRView deserialize(final IMessageBody body, final Class<? extends IESRView> dataType) {

			/**
			 * convert the input stream into an EMF model
			 */
			try {
				final InputStream bodyContentInputStream = body.getContent();
				final EsrXMLProcessor esrViewXMLProcessor = new EsrXMLProcessor();
				final Resource esrView = esrViewXMLProcessor.load(bodyContentInputStream, null);
				final IDocumentRoot docRoot = (IDocumentRoot) esrView.getContents().get(0);
				return docRoot.getEsrView();

			} catch (final IOException e) {
				throw new ContentHandlerException(e.getMessage(), e);
			}
		}

		/**
		 * These handlers only read responses; a request that needs this handler to write a body
		 * gets UnsupportedOperationException.
		 */
		@Override
		public IMessageBody serialize(final IESRView dataObject, final Charset charset) {
			// serialization is not supported
			throw new UnsupportedOperationException();
		}

		/**
		 * The framework pairs the handler with responses of this type; all three handlers declare
		 * the same XML type.
		 */
		@Override
		public String getSupportedContentType() {
			return ESR_VIEW_CONTENT_TYPE;
		}

		@Override
		public Class<IESRView> getSupportedDataType() {
			return IESRView.class;
		}

	};

	/**
	 * Namespace content handler - used to get service interfaces
	 *
	 */
	private class NamespaceContentHandler implements IContentHandler<INamespace> {

		/**
		 * this content type is returned by the related adt service
		 **/
		private static final String ESR_VIEW_CONTENT_TYPE = "application/xml"; //$NON-NLS-1$

		NamespaceContentHandler() {
		}

		/**
		 * Parses exactly like the view handler but returns the namespace child, whose service
		 * interface list getServiceInterfaceList hands back.
		 */
		@Override
		public INamespace deserialize(final IMessageBody body, final Class<? extends INamespace> dataType) {

			/**
			 * convert the input stream into an EMF model
			 */
			try {
				final InputStream bodyContentInputStream = body.getContent();
				final EsrXMLProcessor esrViewXMLProcessor = new EsrXMLProcessor();
				final Resource esrView = esrViewXMLProcessor.load(bodyContentInputStream, null);
				final IDocumentRoot docRoot = (IDocumentRoot) esrView.getContents().get(0);
				return docRoot.getNamespace();

			} catch (final IOException e) {
				throw new ContentHandlerException(e.getMessage(), e);
			}
		}

		@Override
		public IMessageBody serialize(final INamespace dataObject, final Charset charset) {
			// serialization is not supported
			throw new UnsupportedOperationException();
		}

		@Override
		public String getSupportedContentType() {
			return ESR_VIEW_CONTENT_TYPE;
		}

		@Override
		public Class<INamespace> getSupportedDataType() {
			return INamespace.class;
		}

	};

	/**
	 * Software component version content handler - used to get namespace list
	 *
	 */
	private class SCVConetentHandler implements IContentHandler<ISoftwareComponentVersion> {

		/**
		 * this content type is returned by the related adt service
		 **/
		private final static String ESR_VIEW_CONTENT_TYPE = "application/xml"; //$NON-NLS-1$

		SCVConetentHandler() {
		}

		/**
		 * Same parsing again; returns the component child, whose namespace list getNamespaceList
		 * hands back.
		 */
		@Override
		public ISoftwareComponentVersion deserialize(final IMessageBody body, final Class<? extends ISoftwareComponentVersion> dataType) {

			try {

				// convert the input stream into an EMF model
				final InputStream bodyContentInputStream = body.getContent();
				final EsrXMLProcessor esrViewXMLProcessor = new EsrXMLProcessor();
				final Resource esrView = esrViewXMLProcessor.load(bodyContentInputStream, null);
				final IDocumentRoot docRoot = (IDocumentRoot) esrView.getContents().get(0);
				return docRoot.getComponent();

			} catch (final IOException e) {
				throw new ContentHandlerException(e.getMessage(), e);
			}
		}

		@Override
		public IMessageBody serialize(final ISoftwareComponentVersion dataObject, final Charset charset) {
			// serialization is not supported
			throw new UnsupportedOperationException();
		}

		@Override
		public String getSupportedContentType() {
			return ESR_VIEW_CONTENT_TYPE;
		}

		@Override
		public Class<ISoftwareComponentVersion> getSupportedDataType() {
			return ISoftwareComponentVersion.class;
		}

	};

	// member variables
	protected IESRView esrView;
	/**
	 * Destination of the project passed to the constructor; every resource created by the instance
	 * methods targets it.
	 */
	protected String destinationId;

	/**
	 * Used to create a new stateless resource for each request; no resource is kept between calls.
	 */
	protected IRestResourceFactory restResourceFactory;
	/**
	 * Handlers are created once and reused; each call attaches its handler to its own new
	 * resource.
	 */
	protected ESRViewConetentHandler esrViewConetentHandler;
	protected SCVConetentHandler scvConetentHandler;
	protected NamespaceContentHandler namespaceContentHandler;

	/**
	 * @param project
	 *            IProject
	 */
	public ESRViewUtil(final IProject project) {
		this.destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);

		this.restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();

		this.esrViewConetentHandler = new ESRViewConetentHandler();
		this.scvConetentHandler = new SCVConetentHandler();
		this.namespaceContentHandler = new NamespaceContentHandler();
	}

	/**
	 * Constructor
	 */
	public ESRViewUtil() {

	}

	/**
	 * Get ESR view
	 *
	 * @param uri
	 *            uri
	 * @param refresh
	 *            - if true get list
	 * @return ESR view
	 */
	public IESRView getESRView(final String uri, final boolean refresh) {

		IRestResource resource = null;
		// The filter is built on every call, even when the cached view is returned with no
		// request.
		final IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(this.esrViewConetentHandler);

		// Cache rule: the server is asked only when no view is held yet or refresh is true. For
		// example, a first call with refresh false fetches, and a second call with refresh false
		// returns the same object.
		if (this.esrView == null || refresh) {
			try {
				resource = this.restResourceFactory.createResourceWithStatelessSession(new URI(uri), this.destinationId);
			} catch (final URISyntaxException e1) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e1.getMessage(), e1)); //$NON-NLS-1$
			}

			try {
				// create resource and add content handler

				if (resource != null) {
					resource.addContentHandler(this.esrViewConetentHandler);
					// The same filter object checks both the outgoing request and the response.
					resource.addRequestFilter(compatibilityFilter);
					resource.addResponseFilter(compatibilityFilter);

					// Only a successful GET replaces the cache; after any caught failure below,
					// the old view stays in esrView.
					this.esrView = resource.get(new NullProgressMonitor(), IESRView.class);
				}

			} catch (final CommunicationException e) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e.getMessage(), e)); //$NON-NLS-1$
			} catch (final OutDatedClientException e) {
				// An outdated-client error goes to the status service instead of the plugin log.
				AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
			} catch (final ResourceException e) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e.getMessage(), e)); //$NON-NLS-1$
			}
		}
		return this.esrView;
	}

	/**
	 * @param scv
	 *            - SoftwareComponentVersion
	 * @param refresh
	 *            - boolean
	 * @return the list of namespaces, or null if the namespaces are already
	 *         loaded and no refresh is requested
	 */
	public EList<INamespace> getNamespaceList(final ISoftwareComponentVersion scv, final boolean refresh) {

		IRestResource resource = null;

		final IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(this.scvConetentHandler);

		// When the component already holds namespaces and refresh is false, null is returned
		// instead of the held list.
		if (scv.getNamespace() != null && !refresh) {
			return null;
		}

		try {
			// The request URI is the component's own namespace-list URI.
			resource = this.restResourceFactory.createResourceWithStatelessSession(new URI(scv.getNspcListURI().toString()), this.destinationId);
		} catch (final URISyntaxException e1) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e1.getMessage(), e1)); //$NON-NLS-1$
		}

		try {

			// create resource and add content handler
			if (resource != null) {
				resource.addContentHandler(this.scvConetentHandler);
				resource.addRequestFilter(compatibilityFilter);
				resource.addResponseFilter(compatibilityFilter);
				// The namespaces come from the newly parsed component, not from scv, which this
				// method does not update; a null parse result gives null.
				final ISoftwareComponentVersion scvNew = resource.get(new NullProgressMonitor(), ISoftwareComponentVersion.class);
				return scvNew != null ? scvNew.getNamespace() : null;
			}
			// Reached only when the URI was malformed. Because of the check above, this is either
			// null or, with refresh true, the list scv already held.
			return scv.getNamespace();
		} catch (final OutDatedClientException e) {
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
		} catch (final CommunicationException e) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e.getMessage(), e)); //$NON-NLS-1$
		} catch (final ResourceException e) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
		// Every caught failure ends here with null.
		return null;
	}

	/**
	 * Get service interfaces
	 *
	 * @param namespace
	 *            - Namespace
	 * @param refresh
	 *            - boolean
	 * @return service interface list
	 */
	public IServiceInterfaces getServiceInterfaceList(final INamespace namespace, final boolean refresh) {

		IRestResource resource = null;

		final IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory
				.createFilter(this.namespaceContentHandler);

		// There is no cache here: with refresh false the method returns null without sending a
		// request.
		if (refresh) {

			try {

				// The request URI is the namespace's service-interface list URI.
				resource = this.restResourceFactory.createResourceWithStatelessSession(new URI(namespace.getSiListUri().toString()),
						this.destinationId);

			} catch (final URISyntaxException e1) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e1.getMessage(), e1)); //$NON-NLS-1$
			}

			try {

				// create resource and add content handler
				if (resource != null) {

					resource.addContentHandler(this.namespaceContentHandler);
					resource.addRequestFilter(compatibilityFilter);
					resource.addResponseFilter(compatibilityFilter);

					// The interfaces are taken from the newly parsed namespace; a null result
					// falls through to the final null.
					final INamespace ns = resource.get(new NullProgressMonitor(), INamespace.class);

					if (ns != null) {
						return ns.getServiceInterfaces();
					}
				}
			} catch (final OutDatedClientException e) {
				AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
			} catch (final CommunicationException e) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e.getMessage(), e)); //$NON-NLS-1$
			} catch (final ResourceException e) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e.getMessage(), e)); //$NON-NLS-1$
			}
		}
		return null;

	}

	/**
	 * refresh ESR browser view
	 *
	 * @param fromEsrView
	 *            - boolean
	 */
	public static void refreshEsrBrowserView(final boolean fromEsrView) {

		// refresh view
		final IWorkbenchPage activePage = WorkbenchUtil.getActivePage();

		if (activePage != null) {

			// The part found under this id is cast to EsrBrowserView, so the id must belong to
			// that class.
			final IViewPart part = activePage.findView("com.sap.mts.esr.ui.esrbrowserview"); //$NON-NLS-1$
			TreeViewer esrTreeViewer = null;

			if (part != null) {

				esrTreeViewer = ((EsrBrowserView) part).getEsrTreeViewer();

				if (esrTreeViewer != null) {
					// When the call does not come from the view, the selection is cleared and the
					// tree is refreshed without further checks.
					if (fromEsrView == false) {
						//remove selection and refresh
						esrTreeViewer.setSelection(null);
						esrTreeViewer.refresh();
					} else {
						//only refresh if current selection is a service interface
						//inside a namespace node

						//get selection
						ISelection sel = esrTreeViewer.getSelection();
						Object obj = null;
						if (sel != null) {
							// The cast assumes the viewer gives a structured selection; only the
							// first selected element is checked.
							obj = ((IStructuredSelection) sel).getFirstElement();

							if (obj instanceof ServiceInterface) {
								// Two eContainer steps reach the container of the interface's
								// container. The tree is refreshed only when that object is a
								// Namespace; any other selection leaves the tree untouched.
								obj = ((ServiceInterface) obj).eContainer().eContainer();

								if (obj != null && obj instanceof Namespace) {
									esrTreeViewer.setSelection(null);
									esrTreeViewer.refresh();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The content type for the compatibility filter on the external-URL request, which is read as
	 * plain text.
	 */
	private static String CONTENT_TYPE = "text/plain"; //$NON-NLS-1$

	/**
	 * Utility method for getting the destination address URL based on URI
	 * provided by ESR servlet
	 *
	 * @param uriString
	 *            String - uri
	 * @param project
	 *            IProject - abap project
	 * @param selfInstance
	 *            Object - instance of the object that called this method
	 * @return destinationAddressUrl URL - destination URL
	 */
	public static URL getDestinationAddressUrl(final String uriString, final IProject project, final Object selfInstance) {

		URL destinationAddressUrl = null;

		final String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);

		// A new stateless session is opened for the project's destination on every call.
		final ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
				.createSystemSessionFactory().createStatelessSession(destId);

		// String.valueOf turns a null uriString into the text "null" rather than failing here.
		final StringBuilder uri = new StringBuilder(String.valueOf(uriString));

		// append parameters
		uri.append("?action=GETESREXTERNALURL"); //$NON-NLS-1$

		// URI.create throws IllegalArgumentException on bad syntax. This happens before the try
		// block, so the exception reaches the caller.
		final URI neturi = URI.create(uri.toString());
		final IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();
		// URI relative to ADT Servlet
		final IRestResource resource = restResourceFactory.createRestResource(neturi, systemSession);

		// This filter is built from the content type, not from a content handler.
		final IAdtCompatibleRestResourceFilter compatibilityFilter = AdtCompatibleRestResourceFilterFactory.createFilter(ESRViewUtil.CONTENT_TYPE);

		resource.addRequestFilter(compatibilityFilter);
		resource.addResponseFilter(compatibilityFilter);

		IResponse response = null;

		try {

			/*-
			 * Make a GET request to read the external URL.
			 */
			response = resource.get(new NullProgressMonitor(), IResponse.class);

		} catch (final OutDatedClientException e) {
			// After an outdated-client error, response stays null, so the method goes on to return
			// null.
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, null);
		} catch (final Exception exception) {
			// Any other failure returns null at once, without logging.
			return null;
		}

		// Only status 200 is read; any other status leaves the result null.
		if (response != null && response.getStatus() == 200) {

			try {

				// A null or empty body gives null. Otherwise the body text must be a full URL; a
				// MalformedURLException, which is an IOException, is logged and gives null.
				if (response.getBody() != null && !response.getBody().toString().equals("")) {

					destinationAddressUrl = new URL(response.getBody().toString());
				} else {
					return null;
				}

			} catch (final IOException e) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", e.getMessage(), e)); //$NON-NLS-1$
				return null;
			}
		}

		// Non-null only after a 200 response whose body parsed as a URL.
		return destinationAddressUrl;
	}

}
