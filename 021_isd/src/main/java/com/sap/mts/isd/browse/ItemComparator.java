/*
 * Orders items in the search dialog. Two ADT object references compare by name with case-sensitive
 * String.compareTo. Any other pair, including a mixed pair, compares the String.valueOf text of
 * each item, so null becomes "null".
 */
package com.sap.mts.isd.browse;

import com.sap.adt.tools.core.IAdtObjectReference;

import java.util.Comparator;

class ItemComparator implements Comparator {
	/**
	 * Access to enclosing instance.
	 */
	final SecoSearchDialog dialog;

	/**
	 * Creates new instance.  
	 *
	 * @param dialog enclosing instance
	 */
	ItemComparator( SecoSearchDialog dialog ) {
		this.dialog = dialog;
	}

	/**
	 * @see java.util.Comparator#compare(Object, Object)
	 */
	@Override
	public int compare( Object o1, Object o2 ) {
		if( o1 instanceof IAdtObjectReference
				&& o2 instanceof IAdtObjectReference ) {
			final IAdtObjectReference r1 = (IAdtObjectReference) o1;
			final IAdtObjectReference r2 = (IAdtObjectReference) o2;
			// Uppercase letters sort first here, for example "ZB" before "za".
			return r1.getName().compareTo( r2.getName() );
		} else {
			return String.valueOf( o1 ).compareTo( String.valueOf( o2 ) );
		}
	}
}
