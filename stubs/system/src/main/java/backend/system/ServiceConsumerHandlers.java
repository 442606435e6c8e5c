/*
 * Stand-in for the service consumer services of the backend system (not available here): the
 * where-used list shown before a delete, the rename of a message type or element, the WSDL of a
 * consumer, computed from the stored documents, and what a created consumer's proxy gets from its WSDL or
 * repository interface (generating application, ES name and namespace, operations).
 */
package backend.system;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class ServiceConsumerHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

	private ServiceConsumerHandlers() {
	}

	/**
	 * GET {object URI}?delete=showused: the stored objects the object's document references (an
	 * adtcore:uri of one of its elements), as ABAP XML with NAME, OBJ_TYPE and CAN_DELETE (false while
	 * another lock holds the object). Other GETs: null (the stored document answers).
	 */
	static BackendSystem.Response showUsed(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (!"showused".equalsIgnoreCase(request.param("delete", "")))
			return null;
		File file = system.find(BackendSystem.segments(request.path));
		if (file == null)
			return BackendSystem.error(404, "Resource " + request.path + " does not exist");
		Document document = BackendSystem.parse(Files.readAllBytes(file.toPath()));
		Map<String, BackendSystem.StoredObject> used = new LinkedHashMap<>();
		NodeList elements = document.getDocumentElement().getElementsByTagName("*");
		for (int i = 0; i < elements.getLength(); i++) {
			String uri = ((Element) elements.item(i)).getAttributeNS(ADTCORE, "uri");
			if (uri.isEmpty() || used.containsKey(uri.toLowerCase()))
				continue;
			for (BackendSystem.StoredObject object : system.objects())
				if (object.uri().equalsIgnoreCase(uri))
					used.put(uri.toLowerCase(), object);
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
				.append("<asx:abap xmlns:asx=\"http://www.sap.com/abapxml\" version=\"1.0\"><asx:values><DATA>\n");
		for (BackendSystem.StoredObject object : used.values())
			xml.append("<OBJECT><NAME>").append(escape(object.name())).append("</NAME><OBJ_TYPE>")
					.append(escape(object.type())).append("</OBJ_TYPE><CAN_DELETE>")
					.append(!system.locks.containsKey(object.uri())).append("</CAN_DELETE></OBJECT>\n");
		xml.append("</DATA></asx:values></asx:abap>\n");
		return BackendSystem.response(200, "application/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * POST {object URI}?_action=rename&_oldName=..&_newName=..: renames, in the object's document,
	 * the message type or element named _oldName (every name attribute holding it) to _newName; 404 if
	 * no such name is stored, 409 if _newName is used already. Other actions: null.
	 */
	static BackendSystem.Response rename(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (!"rename".equalsIgnoreCase(request.param("_action", "")))
			return null;
		String oldName = request.param("_oldName", "");
		String newName = request.param("_newName", "").trim();
		File file = system.find(BackendSystem.segments(request.path));
		if (file == null)
			return BackendSystem.error(404, "Resource " + request.path + " does not exist");
		if (newName.isEmpty())
			return BackendSystem.error(400, "Enter a new name");
		Document document = BackendSystem.parse(Files.readAllBytes(file.toPath()));
		List<Attr> holding = new ArrayList<>();
		NodeList elements = document.getDocumentElement().getElementsByTagName("*");
		for (int i = 0; i < elements.getLength(); i++) {
			NamedNodeMap attributes = elements.item(i).getAttributes();
			for (int a = 0; a < attributes.getLength(); a++) {
				Attr attribute = (Attr) attributes.item(a);
				if (!attribute.getLocalName().toLowerCase().endsWith("name"))
					continue;
				if (attribute.getValue().equalsIgnoreCase(newName))
					return BackendSystem.error(409, "The name " + newName + " is used already");
				if (attribute.getValue().equals(oldName))
					holding.add(attribute);
			}
		}
		if (holding.isEmpty())
			return BackendSystem.error(404, "No message type or element named " + oldName + " in " + request.path);
		for (Attr attribute : holding)
			attribute.setValue(newName);
		byte[] content = BackendSystem.serialize(document);
		Files.write(file.toPath(), content);
		ActivationHandlers.changed(file);
		return BackendSystem.response(200, "application/xml", content);
	}

	/**
	 * GET /sap/bc/esproxy/serviceconsumers/{CLAS NAME}/defn: the stored WSDL ({object}/defn) if there is
	 * one (null: the stored document answers); else the WSDL the consumer was created from (the value of
	 * its content, base64); else a WSDL computed from the consumer: definitions
	 * named after it, one portType with an operation per operation (named by its ES name, input/output
	 * messages named after the ES names of its request/response message types).
	 */
	static BackendSystem.Response defn(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (system.find(BackendSystem.segments(request.path)) != null)
			return null;
		File file = system.find(List.of("sap", "bc", "esproxy", "serviceconsumers", groups[0]));
		if (file == null)
			return BackendSystem.error(404, "Resource " + request.path + " does not exist");
		Element consumer = BackendSystem.parse(Files.readAllBytes(file.toPath())).getDocumentElement();
		NodeList values = consumer.getElementsByTagName("value");
		if (values.getLength() > 0 && !values.item(0).getTextContent().isBlank())
			return BackendSystem.response(200, "application/xml",
					Base64.getMimeDecoder().decode(values.item(0).getTextContent().trim()));
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element definitions = document.createElementNS(WSDL, "wsdl:definitions");
		definitions.setAttribute("name", consumer.getAttributeNS(ADTCORE, "name"));
		document.appendChild(definitions);
		Element portType = document.createElementNS(WSDL, "wsdl:portType");
		portType.setAttribute("name", consumer.getAttributeNS(ADTCORE, "name"));
		definitions.appendChild(portType);
		NodeList operations = consumer.getElementsByTagNameNS("*", "operation");
		for (int i = 0; i < operations.getLength(); i++) {
			Element operation = document.createElementNS(WSDL, "wsdl:operation");
			operation.setAttribute("name", ((Element) operations.item(i)).getAttribute("esName"));
			portType.appendChild(operation);
			message(document, operation, "wsdl:input", (Element) operations.item(i), "reqmtRef");
			message(document, operation, "wsdl:output", (Element) operations.item(i), "respRef");
		}
		return BackendSystem.response(200, "application/xml", BackendSystem.serialize(document));
	}

	/**
	 * POST /sap/bc/esproxy/serviceconsumers (create): the posted consumer is stored as the generic
	 * create does, with what the system fills in when it generates a proxy, where the document leaves it
	 * empty: the generating application ("Web Service Definition" when the consumer carries a WSDL
	 * (externalWSDLSource), else "Enterprise Service Repository"); from the WSDL it was created from (its
	 * content value, base64) or, for a repository interface (content name and namespace), a WSDL naming
	 * the interface: its key (ES name and namespace, ServiceProviderHandlers.key) and its operations.
	 */
	static BackendSystem.Response create(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0 || request.param("_action", null) != null)
			return null;
		Document document = BackendSystem.parse(request.body);
		Element consumer = document.getDocumentElement();
		boolean external = "true".equals(consumer.getAttribute("externalWSDLSource"));
		if (!consumer.hasAttribute("generatingApplication"))
			consumer.setAttribute("generatingApplication", external ? "Web Service Definition" : "Enterprise Service Repository");
		Element content = BackendSystem.child(consumer, "content");
		byte[] wsdl = null;
		if (content != null && !BackendSystem.value(content, "value").isEmpty())
			wsdl = Base64.getMimeDecoder().decode(BackendSystem.value(content, "value"));
		else if (content != null && !external && !content.getAttribute("name").isEmpty())
			wsdl = ServiceProviderHandlers.interfaceWsdl(system, content.getAttribute("name"), content.getAttribute("namespace"));
		if (wsdl != null && BackendSystem.value(consumer, "keyName").isEmpty())
			ServiceProviderHandlers.key(consumer, wsdl);
		if (wsdl != null && BackendSystem.child(consumer, "operation") == null)
			operations(consumer, wsdl, false, "reqmtRef", "respRef");
		return system.create(request.with(document), BackendSystem.segments(request.path));
	}

	/**
	 * One operation per operation of the WSDL's first portType, as the system generates them: ES name and
	 * namespace, proxy and method name (the ES name in upper case, words joined by '_'), request and
	 * response message types from its input and output messages (ES name: the message part; reference:
	 * the part's element, else the message, with the proxy's message type named after it and the
	 * consumer's prefix). A WSDL the system cannot read gives none. Shared with the service provider, whose
	 * model qualifies its attributes (qualified) and names its references differently (refs: request, response).
	 */
	static void operations(Element consumer, byte[] wsdl, boolean qualified, String... refs) {
		Element definitions;
		try {
			definitions = BackendSystem.parse(wsdl).getDocumentElement();
		} catch (Exception e) {
			return;
		}
		NodeList portTypes = definitions.getElementsByTagNameNS(WSDL, "portType");
		if (portTypes.getLength() == 0)
			return;
		String namespace = definitions.getAttribute("targetNamespace");
		consumer.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:adtcore", ADTCORE);
		consumer.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:basemodel", "http://www.sap.com/mts/ngpi/basemodel");
		for (Node node = portTypes.item(0).getFirstChild(); node != null; node = node.getNextSibling()) {
			if (!(node instanceof Element) || !"operation".equals(node.getLocalName()))
				continue;
			String esName = ((Element) node).getAttribute("name");
			Element operation = element(consumer, consumer, "operation");
			set(operation, qualified, "esName", esName);
			set(operation, qualified, "esNameSpace", namespace);
			SemanticContractHandlers.proxyName(operation, proxyName("", esName));
			Element methodRef = element(consumer, operation, "methodRef");
			methodRef.setAttributeNS(ADTCORE, "adtcore:name", proxyName("", esName));
			methodRef.setAttributeNS(ADTCORE, "adtcore:type", "CLAS/OM");
			messageType(consumer, operation, definitions, BackendSystem.child((Element) node, "input"),
					qualified, new String[] { "requestMessageType", refs[0], "INPUT" });
			messageType(consumer, operation, definitions, BackendSystem.child((Element) node, "output"),
					qualified, new String[] { "responseMessageType", refs[1], "OUTPUT" });
		}
	}

	/** The request or response message type (tags: element, reference, name) of a WSDL input/output. */
	private static void messageType(Element consumer, Element operation, Element definitions, Element io, boolean qualified,
			String[] tags) {
		if (io == null)
			return;
		String message = io.getAttribute("message").substring(io.getAttribute("message").indexOf(':') + 1);
		String part = message;
		String reference = message;
		NodeList messages = definitions.getElementsByTagNameNS(WSDL, "message");
		for (int i = 0; i < messages.getLength(); i++) {
			Element found = BackendSystem.child((Element) messages.item(i), "part");
			if (message.equals(((Element) messages.item(i)).getAttribute("name")) && found != null) {
				part = found.getAttribute("name");
				String qname = found.hasAttribute("element") ? found.getAttribute("element") : reference;
				reference = qname.substring(qname.indexOf(':') + 1);
			}
		}
		Element messageType = element(consumer, operation, tags[0]);
		set(messageType, qualified, "esName", part);
		set(messageType, qualified, "name", tags[2]);
		Element ref = element(consumer, messageType, tags[1]);
		set(ref, qualified, "esName", reference);
		set(ref, qualified, "esNameSpace", definitions.getAttribute("targetNamespace"));
		set(ref, qualified, "generatingApplication", get(consumer, qualified, "generatingApplication"));
		Element msgTypeRef = element(consumer, ref, "msgTypeRef");
		msgTypeRef.setAttributeNS(ADTCORE, "adtcore:name", proxyName(get(consumer, qualified, "prefix"), reference));
		msgTypeRef.setAttributeNS(ADTCORE, "adtcore:type", "SPRX/31");
	}

	/** Sets (gets) an attribute, in the element's namespace when qualified. */
	private static void set(Element element, boolean qualified, String name, String value) {
		if (qualified)
			element.setAttributeNS(element.getNamespaceURI(), element.getPrefix() == null ? name : element.getPrefix() + ":" + name, value);
		else
			element.setAttribute(name, value);
	}

	private static String get(Element element, boolean qualified, String name) {
		return qualified ? element.getAttributeNS(element.getNamespaceURI(), name) : element.getAttribute(name);
	}

	/** A new element of the consumer's namespace below the parent. */
	private static Element element(Element consumer, Element parent, String name) {
		Element element = consumer.getOwnerDocument().createElementNS(consumer.getNamespaceURI(),
				consumer.getPrefix() == null ? name : consumer.getPrefix() + ":" + name);
		parent.appendChild(element);
		return element;
	}

	/** FlightStatusQuery, prefix Z -> ZFLIGHT_STATUS_QUERY (at most 30 characters). */
	private static String proxyName(String prefix, String esName) {
		String name = (prefix + esName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("[^A-Za-z0-9_]", "_"))
				.toUpperCase(Locale.ENGLISH);
		return name.length() > 30 ? name.substring(0, 30) : name;
	}

	/** An input/output element naming the ES name of the message type reference below the operation. */
	private static void message(Document document, Element operation, String tag, Element source, String ref) {
		NodeList refs = source.getElementsByTagNameNS("*", ref);
		if (refs.getLength() == 0)
			return;
		Element message = document.createElementNS(WSDL, tag);
		message.setAttribute("message", ((Element) refs.item(0)).getAttribute("esName"));
		operation.appendChild(message);
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
