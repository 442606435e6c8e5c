// Stand-in for the IDE framework's "quick search not supported" failure (not served): the project is
// bound to no system that could be searched.
package com.sap.adt.ris.search;

public class RisQuickSearchNotSupportedException extends Exception {

	private static final long serialVersionUID = 1L;

	public RisQuickSearchNotSupportedException(String message) {
		super(message);
	}
}
