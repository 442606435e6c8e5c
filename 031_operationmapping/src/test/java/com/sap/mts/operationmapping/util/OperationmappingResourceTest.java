/*
 * Tests how the operation mapping model's EMF resources are saved and loaded. A mapping built with
 * the generated factory is saved through OperationmappingResourceFactory to a file with no
 * extension. It is then loaded through a plain ResourceSet, which finds the factory by reading the
 * root element's namespace. The @BeforeAll registration must run before any load:
 * loadByContentType passes UNSPECIFIED_CONTENT_TYPE and depends on the global content handler and
 * content-type-to-factory registries to map the XML to CONTENT_TYPE and then to the factory.
 * Further tests cover enum literal parsing and the adapter factory's fallback to a supertype
 * adapter.
 */
package com.sap.mts.operationmapping.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.operationmapping.ConsumerType;
import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IDocumentRoot;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingFactory;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.ReleaseStatusType;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Operation mapping documents saved and loaded by the model's resource factory, found by content type as the editor finds it. */
class OperationmappingResourceTest {

	/**
	 * The same string must be used by the content handler and the factory map entry, or detection
	 * would never reach the factory.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.operationmapping";

	/**
	 * A new temporary directory is created for each test, so files written by one test are not
	 * seen by another.
	 */
	@TempDir
	File folder;

