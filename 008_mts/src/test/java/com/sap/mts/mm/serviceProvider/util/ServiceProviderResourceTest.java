/*
 * Tests ServiceProviderResourceFactory by loading and saving service provider documents. The
 * file() helper copies a seed document from a path relative to the working directory into a JUnit
 * temp folder. It can splice extra attributes in after the adtcore:type attribute. load() then
 * reads the copy through the content type lookup that the static @BeforeAll registration enables.
 * The main test edits a loaded provider, saves it over the same file and reads it back. The nested
 * class covers the two unsettable enum attributes: reading them, leaving them absent, unsetting
 * them and rejecting unknown literals.
 */
package com.sap.mts.mm.serviceProvider.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.serviceProvider.CommunicationType;
import com.sap.mts.mm.serviceProvider.GeneratingApplication;
import com.sap.mts.mm.serviceProvider.IBaseMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IDocumentRoot;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderFactory;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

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

/** Service provider documents read and written through the resource factory, found by content type as the editor finds it. */
class ServiceProviderResourceTest {

	/**
	 * Content type id shared by the content handler and the factory map. If the two disagree,
	 * files without an extension are not routed to ServiceProviderResourceFactory.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.mm.serviceProvider";

	/** the service provider the backend system stand-in is seeded with */
	private static final Path SEED = Path.of("../stubs/system/data/sap/bc/esproxy/serviceproviders/intfZFLIGHT_AVAILABILITY.xml");

	/**
	 * A fresh directory for each test, so the tests never see each other's edited copies of the
	 * seed.
	 */
	@TempDir
	File folder;

