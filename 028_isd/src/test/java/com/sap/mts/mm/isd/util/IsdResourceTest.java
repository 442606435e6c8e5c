/*
 * Tests that integration scenario documents keep their content and their cross-references when
 * saved and loaded through IsdResourceFactory. Before any test, a content handler and a factory
 * are registered under one content type, so that loading with an unspecified content type reads
 * the file's root element to choose the factory. The helpers build a scenario in which connections
 * refer to required contracts and to actors owned by those contracts. They save it to an
 * extensionless file in a temporary folder and reload it in a fresh resource set. The tests check
 * attribute values, object identity of the references, the set state of isRemote, and name-keyed
 * fragments that still resolve after the contracts are reordered in the file.
 */
package com.sap.mts.mm.isd.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IDocumentRoot;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;
import com.sap.mts.mm.isd.ISemanticContractReference;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Integration scenario documents saved and loaded by IsdResourceFactory, found by content type as the editor finds it. */
class IsdResourceTest {

	/**
	 * The same id must be used for the content handler and the factory map, or content detection
	 * won't lead to IsdResourceFactory.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.mm.isd";

	private static final IIsdFactory F = IIsdFactory.eINSTANCE;

	/**
	 * JUnit supplies a temporary directory here before each test and deletes it afterwards.
	 */
	@TempDir
	File folder;

