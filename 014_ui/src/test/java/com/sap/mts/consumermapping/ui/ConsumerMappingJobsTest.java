/*
 * Runs the consumer mapping jobs once each against a backend system whose folder is fresh for
 * every test and passed in a system property. Projects are dynamic proxies that answer only the
 * few calls the jobs make, so no real workspace is needed. The nested classes follow an object's
 * life: the wizard's name check, both repository searches, then loading a seeded document and
 * walking its tree.
 */
package com.sap.mts.consumermapping.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.contentassist.LogonProvidingContentAssistProcessor;
import com.sap.mts.basemodel.util.BasemodelResourceFactoryImpl;
import com.sap.mts.consumermapping.ui.editor.pages.ConsumerMapTreeAdvisor;
import com.sap.mts.consumermapping.ui.util.SearchContentProvider;
import com.sap.mts.consumermapping.ui.wizards.NewConsumerMappingWizard;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.mm.consumermapping.IDocumentRoot;
import com.sap.mts.mm.consumermapping.IOperation;
import com.sap.mts.mm.consumermapping.impl.ConsumermappingFactory;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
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
 * The jobs of the consumer mapping part against the backend system stand-in seeded from its data (the
 * consumer mapping IMF_FLIGHT_BOOKING of proxy ZFLIGHT_BOOKING in package ZFLIGHT, operation mappings
 * ZOM_BOOK_FLIGHT / ZOM_CANCEL_FLIGHT): the wizard's name check, the proxy search of the browse and the
 * content assist, the editor's model and tree, the request filter. Needs a display (DISPLAY).
 */
