/*
 * Checks the semantic contract jobs end to end through the UI part's own classes, then the rules
 * underneath them. The first test calls the wizard service's contract-serialising method through
 * reflection. It writes the bytes to a temporary file, loads the file through EMF by content type,
 * and compares the fields. The other tests cover the request filter's accepted types, the prefix
 * and WSDL-name validators, how a WSDL file is read, and the outline's child lists. The registry
 * entries made once before all tests are global EMF state, and the load in the first test finds
 * its resource factory only through them.
 */
package com.sap.mts.secontract.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.message.IRequest;
import com.sap.mts.secontract.ui.outlineview.SecoObservableFactory;
import com.sap.mts.secontract.ui.wizard.NewSemanticContractWizardService;
import com.sap.mts.secontract.ui.wizard.SemanticContractValidator;
import com.sap.mts.secontract.ui.wizard.SemanticContractWizardData;
import com.sap.mts.secontract.ui.wizard.pages.LocalWSDLOptionPage;
import com.sap.mts.semanticcontract.DocumentRoot;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractFactory;
import com.sap.mts.semanticcontract.SemanticcontractPackage;
import com.sap.mts.semanticcontract.util.SemanticcontractResourceFactoryImpl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The semantic contract jobs through the part's own classes, then the rules they rest on. */
class SemanticContractJobsTest {

