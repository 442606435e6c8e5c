/*
 * Round-trips consumer factory models through ConsumerfactoryResourceFactory on disk. A static
 * @BeforeAll puts the package, a root-namespace content handler and the factory into EMF's global
 * registries. With those in place, load() can create a resource with an unspecified content type
 * and let EMF choose the factory by reading the XML. Each test writes either a model built in code
 * or hand-written XML into a JUnit temp folder, then loads it back. It then checks features,
 * unsettable enum modes and the rejection of out-of-range mode literals. The registrations are
 * global, so every test in the same JVM shares them.
 */
package com.sap.mts.mm.consumerfactory.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.BaseContractActorReference;
import com.sap.mts.basemodel.BasemodelFactory;
import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;
import com.sap.mts.mm.consumerfactory.IDocumentRoot;
import com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails;
import com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails;
import com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode;
import com.sap.mts.mm.consumerfactory.SenderDeterminationMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Consumer factory documents saved and loaded by the model's resource factory, found by content type as the editor finds it. */
class ConsumerfactoryResourceTest {

	/**
	 * Content type id used both by the content handler and as the key in the factory map. The two
	 * must match for the lookup in load() to reach ConsumerfactoryResourceFactory.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.mm.consumerfactory";

	/**
	 * As an instance field, this gives each test a fresh directory, so the tests can reuse file
	 * names such as ZCF_FLIGHT.
	 */
	@TempDir
	File folder;

