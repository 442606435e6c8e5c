/*
 * Shared string constants for data type handling: two generic keys, the data type business object
 * type, and the keys of table structure fields. Hyphenated values join a structure name with one
 * of its fields, as VALUE_RANGE_SPECIFICATION-VR_MAX_DIGITS does.
 */
package com.sap.mts.simplified.datatype;

public class DataTypeConstants {
	public static final String CONTENT = "CONTENT"; //$NON-NLS-1$
	public static final String PREFIX = "PREFIX"; //$NON-NLS-1$

	// Data Type business object type
	public static final String MO01 = "MO01"; //$NON-NLS-1$
 
	// Table structure constants
	public static final String KEY_NAME = "KEY-NAME"; //$NON-NLS-1$
	public static final String TYP_TABL_DT_NAME = "TYP_TABL_DT_NAME"; //$NON-NLS-1$
	/**
	 * The value carries the NAME_KEY structure prefix, which the constant name leaves out.
	 */
	public static final String NAME_SPACE = "NAME_KEY-NAMESPACE"; //$NON-NLS-1$
	public static final String VALUE_RANGE_SPECIFICATION_VR_MAX_DIGITS = "VALUE_RANGE_SPECIFICATION-VR_MAX_DIGITS"; //$NON-NLS-1$
	public static final String VALUE_RANGE_SPECIFICATION_VR_MAX_FRACTIONS = "VALUE_RANGE_SPECIFICATION-VR_MAX_FRACTIONS"; //$NON-NLS-1$
	public static final String VALUE_RANGE_SPECIFICATION_VR_MIN_LENGTH = "VALUE_RANGE_SPECIFICATION-VR_MIN_LENGTH"; //$NON-NLS-1$
	public static final String VALUE_RANGE_SPECIFICATION_VR_MAX_LENGTH = "VALUE_RANGE_SPECIFICATION-VR_MAX_LENGTH"; //$NON-NLS-1$
	public static final String CONTEXT_STRUCTURE_DT_KEY_NAME = "CONTEXT_STRUCTURE_DT_KEY-NAME"; //$NON-NLS-1$
	public static final String CLP_CLASS = "CLP_CLASS";//$NON-NLS-1$
	/**
	 * Unlike the other keys, this value uses a slash as separator.
	 */
	public static final String CLASS_TYPE = "CLAS/OC";//$NON-NLS-1$

}
