/*
 * Registers the package, a namespace-based content handler and the resource factory once in the
 * global EMF registries. The first test round-trips a full contract implementation through a file
 * without an extension, then reloads it with no content type given, so the registry must pick the
 * factory by reading the file. The second test reads hand-written XML to check how a missing, null
 * or unknown implementationType behaves, both on load and through the factory's createFromString.
 * Each test writes only into its own temporary folder.
 */
package com.sap.mts.mm.contractimpl.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.contractimpl.ConsumerType;
import com.sap.mts.mm.contractimpl.IContract;
import com.sap.mts.mm.contractimpl.IContractActor;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplFactory;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IDocumentRoot;
import com.sap.mts.mm.contractimpl.IFaultMessageTypeReference;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Contract implementation documents saved and loaded by the model's resource factory, found by content type as the editor finds it. */
class ContractimplResourceTest {

	/**
	 * The one identifier that ties the content handler to the factory: the handler reports it for
	 * matching files, and the factory map resolves it back to ContractimplResourceFactory.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.mm.contractimpl";

	private static final IContractimplFactory FACTORY = IContractimplFactory.eINSTANCE;

	/**
	 * JUnit injects a new empty directory for each test and deletes it afterwards, so the fixed
	 * file names cannot clash across tests.
	 */
	@TempDir
	File folder;

