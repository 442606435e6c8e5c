/*
 * Shared identifiers for the consumer factory UI: editor and explorer ids, workbench object type
 * codes, and the compatibility feature name and namespace.
 */
package com.sap.mts.consumerfactory.ui.util;

public interface IConsumerFactoryConstants {
	public static final String EDITOR_ID = "com.sap.mts.consumerfactory.ui.consumerfactoryeditor";
	public static final String CONSUMER_FACTORY_PROJECT_EXPLORER_ID = "com.sap.mts.consumerfactory.ui.objectTypeInfo";

	/**
	 * ConsumerFactoryServices.getModelFile looks this global workbench type up in the object type
	 * registry.
	 */
	public static final String MO_TYPE_CF = "SPRX/32";

	public static final String CF_PREFIX = "CLAS";

	public static final String SRCPROXY_OBJTYPE = "SPRX/3C";
	public static final String SECO_OBJTYPE = "SPRX/3K";
	public static final String ABAPSTR_OBJTYPE = "DDIC";

	public static final String COMPATIBILITY_FEATURE_NAME_CONSUMERFACTORY_OBJECT = "consumerfactory";
	public static final String COMPATIBILITY_FEATURE_NAMESPACE_CONSUMERFACTORY_OBJECT = "COM.SAP.MTS.CONSUMERFACTORY";

	public static final String SEMANTIC_CONTRACT = "SemanticContract";
	public static final String SRCPRXY_TYPE = "ifmmessif";
	public static final String DDIC = "TABL/DS";

}
