/*
 * Stand-in for the backend system's RFC consumer services (not available here), as part 038 (the RFC
 * consumer editor and wizards) calls them: the proxy search for function modules and RFC destinations,
 * and the generation of an operation's method and message types when an RFC consumer is saved. Answers
 * are computed from the stored documents of the system's folder.
 *
 * Data: a function module is a stored document of type FUGR/FF; an RFC destination is a stored document
 * of type RFC/DEST whose adtcore:objectReference children name the function modules it reaches.
 */
package backend.system;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class RfcConsumerHandlers {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	private static final String RFCCON = "http://www.sap.com/mts/ngpi/rfccon";
	static final String FUNCTION_MODULE_TYPE = "FUGR/FF";
	static final String DESTINATION_TYPE = "RFC/DEST";
	/** the proxy search categories of the RFC operation page */
	private static final String RFC_NAME = "RfcName";
	private static final String RFC_DEST = "RfcDest";
	private static final int MAX_NAME_LENGTH = 30;

	private RfcConsumerHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/proxysearch?name=PATTERN&prx_type=RfcName|RfcDest[&destination=D]: the stored
	 * function modules (RfcName; with a destination only those the stored destination D names) or RFC
	 * destinations (RfcDest) whose name matches PATTERN ('*' any characters, no '*' = starts with,
	 * ignoring case). Null for other categories, so the next handler of the URI answers them.
	 */
	static BackendSystem.Response proxySearch(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		String category = request.param("prx_type", "");
		boolean functions = RFC_NAME.equalsIgnoreCase(category);
		if (!functions && !RFC_DEST.equalsIgnoreCase(category))
			return null;
		String pattern = request.param("name", "").trim();
		if (!pattern.contains("*"))
			pattern += "*";
		Pattern names = Pattern.compile(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote)
				.collect(Collectors.joining(".*")), Pattern.CASE_INSENSITIVE);
		List<BackendSystem.StoredObject> objects = system.objects();
		String type = functions ? FUNCTION_MODULE_TYPE : DESTINATION_TYPE;
		String destination = functions ? request.param("destination", "").trim() : "";
		Set<String> reached = destination.isEmpty() ? null : reachedBy(objects, destination);
		return BackendSystem.references(objects.stream()
				.filter(o -> o.type().equalsIgnoreCase(type) && names.matcher(o.name()).matches()
						&& (reached == null || reached.contains(o.name().toUpperCase(Locale.ENGLISH))))
				.collect(Collectors.toList()));
	}

	/** The upper-case names of the function modules the stored destination names; empty if it is not stored. */
	private static Set<String> reachedBy(List<BackendSystem.StoredObject> objects, String destination) {
		Set<String> names = new HashSet<>();
		for (BackendSystem.StoredObject object : objects)
			if (object.type().equalsIgnoreCase(DESTINATION_TYPE) && object.name().equalsIgnoreCase(destination))
				for (Node child = object.root().getFirstChild(); child != null; child = child.getNextSibling())
					if (child instanceof Element && "objectReference".equals(child.getLocalName()))
						names.add(((Element) child).getAttributeNS(ADTCORE, "name").toUpperCase(Locale.ENGLISH));
		return names;
	}

	/**
	 * PUT /sap/bc/esproxy/rfcconsumers/{name}: before the document is stored, each operation that has no
	 * method yet gets one, with request and response message types, generated from its RFC name (an
	 * operation from a function module must name a function module stored here, and one its destination
	 * reaches when it names a stored destination: else 400). The stored document is the answer.
	 */
	static BackendSystem.Response save(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0)
			return system.stored(request);
		Document document = BackendSystem.parse(request.body);
		List<BackendSystem.StoredObject> objects = system.objects();
		boolean generated = false;
		for (Node child = document.getDocumentElement().getFirstChild(); child != null; child = child.getNextSibling()) {
			if (!(child instanceof Element) || !RFCCON.equals(child.getNamespaceURI())
					|| !"operation".equals(child.getLocalName()) || BackendSystem.child((Element) child, "methodRef") != null)
				continue;
			Element operation = (Element) child;
			String rfcName = operation.getAttribute("rfcName").trim().toUpperCase(Locale.ENGLISH);
			if (rfcName.isEmpty())
				return BackendSystem.error(400, "An operation names no function module");
			if (!"true".equals(operation.getAttribute("externalWSDLSource"))) {
				String destination = operation.getAttribute("rfcDestination").trim();
				if (objects.stream().noneMatch(o -> o.type().equalsIgnoreCase(FUNCTION_MODULE_TYPE) && o.name().equalsIgnoreCase(rfcName)))
					return BackendSystem.error(400, "Function module " + rfcName + " does not exist");
				boolean storedDestination = objects.stream()
						.anyMatch(o -> o.type().equalsIgnoreCase(DESTINATION_TYPE) && o.name().equalsIgnoreCase(destination));
				if (storedDestination && !reachedBy(objects, destination).contains(rfcName))
					return BackendSystem.error(400, "Function module " + rfcName + " is not reached by destination " + destination);
			}
			String method = shorten(rfcName, MAX_NAME_LENGTH);
			operation.setAttribute("synchronous", "true");
			Element methodRef = document.createElementNS(RFCCON, "rfccon:methodRef");
			methodRef.setAttributeNS(ADTCORE, "adtcore:name", method);
			methodRef.setAttributeNS(ADTCORE, "adtcore:type", "CLAS/OM");
			Element request1 = messageType(document, "requestMessageType", "reqmtRef", shorten(rfcName, MAX_NAME_LENGTH - 4) + "_REQ",
					camel(rfcName) + "Request");
			Element response = messageType(document, "responseMessageType", "respRef", shorten(rfcName, MAX_NAME_LENGTH - 4) + "_RSP",
					camel(rfcName) + "Response");
			Node first = operation.getFirstChild();
			operation.insertBefore(methodRef, first);
			if (BackendSystem.child(operation, "requestMessageType") == null)
				operation.appendChild(request1);
			if (BackendSystem.child(operation, "responseMessageType") == null)
				operation.appendChild(response);
			generated = true;
		}
		if (!generated)
			return system.stored(request);
		return system.stored(new BackendSystem.Request(request.method, uriOf(request), BackendSystem.serialize(document)));
	}

	private static Element messageType(Document document, String element, String reference, String name, String esName) {
		Element messageType = document.createElementNS(RFCCON, "rfccon:" + element);
		messageType.setAttribute("esName", esName);
		Element information = document.createElementNS(RFCCON, "rfccon:" + reference);
		information.setAttribute("esName", esName);
		Element msgTypeRef = document.createElementNS(RFCCON, "rfccon:msgTypeRef");
		msgTypeRef.setAttributeNS(ADTCORE, "adtcore:name", name);
		msgTypeRef.setAttributeNS(ADTCORE, "adtcore:type", "SPRX/MT");
		information.appendChild(msgTypeRef);
		messageType.appendChild(information);
		return messageType;
	}

	private static String shorten(String name, int length) {
		return name.length() > length ? name.substring(0, length) : name;
	}

	/** BAPI_FLIGHT_GETLIST -> BapiFlightGetlist */
	private static String camel(String name) {
		StringBuilder text = new StringBuilder();
		for (String part : name.split("[_/]+"))
			if (!part.isEmpty())
				text.append(part.substring(0, 1)).append(part.substring(1).toLowerCase(Locale.ENGLISH));
		return text.toString();
	}

	/** The request's path with its query again. */
	private static String uriOf(BackendSystem.Request request) {
		StringBuilder uri = new StringBuilder(request.path);
		char separator = '?';
		for (java.util.Map.Entry<String, String> parameter : request.query.entrySet()) {
			uri.append(separator).append(java.net.URLEncoder.encode(parameter.getKey(), java.nio.charset.StandardCharsets.UTF_8))
					.append('=').append(java.net.URLEncoder.encode(parameter.getValue(), java.nio.charset.StandardCharsets.UTF_8));
			separator = '&';
		}
		return uri.toString();
	}
}
