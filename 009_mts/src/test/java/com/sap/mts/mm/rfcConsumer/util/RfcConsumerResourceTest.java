/*
 * Tests that an RFC consumer document, written to a temporary file with no extension, is found by
 * content type, parsed into the model, edited, saved and parsed again. A one-time static setup
 * puts the package, a root XML content handler and the resource factory into the global
 * registries, and every test relies on that setup having run. Each test writes the system form
 * with chosen extra root attributes, loads it through a fresh resource set, and checks either the
 * values read or the XML written back. The nested tests cover the three enumerated attributes:
 * known literals, absent ones that stay unset and unwritten, and unknown literals that fail.
 */
package com.sap.mts.mm.rfcConsumer.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.rfcConsumer.IDocumentRoot;
import com.sap.mts.mm.rfcConsumer.IMessageTypeInformation;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerFactory;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.mm.rfcConsumer.InterfacePattern;
import com.sap.mts.mm.rfcConsumer.ReleaseStatusType;
import com.sap.mts.mm.rfcConsumer.SecurityLevel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** RFC consumer documents read and written through the resource factory, found by content type as the editor finds it. */
class RfcConsumerResourceTest {

	/**
	 * Serves both as the content type the handler reports and as the key of the factory map; the
	 * two must match or no factory is found for the file.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.mm.rfcConsumer";

	/** the form in which the system stores and sends an RFC consumer (stubs/system/data) */
	private static final String FROM_SYSTEM = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<rfccon:rfcConsumer xmlns:rfccon=\"http://www.sap.com/mts/ngpi/rfccon\" xmlns:adtcore=\"http://www.sap.com/adt/core\"\n"
			+ "    adtcore:name=\"ZRFC_FLIGHT_LIST\" adtcore:type=\"SPRX/34\" adtcore:description=\"RFC consumer reading the flight list\"%s>\n"
			+ "  <adtcore:packageRef adtcore:name=\"$TMP\"/>\n"
			+ "</rfccon:rfcConsumer>\n";

	/**
	 * JUnit injects a temporary directory here; the files the tests write live in it and are
	 * removed with it.
	 */
	@TempDir
	File folder;

