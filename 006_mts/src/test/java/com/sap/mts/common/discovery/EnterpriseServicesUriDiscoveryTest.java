/*
 * Tests the enterprise services URI discovery against a backend system whose stored files live in
 * a per-test temporary folder named by the system property "backend.system.dir". Each test sets
 * the property before it runs and clears it afterwards, so every test reads its own empty folder.
 * The second test first queries discovery, then edits the stored discovery.xml to drop one
 * collection, and expects that term to become unsupported with a null URI while a neighbouring
 * term stays supported. removeCollection is public and static so other tests can edit a system's
 * discovery document the same way.
 */
package com.sap.mts.common.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** What the backend system stand-in's discovery document says it supports. */
public class EnterpriseServicesUriDiscoveryTest {

	/**
	 * The destination id is the first folder level under the system folder, as the path built in
	 * removeCollection shows.
	 */
	static final String DESTINATION = "F4C_DISCOVERY";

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

	/** Removes the collection of a term from the system's stored discovery document. */
	public static void removeCollection(File systemFolder, String destination, String term) throws Exception {
		// The stored discovery document sits under the destination folder at the same path the
		// service is requested by, with ".xml" added.
		Path discovery = new File(systemFolder, destination + "/sap/bc/adt/discovery.xml").toPath();
		String xml = Files.readString(discovery);
		// In DOTALL mode the pattern matches an app:collection start tag, then a tempered run that
		// cannot cross a closing collection tag, then the term attribute, then lazily up to the
		// closing tag, so only the collection containing the term is cut out. The term is placed
		// into the pattern unquoted, so it is read as a regular expression.
		String changed = xml.replaceAll("(?s)<app:collection [^>]*>(?:(?!</app:collection>).)*term=\"" + term
				+ "\".*?</app:collection>", "");
		// Fails when nothing was replaced, so a wrong term cannot leave the document silently
		// unchanged.
		assertFalse(xml.equals(changed), "no collection of " + term);
		Files.writeString(discovery, changed);
	}

	@Test
	void aPublishedCollectionIsSupportedAndGivesItsUri() {
		EnterpriseServicesUriDiscovery discovery = new EnterpriseServicesUriDiscovery(DESTINATION);
		NullProgressMonitor monitor = new NullProgressMonitor();
		assertTrue(discovery.isESServiceConsumerSupportsCreation(monitor));
		assertEquals(URI.create("/sap/bc/esproxy/serviceconsumers"), discovery.getESServiceConsumerUri(monitor));
		assertTrue(discovery.isESRepositorySearchSvcSupportsUsage(monitor));
		assertEquals(URI.create("/sap/bc/esproxy/esrscv"), discovery.getESRepositorySearchSvcUri(monitor));
	}

	@Test
	void aCollectionTheSystemDoesNotPublishIsUnsupported() throws Exception {
		EnterpriseServicesUriDiscovery discovery = new EnterpriseServicesUriDiscovery(DESTINATION);
		NullProgressMonitor monitor = new NullProgressMonitor();
		assertTrue(discovery.isESContractSupportsCreation(monitor)); // seeds the system

		// The same discovery instance is asked again after the edit, so the test expects its
		// answers to follow the changed file.
		removeCollection(systemFolder, DESTINATION, IEnterpriseServicesUriDiscovery.ES_CONTRACT_TERM);
		assertFalse(discovery.isESContractSupportsCreation(monitor));
		assertNull(discovery.getESContractUri(monitor));
		// the neighbouring term of the same prefix is untouched
		assertTrue(discovery.isESContractImplementationSupportsCreation(monitor));
	}
}
