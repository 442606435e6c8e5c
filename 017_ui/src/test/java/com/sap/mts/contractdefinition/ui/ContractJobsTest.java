/*
 * Runs the contract definition UI classes against a backend system reached through destination
 * CT1, whose files sit under each test's temporary folder and are chosen through the
 * backend.system.dir property. The one-time static registration lets a file with no extension
 * resolve to the contract resource factory by content type, and load depends on it. The get helper
 * and the search test set that property only around their own work and clear it in finally, so no
 * test inherits another's folder. The nested Validator class checks field rules through
 * ContractValidator, one model feature at a time.
 */
package com.sap.mts.contractdefinition.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import backend.system.BackendSystem;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.contentassist.LogonProvidingContentAssistProcessor;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractFactory;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IDocumentRoot;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.util.ContractResourceFactory;
import com.sap.mts.contractdefinition.ui.editor.OperationTableContentProvider;
import com.sap.mts.contractdefinition.ui.utils.BrowseRFCConsumerPage;
import com.sap.mts.contractdefinition.ui.wizard.ContractValidator;
import com.sap.mts.contractdefinition.ui.wizard.ContractWizard;
import com.sap.mts.contractdefinition.ui.wizard.SearchContentProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The contract jobs through the part's own classes, then the rules they rest on. */
class ContractJobsTest {

	/**
	 * The content handler and the factory map are both keyed by this id, so the two entries must
	 * match for a resource created with an unspecified content type to find its factory.
	 */
	private static final String CONTENT_TYPE = "com.sap.mts.contract";

