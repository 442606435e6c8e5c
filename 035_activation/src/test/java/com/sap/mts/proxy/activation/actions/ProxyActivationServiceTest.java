/*
 * Runs ProxyActivationService against destination P035_ACTIVATION, with backend.system.dir
 * pointing at a per-test temporary folder, and checks the activation results against the inactive
 * object list. The package-visible helpers service and refs, and the URI constants, are shared
 * with ActivationRunnableTest. The tests expect ZFLIGHT_BOOKING and ZFLIGHT_CANCEL to start out
 * inactive. Activation takes an object off the inactive list. CANCEL needs forcing because it
 * references a missing object. A destination whose discovery document offers no service is refused
 * as soon as the service is built.
 */
package com.sap.mts.proxy.activation.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.activation.AdtActivationPlugin;
import com.sap.adt.activation.checklist.Message;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Activation and the inactive object list at the backend system stand-in. */
class ProxyActivationServiceTest {

	/**
	 * The destination whose objects these tests and ActivationRunnableTest activate.
	 */
	static final String DESTINATION = "P035_ACTIVATION";

	/**
	 * The inactive list reports these two scenario definitions under the names ZFLIGHT_BOOKING and
	 * ZFLIGHT_CANCEL.
	 */
	static final String BOOKING = "/sap/bc/esproxy/integrationscenariodefinitions/SCENZFLIGHT_BOOKING";

	static final String CANCEL = "/sap/bc/esproxy/integrationscenariodefinitions/SCENZFLIGHT_CANCEL";

	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	/**
	 * The compatibility analyzer is taken for the same destination. Building a service for a
	 * destination without activation throws OutDatedClientException here.
	 */
	static ProxyActivationService service(String destination) {
		return new ProxyActivationService(destination, AdtRestResourceFactory.createRestResourceFactory(),
				AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destination), AdtActivationPlugin.getDefault());
	}

	/**
	 * Each URI string becomes one reference, and the list keeps the order of the arguments.
	 */
	static List<IAdtObjectReference> refs(String... uris) {
		return Arrays.stream(uris).map(u -> (IAdtObjectReference) new AdtObjectReference(URI.create(u)))
				.collect(Collectors.toList());
	}

	private static List<String> inactiveNames(ProxyActivationService service) {
		// Keeps only the names of the inactive objects, so the tests can compare them with plain
		// strings.
		return service.getInactiveObjects(null).stream().map(IAdtObjectReference::getName).collect(Collectors.toList());
	}

	@Test
	void activatingAnObjectTakesItOffTheInactiveList() throws Exception {
		ProxyActivationService service = service(DESTINATION);
		// The check uses containsAll, so the list may also hold other inactive objects.
		assertTrue(inactiveNames(service).containsAll(List.of("ZFLIGHT_BOOKING", "ZFLIGHT_CANCEL")));

		// An empty message list means the activation succeeded.
		MessageList messages = service.activate(refs(BOOKING));

		assertTrue(messages.getMsg().isEmpty());
		assertFalse(inactiveNames(service).contains("ZFLIGHT_BOOKING"));
		assertTrue(inactiveNames(service).contains("ZFLIGHT_CANCEL"));
	}

	@Test
	void aMissingReferenceBlocksActivationUntilForced() throws Exception {
		ProxyActivationService service = service(DESTINATION);

		// Without force, the missing reference gives exactly one error. That error is
		// force-supported, its first text names sconZFLIGHT_CANCEL_SC, and the object stays
		// inactive.
		MessageList messages = service.activate(refs(CANCEL), false);
		assertEquals(1, messages.getMsg().size());
		Message message = messages.getMsg().get(0);
		assertEquals("E", message.getType());
		assertTrue(message.isForceSupported());
		assertTrue(message.getShortText().getTxt().get(0).contains("sconZFLIGHT_CANCEL_SC"));
		assertTrue(inactiveNames(service).contains("ZFLIGHT_CANCEL"));

		// The same call with force set returns no messages and takes the object off the list.
		assertTrue(service.activate(refs(CANCEL), true).getMsg().isEmpty());
		assertFalse(inactiveNames(service).contains("ZFLIGHT_CANCEL"));
	}

	@Test
	void aMissingObjectIsAnErrorThatCannotBeForced() throws Exception {
		// Even with force, the unknown contract ZNOTHING gives one error that cannot be forced.
		// BOOKING in the same call is still activated, which a new service on the same destination
		// confirms.
		MessageList messages = service(DESTINATION).activate(refs(BOOKING, "/sap/bc/esproxy/contracts/ZNOTHING"), true);
		assertEquals(1, messages.getMsg().size());
		assertEquals("E", messages.getMsg().get(0).getType());
		assertFalse(messages.getMsg().get(0).isForceSupported());
		// the other object of the list is activated
		assertFalse(inactiveNames(service(DESTINATION)).contains("ZFLIGHT_BOOKING"));
	}

	@Test
	void aSystemWithoutActivationIsRefused() throws Exception {
		String destination = "P035_NO_ACTIVATION";
		// Creates the folder of a second destination holding its own discovery document at
		// sap/bc/adt. That document is an app:service element with no content.
		File folder = new File(systemFolder, destination + "/sap/bc/adt");
		folder.mkdirs();
		Files.writeString(new File(folder, "discovery.xml").toPath(), "<app:service xmlns:app=\"http://www.w3.org/2007/app\"/>");
		// The refusal happens while the service is constructed, before any activation is
		// attempted.
		assertThrows(OutDatedClientException.class, () -> service(destination));
	}
}
