/*
 * Loads a fixed XML document through EsrXMLProcessor and checks values along the object tree: one
 * component, its namespace and folder, one service interface and the interface's adtRef. It then
 * saves the loaded view's resource to a string, loads that string again and runs the same checks,
 * so the test passes only if every checked value survives a full load, save and reload cycle.
 */
package com.sap.mts.mm.esr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.esr.IDocumentRoot;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;

class EsrXMLProcessorTest {

	private static final String ESR_VIEW = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<esr:esrView xmlns:esr=\"http://www.sap.com/mts/ngpi/esr\" xmlns:adtcore=\"http://www.sap.com/adt/core\">\n"
			+ "  <esr:component esr:scvName=\"SCV_FLIGHT 1.0\" esr:GUIID=\"c1\" esr:nspcListURI=\"/sap/bc/esproxy/esrbrowser/c1\">\n"
			+ "    <esr:namespace esr:namespace=\"urn:flight\" esr:guiid=\"n1\" esr:siListUri=\"/sap/bc/esproxy/esrbrowser/c1/n1\">\n"
			+ "      <esr:folder esr:folderName=\"Booking\" esr:GUIID=\"f1\"/>\n"
			+ "      <esr:serviceInterfaces>\n"
			+ "        <esr:serviceInterface esr:name=\"FlightBooking_Out\" esr:namespace=\"urn:flight\" esr:category=\"outbound\""
			+ " esr:GUIID=\"s1\" esr:proxyExists=\"true\" esr:proxyURI=\"/sap/bc/esproxy/serviceconsumers/ZFLIGHT_BOOKING\">\n"
			+ "          <esr:adtRef adtcore:name=\"ZFLIGHT_BOOKING\" adtcore:type=\"SPRX/3C\""
			+ " adtcore:uri=\"/sap/bc/esproxy/serviceconsumers/ZFLIGHT_BOOKING\"/>\n"
			+ "        </esr:serviceInterface>\n"
			+ "      </esr:serviceInterfaces>\n"
			+ "    </esr:namespace>\n"
			+ "  </esr:component>\n"
			+ "</esr:esrView>\n";

	/** Loads the document the way ESRViewUtil does: through the model's XML processor. */
	private static IESRView load(String xml) throws Exception {
		// The text is encoded as UTF-8 to match the encoding named in the XML declaration, and no
		// load options are passed (null).
		Resource resource = new EsrXMLProcessor().load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), null);
		// The test assumes the document root is the first content object of the resource; an empty
		// resource would make get(0) throw IndexOutOfBoundsException.
		return ((IDocumentRoot) resource.getContents().get(0)).getEsrView();
	}

	private static void assertView(IESRView view) {
		// Each get(0) depends on the fixture holding exactly one component, one namespace and one
		// service interface.
		ISoftwareComponentVersion component = view.getComponent().get(0);
		assertEquals("SCV_FLIGHT 1.0", component.getScvName());
		assertEquals("/sap/bc/esproxy/esrbrowser/c1", component.getNspcListURI());
		INamespace namespace = component.getNamespace().get(0);
		assertEquals("urn:flight", namespace.getNamespace());
		assertEquals("n1", namespace.getGuiid());
		assertEquals("Booking", namespace.getFolder().getFolderName());
		IServiceInterface serviceInterface = namespace.getServiceInterfaces().getServiceInterface().get(0);
		assertEquals("FlightBooking_Out", serviceInterface.getName());
		assertEquals("outbound", serviceInterface.getCategory());
		// The string "true" in the proxyExists attribute has to come back as a boolean true.
		assertTrue(serviceInterface.isProxyExists());
		// The fixture has no regenerationNeeded attribute, so the feature must stay unset, both
		// after the first load and after the reload.
		assertFalse(serviceInterface.isSetRegenerationNeeded());
		// The adtRef's name, type and uri sit in a second XML namespace, so these three checks
		// also show that prefix being read and written back.
		IAdtObjectReference adtRef = serviceInterface.getAdtRef();
		assertEquals("ZFLIGHT_BOOKING", adtRef.getName());
		assertEquals("SPRX/3C", adtRef.getType());
		assertEquals("/sap/bc/esproxy/serviceconsumers/ZFLIGHT_BOOKING", adtRef.getUri());
	}

	@Test
	void esrViewLoadsAndSavesWithItsServiceInterfaceReferences() throws Exception {
		IESRView view = load(ESR_VIEW);
		assertView(view);

		// The resource saved here is the one the first load created; a fresh processor then parses
		// the saved text, and the second assertView compares the reloaded values with the fixture.
		String saved = new EsrXMLProcessor().saveToString(view.eResource(), null);
		assertView(load(saved));
	}
}
