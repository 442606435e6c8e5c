/*
 * Tests the consumer-mapping browse wizard and the link target lookup against the backend of
 * project S1. Each test gets a fresh data folder through backend.system.dir and a new shell, both
 * cleaned up after it. Reading the mapping's description fills the page's combo and the wizard's
 * operation and RFC consumer reference. The link test resolves a reference that has a name and
 * type but no URI.
 */
package com.sap.mts.contractimpl.ui.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.contractimpl.ui.ContractImplJobsTest;
import com.sap.mts.core.util.ResourceSearch;

import java.io.File;
import java.net.URI;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Mapping an RFC operation to a consumer mapping (the browse page with the seeded mapping ZCM_FLIGHT_LIST of
 * the RFC consumer ZRFC_FLIGHT_LIST) and following a link that has a name but no URI, against the backend
 * system stand-in seeded from its data. Needs a display (DISPLAY).
 */
class MappingAndLinkJobsTest {

	@TempDir
	File systemFolder;
	private Shell shell;

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		shell = new Shell(Display.getDefault());
	}

	@AfterEach
	void clearSystem() {
		// The shell is disposed before the property is cleared, the reverse of their setup order.
		shell.dispose();
		System.clearProperty("backend.system.dir");
	}

	@Test
	void chosenMappingGivesItsRfcConsumerAndOperation() throws Exception {
		BrowseConsumerMapping wizard = new BrowseConsumerMapping(ContractImplJobsTest.project("S1"), "", "", "",
				"ListFlights", "ZFLIGHT_BOOKING");
		// Pages exist only after addPages, so getPages before it would have none.
		wizard.addPages();
		BrowseConsumerMappingPage page = (BrowseConsumerMappingPage) wizard.getPages()[0];
		// The combo is built here and filled by getCMOperationDescription, so this has to come
		// first.
		page.createControl(shell);
		page.getCMOperationDescription(ResourceSearch.executeSearch("S1",
				new URI("/sap/bc/esproxy/proxysearch?name=ZCM_FLIGHT_LIST&prx_type=MappingFacade&load_data=TRUE")));
		// Each combo item joins two operation names with ";", here the same name twice.
		assertArrayEquals(new String[] { "BAPI_FLIGHT_GETLIST;BAPI_FLIGHT_GETLIST" }, page.combo.getItems());
		assertEquals("BAPI_FLIGHT_GETLIST", wizard.getOperation());
		assertEquals("/sap/bc/esproxy/rfcconsumers/ZRFC_FLIGHT_LIST", wizard.getRfcConsumerRef().getUri());
	}

	@Test
	void linkWithoutUriFindsTheProviderByItsKey() throws Exception {
		LinkViewer viewer = new LinkViewer(new Hyperlink(shell, SWT.NONE));
		IAdtObjectReference provider = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		provider.setName("ZFLIGHT_AVAILABILITY");
		provider.setType("SPRX/3P");
		viewer.setInput(provider);
		// A one-element array that TargetFinder fills with the reference it finds.
		IAdtObjectReference[] targets = new IAdtObjectReference[1];
		// run is called directly, so the lookup finishes before the assertion reads the array.
		new TargetFinder(new LinkViewer.HyperlinkHandler(viewer), ContractImplJobsTest.project("S1"), targets)
				.run(new NullProgressMonitor());
		assertEquals("/sap/bc/esproxy/serviceproviders/intfZFLIGHT_AVAILABILITY", targets[0].getUri());
	}
}
