/*
 * Lists the help contexts of the operation mapping screens. Each constant turns its short id into
 * a full context id under one plugin part when it is created.
 */
package com.sap.mts.operationmapping.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

public enum OperationMappingHelpContexts implements IAdtHelpContext {
	//Operation Mapping
	operations_mapping_wzd_pg1("Operations_Mapping_Wzd_pg1"), //$NON-NLS-1$
	op_mapping_ed("op_mapping_ed"), //$NON-NLS-1$
	op_mapping_src("op_mapping_src"), //$NON-NLS-1$
	op_mapping_trgt("op_mapping_trgt"), //$NON-NLS-1$
	;
	
	private final String m_contextId;
	
	private OperationMappingHelpContexts(String contextId) {
		m_contextId = AdtHelp.toHelpContextId(PLUGIN_ID_CONTEXT_PART, contextId);
	}

	@Override
	public String getHelpContextId() {
		return m_contextId;
	}
	
	/**
	 * Because this is a compile-time constant, the enum constructor may read it even though it is
	 * declared later.
	 */
	private static final String PLUGIN_ID_CONTEXT_PART = "com.sap.mts.processintegration.guide.doc.user"; //$NON-NLS-1$
}
