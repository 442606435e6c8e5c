/*
 * Turns the check-list XML that the system returns for an activation into a MessageList.
 * deserialize parses the body with a namespace-aware DOM parser and checks that the root is
 * messages. It then maps each msg child to a Message with its type, forceSupported flag and short
 * texts. The children helper selects direct child elements by local name alone, so namespaces
 * below the root are not checked. Only reading is supported, and serialize throws.
 */
package com.sap.mts.proxy.activation.internal.content;

import com.sap.adt.activation.checklist.Message;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.activation.checklist.TextList;
import com.sap.adt.communication.content.ContentHandlerException;
import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.message.IMessageBody;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads the check list the system answers to an activation:
 * &lt;chkl:messages xmlns:chkl="http://www.sap.com/mts/activation/checklist"&gt;&lt;msg type="E|W|I"
 * forceSupported="true|false"&gt;&lt;shortText&gt;&lt;txt&gt;...&lt;/txt&gt;...&lt;/shortText&gt;&lt;/msg&gt;...&lt;/chkl:messages&gt;.
 */
public class CheckListContentHandler implements IContentHandler<MessageList> {

	public static final String CONTENT_TYPE = "application/xml"; //$NON-NLS-1$

	@Override
	public MessageList deserialize(IMessageBody body, Class<? extends MessageList> dataType) {
		MessageList list = new MessageList();
		// try-with-resources closes the body stream after parsing, including when parsing fails.
		try (InputStream in = body.getContent()) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// External entities and external DTD loading are switched off, so the parser reads
			// only the body itself.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
			// The root is compared by local name only, so its namespace is not checked; any other
			// root fails with its qualified name in the message.
			if (!"messages".equals(root.getLocalName())) { //$NON-NLS-1$
				throw new ContentHandlerException("Not a check list: " + root.getNodeName(), null); //$NON-NLS-1$
			}
			for (Element msg : children(root, "msg")) { //$NON-NLS-1$
				Message message = new Message();
				message.setType(msg.getAttribute("type")); //$NON-NLS-1$
				// parseBoolean gives false for a missing attribute, since getAttribute then
				// returns an empty string, and for any value other than true in any case.
				message.setForceSupported(Boolean.parseBoolean(msg.getAttribute("forceSupported"))); //$NON-NLS-1$
				// Each shortText replaces the previous one, so the last one wins; a msg without
				// shortText leaves the short text unset.
				for (Element shortText : children(msg, "shortText")) { //$NON-NLS-1$
					TextList texts = new TextList();
					for (Element txt : children(shortText, "txt")) { //$NON-NLS-1$
						texts.getTxt().add(txt.getTextContent());
					}
					message.setShortText(texts);
				}
				list.getMsg().add(message);
			}
		} catch (IOException | SAXException | ParserConfigurationException e) {
			// I/O, parser and configuration failures are rethrown as ContentHandlerException with
			// the original as cause.
			throw new ContentHandlerException(e.getMessage(), e);
		}
		return list;
	}

	/**
	 * Visits only direct children in document order and skips text, comment and other non-element
	 * nodes; deeper descendants are not searched.
	 */
	private static Iterable<Element> children(Element parent, String localName) {
		List<Element> result = new ArrayList<>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			// getLocalName is set for elements because the factory is namespace-aware.
			if (child instanceof Element && localName.equals(child.getLocalName())) {
				result.add((Element) child);
			}
		}
		return result;
	}

	@Override
	public IMessageBody serialize(MessageList data, Charset charset) {
		// the client never sends a check list
		throw new UnsupportedOperationException();
	}

	@Override
	public String getSupportedContentType() {
		return CONTENT_TYPE;
	}

	@Override
	public Class<MessageList> getSupportedDataType() {
		return MessageList.class;
	}
}
