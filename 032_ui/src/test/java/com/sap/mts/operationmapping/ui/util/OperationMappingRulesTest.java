package com.sap.mts.operationmapping.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.basemodel.BasemodelPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

/** The rules the wizard's name fields and the proxy picker's operation list rest on. */
class OperationMappingRulesTest {

	@Test
	void keyNameAndNamespaceFollowTheirCharacterRules() {
		// The second argument is the message the validator reports when this field fails.
		OperationMappingValidator name = new OperationMappingValidator(
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, "ES name");
		OperationMappingValidator namespace = new OperationMappingValidator(
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE, "ES namespace");

		assertTrue(name.validate("FlightStatus_Mapping").isOK());
		assertTrue(namespace.validate("http://example.com/flight").isOK());
		// ':' and '.' are allowed in a namespace only
		assertEquals(IStatus.ERROR, name.validate("a:b").getSeverity());
		// A space is rejected in a name.
		assertEquals(IStatus.ERROR, name.validate("Flight Status").getSeverity());
		// a value may not end with '.', '/' or ':'
		assertEquals(IStatus.ERROR, namespace.validate("http://example.com/").getSeverity());
		// 119 characters pass, 120 fail
		assertTrue(name.validate("A".repeat(119)).isOK());
		assertEquals(IStatus.ERROR, name.validate("A".repeat(120)).getSeverity());
		// an empty mandatory field fails before the pattern checks
		assertFalse(name.validate("").isOK());
	}

	@Test
	void operationsAreOfferedByTheModeOfTheOtherSide() {
		// page.map holds each operation's mode. getOperationsList keeps only the operations whose
		// mode matches the given one.
		BrowseServiceConsumerPage page = new BrowseServiceConsumerPage("Target");
		String[] operations = { "GetFlightStatus", "NotifyFlightDelay", "TrackFlight" };
		page.map.put("GetFlightStatus", "Synchronous");
		page.map.put("NotifyFlightDelay", "Asynchronous");
		page.map.put("TrackFlight", "Synchronous");
		List<Object> list = new ArrayList<>(Arrays.asList(operations));

		// The result keeps input order: the two synchronous operations out of three.
		assertEquals(List.of("GetFlightStatus", "TrackFlight"), page.getOperationsList("Synchronous", operations, list));
		assertEquals(List.of("NotifyFlightDelay"), page.getOperationsList("Asynchronous", operations, list));
		// no mode fixed yet on the other side: every operation is offered
		assertEquals(Arrays.asList(operations), page.getOperationsList("", operations, list));
	}
}
