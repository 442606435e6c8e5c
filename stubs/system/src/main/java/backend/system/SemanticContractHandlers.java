/*
 * Stand-in for the backend system's semantic contract services (not available here): the WSDL of a
 * stored semantic contract, computed from its document, and a contract created from a WSDL, its ES
 * name, namespace, actors and operations read from that WSDL.
 */
package backend.system;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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

final class SemanticContractHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
	private static final String BASEMODEL = "http://www.sap.com/mts/ngpi/basemodel";

	private SemanticContractHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/semanticcontracts/{scon NAME}/defn: the WSDL the contract was created from
	 * (its content value, base64) if it holds one; else a WSDL computed from the contract: definitions
	 * named after its key name (or name) in its key namespace, one portType per actor named after the
	 * actor's proxy name with one operation per operation of that actor.
	 */
	static BackendSystem.Response defn(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		File file = system.find(List.of("sap", "bc", "esproxy", "semanticcontracts", groups[0]));
		if (file == null)
			return BackendSystem.error(404, "Semantic contract " + groups[0] + " does not exist");
		Element contract = BackendSystem.parse(Files.readAllBytes(file.toPath())).getDocumentElement();
		Element content = BackendSystem.child(contract, "content");
		if (content != null && !BackendSystem.value(content, "value").isEmpty())
			return BackendSystem.response(200, "application/xml", Base64.getMimeDecoder().decode(BackendSystem.value(content, "value")));

		String name = BackendSystem.value(contract, "keyName");
		if (name.isEmpty())
			name = contract.getAttributeNS(ADTCORE, "name");
		String namespace = BackendSystem.value(contract, "keyNamespace");
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element definitions = document.createElementNS(WSDL, "wsdl:definitions");
		definitions.setAttribute("name", name);
		if (!namespace.isEmpty())
			definitions.setAttribute("targetNamespace", namespace);
		document.appendChild(definitions);
		for (String actorName : new String[] { "actor1", "actor2" }) {
			Element actor = BackendSystem.child(contract, actorName);
			if (actor == null)
				continue;
			Element portType = document.createElementNS(WSDL, "wsdl:portType");
			portType.setAttribute("name", BackendSystem.value(actor, "proxyName"));
			definitions.appendChild(portType);
			for (Node node = actor.getFirstChild(); node != null; node = node.getNextSibling())
				if (node instanceof Element && "operations".equals(node.getLocalName())) {
					Element operation = document.createElementNS(WSDL, "wsdl:operation");
					operation.setAttribute("name", BackendSystem.value((Element) node, "proxyName"));
					portType.appendChild(operation);
				}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(document), new StreamResult(out));
		return BackendSystem.response(200, "application/xml", out.toByteArray());
	}

	/**
	 * POST /sap/bc/esproxy/semanticcontracts with a contract holding a WSDL (its content value, base64):
	 * what the contract leaves empty is taken from the WSDL, as the system reads a contract from its
	 * WSDL: ES name and namespace from the definitions' name and targetNamespace, actor1 and actor2
	 * from the first two portTypes (proxy name = portType name), one operation per operation of each;
	 * an actor given a name or operations is kept.
	 * Then stored like any created object. Other POSTs, and contracts without WSDL: null.
	 */
	static BackendSystem.Response create(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0 || request.param("_action", null) != null)
			return null;
		Document document = BackendSystem.parse(request.body);
		Element contract = document.getDocumentElement();
		Element content = BackendSystem.child(contract, "content");
		if (content == null || BackendSystem.value(content, "value").isEmpty())
			return null;
		Element definitions = BackendSystem.parse(Base64.getMimeDecoder().decode(BackendSystem.value(content, "value")))
				.getDocumentElement();
		if (BackendSystem.value(contract, "keyName").isEmpty())
			contract.setAttributeNS(BASEMODEL, "basemodel:keyName", definitions.getAttribute("name"));
		if (BackendSystem.value(contract, "keyNamespace").isEmpty())
			contract.setAttributeNS(BASEMODEL, "basemodel:keyNamespace", definitions.getAttribute("targetNamespace"));
		String prefix = contract.getPrefix() == null ? "" : contract.getPrefix() + ":";
		List<Element> portTypes = new ArrayList<>();
		for (Node node = definitions.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element && WSDL.equals(node.getNamespaceURI()) && "portType".equals(node.getLocalName()))
				portTypes.add((Element) node);
		for (int i = 0; i < 2 && i < portTypes.size(); i++) {
			Element actor = BackendSystem.child(contract, "actor" + (i + 1));
			if (actor == null || !BackendSystem.value(actor, "proxyName").isEmpty() || BackendSystem.child(actor, "operations") != null)
				continue;
			proxyName(actor, portTypes.get(i).getAttribute("name"));
			for (Node node = portTypes.get(i).getFirstChild(); node != null; node = node.getNextSibling())
				if (node instanceof Element && "operation".equals(node.getLocalName())) {
					Element operation = document.createElementNS(contract.getNamespaceURI(), prefix + "operations");
					actor.appendChild(operation);
					proxyName(operation, ((Element) node).getAttribute("name"));
				}
		}
		return system.create(request.with(document), BackendSystem.segments(request.path));
	}

	/** A basemodel:proxyName child holding the name. */
	static void proxyName(Element parent, String name) {
		Element proxyName = parent.getOwnerDocument().createElementNS(BASEMODEL, "basemodel:proxyName");
		proxyName.setTextContent(name);
		parent.appendChild(proxyName);
	}
}
