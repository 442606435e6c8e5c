/*
 * Checks that a service registry document loads through ServiceregistryXMLProcessor into typed
 * objects, and that saving it and loading the result gives the same values. The fixture nests a
 * server connection, registry, publishing system, service definition and classification.
 * assertConnection checks values at every level of that nesting. The round-trip test runs it first
 * on the parsed fixture and then on the text produced by saving it.
 */
package com.sap.mts.mm.serviceregistry.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IDocumentRoot;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;

class ServiceregistryXMLProcessorTest {

	/**
	 * No attribute sets isPrimary, which the assertions rely on. If the availableClassifictaion
	 * element name and the model's feature stopped matching, the get(0) lookup in assertConnection
	 * would fail.
	 */
	private static final String CONNECTION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<sr:abapServerConnection xmlns:sr=\"http://www.sap.com/mts/npm/servreg\" sr:abapProjectName=\"ABC_001_en\">\n"
			+ "  <sr:serviceRegistry sr:name=\"CentralSR\" sr:isCentral=\"true\">\n"
			+ "    <sr:publishingSystem sr:name=\"ERP\" sr:applicationKey=\"ERP_100\" sr:sldId=\"SLD_ERP\">\n"
			+ "      <sr:serviceDefinition sr:extName=\"FlightBooking\" sr:extNamespace=\"urn:flight\" sr:pubSystem=\"ERP\""
			+ " sr:wsdlURI=\"/sap/bc/esproxy/servicedefinitions/FLIGHT/defn\">\n"
			+ "        <sr:classification sr:name=\"Country\" sr:key=\"CTRY\" sr:origin=\"SR\">\n"
			+ "          <sr:value>DE</sr:value>\n"
			+ "          <sr:value>FR</sr:value>\n"
			+ "        </sr:classification>\n"
			+ "      </sr:serviceDefinition>\n"
			+ "    </sr:publishingSystem>\n"
			+ "    <sr:availableClassifictaion sr:name=\"Country\" sr:key=\"CTRY\"/>\n"
			+ "  </sr:serviceRegistry>\n"
			+ "</sr:abapServerConnection>\n";

	/** Loads the document the way SRUtil does: through the model's XML processor. */
	private static IABAPServerConnection load(String xml) throws Exception {
		// The bytes are UTF-8 to match the encoding in the declaration, and null means the
		// processor's default load options.
		Resource resource = new ServiceregistryXMLProcessor().load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), null);
		// The connection is held by the document root, which is the first content of the resource.
		return ((IDocumentRoot) resource.getContents().get(0)).getAbapServerConnection();
	}

	private static void assertConnection(IABAPServerConnection connection) {
		assertEquals("ABC_001_en", connection.getAbapProjectName());
		IServiceRegistry registry = connection.getServiceRegistry().get(0);
		assertEquals("CentralSR", registry.getName());
		assertTrue(registry.isIsCentral());
		// An attribute missing from the XML must stay unset after loading, not be filled with a
		// default.
		assertFalse(registry.isSetIsPrimary());
		assertEquals("CTRY", registry.getAvailableClassifictaion().get(0).getKey());
		IPublishingSystem system = registry.getPublishingSystem().get(0);
		assertEquals("ERP_100", system.getApplicationKey());
		assertEquals("SLD_ERP", system.getSldId());
		IServiceDefinition definition = system.getServiceDefinition().get(0);
		assertEquals("FlightBooking", definition.getExtName());
		assertEquals("ERP", definition.getPubSystem());
		assertEquals("/sap/bc/esproxy/servicedefinitions/FLIGHT/defn", definition.getWsdlURI());
		IClassification classification = definition.getClassification().get(0);
		assertEquals("Country", classification.getName());
		assertEquals("SR", classification.getOrigin());
		// The values must come back in document order; List.equals compares the EList with List.of
		// element by element.
		assertEquals(List.of("DE", "FR"), classification.getValue());
	}

	@Test
	void serverConnectionLoadsAndSavesWithItsRegistriesAndClassifications() throws Exception {
		IABAPServerConnection connection = load(CONNECTION);
		assertConnection(connection);

		// A new processor saves the resource the connection belongs to, and reloading that output
		// proves that every checked value was written.
		String saved = new ServiceregistryXMLProcessor().saveToString(connection.eResource(), null);
		assertConnection(load(saved));
	}
}
