/*
 * Reads and writes service consumer documents through EMF the way the editor reaches them. A
 * one-time step registers the package, a root-XML content handler and the resource factory in the
 * global registries. Each test copies the seed document into a temporary file with no extension,
 * so a load succeeds only if content-type detection picks the consumer factory. The round-trip
 * test fills each editable part of a loaded consumer, saves it, checks the raw XML and reloads it.
 * The nested tests cover the unsettable release status and WSDL-source flag: values read as sent,
 * absent ones left unset and not written, null set to the default, and unknown literals rejected.
 */
package com.sap.mts.serviceConsumer.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.serviceConsumer.IDocumentRoot;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IMessageTypeInformation;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerContentSource;
import com.sap.mts.serviceConsumer.IServiceConsumerFactory;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceConsumer.ReleaseStatusType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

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

/** Service consumer documents read and written through the resource factory, found by content type as the editor finds it. */
class ServiceConsumerResourceTest {

	/**
	 * The content handler reports matching files under this id, and the content-type-to-factory
	 * map sends the same id to the consumer resource factory, so both registrations must use the
	 * same string.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.serviceConsumer";

	/** the service consumer the backend system stand-in is seeded with */
	private static final Path SEED = Path.of("../stubs/system/data/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING.xml");

	/**
	 * JUnit gives each test its own empty directory, so a file one test writes is never read by
	 * another.
	 */
	@TempDir
	File folder;

