// Stand-in for the IDE framework's discovery reader (not served): the Atom service document in which
// the backend system of a destination announces its collections.
package com.sap.adt.compatibility.internal.discovery;

import com.sap.adt.communication.internal.RestResource;
import com.sap.adt.communication.internal.Xml;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.session.AdtSystemSessionFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Element;

/**
 * The collections of a discovery document, read anew for every instance (so a change of the system's
 * document shows at the next check).
 */
public final class DiscoveryDocument {

	/** The discovery document of a system. */
	public static final URI DISCOVERY_URI = URI.create("/sap/bc/adt/discovery"); //$NON-NLS-1$

	private static final String APP = "http://www.w3.org/2007/app"; //$NON-NLS-1$

	/** One collection: its href, the content types it accepts and its categories. */
	public static final class Collection {

		public final URI href;

		public final List<String> accepts;

		/** Pairs {scheme, term}. */
		public final List<String[]> categories;

		Collection(URI href, List<String> accepts, List<String[]> categories) {
			this.href = href;
			this.accepts = accepts;
			this.categories = categories;
		}

		public boolean hasCategory(String scheme, String term) {
			for (String[] category : categories) {
				if (category[0].equals(scheme) && category[1].equals(term)) {
					return true;
				}
			}
			return false;
		}
	}

	private final List<Collection> collections;

	private DiscoveryDocument(List<Collection> collections) {
		this.collections = collections;
	}

	/**
	 * Reads the discovery document at the given URI of the destination's system; a system that has
	 * none yields a document without collections.
	 */
	public static DiscoveryDocument read(String destinationId, URI resourceUri, IProgressMonitor monitor) {
		RestResource resource = new RestResource(resourceUri,
				AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(destinationId));
		IResponse response;
		try {
			response = resource.get(monitor, IResponse.class);
		} catch (com.sap.adt.communication.resources.ResourceException e) {
			if (e.getStatus() == 404) {
				return new DiscoveryDocument(Collections.<Collection>emptyList());
			}
			throw e;
		}
		List<Collection> collections = new ArrayList<>();
		if (response.getBody() != null) {
			try (InputStream in = response.getBody().getContent()) {
				Element service = Xml.parse(in).getDocumentElement();
				for (Element workspace : Xml.children(service, "workspace")) { //$NON-NLS-1$
					for (Element collection : Xml.children(workspace, "collection")) { //$NON-NLS-1$
						collections.add(toCollection(collection));
					}
				}
			} catch (IOException e) {
				throw new com.sap.adt.communication.content.ContentHandlerException(
						"The discovery document of " + destinationId + " cannot be read: " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return new DiscoveryDocument(collections);
	}

	public static DiscoveryDocument read(String destinationId, IProgressMonitor monitor) {
		return read(destinationId, DISCOVERY_URI, monitor);
	}

	private static Collection toCollection(Element collection) {
		List<String> accepts = new ArrayList<>();
		List<String[]> categories = new ArrayList<>();
		for (Element child : Xml.children(collection)) {
			String name = Xml.localName(child);
			if ("accept".equals(name) && APP.equals(child.getNamespaceURI())) { //$NON-NLS-1$
				String accept = child.getTextContent().trim();
				if (!accept.isEmpty()) {
					accepts.add(accept);
				}
			} else if ("category".equals(name)) { //$NON-NLS-1$
				categories.add(new String[] { child.getAttribute("scheme"), child.getAttribute("term") }); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return new Collection(URI.create(collection.getAttribute("href")), accepts, categories); //$NON-NLS-1$
	}

	/**
	 * The first collection carrying the category, or null.
	 */
	public Collection find(String scheme, String term) {
		for (Collection collection : collections) {
			if (collection.hasCategory(scheme, term)) {
				return collection;
			}
		}
		return null;
	}

	/**
	 * The collection whose href is the given path, or null.
	 */
	public Collection findByHref(String path) {
		for (Collection collection : collections) {
			if (collection.href.getPath() != null && collection.href.getPath().equals(path)) {
				return collection;
			}
		}
		return null;
	}
}
