/*
 * Builds the full help context ID for each editor help topic by passing its short ID to
 * AdtHelp.toHelpContextId under the user guide doc prefix.
 */
package com.sap.mts.rfcconsumer.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

public enum RfcConsumerHelpContexts implements IAdtHelpContext{
	
		RFC_Consumer_wzd("RFC_Consumer_wzd"),
		RFC_Consumer_src("RFC_Consumer_src"),
		RFC_Function_Module("RFC_Function_Module"),
		RFC_Local_File("RFC_Local_File"),
		RFC_Consumer_ed("RFC_Consumer_ed");
		
		
private final String contextId;

RfcConsumerHelpContexts(final String helpContextId) {
    	
        // Computed once per constant when the enum is initialized, so getHelpContextId only
        // returns the stored value.
        this.contextId = AdtHelp.toHelpContextId("com.sap.mts.processintegration.guide.doc.user", helpContextId); //$NON-NLS-1$
        
    }

	@Override
	public String getHelpContextId()
		{
		return contextId;
		}

}
