/*
 * Exposes the plugin identifier and a factory for the data type name check service.
 */
package com.sap.mts.simplified.datatype;

import com.sap.mts.simplified.datatype.check.IDataTypeCheckNameService;

public interface IDataTypePlugin {

	public String PLUGIN_ID = "com.sap.mdrs.datatype";

	IDataTypeCheckNameService createDataTypeCheckNameService();
}
