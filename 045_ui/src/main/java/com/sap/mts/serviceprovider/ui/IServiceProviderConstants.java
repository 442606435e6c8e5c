package com.sap.mts.serviceprovider.ui;

/**
 * This interface contains all the constants used in Service Provider UI 
 */
public interface IServiceProviderConstants {

	/**
	 * Type classifier ID in MyObjects directory
	 */
	static final String MO_TYPE_CLASS = "CLAS/OC";

	/**
	 * ID of the Extension for Service Provider editor
	 */
	static final String EDITOR_ID = "com.sap.mts.serviceprovider.ui.editor";

	/**
	 * ID of the object type info for Service Provider
	 */
	static final String SERVICE_PROVIDER_PROJECT_EXPLORER_ID = "com.sap.mts.serviceprovider.ui.objectTypeInfo";

	/**
	 * Compatibility feature definitions
	 */
	static final String COMPATIBILITY_FEATURE_NAME_SERVICEPROVIDER_OBJECT = "serviceprovider";
	/**
	 * Namespace half of the compatibility feature definition; the constant above holds the feature
	 * name that goes with it.
	 */
	static final String COMPATIBILITY_FEATURE_NAMESPACE_SERVICEPROVIDER_OBJECT = "COM.SAP.MTS.SERVICEPROVIDER";
}
