package com.sap.mts.isd.ui;

public interface IsdConstants
{
	/**
	 * Both of these are given //$NON-NLS-1$ because they are identifiers and must not be
	 * translated.
	 */
	String PRODUCT_VERSION = "SPRX/30"; //$NON-NLS-1$

	int NUMERIC_CODE_67 = 67;

	int NUMERIC_CODE_93 = 93;

	int NUMERIC_CODE_172 = 172;

	int NUMERIC_CODE_105 = 105;
	
	int NUMERIC_CODE_53 = 53;
	
	int NUMERIC_CODE_70 = 70;
	
	int NUMERIC_CODE_12 = 12;
	
	int NUMERIC_CODE_90 = 90;
	
	int NUMERIC_CODE_26 = 26;

	/**
	 * String constant for the integration scenario element
	 */
	String INTEGRATION_SCENARIO_TYPE = "integrationscenariodefination"; //$NON-NLS-1$

	/**
	 * String constant for Product namespace
	 */
	String PRODUCT_NAMESPACE = "COM.SAP.MTS.ISD"; //$NON-NLS-1$

	
	
   /**
    * ID of the object type.
    */
   String OBJECT_TYPE_ID = "com.sap.mts.isd.ui.objecttype"; //$NON-NLS-1$
}
