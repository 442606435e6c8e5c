/*
 * Stand-in for the data type services of the backend system (not available here): the name check of
 * new data types, computed from the stored data type documents under /sap/bc/mdrs/dt.
 */
package backend.system;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class DataTypeHandlers {

	/** Global workbench type of data types (the adtcore:type of their stored documents). */
	private static final String DATA_TYPE = "MO01";
	private static final int MAX_NAME_LENGTH = 30;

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
}
