/*
 * Stand-in for the data type services of the backend system (not available here): the name check of
 * new data types, computed from the stored data type documents under /sap/bc/mdrs/dt, and the sections a
 * new data type gets.
 */
package backend.system;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class DataTypeHandlers {

	/** Global workbench type of data types (the adtcore:type of their stored documents). */
	private static final String DATA_TYPE = "MO01";
	private static final int MAX_NAME_LENGTH = 30;
	private static final String ADTCORE = "http://www.sap.com/adt/core";

	private DataTypeHandlers() {
	}

	/**
	 * POST /sap/bc/mdrs/dt/validation?objname={name}: 200 if the name is well formed (letters, digits,
	 * '_' and '/', not starting with '_' or a digit, at most 30 characters) and no stored data type has
	 * it; else 400/409 with the reason.
	 */
	static BackendSystem.Response validation(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws IOException {
		String name = request.param("objname", "").trim();
		if (name.isEmpty())
			return BackendSystem.error(400, "Enter a data type name");
		if (!name.matches("[A-Za-z0-9_/]+"))
			return BackendSystem.error(400, "Data type name " + name + " may only contain letters, digits, '_' and '/'");
		if (name.startsWith("_") || Character.isDigit(name.charAt(0)))
			return BackendSystem.error(400, "Data type name " + name + " must start with a letter or '/'");
		if (name.length() > MAX_NAME_LENGTH)
			return BackendSystem.error(400, "Data type name " + name + " is longer than " + MAX_NAME_LENGTH + " characters");
		if (system.objects().stream().anyMatch(o -> o.type().equalsIgnoreCase(DATA_TYPE) && o.name().equalsIgnoreCase(name)))
			return BackendSystem.error(409, "A data type named " + name + " already exists");
		return BackendSystem.response(200, "text/plain", "".getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * POST /sap/bc/mdrs/dt (create): a data type posted without sections gets the root sections of the
	 * stored data types of its structure category (those of the first one that has any, with every field's
	 * value emptied and the name field KEY-NAME holding the new name), then is stored like any created object.
	 */
	static BackendSystem.Response create(BackendSystem system, BackendSystem.Request request, String[] groups)
			throws Exception {
		if (request.body.length == 0 || request.param("_action", null) != null)
			return null;
		Document document = BackendSystem.parse(request.body);
		Element dataType = document.getDocumentElement();
		String category = BackendSystem.value(dataType, "structureCategory");
		BackendSystem.StoredObject model = BackendSystem.child(dataType, "sectionList") != null ? null : system.objects().stream()
				.filter(o -> o.type().equalsIgnoreCase(DATA_TYPE) && BackendSystem.child(o.root(), "sectionList") != null
						&& BackendSystem.value(o.root(), "structureCategory").equals(category))
				.findFirst().orElse(null);
		for (Node node = model == null ? null : model.root().getFirstChild(); node != null; node = node.getNextSibling())
			if ("sectionList".equals(node.getLocalName())) {
				// the fields' xsi:type names the section model by its prefix
				dataType.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:uisection", node.lookupNamespaceURI("uisection"));
				NodeList fields = ((Element) dataType.appendChild(document.importNode(node, true))).getElementsByTagName("dynamicSectionFieldList");
				for (int i = 0; i < fields.getLength(); i++)
					((Element) fields.item(i)).setAttribute("value", "KEY-NAME".equals(((Element) fields.item(i)).getAttribute("id"))
							? dataType.getAttributeNS(ADTCORE, "name") : "");
			}
		return system.create(request.with(document), BackendSystem.segments(request.path));
	}
}
