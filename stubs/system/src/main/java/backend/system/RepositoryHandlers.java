/*
 * Stand-in for the enterprise services repository browser services of the backend system (not
 * available here): the repository tree, its search, its external address and the regeneration of a
 * service interface's proxy, computed from the repository data file esr/repository.xml of the system's
 * folder and from the proxies stored under /sap/bc/esproxy/serviceproviders and .../serviceconsumers.
 *
 * The data file: <repository externalUrl="..."> holding <component name guid> elements, each holding
 * <namespace name guid> elements, each holding <serviceInterface name guid category="I|O" proxy="NAME"
 * [regenerationNeeded="true"]> elements, each holding its <operation name request="message type"
 * [response="message type"]/> elements. An interface's proxy is the object stored in the collection of its category
 * (I: serviceproviders, O: serviceconsumers) that was generated from it (its document names the interface
 * and its namespace), else the object named by its proxy attribute; it has a proxy when that one is stored.
 */
package backend.system;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class RepositoryHandlers {

	/** Namespace of the repository browser's model (part 026). */
	private static final String ESR = "http://www.sap.com/mts/ngpi/esr";
	private static final String ADTCORE = "http://www.sap.com/adt/core";
	private static final String SEARCH = "/sap/bc/esproxy/esrsearch";
	private static final String DATA_FILE = "esr/repository.xml";

	private RepositoryHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/esrsearch: with action=GETESREXTERNALURL the repository's external address as
	 * text; usecase=tree the components (their namespaces follow from usecase=namespaces&amp;s_swcv_guid=G,
	 * a namespace's interfaces from usecase=interfaces&amp;s_swcv_guid=G&amp;s_namespace=N); usecase=search the
	 * components, namespaces and interfaces that s_swcv_name, s_namespace or s_obj_name (with
	 * s_obj_type=ifmmessif) match, with all that lies below a match; without a match an empty
	 * serviceInterfaces document, which holds no view.
	 */
	static BackendSystem.Response search(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		Element repository = repository(system).getDocumentElement();
		if ("GETESREXTERNALURL".equalsIgnoreCase(request.param("action", "")))
			return BackendSystem.response(200, "text/plain", repository.getAttribute("externalUrl").getBytes(StandardCharsets.UTF_8));
		String usecase = request.param("usecase", "");
		Document answer = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		switch (usecase) {
		case "tree": {
			Element view = root(answer, "esrView");
			for (Element component : children(repository, "component"))
				view.appendChild(component(answer, component));
			return xml(answer);
		}
		case "namespaces": {
			Element component = child(repository, "component", request.param("s_swcv_guid", ""));
			if (component == null)
				return BackendSystem.error(404, "Software component version " + request.param("s_swcv_guid", "") + " does not exist");
			Element result = component(answer, component);
			answer.appendChild(result);
			result.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:esr", ESR);
			for (Element namespace : children(component, "namespace"))
				result.appendChild(namespace(answer, component, namespace));
			return xml(answer);
		}
		case "interfaces": {
			Element component = child(repository, "component", request.param("s_swcv_guid", ""));
			Element namespace = component == null ? null : children(component, "namespace").stream()
					.filter(n -> n.getAttribute("name").equals(request.param("s_namespace", ""))).findFirst().orElse(null);
			if (namespace == null)
				return BackendSystem.error(404, "Namespace " + request.param("s_namespace", "") + " does not exist");
			Element result = namespace(answer, component, namespace);
			answer.appendChild(result);
			result.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:esr", ESR);
			result.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:adtcore", ADTCORE);
			result.appendChild(interfaces(system, answer, namespace, children(namespace, "serviceInterface")));
			return xml(answer);
		}
		case "search":
			return found(system, request, repository, answer);
		default:
			return BackendSystem.error(400, "Use case " + usecase + " is not supported");
		}
	}

	/**
	 * POST /sap/bc/esproxy/esrscv?ifr_name=N&amp;ifr_namespace=NS[&amp;corrNr=T]: regenerates the proxy of the
	 * interface: 404 when the interface or its stored proxy does not exist, 400 when the proxy's package
	 * needs a transport request (its name does not start with '$') and none is given; else the proxy is
	 * generated anew (inactive until activated), the interface no longer needs regeneration and the answer
	 * is the proxy's URI.
	 */
	static BackendSystem.Response regenerate(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		String name = request.param("ifr_name", "");
		String namespaceName = request.param("ifr_namespace", "");
		Document repository = repository(system);
		Element found = null;
		for (Element component : children(repository.getDocumentElement(), "component"))
			for (Element namespace : children(component, "namespace"))
				for (Element serviceInterface : children(namespace, "serviceInterface"))
					if (namespace.getAttribute("name").equals(namespaceName) && serviceInterface.getAttribute("name").equals(name))
						found = serviceInterface;
		if (found == null)
			return BackendSystem.error(404, "Service interface " + name + " of namespace " + namespaceName + " does not exist");
		String proxyUri = proxyUri(system.objects(), namespaceName, found);
		File proxy = system.find(BackendSystem.segments(proxyUri));
		if (proxy == null)
			return BackendSystem.error(404, "Service interface " + name + " has no proxy to regenerate");
		BackendSystem.StoredObject object = system.objects().stream().filter(o -> o.uri().equalsIgnoreCase(proxyUri)).findFirst().orElse(null);
		String packageName = object == null ? "" : object.packageName();
		if (!packageName.startsWith("$") && request.param("corrNr", "").isEmpty())
			return BackendSystem.error(400, "Package " + packageName + " needs a transport request");
		ActivationHandlers.changed(proxy);
		found.removeAttribute("regenerationNeeded");
		write(repository, new File(system.getFolder(), DATA_FILE));
		return BackendSystem.response(200, "text/plain", proxyUri.getBytes(StandardCharsets.UTF_8));
	}

	/** The operation elements the data file lists for the interface of that name and namespace (none if unknown). */
	static List<Element> operations(BackendSystem system, String name, String namespaceName) throws Exception {
		List<Element> operations = new ArrayList<>();
		if (!new File(system.getFolder(), DATA_FILE).isFile())
			return operations;
		for (Element component : children(repository(system).getDocumentElement(), "component"))
			for (Element namespace : children(component, "namespace"))
				for (Element serviceInterface : children(namespace, "serviceInterface"))
					if (namespace.getAttribute("name").equals(namespaceName) && serviceInterface.getAttribute("name").equals(name))
						operations.addAll(children(serviceInterface, "operation"));
		return operations;
	}

	// ---- search ----

	private static BackendSystem.Response found(BackendSystem system, BackendSystem.Request request, Element repository,
			Document answer) throws Exception {
		Pattern scvName = pattern(request.param("s_swcv_name", null));
		Pattern namespaceName = pattern(request.param("s_namespace", null));
		Pattern interfaceName = "ifmmessif".equalsIgnoreCase(request.param("s_obj_type", "")) ? pattern(request.param("s_obj_name", null)) : null;
		Element view = root(answer, "esrView");
		for (Element component : children(repository, "component")) {
			boolean componentMatches = matches(scvName, component);
			Element foundComponent = component(answer, component);
			for (Element namespace : children(component, "namespace")) {
				boolean namespaceMatches = componentMatches || matches(namespaceName, namespace);
				List<Element> interfaces = children(namespace, "serviceInterface").stream()
						.filter(i -> namespaceMatches || matches(interfaceName, i)).collect(Collectors.toList());
				if (namespaceMatches || !interfaces.isEmpty()) {
					Element foundNamespace = namespace(answer, component, namespace);
					if (!interfaces.isEmpty())
						foundNamespace.appendChild(interfaces(system, answer, namespace, interfaces));
					foundComponent.appendChild(foundNamespace);
				}
			}
			if (componentMatches || foundComponent.hasChildNodes())
				view.appendChild(foundComponent);
		}
		if (!view.hasChildNodes()) // no hit: a list of no interfaces, no repository view
			answer.renameNode(view, ESR, "esr:serviceInterfaces");
		return xml(answer);
	}

	/** Case-insensitive; '*' matches any characters and a pattern without '*' the names it starts. Null
	 *  when no value is given (matches nothing). */
	static Pattern pattern(String value) {
		if (value == null || value.trim().isEmpty())
			return null;
		String text = value.trim().contains("*") ? value.trim() : value.trim() + "*";
		return Pattern.compile(Stream.of(text.split("\\*", -1)).map(Pattern::quote).collect(Collectors.joining(".*")),
				Pattern.CASE_INSENSITIVE);
	}

	private static boolean matches(Pattern pattern, Element element) {
		return pattern != null && pattern.matcher(element.getAttribute("name")).matches();
	}

	// ---- the answer's elements ----

	private static Element root(Document answer, String name) {
		Element root = answer.createElementNS(ESR, "esr:" + name);
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:esr", ESR);
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:adtcore", ADTCORE);
		answer.appendChild(root);
		return root;
	}

	private static Element component(Document answer, Element component) {
		Element result = answer.createElementNS(ESR, "esr:component");
		result.setAttributeNS(ESR, "esr:scvName", component.getAttribute("name"));
		result.setAttributeNS(ESR, "esr:GUIID", component.getAttribute("guid"));
		result.setAttributeNS(ESR, "esr:nspcListURI", SEARCH + "?usecase=namespaces&s_swcv_guid=" + encode(component.getAttribute("guid")));
		return result;
	}

	private static Element namespace(Document answer, Element component, Element namespace) {
		Element result = answer.createElementNS(ESR, "esr:namespace");
		result.setAttributeNS(ESR, "esr:namespace", namespace.getAttribute("name"));
		result.setAttributeNS(ESR, "esr:guiid", namespace.getAttribute("guid"));
		result.setAttributeNS(ESR, "esr:siListUri", SEARCH + "?usecase=interfaces&s_swcv_guid=" + encode(component.getAttribute("guid"))
				+ "&s_namespace=" + encode(namespace.getAttribute("name")));
		return result;
	}

	private static Element interfaces(BackendSystem system, Document answer, Element namespace, List<Element> interfaces)
			throws Exception {
		Element result = answer.createElementNS(ESR, "esr:serviceInterfaces");
		List<BackendSystem.StoredObject> objects = system.objects();
		for (Element serviceInterface : interfaces) {
			Element item = answer.createElementNS(ESR, "esr:serviceInterface");
			String proxyUri = proxyUri(objects, namespace.getAttribute("name"), serviceInterface);
			boolean exists = system.find(BackendSystem.segments(proxyUri)) != null;
			item.setAttributeNS(ESR, "esr:name", serviceInterface.getAttribute("name"));
			item.setAttributeNS(ESR, "esr:namespace", namespace.getAttribute("name"));
			item.setAttributeNS(ESR, "esr:category", serviceInterface.getAttribute("category"));
			item.setAttributeNS(ESR, "esr:GUIID", serviceInterface.getAttribute("guid"));
			item.setAttributeNS(ESR, "esr:proxyExists", String.valueOf(exists));
			if (exists) {
				item.setAttributeNS(ESR, "esr:proxyURI", proxyUri);
				item.setAttributeNS(ESR, "esr:regenerationNeeded", String.valueOf("true".equals(serviceInterface.getAttribute("regenerationNeeded"))));
				Element reference = answer.createElementNS(ESR, "esr:adtRef");
				reference.setAttributeNS(ADTCORE, "adtcore:uri", proxyUri);
				reference.setAttributeNS(ADTCORE, "adtcore:type", "I".equals(serviceInterface.getAttribute("category")) ? "SPRX/3P" : "SPRX/3C");
				reference.setAttributeNS(ADTCORE, "adtcore:name", proxyUri.substring(proxyUri.lastIndexOf('/') + 1));
				item.appendChild(reference);
			}
			result.appendChild(item);
		}
		return result;
	}

	/** The URI of the interface's proxy in /sap/bc/esproxy/serviceproviders/ (inbound, "I") or
	 *  .../serviceconsumers/: the stored object generated from the interface (a provider names it in its
	 *  serviceInterfaceName and namespace attributes, a consumer in its content element), else NAME of the
	 *  proxy attribute. */
	static String proxyUri(List<BackendSystem.StoredObject> objects, String namespaceName, Element serviceInterface) {
		String collection = "I".equals(serviceInterface.getAttribute("category")) ? "/sap/bc/esproxy/serviceproviders/"
				: "/sap/bc/esproxy/serviceconsumers/";
		String name = serviceInterface.getAttribute("name");
		for (BackendSystem.StoredObject object : objects) {
			if (!object.uri().toLowerCase().startsWith(collection))
				continue;
			Element root = object.root();
			if (name.equals(root.getAttributeNS(root.getNamespaceURI(), "serviceInterfaceName"))
					&& namespaceName.equals(root.getAttributeNS(root.getNamespaceURI(), "namespace")))
				return object.uri();
			for (Element content : children(root, "content"))
				if (name.equals(content.getAttribute("name")) && namespaceName.equals(content.getAttribute("namespace")))
					return object.uri();
		}
		return collection + serviceInterface.getAttribute("proxy");
	}

	// ---- the data file ----

	private static Document repository(BackendSystem system) throws Exception {
		File file = new File(system.getFolder(), DATA_FILE);
		if (!file.isFile())
			throw new IllegalStateException("The system has no repository data (" + DATA_FILE + ")");
		return BackendSystem.parse(Files.readAllBytes(file.toPath()));
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> children = new ArrayList<>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && name.equals(child.getLocalName() == null ? child.getNodeName() : child.getLocalName()))
				children.add((Element) child);
		return children;
	}

	private static Element child(Element parent, String name, String guid) {
		return children(parent, name).stream().filter(c -> c.getAttribute("guid").equals(guid)).findFirst().orElse(null);
	}

	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private static BackendSystem.Response xml(Document document) throws Exception {
		return BackendSystem.response(200, "application/xml", BackendSystem.serialize(document));
	}

	private static void write(Document document, File file) throws Exception {
		Files.write(file.toPath(), BackendSystem.serialize(document));
	}
}
