// Stand-in for the IDE framework's activation callback of editors (not served): an editor that is told
// when the object it shows was activated.
package com.sap.adt.tools.core.ui;

public interface INonBlockingActivationSupport {

	void onActivateSuccess();
}
