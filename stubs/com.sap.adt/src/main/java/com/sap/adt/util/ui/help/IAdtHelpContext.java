// Stand-in for the IDE framework's help context (not served): a context-help ID of the user guide.
package com.sap.adt.util.ui.help;

public interface IAdtHelpContext {

	String getHelpContextId();
}