	/**
	 * Runs once, before any test. Its entries go into global registries, so they stay for the rest
	 * of the JVM and are not repeated per test.
	 */
	@BeforeAll
	static void register() {
		// This has to happen before any load, because the content handler below recognises a file
		// by its root element's namespace, eNS_URI.
		IContractPackage.eINSTANCE.getNsURI(); // the generated package registers itself on first use
		// what the model's plugin.xml registers: the editor finds the resource factory by content type
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(CONTENT_TYPE, null, "xml", IContractPackage.eNS_URI, null));
		// Without this entry, describing the file would give a content type with no factory behind
		// it.
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(CONTENT_TYPE, new ContractResourceFactory());
	}

	/**
	 * Each test gets a fresh folder, so a contract saved by one test cannot be read by another.
	 */
	@TempDir
	File folder;

	/**
	 * Passing UNSPECIFIED_CONTENT_TYPE makes EMF sniff the file through the content handler
	 * registry. Reading index 0 assumes the document parsed to at least one root, an
	 * IDocumentRoot, and a parse error surfaces as an exception from load.
	 */
	private static IContract load(File file) throws Exception {
		// a project file mirroring a backend object has no file extension: the factory is found by content type
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()),
				ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		resource.load(null);
		return ((IDocumentRoot) resource.getContents().get(0)).getContract();
	}

	/**
	 * Points the backend at the folder's system directory only for the length of one request.
	 */
	private BackendSystem.Response get(String uri) {
		System.setProperty("backend.system.dir", new File(folder, "system").getAbsolutePath());
		try {
			// Every request is a GET to destination CT1 that asks for XML, with no body.
			return BackendSystem.forDestination("CT1", null).handle("GET", uri, Map.of("Accept", "application/xml"), null);
		} finally {
			// Clearing in finally keeps the property from outliving a failed request.
			System.clearProperty("backend.system.dir");
		}
	}

	@Test
	void editContractOfTheSystem() throws Exception {
		// the editor opens the stored contract's file, shows its WSDL page and the fault table of an operation
		BackendSystem.Response fetched = get("/sap/bc/esproxy/contracts/contZFLIGHT_BOOKING");
		// 200 means the contract exists in the system's data.
		assertEquals(200, fetched.status);
		// The file is named after the last path segment and has no extension, which is why load
		// has to go by content type.
		File file = new File(folder, "contZFLIGHT_BOOKING");
		Files.write(file.toPath(), fetched.body);
		IContract contract = load(file);
		assertEquals("ZFLIGHT_BOOKING", contract.getName());

		// The WSDL address is built from the loaded name plus /defn, so this also checks that the
		// name survived the load.
		String wsdl = new String(get("/sap/bc/esproxy/contracts/cont" + contract.getName() + "/defn").body,
				StandardCharsets.UTF_8);
		// The message argument prints the whole WSDL when the check fails.
		assertTrue(wsdl.contains("Traveller") && wsdl.contains("RequestBooking"), wsdl);

		// Assumes the first actor has at least one operation.
		IContractOperation operation = contract.getActor1().getOperations().get(0);
		OperationTableContentProvider provider = new OperationTableContentProvider();
		// The stored operation starts with no faults.
		assertEquals(0, provider.getElements(operation).length);
		IFaultMessageTypeReference fault = IContractFactory.eINSTANCE.createFaultMessageTypeReference();
		IAdtObjectReference faultRef = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		faultRef.setName("ZBOOKING_FAULT");
		fault.setFaultRef(faultRef);
		// The provider reads the live fault list on every call, so the added fault appears at once
		// without a refresh.
		operation.getFault().add(fault);
		assertArrayEquals(new Object[] { fault }, provider.getElements(operation));
		// Any input that is not an operation, here the contract itself, gives an empty array
		// rather than null.
		assertEquals(0, provider.getElements(contract).length);

		// saved back through the model's resource factory, the contract loads again with its fault
		contract.eResource().save(null);
		// Loading through a new resource set reads the file back from disk rather than reusing the
		// objects already in memory.
		assertEquals("ZBOOKING_FAULT",
				load(file).getActor1().getOperations().get(0).getFault().get(0).getFaultRef().getName());
	}

	@Test
	void semanticContractsOfTheWsdlAreProposed() throws Exception {
		// the local-WSDL page proposes the semantic contracts of the ES name and namespace its WSDL names
		Shell shell = new Shell(Display.getDefault());
		// Set around the whole search, because the provider reaches the system while listing
		// results.
		System.setProperty("backend.system.dir", new File(folder, "system").getAbsolutePath());
		try {
			// The processor pins the destination to CT1 and makes its own object lookup return
			// nothing.
			SearchContentProvider provider = new SearchContentProvider(
					new LogonProvidingContentAssistProcessor(new TextViewer(shell, SWT.BORDER)) {
						@Override
						public String getDestinationId() {
							return "CT1";
						}

						@Override
						protected List<IAdtObjectReference> findObjects(String text, int maxResults) {
							return List.of();
						}
					}, "SemanticContract", "");
			// The true flag goes along with the WSDL's name and namespace.
			provider.setNameNamespacefromWSDL("FlightBooking", "urn:flight:booking", true);
			// Pattern Z* with at most 10 results; the first proposal expected is
			// ZFLIGHT_BOOKING_SC.
			assertEquals("ZFLIGHT_BOOKING_SC",
					provider.getObjectTypeList(null, "Z*", 10, new NullProgressMonitor()).get(0).getName());
			provider.setNameNamespacefromWSDL("OtherContract", "urn:flight:booking", true);
			// Same namespace but a different name gives no proposals, so the name takes part in
			// the match too.
			assertTrue(provider.getObjectTypeList(null, "Z*", 10, new NullProgressMonitor()).isEmpty());
		} finally {
			System.clearProperty("backend.system.dir");
			shell.dispose();
		}
	}

	@Test
	void theRfcOperationPagePreselectsTheFirstOperationOfTheConsumer() {
		Shell shell = new Shell(Display.getDefault());
		try {
			// The control must be created before setRFCOperations, which fills it.
			BrowseRFCConsumerPage page = new BrowseRFCConsumerPage(null, "", "RFC consumer", null);
			page.createControl(shell);
			// the description the system's proxy search gives ZRFC_FLIGHT_LIST: its operations, then their modes
			page.setRFCOperations("@BAPI_FLIGHT_GETLIST#@Synchronous");
			// With one operation in the description, that operation, BAPI_FLIGHT_GETLIST, is the
			// one preselected.
			assertEquals("BAPI_FLIGHT_GETLIST", page.getOperationName());
		} finally {
			shell.dispose();
		}
	}

	@Test
	void localWsdlKeepsItsLineBreaks() throws Exception {
		// the WSDL a contract is created from is stored as the file holds it
		File wsdl = new File(folder, "booking.wsdl");
		// Worked example: the file holds two inner line breaks and one at the end.
		Files.writeString(wsdl.toPath(), "<definitions\nname=\"FlightBooking\">\n</definitions>\n");
		// The inner breaks stay in the result and only the trailing one is dropped.
		assertEquals("<definitions\nname=\"FlightBooking\">\n</definitions>",
				new ContractWizard().validateWSDLContent(wsdl.getPath()));
	}

	@Test
	void missingContractHasNoWsdl() {
		// An unknown contract answers 404 on its /defn address instead of returning an empty body.
		assertEquals(404, get("/sap/bc/esproxy/contracts/contZNONE/defn").status);
	}

	@Nested
	class Validator {

		private IStatus validate(Object feature, String text) {
			// Each call builds a new validator for one feature, with "Field" as its label.
			return new ContractValidator((org.eclipse.emf.ecore.EStructuralFeature) feature, "Field").validate(text);
		}

		@Test
		void prefixTakesLettersDigitsAndUnderscore() {
			// Letters, digits and underscore pass; the hyphen in "ZF-B" makes it an error.
			assertTrue(validate(IContractPackage.Literals.CONTRACT__PREFIX, "ZFB_1").isOK());
			assertEquals(IStatus.ERROR, validate(IContractPackage.Literals.CONTRACT__PREFIX, "ZF-B").getSeverity());
		}

		@Test
		void namesMustNotEndInSeparatorsNorBeTooLong() {
			// A name ending in "." is an error, as is a namespace ending in "/".
			assertEquals(IStatus.ERROR, validate(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, "Booking.").getSeverity());
			assertEquals(IStatus.ERROR, validate(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE, "urn:x/").getSeverity());
			// 120 characters fail while 119 pass, so 119 is the longest name accepted.
			assertEquals(IStatus.ERROR,
					validate(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, "A".repeat(120)).getSeverity());
			assertTrue(validate(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, "A".repeat(119)).isOK());
		}

		@Test
		void localWsdlFileMustBeAWsdl() {
			// Only the file's extension is checked: a .xml path is an error and a .wsdl path
			// passes.
			assertEquals(IStatus.ERROR, validate(IContractPackage.Literals.WSDL_CONTENT__NAME, "/tmp/booking.xml").getSeverity());
			assertTrue(validate(IContractPackage.Literals.WSDL_CONTENT__NAME, "/tmp/booking.wsdl").isOK());
		}
	}
}
