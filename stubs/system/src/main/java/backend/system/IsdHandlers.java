package backend.system;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Handlers of the URIs the integration scenario editor (part 021) calls. */
final class IsdHandlers {

	private static final String SEMANTIC_CONTRACT_CATEGORY = "scon";
	private static final String SEMANTIC_CONTRACT_TYPE = "SPRX/3K";

	private IsdHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/proxysearch?name=PATTERN&prx_type=scon: an adtcore:objectReferences list of the
	 * stored semantic contracts whose name matches PATTERN ('*' any characters, no '*' = starts with,
	 * ignoring case); each reference's description names the contract's two actors, "actor1#actor2"
	 * (the proxyName of its stored actor1 / actor2 elements). Null for other categories.
	 */
	static BackendSystem.Response proxySearch(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (!SEMANTIC_CONTRACT_CATEGORY.equalsIgnoreCase(request.param("prx_type", "")))
			return null;
		String pattern = request.param("name", "").trim();
		if (!pattern.contains("*"))
			pattern += "*";
		Pattern names = Pattern.compile(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote)
				.collect(Collectors.joining(".*")), Pattern.CASE_INSENSITIVE);
		List<BackendSystem.StoredObject> found = new ArrayList<>();
		for (BackendSystem.StoredObject o : system.objects())
			if (o.type().equalsIgnoreCase(SEMANTIC_CONTRACT_TYPE) && names.matcher(o.name()).matches())
				found.add(new BackendSystem.StoredObject(o.uri(), o.name(), o.type(),
						actorName(o.root(), "actor1") + "#" + actorName(o.root(), "actor2"), o.packageName(), o.root()));
		return BackendSystem.references(found);
	}

	/** The proxyName of the first child element named actor (any namespace); "" if none. */
	private static String actorName(Element root, String actor) {
		for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && actor.equals(child.getLocalName()))
				for (Node name = child.getFirstChild(); name != null; name = name.getNextSibling())
					if (name instanceof Element && "proxyName".equals(name.getLocalName()))
						return name.getTextContent().trim();
		return "";
	}
}
