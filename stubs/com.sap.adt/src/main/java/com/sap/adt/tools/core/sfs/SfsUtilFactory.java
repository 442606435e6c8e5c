// Stand-in for the IDE framework's semantic file system utility factory (not served).
package com.sap.adt.tools.core.sfs;

import com.sap.adt.tools.core.internal.sfs.SfsUtil;

public final class SfsUtilFactory {

	private SfsUtilFactory() {
	}

	public static ISfsUtil createSfsUtil() {
		return new SfsUtil();
	}
}
