package com.sap.mts.isd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.mm.isd.IDocumentRoot;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.util.IsdResourceFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import backend.system.BackendSystem;

/**
 * The create job against the system stand-in (seeded with the scenario ZFLIGHT_TRAVEL in package
 * ZFLIGHT): the wizard's name check, then the document it posts, stored under the collection and read
 * back as a scenario with its ES name and namespace and no roles (an empty diagram), whose name is then
 * taken. Needs a display (DISPLAY).
 */
class ISDCreationWizardTest {

	private static final String DESTINATION = "SYS_100_developer_en";

	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		// Points the backend system at this test's fresh temp folder, so each test starts from the
		// seeded state.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		// Cleared so that later tests do not read a folder that has been deleted.
		System.clearProperty("backend.system.dir");
	}

	/** A workspace project bound to the destination of its name. */
	private static IProject project(String name) {
		// The ABAP project answers only getDestinationId; every other call gives null.
		IAbapProject abapProject = (IAbapProject) Proxy.newProxyInstance(ISDCreationWizardTest.class.getClassLoader(),
				new Class<?>[] { IAbapProject.class }, (p, m, a) -> m.getName().equals("getDestinationId") ? name : null);
		return (IProject) Proxy.newProxyInstance(ISDCreationWizardTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getName" -> name;
				// getAdapter gives the ABAP project only when asked for IAbapProject.
				case "getAdapter" -> args[0] == IAbapProject.class ? abapProject : null;
				// equals and hashCode need real answers: a proxy returning null for a primitive
				// result throws, and the project may sit in hash-based collections.
				case "equals" -> proxy == args[0];
				case "hashCode" -> name.hashCode();
				default -> null;
				});
	}

	/** A scenario as the wizard fills it (init, then its fields). */
	private static IIntegrationScenarioDefinition scenario(String name) {
		IIntegrationScenarioDefinition scenario = IIsdFactory.eINSTANCE.createIntegrationScenarioDefinition();
		// The scenario gets a document root as its container, the same shape as the IDocumentRoot
		// read back below.
		IIsdFactory.eINSTANCE.createDocumentRoot().setIntegrationScenarioDefinition(scenario);
		scenario.setName(name);
		scenario.setType("SPRX/30");
		scenario.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		scenario.getPackageRef().setName("ZFLIGHT");
		scenario.setEnterpriseServiceName("FlightHotel");
		scenario.setNamespace("urn:zflight:hotel");
		return scenario;
	}

	@Test
	void newScenarioIsCheckedStoredAndReadBackWithoutRoles() throws Exception {
		Display.getDefault(); // a wizard takes its images from the display
		ISDCreationWizard wizard = new ISDCreationWizard();
		IProject project = project(DESTINATION);
		IIntegrationScenarioDefinition scenario = scenario("ZFLIGHT_HOTEL");
		assertTrue(wizard.validateName(scenario, project).isOK());
		// ZFLIGHT_TRAVEL is seeded in the system, so its name is already taken.
		IStatus taken = wizard.validateName(scenario("ZFLIGHT_TRAVEL"), project);
		assertEquals(IStatus.ERROR, taken.getSeverity());

		BackendSystem system = BackendSystem.forDestination(DESTINATION, systemFolder);
		// The path name is the scenario name with "SCEN" in front: ZFLIGHT_HOTEL becomes
		// SCENZFLIGHT_HOTEL.
		BackendSystem.Response created = system.handle("POST", "/sap/bc/esproxy/integrationscenariodefinitions?name=SCENZFLIGHT_HOTEL",
				Map.of("Content-Type", "application/xml"), wizard.getInputStreamForIsd(scenario).readAllBytes());
		// On any status other than 201, the response body shows up as the failure message.
		assertEquals(201, created.status, new String(created.body));
		Resource resource = new IsdResourceFactory().createResource(URI.createURI("stored"));
		resource.load(new ByteArrayInputStream(
				system.handle("GET", "/sap/bc/esproxy/integrationscenariodefinitions/SCENZFLIGHT_HOTEL", Map.of(), null).body), null);
		IIntegrationScenarioDefinition stored = ((IDocumentRoot) resource.getContents().get(0)).getIntegrationScenarioDefinition();
		assertEquals("ZFLIGHT_HOTEL", stored.getName());
		assertEquals("FlightHotel", stored.getEnterpriseServiceName());
		assertEquals("urn:zflight:hotel", stored.getNamespace());
		// An empty diagram: no roles and no required contracts.
		assertTrue(stored.getRole().isEmpty() && stored.getRequiredContract().isEmpty());
		// The same name that passed at the start is taken once it has been posted.
		assertTrue(wizard.validateName(scenario, project).getMessage().contains("already exists"));
	}
}