	/**
	 * Runs once before all tests; the registries are static singletons, so these entries stay for
	 * the rest of the JVM.
	 */
	@BeforeAll
	static void register() {
		// what plugin.xml registers: the package under its nsURI, the content handler and the content parser
		EPackage.Registry.INSTANCE.put(IRfcConsumerPackage.eNS_URI, IRfcConsumerPackage.eINSTANCE);
		// The handler recognises a file by the namespace of its root element rather than by
		// extension, so the sample's root namespace must equal the package nsURI for the file to
		// be described with this content type.
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IRfcConsumerPackage.eNS_URI, null));
		// Keyed by content type, so the factory is reached through the content description
		// produced by the handler above.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new RfcConsumerResourceFactory());
	}

	/** a project file mirroring a backend object: no file extension, so only the content type finds the factory */
	private URI file(String name, String attributes) throws IOException {
		// Named like the backend object, without extension, so the extension map cannot supply a
		// factory.
		File file = new File(folder, name);
		// The attributes fill the placeholder inside the root tag and must begin with a space: "
		// releaseStatus=\"9\"" yields ...flight list" releaseStatus="9">, while "" leaves the
		// plain system form.
		Files.writeString(file.toPath(), String.format(FROM_SYSTEM, attributes));
		return URI.createFileURI(file.getAbsolutePath());
	}

	private static IRfcConsumer load(URI uri) {
		// With the unspecified content type the resource set asks the registered content handlers
		// to describe the file and picks the factory from that description.
		Resource resource = new ResourceSetImpl().createResource(uri, ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		try {
			resource.load(null);
		} catch (IOException e) {
			// The nested rejection test expects exactly this wrapper type when parsing fails.
			throw new IllegalStateException(e);
		}
		// The first content object is the document root; the consumer is its contained element,
		// and an empty resource would throw here.
		return ((IDocumentRoot) resource.getContents().get(0)).getRfcConsumer();
	}

	private static IAdtObjectReference reference(String name, String type) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setName(name);
		reference.setType(type);
		return reference;
	}

	/**
	 * The name goes into both the reference name and esName, so the round-trip test can read it
	 * back through either path.
	 */
	private static IMessageTypeInformation messageType(String name) {
		IMessageTypeInformation information = IRfcConsumerFactory.eINSTANCE.createMessageTypeInformation();
		information.setMsgTypeRef(reference(name, "SPRX/MT"));
		information.setEsName(name);
		return information;
	}

	@Test
	void documentFromSystemIsEditedSavedAndReadBack() throws Exception {
		// An empty attribute string gives the document exactly as the system stores it.
		URI uri = file("ZRFC_FLIGHT_LIST", "");
		IRfcConsumer consumer = load(uri);
		assertEquals("ZRFC_FLIGHT_LIST", consumer.getName());
		assertEquals("SPRX/34", consumer.getType());
		assertEquals("$TMP", consumer.getPackageRef().getName());

		consumer.setPrefix("Z");
		consumer.setEsName("FlightList");
		consumer.setInterfacePattern(InterfacePattern.STATEFUL);
		consumer.setReleaseStatus(ReleaseStatusType._2);
		consumer.setClassRef(reference("ZCL_RFC_FLIGHT_LIST", "CLAS/OC"));
		IRfcConsumerContentSource content = IRfcConsumerFactory.eINSTANCE.createRfcConsumerContentSource();
		content.setScvGuid("4711");
		content.setValue("<wsdl/>".getBytes(StandardCharsets.UTF_8));
		consumer.setContent(content);
		IRfcConsumerOperation operation = IRfcConsumerFactory.eINSTANCE.createRfcConsumerOperation();
		operation.setProxyName("GET_FLIGHTS");
		operation.setUuid("op-1");
		operation.setUuid1("rfc-1");
		operation.setRfcName("BAPI_FLIGHT_GETLIST");
		operation.setRfcDestination("NONE");
		operation.setSynchronous(true);
		operation.setMethodRef(reference("GET_FLIGHTS", "CLAS/OM"));
		IRequestMessageTypeReference request = IRfcConsumerFactory.eINSTANCE.createRequestMessageTypeReference();
		request.setReqmtRef(messageType("FlightListRequest"));
		request.setName("request");
		operation.setRequestMessageType(request);
		IResponseMessageTypeReference response = IRfcConsumerFactory.eINSTANCE.createResponseMessageTypeReference();
		response.setRespRef(messageType("FlightListResponse"));
		operation.setResponseMessageType(response);
		consumer.getOperation().add(operation);
		// Saves through the loaded resource, so it writes back to the same file the test then
		// reads.
		consumer.eResource().save(null);

		String xml = Files.readString(new File(folder, "ZRFC_FLIGHT_LIST").toPath());
		// Enumerations are written as their literals: STATEFUL as "stateful" and _2 as "2".
		assertTrue(xml.contains("interfacePattern=\"stateful\"") && xml.contains("releaseStatus=\"2\""), xml);

		// A second load goes through a fresh resource set, so the values come from the file and
		// not from the edited objects.
		IRfcConsumer back = load(uri);
		assertEquals("ZRFC_FLIGHT_LIST", back.getName());
		assertEquals("Z", back.getPrefix());
		assertEquals("FlightList", back.getEsName());
		assertEquals(InterfacePattern.STATEFUL, back.getInterfacePattern());
		assertEquals(ReleaseStatusType._2, back.getReleaseStatus());
		assertEquals("ZCL_RFC_FLIGHT_LIST", back.getClassRef().getName());
		assertEquals("4711", back.getContent().getScvGuid());
		assertArrayEquals("<wsdl/>".getBytes(StandardCharsets.UTF_8), back.getContent().getValue());
		IRfcConsumerOperation op = back.getOperation().get(0);
		assertEquals("GET_FLIGHTS", op.getProxyName());
		assertEquals("op-1", op.getUuid());
		assertEquals("rfc-1", op.getUuid1());
		assertEquals("BAPI_FLIGHT_GETLIST", op.getRfcName());
		assertEquals("NONE", op.getRfcDestination());
		assertTrue(op.isSynchronous());
		// The external WSDL source is never set above, so it must stay unset after the round trip.
		assertFalse(op.isSetExternalWSDLSource());
		assertEquals("GET_FLIGHTS", op.getMethodRef().getName());
		assertEquals("FlightListRequest", op.getRequestMessageType().getReqmtRef().getMsgTypeRef().getName());
		assertEquals("request", op.getRequestMessageType().getName());
		// The response is checked through esName while the request was checked through the
		// reference name, covering both fields built by messageType.
		assertEquals("FlightListResponse", op.getResponseMessageType().getRespRef().getEsName());
	}

	/** the three enumerated attributes as the system sends them */
	@Nested
	class EnumeratedAttributes {

		@Test
		void literalsOfTheSystemAreRead() throws Exception {
			// Each literal is written exactly as the system sends it, in lower case or as a digit.
			IRfcConsumer consumer = load(file("ZRFC_A", " interfacePattern=\"stateless\" releaseStatus=\"4\" securityLevel=\"high\""));
			assertEquals(InterfacePattern.STATELESS, consumer.getInterfacePattern());
			assertEquals(ReleaseStatusType._4, consumer.getReleaseStatus());
			assertEquals(SecurityLevel.HIGH, consumer.getSecurityLevel());
		}

		@Test
		void absentAttributesStayUnsetAndAreNotWritten() throws Exception {
			URI uri = file("ZRFC_B", "");
			IRfcConsumer consumer = load(uri);
			// Absent attributes report unset, yet the getters below still return the enum
			// defaults.
			assertFalse(consumer.isSetInterfacePattern() || consumer.isSetReleaseStatus() || consumer.isSetSecurityLevel());
			assertEquals(InterfacePattern.NO_VALUE, consumer.getInterfacePattern());
			assertEquals(ReleaseStatusType._0, consumer.getReleaseStatus());
			assertEquals(SecurityLevel.NO, consumer.getSecurityLevel());
			// Some change is made so the save writes the document, letting the test check that
			// unset attributes stay out of the XML.
			consumer.setDescription("changed");
			consumer.eResource().save(null);
			String xml = Files.readString(new File(folder, "ZRFC_B").toPath());
			assertFalse(xml.contains("interfacePattern") || xml.contains("releaseStatus") || xml.contains("securityLevel"), xml);
		}

		@Test
		void unknownLiteralIsRejected() throws Exception {
			URI uri = file("ZRFC_C", " releaseStatus=\"9\"");
			// "9" has no release status literal, so parsing fails and load wraps the failure.
			assertThrows(IllegalStateException.class, () -> load(uri));
			// Literal lookup is case sensitive: "stateLESS" is rejected though "stateless" is read
			// above.
			assertThrows(IllegalArgumentException.class, () -> IRfcConsumerFactory.eINSTANCE
					.createFromString(IRfcConsumerPackage.Literals.INTERFACE_PATTERN, "stateLESS"));
		}
	}
}
