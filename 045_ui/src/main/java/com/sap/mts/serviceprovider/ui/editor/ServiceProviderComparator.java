package com.sap.mts.serviceprovider.ui.editor;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * ServiceProviderComparator returns 0 for every pair of elements
 * to avoid sorting
 * 
 *
 */
public class ServiceProviderComparator extends ViewerComparator {

	/**
	 * Returning 0 for every pair treats all elements as equal, so the stable sort keeps the
	 * model order instead of sorting.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		return 0;
	}

}
