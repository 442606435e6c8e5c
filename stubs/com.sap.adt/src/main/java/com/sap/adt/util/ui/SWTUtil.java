// Stand-in for the IDE framework's SWT helpers (not served).
package com.sap.adt.util.ui;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeColumn;

public final class SWTUtil {

	/** Marks the text of a mandatory field's label. */
	private static final String MANDATORY_MARK = "*"; //$NON-NLS-1$

	/** Space on either side of a column header text. */
	private static final int COLUMN_HEADER_MARGIN = 12;

	private SWTUtil() {
	}

	/**
	 * Gives a text control (Text or StyledText) a context menu with Cut, Copy, Paste and Select All;
	 * other controls are left as they are.
	 */
	public static void addTextEditMenu(final Control control) {
		if (!(control instanceof Text) && !(control instanceof StyledText)) {
			return;
		}
		final Menu menu = new Menu(control);
		final MenuItem cut = item(menu, "Cu&t", () -> textOperation(control, 0)); //$NON-NLS-1$
		final MenuItem copy = item(menu, "&Copy", () -> textOperation(control, 1)); //$NON-NLS-1$
		final MenuItem paste = item(menu, "&Paste", () -> textOperation(control, 2)); //$NON-NLS-1$
		new MenuItem(menu, SWT.SEPARATOR);
		item(menu, "Select &All", () -> textOperation(control, 3)); //$NON-NLS-1$
		menu.addListener(SWT.Show, event -> {
			boolean editable = control instanceof Text ? ((Text) control).getEditable() : ((StyledText) control).getEditable();
			boolean selected = control instanceof Text ? ((Text) control).getSelectionCount() > 0
					: ((StyledText) control).getSelectionCount() > 0;
			cut.setEnabled(editable && selected);
			copy.setEnabled(selected);
			paste.setEnabled(editable);
		});
		control.setMenu(menu);
	}

	private static MenuItem item(Menu menu, String text, Runnable action) {
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText(text);
		item.addListener(SWT.Selection, event -> action.run());
		return item;
	}

	private static void textOperation(Control control, int operation) {
		if (control instanceof Text) {
			Text text = (Text) control;
			switch (operation) {
			case 0 -> text.cut();
			case 1 -> text.copy();
			case 2 -> text.paste();
			default -> text.selectAll();
			}
		} else {
			StyledText text = (StyledText) control;
			switch (operation) {
			case 0 -> text.cut();
			case 1 -> text.copy();
			case 2 -> text.paste();
			default -> text.selectAll();
			}
		}
	}

	/**
	 * Marks (or unmarks) the label of a mandatory field: its text ends with an asterisk.
	 */
	public static void setMandatory(Label label, boolean mandatory) {
		String text = label.getText();
		boolean marked = text.endsWith(MANDATORY_MARK);
		if (mandatory && !marked) {
			label.setText(text + MANDATORY_MARK);
		} else if (!mandatory && marked) {
			label.setText(text.substring(0, text.length() - MANDATORY_MARK.length()));
		}
	}

	/**
	 * Enables or disables the control and, for a composite, all controls inside it.
	 */
	public static void setEnabled(Control control, boolean enabled) {
		if (control == null || control.isDisposed()) {
			return;
		}
		control.setEnabled(enabled);
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				setEnabled(child, enabled);
			}
		}
	}

	/**
	 * Makes the button at least as wide as a dialog button (grid layout data).
	 */
	public static void setButtonWidthHint(Button button) {
		GC gc = new GC(button);
		int minimum;
		try {
			gc.setFont(button.getFont());
			minimum = Dialog.convertHorizontalDLUsToPixels(gc.getFontMetrics(), IDialogConstants.BUTTON_WIDTH);
		} finally {
			gc.dispose();
		}
		GridData data = button.getLayoutData() instanceof GridData ? (GridData) button.getLayoutData() : new GridData();
		data.widthHint = Math.max(minimum, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		button.setLayoutData(data);
	}

	/**
	 * Widens the column so that its header text and image fit.
	 */
	public static void resizeColumn(TreeViewerColumn viewerColumn) {
		TreeColumn column = viewerColumn.getColumn();
		GC gc = new GC(column.getParent());
		int width;
		try {
			gc.setFont(column.getParent().getFont());
			width = gc.stringExtent(column.getText()).x + 2 * COLUMN_HEADER_MARGIN;
		} finally {
			gc.dispose();
		}
		if (column.getImage() != null) {
			width += column.getImage().getBounds().width;
		}
		if (column.getWidth() < width) {
			column.setWidth(width);
		}
	}
}
