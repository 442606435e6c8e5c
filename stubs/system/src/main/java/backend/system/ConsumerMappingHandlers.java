/*
 * Stand-in for the backend system's proxy search of operation mappings (not available here), as the
 * consumer mapping part asks for it: computed from the stored operation mapping documents; and the
 * consumer proxy of a created or saved consumer mapping, completed from the stored proxy it names.
 */
package backend.system;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class ConsumerMappingHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	private static final String MAPPING = "Mapping";
	private static final String OPERATION_MAPPING_TYPE = "SPRX/3N";

	private ConsumerMappingHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/proxysearch?name=PATTERN&prx_type=Mapping[&source_proxy=P&op_name=O]: an
	 * adtcore:objectReferences list of the stored operation mappings whose name matches PATTERN ('*' any
	 * characters, no '*' = starts with, ignoring case) and that map operation O of consumer proxy P. Null
	 * for other categories, so the next handler of the URI answers them.
	 */
	static BackendSystem.Response proxySearch(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (!MAPPING.equalsIgnoreCase(request.param("prx_type", "")))
			return null;
		String pattern = request.param("name", "").trim();
		if (!pattern.contains("*"))
			pattern += "*";
		Pattern names = Pattern.compile(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote)
				.collect(Collectors.joining(".*")), Pattern.CASE_INSENSITIVE);
		return BackendSystem.references(system.objects().stream()
				.filter(o -> o.type().equalsIgnoreCase(OPERATION_MAPPING_TYPE) && names.matcher(o.name()).matches()
						&& sourceMatches(o, request))
				.collect(Collectors.toList()));
	}

	/**
	 * POST /sap/bc/esproxy/consumermappings (create) and PUT .../consumermappings/{name} (save): the
	 * mapping's consumerProxy takes the type and URI of the stored service or RFC consumer it names
	 * (adtcore:name, and adtcore:type when given) and one operations element per operation of that proxy
	 * (OperationMappingHandlers.operations); an operation it held already for that same proxy (same URI)
	 * stays with its operation mapping. Then stored as the generic create or save does; a proxy not stored
	 * leaves the document as posted.
	 */
	static BackendSystem.Response save(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0 || request.param("_action", null) != null)
			return null;
		Document document = BackendSystem.parse(request.body);
		Element proxy = BackendSystem.child(document.getDocumentElement(), "consumerProxy");
		String type = proxy == null ? "" : proxy.getAttributeNS(ADTCORE, "type");
		BackendSystem.StoredObject stored = proxy == null ? null : system.objects().stream()
				.filter(o -> OperationMappingHandlers.CONSUMER_TYPES.containsValue(o.type()) && (type.isEmpty() || type.equalsIgnoreCase(o.type()))
						&& o.name().equalsIgnoreCase(proxy.getAttributeNS(ADTCORE, "name")))
				.findFirst().orElse(null);
		if (stored != null) {
			Map<String, Element> held = new HashMap<>();
			for (Element operation; (operation = BackendSystem.child(proxy, "operations")) != null; proxy.removeChild(operation))
				if (stored.uri().equalsIgnoreCase(proxy.getAttributeNS(ADTCORE, "uri")))
					held.put(BackendSystem.value(operation, "name"), operation);
			proxy.setAttributeNS(ADTCORE, "adtcore:type", stored.type());
			proxy.setAttributeNS(ADTCORE, "adtcore:uri", stored.uri());
			String prefix = proxy.getPrefix() == null ? "" : proxy.getPrefix() + ":";
			for (String name : OperationMappingHandlers.operations(stored.root()).split("#", -1)[0].split("@")) {
				Element operation = held.get(name);
				if (operation == null && !name.isEmpty()) {
					operation = document.createElementNS(proxy.getNamespaceURI(), prefix + "operations");
					operation.appendChild(document.createElementNS(proxy.getNamespaceURI(), prefix + "name")).setTextContent(name);
				}
				if (operation != null)
					proxy.appendChild(operation);
			}
		}
		return "PUT".equals(request.method) ? system.stored(request.with(document))
				: system.create(request.with(document), BackendSystem.segments(request.path));
	}

	/**
	 * Whether a stored object passes the source filter of a proxy search: with source_proxy (and op_name)
	 * given, only objects whose inputConsumerProxy element names that proxy (adtcore:name) and holds that
	 * operation (its operation element) pass, ignoring case; without them (or given as "null") all pass.
	 */
	private static boolean sourceMatches(BackendSystem.StoredObject object, BackendSystem.Request request) {
		String proxy = given(request.param("source_proxy", ""));
		String operation = given(request.param("op_name", ""));
		if (proxy.isEmpty() && operation.isEmpty())
			return true;
		for (Node child = object.root().getFirstChild(); child != null; child = child.getNextSibling()) {
			if (!(child instanceof Element) || !"inputConsumerProxy".equals(child.getLocalName()))
				continue;
			Element input = (Element) child;
			if (!proxy.isEmpty() && !proxy.equalsIgnoreCase(input.getAttributeNS(ADTCORE, "name")))
				return false;
			if (operation.isEmpty())
				return true;
			for (Node op = input.getFirstChild(); op != null; op = op.getNextSibling())
				if (op instanceof Element && "operation".equals(op.getLocalName())
						&& operation.equalsIgnoreCase(op.getTextContent().trim()))
					return true;
			return false;
		}
		return false;
	}

	/** The parameter value, "" for an absent one or the text "null" the dialogs send for no value. */
	private static String given(String value) {
		value = value.trim();
		return "null".equals(value) ? "" : value;
	}
}
