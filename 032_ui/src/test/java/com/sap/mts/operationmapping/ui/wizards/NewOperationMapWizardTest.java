/*
 * Tests NewOperationMapWizard.validateName against a file-backed test system whose directory is
 * passed through the backend.system.dir property. The property is set before each test and cleared
 * after it, so each run uses its own temporary folder. Projects are faked with dynamic proxies
 * that answer getName, getAdapter, equals and hashCode and return null for every other call.
 */
package com.sap.mts.operationmapping.ui.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingFactory;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The create job's name check: NewOperationMapWizard.validateName asks the system (seeded from
 * stubs/system/data) whether the name of a new operation mapping may be used.
 * Needs a display (DISPLAY).
 */
class NewOperationMapWizardTest {

	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		// Set before the wizard is built, so the system it reaches lives in this test's temporary
		// folder.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		// Cleared so that later tests do not reach this test's deleted folder.
		System.clearProperty("backend.system.dir");
	}

	/** A workspace project bound to the destination of its name. */
	private static IProject project(String name) {
		// The ABAP view answers only getDestinationId, returning the project name as the
		// destination id; any other method returns null.
		IAbapProject abapProject = (IAbapProject) Proxy.newProxyInstance(NewOperationMapWizardTest.class.getClassLoader(),
				new Class<?>[] { IAbapProject.class }, (p, m, a) -> m.getName().equals("getDestinationId") ? name : null);
		return (IProject) Proxy.newProxyInstance(NewOperationMapWizardTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getName" -> name;
				// getAdapter returns the ABAP view only when asked for IAbapProject. equals is
				// identity and hashCode follows the name, so the proxy behaves consistently as a
				// hash key.
				case "getAdapter" -> args[0] == IAbapProject.class ? abapProject : null;
				case "equals" -> proxy == args[0];
				case "hashCode" -> name.hashCode();
				default -> null;
				});
	}

	private static IOperationMapping mapping(String name, String packageName, String prefix) {
		IOperationMapping mapping = IOperationmappingFactory.eINSTANCE.createOperationMapping();
		mapping.setName(name);
		// Every mapping gets the same type, so only the name, package and prefix vary between the
		// cases.
		mapping.setType("SPRX/3N");
		mapping.setPrefix(prefix);
		mapping.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		mapping.getPackageRef().setName(packageName);
		return mapping;
	}

	@Test
	void nameOfANewOperationMappingIsCheckedByTheSystem() {
		Display.getDefault(); // a wizard takes its images from the display (needs DISPLAY)
		NewOperationMapWizard wizard = new NewOperationMapWizard();
		IProject project = project("SYS_100_developer_en");

		// A free name in an existing package passes.
		assertTrue(wizard.validateName(mapping("IM_FLIGHT_TRACKING", "ZFLIGHT", "Z"), project).isOK());
		// the seeded operation mapping ZOM_FLIGHT_STATUS exists already
		IStatus taken = wizard.validateName(mapping("ZOM_FLIGHT_STATUS", "ZFLIGHT", null), project);
		assertEquals(IStatus.ERROR, taken.getSeverity());
		assertTrue(taken.getMessage().contains("already exists"), taken.getMessage());
		// A package the system does not know fails, and the message names that package.
		IStatus noPackage = wizard.validateName(mapping("IM_FLIGHT_TRACKING", "ZNOPACKAGE", null), project);
		assertEquals(IStatus.ERROR, noPackage.getSeverity());
		assertTrue(noPackage.getMessage().contains("ZNOPACKAGE"), noPackage.getMessage());
	}
}
