/*
 * Tests the contract implementation UI against a backend whose data folder is set through
 * backend.system.dir before each test and cleared after it. The static project helper builds proxy
 * workspace projects, bound to the destination of their own name, and MappingAndLinkJobsTest
 * reuses it. The nested Create class runs the wizard's name check, and Browse runs the search
 * content provider through a content assist processor. The top-level tests load a stored contract
 * implementation by content type and feed it to the tree advisor and the fault table provider,
 * then check which content types the request filter accepts for each method.
 */
package com.sap.mts.contractimpl.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.contentassist.LogonProvidingContentAssistProcessor;
import com.sap.mts.contractimpl.ui.page.sections.OperationTableContentProvider;
import com.sap.mts.contractimpl.ui.util.SearchContentProvider;
import com.sap.mts.contractimpl.ui.view.ContractImplTreeAdvisor;
import com.sap.mts.contractimpl.ui.wizards.NewContractImplWizard;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IDocumentRoot;
import com.sap.mts.mm.contractimpl.IFaultMessageTypeReference;
import com.sap.mts.mm.contractimpl.impl.ContractimplFactory;
import com.sap.mts.mm.contractimpl.util.ContractimplResourceFactory;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the contract implementation part against the backend system stand-in seeded from its data
 * (the contract implementation ZCI_FLIGHT_BOOKING in package ZFLIGHT, with a consumer-mapping operation
 * BookFlight and an RFC operation ListFlights): the wizard's name check, the editor's model, tree and
 * fault table, the request filter. Needs a display (DISPLAY).
 */
