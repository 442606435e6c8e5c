package com.sap.mts.rfcconsumer.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job "add an RFC operation from a function module": the function module field keeps the cursor while
 * the wizard asks the page, at each keystroke, whether Next is enabled. Job "add an RFC operation from
 * a local WSDL file": the file is read with its line breaks.
 */
class RFCOperationPageTest {

	@Test
	void theFunctionModuleFieldKeepsTheCursorWhileTyping() {
		Shell shell = new Shell(Display.getDefault());
		try {
			RFCOperationPage page = new RFCOperationPage(null);
			page.createControl(shell);
			// The shell must be open for the display to report a focus control at all.
			shell.open();
			// the fields in the page's order: destination, function module
			StyledText functionModule = (StyledText) Arrays.stream(((Composite) page.getControl()).getChildren())
					.filter(StyledText.class::isInstance).toArray()[1];
			functionModule.setFocus();
			functionModule.setText("B");
			// Called as the wizard does after a keystroke; the focus must still be on the field
			// afterwards.
			page.canFlipToNextPage();
			assertSame(functionModule, shell.getDisplay().getFocusControl());
		} finally {
			// Disposed in finally so a failed assertion leaves no shell open for the next test.
			shell.dispose();
		}
	}

	@Test
	void aLocalWsdlFileIsReadWithItsLineBreaks(@TempDir File folder) throws IOException {
		File wsdl = new File(folder, "operation.wsdl");
		// The content ends with a line break, and the result must match it exactly, so no break
		// may be dropped or added.
		Files.writeString(wsdl.toPath(), "<portType\nname=\"Booking\"/>\n");
		Display.getDefault(); // a wizard's image registry needs the display
		assertEquals("<portType\nname=\"Booking\"/>\n", new NewRFCOperationWizard().validateWSDLContent(wsdl.getPath()));
	}
}
