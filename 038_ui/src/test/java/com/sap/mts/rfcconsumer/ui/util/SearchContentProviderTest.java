package com.sap.mts.rfcconsumer.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.contentassist.LogonProvidingContentAssistProcessor;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job "add an RFC operation from a function module": the RFC operation page's content assist finds
 * the function modules and RFC destinations of the project's system (proxysearch RfcName / RfcDest).
 */
class SearchContentProviderTest {

	/**
	 * Destination the processor reports in place of a project's.
	 */
	private static final String DESTINATION = "P038_RFC";

	@TempDir
	File systemFolder;

	private Shell shell;

	private LogonProvidingContentAssistProcessor processor;

	@BeforeEach
	void setUp() {
		// Each test gets its own empty temporary folder for this property; tearDown clears it so
		// later tests never see it.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		// The text viewer of the processor needs a parent widget, and that needs the display.
		shell = new Shell(Display.getDefault());
		// the page's processor on its text field; the project of the editor is where the host hands in
		// the destination
		processor = new com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor(
				new TextViewer(shell, SWT.SINGLE)) {
			@Override
			public String getDestinationId() {
				// Fixed here so the provider can run without an editor project.
				return DESTINATION;
			}
		};
	}

	@AfterEach
	void tearDown() {
		shell.dispose();
		System.clearProperty("backend.system.dir");
	}

	private List<String> names(String category, String destination, String text) throws Exception {
		SearchContentProvider provider = new SearchContentProvider(processor, category);
		provider.setRfcDest(destination);
		// The lists asserted below come back in ascending name order.
		return provider.getObjectTypeList(null, text, 10, new NullProgressMonitor()).stream()
				.map(IAdtObjectReference::getName).collect(Collectors.toList());
	}

	@Test
	void functionModulesAreFoundForTheChosenDestination() throws Exception {
		// The RfcDest category lists the destinations, and no destination is set to narrow them.
		assertEquals(List.of("BOOKING_BACKEND", "FLIGHT_BACKEND"), names("RfcDest", null, "*"));
		// the typed text is upper-cased and taken as the start of the name
		assertEquals(List.of("BAPI_FLIGHT_GETDETAIL", "BAPI_FLIGHT_GETLIST"), names("RfcName", "FLIGHT_BACKEND", "bapi_fl"));
		assertEquals(List.of("BAPI_FLBOOKING_CREATEFROMDATA"), names("RfcName", "BOOKING_BACKEND", "BAPI"));
		// without a destination every function module of the system is offered
		assertEquals(List.of("BAPI_FLBOOKING_CREATEFROMDATA", "BAPI_FLIGHT_GETDETAIL", "BAPI_FLIGHT_GETLIST"),
				names("RfcName", "", "BAPI"));
		// "*" is a wildcard anywhere in the text, so "*GET*" matches names that contain GET.
		assertEquals(List.of("BAPI_FLIGHT_GETDETAIL", "BAPI_FLIGHT_GETLIST"), names("RfcName", null, "*GET*"));
	}

	@Test
	void anUnknownDestinationReachesNoFunctionModule() throws Exception {
		// An unknown destination gives an empty list, whereas an empty destination offers every
		// function module.
		assertEquals(List.of(), names("RfcName", "NO_SUCH_DEST", "*"));
	}
}