	/**
	 * The registries are JVM-wide singletons, so these entries stay visible to every later test in
	 * the same run.
	 */
	@BeforeAll
	static void register() {
		// what plugin.xml registers: the generated package, the content handler and the content parser of the model
		EPackage.Registry.INSTANCE.put(IContractimplPackage.eNS_URI, IContractimplPackage.eINSTANCE);
		// The handler is given no extension list and matches on the XML root element's namespace.
		// The first test relies on this to recognise a file named ZCI_FLIGHT with no extension.
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IContractimplPackage.eNS_URI, null));
		// Loading by content type only reaches ContractimplResource through this entry, which the
		// assertion on the loaded resource's class checks.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new ContractimplResourceFactory());
	}

	/**
	 * Only the name is set, because the name is the only part of each reference the assertions
	 * read back.
	 */
	private static IAdtObjectReference ref(String name) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setName(name);
		return reference;
	}

	private Resource loadByContentType(String fileName) throws Exception {
		// A fresh ResourceSetImpl per call means nothing cached from the save is reused.
		// UNSPECIFIED_CONTENT_TYPE makes the set ask the registered content handlers to sniff the
		// file before it chooses a factory.
		Resource resource = new ResourceSetImpl().createResource(
				URI.createFileURI(new File(folder, fileName).getAbsolutePath()), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		// Load errors surface as exceptions from here, which the bad-literal case in the second
		// test expects.
		resource.load(null);
		return resource;
	}

	@Test
	void contractImplementationSurvivesSaveAndLoad() throws Exception {
		IContractImplementation impl = FACTORY.createContractImplementation();
		impl.setName("ZCI_FLIGHT");
		impl.setImplementingActor("actor1");
		impl.setPrefix("Z");
		IContract contract = FACTORY.createContract();
		contract.setAbapName("ZCON_FLIGHT");
		contract.setObjRef(ref("ZCON_FLIGHT"));
		IContractActor actor = FACTORY.createContractActor();
		IContractOperation operation = FACTORY.createContractOperation();
		operation.setCommunicationType("sync");
		operation.setImplementationType(ConsumerType.CONSUMER_MAPPING);
		operation.setConsumerMapping(ref("ZCM_BOOK"));
		IRequestMessageTypeReference request = FACTORY.createRequestMessageTypeReference();
		request.setReqmtRef(ref("ZMT_BOOK_REQ"));
		request.setOperationName("Book");
		operation.setRequestMessageType(request);
		// Two faults in a fixed order, so the reload can check that list order survives: index 1
		// must come back as ZFMT_CLOSED.
		for (String fault : new String[] { "ZFMT_FULL", "ZFMT_CLOSED" }) {
			IFaultMessageTypeReference faultRef = FACTORY.createFaultMessageTypeReference();
			faultRef.setFaultRef(ref(fault));
			operation.getFault().add(faultRef);
		}
		actor.getOperations().add(operation);
		contract.setActor1(actor);
		// actor2 is present but has no operations, to check that an empty list reloads as empty
		// rather than failing.
		contract.setActor2(FACTORY.createContractActor());
		impl.setContract(contract);
		// as the creation wizard does: the document root holds the contract implementation
		IDocumentRoot root = FACTORY.createDocumentRoot();
		root.setContractImplementation(impl);
		// Setting the value through the document root's feature map also makes the root the
		// container of the implementation.
		assertSame(root, impl.eContainer());

		// a project file mirroring a backend object has no file extension
		Resource saved = new ContractimplResourceFactory()
				.createResource(URI.createFileURI(new File(folder, "ZCI_FLIGHT").getAbsolutePath()));
		saved.getContents().add(root);
		// The file is written by a resource the factory creates directly. Only the later load goes
		// through content-type lookup.
		saved.save(null);
		String xml = Files.readString(new File(folder, "ZCI_FLIGHT").toPath());
		// The namespace prefix of the root element and the nested fault elements must both appear,
		// and on failure the whole XML is printed.
		assertTrue(xml.contains("contractimpl:contractImplementation") && xml.contains("faultRef"), xml);

		Resource loaded = loadByContentType("ZCI_FLIGHT");
		assertTrue(loaded instanceof ContractimplResource);
		// The first content is the document root, and the implementation is read through it just
		// as it was written.
		IContractImplementation back = ((IDocumentRoot) loaded.getContents().get(0)).getContractImplementation();
		assertEquals("ZCI_FLIGHT", back.getName());
		assertEquals("actor1", back.getImplementingActor());
		assertEquals("Z", back.getPrefix());
		assertEquals("ZCON_FLIGHT", back.getContract().getObjRef().getName());
		IContractOperation op = back.getContract().getActor1().getOperations().get(0);
		assertEquals("sync", op.getCommunicationType());
		assertEquals(ConsumerType.CONSUMER_MAPPING, op.getImplementationType());
		assertEquals("ZCM_BOOK", op.getConsumerMapping().getName());
		assertEquals("ZMT_BOOK_REQ", op.getRequestMessageType().getReqmtRef().getName());
		assertEquals("Book", op.getRequestMessageType().getOperationName());
		assertEquals(2, op.getFault().size());
		assertEquals("ZFMT_CLOSED", op.getFault().get(1).getFaultRef().getName());
		assertTrue(back.getContract().getActor2().getOperations().isEmpty());
	}

	@Test
	void implementationTypeReadFromTheSystemsDocument() throws Exception {
		// The hand-written documents have no wrapper element, so their root element is the
		// contractImplementation element itself in the package namespace.
		String ns = IContractimplPackage.eNS_URI;
		// an operation without implementationType stays unset and gives NO_VALUE
		Files.writeString(new File(folder, "ZCI_PLAIN").toPath(),
				"<contractimpl:contractImplementation xmlns:contractimpl=\"" + ns + "\">"
						+ "<contractimpl:contract><contractimpl:actor2><contractimpl:operations>"
						+ "<contractimpl:communicationType>async</contractimpl:communicationType></contractimpl:operations>"
						+ "</contractimpl:actor2></contractimpl:contract>"
						+ "<contractimpl:implementingActor>actor2</contractimpl:implementingActor></contractimpl:contractImplementation>");
		IContractImplementation plain = ((IDocumentRoot) loadByContentType("ZCI_PLAIN").getContents().get(0)).getContractImplementation();
		assertEquals("actor2", plain.getImplementingActor());
		IContractOperation op = plain.getContract().getActor2().getOperations().get(0);
		assertEquals("async", op.getCommunicationType());
		// The implementationType element is missing, so the feature reads as not set and
		// getImplementationType falls back to NO_VALUE.
		assertFalse(op.isSetImplementationType());
		assertEquals(ConsumerType.NO_VALUE, op.getImplementationType());
		// null is stored as NO_VALUE but counts as set; unset clears the flag again
		op.setImplementationType(null);
		assertTrue(op.isSetImplementationType());
		assertEquals(ConsumerType.NO_VALUE, op.getImplementationType());
		op.unsetImplementationType();
		assertFalse(op.isSetImplementationType());

		// a literal outside the enum is an error, in the document and in the factory
		Files.writeString(new File(folder, "ZCI_BAD").toPath(),
				"<contractimpl:contractImplementation xmlns:contractimpl=\"" + ns + "\"><contractimpl:contract><contractimpl:actor1>"
						+ "<contractimpl:operations><contractimpl:implementationType>rfcConsumer</contractimpl:implementationType></contractimpl:operations>"
						+ "</contractimpl:actor1></contractimpl:contract></contractimpl:contractImplementation>");
		// Any exception type is accepted, but its message must name the bad literal rfcConsumer.
		Exception badDocument = assertThrows(Exception.class, () -> loadByContentType("ZCI_BAD"));
		assertTrue(String.valueOf(badDocument.getMessage()).contains("rfcConsumer"), badDocument.getMessage());
		// createFromString takes the literal form serviceGroup. The Java constant name
		// SERVICE_GROUP is rejected, with a message naming ConsumerType.
		assertEquals(ConsumerType.SERVICE_GROUP,
				FACTORY.createFromString(IContractimplPackage.Literals.CONSUMER_TYPE_OBJECT, "serviceGroup"));
		IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
				() -> FACTORY.createFromString(IContractimplPackage.Literals.CONSUMER_TYPE_OBJECT, "SERVICE_GROUP"));
		assertTrue(error.getMessage().contains("ConsumerType"), error.getMessage());
	}
}