	@BeforeAll
	static void register() {
		// what plugin.xml registers: the package, the content handler and the content parser of the model
		EPackage.Registry.INSTANCE.put(IConsumerfactoryPackage.eNS_URI, IConsumerfactoryPackage.eINSTANCE);
		// With null extensions and null element names, only the root element's namespace decides
		// the match, so files without an extension are still recognised.
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IConsumerfactoryPackage.eNS_URI, null));
		// Maps the content type the handler reports to the factory that creates
		// ConsumerfactoryResource instances.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new ConsumerfactoryResourceFactory());
	}

	/**
	 * Builds a detached ADT object reference with only its name and type set. The tests use it as
	 * the value of the model's containment references.
	 */
	private static IAdtObjectReference reference(String name, String type) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setName(name);
		reference.setType(type);
		return reference;
	}

	/**
	 * Uses a new ResourceSet on each call, so a reload never returns objects cached from an
	 * earlier save.
	 */
	private Resource load(String fileName) throws Exception {
		// a project file mirroring a backend object has no file extension
		Resource resource = new ResourceSetImpl().createResource(
				URI.createFileURI(new File(folder, fileName).getAbsolutePath()), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		// Null options. A document the model rejects, such as one with an illegal enum literal,
		// makes this call throw IOException.
		resource.load(null);
		return resource;
	}

	/**
	 * Files.writeString encodes in UTF-8, which matches the encoding the hand-written documents
	 * declare.
	 */
	private File write(String fileName, String xml) throws Exception {
		File file = new File(folder, fileName);
		Files.writeString(file.toPath(), xml);
		return file;
	}

	/**
	 * Builds a consumer factory with every reference filled, saves it and checks the raw XML text.
	 * It then reloads the file in a fresh resource set and compares the values feature by feature.
	 */
	@Test
	void consumerFactorySurvivesSaveAndLoad() throws Exception {
		IConsumerfactoryFactory factory = IConsumerfactoryFactory.eINSTANCE;
		IConsumerFactory consumerFactory = factory.createConsumerFactory();
		consumerFactory.setName("ZCF_FLIGHT");
		consumerFactory.setDescription("Flight booking consumers");
		consumerFactory.setPrefix("ZFL");
		consumerFactory.setSourceProxy(reference("ZCO_FLIGHT_BOOKING", "SPRX/3C"));
		consumerFactory.setUserDet(reference("ZUSER_STRUC", "TABL/DS"));
		BaseContractActorReference actor = BasemodelFactory.eINSTANCE.createBaseContractActorReference();
		actor.setActorName("Airline");
		consumerFactory.setScActorRef(actor);
		IReceiverDeterminationDetails receiver = factory.createReceiverDeterminationDetails();
		// Mode _4 must appear in the file as cf:mode="4", which the XML check below looks for.
		receiver.setMode(ReceiverDeterminationMode._4);
		receiver.setDdicStructureRef(reference("ZRCV_STRUC", "TABL/DS"));
		consumerFactory.setRecieverDet(receiver);
		ISenderDeterminationDetails sender = factory.createSenderDeterminationDetails();
		// The sender gets a mode but no DDIC structure reference, so after the reload that
		// reference must read as null.
		sender.setMode(SenderDeterminationMode._2);
		consumerFactory.setSenderDet(sender);
		IDocumentRoot root = factory.createDocumentRoot();
		root.setConsumerFactory(consumerFactory);

		// Saves through the factory directly, without the registry. The file name has no
		// extension, like the files load() reads.
		Resource saved = new ConsumerfactoryResourceFactory()
				.createResource(URI.createFileURI(new File(folder, "ZCF_FLIGHT").getAbsolutePath()));
		saved.getContents().add(root);
		saved.save(null);
		String xml = Files.readString(new File(folder, "ZCF_FLIGHT").toPath());
		// The file must contain the package namespace, the cf-prefixed root element and the
		// namespace-qualified mode attribute. The XML is passed as the failure message to show
		// what was written.
		assertTrue(xml.contains(IConsumerfactoryPackage.eNS_URI) && xml.contains("cf:ConsumerFactory") && xml.contains("cf:mode=\"4\""), xml);

		Resource loaded = load("ZCF_FLIGHT");
		// Proves that the content type lookup picked the model's own resource class and not a
		// generic XML resource.
		assertTrue(loaded instanceof ConsumerfactoryResource);
		IConsumerFactory back = ((IDocumentRoot) loaded.getContents().get(0)).getConsumerFactory();
		assertEquals("ZCF_FLIGHT", back.getName());
		assertEquals("ZFL", back.getPrefix());
		assertEquals("ZCO_FLIGHT_BOOKING", back.getSourceProxy().getName());
		assertEquals("ZUSER_STRUC", back.getUserDet().getName());
		assertEquals("Airline", back.getScActorRef().getActorName());
		assertEquals(ReceiverDeterminationMode._4, back.getRecieverDet().getMode());
		assertEquals("ZRCV_STRUC", back.getRecieverDet().getDdicStructureRef().getName());
		assertEquals(SenderDeterminationMode._2, back.getSenderDet().getMode());
		assertNull(back.getSenderDet().getDdicStructureRef());
	}

	/**
	 * The receiver element carries mode 5 and the sender element has no mode attribute at all,
	 * which covers both the set and the unset case.
	 */
	@Test
	void modesReadFromTheSystemsDocument() throws Exception {
		write("ZCF_MODES", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<cf:ConsumerFactory xmlns:cf=\"" + IConsumerfactoryPackage.eNS_URI + "\">"
				+ "<cf:recieverDet cf:mode=\"5\"/><cf:senderDet/></cf:ConsumerFactory>");
		IConsumerFactory consumerFactory = ((IDocumentRoot) load("ZCF_MODES").getContents().get(0)).getConsumerFactory();
		// the editor selects the combo entry at the mode's int value
		assertEquals(5, consumerFactory.getRecieverDet().getMode().getValue());
		assertTrue(consumerFactory.getRecieverDet().isSetMode());
		// an absent mode reads as the first entry, unset, and is not written back
		ISenderDeterminationDetails sender = consumerFactory.getSenderDet();
		assertEquals(SenderDeterminationMode._0, sender.getMode());
		assertFalse(sender.isSetMode());
		// Setting and then unsetting must return the sender's mode to the unset state rather than
		// keep 3. The reflective eIsSet check below confirms that the generated accessor and the
		// EMF reflection agree.
		sender.setMode(SenderDeterminationMode._3);
		sender.unsetMode();
		assertFalse(sender.isSetMode());
		assertFalse(((EObject) sender).eIsSet(IConsumerfactoryPackage.Literals.SENDER_DETERMINATION_DETAILS__MODE));
	}

	/**
	 * Sender modes run from 0 to 3 and receiver modes from 0 to 5. The same literal 4 therefore
	 * fails for the sender, while 5 converts for the receiver type.
	 */
	@Test
	void modeOutsideTheEnumerationIsRejected() throws Exception {
		write("ZCF_BAD", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<cf:ConsumerFactory xmlns:cf=\"" + IConsumerfactoryPackage.eNS_URI + "\">"
				+ "<cf:senderDet cf:mode=\"4\"/></cf:ConsumerFactory>");
		// the factory refuses "4" for the sender (values 0 to 3), so the document does not load
		IOException error = assertThrows(IOException.class, () -> load("ZCF_BAD"));
		// Matching part of the message keeps an IOException with some unrelated cause from passing
		// this test.
		assertTrue(error.getMessage().contains("'4' is not legal"), error.getMessage());
		assertThrows(IllegalArgumentException.class, () -> IConsumerfactoryFactory.eINSTANCE
				.createFromString(IConsumerfactoryPackage.Literals.SENDER_DETERMINATION_MODE, "4"));
		assertEquals(ReceiverDeterminationMode._5, IConsumerfactoryFactory.eINSTANCE
				.createFromString(IConsumerfactoryPackage.Literals.RECEIVER_DETERMINATION_MODE, "5"));
	}
}
