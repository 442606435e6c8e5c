// Stand-in for the IDE framework's link support for viewers (not served): the cells of one column are
// links; a click on a cell whose element the handler can navigate to opens it.
package com.sap.adt.util.ui.viewers;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

public final class LinkListenerSupport {

	private LinkListenerSupport() {
	}

	/** Links in the first column; style: the modifier keys (SWT.MOD1, ...) a click must hold, SWT.NONE for none. */
	public static void create(ColumnViewer viewer, ILinkNavigationHandler handler, int style) {
		create(viewer, handler, style, 0);
	}

	/** Links in the given column; style as above. */
	public static void create(final ColumnViewer viewer, final ILinkNavigationHandler handler, final int style,
			final int column) {
		final Control control = viewer.getControl();
		control.addListener(SWT.MouseMove, event -> control.setCursor(
				target(viewer, handler, column, event) != null ? control.getDisplay().getSystemCursor(SWT.CURSOR_HAND) : null));
		control.addListener(SWT.MouseUp, event -> {
			if (event.button == 1 && (event.stateMask & style) == style) {
				Object target = target(viewer, handler, column, event);
				if (target != null) {
					handler.navigate(target);
				}
			}
		});
	}

	private static Object target(ColumnViewer viewer, ILinkNavigationHandler handler, int column, Event event) {
		ViewerCell cell = viewer.getCell(new Point(event.x, event.y));
		if (cell == null || cell.getColumnIndex() != column) {
			return null;
		}
		return handler.canNavigate(cell.getElement()) ? cell.getElement() : null;
	}
}
