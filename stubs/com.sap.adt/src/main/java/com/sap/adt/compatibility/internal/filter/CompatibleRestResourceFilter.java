// Stand-in for the IDE framework's compatibility filter of REST resources (not served): names the
// content types this client reads and refuses what the backend system cannot serve it.
package com.sap.adt.compatibility.internal.filter;

import com.sap.adt.communication.internal.Response;
import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.compatibility.internal.discovery.DiscoveryDocument;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * Accepts the given content types. A new object posted to a collection of the system's discovery
 * document must be of a content type the collection accepts; an answer that the system marks as not
 * acceptable (406, 415) or that comes in a content type this client does not read means the client is
 * outdated for the system.
 */
public class CompatibleRestResourceFilter implements IAdtCompatibleRestResourceFilter {

	private final String[] contentTypes;

	public CompatibleRestResourceFilter(String... contentTypes) {
		this.contentTypes = contentTypes;
	}

	@Override
	public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
		return contentTypes.clone();
	}

	/**
	 * Before a request: a body posted to a collection the system announces must be of a content type
	 * the collection accepts.
	 */
	public void checkRequest(String destinationId, IRequest.Method method, URI uri, String bodyContentType) {
		if (method != IRequest.Method.POST || bodyContentType == null) {
			return;
		}
		DiscoveryDocument.Collection collection = DiscoveryDocument.read(destinationId, null).findByHref(uri.getPath());
		if (collection == null || collection.accepts.isEmpty()) {
			return;
		}
		String type = Response.mediaType(bodyContentType);
		for (String accepted : collection.accepts) {
			if (matches(Response.mediaType(accepted), type)) {
				return;
			}
		}
		throw new OutDatedClientException("The system of destination " + destinationId + " does not accept " + type //$NON-NLS-1$ //$NON-NLS-2$
				+ " at " + uri.getPath() + "; it accepts " + collection.accepts); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * After a request: the answer must be in a content type this filter accepts.
	 */
	public void checkResponse(IRequest.Method method, URI uri, Response response) {
		if (response.getStatus() == 406 || response.getStatus() == 415) {
			String text = response.getBody() == null ? "" : response.getBody().toString().trim(); //$NON-NLS-1$
			throw new OutDatedClientException("The system cannot serve " + Arrays.toString(contentTypes) + " for " //$NON-NLS-1$ //$NON-NLS-2$
					+ uri.getPath() + (text.isEmpty() ? "" : ": " + text)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (response.getStatus() >= 300 || response.getBody() == null || contentTypes.length == 0) {
			return;
		}
		String type = response.getMediaType();
		if (type == null) {
			return;
		}
		List<String> accepted = Arrays.asList(contentTypes);
		for (String contentType : accepted) {
			if (matches(Response.mediaType(contentType), type)) {
				return;
			}
		}
		throw new OutDatedClientException("The system answered " + uri.getPath() + " with " + type //$NON-NLS-1$ //$NON-NLS-2$
				+ ", which this client does not read (it reads " + accepted + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Whether the pattern (e.g. application/xml, application/*, * / *) covers the type.
	 */
	private static boolean matches(String pattern, String type) {
		if (pattern == null || type == null) {
			return false;
		}
		if (pattern.equals(type) || "*/*".equals(pattern)) { //$NON-NLS-1$
			return true;
		}
		return pattern.endsWith("/*") && type.startsWith(pattern.substring(0, pattern.length() - 1)); //$NON-NLS-1$
	}
}
