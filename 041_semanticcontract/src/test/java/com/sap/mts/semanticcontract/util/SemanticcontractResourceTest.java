/*
 * Checks the semantic contract model against real files. The register method installs a content
 * handler keyed by the root element's namespace and maps the content type to the model's resource
 * factory, so ResourceSetImpl can choose the factory for files that have no extension. One test
 * builds a contract, saves it and reads it back. Another stores a document served by BackendSystem
 * and parses it. The nested Rules tests cover the actor and operation opposites, the set state of
 * the release status, and parsing of enum literals. The actor and load helpers are shared by all
 * of them.
 */
package com.sap.mts.semanticcontract.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.semanticcontract.DocumentRoot;
import com.sap.mts.semanticcontract.ReleaseStatusType;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractFactory;
import com.sap.mts.semanticcontract.SemanticcontractPackage;
import com.sap.mts.semanticcontract.WSDLContent;

import backend.system.BackendSystem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Semantic contract documents loaded and saved by the model's resource factory, found by content type as the editor finds it. */
class SemanticcontractResourceTest {

	/**
	 * The same ID must key both the content handler and the factory map, or a loaded file's
	 * content type would find no factory.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.semanticcontract";

	/**
	 * A fresh directory for each test, so file names such as sconX can be reused.
	 */
	@TempDir
	File folder;

