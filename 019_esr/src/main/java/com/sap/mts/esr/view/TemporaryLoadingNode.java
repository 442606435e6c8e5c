/*
 * Placeholder child shown while a background load runs, whose text is the translated loading
 * message.
 */
package com.sap.mts.esr.view;

import com.sap.mts.esr.ui.Messages;

public class TemporaryLoadingNode {
    public static final String BUSY_MESSAGE = Messages.esr_TemporaryLoadingNode_LoadingMessage_xmsg;

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return BUSY_MESSAGE;
	}
}