	/**
	 * Used both as the content handler's content-type ID and as the key in the
	 * content-type-to-factory map, so the two must match for the lookup to succeed.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.semanticcontract";

	/**
	 * Runs once before the tests and fills JVM-wide registries; the handler recognises a document
	 * by its root element's namespace, the package's eNS_URI, which matters because the object
	 * file written by the first test has no extension.
	 */
	@BeforeAll
	static void register() {
		// what the model's plugin.xml registers: the editor finds the resource factory by content type
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", SemanticcontractPackage.eNS_URI, null));
		// Once the handler has named the content type, a resource created with an unspecified
		// content type gets its factory from this map.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE,
				new SemanticcontractResourceFactoryImpl());
	}

	/**
	 * Builds a fixed contract in which actor1 "Buyer" holds "PlaceOrder" and actor2 "Seller" holds
	 * "ConfirmOrder"; later assertions rely on exactly these values.
	 */
	private static SemanticContract contract() {
		SemanticContract contract = SemanticcontractFactory.eINSTANCE.createSemanticContract();
		contract.setName("ZSC_ORDER");
		contract.setKeyName("OrderProcessing");
		contract.setKeyNamespace("urn:example:orders");
		contract.setActor1(actor("Buyer", "PlaceOrder"));
		contract.setActor2(actor("Seller", "ConfirmOrder"));
		return contract;
	}

	/**
	 * Never adds to the operations list directly: setConsumer calls the actor's eInverseAdd, which
	 * puts the operation into getOperations(); without it each actor would end with an empty list.
	 */
	private static SemanticContractActor actor(String name, String... operations) {
		SemanticContractActor actor = SemanticcontractFactory.eINSTANCE.createSemanticContractActor();
		actor.setProxyName(name);
		for (String operationName : operations) {
			SemanticContractOperation operation = SemanticcontractFactory.eINSTANCE.createSemanticContractOperation();
			operation.setProxyName(operationName);
			operation.setConsumer(actor);
		}
		return actor;
	}

	/** The project file the wizard creates: only its workspace path is asked for. */
	private static IFile file(String path) {
		// Only getFullPath answers, with the given path; every other IFile method on the proxy
		// returns null, which would fail for any method with a primitive return type.
		return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> "getFullPath".equals(method.getName()) ? new Path(path) : null);
	}

	/**
	 * getDeclaredMethod plus setAccessible lets the test call the service's content method even
	 * though it is not public; the stream it returns is the body sent to the system.
	 */
	@Test
	void createdContractIsTheDocumentTheEditorReads(@TempDir File folder) throws Exception {
		NewSemanticContractWizardService service = new NewSemanticContractWizardService(new SemanticContractWizardData());
		Method content = NewSemanticContractWizardService.class.getDeclaredMethod("getInputStreamForContract",
				SemanticContract.class, IFile.class);
		content.setAccessible(true);
		byte[] sent;
		try (InputStream in = (InputStream) content.invoke(service, contract(),
				file("/SYS_100_developer_en/.adt/esproxy/semanticcontracts/SCONZSC_ORDER"))) {
			sent = in.readAllBytes();
		}
		// the system stores the body; the editor loads the object file by content type
		File object = new File(folder, "SCONZSC_ORDER");
		Files.write(object.toPath(), sent);
		// With ContentHandler.UNSPECIFIED_CONTENT_TYPE the resource set describes the file's
		// content to pick a factory, so this load depends on the registration made in register().
		Resource resource = new ResourceSetImpl().createResource(
				org.eclipse.emf.common.util.URI.createFileURI(object.getAbsolutePath()), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		resource.load(null);
		// The resource's first root is the DocumentRoot, and the contract is read from its mixed
		// feature map.
		SemanticContract back = ((DocumentRoot) resource.getContents().get(0)).getSemanticContract();
		assertEquals("ZSC_ORDER", back.getName());
		assertEquals("OrderProcessing", back.getKeyName());
		assertEquals("Buyer", back.getActor1().getProxyName());
		// Reaching actor2's first operation shows that the containment of operations in actors
		// survives the round trip.
		assertEquals("ConfirmOrder", back.getActor2().getOperations().get(0).getProxyName());
	}

	@Test
	void requestFilterAcceptsXmlForReadsOnly() throws Exception {
		SeContractRequestResponseFilter filter = new SeContractRequestResponseFilter();
		URI uri = new URI("/sap/bc/esproxy/semanticcontracts/sconZSC_ORDER");
		// GET accepts only application/xml; POST gets an empty array rather than null, since its
		// length is read.
		assertArrayEquals(new String[] { "application/xml" }, filter.getAcceptedContentTypes(IRequest.Method.GET, uri));
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.POST, uri).length);
	}

	@Nested
	class Rules {

		/**
		 * The label "Prefix" passed to the validator must appear in the error message; "Z-FB"
		 * fails on the hyphen, and "" is accepted.
		 */
		@Test
		void prefixAllowsOnlyLettersDigitsAndUnderscore() {
			SemanticContractValidator prefix = new SemanticContractValidator(
					SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__PREFIX, "Prefix");
			assertTrue(prefix.validate("ZFB_1").isOK());
			assertTrue(prefix.validate("").isOK());
			IStatus bad = prefix.validate("Z-FB");
			assertEquals(IStatus.ERROR, bad.getSeverity());
			assertTrue(bad.getMessage().contains("Prefix"), bad.getMessage());
		}

		@Test
		void localWsdlFileMustEndInWsdl() {
			// Casting null to LocalWSDLOptionPage chooses the three-argument constructor overload;
			// the WSDL-name rule checks only the ".wsdl" ending, so "/tmp/order.xml" is an error.
			SemanticContractValidator wsdl = new SemanticContractValidator(
					SemanticcontractPackage.Literals.WSDL_CONTENT__NAME, "WSDL", (LocalWSDLOptionPage) null);
			assertTrue(wsdl.validate("/tmp/order.wsdl").isOK());
			assertEquals(IStatus.ERROR, wsdl.validate("/tmp/order.xml").getSeverity());
			// an empty name is left to the mandatory check of the page
			assertTrue(wsdl.validate("").isOK());
		}

		@Test
		void wsdlFileIsReadWithItsLineBreaks(@TempDir File folder) throws IOException {
			NewSemanticContractWizardService service = new NewSemanticContractWizardService(new SemanticContractWizardData());
			File wsdl = new File(folder, "order.wsdl");
			Files.writeString(wsdl.toPath(), "<definitions>\n  <portType name=\"Buyer\"/>\r\n</definitions>\n");
			// The CRLF after the portType line comes back as a plain "\n", so the result is the
			// file's lines joined with "\n"; a missing file raises IOException.
			assertEquals("<definitions>\n  <portType name=\"Buyer\"/>\n</definitions>\n", service.validateWSDLContent(wsdl.getPath()));
			assertThrows(IOException.class, () -> service.validateWSDLContent(new File(folder, "missing.wsdl").getPath()));
		}

		@Test
		void outlineShowsContractActorsAndOperations() {
			SemanticContract contract = contract();
			DocumentRoot root = SemanticcontractFactory.eINSTANCE.createDocumentRoot();
			root.setSemanticContract(contract);
			SecoObservableFactory factory = new SecoObservableFactory();
			// A realm that reports itself current on any thread lets the observables be built on
			// the test thread; runWithDefault makes it the default realm for the duration of the
			// lambda.
			Realm realm = new Realm() {
				@Override
				public boolean isCurrent() {
					return true;
				}
			};
			Realm.runWithDefault(realm, () -> {
				// Each level of the tree gives the next as a list: root to contract, contract to
				// its two actors in order, actor to its operations; an operation is a leaf and
				// yields null.
				assertEquals(List.of(contract), List.copyOf((IObservableList<?>) factory.createObservable(root)));
				assertEquals(List.of(contract.getActor1(), contract.getActor2()),
						List.copyOf((IObservableList<?>) factory.createObservable(contract)));
				assertEquals(contract.getActor1().getOperations(),
						List.copyOf((IObservableList<?>) factory.createObservable(contract.getActor1())));
				assertNull(factory.createObservable(contract.getActor1().getOperations().get(0)));
			});
		}
	}

}
