/*
 * Stand-in for the backend system that the IDE framework talks to over REST (not available here).
 * It runs in the same JVM: the framework stand-in's REST resource hands each request to handle(...).
 * Objects are XML documents in a folder (setting: system property "backend.system.dir"); a first start
 * seeds that folder from the documents packaged under data/ in this bundle.
 *
 * Storage: the document of URI path /a/b/C is the file a/b/C.xml of the folder (each segment
 * percent-encoded, see fileName); a document stored with an object, e.g. its WSDL at {object}/defn,
 * is the file {object}/defn.xml beside it. An object document's root element carries adtcore:name,
 * adtcore:type and adtcore:description and may hold an adtcore:packageRef child naming its package.
 * Handlers of URIs that are computed rather than stored are listed in the route table (routes).
 */
package backend.system;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public final class BackendSystem {

	private static final String ADTCORE = "http://www.sap.com/adt/core";
	/** Namespace of the core model (part 010); the diagram documents name their owner with it. */
	private static final String MTS = "http://www.sap.com/mts/core";
	private static final String BASEMODEL = "http://www.sap.com/mts/ngpi/basemodel";
	private static final String APP = "http://www.w3.org/2007/app";
	private static final String XML = "application/xml";
	private static final String TEXT = "text/plain";
	private static final String REFERENCES = "application/vnd.sap.adt.objectreferences+xml";
	private static final String PACKAGE_TYPE = "DEVC/K";
	private static final int MAX_NAME_LENGTH = 30;

	/**
	 * The object type each search category and validation object category of the callers stands for
	 * (023 ISearchCategories, the search dialogs' workbench types and the wizards' object types); a
	 * value not listed is taken as an object type itself.
	 */
	private static final Map<String, String> CATEGORY_TYPES = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	static {
		String[] pairs = { "SemanticContract", "SPRX/3K", "ifmmessif", "SPRX/3C", "OUTBOUND_INTERFACE", "SPRX/3C",
				"ExtProvider", "SPRX/3P", "INBOUND_INTERFACE", "SPRX/3P", "rfcConsumer", "SPRX/34",
				"ifmtypeenh", "SPRX/34", "ifmmessage", "MO07", "ifmfaultm", "MO11", "Contract", "SPRX/3Z",
				"ContractImplementation", "SPRX/3U", "ConsumerFactory", "SPRX/32", "MappingFacade", "SPRX/3M",
				"Mapping", "SPRX/3N" };
		for (int i = 0; i < pairs.length; i += 2)
			CATEGORY_TYPES.put(pairs[i], pairs[i + 1]);
	}

	private static final Map<File, BackendSystem> SYSTEMS = new HashMap<>();

	/** The system of a destination; one instance per destination ID, its folder under the given default
	 *  folder unless the system property backend.system.dir names one. */
	public static synchronized BackendSystem forDestination(String destinationId, File defaultFolder) {
		String dir = System.getProperty("backend.system.dir");
		File folder = dir != null && !dir.isEmpty() ? new File(dir, destinationId) : defaultFolder;
		return SYSTEMS.computeIfAbsent(folder.getAbsoluteFile(), BackendSystem::new);
	}

	private final File folder;
	/** Lock handle by the URI path of the locked document. */
	final Map<String, String> locks = new HashMap<>();

	private interface Handler {
		Response handle(Request request, String[] groups) throws Exception;
	}

	private record Route(String method, Pattern path, Handler handler) {
	}

	/** URIs answered by computing, tried in order before the stored documents (groups are decoded); part
	 *  issues add the handlers of their URIs here. */
	private final List<Route> routes = List.of(
			new Route("POST", Pattern.compile("/sap/bc/(?:mts|esproxy)/validate/name/(?:([^/]*)/)?type/(.*)"), this::validateName),
			new Route("GET", Pattern.compile("/sap/bc/mts/diagram/mo_type/([^/]+)/mo_name/([^/]+)(?:/rv_name/([^/]+))?"
					+ "/diagram_type/([^/]+)/default_flag/([^/]+)"), this::diagrams),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/search"), this::search),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/semanticcontracts/([^/]+)/defn"), (r, g) -> SemanticContractHandlers.defn(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/semanticcontracts"), (r, g) -> SemanticContractHandlers.create(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/activation"), (r, g) -> ActivationHandlers.activate(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/adt/activation/inactiveobjects"), (r, g) -> ActivationHandlers.inactiveObjects(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/mdrs/dt/validation"), (r, g) -> DataTypeHandlers.validation(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/srsearch"), (r, g) -> ServiceRegistryHandlers.search(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/soamanager"), (r, g) -> ServiceRegistryHandlers.soaManager(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/esrsearch"), (r, g) -> RepositoryHandlers.search(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/esrscv"), (r, g) -> RepositoryHandlers.regenerate(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/proxysearch"), (r, g) -> IsdHandlers.proxySearch(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/proxysearch"), (r, g) -> RfcConsumerHandlers.proxySearch(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/proxysearch"), (r, g) -> ConsumerMappingHandlers.proxySearch(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/proxysearch"), (r, g) -> OperationMappingHandlers.proxySearch(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/proxysearch"), (r, g) -> ContractImplHandlers.proxySearch(this, r, g)),
			new Route("PUT", Pattern.compile("/sap/bc/esproxy/rfcconsumers/[^/]+"), (r, g) -> RfcConsumerHandlers.save(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/proxysearch"), (r, g) -> ConsumerFactoryHandlers.proxySearch(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/contracts/([^/]+)/defn"), (r, g) -> ContractHandlers.defn(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/contracts"), (r, g) -> ContractHandlers.create(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/serviceconsumers/([^/]+)/defn"), (r, g) -> ServiceConsumerHandlers.defn(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/serviceconsumers"), (r, g) -> ServiceConsumerHandlers.create(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/serviceproviders"), (r, g) -> ServiceProviderHandlers.create(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/contractimplementations"), (r, g) -> ContractImplHandlers.create(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/consumermappings"), (r, g) -> ConsumerMappingHandlers.save(this, r, g)),
			new Route("PUT", Pattern.compile("/sap/bc/esproxy/consumermappings/[^/]+"), (r, g) -> ConsumerMappingHandlers.save(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/mdrs/dt"), (r, g) -> DataTypeHandlers.create(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/serviceconsumers/[^/]+"), (r, g) -> ServiceConsumerHandlers.showUsed(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/serviceconsumers/[^/]+"), (r, g) -> ServiceConsumerHandlers.rename(this, r, g)),
			new Route("GET", Pattern.compile("/sap/bc/esproxy/serviceproviders/[^/]+"), (r, g) -> ServiceConsumerHandlers.showUsed(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/serviceproviders/[^/]+"), (r, g) -> ServiceConsumerHandlers.rename(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/serviceproviders/[^/]+"), (r, g) -> ServiceProviderHandlers.wsdlUri(this, r, g)),
			new Route("POST", Pattern.compile("/sap/bc/esproxy/.+"), (r, g) -> ConsumerFactoryHandlers.soaManagerUri(this, r, g)));

	private BackendSystem(File folder) {
		this.folder = folder;
	}

	/** The folder that holds this system's documents. */
	public File getFolder() {
		return folder;
	}

	/**
	 * Handles one request. uri: absolute path plus query, e.g. "/sap/bc/mts/validate/name/X/type/Y?objType=Y".
	 * headers: request headers (Content-Type, Accept, ...); body may be null.
	 */
	public synchronized Response handle(String method, String uri, Map<String, String> headers, byte[] body) {
		try {
			seedIfEmpty();
			Request request = new Request(method.toUpperCase(), uri, body);
			for (Route route : routes) {
				Matcher matcher = route.path.matcher(request.path);
				if (route.method.equals(request.method) && matcher.matches()) {
					String[] groups = new String[matcher.groupCount()];
					for (int i = 0; i < groups.length; i++)
						groups[i] = matcher.group(i + 1) == null ? null : decodeSegment(matcher.group(i + 1));
					Response response = route.handler.handle(request, groups);
					if (response != null) // null: the next route of the URI answers
						return response;
				}
			}
			return stored(request);
		} catch (Exception e) {
			return error(500, e.toString());
		}
	}

	/** One answer: HTTP status, headers (Content-Type, ...), body (may be empty). */
	public static final class Response {
		public final int status;
		public final Map<String, String> headers;
		public final byte[] body;

		public Response(int status, Map<String, String> headers, byte[] body) {
			this.status = status;
			this.headers = headers;
			this.body = body;
		}
	}

	static final class Request {
		final String method;
		final String path;
		final Map<String, String> query = new LinkedHashMap<>();
		final byte[] body;

		Request(String method, String uri, byte[] body) {
			this.method = method;
			this.body = body == null ? new byte[0] : body;
			int mark = uri.indexOf('?');
			this.path = mark < 0 ? uri : uri.substring(0, mark);
			if (mark >= 0) {
				for (String pair : uri.substring(mark + 1).split("&")) {
					if (pair.isEmpty())
						continue;
					int eq = pair.indexOf('=');
					String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
					String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
					query.putIfAbsent(key, value);
				}
			}
		}

		String param(String name, String fallback) {
			String value = query.get(name);
			return value == null ? fallback : value;
		}

		/** The same request with the document, as a handler completed it, for its body. */
		Request with(Document document) throws Exception {
			Request request = new Request(method, path, serialize(document));
			request.query.putAll(query);
			return request;
		}
	}

	// ---- stored documents: GET, PUT, POST (create, LOCK, UNLOCK), DELETE ----

	Response stored(Request request) throws Exception {
		List<String> key = segments(request.path);
		File file = key.isEmpty() ? null : find(key);
		String path = file == null ? request.path : pathOf(file);
		String held = locks.get(path);
		String handle = request.param("lockHandle", null);
		String action = request.query.get("_action");
		switch (request.method) {
		case "GET":
			if (file == null)
				return error(404, "Resource " + request.path + " does not exist");
			byte[] content = Files.readAllBytes(file.toPath());
			return response(200, contentType(content), content);
		case "PUT":
			if (file == null)
				return error(404, "Resource " + request.path + " does not exist");
			if (held == null)
				return error(409, "Resource " + path + " is not locked");
			if (!held.equals(handle))
				return error(423, "Resource " + path + " is locked with another lock handle");
			Files.write(file.toPath(), request.body);
			ActivationHandlers.changed(file);
			return response(200, contentType(request.body), request.body);
		case "DELETE":
			if (file == null)
				return error(404, "Resource " + request.path + " does not exist");
			if (held != null && !held.equals(handle))
				return error(423, "Resource " + path + " is locked");
			delete(file);
			locks.remove(path);
			return response(200, TEXT, new byte[0]);
		case "POST":
			if (action == null)
				return create(request, key);
			if (file == null)
				return error(404, "Resource " + request.path + " does not exist");
			if ("LOCK".equalsIgnoreCase(action)) {
				if (held != null)
					return error(409, "Resource " + path + " is already locked");
				String newHandle = UUID.randomUUID().toString().replace("-", "").toUpperCase();
				locks.put(path, newHandle);
				return response(200, TEXT, newHandle.getBytes(StandardCharsets.UTF_8));
			}
			if ("UNLOCK".equalsIgnoreCase(action)) {
				if (held != null && !held.equals(handle))
					return error(423, "Resource " + path + " is locked with another lock handle");
				locks.remove(path);
				return response(200, TEXT, new byte[0]);
			}
			return error(400, "Action " + action + " is not supported for " + request.path);
		default:
			return error(405, "Method " + request.method + " is not supported");
		}
	}

	/** POST {collection}: stores the body as {collection}/{name}, name from the query or adtcore:name. */
	Response create(Request request, List<String> collection) throws Exception {
		if (request.body.length == 0)
			return error(400, "No content to create under " + request.path);
		String name = request.param("name", null);
		if (name == null || name.isEmpty())
			name = parse(request.body).getDocumentElement().getAttributeNS(ADTCORE, "name");
		if (name.isEmpty())
			return error(400, "The new object has no name");
		List<String> key = new ArrayList<>(collection);
		key.add(name);
		if (find(key) != null)
			return error(409, "Resource " + request.path + "/" + name + " already exists");
		File file = new File(folder, String.join(File.separator, key.stream().map(BackendSystem::fileName)
				.collect(Collectors.toList())) + ".xml");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), request.body);
		ActivationHandlers.changed(file);
		Response response = response(201, contentType(request.body), request.body);
		response.headers.put("Location", pathOf(file));
		return response;
	}

	// ---- computed answers ----

	/**
	 * POST /sap/bc/{mts|esproxy}/validate/name/{name}/type/{type}: 200 if the name is well formed, the
	 * package exists and no stored object of that type has the name; else 400/409 with the reason. The
	 * naming rule is the one the wizards' validators apply: letters, digits, '_' and '/', not starting
	 * with '_', at most 30 characters.
	 */
	private Response validateName(Request request, String[] groups) throws IOException {
		String name = request.param("name", groups[0] == null ? "" : groups[0]).trim();
		String type = groups[1].isEmpty() ? CATEGORY_TYPES.getOrDefault(request.param("objectcategory", ""), "")
				: groups[1];
		String packageName = request.param("packageName", "").trim();
		if (name.isEmpty())
			return error(400, "Enter a name");
		if (!name.matches("[A-Za-z0-9_/]+"))
			return error(400, "Name " + name + " may only contain letters, digits, '_' and '/'");
		if (name.startsWith("_"))
			return error(400, "Name " + name + " must not start with '_'");
		if (name.length() > MAX_NAME_LENGTH)
			return error(400, "Name " + name + " is longer than " + MAX_NAME_LENGTH + " characters");
		if (packageName.isEmpty())
			return error(400, "Enter a package");
		List<StoredObject> objects = objects();
		if (objects.stream().noneMatch(o -> o.type.equalsIgnoreCase(PACKAGE_TYPE) && o.name.equalsIgnoreCase(packageName)))
			return error(400, "Package " + packageName + " does not exist");
		if (objects.stream().anyMatch(o -> o.type.equalsIgnoreCase(type) && o.name.equalsIgnoreCase(name)))
			return error(409, "An object of type " + type + " named " + name + " already exists");
		return response(200, TEXT, new byte[0]);
	}

	/**
	 * GET /sap/bc/mts/diagram/mo_type/{t}/mo_name/{n}[/rv_name/{rv}]/diagram_type/{d}/default_flag/{f}:
	 * the stored diagrams whose root carries mts:ownerType t, mts:ownerName n, mts:realizationVariant rv
	 * (absent when no rv is asked for) and mts:diagramType d; with f = true only those with
	 * mts:defaultFlag="true".
	 */
	private Response diagrams(Request request, String[] groups) throws Exception {
		String variant = groups[2] == null ? "" : groups[2];
		boolean defaultOnly = "true".equalsIgnoreCase(groups[4]);
		return references(objects().stream()
				.filter(o -> o.mts("ownerType").equalsIgnoreCase(groups[0])
						&& o.mts("ownerName").equalsIgnoreCase(groups[1])
						&& o.mts("realizationVariant").equalsIgnoreCase(variant)
						&& o.mts("diagramType").equals(groups[3])
						&& (!defaultOnly || "true".equalsIgnoreCase(o.mts("defaultFlag"))))
				.collect(Collectors.toList()));
	}

	/**
	 * GET /sap/bc/esproxy/search?name=PATTERN&category=CAT (or prx_type=CAT): the stored objects of the
	 * category's type whose name matches PATTERN, case-insensitively; '*' matches any characters and a
	 * pattern without '*' matches the names it starts. An object is also found by its key given in full, the
	 * last segment of its URI (a proxy's key is its type prefix and name, e.g. INTFZFLIGHT_AVAILABILITY).
	 * With esname and esnamespace, only the objects of that ES name and namespace (basemodel keyName and
	 * keyNamespace, case-insensitively).
	 */
	private Response search(Request request, String[] groups) throws Exception {
		String category = request.param("category", request.param("prx_type", ""));
		String type = category.isEmpty() ? null : CATEGORY_TYPES.getOrDefault(category, category);
		String pattern = request.param("name", "").trim();
		if (!pattern.contains("*"))
			pattern += "*";
		Pattern names = Pattern.compile(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote)
				.collect(Collectors.joining(".*")), Pattern.CASE_INSENSITIVE);
		return references(objects().stream()
				.filter(o -> (type == null || o.type.equalsIgnoreCase(type)) && (names.matcher(o.name).matches()
						|| o.uri.substring(o.uri.lastIndexOf('/') + 1).equalsIgnoreCase(request.param("name", "").trim())))
				.filter(o -> request.param("esname", null) == null || request.param("esnamespace", null) == null
						|| request.param("esname", "").equalsIgnoreCase(o.root.getAttributeNS(BASEMODEL, "keyName"))
						&& request.param("esnamespace", "").equalsIgnoreCase(o.root.getAttributeNS(BASEMODEL, "keyNamespace")))
				.collect(Collectors.toList()));
	}

	// ---- stored objects and their references ----

	record StoredObject(String uri, String name, String type, String description, String packageName,
			Element root) {
		String mts(String attribute) {
			return root.getAttributeNS(MTS, attribute);
		}
	}

	/** Every stored document whose root names an adtcore:type, sorted by name. */
	List<StoredObject> objects() throws IOException {
		List<StoredObject> objects = new ArrayList<>();
		try (Stream<Path> files = Files.walk(folder.toPath())) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
				Element root;
				try {
					root = parse(Files.readAllBytes(file)).getDocumentElement();
				} catch (Exception e) {
					continue;
				}
				String type = root.getAttributeNS(ADTCORE, "type");
				if (type.isEmpty())
					continue;
				String packageName = "";
				for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
					if (ADTCORE.equals(child.getNamespaceURI()) && "packageRef".equals(child.getLocalName()))
						packageName = ((Element) child).getAttributeNS(ADTCORE, "name");
				objects.add(new StoredObject(pathOf(file.toFile()), root.getAttributeNS(ADTCORE, "name"), type,
						root.getAttributeNS(ADTCORE, "description"), packageName, root));
			}
		}
		objects.sort(Comparator.comparing(StoredObject::name));
		return objects;
	}

	/** An adtcore:objectReferences list of the objects. */
	static Response references(List<StoredObject> objects) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element list = document.createElementNS(ADTCORE, "adtcore:objectReferences");
		list.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:adtcore", ADTCORE);
		document.appendChild(list);
		for (StoredObject object : objects) {
			Element reference = document.createElementNS(ADTCORE, "adtcore:objectReference");
			String[] attributes = { "uri", object.uri, "type", object.type, "name", object.name, "description",
					object.description, "packageName", object.packageName };
			for (int i = 0; i < attributes.length; i += 2)
				if (!attributes[i + 1].isEmpty())
					reference.setAttributeNS(ADTCORE, "adtcore:" + attributes[i], attributes[i + 1]);
			list.appendChild(reference);
		}
		return response(200, REFERENCES, serialize(document));
	}

	// ---- the folder ----

	/** Seeds a missing or empty folder with the documents listed in data/index.txt of this bundle. */
	private void seedIfEmpty() throws IOException {
		String[] present = folder.list();
		if (present != null && present.length > 0)
			return;
		locks.clear();
		try (InputStream index = BackendSystem.class.getResourceAsStream("/data/index.txt")) {
			if (index == null)
				throw new IOException("data/index.txt is missing from the backend system bundle");
			for (String line : new String(index.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				try (InputStream in = BackendSystem.class.getResourceAsStream("/data/" + line)) {
					if (in == null)
						throw new IOException("data/" + line + " is missing from the backend system bundle");
					File target = new File(folder, line);
					target.getParentFile().mkdirs();
					Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/** The stored file of a URI path; a segment that does not exist as written is matched ignoring case. */
	File find(List<String> key) {
		File current = folder;
		for (int i = 0; i < key.size() && current != null; i++) {
			String name = fileName(key.get(i)) + (i == key.size() - 1 ? ".xml" : "");
			File exact = new File(current, name);
			if (exact.exists()) {
				current = exact;
				continue;
			}
			File[] siblings = current.listFiles((dir, n) -> n.equalsIgnoreCase(name));
			current = siblings != null && siblings.length > 0 ? siblings[0] : null;
		}
		return current != null && current.isFile() ? current : null;
	}

	/** The URI path of a stored file: its file names are the encoded segments. */
	String pathOf(File file) {
		String relative = folder.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
		return "/" + relative.substring(0, relative.length() - ".xml".length());
	}

	/** Removes a stored document and the documents stored with it (the folder of the same name). */
	private static void delete(File file) throws IOException {
		Files.delete(file.toPath());
		Path extras = Path.of(file.getPath().substring(0, file.getPath().length() - ".xml".length()));
		if (Files.isDirectory(extras))
			try (Stream<Path> paths = Files.walk(extras)) {
				for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator)
					Files.delete(path);
			}
	}

	// ---- encoding and responses ----

	static List<String> segments(String path) {
		List<String> segments = new ArrayList<>();
		for (String segment : path.split("/"))
			if (!segment.isEmpty())
				segments.add(decodeSegment(segment));
		return segments;
	}

	/** Decodes a path segment ('+' stays '+'). */
	private static String decodeSegment(String segment) {
		return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
	}

	/** A decoded segment as file name and URI segment: letters, digits, '_', '-' and '$' kept, all else %XX. */
	private static String fileName(String segment) {
		StringBuilder name = new StringBuilder();
		for (byte b : segment.getBytes(StandardCharsets.UTF_8)) {
			char c = (char) (b & 0xff);
			if (c < 128 && (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '$'))
				name.append(c);
			else
				name.append(String.format("%%%02X", b & 0xff));
		}
		return name.toString();
	}

	static Document parse(byte[] content) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new DefaultHandler()); // reports a malformed document by exception only
		return builder.parse(new ByteArrayInputStream(content));
	}

	static byte[] serialize(Document document) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.transform(new DOMSource(document), new StreamResult(out));
		return out.toByteArray();
	}

	/** The first child element of that local name, or null. */
	static Element child(Element parent, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element && localName.equals(node.getLocalName()))
				return (Element) node;
		return null;
	}

	/** A feature of an element, serialized as an attribute or as a child element; "" if absent. */
	static String value(Element element, String localName) {
		for (int i = 0; i < element.getAttributes().getLength(); i++) {
			Node attribute = element.getAttributes().item(i);
			if (localName.equals(attribute.getLocalName()))
				return attribute.getNodeValue();
		}
		Element child = child(element, localName);
		return child == null ? "" : child.getTextContent().trim();
	}

	/** application/atomsvc+xml for a service document, application/xml for other XML, else text/plain. */
	private static String contentType(byte[] content) {
		try {
			Element root = parse(content).getDocumentElement();
			return APP.equals(root.getNamespaceURI()) && "service".equals(root.getLocalName())
					? "application/atomsvc+xml" : XML;
		} catch (Exception e) {
			return TEXT;
		}
	}

	static Response response(int status, String contentType, byte[] body) {
		Map<String, String> headers = new LinkedHashMap<>();
		headers.put("Content-Type", contentType);
		return new Response(status, headers, body);
	}

	static Response error(int status, String message) {
		return response(status, TEXT, message.getBytes(StandardCharsets.UTF_8));
	}
}
