/*
 * NLS fills each public static String field from the same-named key of the messages bundle in this
 * package when the class loads; the private constructor blocks instances.
 */
package com.sap.mts.simplified.datatype.xpath;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.mts.simplified.datatype.xpath.messages"; //$NON-NLS-1$

	public static String DatatypeXPathUtil_InvalidXPathFragment_xtxt;
	public static String simplifieddatatype_DynamicSectiondtDesc_xmsg;
	public static String simplifieddatatype_DynamicSectiondteDesc_xmsg;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
