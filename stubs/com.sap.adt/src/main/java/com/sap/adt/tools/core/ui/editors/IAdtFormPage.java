// Stand-in for the IDE framework's form page interface (not served): a page of a form editor showing
// a form input (the edited object).
package com.sap.adt.tools.core.ui.editors;

public interface IAdtFormPage {

	Object getFormInput();

	/** Shows the object: the page's form parts are given it as their form input. */
	void setFormInput(Object input);
}