	@BeforeAll
	static void register() {
		// what plugin.xml registers: the package under its nsURI, the content handler and the content parser
		EPackage.Registry.INSTANCE.put(IServiceProviderPackage.eNS_URI, IServiceProviderPackage.eINSTANCE);
		// Null extensions and null element names leave the root namespace as the only criterion,
		// so files without an extension still match.
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IServiceProviderPackage.eNS_URI, null));
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new ServiceProviderResourceFactory());
	}

	/** a project file mirroring a backend object: no file extension, so only the content type finds the factory */
	private URI file(String name, String attributes) throws IOException {
		// Reads the seed on every call, so each file starts from the unedited document.
		String seed = Files.readString(SEED);
		File file = new File(folder, name);
		// Text replacement puts the attributes right after every occurrence of
		// adtcore:type="SPRX/3P". For example, passing "
		// servprov:communicationType=\"mediatedOnly\"" yields adtcore:type="SPRX/3P"
		// servprov:communicationType="mediatedOnly". If the seed does not contain that exact text,
		// the copy is unchanged.
		Files.writeString(file.toPath(), seed.replace("adtcore:type=\"SPRX/3P\"", "adtcore:type=\"SPRX/3P\"" + attributes));
		return URI.createFileURI(file.getAbsolutePath());
	}

	/**
	 * Loads into a new resource set on each call, so a reload after a save reads the file and not
	 * cached objects.
	 */
	private static IServiceProvider load(URI uri) {
		Resource resource = new ResourceSetImpl().createResource(uri, ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		try {
			resource.load(null);
		} catch (IOException e) {
			// Wraps the IOException in an unchecked exception so that lambdas can call this
			// helper. That is why unknownLiteralIsRejected expects IllegalStateException here.
			throw new IllegalStateException(e);
		}
		// Takes the first content object as the document root and returns the service provider it
		// holds.
		return ((IDocumentRoot) resource.getContents().get(0)).getServiceProvider();
	}

	private static IAdtObjectReference reference(String name, String type) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setName(name);
		reference.setType(type);
		return reference;
	}

	/**
	 * Uses the same string for the SPRX/MT reference name and the ES name. The fault check after
	 * the reload reads the ES name, and the request check reads the reference name.
	 */
	private static IBaseMessageTypeReference messageType(String name) {
		IBaseMessageTypeReference base = IServiceProviderFactory.eINSTANCE.createBaseMessageTypeReference();
		base.setMsgTypeRef(reference(name, "SPRX/MT"));
		base.setEsName(name);
		return base;
	}

	/**
	 * Loads the seed, checks identity fields taken from it, sets every editable attribute and adds
	 * one operation with request and fault message types. It then saves and reads the result back.
	 */
	@Test
	void seededDocumentIsEditedSavedAndReadBack() throws Exception {
		URI uri = file("intfZFLIGHT_AVAILABILITY", "");
		IServiceProvider provider = load(uri);
		assertEquals("ZFLIGHT_AVAILABILITY", provider.getName());
		assertEquals("SPRX/3P", provider.getType());
		assertEquals("ZFLIGHT", provider.getPackageRef().getName());

		provider.setPrefix("Z");
		provider.setCommunicationType(CommunicationType.MEDIATED_ONLY);
		provider.setGeneratingApplication(GeneratingApplication.EXTERNAL_WSDL);
		provider.setServiceInterfaceName("FlightAvailability");
		// Byte arrays have no value equality, so the reloaded content is compared with
		// assertArrayEquals.
		provider.setWsdlContent("<wsdl/>".getBytes(StandardCharsets.UTF_8));
		provider.setProviderClassRef(reference("ZCL_FLIGHT_AVAILABILITY", "CLAS/OC"));
		IServiceProviderOperation operation = IServiceProviderFactory.eINSTANCE.createServiceProviderOperation();
		operation.setEsName("CheckAvailability");
		operation.setMethodRef(reference("CHECK_AVAILABILITY", "CLAS/OM"));
		IMessageTypeReference request = IServiceProviderFactory.eINSTANCE.createMessageTypeReference();
		request.setMtRef(messageType("AvailabilityQuery"));
		request.setName("request");
		operation.setRequestMessageType(request);
		IFaultMessageTypeReference fault = IServiceProviderFactory.eINSTANCE.createFaultMessageTypeReference();
		fault.setFaultmtRef(messageType("NoFlight"));
		operation.getFaultMessageType().add(fault);
		provider.getOperation().add(operation);
		// Saves to the file the provider was loaded from, overwriting the seed copy that the
		// reload then reads.
		provider.eResource().save(null);

		String xml = Files.readString(new File(folder, "intfZFLIGHT_AVAILABILITY").toPath());
		// The enum attributes must be written as their literals mediatedOnly and externalWsdl, not
		// as constant names or int values.
		assertTrue(xml.contains("servprov:ServiceProvider") && xml.contains("communicationType=\"mediatedOnly\"")
				&& xml.contains("generatingApplication=\"externalWsdl\""), xml);

		IServiceProvider back = load(uri);
		assertEquals("ZFLIGHT_AVAILABILITY", back.getName());
		assertEquals("Z", back.getPrefix());
		assertEquals(CommunicationType.MEDIATED_ONLY, back.getCommunicationType());
		assertEquals(GeneratingApplication.EXTERNAL_WSDL, back.getGeneratingApplication());
		assertEquals("FlightAvailability", back.getServiceInterfaceName());
		assertArrayEquals("<wsdl/>".getBytes(StandardCharsets.UTF_8), back.getWsdlContent());
		assertEquals("ZCL_FLIGHT_AVAILABILITY", back.getProviderClassRef().getName());
		IServiceProviderOperation op = back.getOperation().get(1); // after the seeded one
		assertEquals("CheckAvailability", op.getEsName());
		assertEquals("CHECK_AVAILABILITY", op.getMethodRef().getName());
		assertEquals("AvailabilityQuery", op.getRequestMessageType().getMtRef().getMsgTypeRef().getName());
		assertEquals("request", op.getRequestMessageType().getName());
		assertEquals("NoFlight", op.getFaultMessageType().get(0).getFaultmtRef().getEsName());
	}

	/** communication type and generating application: unsettable enum attributes as the system sends them */
	@Nested
	class EnumAttributes {

		@Test
		void valuesOfTheSystemAreRead() throws Exception {
			// Both literals in the file resolve to constants by literal, and reading one marks the
			// attribute as set.
			IServiceProvider provider = load(file("intfZ_A",
					" servprov:communicationType=\"pointToPointEnabled\" servprov:generatingApplication=\"backendServiceVariants\""));
			assertTrue(provider.isSetCommunicationType());
			assertEquals(CommunicationType.POINT_TO_POINT_ENABLED, provider.getCommunicationType());
			assertEquals(GeneratingApplication.BACKEND_SERVICE_VARIANTS, provider.getGeneratingApplication());
		}

		@Test
		void absentAttributesStayUnsetAndAreNotWritten() throws Exception {
			// The seed copy is passed with no extra attributes, so neither enum attribute is
			// present in the file.
			URI uri = file("intfZ_B", "");
			IServiceProvider provider = load(uri);
			assertFalse(provider.isSetCommunicationType() || provider.isSetGeneratingApplication());
			// An absent communication type reads as the first literal, POINT_TO_POINT_ENABLED,
			// while isSet stays false.
			assertEquals(CommunicationType.POINT_TO_POINT_ENABLED, provider.getCommunicationType());
			// Changes an unrelated feature before saving and leaves both enum attributes unset.
			// The saved text must then contain neither attribute name.
			provider.setDescription("changed");
			provider.eResource().save(null);
			String xml = Files.readString(new File(folder, "intfZ_B").toPath());
			assertFalse(xml.contains("communicationType") || xml.contains("generatingApplication"), xml);
		}

		@Test
		void unsetRestoresTheDefault() {
			// Works on a new provider that has no resource, so only the model's own set and unset
			// logic is exercised.
			IServiceProvider provider = IServiceProviderFactory.eINSTANCE.createServiceProvider();
			provider.setCommunicationType(CommunicationType.MEDIATED_ONLY);
			provider.unsetCommunicationType();
			assertFalse(provider.isSetCommunicationType());
			assertEquals(CommunicationType.POINT_TO_POINT_ENABLED, provider.getCommunicationType());
		}

		@Test
		void unknownLiteralIsRejected() throws Exception {
			// POINT_TO_POINT_ENABLED is a constant name and not a literal, so the load fails. The
			// helper reports that failure as IllegalStateException. Converting "direct" through
			// the factory's object data type must also throw.
			URI uri = file("intfZ_C", " servprov:communicationType=\"POINT_TO_POINT_ENABLED\"");
			assertThrows(IllegalStateException.class, () -> load(uri));
			assertThrows(IllegalArgumentException.class, () -> IServiceProviderFactory.eINSTANCE
					.createFromString(IServiceProviderPackage.Literals.COMMUNICATION_TYPE_OBJECT, "direct"));
		}
	}
}
