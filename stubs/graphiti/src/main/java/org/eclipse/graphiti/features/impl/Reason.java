// Stand-in for Graphiti (not served): the answer of an update check.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IReason;

public class Reason implements IReason {

	private Reason() {
	}

	public static IReason createFalseReason() {
		return new Reason();
	}
}
