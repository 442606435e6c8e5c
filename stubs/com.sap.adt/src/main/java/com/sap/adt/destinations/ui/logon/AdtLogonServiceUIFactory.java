// Stand-in for the IDE framework's logon UI service factory (not served).
package com.sap.adt.destinations.ui.logon;

import com.sap.adt.destinations.ui.internal.logon.LogonServiceUI;

public final class AdtLogonServiceUIFactory {

	private AdtLogonServiceUIFactory() {
	}

	public static IAdtLogonServiceUI createLogonServiceUI() {
		return new LogonServiceUI();
	}
}
