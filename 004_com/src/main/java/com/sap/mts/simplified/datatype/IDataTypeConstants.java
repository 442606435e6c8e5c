/*
 * Constants shared by the data type code: the business object type MO01, the compatibility feature
 * name and namespace, file extensions, identifiers, and the ADT URI root path with its path
 * segments.
 */
package com.sap.mts.simplified.datatype;

public interface IDataTypeConstants {

	public String DATATYPE_BO_TYPE = "MO01";
	public String COMPATIBILITY_FEATURE_NAME_DATATYPE_OBJECT = "datatype";

	public String COMPATIBILITY_FEATURE_NAMESPACE_DATATYPE_OBJECT = "COM.SAP.MDRS.DATATYPE";

	public String DATA_TYPE_EXTENSION = "dt";
	public static final String DOT = "."; //$NON-NLS-1$
	
	public String FORWARD_SLASH = "/";

	public String DATA_TYPE_ID = "com.sap.mts.projectexplorer.ui.dataType";
	public String DATA_TYPE_OBJECT_ID = "com.sap.mts.proxy.datatype";
	
	/**
	 * getUriForDatatype appends a slash and the encoded name to this root.
	 */
	public String ADT_URI_ROOT_PATH = "/sap/bc/mdrs/dt"; //$NON-NLS-1$
	
	public String MTS_PATH_SEGMENT = "mdrs"; //$NON-NLS-1$
	public String DATATYPE_PATH_SEGMENT = "dt"; //$NON-NLS-1$
	public String DT_FILE_EXTENSION = "dt"; //$NON-NLS-1$

	public static final String PROXY_TYPE = "SPRX/3D"; //$NON-NLS-1$
}
