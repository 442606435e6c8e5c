// Stand-in for the IDE framework's ASX data handler (not served): the element an ASX parser is
// reading.
package com.sap.adt.communication.content.asx;

public interface IAsxDataHandler {

	/**
	 * Hands the children of the current element to the parser: its accept is called once per child.
	 */
	void delegateDeserializationTo(AbstractAsxDataParser parser);

	/**
	 * The text of the current element.
	 */
	String getSimpleValue();
}
