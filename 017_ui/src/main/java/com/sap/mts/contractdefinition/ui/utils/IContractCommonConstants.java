/*
 * Shared string constants for contract definitions: path segments and the file extension, the
 * project explorer identifier, and the compatibility namespace and feature names that
 * ContractModelUtil checks.
 */
package com.sap.mts.contractdefinition.ui.utils;

public interface IContractCommonConstants {
	
	public static final String CONTRACT_DEFINITION_SUB_SEGMENT1 = "myorg"; //$NON-NLS-1$
	public static final String CONTRACT_DEFINITION_SUB_SEGMENT2 = "pi"; //$NON-NLS-1$
	public static final String CONTRACT_DEFINITION_SUB_SEGMENT3 = "codf"; //$NON-NLS-1$
	public static final String CONTRACT_DEFINITION_EXTENSION_WITH_DOT = ".cdf";  //$NON-NLS-1$
	
	public static final String CONTRACT_DEFINITION_PROJECT_EXPLORER_ID = "com.sap.mts.contractdefinition.ui.objectTypeInfo"; //$NON-NLS-1$
	
	/**
	 * Feature names that isFeatureAvailable can check; each is looked up inside
	 * COMPATIBILITY_FEATURE_NAMESPACE_CONTRACT_OBJECT.
	 */
	public static final String COMPATIBILITY_FEATURE_NAME_CONTRACT_OBJECT = "contract"; //$NON-NLS-1$
	public static final String COMPATIBILITY_FEATURE_NAMESPACE_CONTRACT_OBJECT = "COM.SAP.MTS.CONTRACT"; //$NON-NLS-1$
	public static final String COMPATIBILITY_FEATURE_NAME_CONTRACT_OBJECT_WITH_PREFIX = "contractwithprefix"; //$NON-NLS-1$
	public static final String COMPATIBILITY_FEATURE_NAME_CONTRACT_OBJECT_WITH_RFC_CONSUMER = "contractwithrfcconsumer"; //$NON-NLS-1$
	public static final String COMPATIBILITY_FEATURE_NAME_CONTRACT_OBJECT_WITH_WS_EVENT = "contractwithwsevent"; //$NON-NLS-1$
	
}
