// Stand-in for the IDE framework's creation context of a semantic file (not served): how a new object
// is sent to the system.
package com.sap.adt.tools.core.sfs;

public interface IAdtSfsCreationContext {

	/**
	 * The content type of the new object's document, e.g. application/xml.
	 */
	String getContentType();

	/**
	 * The transport request the creation is recorded on; null for none.
	 */
	String getTransportRequest();
}
