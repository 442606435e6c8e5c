// Stand-in for the IDE framework's compatibility filter factory (not served).
package com.sap.adt.compatibility.filter;

import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.compatibility.internal.filter.CompatibleRestResourceFilter;

public final class AdtCompatibleRestResourceFilterFactory {

	private AdtCompatibleRestResourceFilterFactory() {
	}

	/**
	 * A filter accepting the content types of the handlers.
	 */
	public static IAdtCompatibleRestResourceFilter createFilter(IContentHandler<?>... handlers) {
		String[] contentTypes = new String[handlers.length];
		for (int i = 0; i < handlers.length; i++) {
			contentTypes[i] = handlers[i].getSupportedContentType();
		}
		return new CompatibleRestResourceFilter(contentTypes);
	}

	/**
	 * A filter accepting the given content types.
	 */
	public static IAdtCompatibleRestResourceFilter createFilter(String... contentTypes) {
		return new CompatibleRestResourceFilter(contentTypes.clone());
	}
}
