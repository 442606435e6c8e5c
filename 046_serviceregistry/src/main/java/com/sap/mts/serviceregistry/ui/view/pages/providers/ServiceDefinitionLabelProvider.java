package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.serviceregistry.ui.Messages;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;

/**
 * This class provides contents to the cells of the table with service definitions in the Service Registries view.
 */
public class ServiceDefinitionLabelProvider extends StyledCellLabelProvider {

	/**
	 * The cell is kept in a field because getColumn reads it. update must set it before getColumn
	 * runs, and a direct call to getColumn uses the last cell stored.
	 */
	@Override
	public void update(ViewerCell cell) {
		this.cell = cell;
		final int columnIndex = this.cell.getColumnIndex();

		// call the real method
		cell = getColumn(columnIndex);

		// Draws the cell from the text and style ranges set by getColumn.
		super.update(cell);
	}

	/**
	 * Gets the cell contents for the appropriate cell.
	 * 
	 * @param columnIndex
	 *            Index of the column of the cell
	 * @return The appropriate cell
	 */
	public ViewerCell getColumn(final int columnIndex) {
		// Every row element must be an IServiceDefinition. Any other type fails this cast.
		final IServiceDefinition element = (IServiceDefinition) cell.getElement();

		switch (columnIndex) {
		// Service Definition Column
		case 0:
			cell.setText(element.getExtName());
			break;
		// Proxy Column
		case 1:
			// The proxy column shows the same blue, underlined, link-like text in every row.
			final StyledString.Styler style = new StyledString.Styler() {
				@Override
				public void applyStyles(final TextStyle textStyle) {
					textStyle.foreground = Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
					textStyle.underline = true;
				}
			};
			final StyledString styledString = new StyledString(Messages.serviceregistry_ServiceDefinitionLabelProvider_generateProxy_xlnk,
			  style);
			// Text and style ranges come from the same StyledString, so the ranges index into
			// exactly this text.
			cell.setText(styledString.toString());
			cell.setStyleRanges(styledString.getStyleRanges());
			break;
		// Description Column
		case 2:
			cell.setText(element.getDescription());
			break;
		case 3:
			// Column 3 holds the publishing system. Higher column indexes leave the cell text
			// unchanged.
			cell.setText(element.getPubSystem());
			break;
		}

		return cell;
	}

	// Private member
	private ViewerCell cell;
}
