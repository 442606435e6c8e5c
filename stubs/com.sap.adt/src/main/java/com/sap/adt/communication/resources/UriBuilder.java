// Stand-in for the IDE framework's URI builder (not served).
package com.sap.adt.communication.resources;

import com.sap.adt.communication.util.UriUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UriBuilder implements IUriBuilder {

	/** The raw (encoded) path built so far. */
	private final StringBuilder path = new StringBuilder();

	/** Raw (encoded) key=value pairs. */
	private final List<String> query = new ArrayList<>();

	private String scheme;

	private String authority;

	private String fragment;

	public UriBuilder() {
	}

	public UriBuilder(URI base) {
		scheme = base.getScheme();
		authority = base.getRawAuthority();
		fragment = base.getRawFragment();
		if (base.getRawPath() != null) {
			path.append(base.getRawPath());
		}
		if (base.getRawQuery() != null && !base.getRawQuery().isEmpty()) {
			for (String pair : base.getRawQuery().split("&")) { //$NON-NLS-1$
				query.add(pair);
			}
		}
	}

	@Override
	public IUriBuilder addPathSegments(String... segments) {
		for (String segment : segments) {
			if (path.length() > 0 && path.charAt(path.length() - 1) != '/') {
				path.append('/');
			}
			path.append(encodeSegment(segment));
		}
		return this;
	}

	@Override
	public IUriBuilder makePathAbsolute() {
		if (path.length() == 0 || path.charAt(0) != '/') {
			path.insert(0, '/');
		}
		return this;
	}

	@Override
	public IUriBuilder addQueryParameter(String key, String value) {
		query.add(UriUtils.encodeQueryParameterValue(key) + "=" + UriUtils.encodeQueryParameterValue(value)); //$NON-NLS-1$
		return this;
	}

	@Override
	public IUriBuilder addQueryParameters(IQueryParameter[] parameters) {
		if (parameters != null) {
			for (IQueryParameter parameter : parameters) {
				if (parameter != null) {
					addQueryParameter(parameter.getKey(), parameter.getValue());
				}
			}
		}
		return this;
	}

	@Override
	public URI getUri() {
		StringBuilder uri = new StringBuilder();
		if (scheme != null) {
			uri.append(scheme).append(':');
		}
		if (authority != null) {
			uri.append("//").append(authority); //$NON-NLS-1$
		}
		uri.append(path);
		if (!query.isEmpty()) {
			uri.append('?').append(String.join("&", query)); //$NON-NLS-1$
		}
		if (fragment != null) {
			uri.append('#').append(fragment);
		}
		try {
			return new URI(uri.toString());
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	/**
	 * Percent-encodes every byte of the segment that is not allowed in a path segment.
	 */
	private static String encodeSegment(String segment) {
		StringBuilder out = new StringBuilder();
		for (byte b : segment.getBytes(StandardCharsets.UTF_8)) {
			int c = b & 0xff;
			if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || "-._~!$&'()*+,;=:@".indexOf(c) >= 0) { //$NON-NLS-1$
				out.append((char) c);
			} else {
				out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
						.append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
			}
		}
		return out.toString();
	}
}
