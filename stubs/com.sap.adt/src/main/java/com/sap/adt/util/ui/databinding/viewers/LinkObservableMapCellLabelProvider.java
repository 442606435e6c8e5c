// Stand-in for the IDE framework's link cell label provider (not served): the cell shows the element's
// value in the first observed map, as a link for the elements the user may work on.
package com.sap.adt.util.ui.databinding.viewers;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

@SuppressWarnings("rawtypes")
public class LinkObservableMapCellLabelProvider extends ObservableMapLabelProvider {

	public LinkObservableMapCellLabelProvider(IObservableMap[] attributeMaps) {
		super(attributeMaps);
	}

	/** Whether the element's cell is shown as a link. */
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	public Color getForeground(Object element) {
		return canEdit(element) ? Display.getCurrent().getSystemColor(SWT.COLOR_LINK_FOREGROUND) : null;
	}
}
