/*
 * Helpers for laying out form controls in a GridLayout: grid data for one control, a label paired
 * with a text, and the look of a read-only text.
 */
package com.sap.mts.isd.ui.util;

import com.sap.adt.util.ui.SWTUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class UiLayoutUtil {

	/**
	 * With fill true, the control fills horizontally over horizontalSpan columns and widthHint is
	 * ignored. With fill false, it gets default grid data with the width hint, and the span stays
	 * 1.
	 */
	public static GridData applyGridData(Control control, boolean fill, int horizontalSpan, int widthHint) {
		GridData layoutData;
		if (fill) {
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			layoutData.horizontalSpan = horizontalSpan;
		} else {
			layoutData = new GridData();
			layoutData.widthHint = widthHint;
		}
		control.setLayoutData(layoutData);
		return layoutData;
	}
	/**
	 * Creates a labeled text control.
	 * 
	 * @param toolkit
	 *            Form toolkit.
	 * @param parent
	 *            Parent composite.
	 * @param label
	 *            Text label.
	 * @param isReadOnly
	 *            Whether the text should be read-only.
	 * @return Text control.
	 */
	public static Text createLabeledText(FormToolkit toolkit, Composite parent, String label, boolean isReadOnly) {
		Label labelLabel = toolkit.createLabel(parent, label, SWT.NONE);
		// swtDefaults keeps the label at its natural size, while the text below grabs the extra
		// horizontal space.
		GridDataFactory.swtDefaults().applyTo(labelLabel);
		Text text = null;
		if (isReadOnly) {
			text = new Text(parent, SWT.READ_ONLY);
			SWTUtil.addTextEditMenu(text);
			applyReadOnlyStyle(text);
		} else {
			// The editable text starts with a single space as its initial content.
			text = toolkit.createText(parent, " ", SWT.NONE); //$NON-NLS-1$
		}

		GridDataFactory.fillDefaults().grab(true, false).applyTo(text);
		return text;
	}

	public static void applyReadOnlyStyle(Text text) {
		Color backgroundColor = Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
    	Color textColor = Display.getCurrent().getSystemColor(SWT.COLOR_BLACK);
    	
    	// Kept enabled but not editable, so the text can still take focus and be selected and
    	// copied, though not changed. The white and black colors make it look like a normal field.
    	text.setEnabled(true);
		text.setEditable(false);
		
		text.setBackground(backgroundColor);
		text.setForeground(textColor);
	}
}
