/*
 * Stand-in for the service provider services of the backend system (not available here): the WSDL URL
 * of the web-service test (POST {object}?_action=GETWSDLURI[&configure=WSDL]), computed from the stored
 * object, its activation state and its stored WSDL; the WSDL, generating application and operations of a
 * created provider, derived from the posted document.
 */
package backend.system;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class ServiceProviderHandlers {

	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
	private static final String BASEMODEL = "http://www.sap.com/mts/ngpi/basemodel";

	private ServiceProviderHandlers() {
	}

	/**
	 * POST {service provider URI}?_action=GETWSDLURI: 404 if the object is not stored, 409 while it is
	 * inactive or has no stored WSDL ({object}/defn); "NC" while no WSDL binding is configured; with
	 * configure=WSDL the binding is configured (the WSDL is published as a file of the system's folder).
	 * Answer: the URL of the published WSDL. Other actions: null.
	 */
	static BackendSystem.Response wsdlUri(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (!"GETWSDLURI".equalsIgnoreCase(request.param("_action", "")))
			return null;
		File file = system.find(BackendSystem.segments(request.path));
		if (file == null)
			return BackendSystem.error(404, "Resource " + request.path + " does not exist");
		if (!ActivationHandlers.isActive(file))
			return BackendSystem.error(409, "Service provider " + request.path + " is not active");
		File defn = system.find(BackendSystem.segments(request.path + "/defn"));
		if (defn == null)
			return BackendSystem.error(409, "Service provider " + request.path + " has no WSDL");
		File published = new File(system.getFolder(), "wsdl" + system.pathOf(file) + ".wsdl");
		if (!published.exists()) {
			if (!"WSDL".equalsIgnoreCase(request.param("configure", "")))
				return BackendSystem.response(200, "text/plain", "NC".getBytes(StandardCharsets.UTF_8));
			published.getParentFile().mkdirs();
		}
		Files.write(published.toPath(), Files.readAllBytes(defn.toPath()));
		return BackendSystem.response(200, "text/plain", published.toURI().toURL().toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * POST /sap/bc/esproxy/serviceproviders (create): the posted provider is stored as the generic create
	 * does, with what the system derives from it: its WSDL ({object}/defn), the posted wsdlContent
	 * (base64; not kept in the object's document) or, for a provider of a repository interface, a WSDL
	 * naming the interface (serviceInterfaceName) in its namespace; its key (ES name and namespace: the
	 * WSDL's first portType and target namespace), its generating application (externalWsdl,
	 * enterpriseServiceRepository) when it names none, and the operations of the WSDL's portType when it
	 * has none (ServiceConsumerHandlers.operations). Neither WSDL nor interface: null (stored as posted).
	 */
	static BackendSystem.Response create(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0 || request.param("_action", null) != null)
			return null;
		Document document = BackendSystem.parse(request.body);
		Element provider = document.getDocumentElement();
		Attr content = attribute(provider, "wsdlContent");
		Attr serviceInterface = attribute(provider, "serviceInterfaceName");
		if (content == null && (serviceInterface == null || serviceInterface.getValue().isEmpty()))
			return null;
		byte[] wsdl;
		if (content != null) {
			wsdl = Base64.getMimeDecoder().decode(content.getValue());
			provider.removeAttributeNode(content);
		} else {
			Attr namespace = attribute(provider, "namespace");
			wsdl = interfaceWsdl(system, serviceInterface.getValue(), namespace == null ? "" : namespace.getValue());
		}
		if (attribute(provider, "keyName") == null)
			key(provider, wsdl);
		if (attribute(provider, "generatingApplication") == null)
			provider.setAttributeNS(provider.getNamespaceURI(), provider.getPrefix() == null ? "generatingApplication"
					: provider.getPrefix() + ":generatingApplication",
					content != null ? "externalWsdl" : "enterpriseServiceRepository");
		if (BackendSystem.child(provider, "operation") == null)
			ServiceConsumerHandlers.operations(provider, wsdl, true, "mtRef", "mtRef");
		BackendSystem.Response response = system.create(request.with(document), BackendSystem.segments(request.path));
		if (response.status == 201) {
			File file = system.find(BackendSystem.segments(response.headers.get("Location")));
			File defn = new File(file.getPath().substring(0, file.getPath().length() - ".xml".length()), "defn.xml");
			defn.getParentFile().mkdirs();
			Files.write(defn.toPath(), wsdl);
		}
		return response;
	}

	/**
	 * A WSDL of a repository interface: definitions and one portType of its name, in its namespace, with an
	 * operation per operation the repository data lists for it (input/output: a message of its request/response
	 * message type, whose part "parameters" is the element of that name).
	 */
	static byte[] interfaceWsdl(BackendSystem system, String name, String namespace) throws Exception {
		Document definition = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element definitions = definition.createElementNS(WSDL, "wsdl:definitions");
		definitions.setAttribute("name", name);
		definitions.setAttribute("targetNamespace", namespace);
		definitions.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", namespace);
		definition.appendChild(definitions);
		Element portType = definition.createElementNS(WSDL, "wsdl:portType");
		portType.setAttribute("name", name);
		for (Element source : RepositoryHandlers.operations(system, name, namespace)) {
			Element operation = definition.createElementNS(WSDL, "wsdl:operation");
			operation.setAttribute("name", source.getAttribute("name"));
			portType.appendChild(operation);
			for (String io : new String[] { "input", "output" }) {
				String messageType = source.getAttribute(io.equals("input") ? "request" : "response");
				if (messageType.isEmpty())
					continue;
				Element message = definition.createElementNS(WSDL, "wsdl:message");
				message.setAttribute("name", source.getAttribute("name") + (io.equals("input") ? "Request" : "Response"));
				Element part = definition.createElementNS(WSDL, "wsdl:part");
				part.setAttribute("name", "parameters");
				part.setAttribute("element", "tns:" + messageType);
				message.appendChild(part);
				definitions.appendChild(message);
				Element reference = definition.createElementNS(WSDL, "wsdl:" + io);
				reference.setAttribute("message", "tns:" + message.getAttribute("name"));
				operation.appendChild(reference);
			}
		}
		definitions.appendChild(portType);
		return BackendSystem.serialize(definition);
	}

	/** Sets basemodel:keyName and keyNamespace from the WSDL; a WSDL the system cannot read gives no key. */
	static void key(Element provider, byte[] wsdl) {
		Element definitions;
		try {
			definitions = BackendSystem.parse(wsdl).getDocumentElement();
		} catch (Exception e) {
			return;
		}
		NodeList portTypes = definitions.getElementsByTagNameNS(WSDL, "portType");
		if (portTypes.getLength() == 0)
			return;
		provider.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:basemodel", BASEMODEL);
		provider.setAttributeNS(BASEMODEL, "basemodel:keyName", ((Element) portTypes.item(0)).getAttribute("name"));
		provider.setAttributeNS(BASEMODEL, "basemodel:keyNamespace", definitions.getAttribute("targetNamespace"));
	}

	/** The attribute of that local name, in any namespace or none. */
	private static Attr attribute(Element element, String name) {
		for (int i = 0; i < element.getAttributes().getLength(); i++) {
			Attr attribute = (Attr) element.getAttributes().item(i);
			if (name.equals(attribute.getLocalName() == null ? attribute.getName() : attribute.getLocalName()))
				return attribute;
		}
		return null;
	}
}
