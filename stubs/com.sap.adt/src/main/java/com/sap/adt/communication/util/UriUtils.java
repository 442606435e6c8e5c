// Stand-in for the IDE framework's URI helpers (not served): encodes values for the query of a
// backend URI.
package com.sap.adt.communication.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class UriUtils {

	private UriUtils() {
	}

	/**
	 * The value URL-encoded in UTF-8, a space as %20.
	 */
	public static String encodeQueryParameterValue(String value) {
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
