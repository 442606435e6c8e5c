/*
 * Stand-in for the consumer proxy search of the backend system (not available here), as the operation
 * mapping part calls it: answers computed from the stored service and RFC consumers of the system's folder.
 */
package backend.system;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class OperationMappingHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	/** The consumer categories the proxy search is asked for and the object types they stand for. */
	static final Map<String, String> CONSUMER_TYPES = Map.of("ifmmessif", "SPRX/3C", "rfcconsumer", "SPRX/34");

	private OperationMappingHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/proxysearch?name=PATTERN&prx_type=ifmmessif|rfcConsumer[&load_data=TRUE]: an
	 * adtcore:objectReferences list of the stored service (RFC) consumers whose name matches PATTERN ('*'
	 * any characters, no '*' = starts with, ignoring case); with load_data=TRUE the description of each
	 * reference lists the consumer's operations and their modes as "@op1@op2#@mode1@mode2" (an operation
	 * with a response message type is Synchronous, else Asynchronous). Other categories: null (the next
	 * route of the URI answers).
	 */
	static BackendSystem.Response proxySearch(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		String type = CONSUMER_TYPES.get(request.param("prx_type", "").toLowerCase());
		if (type == null)
			return null;
		String pattern = request.param("name", "").trim();
		if (!pattern.contains("*"))
			pattern += "*";
		Pattern names = Pattern.compile(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote)
				.collect(Collectors.joining(".*")), Pattern.CASE_INSENSITIVE);
		boolean loadData = "TRUE".equalsIgnoreCase(request.param("load_data", ""));
		List<BackendSystem.StoredObject> found = new ArrayList<>();
		for (BackendSystem.StoredObject o : system.objects())
			if (o.type().equalsIgnoreCase(type) && names.matcher(o.name()).matches())
				found.add(loadData ? new BackendSystem.StoredObject(o.uri(), o.name(), o.type(), operations(o.root()),
						o.packageName(), o.root()) : o);
		return BackendSystem.references(found);
	}

	/** "@op1@op2#@mode1@mode2" of the stored consumer's operation elements (any namespace). */
	static String operations(Element root) {
		StringBuilder names = new StringBuilder();
		StringBuilder modes = new StringBuilder();
		for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (!(child instanceof Element) || !"operation".equals(child.getLocalName()))
				continue;
			Element operation = (Element) child;
			String name = attribute(operation, "esName");
			Element methodRef = BackendSystem.child(operation, "methodRef");
			if (name.isEmpty() && methodRef != null)
				name = methodRef.getAttributeNS(ADTCORE, "name");
			names.append('@').append(name);
			modes.append('@').append(BackendSystem.child(operation, "responseMessageType") != null ? "Synchronous" : "Asynchronous");
		}
		return names + "#" + modes;
	}

	private static String attribute(Element element, String name) {
		String value = element.getAttribute(name);
		for (int i = 0; value.isEmpty() && i < element.getAttributes().getLength(); i++)
			if (name.equals(element.getAttributes().item(i).getLocalName()))
				value = element.getAttributes().item(i).getNodeValue();
		return value;
	}
}