class ConsumerMappingJobsTest {

	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		// Each test's own temporary folder goes into this property and is cleared afterwards,
		// since a system property lives for the whole JVM and would otherwise carry one test's
		// folder into the next.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	/** A workspace project bound to the destination of its name. */
	private static IProject project(String name) {
		// The IAbapProject proxy answers getDestinationId with the project name and null for any
		// other call, so the name doubles as the destination.
		IAbapProject abap = (IAbapProject) Proxy.newProxyInstance(ConsumerMappingJobsTest.class.getClassLoader(),
				new Class<?>[] { IAbapProject.class }, (p, m, a) -> m.getName().equals("getDestinationId") ? name : null);
		// Reports itself as existing and open, hands out the IAbapProject proxy only when asked
		// for that type, and compares by identity while hashing by name; any other call returns
		// null.
		return (IProject) Proxy.newProxyInstance(ConsumerMappingJobsTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getName" -> name;
				case "exists", "isOpen" -> true;
				case "getAdapter" -> args[0] == IAbapProject.class ? abap : null;
				case "equals" -> proxy == args[0];
				case "hashCode" -> name.hashCode();
				default -> null;
				});
	}

	/**
	 * Of type SPRX/3M, with a fresh package reference that carries only the package name.
	 */
	private static IConsumerMapping mapping(String name, String packageName) {
		IConsumerMapping mapping = ConsumermappingFactory.eINSTANCE.createConsumerMapping();
		mapping.setName(name);
		mapping.setType("SPRX/3M");
		mapping.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		mapping.getPackageRef().setName(packageName);
		return mapping;
	}

	@Nested
	class Create {
		private IStatus validate(String name, String packageName) {
			// Creates an SWT display on this thread if none exists yet, before the wizard is
			// constructed.
			Display.getDefault();
			return new NewConsumerMappingWizard().validateName(mapping(name, packageName), project("S1"));
		}

		@Test
		void newNameInAnExistingPackageIsAccepted() {
			assertTrue(validate("IMF_HOTEL_BOOKING", "ZFLIGHT").isOK());
		}

		@Test
		void systemRejectsTakenNamesUnknownPackagesAndBadNames() {
			IStatus taken = validate("IMF_FLIGHT_BOOKING", "ZFLIGHT");
			assertEquals(IStatus.ERROR, taken.getSeverity());
			assertTrue(taken.getMessage().contains("already exists"), taken.getMessage());
			assertTrue(validate("IMF_HOTEL", "ZNOPACKAGE").getMessage().contains("does not exist"));
			// A space inside the name fails even though the package exists.
			assertEquals(IStatus.ERROR, validate("IMF HOTEL", "ZFLIGHT").getSeverity());
		}
	}

	@Nested
	class Browse {
		private List<String> search(String term, SearchFactory factory) throws Exception {
			Display display = Display.getDefault();
			// The processor needs a text viewer and the viewer a parent shell, which the finally
			// block disposes even when the search throws.
			Shell shell = new Shell(display);
			try {
				LogonProvidingContentAssistProcessor processor = new com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor(
						new TextViewer(shell, SWT.SINGLE), new String[0]);
				processor.setProject(project("S1"));
				// Each hit becomes its name and object type joined by a space, e.g.
				// "ZFLIGHT_BOOKING SPRX/3C", so a whole result list compares in one assertion.
				return factory.create(processor).getObjectTypeList(null, term, 10, new NullProgressMonitor()).stream()
						.map(r -> r.getName() + " " + r.getType()).collect(Collectors.toList());
			} finally {
				shell.dispose();
			}
		}

		@Test
		void consumerProxiesAreFoundByNameStart() throws Exception {
			// The lower-case "zflight_b" still finds ZFLIGHT_BOOKING, so the match ignores case
			// and needs only the start of the name.
			assertEquals(List.of("ZFLIGHT_BOOKING SPRX/3C"), search("zflight_b", p -> new SearchContentProvider(p, "ifmmessif", "FALSE")));
			assertEquals(List.of(), search("zhotel", p -> new SearchContentProvider(p, "ifmmessif", "FALSE")));
		}

		@Test
		void operationMappingsAreNarrowedToTheSourceProxyOperation() throws Exception {
			// With flag TRUE plus a source proxy and operation only that operation's mapping
			// returns; the proxy name matches in lower case too, and the unknown ZOTHER gives
			// nothing even for "*".
			assertEquals(List.of("ZOM_BOOK_FLIGHT SPRX/3N"),
					search("*", p -> new SearchContentProvider(p, "Mapping", "TRUE", "ZFLIGHT_BOOKING", "BookFlight")));
			assertEquals(List.of("ZOM_CANCEL_FLIGHT SPRX/3N"),
					search("zom", p -> new SearchContentProvider(p, "Mapping", "TRUE", "zflight_booking", "CancelFlight")));
			assertEquals(List.of(), search("*", p -> new SearchContentProvider(p, "Mapping", "TRUE", "ZOTHER", "BookFlight")));
		}
	}

	interface SearchFactory {
		SearchContentProvider create(LogonProvidingContentAssistProcessor processor);
	}

	@Nested
	class Edit {
		@Test
		void seededMappingLoadsByContentTypeAndItsTreeHangsOperationsBelowTheMapping() throws Exception {
			String contentType = "com.sap.mts.mm.consumermapping";
			IConsumermappingPackage.eINSTANCE.eClass(); // registers the nsURI, as plugin.xml of the model does
			// The seeded file has no extension, so these registrations let EMF type it by the
			// namespace of its root element and give that type the base model's resource factory.
			ContentHandler.Registry.INSTANCE.put(ContentHandler.Registry.NORMAL_PRIORITY,
					new RootXMLContentHandlerImpl(contentType, null, "xml", IConsumermappingPackage.eNS_URI, null));
			Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put(contentType, new BasemodelResourceFactoryImpl());
			File file = new File(systemFolder, "INTFIMF_FLIGHT_BOOKING");
			// Copied from the backend system's classpath data into this test's folder under its
			// extensionless object name.
			try (var in = backend.system.BackendSystem.class.getResourceAsStream(
					"/data/sap/bc/esproxy/consumermappings/INTFIMF_FLIGHT_BOOKING.xml")) {
				Files.write(file.toPath(), in.readAllBytes());
			}
			// The unspecified content type sends the resource set to the content handler registry
			// to decide what the file is.
			Resource resource = new ResourceSetImpl().createResource(
					org.eclipse.emf.common.util.URI.createFileURI(file.getAbsolutePath()), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
			resource.load(null);
			IConsumerMapping mapping = ((IDocumentRoot) resource.getContents().get(0)).getConsumerMapping();
			assertEquals("IMF_FLIGHT_BOOKING", mapping.getName());
			assertEquals("ZFLIGHT_BOOKING", mapping.getConsumerProxy().getName());
			List<IOperation> operations = mapping.getConsumerProxy().getOperations();
			assertEquals(2, operations.size());
			IAdtObjectReference operationMapping = operations.get(0).getOperationMapping();
			assertEquals("ZOM_BOOK_FLIGHT", operationMapping.getName());

			ConsumerMapTreeAdvisor advisor = new ConsumerMapTreeAdvisor();
			// The tree skips the proxy level: the mapping has children because its proxy has
			// operations, and the first operation's parent is the mapping, not the proxy.
			assertTrue(advisor.hasChildren(mapping));
			assertFalse(advisor.hasChildren(operations.get(1)));
			assertSame(mapping, advisor.getParent(operations.get(0)));
			// For anything but an operation the advisor returns the plain EMF container, here the
			// document root.
			assertSame(mapping.eContainer(), advisor.getParent(mapping));
			// A mapping with no consumer proxy reports no children instead of failing.
			assertFalse(advisor.hasChildren(mapping("IMF_EMPTY", "ZFLIGHT")));
		}
	}

	@Test
	void requestFilterAcceptsXmlForReadsOnly() {
		ConsumerMappingRequestResponseFilter filter = new ConsumerMappingRequestResponseFilter();
		URI uri = URI.create("/sap/bc/esproxy/consumermappings/INTFIMF_FLIGHT_BOOKING");
		// A read names XML; a write gets an empty array.
		assertArrayEquals(new String[] { "application/xml" }, filter.getAcceptedContentTypes(IRequest.Method.GET, uri));
		assertArrayEquals(new String[0], filter.getAcceptedContentTypes(IRequest.Method.PUT, uri));
	}
}
