/*
 * Stand-in for the activation of the backend system (not available here): activates stored objects
 * and lists the inactive ones, computed from the stored documents.
 *
 * An object is inactive while the folder stored with it holds the (empty) file "inactive": writing an
 * object's document (create, save) puts that file there, activation removes it. The file has no ".xml"
 * ending, so it is neither an object nor a document that GET serves, and deleting the object removes it.
 */
package backend.system;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class ActivationHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	/** Namespace of the check list the activation answers (read by part 035's CheckListContentHandler). */
	private static final String CHECKLIST = "http://www.sap.com/mts/activation/checklist";
	private static final String INACTIVE = "inactive";

	private ActivationHandlers() {
	}

	/**
	 * POST /sap/bc/esproxy/activation[?forced=true] with an adtcore:objectReferences list: checks each
	 * object and activates those that pass. Checks: the object exists (error), its document names
	 * adtcore:name and adtcore:type (error), every adtcore:uri it refers to under /sap/bc/ is stored
	 * (error that forcing may override). A reference that carries a lockHandle the object is not locked
	 * with fails the whole request with an ExceptionResourceInvalidLockHandle naming the reference's URI.
	 * Answers the check list of the messages; with forced=true the overridden errors are left out.
	 */
	static BackendSystem.Response activate(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		boolean forced = "true".equalsIgnoreCase(request.param("forced", "false"));
		if (request.body.length == 0)
			return BackendSystem.error(400, "No objects to activate");
		Element list = BackendSystem.parse(request.body).getDocumentElement();
		List<String> references = new ArrayList<>();
		NodeList nodes = list.getElementsByTagNameNS(ADTCORE, "objectReference");
		for (int i = 0; i < nodes.getLength(); i++)
			references.add(((Element) nodes.item(i)).getAttributeNS(ADTCORE, "uri"));
		if (references.isEmpty())
			return BackendSystem.error(400, "No objects to activate");

		// lock handles first: a stale one fails the request before anything is activated
		for (String reference : references) {
			URI uri = URI.create(reference);
			String handle = new BackendSystem.Request("POST", reference, null).param("lockHandle", null);
			File file = system.find(BackendSystem.segments(uri.getRawPath()));
			if (handle != null && file != null && !handle.equals(system.locks.get(system.pathOf(file))))
				return invalidLockHandle(reference, system.pathOf(file));
		}

		Document answer = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element messages = answer.createElementNS(CHECKLIST, "chkl:messages");
		answer.appendChild(messages);
		for (String reference : references) {
			String path = URI.create(reference).getRawPath();
			File file = system.find(BackendSystem.segments(path));
			if (file == null) {
				message(messages, "E", false, "Object " + path + " does not exist");
				continue;
			}
			byte[] content = Files.readAllBytes(file.toPath());
			Element root;
			try {
				root = BackendSystem.parse(content).getDocumentElement();
			} catch (Exception e) {
				message(messages, "E", false, "Object " + path + " cannot be read: " + e.getMessage());
				continue;
			}
			String name = root.getAttributeNS(ADTCORE, "name");
			if (name.isEmpty() || root.getAttributeNS(ADTCORE, "type").isEmpty()) {
				message(messages, "E", false, "Object " + path + " names no adtcore:name or adtcore:type");
				continue;
			}
			boolean blocked = false;
			for (String target : referredUris(root)) {
				if (system.find(BackendSystem.segments(URI.create(target).getRawPath())) != null)
					continue;
				if (!forced) {
					message(messages, "E", true, name + " refers to " + target + ", which does not exist");
					blocked = true;
				}
			}
			if (!blocked)
				Files.deleteIfExists(marker(file).toPath());
		}
		return BackendSystem.response(200, "application/xml", BackendSystem.serialize(answer));
	}

	/** GET /sap/bc/adt/activation/inactiveobjects: the stored objects that are not active. */
	static BackendSystem.Response inactiveObjects(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		List<BackendSystem.StoredObject> inactive = new ArrayList<>();
		for (BackendSystem.StoredObject object : system.objects()) {
			File file = system.find(BackendSystem.segments(object.uri()));
			if (file != null && !isActive(file))
				inactive.add(object);
		}
		return BackendSystem.references(inactive);
	}

	/** Marks the object of a document just written as inactive. */
	static void changed(File file) throws IOException {
		File marker = marker(file);
		marker.getParentFile().mkdirs();
		Files.write(marker.toPath(), new byte[0]);
	}

	static boolean isActive(File file) {
		return !marker(file).exists();
	}

	private static File marker(File file) {
		String path = file.getPath();
		return new File(path.substring(0, path.length() - ".xml".length()), INACTIVE);
	}

	/** The absolute adtcore:uri values below the root: the objects the document refers to (its package
	 *  reference names where it lives, not an object it uses). */
	private static List<String> referredUris(Element root) {
		List<String> uris = new ArrayList<>();
		NodeList all = root.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			if ("packageRef".equals(all.item(i).getLocalName()))
				continue;
			String uri = ((Element) all.item(i)).getAttributeNS(ADTCORE, "uri");
			if (uri.startsWith("/sap/bc/"))
				uris.add(uri);
		}
		return uris.stream().distinct().collect(Collectors.toList());
	}

	private static void message(Element messages, String type, boolean forceSupported, String text) {
		Document document = messages.getOwnerDocument();
		Element msg = document.createElementNS(CHECKLIST, "msg");
		msg.setAttribute("type", type);
		msg.setAttribute("forceSupported", String.valueOf(forceSupported));
		Element shortText = document.createElementNS(CHECKLIST, "shortText");
		Element txt = document.createElementNS(CHECKLIST, "txt");
		txt.setTextContent(text);
		shortText.appendChild(txt);
		msg.appendChild(shortText);
		messages.appendChild(msg);
	}

	/** The exception document of a lock handle the object is not locked with. */
	private static BackendSystem.Response invalidLockHandle(String reference, String path) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element exception = document.createElement("exception");
		document.appendChild(exception);
		Element type = document.createElement("type");
		type.setAttribute("id", "ExceptionResourceInvalidLockHandle");
		exception.appendChild(type);
		Element message = document.createElement("localizedMessage");
		message.setTextContent("The lock handle of " + path + " is not valid");
		exception.appendChild(message);
		Element properties = document.createElement("properties");
		Element entry = document.createElement("entry");
		entry.setAttribute("key", "URI");
		entry.setTextContent(reference);
		properties.appendChild(entry);
		exception.appendChild(properties);
		return BackendSystem.response(423, "application/xml", BackendSystem.serialize(document));
	}
}
