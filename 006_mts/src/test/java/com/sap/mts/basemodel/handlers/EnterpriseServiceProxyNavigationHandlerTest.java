/*
 * Checks when EnterpriseServiceProxyNavigationHandler.canHandle accepts a service consumer
 * reference. A proxy IProject is tied to a fixed destination, and each test points
 * "backend.system.dir" at a fresh temporary folder. canHandle is false while the system's
 * discovery still has the service consumer collection, and false for a null project. Once that
 * collection is removed, it turns true.
 */
package com.sap.mts.basemodel.handlers;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscoveryTest;
import com.sap.mts.common.discovery.IEnterpriseServicesUriDiscovery;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IProject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Navigation to an enterprise service proxy is blocked where the project's system cannot create service consumers. */
class EnterpriseServiceProxyNavigationHandlerTest {

	/**
	 * The destination id that the adapted IAbapProject reports.
	 */
	private static final String DESTINATION = "F4C_NAVIGATION";

	@TempDir
	File systemFolder;

	/** The workspace project bound to the destination, as the workspace would hand it in. */
	private final IProject project = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IProject.class }, (proxy, method, args) -> {
				// The nested proxy answers getDestinationId with DESTINATION and returns null for
				// everything else.
				if (method.getName().equals("getAdapter") && args[0] == IAbapProject.class) {
					return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IAbapProject.class },
							(p, m, a) -> m.getName().equals("getDestinationId") ? DESTINATION : null);
				}
				return method.getName().equals("getName") ? "F4C" : null;
			});

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	@Test
	void navigationIsBlockedOnlyWhereServiceConsumersAreNotSupported() throws Exception {
		// A reference with a service consumer URI and type "SPRX/3C", the kind of object the
		// handler is asked about.
		IAdtObjectReference target = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		target.setUri("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING");
		target.setType("SPRX/3C");
		EnterpriseServiceProxyNavigationHandler handler = new EnterpriseServiceProxyNavigationHandler();

		// The collection is still present, so the handler declines; with no project it declines as
		// well.
		assertFalse(handler.canHandle(project, target));
		assertFalse(handler.canHandle(null, target));

		// Removes the service consumer collection from this system's discovery, after which
		// canHandle accepts the same target.
		EnterpriseServicesUriDiscoveryTest.removeCollection(systemFolder, DESTINATION,
				IEnterpriseServicesUriDiscovery.ES_SERVICE_CONSUMER_TERM);
		assertTrue(handler.canHandle(project, target));
	}
}
