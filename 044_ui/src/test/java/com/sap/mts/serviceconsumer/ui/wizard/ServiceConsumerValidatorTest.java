package com.sap.mts.serviceconsumer.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

/** The rules the create wizard's pages check: the prefix's characters and the local WSDL file's name. */
class ServiceConsumerValidatorTest {

	@Test
	void prefixAllowsLettersDigitsUnderscoreAndSlashOnly() {
		ServiceConsumerValidator prefix = new ServiceConsumerValidator(
				IServiceConsumerPackage.Literals.SERVICE_CONSUMER__PREFIX, "Enter a prefix");
		// Letters, digits, underscore and slash pass.
		assertEquals(IStatus.OK, prefix.validate("Z_MY/PFX").getSeverity());
		assertEquals(IStatus.ERROR, prefix.validate("Z-PFX").getSeverity());
		// the prefix is optional: an empty one passes although the mandatory check fails
		assertEquals(IStatus.OK, prefix.validate("").getSeverity());
	}

	@Test
	void localFileMustBeNamedWithTheWsdlExtension() {
		ServiceConsumerValidator file = new ServiceConsumerValidator(
				IServiceConsumerPackage.Literals.SERVICE_CONSUMER_CONTENT_SOURCE__NAME, "Enter a file");
		assertEquals(IStatus.OK, file.validate("/tmp/flight.wsdl").getSeverity());
		// The extension check is case-sensitive: ".WSDL" is rejected.
		assertEquals(IStatus.ERROR, file.validate("/tmp/flight.WSDL").getSeverity());
		assertEquals(IStatus.ERROR, file.validate("/tmp/flight.xml").getSeverity());
		// an empty name keeps the mandatory-field error
		assertEquals(IStatus.ERROR, file.validate("").getSeverity());
	}
}
