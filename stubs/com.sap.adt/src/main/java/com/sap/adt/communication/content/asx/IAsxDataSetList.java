// Stand-in for the IDE framework's ASX data set list (not served): the values of ASX data to write.
package com.sap.adt.communication.content.asx;

public interface IAsxDataSetList {
}
