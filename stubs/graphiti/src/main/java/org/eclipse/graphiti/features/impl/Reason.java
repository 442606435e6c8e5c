// Stand-in for Graphiti (not served): the answer of an update check.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IReason;

public class Reason implements IReason {

	private final boolean result;
	private final String text;

	public Reason(boolean result, String text) {
		this.result = result;
		this.text = text;
	}

	public static IReason createTrueReason(String text) {
		return new Reason(true, text);
	}

	public static IReason createFalseReason() {
		return new Reason(false, "");
	}

	public boolean toBoolean() {
		return result;
	}

	public String getText() {
		return text;
	}
}
