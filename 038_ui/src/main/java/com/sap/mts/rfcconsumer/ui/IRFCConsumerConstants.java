package com.sap.mts.rfcconsumer.ui;

/**
 * interface for the globally used constant strings
 */
public interface IRFCConsumerConstants {

	public static final String	NAME_SPACE									= "COM.SAP.MTS.RFCCONSUMER";	//$NON-NLS-1$

	public static final String	NODE_NAME									= "rfcconsumer";				//$NON-NLS-1$

	public static final String	TYPE										= "CRF";						//$NON-NLS-1$

	/**
	 * Editor id; it has to equal the id under which the editor is registered, or opening the
	 * editor by this id fails.
	 */
	public static final String	COM_SAP_MTS_RFCCONSUMER_UI_EDITOR_RFC_CONSUMER_EDITOR	= "com.sap.mts.rfcconsumer.ui.rfcconsumereditor";	//$NON-NLS-1$

	public static final String	PROJECT_EXPLORER_ID							= "com.sap.mts.rfcconsumer.ui.objectTypeInfo";	//$NON-NLS-1$

}
