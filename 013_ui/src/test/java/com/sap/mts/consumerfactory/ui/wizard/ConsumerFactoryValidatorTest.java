/*
 * Tests ConsumerFactoryValidator, built for one model feature and a field label. Key names accept
 * letters, digits, underscore and slash. Namespaces also accept colon and dot but must not end in
 * dot, slash or colon. Empty, blank and overlong values are errors, and the messages shown carry
 * the label.
 */
package com.sap.mts.consumerfactory.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

/** The wizard's checks of the enterprise services name and namespace. */
class ConsumerFactoryValidatorTest {

	/**
	 * The third constructor argument is null for every validator in this test.
	 */
	private final ConsumerFactoryValidator name = new ConsumerFactoryValidator(
			BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, "ES Name", null);
	private final ConsumerFactoryValidator namespace = new ConsumerFactoryValidator(
			BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE, "ES Namespace", null);

	@Test
	void keyNamesAllowLettersDigitsUnderscoreAndSlashOnly() {
		// Underscore, slash and a digit are accepted in a key name.
		assertTrue(name.validate("Flight_Booking/2").isOK());
		IStatus space = name.validate("Flight Booking");
		assertEquals(IStatus.ERROR, space.getSeverity());
		// the special-character error names the feature, so the page can mark the bound field
		assertTrue(space instanceof UIValidationStatus, space.getClass().getName());
		assertTrue(space.getMessage().contains("ES Name"), space.getMessage());
		// Colon and dot are accepted in namespaces but make a key name an error.
		assertEquals(IStatus.ERROR, name.validate("urn:flight.booking").getSeverity());
		// a feature other than the two keys is checked like a key name
		ConsumerFactoryValidator other = new ConsumerFactoryValidator(
				IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__PREFIX, "Other", null);
		// The prefix feature gets the key-name rules, so its dot is an error.
		assertEquals(IStatus.ERROR, other.validate("a.b").getSeverity());
	}

	@Test
	void namespacesAlsoAllowColonAndDotButMustNotEndWithThem() {
		// Colons, slashes and dots inside a namespace are accepted; only the space makes the next
		// value fail.
		assertTrue(namespace.validate("http://example.com/flight").isOK());
		assertEquals(IStatus.ERROR, namespace.validate("http://example.com/flight booking").getSeverity());
		for (String value : new String[] { "urn:flight.", "urn:flight/", "urn:flight:" }) {
			IStatus status = namespace.validate(value);
			assertEquals(IStatus.ERROR, status.getSeverity(), value);
			// The ending-character error is a plain status, not a UIValidationStatus, but its
			// message still names the label.
			assertTrue(!(status instanceof UIValidationStatus) && status.getMessage().contains("ES Namespace"), value);
		}
	}

	@Test
	void emptyAndOverlongValuesAreRejected() {
		assertEquals(IStatus.ERROR, name.validate("").getSeverity());
		assertEquals(IStatus.ERROR, namespace.validate("   ").getSeverity());
		// Worked bound: 119 characters pass and 120 fail, so a name must stay below 120
		// characters.
		assertTrue(name.validate("A".repeat(119)).isOK());
		IStatus tooLong = name.validate("A".repeat(120));
		assertEquals(IStatus.ERROR, tooLong.getSeverity());
		assertTrue(tooLong.getMessage().contains("ES Name"), tooLong.getMessage());
	}
}
