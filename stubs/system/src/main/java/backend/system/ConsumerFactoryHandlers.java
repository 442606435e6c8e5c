/*
 * Stand-in for the proxy search and the service configuration lookup of an object of the backend system
 * (not available here), as the consumer factory part calls them: answers computed from the stored
 * documents of the system's folder.
 */
package backend.system;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class ConsumerFactoryHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	private static final String BASEMODEL = "http://www.sap.com/mts/ngpi/basemodel";
	/** The category the proxy search is asked for and the object type it stands for. */
	private static final String SEMANTIC_CONTRACT = "SemanticContract";
	private static final String SEMANTIC_CONTRACT_TYPE = "SPRX/3K";

	private ConsumerFactoryHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/proxysearch?name=PATTERN&prx_type=CAT[&load_data=TRUE]: a basemodel document
	 * holding one objectReferences list of the stored objects of the category's type whose name matches
	 * PATTERN ('*' any characters, no '*' = starts with, ignoring case); with load_data=TRUE each
	 * reference carries the names of the object's two actors (actor1, actor2: the proxyName of the
	 * stored actor1 / actor2 elements).
	 */
	static BackendSystem.Response proxySearch(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		String category = request.param("prx_type", "");
		String type = SEMANTIC_CONTRACT.equalsIgnoreCase(category) ? SEMANTIC_CONTRACT_TYPE : category;
		String pattern = request.param("name", "").trim();
		if (!pattern.contains("*"))
			pattern += "*";
		Pattern names = Pattern.compile(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote)
				.collect(Collectors.joining(".*")), Pattern.CASE_INSENSITIVE);
		boolean loadData = "TRUE".equalsIgnoreCase(request.param("load_data", ""));
		List<BackendSystem.StoredObject> found = system.objects().stream()
				.filter(o -> o.type().equalsIgnoreCase(type) && names.matcher(o.name()).matches())
				.collect(Collectors.toList());

		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element list = document.createElementNS(BASEMODEL, "basemodel:objectReferences");
		list.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:basemodel", BASEMODEL);
		list.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:adtcore", ADTCORE);
		document.appendChild(list);
		for (BackendSystem.StoredObject object : found) {
			Element reference = document.createElementNS(BASEMODEL, "basemodel:objectReference");
			String[] attributes = { "uri", object.uri(), "type", object.type(), "name", object.name(), "description",
					object.description(), "packageName", object.packageName() };
			for (int i = 0; i < attributes.length; i += 2)
				if (!attributes[i + 1].isEmpty())
					reference.setAttributeNS(ADTCORE, "adtcore:" + attributes[i], attributes[i + 1]);
			if (loadData)
				for (String actor : new String[] { "actor1", "actor2" }) {
					Element element = document.createElementNS(BASEMODEL, "basemodel:" + actor);
					element.setTextContent(actorName(object.root(), actor));
					reference.appendChild(element);
				}
			list.appendChild(reference);
		}
		// the object-reference list type the callers' compatibility filter accepts
		return BackendSystem.response(200, "application/vnd.sap.adt.objectreferences+xml", BackendSystem.serialize(document));
	}

	/** The proxyName of the stored object's first child element named actor (any namespace); "" if none. */
	private static String actorName(Element root, String actor) {
		for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && actor.equals(child.getLocalName()))
				for (Node name = child.getFirstChild(); name != null; name = name.getNextSibling())
					if (name instanceof Element && "proxyName".equals(name.getLocalName()))
						return name.getTextContent().trim();
		return "";
	}

	/**
	 * POST {object URI below /sap/bc/esproxy/}?_action=GETSOAMANAGERURI: writes the service configuration
	 * page of the stored object (its name, type, description, package and the system, i.e. the name of
	 * the system's folder) and answers its URL as text/plain; 404 when no such object is stored. Other
	 * requests of these URIs go to the stored documents.
	 */
	static BackendSystem.Response soaManagerUri(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (!"GETSOAMANAGERURI".equalsIgnoreCase(request.param("_action", "")))
			return system.stored(request);
		File file = system.find(BackendSystem.segments(request.path));
		if (file == null)
			return BackendSystem.error(404, "Resource " + request.path + " does not exist");
		Element root = BackendSystem.parse(Files.readAllBytes(file.toPath())).getDocumentElement();
		String name = root.getAttributeNS(ADTCORE, "name");
		String packageName = "";
		for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
			if (ADTCORE.equals(child.getNamespaceURI()) && "packageRef".equals(child.getLocalName()))
				packageName = ((Element) child).getAttributeNS(ADTCORE, "name");
		String path = system.pathOf(file);
		String html = "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>Service Configuration - "
				+ escape(name) + "</title></head><body>\n<h1>Service Configuration</h1>\n<p>System: <b id=\"destination\">"
				+ escape(system.getFolder().getName()) + "</b></p>\n<table border=\"1\">\n"
				+ "<tr><th>Name</th><td id=\"name\">" + escape(name) + "</td></tr>\n"
				+ "<tr><th>Type</th><td id=\"type\">" + escape(root.getAttributeNS(ADTCORE, "type")) + "</td></tr>\n"
				+ "<tr><th>Description</th><td>" + escape(root.getAttributeNS(ADTCORE, "description")) + "</td></tr>\n"
				+ "<tr><th>Package</th><td>" + escape(packageName) + "</td></tr>\n"
				+ "<tr><th>Object</th><td>" + escape(path) + "</td></tr>\n</table>\n</body></html>\n";
		File page = new File(system.getFolder(), "soamanager" + path + ".html");
		page.getParentFile().mkdirs();
		Files.write(page.toPath(), html.getBytes(StandardCharsets.UTF_8));
		return BackendSystem.response(200, "text/plain", page.toURI().toURL().toString().getBytes(StandardCharsets.UTF_8));
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
