// Stand-in for the IDE framework's navigation service factory (not served).
package com.sap.adt.tools.core.ui.navigation;

import com.sap.adt.tools.core.ui.internal.navigation.AdtNavigationService;

public final class AdtNavigationServiceFactory {

	private AdtNavigationServiceFactory() {
	}

	public static IAdtNavigationService createNavigationService() {
		return new AdtNavigationService();
	}
}
