package com.sap.mts.serviceprovider.ui.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.projectexplorer.ui.internal.node.AbapRepositoryObjectGenericNode;
import com.sap.adt.tools.core.project.IAbapProject;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IProject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The configuration page job's gate: the property tester that shows "Service Provider Configuration"
 * and "Run As > Web Service Test" on a Project Explorer node asks the discovery of the node's system.
 */
class DispalySoaManagerTest {

	/**
	 * JUnit creates a new folder for each test, so every test starts from an empty system
	 * directory.
	 */
	@TempDir
	File systemFolder;

	@AfterEach
	void clearSystem() {
		// System properties are shared by the whole JVM, so the folder path is cleared to keep it
		// from reaching later tests.
		System.clearProperty("backend.system.dir");
	}

	/** A workspace project bound to the destination of its name. */
	private static IProject project(String name) {
		// The ABAP view answers only getDestinationId, and it answers with the project name, so
		// the project name and the destination are the same string.
		IAbapProject abapProject = (IAbapProject) Proxy.newProxyInstance(DispalySoaManagerTest.class.getClassLoader(),
				new Class<?>[] { IAbapProject.class }, (p, m, a) -> m.getName().equals("getDestinationId") ? name : null);
		return (IProject) Proxy.newProxyInstance(DispalySoaManagerTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getName" -> name;
				case "getAdapter" -> args[0] == IAbapProject.class ? abapProject : null;
				// Identity equality and a name-based hash stay consistent, so the proxy can serve
				// as a map or set key.
				case "equals" -> proxy == args[0];
				case "hashCode" -> name.hashCode();
				// Any other method answers null, so calling one with a primitive return type makes
				// the proxy throw NullPointerException.
				default -> null;
				});
	}

	@Test
	void aProviderNodeOfASystemWithTheServiceProviderCollectionPasses() {
		// The property is set inside the test, before the node is built.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		AbapRepositoryObjectGenericNode node = new AbapRepositoryObjectGenericNode(null, project("SYS_100_developer_en"));
		assertTrue(new DispalySoaManager().test(node, "displaySoaManager", new Object[0], null));
	}
}
