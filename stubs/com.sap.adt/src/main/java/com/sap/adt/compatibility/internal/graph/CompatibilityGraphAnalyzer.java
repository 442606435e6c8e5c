// Stand-in for the IDE framework's compatibility graph analyzer (not served): reads the compatibility
// graph the backend system of a destination announces in its discovery document.
package com.sap.adt.compatibility.internal.graph;

import com.sap.adt.communication.content.ContentHandlerException;
import com.sap.adt.communication.internal.RestResource;
import com.sap.adt.communication.internal.Xml;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.compatibility.internal.discovery.DiscoveryDocument;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A feature is available when the system's discovery document names a compatibility graph (category
 * term "graph" of scheme http://www.sap.com/adt/categories/compatibility) and that graph holds a node
 * with the feature's nameSpace and name, e.g.
 * &lt;compatibility:graph xmlns:compatibility="http://www.sap.com/adt/compatibility"&gt;
 * &lt;compatibility:node compatibility:nameSpace="COM.SAP.MTS.CONTRACT" compatibility:name="contract"/&gt;...
 */
public class CompatibilityGraphAnalyzer implements ICompatibilityGraphAnalyzer {

	public static final String GRAPH_SCHEME = "http://www.sap.com/adt/categories/compatibility"; //$NON-NLS-1$

	public static final String GRAPH_TERM = "graph"; //$NON-NLS-1$

	private static final String NS = "http://www.sap.com/adt/compatibility"; //$NON-NLS-1$

	private final String destinationId;

	public CompatibilityGraphAnalyzer(String destinationId) {
		this.destinationId = destinationId;
	}

	@Override
	public boolean isNodeAvailable(String featureNamespace, String featureName) {
		DiscoveryDocument.Collection graph = DiscoveryDocument.read(destinationId, null).find(GRAPH_SCHEME, GRAPH_TERM);
		if (graph == null) {
			return false;
		}
		IResponse response;
		try {
			response = new RestResource(graph.href,
					AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(destinationId))
					.get(null, IResponse.class);
		} catch (ResourceException e) {
			return false;
		}
		if (response.getBody() == null) {
			return false;
		}
		try (InputStream in = response.getBody().getContent()) {
			NodeList nodes = Xml.parse(in).getElementsByTagNameNS("*", "node"); //$NON-NLS-1$ //$NON-NLS-2$
			for (int i = 0; i < nodes.getLength(); i++) {
				Element node = (Element) nodes.item(i);
				String namespace = Xml.attribute(node, NS, "nameSpace"); //$NON-NLS-1$
				String name = Xml.attribute(node, NS, "name"); //$NON-NLS-1$
				if (featureNamespace != null && featureNamespace.equalsIgnoreCase(namespace) && featureName != null
						&& featureName.equals(name)) {
					return true;
				}
			}
			return false;
		} catch (IOException e) {
			throw new ContentHandlerException("The compatibility graph of " + destinationId + " cannot be read: " //$NON-NLS-1$ //$NON-NLS-2$
					+ e.getMessage(), e);
		}
	}
}
