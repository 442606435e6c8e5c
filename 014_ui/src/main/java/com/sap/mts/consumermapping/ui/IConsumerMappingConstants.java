package com.sap.mts.consumermapping.ui;

/**
 * Constants for editor & respective NewWizard
 * 
 * Common string constants of com.sap.mts.consumermapping.ui
 */

public interface IConsumerMappingConstants {
	
	/**
	 * Object type key for consumer mappings; the dialog checks results against a different key,
	 * SPRX/3N, to choose the operation mapping icon.
	 */
	static final String MO_TYPE_CM = "SPRX/3M";
	
	/**
	 * The ID of the editor.
	 */
	public static final String EDITOR_ID  = "com.sap.mts.consumermapping.ui.editor";
	
	/**
	 * The ID of corresponding project explorer node.
	 */
	public static final String CONSUMER_MAPPING_PROJECT_EXPLORER_ID  = "com.sap.mts.consumermapping.ui.objectType" ;
	
	/**
	 * Constants for new wizard / Consumer mapping creation request.
	 */
	public static final String TYPE = "ifmmessif" ;
	/**
	 * Namespace and node name used when building the consumer mapping creation request, next to
	 * TYPE.
	 */
	public static final String NAMESPACE = "COM.SAP.MTS.CONSUMERMAPPING" ;
	public static final String NODE_NAME = "consumermapping" ;

}
