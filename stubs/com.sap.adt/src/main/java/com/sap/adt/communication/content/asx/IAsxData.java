// Stand-in for the IDE framework's ASX data (not served): data that can be written as ASX.
package com.sap.adt.communication.content.asx;

public interface IAsxData {

	IAsxDataSetList serialize();

	String getDataName();
}
