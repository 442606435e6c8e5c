// Stand-in for the IDE framework's project service factory (not served).
package com.sap.adt.tools.core.project;

import com.sap.adt.tools.core.internal.AbapProjectService;

public final class AdtProjectServiceFactory {

	private AdtProjectServiceFactory() {
	}

	public static IAbapProjectService createProjectService() {
		return AbapProjectService.getInstance();
	}
}
