/*
 * Maps each help topic of the consumer factory UI to a full help context id, built once in the
 * constructor by qualifying the short id with a fixed documentation plug-in id.
 */
package com.sap.mts.consumerfactory.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

public enum ConsumerFactoryHelpContexts implements IAdtHelpContext {

	consumer_factories_wzd_pg1("Consumer_factories_Wzd_pg1"), //$NON-NLS-1$

	con_factory_ed("con_factory_ed");

	private final String contextId;

	private ConsumerFactoryHelpContexts(final String contextId) {
		this.contextId = AdtHelp.toHelpContextId("com.sap.mts.processintegration.guide.doc.user", contextId); //$NON-NLS-1$
	}

	@Override
    public String getHelpContextId() {
		return contextId;
	}
}
