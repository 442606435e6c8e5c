/*
 * Tests ResourceSearch's static searches against the backend system in a fresh backend.system.dir
 * folder per test. executeSearch turns a search URI into object references, and executeProxySearch
 * returns the raw response as the requested class. getDefaultDiagramListForMetaObject finds
 * diagrams by object name, type code and diagram type. For a URI no service answers, both search
 * methods return null, while a search that matches nothing returns an empty list.
 */
package com.sap.mts.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.tools.core.IAdtObjectReference;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Repository and diagram searches at the backend system stand-in. */
class ResourceSearchTest {

	private static final String DESTINATION = "F3C_SEARCH";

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
	 * Reduces references to their names so whole result lists can be compared in one assertion.
	 */
	private static List<String> names(List<IAdtObjectReference> references) {
		return references.stream().map(IAdtObjectReference::getName).collect(Collectors.toList());
	}

	@Test
	void searchReturnsTheStoredObjectsThatMatch() {
		// The trailing * in ZFLIGHT_B* matches ZFLIGHT_BOOKING and nothing else.
		List<IAdtObjectReference> found = ResourceSearch.executeSearch(DESTINATION,
				URI.create("/sap/bc/esproxy/search?name=ZFLIGHT_B*&category=ifmmessif"));
		assertEquals(List.of("ZFLIGHT_BOOKING"), names(found));
		assertEquals("SPRX/3C", found.get(0).getType());
		assertEquals("ZFLIGHT", found.get(0).getPackageName());
		// The reference URI ends in CLASZFLIGHT_BOOKING under the serviceconsumers collection, not
		// in the bare name.
		assertEquals(URI.create("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING"), found.get(0).getUri());

		// A search that matches nothing gives an empty list, not null.
		assertEquals(List.of(), ResourceSearch.executeSearch(DESTINATION,
				URI.create("/sap/bc/esproxy/search?name=ZNOTHING&category=ifmmessif")));

		// Only the response status is checked here, not its body.
		IResponse response = ResourceSearch.executeProxySearch(DESTINATION,
				URI.create("/sap/bc/esproxy/search?name=ZRFC*&category=rfcConsumer"), IResponse.class);
		assertEquals(200, response.getStatus());
	}

	@Test
	void aFailedSearchGivesNoResult() {
		// Null marks a failed request, so callers must tell it apart from an empty result.
		assertNull(ResourceSearch.executeSearch(DESTINATION, URI.create("/sap/bc/mts/nosuchservice")));
		assertNull(ResourceSearch.executeProxySearch(DESTINATION, URI.create("/sap/bc/mts/nosuchservice"), IResponse.class));
	}

	@Test
	void defaultDiagramsOfAnObjectAreFoundByTypeCode() {
		// The four-argument form takes name, type code, diagram type and destination; this diagram
		// type finds ZFLIGHTBOOKING_BO.
		assertEquals(List.of("ZFLIGHTBOOKING_BO"), names(ResourceSearch.getDefaultDiagramListForMetaObject("FLIGHTBOOKING", "MO02",
				ResourceSearch.CONST_BUSINESS_OBJECT_DIAGRAM_TYPE, DESTINATION)));
		assertEquals(List.of(), names(ResourceSearch.getDefaultDiagramListForMetaObject("FLIGHTBOOKING", "MO02",
				ResourceSearch.CONST_INTEGRATION_SCEANARIO_DIAGRAM_TYPE, DESTINATION)));
		// The five-argument form adds STANDARD before the type code, and with it the PCI diagram
		// type finds ZFLIGHTBOOKING_PCI.
		assertEquals(List.of("ZFLIGHTBOOKING_PCI"), names(ResourceSearch.getDefaultDiagramListForMetaObject("FLIGHTBOOKING", "STANDARD",
				"MO02", ResourceSearch.CONST_PROCESS_COMPONENE_INTERACTION_DIAGRAM_TYPE, DESTINATION)));
		// The same diagram type through the four-argument form finds nothing.
		assertEquals(List.of(), names(ResourceSearch.getDefaultDiagramListForMetaObject("FLIGHTBOOKING",
				"MO02", ResourceSearch.CONST_PROCESS_COMPONENE_INTERACTION_DIAGRAM_TYPE, DESTINATION)));
	}
}
