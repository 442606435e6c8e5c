/*
 * Stand-in for the service consumer services of the backend system (not available here): the
 * where-used list shown before a delete, the rename of a message type or element, the WSDL of a
 * consumer and the generating application of a created consumer, computed from the stored documents.
 */
package backend.system;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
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
		byte[] content = serialize(document);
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
		return BackendSystem.response(200, "application/xml", serialize(document));
	}

	/**
	 * POST /sap/bc/esproxy/serviceconsumers (create): the posted consumer is stored as the generic
	 * create does, with the generating application the system records when it generates a proxy:
	 * "Web Service Definition" when the consumer carries a WSDL (externalWSDLSource), else "Enterprise
	 * Service Repository". A document that names its generating application: null (stored as posted).
	 */
	static BackendSystem.Response create(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0 || request.param("_action", null) != null)
			return null;
		Document document = BackendSystem.parse(request.body);
		Element consumer = document.getDocumentElement();
		if (consumer.hasAttribute("generatingApplication"))
			return null;
		consumer.setAttribute("generatingApplication", "true".equals(consumer.getAttribute("externalWSDLSource"))
				? "Web Service Definition" : "Enterprise Service Repository");
		BackendSystem.Request stored = new BackendSystem.Request(request.method, request.path, serialize(document));
		stored.query.putAll(request.query);
		return system.create(stored, BackendSystem.segments(request.path));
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

	private static byte[] serialize(Document document) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.transform(new DOMSource(document), new StreamResult(out));
		return out.toByteArray();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
