/*
 * Stand-in for the backend system's proxy search of operation mappings (not available here), as the
 * consumer mapping part asks for it: computed from the stored operation mapping documents.
 */
package backend.system;

import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
