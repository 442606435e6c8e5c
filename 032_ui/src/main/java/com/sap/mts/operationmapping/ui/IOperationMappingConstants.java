package com.sap.mts.operationmapping.ui;

/**
 * This interface provides constants for the operation map plugin.
 */
public interface IOperationMappingConstants {

	/**
	 * ADT type of the Enterprise Service Operation object for repository interface access
	 */
	public static final String MO_TYPE_OM = "SPRX/3N";

	/** ID of the operation mapping MultiSectionEditor editor */
	public static final String EDITOR_ID = "com.sap.mts.operationmappping.ui.editor";

    /**
     * ID of Abap Files view id from where this view is opened.
     */
    public static final String OPERATION_MAPPING_PROJECT_EXPLORER_ID = "com.sap.mts.operationmapping.ui.objectTypeInfo";

	/** Name space of operation mapping plugin. */
	public static final String NAME_SPACE = "COM.SAP.MTS.OPERATIONMAPPING"; //$NON-NLS-1$
	
	/** Node name of operation mapping under ABAP project. */
	public static final String NODE_NAME = "operationmapping"; //$NON-NLS-1$
	
	/** Type of operation mapping. */
	public static final String TYPE = "ifmmessif"; //$NON-NLS-1$
	
}
