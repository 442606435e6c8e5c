// Stand-in for the IDE framework's SWT helper factory (not served).
package com.sap.adt.util.ui.swt;

import com.sap.adt.util.ui.SWTUtil;

public final class AdtSWTUtilFactory {

	private static final ISWTUtil SWT_UTIL = SWTUtil::addTextEditMenu;

	private AdtSWTUtilFactory() {
	}

	public static ISWTUtil getOrCreateSWTUtil() {
		return SWT_UTIL;
	}
}
