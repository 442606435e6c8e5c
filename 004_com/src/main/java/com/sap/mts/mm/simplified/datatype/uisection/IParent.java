package com.sap.mts.mm.simplified.datatype.uisection;

import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionField;

public interface IParent {

	/**
	 * 
	 * @generated not
	 */
	void showField(DynamicSectionField childField);

	/**
	 * 
	 * @generated not
	 */
	void hideField(DynamicSectionField childField);

}
