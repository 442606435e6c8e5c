/*
 * Stand-in for the services registry search and the configuration page lookup of the backend system
 * (not available here): answers computed from the registry data file sr/registry.xml of the system's
 * folder (the service registry model's XML, namespace http://www.sap.com/mts/npm/servreg: registries,
 * their publishing systems with the service definitions they publish, the registry's classifications).
 * A WSDL location stored relative to the folder is answered under the base URL the system property
 * backend.system.wsdl.base names (e.g. a loopback http server of the folder), else as a file URL of the
 * folder.
 */
package backend.system;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class ServiceRegistryHandlers {

	static final String SR = "http://www.sap.com/mts/npm/servreg";
	/** The registry data file in the system's folder. */
	static final String REGISTRY_FILE = "sr/registry.xml";

	private ServiceRegistryHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/srsearch?search=KIND&project=P[&serviceregistry=R...]: an abapServerConnection
	 * for project P holding, by KIND: sr — every registry (no content); ps — registry R with its
	 * publishing systems; sd — R with the definitions of the publishing system (publishingsystem =
	 * application key, or sldid) whose external name matches servicedefinition ('*' any characters,
	 * no '*' = starts with, ignoring case); srall — R with all its definitions; classification — R with
	 * its classifications, each with the values its definitions carry; sdbyclassifvalue — R with the
	 * definitions classified classificationkey = classificationvalue.
	 */
	static BackendSystem.Response search(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		Element stored = registryData(system);
		String kind = request.param("search", "");
		Document answer = BackendSystem.parse(("<sr:abapServerConnection xmlns:sr=\"" + SR + "\"/>")
				.getBytes(StandardCharsets.UTF_8));
		Element connection = answer.getDocumentElement();
		connection.setAttributeNS(SR, "sr:abapProjectName", request.param("project", ""));
		if (kind.equals("sr")) {
			for (Element registry : children(stored, "serviceRegistry"))
				connection.appendChild(shallow(answer, registry));
			return xml(answer);
		}
		String name = request.param("serviceregistry", "");
		Element registry = children(stored, "serviceRegistry").stream().filter(r -> name.equals(attr(r, "name")))
				.findFirst().orElse(null);
		if (registry == null)
			return BackendSystem.error(404, "Service registry " + name + " does not exist");
		Element result = (Element) connection.appendChild(shallow(answer, registry));
		String base = base(system);
		switch (kind) {
		case "ps":
			for (Element publishingSystem : children(registry, "publishingSystem"))
				result.appendChild(shallow(answer, publishingSystem));
			break;
		case "sd":
			String key = request.param("publishingsystem", null);
			String sldId = request.param("sldid", null);
			Pattern names = pattern(request.param("servicedefinition", ""));
			for (Element publishingSystem : children(registry, "publishingSystem"))
				if (key != null ? key.equals(attr(publishingSystem, "applicationKey"))
						: sldId != null && sldId.equals(attr(publishingSystem, "sldId")))
					definitions(answer, result, List.of(publishingSystem),
							d -> names.matcher(attr(d, "extName")).matches(), base);
			break;
		case "srall":
			definitions(answer, result, children(registry, "publishingSystem"), d -> true, base);
			break;
		case "classification":
			for (Element classification : children(registry, "availableClassifictaion")) {
				Element copy = (Element) result.appendChild(shallow(answer, classification));
				TreeSet<String> values = new TreeSet<>();
				for (Element publishingSystem : children(registry, "publishingSystem"))
					for (Element definition : children(publishingSystem, "serviceDefinition"))
						values.addAll(values(definition, attr(classification, "key")));
				for (String value : values)
					copy.appendChild(answer.createElementNS(SR, "sr:value")).setTextContent(value);
			}
			break;
		case "sdbyclassifvalue":
			String classificationKey = request.param("classificationkey", "");
			String value = request.param("classificationvalue", "");
			definitions(answer, result, children(registry, "publishingSystem"),
					d -> values(d, classificationKey).contains(value), base);
			break;
		default:
			return BackendSystem.error(400, "Search " + kind + " is not supported");
		}
		return xml(answer);
	}

	/**
	 * GET /sap/bc/esproxy/soamanager?action=GETSOAMANAGERSRURL[&name=N]: the URL of the system's
	 * configuration page (SoaManagerHandlers), with a name that of the entry of the registry's service
	 * definition of that ABAP name (404 if the registry data has none). Other actions: the page of
	 * SoaManagerHandlers as it is.
	 */
	static BackendSystem.Response soaManager(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (!request.param("action", "").equalsIgnoreCase("GETSOAMANAGERSRURL"))
			return SoaManagerHandlers.configurationPage(system, request, groups);
		String url = SoaManagerHandlers.writePage(system).toURI().toURL().toString();
		String name = request.param("name", null);
		if (name != null) {
			boolean known = children(registryData(system), "serviceRegistry").stream()
					.flatMap(r -> children(r, "publishingSystem").stream())
					.flatMap(p -> children(p, "serviceDefinition").stream())
					.anyMatch(d -> name.equalsIgnoreCase(attr(d, "abapName")));
			if (!known)
				return BackendSystem.error(404, "Service definition " + name + " does not exist");
			url += "#" + URLEncoder.encode(name, StandardCharsets.UTF_8);
		}
		return BackendSystem.response(200, "text/plain", url.getBytes(StandardCharsets.UTF_8));
	}

	// ---- helpers ----

	private static Element registryData(BackendSystem system) throws Exception {
		File file = new File(system.getFolder(), REGISTRY_FILE);
		return BackendSystem.parse(Files.readAllBytes(file.toPath())).getDocumentElement();
	}

	/** Base of relative WSDL locations: the setting backend.system.wsdl.base, else the folder's file URL. */
	static String base(BackendSystem system) {
		String base = System.getProperty("backend.system.wsdl.base");
		if (base == null || base.isEmpty())
			base = system.getFolder().toURI().toString();
		return base.endsWith("/") ? base : base + "/";
	}

	private static String resolve(String base, String location) {
		return location.matches("[A-Za-z][A-Za-z0-9+.-]*:.*") ? location : base + location;
	}

	/** Copies of the definitions of the publishing systems that pass the test, under the registry. */
	private static void definitions(Document answer, Element registry, List<Element> publishingSystems,
			Predicate<Element> test, String base) {
		for (Element publishingSystem : publishingSystems)
			for (Element definition : children(publishingSystem, "serviceDefinition"))
				if (test.test(definition)) {
					Element copy = (Element) answer.importNode(definition, true);
					if (attr(copy, "pubSystem").isEmpty())
						copy.setAttributeNS(SR, "sr:pubSystem", attr(publishingSystem, "name"));
					if (!attr(copy, "wsdlURI").isEmpty())
						copy.setAttributeNS(SR, "sr:wsdlURI", resolve(base, attr(copy, "wsdlURI")));
					registry.appendChild(copy);
				}
	}

	/** The values of a definition's classifications with the key. */
	private static List<String> values(Element definition, String key) {
		List<String> values = new ArrayList<>();
		for (Element classification : children(definition, "classification"))
			if (key.equals(attr(classification, "key")))
				for (Element value : children(classification, "value"))
					values.add(value.getTextContent().trim());
		return values;
	}

	private static Pattern pattern(String text) {
		String pattern = text.trim().contains("*") ? text.trim() : text.trim() + "*";
		return Pattern.compile(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote)
				.collect(Collectors.joining(".*")), Pattern.CASE_INSENSITIVE);
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> children = new ArrayList<>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && SR.equals(child.getNamespaceURI()) && name.equals(child.getLocalName()))
				children.add((Element) child);
		return children;
	}

	private static String attr(Element element, String name) {
		return element.getAttributeNS(SR, name);
	}

	/** A copy of the element with its attributes and no content. */
	private static Element shallow(Document answer, Element element) {
		return (Element) answer.importNode(element, false);
	}

	private static BackendSystem.Response xml(Document document) throws Exception {
		return BackendSystem.response(200, "application/xml", BackendSystem.serialize(document));
	}
}
