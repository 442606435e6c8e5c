/*
 * Tests that a base model document tree built in memory is written to XML by the base model
 * resource factory and then read back by a resource set that finds the factory through the file's
 * content type, since the file has no extension to go by. A one-time setup puts a root-XML content
 * handler, keyed to the package namespace, and a content-type-to-factory mapping into the global
 * registries. The test saves one consumer with two operations, checks the raw XML text, and
 * reloads the file to compare fields, list order and containment.
 */
package com.sap.mts.basemodel.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.basemodel.BasemodelFactory;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.DocumentRoot;
import com.sap.mts.basemodel.OperationReference;
import com.sap.mts.basemodel.ServiceConsumerReference;
import com.sap.mts.basemodel.ServiceConsumerReferenceList;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The base model saved and loaded by its resource factory, found by content type as an editor finds it. */
class BasemodelResourceTest {

	/**
	 * Content type id shared by the content handler and the factory map; the two registrations
	 * only connect when both use exactly this string.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.basemodel";

	@TempDir
	File folder;

	/**
	 * Runs once for the class; both registries are global singletons, so these entries stay in
	 * place for every later test in the same JVM.
	 */
	@BeforeAll
	static void register() {
		// what plugin.xml registers: the content handler and the content parser of the base model
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", BasemodelPackage.eNS_URI, null));
		// The load through the resource set depends on this mapping, because the file name has no
		// extension from which a factory could be chosen.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new BasemodelResourceFactoryImpl());
	}

	/**
	 * Builds a detached operation reference; it only becomes a contained child once it is added to
	 * a consumer's operation list.
	 */
	private static OperationReference operation(String name, String mode) {
		OperationReference operation = BasemodelFactory.eINSTANCE.createOperationReference();
		operation.setName(name);
		operation.setOperationMode(mode);
		return operation;
	}

	@Test
	void consumerReferencesSurviveSaveAndLoad() throws Exception {
		ServiceConsumerReference consumer = BasemodelFactory.eINSTANCE.createServiceConsumerReference();
		consumer.setName("ZFLIGHT_BOOKING");
		consumer.setType("SPRX/3C");
		consumer.setUri("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING");
		consumer.setMode("sync");
		consumer.getOperationReference().add(operation("BookFlight", "sync"));
		consumer.getOperationReference().add(operation("CancelFlight", "async"));
		ServiceConsumerReferenceList list = BasemodelFactory.eINSTANCE.createServiceConsumerReferenceList();
		list.getConsumerObjectReference().add(consumer);
		DocumentRoot root = BasemodelFactory.eINSTANCE.createDocumentRoot();
		root.setConsumerObjectReferences(list);

		// a project file mirroring a backend object has no file extension
		URI uri = URI.createFileURI(new File(folder, "ZFLIGHT_BOOKING").getAbsolutePath());
		// The factory is called directly for the save, so only the later load exercises the
		// content-type lookup.
		Resource saved = new BasemodelResourceFactoryImpl().createResource(uri);
		saved.getContents().add(root);
		saved.save(null);
		String xml = Files.readString(new File(folder, "ZFLIGHT_BOOKING").toPath());
		// Passing the XML as the failure message prints the whole saved document when the check
		// fails.
		assertTrue(xml.contains(BasemodelPackage.eNS_URI) && xml.contains("consumerObjectReferences"), xml);

		// A fresh resource set holds no cached resource for this URI, so getResource with load
		// true must read and parse the file from disk.
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource loaded = resourceSet.getResource(uri, true);
		ServiceConsumerReference back = ((DocumentRoot) loaded.getContents().get(0)).getConsumerObjectReferences()
				.getConsumerObjectReference().get(0);
		assertEquals("ZFLIGHT_BOOKING", back.getName());
		assertEquals("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING", back.getUri());
		assertEquals("sync", back.getMode());
		assertEquals(2, back.getOperationReference().size());
		// Index 1 holds the second operation added, so this also checks that the list order
		// survives the round trip.
		assertEquals("CancelFlight", back.getOperationReference().get(1).getName());
		assertEquals("async", back.getOperationReference().get(1).getOperationMode());
		// The operation's container must be the loaded consumer, which shows the operations came
		// back as contained children and not as separate roots.
		assertEquals(back, back.getOperationReference().get(0).eContainer());
	}
}