	/**
	 * These are JVM-wide registries, so the registration made here stays in place for every test
	 * that runs later in the same JVM.
	 */
	@BeforeAll
	static void register() {
		// what plugin.xml registers: the content handler and the content parser of the model
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IIsdPackage.eNS_URI, null));
		// Without this mapping the detected content type has no factory, and the instanceof
		// assertion in load fails.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new IsdResourceFactory());
	}

	private static IRequiredContract contract(String name, String actor1, String actor2) {
		ISemanticContractReference ref = F.createSemanticContractReference();
		ref.setName(name + "_SC");
		ref.setType("SCTR/SC");
		IActor a1 = F.createActor();
		a1.setName(actor1);
		IActor a2 = F.createActor();
		a2.setName(actor2);
		ref.setActor1(a1);
		ref.setActor2(a2);
		IRequiredContract contract = F.createRequiredContract();
		contract.setName(name);
		contract.setScRef(ref);
		return contract;
	}

	/**
	 * The contract and the actor are references into other parts of the tree, not children, so
	 * they must be written as fragments and resolved again on load.
	 */
	private static IConnection connection(String name, IRequiredContract contract, IActor actor) {
		IConnection connection = F.createConnection();
		connection.setName(name);
		connection.setReqContractRef(contract);
		connection.setSemanticContractActorRef(actor);
		return connection;
	}

	/** A scenario with two roles, two required contracts and connections between them. */
	private static IDocumentRoot scenario() {
		IIntegrationScenarioDefinition isd = F.createIntegrationScenarioDefinition();
		isd.setName("ZFLIGHT_SCENARIO");
		isd.setEnterpriseServiceName("FlightScenario");
		isd.setNamespace("http://example.com/flight");
		isd.setPrefix("ZFL");
		IRequiredContract booking = contract("Booking", "Agency", "Airline");
		IRequiredContract payment = contract("Payment", "Payer", "Bank");
		isd.getRequiredContract().add(booking);
		isd.getRequiredContract().add(payment);
		IRole agency = F.createRole();
		agency.setName("TravelAgency");
		// Only this role sets isRemote, to an explicit false; the airline role never sets it,
		// which lets a test tell "false" apart from "not set".
		agency.setIsRemote(false);
		agency.getConnection().add(connection("AgencyBooks", booking, booking.getScRef().getActor1()));
		agency.getConnection().add(connection("AgencyPays", payment, payment.getScRef().getActor1()));
		IRole airline = F.createRole();
		airline.setName("Airline");
		// Booking is shared by two connections: the agency uses its actor1 and the airline its
		// actor2.
		airline.getConnection().add(connection("AirlineBooks", booking, booking.getScRef().getActor2()));
		isd.getRole().add(agency);
		isd.getRole().add(airline);
		IDocumentRoot root = F.createDocumentRoot();
		root.setIntegrationScenarioDefinition(isd);
		return root;
	}

	private Resource save(IDocumentRoot root, String name) throws Exception {
		// a project file mirroring a backend object has no file extension
		URI uri = URI.createFileURI(new File(folder, name).getAbsolutePath());
		// The resource comes straight from the factory, outside any resource set, and it writes to
		// folder/name.
		Resource resource = new IsdResourceFactory().createResource(uri);
		resource.getContents().add(root);
		resource.save(null);
		return resource;
	}

	private static IIntegrationScenarioDefinition load(URI uri) {
		// A fresh resource set shares nothing with the saved resource. UNSPECIFIED_CONTENT_TYPE
		// makes the registry consult the content handlers, which read the root element's namespace
		// and yield CONTENT_TYPE.
		Resource loaded = new ResourceSetImpl().createResource(uri, ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		try {
			loaded.load(null);
		} catch (Exception e) {
			// Wrapping the exception lets the helper go without a throws clause while a load
			// failure still fails the test.
			throw new AssertionError(e);
		}
		assertTrue(loaded instanceof IsdResource, "resource factory picked by content type");
		// The document root is the only top-level content, and the scenario hangs below it.
		return ((IDocumentRoot) loaded.getContents().get(0)).getIntegrationScenarioDefinition();
	}

	@Test
	void scenarioSurvivesSaveAndLoad() throws Exception {
		Resource saved = save(scenario(), "ZFLIGHT_SCENARIO");

		IIntegrationScenarioDefinition back = load(saved.getURI());
		assertEquals("ZFLIGHT_SCENARIO", back.getName());
		assertEquals("FlightScenario", back.getEnterpriseServiceName());
		assertEquals("http://example.com/flight", back.getNamespace());
		assertEquals("ZFL", back.getPrefix());
		assertEquals(2, back.getRequiredContract().size());
		// Index 1 is Payment because the contracts were added as Booking and then Payment, and
		// their order is kept.
		IRequiredContract payment = back.getRequiredContract().get(1);
		assertEquals("Payment_SC", payment.getScRef().getName());
		assertEquals("Bank", payment.getScRef().getActor2().getName());

		IRole agency = back.getRole().get(0);
		assertEquals("TravelAgency", agency.getName());
		IConnection pays = agency.getConnection().get(1);
		assertEquals("AgencyPays", pays.getName());
		// the references point at the loaded objects, not at copies or proxies
		assertSame(payment, pays.getReqContractRef());
		assertSame(payment.getScRef().getActor1(), pays.getSemanticContractActorRef());
		IConnection airlineBooks = back.getRole().get(1).getConnection().get(0);
		// The airline's only connection must resolve to Booking's actor2, which is the actor named
		// "Airline".
		assertSame(back.getRequiredContract().get(0).getScRef().getActor2(), airlineBooks.getSemanticContractActorRef());
	}

	@Test
	void explicitFalseIsRemoteIsKeptApartFromNoValue() throws Exception {
		Resource saved = save(scenario(), "ZREMOTE");
		IIntegrationScenarioDefinition back = load(saved.getURI());

		// The agency's explicit false was written and read back, so it counts as set; the
		// airline's value was never set and must stay unset after loading.
		assertTrue(back.getRole().get(0).isSetIsRemote());
		assertFalse(back.getRole().get(0).isIsRemote());
		assertFalse(back.getRole().get(1).isSetIsRemote());
	}

	@Test
	void actorsAreAddressedByTheNameOfTheirRequiredContract() throws Exception {
		IDocumentRoot root = scenario();
		Resource saved = save(root, "ZBYNAME");
		IRequiredContract payment = root.getIntegrationScenarioDefinition().getRequiredContract().get(1);

		// The fragment picks the contract by its name key, not by its position in the list.
		String fragment = saved.getURIFragment(payment.getScRef().getActor2());
		assertEquals("//@integrationScenarioDefinition/@requiredContract[name='Payment']/@scRef/@actor2", fragment);
		assertSame(payment.getScRef().getActor2(), saved.getEObject(fragment));

		// the saved references still find their actors when the contracts change places in the file
		Path file = new File(folder, "ZBYNAME").toPath();
		String xml = Files.readString(file);
		assertTrue(xml.contains("[name='Payment']"), xml);
		// Both searches rely on the serializer writing the isd prefix and putting the name
		// attribute first. The check booking > 0 holds because the XML declaration comes before
		// the element.
		int booking = xml.indexOf("<isd:requiredContract isd:name=\"Booking\"");
		int paymentStart = xml.indexOf("<isd:requiredContract isd:name=\"Payment\"");
		assertTrue(booking > 0 && paymentStart > booking, xml);
		// The end is the first closing tag after Payment's start, plus the tag's length, so the
		// cut covers Payment's whole element.
		int paymentEnd = xml.indexOf("</isd:requiredContract>", paymentStart) + "</isd:requiredContract>".length();
		// With the text before Booking as A, Booking and the whitespace after it as B, Payment as
		// P and the rest as R, the result is A P B R.
		String swapped = xml.substring(0, booking) + xml.substring(paymentStart, paymentEnd)
				+ xml.substring(booking, paymentStart) + xml.substring(paymentEnd);
		Files.writeString(file, swapped);

		IIntegrationScenarioDefinition back = load(saved.getURI());
		assertEquals("Payment", back.getRequiredContract().get(0).getName());
		IConnection pays = back.getRole().get(0).getConnection().get(1);
		// A positional fragment would now land in Booking, whose actor1 is Agency; getting Payer
		// proves the reference was resolved by name.
		assertSame(back.getRequiredContract().get(0).getScRef().getActor1(), pays.getSemanticContractActorRef());
		assertEquals("Payer", pays.getSemanticContractActorRef().getName());
	}
}
