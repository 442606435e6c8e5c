/*
 * Checks RFCConsumerValidator on the ES name and namespace fields, and its static helpers for ABAP
 * names. Each validator is bound to a model feature and to a field label that its messages use. A
 * valid value returns the shared Status.OK_STATUS instance, which the tests check by identity.
 */
package com.sap.mts.rfcconsumer.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.mts.basemodel.BasemodelPackage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

/** The checks of the enterprise service name and namespace of the new RFC consumer wizard and the editor. */
class RFCConsumerValidatorTest {

	/**
	 * This validator is bound to the key name feature and reports under the label "ES Name".
	 */
	private final RFCConsumerValidator name = new RFCConsumerValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME,
			"ES Name");

	private final RFCConsumerValidator namespace = new RFCConsumerValidator(
			BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE, "ES Namespace");

	@Test
	void wellFormedValuesPass() {
		assertSame(Status.OK_STATUS, name.validate("FlightList_1/A"));
		assertSame(Status.OK_STATUS, namespace.validate("urn:flight.rfc/list"));
	}

	@Test
	void emptyValueIsRejectedBeforeTheOtherChecks() {
		// A value of spaces only counts as empty, and the error message names the field.
		IStatus status = name.validate("  ");
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertTrue(status.getMessage().contains("ES Name"), status.getMessage());
	}

	@Test
	void charactersAllowedInTheNamespaceAreSpecialInTheName() {
		// A colon is allowed in a namespace but rejected in a name. This error is a
		// UIValidationStatus that carries the feature, and its message starts with the label.
		IStatus status = name.validate("urn:flight");
		assertEquals(IStatus.ERROR, status.getSeverity());
		// only this error names the field it belongs to
		assertSame(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, ((UIValidationStatus) status).getFeature());
		assertTrue(status.getMessage().startsWith("ES Name"), status.getMessage());
		// A space is rejected in a namespace.
		assertEquals(IStatus.ERROR, namespace.validate("urn flight").getSeverity());
	}

	@Test
	void aNamespaceMustNotEndWithASeparator() {
		// A namespace ending in a colon, a dot or a slash is rejected with a plain status rather
		// than a UIValidationStatus.
		for (String value : new String[] { "urn:flight:", "urn:flight.", "urn:flight/" }) {
			IStatus status = namespace.validate(value);
			assertEquals(IStatus.ERROR, status.getSeverity(), value);
			assertFalse(status instanceof UIValidationStatus, value);
		}
	}

	@Test
	void lengthLimits() {
		// A name of 119 characters passes and one of 120 fails, so at most 119 are allowed.
		assertSame(Status.OK_STATUS, name.validate("A".repeat(119)));
		assertEquals(IStatus.ERROR, name.validate("A".repeat(120)).getSeverity());
		// operation, request and response names in the editor: at most 30 characters
		assertFalse(RFCConsumerValidator.isAbapNameLengthLimitExceeds("A".repeat(30)));
		assertTrue(RFCConsumerValidator.isAbapNameLengthLimitExceeds("A".repeat(31)));
		// A hyphen counts as a special symbol and an underscore does not.
		assertTrue(RFCConsumerValidator.isSpecialSymbolExists("GET-FLIGHTS"));
		assertFalse(RFCConsumerValidator.isSpecialSymbolExists("GET_FLIGHTS"));
	}
}
