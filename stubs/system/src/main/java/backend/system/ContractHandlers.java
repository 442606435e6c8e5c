/*
 * Stand-in for the backend system's contract services (not available here): the WSDL of a stored
 * contract, computed from its stored document; a new contract completed as the system stores it (ES name
 * from its WSDL, the base URI of the message types, actors and operations of its semantic contract).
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
	private static final String BASEMODEL = "http://www.sap.com/mts/ngpi/basemodel";
	/** Where the system keeps its message types (MO07): a contract's dataTypeUri, the base of the URIs
	 *  of the message types its operations name. */
	private static final String MESSAGE_TYPES = "/sap/bc/adt/vit/wb/object_type/mo07/object_name/";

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
		Element content = BackendSystem.child(contract, "content");
		if (content != null && !BackendSystem.value(content, "value").isEmpty())
			return BackendSystem.response(200, "application/xml", Base64.getMimeDecoder().decode(BackendSystem.value(content, "value")));

		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element definitions = document.createElementNS(WSDL, "wsdl:definitions");
		definitions.setAttribute("name", contract.getAttributeNS(ADTCORE, "name"));
		document.appendChild(definitions);
		for (String actorName : new String[] { "actor1", "actor2" }) {
			Element actor = BackendSystem.child(contract, actorName);
			if (actor == null)
				continue;
			Element portType = document.createElementNS(WSDL, "wsdl:portType");
			portType.setAttribute("name", BackendSystem.value(actor, "proxyName"));
			definitions.appendChild(portType);
			for (Node node = actor.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (!(node instanceof Element) || !"operations".equals(node.getLocalName()))
					continue;
				Element operation = document.createElementNS(WSDL, "wsdl:operation");
				operation.setAttribute("name", BackendSystem.value((Element) node, "proxyName"));
				portType.appendChild(operation);
				message(document, operation, "wsdl:input", BackendSystem.child((Element) node, "requestMessageType"));
				message(document, operation, "wsdl:output", BackendSystem.child((Element) node, "responseMessageType"));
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
	 * POST /sap/bc/esproxy/contracts: a contract created from a WSDL (its content value, base64) without
	 * ES name or namespace takes them from the WSDL's definitions name and targetNamespace; every new contract
	 * gets the dataTypeUri of the system's message types, unless it names one; a contract that
	 * comes without actors gets those of the stored semantic contract it refers to, as the system derives a
	 * contract from its semantic contract: actor1 and actor2 with their proxy names, one operation per
	 * operation of the actor, each with empty request and response message type references to be filled in
	 * the editor. Then stored like any created object.
	 */
	static BackendSystem.Response create(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0 || request.param("_action", null) != null)
			return null;
		Document document = BackendSystem.parse(request.body);
		Element contract = document.getDocumentElement();
		Element content = BackendSystem.child(contract, "content");
		if (content != null && !BackendSystem.value(content, "value").isEmpty()) {
			Element definitions = BackendSystem.parse(Base64.getMimeDecoder().decode(BackendSystem.value(content, "value")))
					.getDocumentElement();
			if (BackendSystem.value(contract, "keyName").isEmpty())
				contract.setAttributeNS(BASEMODEL, "basemodel:keyName", definitions.getAttribute("name"));
			if (BackendSystem.value(contract, "keyNamespace").isEmpty())
				contract.setAttributeNS(BASEMODEL, "basemodel:keyNamespace", definitions.getAttribute("targetNamespace"));
		}
		String prefix = contract.getPrefix() == null ? "" : contract.getPrefix() + ":";
		if (BackendSystem.child(contract, "dataTypeUri") == null) {
			Element dataTypeUri = document.createElementNS(contract.getNamespaceURI(), prefix + "dataTypeUri");
			dataTypeUri.setTextContent(MESSAGE_TYPES);
			contract.appendChild(dataTypeUri);
		}
		Element reference = BackendSystem.child(contract, "SemanticContractReference");
		Element secoRef = reference == null ? null : BackendSystem.child(reference, "secoRef");
		File file = secoRef == null || !secoRef.getAttributeNS(ADTCORE, "uri").startsWith("/") ? null
				: system.find(BackendSystem.segments(secoRef.getAttributeNS(ADTCORE, "uri")));
		if (BackendSystem.child(contract, "actor1") != null || BackendSystem.child(contract, "actor2") != null)
			file = null;
		Element semanticContract = file == null ? null
				: BackendSystem.parse(Files.readAllBytes(file.toPath())).getDocumentElement();
		for (String actorName : new String[] { "actor1", "actor2" }) {
			Element source = semanticContract == null ? null : BackendSystem.child(semanticContract, actorName);
			if (source == null)
				continue;
			Element actor = document.createElementNS(contract.getNamespaceURI(), prefix + actorName);
			contract.appendChild(actor);
			SemanticContractHandlers.proxyName(actor, BackendSystem.value(source, "proxyName"));
			for (Node node = source.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (!(node instanceof Element) || !"operations".equals(node.getLocalName()))
					continue;
				Element operation = document.createElementNS(contract.getNamespaceURI(), prefix + "operations");
				actor.appendChild(operation);
				SemanticContractHandlers.proxyName(operation, BackendSystem.value((Element) node, "proxyName"));
				for (String[] message : new String[][] { { "requestMessageType", "reqmtRef" },
						{ "responseMessageType", "resmtRef" } }) {
					Element type = document.createElementNS(contract.getNamespaceURI(), prefix + message[0]);
					type.appendChild(document.createElementNS(contract.getNamespaceURI(), prefix + message[1]));
					operation.appendChild(type);
				}
			}
		}
		return system.create(request.with(document), BackendSystem.segments(request.path));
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
}
