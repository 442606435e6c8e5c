/*
 * Details page for a single element node in the data type tree. It draws the element's sections
 * with the rules named by getRulesFilePath, and marks them read-only unless both the page flag and
 * the root data type's enablement check allow editing. doCreateContents clears the composite and
 * redraws, so calling it again replaces the earlier widgets.
 */
package com.sap.mts.simplified.datatype.ui.editor.pages;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

/**
 * It creates element details page composite. Element node is that node on which datatype gets created.
 * 
 * @see DTCommonDetailsPage
 */
public class DTElementDetailsPage extends DTCommonDetailsPage {
	private IDataTypeElement dataTypeElement;
	private ISectionGeneratorCallback callback;
	private boolean isDataTypeEditable;
	/**
	 * Key of the rule set that getRulesFilePath returns for element nodes.
	 */
	private String ELEMENT_NODE = "ELEMENT"; //$NON-NLS-1$

	public DTElementDetailsPage(ISectionGeneratorCallback callback, IDataTypeElement dataTypeElement,
			IDataType rootDataType, boolean isDataTypeEditable) {
		this.dataTypeElement = dataTypeElement;
		this.callback = callback;
		this.isDataTypeEditable = isDataTypeEditable;
		// The check is built on the root data type, so enablement is judged in the context of the
		// whole tree.
		this.enablementCheck = new EnablementCheck(rootDataType);
	}

	@Override
	protected void doCreateContents() {
		// Clearing first means redrawing replaces the previous widgets instead of adding to them.
		clearComposite(dataTypeDetailsComposite);
		// The read-only argument is the inverse of isDatatypeElementEditable.
		drawSectionsAndApplyRules(dataTypeDetailsComposite, dataTypeElement.getSectionList(), callback,
				!isDatatypeElementEditable(), enablementCheck, false);
	}

	public boolean isDatatypeElementEditable() {
		// Editable only when the page was created as editable and the enablement check allows this
		// element; either being false makes it read-only.
		if (isDataTypeEditable && enablementCheck.isEnabled(dataTypeElement)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * returns rule file for data building
	 * 
	 * @return {@link String}
	 */
	@Override
	protected String getRulesFilePath() {
		return ELEMENT_NODE;
	}
}
