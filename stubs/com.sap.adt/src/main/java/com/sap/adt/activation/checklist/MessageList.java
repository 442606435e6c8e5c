// Stand-in for the IDE framework's activation messages (not served): the messages the system answers
// to an activation or check.
package com.sap.adt.activation.checklist;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class MessageList {

	private final EList<Message> msg = new BasicEList<>();

	public EList<Message> getMsg() {
		return msg;
	}
}
