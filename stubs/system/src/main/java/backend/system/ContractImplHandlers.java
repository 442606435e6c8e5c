/*
 * Stand-in for the backend system's proxy search (not available here), as the contract implementation
 * part asks for it: contracts for the wizard, consumer mappings and service providers for the editor's
 * browse dialogs, computed from the stored documents; and the creation of an implementation, which takes
 * the actors and operations of the stored contract it implements.
 */
package backend.system;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class ContractImplHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	private static final String BASEMODEL = "http://www.sap.com/mts/ngpi/basemodel";
	/** The categories the contract implementation part searches, and the object type each stands for. */
	private static final Map<String, String> TYPES = Map.of("contract", "SPRX/3Z", "mappingfacade", "SPRX/3M",
			"extprovider", "SPRX/3P");

	private ContractImplHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/proxysearch?name=PATTERN&prx_type=Contract|MappingFacade|ExtProvider[&load_data=TRUE]:
	 * an adtcore:objectReferences list of the stored objects of the category's type
	 * whose name matches PATTERN ('*' any characters, no '*' = starts with, ignoring case). With
	 * load_data=TRUE a contract's description names its two actors, "ACTOR1#ACTOR2" (the proxyName of its
	 * actor1 / actor2 elements), and a consumer mapping's description carries its operations and their sources,
	 * "description@OP1@OP2#PROXY~%SRC1%SRC2" (the operations of its consumer proxy, the proxy's name, the
	 * operation mapping of each operation, else the operation's name). Null for other categories, so the
	 * next handler of the URI answers them.
	 */
	static BackendSystem.Response proxySearch(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		String type = TYPES.get(request.param("prx_type", "").toLowerCase());
		if (type == null)
			return null;
		String pattern = request.param("name", "").trim();
		if (!pattern.contains("*"))
			pattern += "*";
		Pattern names = Pattern.compile(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote)
				.collect(Collectors.joining(".*")), Pattern.CASE_INSENSITIVE);
		boolean loadData = "TRUE".equalsIgnoreCase(request.param("load_data", ""));
		List<BackendSystem.StoredObject> found = system.objects().stream()
				.filter(o -> o.type().equalsIgnoreCase(type) && names.matcher(o.name()).matches())
				.collect(Collectors.toList());

		List<BackendSystem.StoredObject> answer = new ArrayList<>();
		for (BackendSystem.StoredObject o : found) {
			String description = !loadData ? o.description()
					: "SPRX/3M".equals(type) ? mappingOperations(o)
					: "SPRX/3Z".equals(type) ? actorName(o.root(), "actor1") + "#" + actorName(o.root(), "actor2")
					: o.description();
			answer.add(new BackendSystem.StoredObject(o.uri(), o.name(), o.type(), description, o.packageName(), o.root()));
		}
		return BackendSystem.references(answer);
	}

	/**
	 * POST /sap/bc/esproxy/contractimplementations (create): the posted implementation gets the actors of the
	 * stored contract its contract's objRef names, each with its proxyName and operations (an operation with
	 * its proxyName, a request message type of that operation name holding the contract operation's reqmtRef,
	 * and its faults), then is stored like any created object. An implementation whose contract has actors
	 * already, or names no stored contract: null (stored as posted).
	 */
	static BackendSystem.Response create(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0 || request.param("_action", null) != null)
			return null;
		Document document = BackendSystem.parse(request.body);
		List<Element> contracts = children(document.getDocumentElement(), "contract");
		List<Element> objRef = contracts.isEmpty() ? List.of() : children(contracts.get(0), "objRef");
		if (objRef.isEmpty() || !children(contracts.get(0), "actor1").isEmpty() || !children(contracts.get(0), "actor2").isEmpty())
			return null;
		File stored = system.find(BackendSystem.segments(objRef.get(0).getAttributeNS(ADTCORE, "uri")));
		if (stored == null)
			return null;
		Element source = BackendSystem.parse(Files.readAllBytes(stored.toPath())).getDocumentElement();
		String ns = contracts.get(0).getNamespaceURI();
		String prefix = contracts.get(0).getPrefix() == null ? "" : contracts.get(0).getPrefix() + ":";
		for (String actorName : List.of("actor1", "actor2"))
			for (Element from : children(source, actorName)) {
				Element actor = (Element) contracts.get(0).insertBefore(document.createElementNS(ns, prefix + actorName), objRef.get(0));
				copy(from, "proxyName", actor, "basemodel:proxyName");
				for (Element fromOperation : children(from, "operations")) {
					Element operation = (Element) actor.appendChild(document.createElementNS(ns, prefix + "operations"));
					copy(fromOperation, "proxyName", operation, "basemodel:proxyName");
					Element requestType = (Element) operation.appendChild(document.createElementNS(ns, prefix + "requestMessageType"));
					for (Element name : children(fromOperation, "proxyName"))
						requestType.setAttributeNS(ns, prefix + "operationName", name.getTextContent().trim());
					for (Element fromRequest : children(fromOperation, "requestMessageType"))
						copy(fromRequest, "reqmtRef", requestType, prefix + "reqmtRef");
					for (Element fromFault : children(fromOperation, "fault"))
						copy(fromFault, "faultRef",
								(Element) operation.appendChild(document.createElementNS(ns, prefix + "fault")), prefix + "faultRef");
				}
			}
		return system.create(request.with(document), BackendSystem.segments(request.path));
	}

	/** Copies each child of that local name of from into to, as an element of the given name (basemodel: or to's namespace). */
	private static void copy(Element from, String localName, Element to, String name) {
		for (Element child : children(from, localName)) {
			Element copy = to.getOwnerDocument().createElementNS(name.startsWith("basemodel:") ? BASEMODEL : to.getNamespaceURI(), name);
			for (int i = 0; i < child.getAttributes().getLength(); i++)
				copy.setAttributeNode((org.w3c.dom.Attr) to.getOwnerDocument().importNode(child.getAttributes().item(i), true));
			copy.setTextContent(child.getTextContent());
			to.appendChild(copy);
		}
	}

	/** "description@OP1@OP2#PROXY~%SRC1%SRC2" of a stored consumer mapping (see proxySearch). */
	private static String mappingOperations(BackendSystem.StoredObject mapping) {
		StringBuilder operations = new StringBuilder(mapping.description());
		StringBuilder sources = new StringBuilder();
		String proxy = "";
		for (Element consumer : children(mapping.root(), "consumerProxy")) {
			proxy = consumer.getAttributeNS(ADTCORE, "name");
			for (Element operation : children(consumer, "operations")) {
				List<Element> name = children(operation, "name");
				List<Element> operationMapping = children(operation, "operationMapping");
				String operationName = name.isEmpty() ? "" : name.get(0).getTextContent().trim();
				operations.append('@').append(operationName);
				sources.append('%').append(operationMapping.isEmpty() ? operationName
						: operationMapping.get(0).getAttributeNS(ADTCORE, "name"));
			}
		}
		return operations + "#" + proxy + "~" + sources;
	}

	/** The proxyName of the root's actor element of that name, "" if absent. */
	private static String actorName(Element root, String actor) {
		for (Element element : children(root, actor))
			for (Element name : children(element, "proxyName"))
				return name.getTextContent().trim();
		return "";
	}

	private static List<Element> children(Element parent, String localName) {
		List<Element> children = new ArrayList<>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element && localName.equals(node.getLocalName()))
				children.add((Element) node);
		return children;
	}
}
