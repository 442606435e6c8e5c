/*
 * Runs the browse dialog's semantic contract search through ResourceSearch.executeSearch against a
 * system folder named by the backend.system.dir property. Each test points that property at a
 * fresh temporary directory and clears it afterwards.
 */
package com.sap.mts.isd.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.mts.core.util.ResourceSearch;

import java.io.File;
import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The semantic contract search of the browse dialog (proxysearch, prx_type=scon) against the system stand-in. */
class SemanticContractSearchTest {

	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		// The property is global to the JVM, so it is set before every test and removed in
		// clearSystem.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		// Clearing the property keeps later tests from reading a temporary folder that JUnit has
		// already deleted.
		System.clearProperty("backend.system.dir");
	}

	@Test
	void foundContractsNameTheirActors() throws Exception {
		// The query name is lowercase and partial, yet the expected hit is ZFLIGHT_BOOKING_SC. The
		// test therefore expects matching that ignores case and works by prefix.
		List<IAdtObjectReference> found = ResourceSearch.executeSearch("P021_ISD",
				new URI("/sap/bc/esproxy/proxysearch?name=zflight_b&prx_type=scon"));
		assertEquals(1, found.size());
		assertEquals("ZFLIGHT_BOOKING_SC", found.get(0).getName());
		assertEquals("/sap/bc/esproxy/semanticcontracts/sconZFLIGHT_BOOKING_SC", found.get(0).getUri().toString());
		// SecoBrowseFeature takes the two actor names from the description
		assertEquals("Traveller#Airline", found.get(0).getDescription());
		// A name that matches no contract gives an empty list, not null or an exception.
		assertTrue(ResourceSearch.executeSearch("P021_ISD", new URI("/sap/bc/esproxy/proxysearch?name=ZHOTEL&prx_type=scon"))
				.isEmpty());
	}
}
