// Stand-in for the IDE framework's link navigation handler (not served): what a click on a link cell
// of a viewer opens.
package com.sap.adt.util.ui.viewers;

public interface ILinkNavigationHandler {

	/** Whether the element's link cell is a link. */
	boolean canNavigate(Object target);

	/** Opens what the element's link points to. */
	void navigate(Object target);
}
