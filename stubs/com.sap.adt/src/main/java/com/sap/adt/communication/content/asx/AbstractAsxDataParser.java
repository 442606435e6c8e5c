// Stand-in for the IDE framework's ASX parser base (not served): reads the values of an ABAP XML
// (asx:abap) answer element by element.
package com.sap.adt.communication.content.asx;

/**
 * A parser of ASX data: accept is called once per child element of the data the parser reads, with
 * the element's name; the handler gives the element's value or hands its children to another parser.
 */
public abstract class AbstractAsxDataParser {

	public abstract void accept(IAsxDataHandler dataHandler, String name);
}
