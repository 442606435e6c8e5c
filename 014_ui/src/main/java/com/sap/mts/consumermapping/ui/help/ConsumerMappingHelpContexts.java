/*
 * Help context ids for the consumer mapping UI.
 */
package com.sap.mts.consumermapping.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

public enum ConsumerMappingHelpContexts implements IAdtHelpContext {
		 
		/**
		 * Consumer Mapping Wizard: Interface Selection
		 */
		 consumer_mapping_wzd_pg1("Consumer_Mapping_Wzd_pg1"), //$NON-NLS-1$
	
		con_mapping_ed("con_mapping_ed");
		
	    // End of ids.

		private final String contextId;
	 
		private ConsumerMappingHelpContexts(final String contextId) {
			// Turns the short id into a full help context id within the user guide plug-in, so
			// callers only ever see the full id.
			this.contextId = AdtHelp.toHelpContextId("com.sap.mts.processintegration.guide.doc.user", contextId); //$NON-NLS-1$
		}
	 
		@Override
		public String getHelpContextId() {
			return this.contextId;
		}

	}
