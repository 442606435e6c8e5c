package com.sap.mts.rfcconsumer.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

/**
 * Job "add an RFC operation from a function module": the function module field keeps the cursor while
 * the wizard asks the page, at each keystroke, whether Next is enabled.
 */
class RFCOperationPageTest {

	@Test
	void theFunctionModuleFieldKeepsTheCursorWhileTyping() {
		Shell shell = new Shell(Display.getDefault());
		try {
			RFCOperationPage page = new RFCOperationPage(null);
			page.createControl(shell);
			shell.open();
			// the fields in the page's order: destination, function module
			StyledText functionModule = (StyledText) Arrays.stream(((Composite) page.getControl()).getChildren())
					.filter(StyledText.class::isInstance).toArray()[1];
			functionModule.setFocus();
			functionModule.setText("B");
			page.canFlipToNextPage();
			assertSame(functionModule, shell.getDisplay().getFocusControl());
		} finally {
			shell.dispose();
		}
	}
}
