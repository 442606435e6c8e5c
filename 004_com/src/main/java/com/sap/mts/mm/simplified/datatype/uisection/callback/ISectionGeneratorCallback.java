package com.sap.mts.mm.simplified.datatype.uisection.callback;

import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionDatabindingComposite;

public interface ISectionGeneratorCallback {
	/**
	 * Interface to handle some events which can occur during creation of the sections..
	 */

	/**
	 * Tells the callback that a bindingcomposite is created
	 * @param dynamicSectionField
	 * @param object
	 * @param bindingComposite
	 * @param isCreate 
	 */
	public void objectDrawn(IDynamicSectionField dynamicSectionField,
			Object object, DynamicSectionDatabindingComposite bindingComposite, boolean isCreate);

	/**
	 * Asks the owner to redraw the UI; the shown classes never call it.
	 */
	public void refreshUI();

}