	@BeforeAll
	static void register() {
		// what plugin.xml registers: the content handler and the content parser of the model
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IOperationmappingPackage.eNS_URI, null));
		// Maps the detected content type to the model's factory; the instanceof check after
		// loading relies on this entry.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new OperationmappingResourceFactory());
	}

	/**
	 * Derives the proxy URI from its name, for example ZFLIGHT_A gives
	 * /sap/bc/esproxy/serviceconsumers/ZFLIGHT_A.
	 */
	private static IConsumerProxy proxy(String name, String operation, String mode) {
		IConsumerProxy proxy = IOperationmappingFactory.eINSTANCE.createConsumerProxy();
		proxy.setName(name);
		proxy.setUri("/sap/bc/esproxy/serviceconsumers/" + name);
		proxy.setOperation(operation);
		proxy.setOperationMode(mode);
		return proxy;
	}

	/**
	 * Creates the resource in a new ResourceSet with an unspecified content type, so the factory
	 * is chosen from the file contents through the registries. Checked load exceptions are
	 * rethrown unchecked so callers can use the result inline.
	 */
	private Resource loadByContentType(String fileName) {
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = resourceSet.createResource(URI.createFileURI(new File(folder, fileName).getAbsolutePath()),
				ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		try {
			resource.load(null);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return resource;
	}

	@Test
	void operationMappingSurvivesSaveAndLoad() throws Exception {
		// The round trip covers plain attributes, both enum attributes, a reference into the ADT
		// core package and a two-element target proxy list whose order must survive.
		IOperationMapping mapping = IOperationmappingFactory.eINSTANCE.createOperationMapping();
		mapping.setName("ZOM_FLIGHT");
		mapping.setMode("sync");
		mapping.setPrefix("Z");
		mapping.setConsumerType(ConsumerType.RFC_CONSUMER);
		mapping.setReleaseStatus(ReleaseStatusType._3);
		IAdtObjectReference implementingClass = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		implementingClass.setName("ZCL_OM_FLIGHT");
		mapping.setImplementingClass(implementingClass);
		mapping.setInputConsumerProxy(proxy("ZFLIGHT_IN", "BookFlight", "sync"));
		mapping.getTargetProxy().add(proxy("ZFLIGHT_A", "Book", "sync"));
		mapping.getTargetProxy().add(proxy("ZFLIGHT_B", "Reserve", "async"));
		IDocumentRoot root = IOperationmappingFactory.eINSTANCE.createDocumentRoot();
		root.setOperationMapping(mapping);

		// a project file mirroring a backend object has no file extension
		Resource saved = new OperationmappingResourceFactory()
				.createResource(URI.createFileURI(new File(folder, "ZOM_FLIGHT").getAbsolutePath()));
		saved.getContents().add(root);
		saved.save(null);
		// The file must use the oprmap prefix and the enum literals: RFC_CONSUMER is written as
		// rfcConsumer and ReleaseStatusType._3 as 3, and the load below must map these back.
		String xml = Files.readString(new File(folder, "ZOM_FLIGHT").toPath());
		assertTrue(xml.contains("oprmap:OperationMapping") && xml.contains("oprmap:consumerType=\"rfcConsumer\"")
				&& xml.contains("oprmap:releaseStatus=\"3\""), xml);

		// Only content detection can find the factory here, because the file name ZOM_FLIGHT has
		// no extension to match on.
		Resource loaded = loadByContentType("ZOM_FLIGHT");
		assertTrue(loaded instanceof OperationmappingResource);
		IOperationMapping back = ((IDocumentRoot) loaded.getContents().get(0)).getOperationMapping();
		assertEquals("ZOM_FLIGHT", back.getName());
		assertEquals("sync", back.getMode());
		assertEquals("Z", back.getPrefix());
		assertEquals(ConsumerType.RFC_CONSUMER, back.getConsumerType());
		assertEquals(ReleaseStatusType._3, back.getReleaseStatus());
		assertEquals("ZCL_OM_FLIGHT", back.getImplementingClass().getName());
		assertEquals("BookFlight", back.getInputConsumerProxy().getOperation());
		assertEquals(2, back.getTargetProxy().size());
		// Index 1 is ZFLIGHT_B only if the target proxies keep their insertion order through save
		// and load.
		assertEquals("ZFLIGHT_B", back.getTargetProxy().get(1).getName());
		assertEquals("async", back.getTargetProxy().get(1).getOperationMode());
	}

	@Test
	void enumAttributesReadFromTheSystemsDocument() throws Exception {
		// absent enum attributes stay unset and give the defaults; a literal outside the enum is an error
		Files.writeString(new File(folder, "ZOM_PLAIN").toPath(),
				"<oprmap:OperationMapping xmlns:oprmap=\"" + IOperationmappingPackage.eNS_URI + "\">"
						+ "<oprmap:mode>async</oprmap:mode></oprmap:OperationMapping>");
		IOperationMapping plain = ((IDocumentRoot) loadByContentType("ZOM_PLAIN").getContents().get(0)).getOperationMapping();
		assertEquals("async", plain.getMode());
		// isSet separates an absent attribute from one that holds the default, so the
		// SERVICE_CONSUMER and _0 checked next come from the model defaults, not from the file.
		assertFalse(plain.isSetConsumerType());
		assertEquals(ConsumerType.SERVICE_CONSUMER, plain.getConsumerType());
		assertFalse(plain.isSetReleaseStatus());
		assertEquals(ReleaseStatusType._0, plain.getReleaseStatus());

		// rfc is not a ConsumerType literal (the literal is rfcConsumer), so loading this file
		// must throw.
		Files.writeString(new File(folder, "ZOM_BAD").toPath(),
				"<oprmap:OperationMapping xmlns:oprmap=\"" + IOperationmappingPackage.eNS_URI
						+ "\" oprmap:consumerType=\"rfc\"/>");
		Resource bad = new ResourceSetImpl().createResource(
				URI.createFileURI(new File(folder, "ZOM_BAD").getAbsolutePath()), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		assertThrows(Exception.class, () -> bad.load(null));

		IOperationmappingFactory factory = IOperationmappingFactory.eINSTANCE;
		// createFromString parses by literal, so 5 yields _5, while the Java constant name _5 is
		// rejected with a message that names the data type.
		assertEquals(ReleaseStatusType._5,
				factory.createFromString(IOperationmappingPackage.Literals.RELEASE_STATUS_TYPE_OBJECT, "5"));
		IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
				() -> factory.createFromString(IOperationmappingPackage.Literals.RELEASE_STATUS_TYPE_OBJECT, "_5"));
		assertTrue(error.getMessage().contains("ReleaseStatusType"), error.getMessage());
	}

	@Test
	void adapterFactoryClimbsTheHierarchy() {
		Adapter forMain = new AdapterImpl();
		// The subclass supplies an adapter only for the base model's ProxyMainObject case.
		OperationmappingAdapterFactory factory = new OperationmappingAdapterFactory() {
			@Override
			public Adapter createProxyMainObjectAdapter() {
				return forMain;
			}
		};
		// no adapter for the operation mapping itself: the switch goes on to its base model supertype
		assertEquals(forMain, factory.createAdapter(IOperationmappingFactory.eINSTANCE.createOperationMapping()));
		// No supplied case applies to a consumer proxy, so createAdapter returns null.
		assertEquals(null, factory.createAdapter(IOperationmappingFactory.eINSTANCE.createConsumerProxy()));
		// isFactoryForType accepts objects of the model's own package, here a document root,
		// whether or not an adapter is created for them.
		assertTrue(factory.isFactoryForType(IOperationmappingFactory.eINSTANCE.createDocumentRoot()));
	}
}
