/*
 * Defines the help contexts of the data type UI, each turning a short context name into a full
 * help context id qualified by the user guide's plugin id.
 */
package com.sap.mts.simplified.datatype.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

/**
 * Datatype help contexts
 */
public enum DatatypeHelpContexts implements IAdtHelpContext {

	create_datatype("New_Datatype_Wizard_Help_Context"), //$NON-NLS-1$
	datatype_editor("Working_Datatype_Help_Context"),//$NON-NLS-1$ 	
	open_qual_runtimelist_dialog("Working_Datatype_Help_Context");//$NON-NLS-1$

	public static final String HELP_CONTEXT_PLUGIN_ID = "com.sap.mts.processintegration.guide.doc.user"; //$NON-NLS-1$

	DatatypeHelpContexts(String contextId) {
		// The id is qualified once here, so getHelpContextId only returns it; datatype_editor and
		// open_qual_runtimelist_dialog resolve to the same context.
		this.contextId = AdtHelp.toHelpContextId(HELP_CONTEXT_PLUGIN_ID, contextId);
	}

	public String getHelpContextId() {
		return contextId;
	}

	private final String contextId;

}
