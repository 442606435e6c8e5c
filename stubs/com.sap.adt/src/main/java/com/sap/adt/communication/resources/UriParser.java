// Stand-in for the IDE framework's URI parser (not served).
package com.sap.adt.communication.resources;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class UriParser implements IUriParser {

	private final URI uri;

	public UriParser(URI uri) {
		this.uri = uri;
	}

	@Override
	public Map<String, String> getQueryParameters() {
		Map<String, String> parameters = new LinkedHashMap<>();
		String query = uri.getRawQuery();
		if (query != null && !query.isEmpty()) {
			for (String pair : query.split("&")) { //$NON-NLS-1$
				int at = pair.indexOf('=');
				String key = at < 0 ? pair : pair.substring(0, at);
				String value = at < 0 ? "" : pair.substring(at + 1); //$NON-NLS-1$
				parameters.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return parameters;
	}
}
