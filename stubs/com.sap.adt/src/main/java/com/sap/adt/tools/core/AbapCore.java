// Stand-in for the IDE framework's core plug-in (not served): the entry to the object reference
// content handlers and the project service.
package com.sap.adt.tools.core;

import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.internal.ObjectReferenceContentHandlerFactory;
import com.sap.adt.tools.core.project.IAbapProjectService;

public final class AbapCore {

	private static final AbapCore INSTANCE = new AbapCore();

	private final ObjectReferenceContentHandlerFactory objectReferenceContentHandlerFactory = new ObjectReferenceContentHandlerFactory();

	private AbapCore() {
	}

	public static AbapCore getInstance() {
		return INSTANCE;
	}

	/**
	 * The path prefix of the framework's resources in a backend system: /sap/bc/adt/.
	 */
	public static String getAdtUriRootPathPrefix() {
		return "/sap/bc/adt/"; //$NON-NLS-1$
	}

	public ObjectReferenceContentHandlerFactory getObjectReferenceContentHandlerFactory() {
		return objectReferenceContentHandlerFactory;
	}

	public IAbapProjectService getAbapProjectService() {
		return AbapProjectService.getInstance();
	}
}
