/*
 * Tests MtsCore.INSTANCE: validateName checks an object's name against the objects held for the
 * project's destination, and the path builder returns fixed segment arrays. Before each test the
 * system property backend.system.dir is set to a new JUnit temporary folder, and it is cleared
 * afterwards. The project is a dynamic proxy whose IAbapProject adapter reports the destination.
 * Objects are built through the ADT core EMF factory with a name, a type and a package reference.
 */
package com.sap.mts.core.tools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtPackageReference;
import com.sap.adt.tools.core.project.IAbapProject;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Name validation at the backend system stand-in, and the paths MtsCore builds. */
class MtsCoreTest {

	/**
	 * Destination ID returned by the nested adapter's getDestinationId.
	 */
	private static final String DESTINATION = "F3C_MTSCORE";

	/**
	 * JUnit injects a new temporary directory for each test method and deletes it once that test
	 * ends.
	 */
	@TempDir
	File systemFolder;

	/** The workspace project bound to the destination, as the workspace would hand it in. */
	private final IProject project = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IProject.class }, (proxy, method, args) -> {
				// The method name is checked first, so args is indexed only for getAdapter; for
				// no-argument calls such as getName, args is null. An adapter request for any
				// class other than IAbapProject falls through to the last line.
				if (method.getName().equals("getAdapter") && args[0] == IAbapProject.class) {
					// The nested proxy answers getDestinationId with DESTINATION and returns null
					// from every other IAbapProject method.
					return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IAbapProject.class },
							(p, m, a) -> m.getName().equals("getDestinationId") ? DESTINATION : null);
				}
				// Every IProject method other than getName returns null; a proxied method with a
				// primitive return type would therefore throw NullPointerException if the code
				// under test called it.
				return method.getName().equals("getName") ? "F3C" : null;
			});

	@BeforeEach
	void freshSystem() {
		// a new folder per test: the system is seeded anew from its packaged documents
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		// Cleared so the path of a deleted temporary folder does not stay in the JVM-wide
		// properties for later tests.
		System.clearProperty("backend.system.dir");
	}

	/**
	 * Creates the object through the generic EMF create on the ADT_MAIN_OBJECT class literal, then
	 * attaches a package reference that holds only the package name.
	 */
	private static IAdtMainObject object(String name, String type, String packageName) {
		IAdtMainObject object = (IAdtMainObject) IAdtCoreFactory.eINSTANCE.create(IAdtCorePackage.Literals.ADT_MAIN_OBJECT);
		object.setName(name);
		object.setType(type);
		IAdtPackageReference packageRef = IAdtCoreFactory.eINSTANCE.createAdtPackageReference();
		packageRef.setName(packageName);
		object.setPackageRef(packageRef);
		return object;
	}

	@Test
	void aFreeNameIsValid() {
		IStatus status = MtsCore.INSTANCE.validateName(object("ZFLIGHT_CANCEL", "SPRX/3C", "ZFLIGHT"), project);
		// The status message is the assertion message, so a failure shows why the name was
		// refused.
		assertTrue(status.isOK(), status.getMessage());
	}

	@Test
	void aNameTakenByAStoredObjectOfTheTypeIsAnError() {
		// ZFLIGHT_BOOKING of type SPRX/3C in package ZFLIGHT is the object ResourceSearchTest
		// finds in a fresh system, so the name counts as taken.
		IStatus status = MtsCore.INSTANCE.validateName(object("ZFLIGHT_BOOKING", "SPRX/3C", "ZFLIGHT"), project);
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertTrue(status.getMessage().contains("already exists"), status.getMessage());

		// the same name is free for another type
		assertTrue(MtsCore.INSTANCE.validateName(object("ZFLIGHT_BOOKING", "SPRX/3P", "ZFLIGHT"), project).isOK());
	}

	@Test
	void anEmptyNameIsAnError() {
		IStatus status = MtsCore.INSTANCE.validateName(object("", "SPRX/3C", "ZFLIGHT"), project);
		assertEquals(IStatus.ERROR, status.getSeverity());
		// The empty-name error has its own message, distinct from the "already exists" text.
		assertTrue(status.getMessage().contains("Enter a name"), status.getMessage());
	}

	@Test
	void pathsStartAtTheBackendAndPlatformRoots() {
		// The given segments are appended after sap, bc, mts: ("diagram", "x") gives
		// sap/bc/mts/diagram/x.
		assertArrayEquals(new String[] { "sap", "bc", "mts", "diagram", "x" },
				MtsCore.INSTANCE.getPathBuilder().getAdtPathSegments("diagram", "x"));
		// Platform segments take no arguments and come out as .adt, mts.
		assertArrayEquals(new String[] { ".adt", "mts" }, MtsCore.INSTANCE.getPathBuilder().getPlatformPathSegments());
	}
}
