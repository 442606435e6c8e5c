/*
 * Stand-in for the service consumer services of the backend system (not available here): the
 * where-used list shown before a delete and the rename of a message type or element, both computed
 * from the stored documents.
 */
package backend.system;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
