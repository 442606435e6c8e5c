/*
 * Filter for the search dialog that accepts every item and marks each item as consistent. Because
 * it never reports itself as a sub-filter of the previous filter, the dialog cannot narrow cached
 * results and has to refill them on every pattern change. All narrowing is therefore left to the
 * server-side search.
 */
package com.sap.mts.isd.browse;

import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter;

class MatchAllItemsFilter extends ItemsFilter {
	/**
	 * Access to enclosing instance.
	 */
	final SecoSearchDialog dialog;

	/**
	 * Creates new instance.  
	 *
	 * @param dialog enclosing instance
	 */
	MatchAllItemsFilter( SecoSearchDialog dialog ) {
		// ItemsFilter is an inner class of the dialog, so the superclass constructor needs an
		// explicit outer instance; this binds it to the given dialog.
		dialog.super();
		this.dialog = dialog;
	}

	/**
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter#matchItem(java.lang.Object)
	 */
	public boolean matchItem( Object item ) {
		return true;
	}

	/**
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter#isConsistentItem(java.lang.Object)
	 */
	public boolean isConsistentItem( Object item ) {
		return true;
	}

	/**
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter#isSubFilter(org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter)
	 */
	public boolean isSubFilter( ItemsFilter filter ) {
		return false;
	}
}