public class ContractImplJobsTest {

	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		// Set before every test, so the backend reads each test's fresh temporary folder.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	/** A workspace project bound to the destination of its name. */
	public static IProject project(String name) {
		// This proxy answers only getDestinationId, with the project name. Every other method
		// returns null, which would throw NullPointerException for any method with a primitive
		// return type.
		IAbapProject abap = (IAbapProject) Proxy.newProxyInstance(ContractImplJobsTest.class.getClassLoader(),
				new Class<?>[] { IAbapProject.class }, (p, m, a) -> m.getName().equals("getDestinationId") ? name : null);
		return (IProject) Proxy.newProxyInstance(ContractImplJobsTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getName" -> name;
				case "exists", "isOpen" -> true;
				// getAdapter answers only for IAbapProject, which is how callers get at the
				// destination.
				case "getAdapter" -> args[0] == IAbapProject.class ? abap : null;
				// Equality is by identity, so two calls to project("S1") give unequal projects
				// even though their hash codes match.
				case "equals" -> proxy == args[0];
				case "hashCode" -> name.hashCode();
				default -> null;
				});
	}

	/**
	 * The object is built in memory only, with type SPRX/3U and a package reference naming
	 * packageName, and belongs to no resource.
	 */
	private static IContractImplementation contractImpl(String name, String packageName) {
		IContractImplementation impl = ContractimplFactory.eINSTANCE.createContractImplementation();
		impl.setName(name);
		impl.setType("SPRX/3U");
		impl.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		impl.getPackageRef().setName(packageName);
		return impl;
	}

	@Nested
	class Create {
		private IStatus validate(String name, String packageName) {
			// Makes sure a display exists on this thread before the wizard is built.
			Display.getDefault();
			return new NewContractImplWizard().validateName(contractImpl(name, packageName), project("S1"));
		}

		@Test
		void newNameInAnExistingPackageIsAccepted() {
			assertTrue(validate("ZCI_HOTEL_BOOKING", "ZFLIGHT").isOK());
		}

		@Test
		void systemRejectsTakenNamesUnknownPackagesAndBadNames() {
			// The name is already in the system, so the result is an error whose message says so.
			IStatus taken = validate("ZCI_FLIGHT_BOOKING", "ZFLIGHT");
			assertEquals(IStatus.ERROR, taken.getSeverity());
			assertTrue(taken.getMessage().contains("already exists"), taken.getMessage());
			// An unknown package is reported in the message as "does not exist".
			assertTrue(validate("ZCI_HOTEL", "ZNOPACKAGE").getMessage().contains("does not exist"));
			// The space in the name makes it an error even though the package exists.
			assertEquals(IStatus.ERROR, validate("ZCI HOTEL", "ZFLIGHT").getSeverity());
		}
	}

	@Nested
	class Browse {
		private List<String> search(String term, String category, String loadType) throws Exception {
			Display display = Display.getDefault();
			Shell shell = new Shell(display);
			try {
				// The processor is given the project so that searches go to destination S1.
				LogonProvidingContentAssistProcessor processor = new com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor(
						new TextViewer(shell, SWT.SINGLE), new String[0]);
				processor.setProject(project("S1"));
				// Each hit is flattened to "name type description" so the tests can compare plain
				// strings.
				return new SearchContentProvider(processor, category, loadType, null)
						.getObjectTypeList(null, term, 10, new NullProgressMonitor()).stream()
						.map(r -> r.getName() + " " + r.getType() + " " + r.getDescription()).collect(Collectors.toList());
			} finally {
				shell.dispose();
			}
		}

		@Test
		void providersMappingsAndContractsAreFoundByNameStart() throws Exception {
			// The lowercase term "zflight" finds an uppercase name, so the match ignores case. A
			// term that matches nothing gives an empty list, not null.
			assertEquals(List.of("ZFLIGHT_AVAILABILITY SPRX/3P Flight availability service"), search("zflight", "ExtProvider", "FALSE"));
			assertEquals(List.of(), search("zhotel", "ExtProvider", "FALSE"));
			// With load data TRUE, the description of a contract carries extra data, here
			// "Traveller#Airline".
			assertEquals(List.of("ZFLIGHT_BOOKING SPRX/3Z Traveller#Airline"), search("ZFLIGHT_B", "Contract", "TRUE"));
		}

		@Test
		void consumerMappingDataListsItsOperationsAndTheirSources() throws Exception {
			// For a consumer mapping, the loaded description lists its operations after "@" and,
			// after "#", their sources.
			assertEquals(List.of("IMF_FLIGHT_BOOKING SPRX/3M Mapping of the flight booking consumer@BookFlight@CancelFlight"
					+ "#ZFLIGHT_BOOKING~%ZOM_BOOK_FLIGHT%CancelFlight"), search("imf", "MappingFacade", "TRUE"));
		}
	}

	@Test
	void seededContractImplementationLoadsByContentTypeWithItsTreeAndFaultTable() throws Exception {
		String contentType = "com.sap.mts.mm.contractimpl";
		// The namespace must be known before the content handler can recognise the root element.
		IContractimplPackage.eINSTANCE.eClass(); // registers the nsURI, as plugin.xml of the model does
		ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
				new RootXMLContentHandlerImpl(contentType, null, "xml", IContractimplPackage.eNS_URI, null));
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(contentType, new ContractimplResourceFactory());
		// The file is named like the backend object and has no extension, so only the content type
		// can choose the factory.
		File file = new File(systemFolder, "CONIZCI_FLIGHT_BOOKING");
		// The stored XML is read from the classpath next to BackendSystem and copied into the
		// temporary folder.
		try (var in = backend.system.BackendSystem.class.getResourceAsStream(
				"/data/sap/bc/esproxy/contractimplementations/CONIZCI_FLIGHT_BOOKING.xml")) {
			Files.write(file.toPath(), in.readAllBytes());
		}
		Resource resource = new ResourceSetImpl().createResource(
				org.eclipse.emf.common.util.URI.createFileURI(file.getAbsolutePath()), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		resource.load(null);
		IContractImplementation impl = ((IDocumentRoot) resource.getContents().get(0)).getContractImplementation();
		assertEquals("ZCI_FLIGHT_BOOKING", impl.getName());
		assertEquals("ZFLIGHT_BOOKING", impl.getContract().getObjRef().getName());
		List<IContractOperation> operations = impl.getContract().getActor1().getOperations();
		// The first operation is a consumer-mapping operation and the second an RFC operation, as
		// the next two checks show.
		assertEquals(2, operations.size());
		assertEquals("IMF_FLIGHT_BOOKING", operations.get(0).getConsumerMapping().getName());
		assertEquals("ZRFC_FLIGHT_LIST", operations.get(1).getRfcConsumer().getName());

		ContractImplTreeAdvisor advisor = new ContractImplTreeAdvisor();
		assertTrue(advisor.hasChildren(impl));
		// Both the implementation and an operation report children.
		assertTrue(advisor.hasChildren(operations.get(0)));
		// An operation's parent is the contract's first actor, not the contract or the
		// implementation.
		assertSame(impl.getContract().getActor1(), advisor.getParent(operations.get(0)));

		OperationTableContentProvider faults = new OperationTableContentProvider();
		Object[] rows = faults.getElements(operations.get(0));
		assertEquals(1, rows.length);
		assertEquals("ZFLIGHT_CANCEL_MT", ((IFaultMessageTypeReference) rows[0]).getFaultRef().getName());
		// The RFC operation has no faults, and the implementation itself is not an operation; both
		// give empty arrays.
		assertEquals(0, faults.getElements(operations.get(1)).length);
		assertEquals(0, faults.getElements(impl).length);
	}

	@Test
	void requestFilterAcceptsXmlForReadsOnly() {
		ContractImplRequestResponseFilter filter = new ContractImplRequestResponseFilter();
		URI uri = URI.create("/sap/bc/esproxy/contractimplementations/CONIZCI_FLIGHT_BOOKING");
		// GET accepts only application/xml.
		assertArrayEquals(new String[] { "application/xml" }, filter.getAcceptedContentTypes(IRequest.Method.GET, uri));
		// PUT accepts no content types, and neither does POST.
		assertArrayEquals(new String[0], filter.getAcceptedContentTypes(IRequest.Method.PUT, uri));
		assertFalse(filter.getAcceptedContentTypes(IRequest.Method.POST, uri).length > 0);
	}
}
