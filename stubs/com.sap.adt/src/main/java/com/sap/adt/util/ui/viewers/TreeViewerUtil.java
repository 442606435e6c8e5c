// Stand-in for the IDE framework's tree viewer helpers (not served).
package com.sap.adt.util.ui.viewers;

import java.util.List;

public final class TreeViewerUtil {

	private TreeViewerUtil() {
	}

	/**
	 * The element to select once the selected one is removed from the list: the next one, else the
	 * one before it; null when the list holds no other element (or not the selected one).
	 */
	public static Object getSelectionSuccessor(Object selected, List<?> elements) {
		int index = elements.indexOf(selected);
		if (index < 0) {
			return null;
		}
		if (index + 1 < elements.size()) {
			return elements.get(index + 1);
		}
		return index > 0 ? elements.get(index - 1) : null;
	}
}
