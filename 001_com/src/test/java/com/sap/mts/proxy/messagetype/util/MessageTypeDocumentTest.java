/*
 * Reads a message type document over REST, loads it through content type detection, edits it,
 * saves it and loads it again to check which values survive. A second test checks that reflective
 * access through the package literals matches the generated accessors and that saving writes the
 * XML names. Registration happens once before all tests, as the plug-in manifest would do; a
 * system property points at each test's temporary folder.
 */
package com.sap.mts.proxy.messagetype.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.mts.proxy.messagetype.IDocumentRoot;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.IMessagetypeFactory;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCoreFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Message type documents read from the system, loaded and saved through MessagetypeResourceFactory. */
class MessageTypeDocumentTest {

	/**
	 * One content type identifier ties the factory registration and the content handler together.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.proxy.messagetype";

	@TempDir
	File systemFolder;

	@BeforeAll
	static void registerLikeThePluginXml() {
		// Registered by content type rather than by file extension, so only content detection can
		// select this factory.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new MessagetypeResourceFactory());
		// At priority 10, the handler recognises XML whose root element is in the message type
		// namespace and reports CONTENT_TYPE for it.
		ContentHandler.Registry.INSTANCE.put(10, new RootXMLContentHandlerImpl(CONTENT_TYPE, new String[0], "xml",
				IMessagetypePackage.eNS_URI, null));
	}

	@BeforeEach
	void freshSystem() {
		// Points backend.system.dir at this test's temporary folder. It is cleared after each test
		// so that no test sees another test's folder.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	private static Resource load(ResourceSet set, byte[] content, String name) throws Exception {
		// UNSPECIFIED_CONTENT_TYPE makes the resource set ask the content handlers, so the factory
		// is chosen by the document's content rather than by the memory: URI.
		Resource resource = set.createResource(URI.createURI("memory:/" + name), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		// Loaded from the bytes; the URI only names the resource.
		resource.load(new ByteArrayInputStream(content), null);
		return resource;
	}

	private static byte[] save(Resource resource) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);
		return out.toByteArray();
	}

	private static IMessageType messageType(Resource resource) {
		// The first content object is the document root, and the message type hangs below it.
		return ((IDocumentRoot) resource.getContents().get(0)).getMessageType();
	}

	@Test
	void aStoredMessageTypeIsReadFromTheSystemAndSurvivesSaveAndLoad() throws Exception {
		// A stateless session on destination P001_MT fetches the stored document from the message
		// type's resource URI.
		IResponse response = AdtRestResourceFactory.createRestResourceFactory()
				.createResourceWithStatelessSession(java.net.URI.create("/sap/bc/esproxy/messagetypes/ZFLIGHT_BOOKING_MT"), "P001_MT")
				.get(null, IResponse.class);
		assertEquals(200, response.getStatus());
		byte[] stored = response.getBody().getContent().readAllBytes();

		Resource resource = load(new ResourceSetImpl(), stored, "ZFLIGHT_BOOKING_MT");
		// Proves that the content handler chose the message type factory for an unspecified
		// content type.
		assertInstanceOf(MessagetypeResource.class, resource);
		IMessageType messageType = messageType(resource);
		assertEquals("ZFLIGHT_BOOKING_MT", messageType.getName());
		assertEquals("SPRX/31", messageType.getType());
		assertEquals("$TMP", messageType.getPackageRef().getName());
		assertEquals("FlightBookingMessage", messageType.getEsName());
		assertEquals("PROXY", messageType.getSupportedType());
		assertEquals("ZFLIGHT_AMOUNT", messageType.getElements().getDataTypeName());

		// A changed attribute, a changed element value and a newly created contained reference go
		// through save and load. Untouched values such as the namespace, the part name and the
		// description must survive alongside them.
		messageType.setEsName("FlightBookingChanged");
		messageType.getElements().setAbapType("ZFLIGHT_AMOUNT_TT");
		IMessageTypeReference reference = IMtsCoreFactory.eINSTANCE.createMessageTypeReference();
		reference.setName("ZFLIGHT_MDR_MT");
		messageType.setMessageTypeRef(reference);

		// A fresh resource set, so nothing from the first load can be reused when the second one
		// resolves the data.
		IMessageType again = messageType(load(new ResourceSetImpl(), save(resource), "again"));
		assertEquals("FlightBookingChanged", again.getEsName());
		assertEquals("http://flight.example/booking", again.getEsNameSpace());
		assertEquals("ZFLIGHT_AMOUNT_TT", again.getElements().getAbapType());
		assertEquals("Booking", again.getElements().getPartName());
		assertEquals("ZFLIGHT_MDR_MT", again.getMessageTypeRef().getName());
		assertEquals("Message of a flight booking", again.getDescription());
	}

	@Test
	void reflectiveAccessAndTheXmlNamesUseTheFeaturesOfTheGetters() throws Exception {
		// Built without a resource, so only the accessors and the feature literals are involved.
		IMessageType messageType = IMessagetypeFactory.eINSTANCE.createMessageType();
		messageType.setEsName("A");
		messageType.setEsNameSpace("B");
		messageType.setInstanceNameSpace("C");
		messageType.setSupportedType("D");
		IMessageTypeElement element = IMessagetypeFactory.eINSTANCE.createMessageTypeElement();
		element.setXsdType("string");
		messageType.setElements(element);
		// Each eGet through a literal must return what the matching setter stored; this fails if a
		// feature's index and its getter disagree.
		assertEquals("A", messageType.eGet(IMessagetypePackage.Literals.MESSAGE_TYPE__ES_NAME));
		assertEquals("B", messageType.eGet(IMessagetypePackage.Literals.MESSAGE_TYPE__ES_NAME_SPACE));
		assertEquals("C", messageType.eGet(IMessagetypePackage.Literals.MESSAGE_TYPE__INSTANCE_NAME_SPACE));
		assertEquals("D", messageType.eGet(IMessagetypePackage.Literals.MESSAGE_TYPE__SUPPORTED_TYPE));
		assertSame(element, messageType.eGet(IMessagetypePackage.Literals.MESSAGE_TYPE__ELEMENTS));
		assertEquals("string", element.eGet(IMessagetypePackage.Literals.MESSAGE_TYPE_ELEMENT__XSD_TYPE));
		messageType.setName("ZMT");
		// name is inherited from the ADT main object, so it is looked up by name on the class.
		assertEquals("ZMT", messageType.eGet(IMessagetypePackage.Literals.MESSAGE_TYPE.getEStructuralFeature("name")));

		IDocumentRoot root = IMessagetypeFactory.eINSTANCE.createDocumentRoot();
		root.setMessageType(messageType);
		Resource resource = new MessagetypeResourceFactory().createResource(URI.createURI("memory:/ZMT"));
		resource.getContents().add(root);
		String xml = new String(save(resource), StandardCharsets.UTF_8);
		// The root element carries a namespace prefix and the features appear as child elements,
		// as the extended metadata declares. The whole XML serves as the failure message.
		assertTrue(xml.contains(":MessageType ") && xml.contains("esNameSpace>B<") && xml.contains("xsdType>string<"), xml);
	}
}