	/**
	 * Runs once per test class and writes into global registries, which then hold these entries
	 * for the rest of the run.
	 */
	@BeforeAll
	static void register() {
		// what plugin.xml registers: the content handler and the content parser of the model
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", SemanticcontractPackage.eNS_URI, null));
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new SemanticcontractResourceFactoryImpl());
	}

	/**
	 * Attaches each operation only by setting its consumer; through the opposite, that also
	 * appends it to the actor's operations in argument order. For example, actor("Buyer",
	 * "RequestBooking", "CancelBooking") yields the operations [RequestBooking, CancelBooking].
	 */
	private static SemanticContractActor actor(String name, String... operations) {
		SemanticContractActor actor = SemanticcontractFactory.eINSTANCE.createSemanticContractActor();
		actor.setProxyName(name);
		for (String operationName : operations) {
			SemanticContractOperation operation = SemanticcontractFactory.eINSTANCE.createSemanticContractOperation();
			operation.setProxyName(operationName);
			operation.setConsumer(actor);
		}
		return actor;
	}

	private static SemanticContract load(URI uri) {
		// A new ResourceSet for each load, so the result comes from the file and not from objects
		// cached by the save.
		Resource resource = new ResourceSetImpl().getResource(uri, true);
		// Assumes the document root is the resource's first content object.
		return ((DocumentRoot) resource.getContents().get(0)).getSemanticContract();
	}

	@Test
	void contractSurvivesSaveAndLoad() throws Exception {
		SemanticContract contract = SemanticcontractFactory.eINSTANCE.createSemanticContract();
		contract.setName("ZFLIGHT_BOOKING_SC");
		contract.setPrefix("ZFB");
		contract.setReleaseStatus(ReleaseStatusType._2);
		contract.setActor1(actor("Buyer", "RequestBooking", "CancelBooking"));
		contract.setActor2(actor("Seller", "ConfirmBooking"));
		WSDLContent wsdl = SemanticcontractFactory.eINSTANCE.createWSDLContent();
		wsdl.setName("booking.wsdl");
		wsdl.setValue("<definitions/>".getBytes(StandardCharsets.UTF_8));
		contract.setContent(wsdl);
		DocumentRoot root = SemanticcontractFactory.eINSTANCE.createDocumentRoot();
		root.setSemanticContract(contract);

		// a project file mirroring a backend object has no file extension
		File file = new File(folder, "sconZFLIGHT_BOOKING_SC");
		// With no extension, a later load must pick its factory through the content handler, which
		// matches on the root namespace.
		URI uri = URI.createFileURI(file.getAbsolutePath());
		// Saving calls the factory directly, so no registry lookup is needed here.
		Resource saved = new SemanticcontractResourceFactoryImpl().createResource(uri);
		saved.getContents().add(root);
		saved.save(null);
		String xml = Files.readString(file.toPath());
		// The namespace and root element name are what the content handler matches on when the
		// file is loaded again.
		assertTrue(xml.contains(SemanticcontractPackage.eNS_URI) && xml.contains("semanticContract"), xml);

		SemanticContract back = load(uri);
		assertEquals("ZFLIGHT_BOOKING_SC", back.getName());
		assertEquals("ZFB", back.getPrefix());
		assertEquals(ReleaseStatusType._2, back.getReleaseStatus());
		assertEquals("Buyer", back.getActor1().getProxyName());
		assertEquals(2, back.getActor1().getOperations().size());
		// Index 1 is CancelBooking because the helper attached it second and the list order
		// survives the round trip.
		SemanticContractOperation cancel = back.getActor1().getOperations().get(1);
		assertEquals("CancelBooking", cancel.getProxyName());
		// The same actor object is expected, which shows the consumer back-reference is rebuilt
		// from containment on load.
		assertSame(back.getActor1(), cancel.getConsumer());
		assertEquals("ConfirmBooking", back.getActor2().getOperations().get(0).getProxyName());
		assertEquals("booking.wsdl", back.getContent().getName());
		// The bytes must come back equal after passing through the XML attribute.
		assertArrayEquals("<definitions/>".getBytes(StandardCharsets.UTF_8), back.getContent().getValue());
	}

	@Test
	void documentOfTheSystemIsRead() throws Exception {
		// Points the backend at the temporary folder; the finally block clears the property even
		// when handle throws.
		System.setProperty("backend.system.dir", folder.getAbsolutePath());
		BackendSystem.Response response;
		try {
			response = BackendSystem.forDestination("SC1", null).handle("GET",
					"/sap/bc/esproxy/semanticcontracts/sconZFLIGHT_BOOKING_SC", Map.of("Accept", "application/xml"), null);
		} finally {
			System.clearProperty("backend.system.dir");
		}
		assertEquals(200, response.status);
		File file = new File(folder, "sconZFLIGHT_BOOKING_SC");
		// The body is stored under the same extensionless name, so loading it also goes through
		// content-type detection.
		Files.write(file.toPath(), response.body);

		SemanticContract contract = load(URI.createFileURI(file.getAbsolutePath()));
		assertEquals("ZFLIGHT_BOOKING_SC", contract.getName());
		assertEquals("SPRX/3K", contract.getType());
		assertEquals("ZFLIGHT", contract.getPackageRef().getName());
		assertFalse(contract.getActor1().getOperations().isEmpty());
		// The first operation's consumer must be the same object as actor1, as in the save test.
		assertSame(contract.getActor1(), contract.getActor1().getOperations().get(0).getConsumer());
		assertTrue(contract.getActor2() != null);
	}

	@Nested
	class Rules {

		@Test
		void operationMovesBetweenActorsThroughItsConsumer() {
			// the operation details section reassigns an operation by setting its consumer
			SemanticContractActor buyer = actor("Buyer", "RequestBooking");
			SemanticContractActor seller = actor("Seller");
			SemanticContractOperation operation = buyer.getOperations().get(0);
			// Setting the consumer alone takes the operation out of the buyer's list and adds it
			// to the seller's.
			operation.setConsumer(seller);
			assertTrue(buyer.getOperations().isEmpty());
			assertEquals(1, seller.getOperations().size());
			assertSame(seller, operation.getConsumer());
			// A null consumer detaches the operation from every actor.
			operation.setConsumer(null);
			assertTrue(seller.getOperations().isEmpty());
			assertNull(operation.getConsumer());
		}

		@Test
		void releaseStatusIsWrittenOnlyWhenSet() throws Exception {
			SemanticContract contract = SemanticcontractFactory.eINSTANCE.createSemanticContract();
			contract.setActor1(actor("A"));
			contract.setActor2(actor("B"));
			DocumentRoot root = SemanticcontractFactory.eINSTANCE.createDocumentRoot();
			root.setSemanticContract(contract);
			File file = new File(folder, "sconX");
			Resource resource = new SemanticcontractResourceFactoryImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
			resource.getContents().add(root);
			resource.save(null);
			// While unset, the attribute is left out of the XML and stays unset after reloading.
			assertFalse(Files.readString(file.toPath()).contains("releaseStatus"));
			assertFalse(load(resource.getURI()).isSetReleaseStatus());

			// _0 is the first literal, but it is still written once set, because the set state is
			// tracked apart from the value.
			contract.setReleaseStatus(ReleaseStatusType._0);
			resource.save(null);
			assertTrue(Files.readString(file.toPath()).contains("releaseStatus=\"0\""));
			assertTrue(load(resource.getURI()).isSetReleaseStatus());
		}

		@Test
		void unknownValuesAndClassesAreRejected() {
			SemanticcontractFactory factory = SemanticcontractFactory.eINSTANCE;
			// Both the enum and its Object type parse from the literal text, while "9", which
			// matches no literal, raises IllegalArgumentException.
			assertEquals(ReleaseStatusType._5, factory.createFromString(SemanticcontractPackage.Literals.RELEASE_STATUS_TYPE, "5"));
			assertEquals(ReleaseStatusType._1, factory.createFromString(SemanticcontractPackage.Literals.RELEASE_STATUS_TYPE_OBJECT, "1"));
			assertThrows(IllegalArgumentException.class,
					() -> factory.createFromString(SemanticcontractPackage.Literals.RELEASE_STATUS_TYPE, "9"));
		}
	}
}