	/**
	 * Runs once before every test, nested ones included; the three registries are global
	 * singletons and nothing here removes the entries again.
	 */
	@BeforeAll
	static void register() {
		// what plugin.xml registers: the package under its nsURI, the content handler and the content parser
		EPackage.Registry.INSTANCE.put(IServiceConsumerPackage.eNS_URI, IServiceConsumerPackage.eINSTANCE);
		// Content type id, no extension list so any file name qualifies, the XML kind, the root
		// namespace a file must declare, and no element-name list so any root element in that
		// namespace matches.
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IServiceConsumerPackage.eNS_URI, null));
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new ServiceConsumerResourceFactory());
	}

	/** a project file mirroring a backend object: no file extension, so only the content type finds the factory */
	private URI file(String name, String attributes) throws IOException {
		// The path is relative, so it resolves against the working directory and the tests must
		// run from the module directory.
		String seed = Files.readString(SEED);
		File file = new File(folder, name);
		// The extra attributes are spliced in right after the type attribute; for example, "
		// releaseStatus=\"4\"" gives adtcore:type="SPRX/3C" releaseStatus="4". If the seed lacked
		// that exact text, the replace would change nothing and the plain seed would be written.
		Files.writeString(file.toPath(), seed.replace("adtcore:type=\"SPRX/3C\"", "adtcore:type=\"SPRX/3C\"" + attributes));
		return URI.createFileURI(file.getAbsolutePath());
	}

	private static IServiceConsumer load(URI uri) {
		// An unspecified content type makes the resource set ask the registered content handlers
		// what the file holds; with no extension on the file, this is the only route to
		// ServiceConsumerResourceFactory.
		Resource resource = new ResourceSetImpl().createResource(uri, ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		try {
			resource.load(null);
		} catch (IOException e) {
			// Wrapping lets load be called inside assertThrows lambdas, and it turns a read
			// failure into the IllegalStateException that unknownLiteralIsRejected expects.
			throw new IllegalStateException(e);
		}
		// The resource's first root is a document root, and the consumer is held beneath it.
		return ((IDocumentRoot) resource.getContents().get(0)).getServiceConsumer();
	}

	private static IAdtObjectReference reference(String name, String type) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setName(name);
		reference.setType(type);
		return reference;
	}

	/**
	 * The reference name and the ES name are the same string, so the assertions after reload may
	 * check either one.
	 */
	private static IMessageTypeInformation messageType(String name) {
		IMessageTypeInformation information = IServiceConsumerFactory.eINSTANCE.createMessageTypeInformation();
		information.setMsgTypeRef(reference(name, "SPRX/MT"));
		information.setEsName(name);
		return information;
	}

	@Test
	void seededDocumentIsEditedSavedAndReadBack() throws Exception {
		// An empty attribute string leaves the seed unchanged.
		URI uri = file("CLASZFLIGHT_BOOKING", "");
		IServiceConsumer consumer = load(uri);
		assertEquals("ZFLIGHT_BOOKING", consumer.getName());
		assertEquals("SPRX/3C", consumer.getType());
		assertEquals("ZFLIGHT", consumer.getPackageRef().getName());

		consumer.setPrefix("Z");
		consumer.setExternalWSDLSource(true);
		consumer.setReleaseStatus(ReleaseStatusType._2);
		consumer.setSoaManager("X");
		consumer.setClassRef(reference("ZCL_FLIGHT_BOOKING", "CLAS/OC"));
		IServiceConsumerContentSource content = IServiceConsumerFactory.eINSTANCE.createServiceConsumerContentSource();
		content.setName("booking.wsdl");
		content.setScvGuid("4711");
		content.setValue("<wsdl/>".getBytes(StandardCharsets.UTF_8));
		consumer.setContent(content);
		IServiceConsumerOperation operation = IServiceConsumerFactory.eINSTANCE.createServiceConsumerOperation();
		operation.setProxyName("BOOK_FLIGHT");
		operation.setEsName("BookFlight");
		operation.setMethodRef(reference("BOOK_FLIGHT", "CLAS/OM"));
		IRequestMessageTypeReference request = IServiceConsumerFactory.eINSTANCE.createRequestMessageTypeReference();
		request.setReqmtRef(messageType("BookingRequest"));
		request.setName("request");
		operation.setRequestMessageType(request);
		IResponseMessageTypeReference response = IServiceConsumerFactory.eINSTANCE.createResponseMessageTypeReference();
		response.setRespRef(messageType("BookingResponse"));
		operation.setResponseMessageType(response);
		// NoSeats is added before NoFlight; the check of index 1 after reload depends on save and
		// load keeping list order.
		for (String fault : new String[] { "NoSeats", "NoFlight" }) {
			IFaultMessageTypeReference faultReference = IServiceConsumerFactory.eINSTANCE.createFaultMessageTypeReference();
			faultReference.setFaultmtRef(messageType(fault));
			operation.getFaultMessageType().add(faultReference);
		}
		consumer.getOperation().add(operation);
		// Saves to the same extensionless file URI the consumer was loaded from.
		consumer.eResource().save(null);

		String xml = Files.readString(new File(folder, "CLASZFLIGHT_BOOKING").toPath());
		// The raw text must show the root element with its servcon prefix, the release status
		// written as the literal "2" and the flag as "true"; the whole XML is the failure message.
		assertTrue(xml.contains("servcon:serviceConsumer") && xml.contains("releaseStatus=\"2\"")
				&& xml.contains("externalWSDLSource=\"true\""), xml);

		// load builds a fresh ResourceSetImpl, so this reads the saved file from disk instead of
		// reusing the edited objects.
		IServiceConsumer back = load(uri);
		assertEquals("ZFLIGHT_BOOKING", back.getName());
		assertEquals("Z", back.getPrefix());
		assertTrue(back.isExternalWSDLSource());
		assertEquals(ReleaseStatusType._2, back.getReleaseStatus());
		assertEquals("X", back.getSoaManager());
		assertEquals("ZCL_FLIGHT_BOOKING", back.getClassRef().getName());
		assertEquals("booking.wsdl", back.getContent().getName());
		assertEquals("4711", back.getContent().getScvGuid());
		assertArrayEquals("<wsdl/>".getBytes(StandardCharsets.UTF_8), back.getContent().getValue());
		// The operations already in the seed come first, so the added operation is expected at
		// index 2.
		IServiceConsumerOperation op = back.getOperation().get(2);
		assertEquals("BOOK_FLIGHT", op.getProxyName());
		assertEquals("BookFlight", op.getEsName());
		assertEquals("BOOK_FLIGHT", op.getMethodRef().getName());
		assertEquals("BookingRequest", op.getRequestMessageType().getReqmtRef().getMsgTypeRef().getName());
		assertEquals("request", op.getRequestMessageType().getName());
		assertEquals("BookingResponse", op.getResponseMessageType().getRespRef().getEsName());
		assertEquals(2, op.getFaultMessageType().size());
		assertEquals("NoFlight", op.getFaultMessageType().get(1).getFaultmtRef().getMsgTypeRef().getName());
	}

	/** the release status and WSDL-source flag: unsettable attributes as the system sends them */
	@Nested
	class UnsettableAttributes {

		@Test
		void valuesOfTheSystemAreRead() throws Exception {
			// An explicit false still counts as set, which the isSet assertion tells apart from a
			// missing attribute.
			IServiceConsumer consumer = load(file("CLASZ_A", " releaseStatus=\"4\" externalWSDLSource=\"false\""));
			assertEquals(ReleaseStatusType._4, consumer.getReleaseStatus());
			assertTrue(consumer.isSetExternalWSDLSource());
			assertFalse(consumer.isExternalWSDLSource());
		}

		@Test
		void absentAttributesStayUnsetAndAreNotWritten() throws Exception {
			URI uri = file("CLASZ_B", "");
			IServiceConsumer consumer = load(uri);
			assertFalse(consumer.isSetReleaseStatus() || consumer.isSetExternalWSDLSource());
			// An unset release status still reads as the _0 literal.
			assertEquals(ReleaseStatusType._0, consumer.getReleaseStatus());
			consumer.setDescription("changed");
			consumer.eResource().save(null);
			String xml = Files.readString(new File(folder, "CLASZ_B").toPath());
			// Saving after an unrelated change must not write the unset attributes with their
			// defaults.
			assertFalse(xml.contains("releaseStatus") || xml.contains("externalWSDLSource"), xml);
		}

		@Test
		void nullReleaseStatusIsSetToTheDefault() {
			IServiceConsumer consumer = IServiceConsumerFactory.eINSTANCE.createServiceConsumer();
			// Setting null stores the default and marks the feature as set, unlike leaving it
			// untouched.
			consumer.setReleaseStatus(null);
			assertTrue(consumer.isSetReleaseStatus());
			assertEquals(ReleaseStatusType._0, consumer.getReleaseStatus());
		}

		@Test
		void unknownLiteralIsRejected() throws Exception {
			URI uri = file("CLASZ_C", " releaseStatus=\"9\"");
			// The unknown literal "9" makes the read fail, and load rethrows that failure as
			// IllegalStateException.
			assertThrows(IllegalStateException.class, () -> load(uri));
			// Converting a literal from a string throws IllegalArgumentException when the text
			// names no literal, as with "A".
			assertThrows(IllegalArgumentException.class, () -> IServiceConsumerFactory.eINSTANCE
					.createFromString(IServiceConsumerPackage.Literals.RELEASE_STATUS_TYPE_OBJECT, "A"));
		}
	}
}
