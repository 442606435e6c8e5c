/*
 * Writes a fully populated contract through the model's resource factory, reads it back through
 * the content type registry, and compares each feature. The same document also goes through the
 * backend system as a POST followed by a GET, and nested rules cover an operation's link to its
 * actor, the unsettable release status and the checks on enumeration literals. Registration
 * happens once for the class, and every test works in its own temporary folder.
 */
package com.sap.mts.contract.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.contract.CommType;
import com.sap.mts.contract.CommonCommType;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractFactory;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IDocumentRoot;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.IRequestMessageTypeReference;
import com.sap.mts.contract.ISemanticContractReference;
import com.sap.mts.contract.IWSDLContent;
import com.sap.mts.contract.ReleaseStatusType;

import backend.system.BackendSystem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Contract documents saved and loaded by the model's resource factory, found by content type as the editor finds it. */
class ContractResourceTest {

	/**
	 * One id ties the content handler, which recognises a contract by its root namespace, to the
	 * factory that parses it.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.contract";

	@TempDir
	File folder;

	/**
	 * Static and run once: the registries are JVM-wide singletons, so the entries stay in place
	 * for every test after this one.
	 */
	@BeforeAll
	static void register() {
		// what plugin.xml registers: the content handler and the content parser of the model
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IContractPackage.eNS_URI, null));
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new ContractResourceFactory());
	}

	private static IAdtObjectReference reference(String name, String type) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setName(name);
		reference.setType(type);
		return reference;
	}

	/**
	 * Each operation is linked only through setConsumer; the rules test shows this also adds it to
	 * the actor's operation list, in argument order.
	 */
	private static IContractActor actor(String name, String... operations) {
		IContractActor actor = IContractFactory.eINSTANCE.createContractActor();
		actor.setProxyName(name);
		for (String operationName : operations) {
			IContractOperation operation = IContractFactory.eINSTANCE.createContractOperation();
			operation.setProxyName(operationName);
			operation.setConsumer(actor);
		}
		return actor;
	}

	/**
	 * The resource comes straight from the factory, with no resource set, so saving needs no
	 * registry lookup; the contract sits inside a document root as the resource's root object.
	 */
	private static Resource resource(File file, IContract contract) {
		IDocumentRoot root = IContractFactory.eINSTANCE.createDocumentRoot();
		root.setContract(contract);
		Resource resource = new ContractResourceFactory().createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(root);
		return resource;
	}

	private static IContract load(File file) throws IOException {
		// a project file mirroring a backend object has no file extension: the factory is found by content type
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()),
				ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		resource.load(null);
		// Proves the lookup by content type picked the contract factory.
		assertTrue(resource instanceof ContractResource);
		return ((IDocumentRoot) resource.getContents().get(0)).getContract();
	}

	/**
	 * Fills strings, all three enumerations, nested object references, request and fault message
	 * wrappers and the WSDL bytes, so one round trip covers each of these kinds.
	 */
	private static IContract bookingContract() {
		IContract contract = IContractFactory.eINSTANCE.createContract();
		contract.setName("ZFLIGHT_BOOKING");
		contract.setDescription("Flight booking contract");
		contract.setPrefix("ZFB");
		contract.setCommType(CommType._2);
		contract.setCommonCommType(CommonCommType._1);
		contract.setReleaseStatus(ReleaseStatusType._3);
		ISemanticContractReference seco = IContractFactory.eINSTANCE.createSemanticContractReference();
		seco.setSecoRef(reference("ZFLIGHT_BOOKING_SC", "SPRX/3K"));
		contract.setSemanticContractReference(seco);
		contract.setActor1(actor("Traveller", "RequestBooking", "CancelBooking"));
		contract.setActor2(actor("Airline", "ConfirmBooking"));
		// RequestBooking, the traveller's first operation, is the one given RFC details, a request
		// message and a fault.
		IContractOperation request = contract.getActor1().getOperations().get(0);
		request.setCommType(CommType._1);
		request.setRfcOperation("Z_FLIGHT_REQUEST");
		request.setRfcConsumerRef(reference("ZRFC_FLIGHT_LIST", "SPRX/3R"));
		IRequestMessageTypeReference requestMessage = IContractFactory.eINSTANCE.createRequestMessageTypeReference();
		requestMessage.setReqmtRef(reference("ZBOOKING_REQUEST", "SPRX/31"));
		request.setRequestMessageType(requestMessage);
		IFaultMessageTypeReference fault = IContractFactory.eINSTANCE.createFaultMessageTypeReference();
		fault.setFaultRef(reference("ZBOOKING_FAULT", "SPRX/34"));
		request.getFault().add(fault);
		IWSDLContent wsdl = IContractFactory.eINSTANCE.createWSDLContent();
		wsdl.setName("/home/user/booking.wsdl");
		wsdl.setValue("<definitions/>".getBytes(StandardCharsets.UTF_8));
		contract.setContent(wsdl);
		return contract;
	}

	@Test
	void contractSurvivesSaveAndLoad() throws Exception {
		File file = new File(folder, "CONTZFLIGHT_BOOKING");
		// The namespace and the prefixed root element name in the written text show it went out in
		// the contract format.
		resource(file, bookingContract()).save(null);
		String xml = Files.readString(file.toPath());
		assertTrue(xml.contains(IContractPackage.eNS_URI) && xml.contains("contract:Contract"), xml);

		IContract back = load(file);
		assertEquals("ZFLIGHT_BOOKING", back.getName());
		assertEquals("Flight booking contract", back.getDescription());
		assertEquals("ZFB", back.getPrefix());
		assertEquals(CommType._2, back.getCommType());
		assertEquals(CommonCommType._1, back.getCommonCommType());
		assertEquals(ReleaseStatusType._3, back.getReleaseStatus());
		assertEquals("ZFLIGHT_BOOKING_SC", back.getSemanticContractReference().getSecoRef().getName());
		assertEquals(2, back.getActor1().getOperations().size());
		IContractOperation request = back.getActor1().getOperations().get(0);
		// The back-reference from operation to actor is rebuilt on load, not just the containment.
		assertSame(back.getActor1(), request.getConsumer());
		assertEquals("RequestBooking", request.getProxyName());
		assertEquals(CommType._1, request.getCommType());
		assertEquals("Z_FLIGHT_REQUEST", request.getRfcOperation());
		assertEquals("ZRFC_FLIGHT_LIST", request.getRfcConsumerRef().getName());
		assertEquals("ZBOOKING_REQUEST", request.getRequestMessageType().getReqmtRef().getName());
		assertEquals("ZBOOKING_FAULT", request.getFault().get(0).getFaultRef().getName());
		assertEquals("ConfirmBooking", back.getActor2().getOperations().get(0).getProxyName());
		assertArrayEquals("<definitions/>".getBytes(StandardCharsets.UTF_8), back.getContent().getValue());
		// the WSDL file's path is kept only while the wizard runs: it is not written
		assertNull(back.getContent().getName());
	}

	@Test
	void contractStoredInTheSystemIsReadBack() throws Exception {
		File file = new File(folder, "CONTZFLIGHT_BOOKING");
		// The same saved bytes serve as the POST body, so the backend stores exactly what the
		// resource wrote.
		resource(file, bookingContract()).save(null);
		File systemFolder = new File(folder, "system");
		// Set only around the backend calls and cleared in finally, so a failure cannot leave the
		// property behind for later tests.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		BackendSystem.Response created;
		BackendSystem.Response fetched;
		try {
			BackendSystem system = BackendSystem.forDestination("CT1", null);
			// what the new-object wizard does: POST the document to the collection, then the editor GETs it
			created = system.handle("POST", "/sap/bc/esproxy/contracts?name=CONTZFLIGHT_BOOKING_NEW",
					Map.of("Content-Type", "application/xml"), Files.readAllBytes(file.toPath()));
			fetched = system.handle("GET", "/sap/bc/esproxy/contracts/CONTZFLIGHT_BOOKING_NEW",
					Map.of("Accept", "application/xml"), null);
		} finally {
			System.clearProperty("backend.system.dir");
		}
		// 201 for the creation and 200 for the read; the body is then written to an extensionless
		// file, so load must find the type by content again.
		assertEquals(201, created.status);
		assertEquals(200, fetched.status);
		File fetchedFile = new File(folder, "fetched");
		Files.write(fetchedFile.toPath(), fetched.body);

		IContract contract = load(fetchedFile);
		// The contract's name inside the document stays ZFLIGHT_BOOKING although the object was
		// created as CONTZFLIGHT_BOOKING_NEW.
		assertEquals("ZFLIGHT_BOOKING", contract.getName());
		assertEquals(CommType._2, contract.getCommType());
		assertEquals("ZBOOKING_REQUEST",
				contract.getActor1().getOperations().get(0).getRequestMessageType().getReqmtRef().getName());
	}

	@Nested
	class Rules {

		@Test
		void operationMovesBetweenActorsThroughItsConsumer() {
			IContractActor traveller = actor("Traveller", "RequestBooking");
			IContractActor airline = actor("Airline");
			IContractOperation operation = traveller.getOperations().get(0);
			// Changing the consumer moves the operation: it leaves the traveller's list and joins
			// the airline's, and setting null removes it from both.
			operation.setConsumer(airline);
			assertTrue(traveller.getOperations().isEmpty());
			assertSame(operation, airline.getOperations().get(0));
			operation.setConsumer(null);
			assertTrue(airline.getOperations().isEmpty());
		}

		@Test
		void releaseStatusIsWrittenOnlyWhenSet() throws Exception {
			IContract contract = IContractFactory.eINSTANCE.createContract();
			contract.setActor1(actor("A"));
			contract.setActor2(actor("B"));
			File file = new File(folder, "CONTX");
			Resource resource = resource(file, contract);
			resource.save(null);
			// An unset release status is not written at all, and after loading it still reads as
			// _0 while isSetReleaseStatus stays false.
			assertFalse(Files.readString(file.toPath()).contains("releaseStatus"));
			IContract plain = load(file);
			assertFalse(plain.isSetReleaseStatus());
			assertEquals(ReleaseStatusType._0, plain.getReleaseStatus());

			// Setting the default _0 explicitly is different: the attribute appears as
			// releaseStatus="0" and the set state survives loading. The resource still holds the
			// same contract, so this save overwrites the earlier file.
			contract.setReleaseStatus(ReleaseStatusType._0);
			resource.save(null);
			assertTrue(Files.readString(file.toPath()).contains("releaseStatus=\"0\""));
			assertTrue(load(file).isSetReleaseStatus());
			// Unsetting returns to the unwritten state in memory.
			contract.unsetReleaseStatus();
			assertFalse(contract.isSetReleaseStatus());
		}

		@Test
		void communicationTypesOutsideTheirEnumerationAreRejected() throws Exception {
			IContractFactory factory = IContractFactory.eINSTANCE;
			// the combos label the values by their literals "0".."3"
			assertEquals(CommType._3, factory.createFromString(IContractPackage.Literals.COMM_TYPE, "3"));
			assertEquals(CommonCommType._2, factory.createFromString(IContractPackage.Literals.COMMON_COMM_TYPE_OBJECT, "2"));
			assertEquals(ReleaseStatusType._5, factory.createFromString(IContractPackage.Literals.RELEASE_STATUS_TYPE_OBJECT, "5"));
			// CommonCommType stops at literal "2", so "3" is refused, and "_1" is a name, not a
			// literal, so it is refused too.
			assertThrows(IllegalArgumentException.class, () -> factory.createFromString(IContractPackage.Literals.COMMON_COMM_TYPE, "3"));
			assertThrows(IllegalArgumentException.class, () -> factory.createFromString(IContractPackage.Literals.COMM_TYPE, "_1"));

			File file = new File(folder, "CONTBAD");
			// An out-of-range value in a file fails the whole load with an IOException whose
			// message quotes the bad value.
			Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
					+ "<contract:Contract xmlns:contract=\"" + IContractPackage.eNS_URI + "\" contract:commType=\"4\"/>");
			IOException error = assertThrows(IOException.class, () -> load(file));
			assertTrue(error.getMessage().contains("'4' is not legal"), error.getMessage());
		}
	}
}
