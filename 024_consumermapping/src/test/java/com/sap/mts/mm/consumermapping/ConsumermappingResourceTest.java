/*
 * Registers a root-XML content handler and a resource factory for the consumer mapping content
 * type. It then writes and reads documents whose file names have no extension, so the content
 * alone selects the resource. One test builds a full model, then saves, reloads, edits and resaves
 * it. The other loads hand-written documents to check how absent, explicit and invalid release
 * status and stcm attributes are read and written. Each test gets a fresh temporary folder, while
 * the registrations last for the whole JVM.
 */
package com.sap.mts.mm.consumermapping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.util.BasemodelResourceFactoryImpl;
import com.sap.mts.mm.consumermapping.impl.ConsumermappingFactory;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Consumer mapping documents written and read as the wizard and the editor do, the resource found by content type. */
class ConsumermappingResourceTest {

	/**
	 * Used as the key in both registrations, so the type the handler detects selects the factory.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.mm.consumermapping";

	@TempDir
	File folder;

	@BeforeAll
	static void register() {
		// what plugin.xml registers: the content handler and the content parser of the model
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IConsumermappingPackage.eNS_URI, null));
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new BasemodelResourceFactoryImpl());
	}

	/**
	 * Absolute file URIs keep every file inside the test's temporary folder.
	 */
	private URI uri(String name) {
		return URI.createFileURI(new File(folder, name).getAbsolutePath());
	}

	private IConsumerMapping load(String name) throws Exception {
		// UNSPECIFIED_CONTENT_TYPE makes the resource set detect the type from the file content
		// through the handler registered above.
		Resource resource = new ResourceSetImpl().createResource(uri(name), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		resource.load(null);
		// The first content object is the document root, and the mapping hangs under it.
		return ((IDocumentRoot) resource.getContents().get(0)).getConsumerMapping();
	}

	/**
	 * Writes a bare consumerMapping element in the package namespace, carrying the given
	 * attributes.
	 */
	private void write(String name, String attributes) throws Exception {
		Files.writeString(new File(folder, name).toPath(), "<consumermapping:consumerMapping xmlns:consumermapping=\""
				+ IConsumermappingPackage.eNS_URI + "\" " + attributes + "/>");
	}

	@Test
	void consumerMappingSurvivesSaveLoadAndEdit() throws Exception {
		// built as the new-object wizard builds it, under a document root
		IConsumerMapping mapping = ConsumermappingFactory.eINSTANCE.createConsumerMapping();
		mapping.setName("IMF_FLIGHT");
		mapping.setType("SPRX/3M");
		mapping.setPrefix("Z");
		mapping.setReleaseStatus(ReleaseStatusType._2);
		IConsumerProxy proxy = ConsumermappingFactory.eINSTANCE.createConsumerProxy();
		proxy.setName("ZFLIGHT");
		proxy.setUri("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT");
		// eINSTANCE reached through the class is the interface's constant, so both spellings give
		// the same factory.
		IOperation operation = IConsumermappingFactory.eINSTANCE.createOperation();
		operation.setName("BookFlight");
		IAdtObjectReference operationMapping = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		operationMapping.setName("ZOM_BOOK");
		// The mapping becomes contained in the operation, so it is saved inside the operation's
		// element.
		operation.setOperationMapping(operationMapping);
		proxy.getOperations().add(operation);
		mapping.setConsumerProxy(proxy);
		IDocumentRoot root = ConsumermappingFactory.eINSTANCE.createDocumentRoot();
		root.setConsumerMapping(mapping);

		// a project file mirroring a backend object has no file extension
		Resource saved = new ResourceSetImpl().createResource(uri("INTFIMF_FLIGHT"), CONTENT_TYPE);
		// eContainer is the root set just above, so the whole tree is saved under the document
		// root.
		saved.getContents().add(mapping.eContainer());
		saved.save(null);
		String xml = Files.readString(new File(folder, "INTFIMF_FLIGHT").toPath());
		// _2 is written as its code literal 2, and stcm, never set, is not written.
		assertTrue(xml.contains("consumermapping:consumerMapping") && xml.contains("consumermapping:releaseStatus=\"2\"")
				&& !xml.contains("stcm"), xml);

		// the editor opens it, changes it and saves it
		IConsumerMapping opened = load("INTFIMF_FLIGHT");
		assertEquals("IMF_FLIGHT", opened.getName());
		assertEquals("Z", opened.getPrefix());
		assertEquals(ReleaseStatusType._2, opened.getReleaseStatus());
		assertEquals("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT", opened.getConsumerProxy().getUri());
		IOperation openedOperation = opened.getConsumerProxy().getOperations().get(0);
		assertEquals("BookFlight", openedOperation.getName());
		assertEquals("ZOM_BOOK", openedOperation.getOperationMapping().getName());
		// Setting stcm to false marks it as set, so the save writes it.
		opened.setStcm(false);
		opened.getConsumerProxy().getOperations().get(0).setName("CancelFlight");
		opened.eResource().save(null);

		IConsumerMapping reopened = load("INTFIMF_FLIGHT");
		// Being set after the reload shows that the false value was written as an explicit
		// attribute.
		assertTrue(reopened.isSetStcm());
		assertFalse(reopened.isStcm());
		assertEquals("CancelFlight", reopened.getConsumerProxy().getOperations().get(0).getName());
	}

	@Test
	void releaseStatusAndStcmFromTheSystemsDocument() throws Exception {
		// absent attributes stay unset and give the defaults
		write("INTFIMF_PLAIN", "");
		IConsumerMapping plain = load("INTFIMF_PLAIN");
		// An absent attribute stays unset, yet the getters return the defaults _0 and true.
		assertFalse(plain.isSetReleaseStatus());
		assertEquals(ReleaseStatusType._0, plain.getReleaseStatus());
		assertFalse(plain.isSetStcm());
		assertTrue(plain.isStcm());

		// an explicit default is still set, so a save keeps it
		write("INTFIMF_SET", "consumermapping:stcm=\"true\" consumermapping:releaseStatus=\"0\"");
		IConsumerMapping set = load("INTFIMF_SET");
		// Values equal to the defaults still count as set when the file carries them.
		assertTrue(set.isSetStcm());
		assertTrue(set.isSetReleaseStatus());
		set.unsetStcm();
		set.eResource().save(null);
		// After unsetStcm the saved file no longer carries the attribute.
		assertFalse(Files.readString(new File(folder, "INTFIMF_SET").toPath()).contains("stcm"));

		// a status code outside 0..5 is an error
		write("INTFIMF_BAD", "consumermapping:releaseStatus=\"6\"");
		// The code 6 has no literal, so parsing fails; the test accepts any exception type from
		// the load.
		assertThrows(Exception.class, () -> load("INTFIMF_BAD"));
		// The enum name _5 is rejected; only the code literal "5" maps to _5.
		assertThrows(IllegalArgumentException.class, () -> IConsumermappingFactory.eINSTANCE
				.createFromString(IConsumermappingPackage.Literals.RELEASE_STATUS_TYPE_OBJECT, "_5"));
		assertSame(ReleaseStatusType._5, IConsumermappingFactory.eINSTANCE
				.createFromString(IConsumermappingPackage.Literals.RELEASE_STATUS_TYPE_OBJECT, "5"));
	}
}
