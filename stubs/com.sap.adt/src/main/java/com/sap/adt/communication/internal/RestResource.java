// Stand-in for the IDE framework's REST resource (not served): every call becomes one request to the
// backend system stand-in of the session's destination, in the same JVM.
package com.sap.adt.communication.internal;

import backend.system.BackendSystem;

import com.sap.adt.communication.content.ContentHandlerException;
import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.content.asx.AbstractAsxDataParser;
import com.sap.adt.communication.exceptions.CommunicationException;
import com.sap.adt.communication.message.IMessageBody;
import com.sap.adt.communication.message.IRequest;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.compatibility.internal.filter.CompatibleRestResourceFilter;
import com.sap.adt.compatibility.internal.filter.RegisteredFilters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RestResource implements IRestResource {

	private static final String CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$

	private final URI uri;

	private final ISystemSession session;

	private final List<IContentHandler<?>> contentHandlers = new ArrayList<>();

	private final List<IAdtCompatibleRestResourceFilter> requestFilters = new ArrayList<>();

	private final List<IAdtCompatibleRestResourceFilter> responseFilters = new ArrayList<>();

	public RestResource(URI uri, ISystemSession session) {
		if (uri == null) {
			throw new IllegalArgumentException("No URI given for the REST resource"); //$NON-NLS-1$
		}
		if (session == null) {
			throw new IllegalArgumentException("No session given for the REST resource " + uri); //$NON-NLS-1$
		}
		this.uri = uri;
		this.session = session;
	}

	@Override
	public URI getUri() {
		return uri;
	}

	@Override
	public void addContentHandler(IContentHandler<?> handler) {
		contentHandlers.add(handler);
	}

	@Override
	public void addRequestFilter(IAdtCompatibleRestResourceFilter filter) {
		requestFilters.add(filter);
	}

	@Override
	public void addResponseFilter(IAdtCompatibleRestResourceFilter filter) {
		responseFilters.add(filter);
	}

	@Override
	public <T> T get(IProgressMonitor monitor, Class<T> dataType, IQueryParameter... parameters) {
		return send(IRequest.Method.GET, monitor, dataType, null, parameters);
	}

	@Override
	public <T> T post(IProgressMonitor monitor, Class<T> dataType, IQueryParameter... parameters) {
		return send(IRequest.Method.POST, monitor, dataType, null, parameters);
	}

	@Override
	public <T> T post(IProgressMonitor monitor, Class<T> dataType, Object body, IQueryParameter... parameters) {
		return send(IRequest.Method.POST, monitor, dataType, body, parameters);
	}

	@Override
	public <T> T put(IProgressMonitor monitor, Class<T> dataType, Object body, IQueryParameter... parameters) {
		return send(IRequest.Method.PUT, monitor, dataType, body, parameters);
	}

	@Override
	public void delete(IProgressMonitor monitor, IQueryParameter... parameters) {
		send(IRequest.Method.DELETE, monitor, null, null, parameters);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <T> T send(IRequest.Method method, IProgressMonitor monitor, Class<T> dataType, Object body,
			IQueryParameter... parameters) {
		if (monitor != null && monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		URI target = new UriBuilder(uri).addQueryParameters(parameters).getUri();
		String pathAndQuery = target.getRawPath() + (target.getRawQuery() == null ? "" : "?" + target.getRawQuery()); //$NON-NLS-1$ //$NON-NLS-2$

		Map<String, String> headers = new LinkedHashMap<>();
		byte[] bytes = null;
		String bodyType = null;
		if (body != null) {
			IMessageBody message;
			IContentHandler handler = handlerForData(body);
			if (handler != null) {
				message = handler.serialize(body, StandardCharsets.UTF_8);
				bodyType = handler.getSupportedContentType();
			} else if (body instanceof IMessageBody) {
				message = (IMessageBody) body;
				bodyType = message.getContentType();
			} else {
				throw new ContentHandlerException("No content handler for a body of type " + body.getClass().getName(), null); //$NON-NLS-1$
			}
			bytes = toBytes(message);
			if (bodyType != null) {
				headers.put(CONTENT_TYPE, bodyType);
			}
		}
		String accept = accept(method, target, dataType);
		if (accept != null) {
			headers.put("Accept", accept); //$NON-NLS-1$
		}
		for (IAdtCompatibleRestResourceFilter filter : requestFilters) {
			if (filter instanceof CompatibleRestResourceFilter) {
				((CompatibleRestResourceFilter) filter).checkRequest(session.getDestinationId(), method, target, bodyType);
			}
		}

		BackendSystem.Response answer;
		try {
			answer = BackendSystems.forDestination(session.getDestinationId()).handle(method.name(), pathAndQuery, headers, bytes);
		} catch (RuntimeException e) {
			throw new CommunicationException("The system of destination " + session.getDestinationId() //$NON-NLS-1$
					+ " could not be reached: " + e.getMessage(), e); //$NON-NLS-1$
		}
		Response response = new Response(answer.status, answer.headers, answer.body);
		for (IAdtCompatibleRestResourceFilter filter : responseFilters) {
			if (filter instanceof CompatibleRestResourceFilter) {
				((CompatibleRestResourceFilter) filter).checkResponse(method, target, response);
			}
		}
		if (response.getStatus() >= 400) {
			throw toResourceException(response);
		}
		if (dataType == null) {
			return null;
		}
		if (dataType.isInstance(response)) {
			return (T) response;
		}
		if (response.getBody() == null) {
			return null;
		}
		if (AbstractAsxDataParser.class.isAssignableFrom(dataType)) {
			return (T) readAsx(response, (Class<? extends AbstractAsxDataParser>) dataType);
		}
		IContentHandler handler = handlerForType(dataType);
		if (handler == null) {
			throw new ContentHandlerException("No content handler for data of type " + dataType.getName(), null); //$NON-NLS-1$
		}
		return (T) handler.deserialize(response.getBody(), dataType);
	}

	/**
	 * The content types the request accepts: those the request filters name for it, else the one of
	 * the handler of the data type.
	 */
	private String accept(IRequest.Method method, URI target, Class<?> dataType) {
		Set<String> types = new LinkedHashSet<>();
		List<IAdtCompatibleRestResourceFilter> filters = new ArrayList<>(requestFilters);
		filters.addAll(RegisteredFilters.forUri(target));
		for (IAdtCompatibleRestResourceFilter filter : filters) {
			String[] accepted = filter.getAcceptedContentTypes(method, target);
			if (accepted != null) {
				for (String type : accepted) {
					types.add(type);
				}
			}
		}
		if (types.isEmpty() && dataType != null) {
			IContentHandler<?> handler = handlerForType(dataType);
			if (handler != null) {
				types.add(handler.getSupportedContentType());
			}
		}
		return types.isEmpty() ? null : String.join(", ", types); //$NON-NLS-1$
	}

	private IContentHandler<?> handlerForType(Class<?> dataType) {
		for (IContentHandler<?> handler : contentHandlers) {
			Class<?> supported = handler.getSupportedDataType();
			if (supported != null && (dataType.isAssignableFrom(supported) || supported.isAssignableFrom(dataType))) {
				return handler;
			}
		}
		return null;
	}

	private IContentHandler<?> handlerForData(Object data) {
		for (IContentHandler<?> handler : contentHandlers) {
			Class<?> supported = handler.getSupportedDataType();
			if (supported != null && supported.isInstance(data)) {
				return handler;
			}
		}
		return null;
	}

	private static byte[] toBytes(IMessageBody message) {
		try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			message.writeTo(out);
			return out.toByteArray();
		} catch (IOException e) {
			throw new ContentHandlerException(e.getMessage(), e);
		}
	}

	private static AbstractAsxDataParser readAsx(Response response, Class<? extends AbstractAsxDataParser> parserType) {
		try (InputStream in = response.getBody().getContent()) {
			AbstractAsxDataParser parser = parserType.getDeclaredConstructor().newInstance();
			AsxReader.read(Xml.parse(in), parser);
			return parser;
		} catch (IOException e) {
			throw new ContentHandlerException(e.getMessage(), e);
		} catch (ReflectiveOperationException e) {
			throw new ContentHandlerException("The parser " + parserType.getName() + " cannot be created", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * The error of an answer: its text as message; when the answer is an exception document, its
	 * type, message and properties.
	 */
	static ResourceException toResourceException(IResponse response) {
		String text = response.getBody() == null ? "" : response.getBody().toString().trim(); //$NON-NLS-1$
		String type = null;
		Map<String, String> properties = new LinkedHashMap<>();
		if (text.startsWith("<")) { //$NON-NLS-1$
			try (InputStream in = response.getBody().getContent()) {
				Document document = Xml.parse(in);
				Element root = document.getDocumentElement();
				if ("exception".equals(Xml.localName(root))) { //$NON-NLS-1$
					for (Element child : Xml.children(root)) {
						String name = Xml.localName(child);
						if ("type".equals(name)) { //$NON-NLS-1$
							type = child.getAttribute("id"); //$NON-NLS-1$
						} else if ("localizedMessage".equals(name) || "message".equals(name) && text.startsWith("<")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							text = child.getTextContent().trim();
						} else if ("properties".equals(name)) { //$NON-NLS-1$
							for (Element entry : Xml.children(child, "entry")) { //$NON-NLS-1$
								properties.put(entry.getAttribute("key"), entry.getTextContent()); //$NON-NLS-1$
							}
						}
					}
				}
			} catch (IOException e) {
				// not an exception document: the text stays the message
			}
		}
		if (text.isEmpty()) {
			text = "The system answered with status " + response.getStatus(); //$NON-NLS-1$
		}
		return new ResourceException(response.getStatus(), text, type, properties);
	}
}
