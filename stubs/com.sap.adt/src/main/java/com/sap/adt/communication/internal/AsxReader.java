// Stand-in for the IDE framework's ASX reading (not served): feeds an ABAP XML (asx:abap) answer to an
// ASX parser.
package com.sap.adt.communication.internal;

import com.sap.adt.communication.content.asx.AbstractAsxDataParser;
import com.sap.adt.communication.content.asx.IAsxDataHandler;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class AsxReader {

	private AsxReader() {
	}

	/**
	 * Feeds the children of the data element (the first element below asx:values, else the root
	 * element) to the parser.
	 */
	public static void read(Document document, AbstractAsxDataParser parser) {
		Element data = document.getDocumentElement();
		List<Element> values = Xml.children(data, "values"); //$NON-NLS-1$
		if (!values.isEmpty()) {
			List<Element> dataElements = Xml.children(values.get(0));
			if (dataElements.isEmpty()) {
				return;
			}
			data = dataElements.get(0);
		}
		feed(data, parser);
	}

	private static void feed(Element element, AbstractAsxDataParser parser) {
		for (Element child : Xml.children(element)) {
			parser.accept(new IAsxDataHandler() {

				@Override
				public void delegateDeserializationTo(AbstractAsxDataParser childParser) {
					feed(child, childParser);
				}

				@Override
				public String getSimpleValue() {
					return child.getTextContent();
				}
			}, Xml.localName(child));
		}
	}
}
