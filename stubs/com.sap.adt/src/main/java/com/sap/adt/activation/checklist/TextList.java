// Stand-in for the IDE framework's text lines of an activation message (not served).
package com.sap.adt.activation.checklist;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class TextList {

	private final EList<String> txt = new BasicEList<>();

	public EList<String> getTxt() {
		return txt;
	}
}
