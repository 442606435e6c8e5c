// Stand-in for the IDE framework's object reference content handlers (not served): read and write
// lists of object references (application/vnd.sap.adt.objectreferences+xml), as searches answer them.
package com.sap.adt.tools.core.internal;

import com.sap.adt.communication.content.ContentHandlerException;
import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.internal.Xml;
import com.sap.adt.communication.message.ByteArrayMessageBody;
import com.sap.adt.communication.message.IMessageBody;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Element;

/**
 * The handlers of object reference lists:
 * &lt;adtcore:objectReferences xmlns:adtcore="http://www.sap.com/adt/core"&gt;&lt;adtcore:objectReference
 * adtcore:uri=".." adtcore:type=".." adtcore:name=".." adtcore:description=".." adtcore:packageName=".."
 * adtcore:parentUri=".."/&gt;...&lt;/adtcore:objectReferences&gt;. The list format has one version, so the
 * handlers read it for every system.
 */
public class ObjectReferenceContentHandlerFactory {

	public static final String CONTENT_TYPE = "application/vnd.sap.adt.objectreferences+xml"; //$NON-NLS-1$

	private static final String NS = "http://www.sap.com/adt/core"; //$NON-NLS-1$

	private static final String[] ATTRIBUTES = { "uri", "type", "name", "description", "packageName", "parentUri" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	/**
	 * The handler of lists of plain references.
	 */
	public IContentHandler<IAdtObjectReference[]> createObjectReferenceListContentHandler(ICompatibilityGraphAnalyzer analyzer) {
		return new ListHandler<IAdtObjectReference[]>(IAdtObjectReference[].class) {

			@Override
			IAdtObjectReference[] fromValues(List<String[]> references) {
				IAdtObjectReference[] result = new IAdtObjectReference[references.size()];
				for (int i = 0; i < result.length; i++) {
					String[] v = references.get(i);
					result[i] = new AdtObjectReference(toUri(v[0]), v[2], v[1], toUri(v[5]), v[4], v[3]);
				}
				return result;
			}

			@Override
			List<String[]> toValues(IAdtObjectReference[] references) {
				List<String[]> values = new ArrayList<>();
				for (IAdtObjectReference r : references) {
					values.add(new String[] { toText(r.getUri()), r.getType(), r.getName(), r.getDescription(), r.getPackageName(),
							toText(r.getParentUri()) });
				}
				return values;
			}
		};
	}

	/**
	 * The handler of lists of EMF references.
	 */
	public IContentHandler<com.sap.adt.tools.core.model.adtcore.IAdtObjectReference[]> createObjectReferenceListContentHandlerForEmf(
			ICompatibilityGraphAnalyzer analyzer) {
		return new ListHandler<com.sap.adt.tools.core.model.adtcore.IAdtObjectReference[]>(
				com.sap.adt.tools.core.model.adtcore.IAdtObjectReference[].class) {

			@Override
			com.sap.adt.tools.core.model.adtcore.IAdtObjectReference[] fromValues(List<String[]> references) {
				com.sap.adt.tools.core.model.adtcore.IAdtObjectReference[] result = new com.sap.adt.tools.core.model.adtcore.IAdtObjectReference[references
						.size()];
				for (int i = 0; i < result.length; i++) {
					String[] v = references.get(i);
					com.sap.adt.tools.core.model.adtcore.IAdtObjectReference r = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
					r.setUri(v[0]);
					r.setType(v[1]);
					r.setName(v[2]);
					r.setDescription(v[3]);
					r.setPackageName(v[4]);
					r.setParentUri(v[5]);
					result[i] = r;
				}
				return result;
			}

			@Override
			List<String[]> toValues(com.sap.adt.tools.core.model.adtcore.IAdtObjectReference[] references) {
				List<String[]> values = new ArrayList<>();
				for (com.sap.adt.tools.core.model.adtcore.IAdtObjectReference r : references) {
					values.add(new String[] { r.getUri(), r.getType(), r.getName(), r.getDescription(), r.getPackageName(),
							r.getParentUri() });
				}
				return values;
			}
		};
	}

	private static URI toUri(String text) {
		return text == null || text.isEmpty() ? null : URI.create(text);
	}

	private static String toText(URI uri) {
		return uri == null ? null : uri.toString();
	}

	/**
	 * Reads and writes the list; a reference is its attribute values in the order of ATTRIBUTES.
	 */
	private abstract static class ListHandler<T> implements IContentHandler<T> {

		private final Class<T> dataType;

		ListHandler(Class<T> dataType) {
			this.dataType = dataType;
		}

		abstract T fromValues(List<String[]> references);

		abstract List<String[]> toValues(T references);

		@Override
		public T deserialize(IMessageBody body, Class<? extends T> type) {
			List<String[]> references = new ArrayList<>();
			try (InputStream in = body.getContent()) {
				Element root = Xml.parse(in).getDocumentElement();
				if (!"objectReferences".equals(Xml.localName(root))) { //$NON-NLS-1$
					throw new ContentHandlerException("Not an object reference list: " + root.getNodeName(), null); //$NON-NLS-1$
				}
				for (Element reference : Xml.children(root, "objectReference")) { //$NON-NLS-1$
					String[] values = new String[ATTRIBUTES.length];
					for (int i = 0; i < ATTRIBUTES.length; i++) {
						values[i] = Xml.attribute(reference, NS, ATTRIBUTES[i]);
					}
					references.add(values);
				}
			} catch (IOException e) {
				throw new ContentHandlerException(e.getMessage(), e);
			}
			return fromValues(references);
		}

		@Override
		public IMessageBody serialize(T data, Charset charset) {
			StringWriter text = new StringWriter();
			try {
				XMLStreamWriter out = XMLOutputFactory.newInstance().createXMLStreamWriter(text);
				out.writeStartDocument(charset.name(), "1.0"); //$NON-NLS-1$
				out.writeStartElement("adtcore", "objectReferences", NS); //$NON-NLS-1$ //$NON-NLS-2$
				out.writeNamespace("adtcore", NS); //$NON-NLS-1$
				for (String[] values : toValues(data)) {
					out.writeEmptyElement("adtcore", "objectReference", NS); //$NON-NLS-1$ //$NON-NLS-2$
					for (int i = 0; i < ATTRIBUTES.length; i++) {
						if (values[i] != null) {
							out.writeAttribute("adtcore", NS, ATTRIBUTES[i], values[i]); //$NON-NLS-1$
						}
					}
				}
				out.writeEndElement();
				out.writeEndDocument();
				out.close();
			} catch (XMLStreamException e) {
				throw new ContentHandlerException(e.getMessage(), e);
			}
			return new ByteArrayMessageBody(CONTENT_TYPE + "; charset=" + charset.name(), text.toString().getBytes(charset)); //$NON-NLS-1$
		}

		@Override
		public String getSupportedContentType() {
			return CONTENT_TYPE;
		}

		@Override
		public Class<T> getSupportedDataType() {
			return dataType;
		}
	}
}
