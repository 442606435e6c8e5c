/*
 * Stand-in for the service provider services of the backend system (not available here): the WSDL URL
 * of the web-service test (POST {object}?_action=GETWSDLURI[&configure=WSDL]), computed from the stored
 * object, its activation state and its stored WSDL.
 */
package backend.system;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class ServiceProviderHandlers {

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
}
