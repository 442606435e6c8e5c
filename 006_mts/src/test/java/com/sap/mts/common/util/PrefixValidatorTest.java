/*
 * Tests PrefixValidator, built for the key-name feature of the proxy main object, against prefixes
 * it must accept and prefixes it must reject. Each rejected prefix has to produce an ERROR status
 * whose message equals one specific message text; for the begin-character check that text is
 * formatted with the offending character. For the special-character and length failures, the
 * status must also be a UIValidationStatus that carries the feature it was built with.
 */
package com.sap.mts.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.common.wsdlpage.Messages;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.junit.jupiter.api.Test;

/** The rules a prefix entered by the user is checked against, each with its own message. */
class PrefixValidatorTest {

	private static final EStructuralFeature FEATURE = BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME;

	private final PrefixValidator validator = new PrefixValidator(FEATURE);

	/**
	 * The prefix is passed as the assertion message, so a failing case names its input.
	 */
	private void assertError(String prefix, String message) {
		IStatus status = validator.validate(prefix);
		assertEquals(IStatus.ERROR, status.getSeverity(), prefix);
		assertEquals(message, status.getMessage(), prefix);
	}

	@Test
	void lettersDigitsSlashesAndALaterUnderscoreAreValid() {
		// Accepted cases include "ZAB_", which has its underscore at the fourth character, and
		// "Z2345678901234567_9", which is 19 characters long.
		for (String prefix : new String[] { "Z", "/ABC/", "ZAB_", "Z2345678901234567_9" }) {
			assertTrue(validator.validate(prefix).isOK(), prefix);
		}
	}

	@Test
	void eachBrokenRuleGivesItsMessage() {
		assertError("Z-AB", Messages.commonmodel_PrefixValidator_specialCharacterCheck_xmsg);
		assertError("Z AB", Messages.commonmodel_PrefixValidator_specialCharacterCheck_xmsg);
		assertError("_ZAB", MessageFormat.format(Messages.commonmodel_PrefixValidator_beginCharacterCheck_xmsg, "_"));
		// An underscore at the second or third character fails the position check, while "ZAB_"
		// above, with the underscore at the fourth character, passes.
		assertError("Z_AB", Messages.commonmodel_PrefixValidator_prefixPositionCheck_xmsg);
		assertError("ZA_B", Messages.commonmodel_PrefixValidator_prefixPositionCheck_xmsg);
		// This prefix is 20 characters long and fails the length check; the 19-character prefix in
		// the first test passes.
		assertError("Z2345678901234567890", Messages.commonmodel_PrefixValidator_lengthCheck_xmsg);
		// the field of the feature shows these two
		assertSame(FEATURE, ((UIValidationStatus) validator.validate("Z-AB")).getFeature());
		assertSame(FEATURE, ((UIValidationStatus) validator.validate("Z2345678901234567890")).getFeature());
	}
}
