/*
 * Stand-in for the service configuration of the backend system (not available here): the system has
 * no web server, so its configuration page is an HTML file written into the system's own folder,
 * computed from the stored service providers and consumers, and the URL handed back is that file's
 * (a file of this machine; no network).
 */
package backend.system;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

final class SoaManagerHandlers {

	/** The object types the configuration page lists: service providers and service consumers. */
	private static final List<String> SERVICE_TYPES = List.of("SPRX/3P", "SPRX/3C");
	/** The page's file below the system's folder (no ".xml" ending: no stored document). */
	static final String PAGE = "soamanager/configuration.html";

	private SoaManagerHandlers() {
	}

	/**
	 * GET /sap/bc/esproxy/soamanager: writes the configuration page of this system (its destination is
	 * the name of its folder) and answers its URL as text/plain.
	 */
	static BackendSystem.Response configurationPage(BackendSystem system, BackendSystem.Request request,
			String[] groups) throws IOException {
		File page = writePage(system);
		return BackendSystem.response(200, "text/plain",
				page.toURI().toURL().toString().getBytes(StandardCharsets.UTF_8));
	}

	/** The page: the destination, then one row per stored service provider or consumer. */
	static File writePage(BackendSystem system) throws IOException {
		String destination = system.getFolder().getName();
		List<BackendSystem.StoredObject> services = system.objects().stream()
				.filter(o -> SERVICE_TYPES.contains(o.type().toUpperCase())).collect(Collectors.toList());
		StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>")
				.append("Service Configuration - ").append(escape(destination)).append("</title></head><body>\n")
				.append("<h1>Service Configuration</h1>\n<p>System: <b id=\"destination\">").append(escape(destination))
				.append("</b></p>\n<table border=\"1\">\n<tr><th>Name</th><th>Type</th><th>Description</th><th>Package</th></tr>\n");
		for (BackendSystem.StoredObject service : services)
			html.append("<tr id=\"").append(escape(service.name())).append("\"><td>").append(escape(service.name()))
					.append("</td><td>").append(escape(service.type().toUpperCase().equals("SPRX/3P") ? "Service Provider"
							: "Service Consumer"))
					.append("</td><td>").append(escape(service.description())).append("</td><td>")
					.append(escape(service.packageName())).append("</td></tr>\n");
		html.append("</table>\n<p>").append(services.size()).append(" services</p>\n</body></html>\n");
		File page = new File(system.getFolder(), PAGE);
		page.getParentFile().mkdirs();
		Files.write(page.toPath(), html.toString().getBytes(StandardCharsets.UTF_8));
		return page;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
