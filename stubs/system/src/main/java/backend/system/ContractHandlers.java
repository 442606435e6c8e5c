/*
 * Stand-in for the backend system's contract services (not available here): the WSDL of a stored
 * contract, computed from its stored document.
 */
package backend.system;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class ContractHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

	private ContractHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/contracts/{cont NAME}/defn: the WSDL the contract was created from (its
	 * content value, base64) if it holds one; else a WSDL computed from the contract: definitions named
	 * after it, one portType per actor named after the actor's proxy name with one operation per
	 * operation of that actor (input/output messages named after its request/response message types).
	 */
	static BackendSystem.Response defn(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		File file = system.find(List.of("sap", "bc", "esproxy", "contracts", groups[0]));
		if (file == null)
			return BackendSystem.error(404, "Contract " + groups[0] + " does not exist");
		Element contract = BackendSystem.parse(Files.readAllBytes(file.toPath())).getDocumentElement();
		Element content = child(contract, "content");
		if (content != null && !value(content, "value").isEmpty())
			return BackendSystem.response(200, "application/xml", Base64.getMimeDecoder().decode(value(content, "value")));

		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element definitions = document.createElementNS(WSDL, "wsdl:definitions");
		definitions.setAttribute("name", contract.getAttributeNS(ADTCORE, "name"));
		document.appendChild(definitions);
		for (String actorName : new String[] { "actor1", "actor2" }) {
			Element actor = child(contract, actorName);
			if (actor == null)
				continue;
			Element portType = document.createElementNS(WSDL, "wsdl:portType");
			portType.setAttribute("name", value(actor, "proxyName"));
			definitions.appendChild(portType);
			for (Node node = actor.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (!(node instanceof Element) || !"operations".equals(node.getLocalName()))
					continue;
				Element operation = document.createElementNS(WSDL, "wsdl:operation");
				operation.setAttribute("name", value((Element) node, "proxyName"));
				portType.appendChild(operation);
				message(document, operation, "wsdl:input", child((Element) node, "requestMessageType"));
				message(document, operation, "wsdl:output", child((Element) node, "responseMessageType"));
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(document), new StreamResult(out));
		return BackendSystem.response(200, "application/xml", out.toByteArray());
	}

	/** An input/output element naming the message type referenced below the given element, if any. */
	private static void message(Document document, Element operation, String tag, Element messageType) {
		if (messageType == null)
			return;
		for (Node node = messageType.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element && !((Element) node).getAttributeNS(ADTCORE, "name").isEmpty()) {
				Element message = document.createElementNS(WSDL, tag);
				message.setAttribute("message", ((Element) node).getAttributeNS(ADTCORE, "name"));
				operation.appendChild(message);
				return;
			}
	}

	/** The first child element of that local name, or null. */
	private static Element child(Element parent, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element && localName.equals(node.getLocalName()))
				return (Element) node;
		return null;
	}

	/** A feature of an element, serialized as an attribute or as a child element; "" if absent. */
	private static String value(Element element, String localName) {
		for (int i = 0; i < element.getAttributes().getLength(); i++) {
			Node attribute = element.getAttributes().item(i);
			if (localName.equals(attribute.getLocalName()))
				return attribute.getNodeValue();
		}
		Element child = child(element, localName);
		return child == null ? "" : child.getTextContent().trim();
	}
}
