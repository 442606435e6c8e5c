package com.sap.mts.contractimpl.ui;

/**
 * Constants of the contract implementation UI.
 */
public interface IContractImplConstants {

	/**
	 * Editor identifier.
	 */
	public static final String EDITOR_ID = "com.sap.mts.contractimpl.ui.editor";
	public static final String CONTRACT_IMPLEMENTATION_PROJECT_EXPLORER_ID = "com.sap.mts.contractimpl.ui.objecttype";

	/**
	 * The contract implementation object type.
	 */
	public static final String MO_TYPE_CI = "SPRX/3U";

	/**
	 * The STCM object type.
	 */
	public static final String STCM_MOTYPE = "SPRX/3M";

	/**
	 * The Service Consumer object type.
	 */
	public static final String CONSUMER_MOTYPE = "CLAS/OC";
	public static final String CI_PREFIX = "CONI";

	public static final String NAMESPACE = "COM.SAP.MTS.CONTRACTIMPL";

	public static final String NODE_NAME = "contractimpl";
	public static final String NODE_NAME_WITH_SERVICE_GROUP = "contractimplWithServiceGroups";
	public static final String TYPE = "Contract";
	public static final String NODE_NAME_WITH_WS_EVENT = "contractimplwithwsevent";
}
