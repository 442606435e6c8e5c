// Stand-in for the IDE framework's XML reading (not served): parses the documents the backend system
// answers.
package com.sap.adt.communication.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public final class Xml {

	private Xml() {
	}

	/**
	 * The namespace-aware DOM of the stream; no external entities are read.
	 */
	public static Document parse(InputStream in) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			DocumentBuilder builder = factory.newDocumentBuilder();
			return builder.parse(in);
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	/**
	 * The element children of the node.
	 */
	public static List<Element> children(Node parent) {
		List<Element> children = new ArrayList<>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				children.add((Element) child);
			}
		}
		return children;
	}

	/**
	 * The element children of the node with the given local name (any namespace).
	 */
	public static List<Element> children(Node parent, String localName) {
		List<Element> children = new ArrayList<>();
		for (Element child : children(parent)) {
			if (localName.equals(localName(child))) {
				children.add(child);
			}
		}
		return children;
	}

	public static String localName(Node node) {
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	/**
	 * The value of the attribute with the given local name in the namespace, else without namespace;
	 * null when absent.
	 */
	public static String attribute(Element element, String namespace, String localName) {
		if (element.hasAttributeNS(namespace, localName)) {
			return element.getAttributeNS(namespace, localName);
		}
		if (element.hasAttribute(localName)) {
			return element.getAttribute(localName);
		}
		return null;
	}
}
