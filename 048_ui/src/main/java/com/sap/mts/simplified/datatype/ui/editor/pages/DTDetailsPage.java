package com.sap.mts.simplified.datatype.ui.editor.pages;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

/**
 * 
 * This is the details page for Data Type.
 */
public class DTDetailsPage extends DTCommonDetailsPage {

	private IDataType datatype;

	private ISectionGeneratorCallback callback;

	private boolean isDataTypeEditable;

	private String ROOT_NODE = "ROOT"; //$NON-NLS-1$

	/**
	 * Constructor for DTDetailsPage.
	 * 
	 * @param callback
	 *            This parameter contains the Section Generator Callback for the
	 *            details page.
	 * @param datatype
	 *            This parameter contains the data type.
	 * @param isDataTypeEditable
	 *            This parameter will set the editable flag for main data type.
	 */
	public DTDetailsPage(final ISectionGeneratorCallback callback, final IDataType datatype,
			final boolean isDataTypeEditable) {
		super();
		this.callback = callback;
		this.datatype = datatype;
		this.isDataTypeEditable = isDataTypeEditable;
		// Built from the data type given here, before any UI exists.
		enablementCheck = new EnablementCheck(datatype);
	}

	@Override
	protected void doCreateContents() {
		// Draw the sections and apply rules after data type details page is
		// created with rules.
		drawSectionsAndApplyRules(dataTypeDetailsComposite, datatype.getSectionList(), callback, !isDataTypeEditable(),
				enablementCheck, true);
	}

	public boolean isDataTypeEditable() {
		// Editable only if the provider flag is set and the enablement check passes for this data
		// type.
		if (isDataTypeEditable && enablementCheck.isEnabled(datatype)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the rules file path of the root node, i.e. ROOT.
	 */
	@Override
	protected String getRulesFilePath() {
		// Combined with the base path to form the root rules path.
		return ROOT_NODE;
	}

}
