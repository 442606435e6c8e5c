/*
 * Exercises SRUtil and the two page tree providers against the registry data of destination
 * P046_SR, with backend.system.dir pointing at a temporary folder. Every test shares one setup.
 * The breadcrumb model singleton is given a proxy project before each test, and the project and
 * registry are cleared after it. Errors from SRUtil arrive through view, searchPage and table,
 * which record them in tableMessages. Content is mostly reached by first getting the registries,
 * then selecting CENTRAL_SR, then asking for its publishing systems. Searches cover pattern
 * matching, WSDL locations and the null-plus-message error paths; PageTrees covers the
 * classification and publishing-system trees.
 */
package com.sap.mts.serviceregistry.ui.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;
import com.sap.mts.serviceregistry.ui.view.pages.PublishingSystemPage;
import com.sap.mts.serviceregistry.ui.view.pages.SearchPage;
import com.sap.mts.serviceregistry.ui.view.pages.providers.ClassfTreeContentProvider;
import com.sap.mts.serviceregistry.ui.view.pages.providers.PubSysTreeContentProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.TreePath;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The registry browser's calls to the system (SRUtil) and the page trees built on them, against the
 * backend system stand-in seeded with its registry data (CENTRAL_SR: ERP_FLIGHT with two service
 * definitions, CRM_TRAVEL with one; classification Country).
 */
class SRUtilTest {

	private static final String DESTINATION = "P046_SR";

	@TempDir
	File systemFolder;

	/** The messages the search page's table shows; null after a reset. */
	private final List<String> tableMessages = new ArrayList<>();

	/**
	 * Records a reset as a null entry, so one list shows both the order and the kind of set and
	 * reset calls.
	 */
	private final ServiceDefinitionTableUtil table = new ServiceDefinitionTableUtil() {
		@Override
		public void setErrorMessage(String msg) {
			tableMessages.add(msg);
		}

		@Override
		public void resetErrorMessage() {
			tableMessages.add(null);
		}
	};

	/**
	 * The view hands out this page and the page this table, so every message SRUtil sends through
	 * the view lands in tableMessages.
	 */
	private final SearchPage searchPage = new SearchPage() {
		@Override
		public ServiceDefinitionTableUtil getTable() {
			return table;
		}
	};

	private final ServiceRegistryView view = new ServiceRegistryView() {
		@Override
		public SearchPage getSearchPage() {
			return searchPage;
		}
	};

	/** A workspace project bound to the destination, as the workbench hands it in. */
	private final IProject project = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IProject.class }, (proxy, method, args) -> {
				// Only an adapter request for IAbapProject gets the destination-bound project; any
				// other class gets null.
				if (method.getName().equals("getAdapter") && args[0] == IAbapProject.class) {
					return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IAbapProject.class },
							(p, m, a) -> m.getName().equals("getDestinationId") ? DESTINATION : null);
				}
				// The name P046 is what the missing-feature error must contain.
				return method.getName().equals("getName") ? "P046" : null;
			});

	private final SRUtil srUtil = new SRUtil();

	@BeforeEach
	void system() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		// Set before each test because SRUtil's calls are made for the breadcrumb's selected
		// project.
		ServiceRegistryBreadCrumbModel.INSTANCE.setSelectedProject(project);
	}

	@AfterEach
	void clear() throws Exception {
		System.clearProperty("backend.system.dir");
		System.clearProperty("backend.system.wsdl.base");
		ServiceRegistryBreadCrumbModel.INSTANCE.setSelectedProject(null);
		// The model is a shared singleton, so the registry is cleared too, or it would carry over
		// into the next test.
		select(null);
	}

	/**
	 * The registry chosen in the breadcrumb; set on the shared model's field, since its setter looks
	 * the project up in the workspace, which a plain JVM does not have.
	 */
	private static void select(IServiceRegistry registry) throws Exception {
		// The field name is looked up by reflection; renaming it in the model makes every test
		// fail with NoSuchFieldException.
		Field field = ServiceRegistryBreadCrumbModel.class.getDeclaredField("selectedServiceRegistry");
		field.setAccessible(true);
		field.set(ServiceRegistryBreadCrumbModel.INSTANCE, registry);
	}

	private IServiceRegistry centralRegistry() {
		IServiceRegistry[] registries = srUtil.getServiceRegistriesForProject(project, view);
		// orElseThrow fails the test with NoSuchElementException if the system lists no
		// CENTRAL_SR.
		return Arrays.stream(registries).filter(r -> r.getName().equals("CENTRAL_SR")).findFirst().orElseThrow();
	}

	private static List<String> names(Object[] definitions) {
		// Sorted, so assertions don't depend on the order the system returns; every element is
		// cast, so a non-definition entry throws ClassCastException.
		return Arrays.stream(definitions).map(d -> ((IServiceDefinition) d).getExtName()).sorted()
				.collect(Collectors.toList());
	}

	@Test
	void browseTheRegistriesOfAProjectAndSearchAPublishingSystem() throws Exception {
		IServiceRegistry[] registries = srUtil.getServiceRegistriesForProject(project, view);
		assertEquals(List.of("CENTRAL_SR", "LOCAL_SR"),
				Arrays.stream(registries).map(IServiceRegistry::getName).collect(Collectors.toList()));
		// Exactly one null means the table's message was reset once and no error was set.
		assertEquals(Arrays.asList((String) null), tableMessages); // the table's message was reset

		IServiceRegistry registry = registries[0];
		// Selected before asking for publishing systems, as every test that expects systems does.
		select(registry);
		IPublishingSystem[] systems = srUtil.getPublishingSystemsForServiceRegistry(registry, searchPage);
		assertEquals(List.of("ERP_FLIGHT", "CRM_TRAVEL"),
				Arrays.stream(systems).map(IPublishingSystem::getName).collect(Collectors.toList()));

		// Lower-case "flight" matches both ERP_FLIGHT definitions, whose names start with
		// "Flight".
		IServiceDefinition[] found = srUtil.getSearchResults("flight", systems[0], new NullProgressMonitor());
		assertEquals(List.of("FlightAvailabilityQuery", "FlightBookingIn"), names(found));
		// The search also leaves its two results on the publishing system itself.
		assertEquals(2, systems[0].getServiceDefinition().size());
		// Each result carries its system's name, which PubSysTreeContentProvider compares with the
		// system name to fill the tree.
		assertEquals("ERP_FLIGHT", found[0].getPubSystem());
	}

	@Nested
	class Searches {

		@Test
		void aSystemWithoutApplicationKeyIsSearchedByItsSldIdAndTheTextIsAPattern() throws Exception {
			IServiceRegistry registry = centralRegistry();
			select(registry);
			// Index 1 is CRM_TRAVEL, in the order the first test shows.
			IPublishingSystem crm = srUtil.getPublishingSystemsForServiceRegistry(registry, searchPage)[1];
			assertNull(crm.getApplicationKey());

			// The asterisks make the text a pattern, so "*look*" finds CustomerLookup.
			assertEquals(List.of("CustomerLookup"), names(srUtil.getSearchResults("*look*", crm, new NullProgressMonitor())));
			// The Flight definitions belong to ERP_FLIGHT, so this search gives an empty array,
			// not null.
			assertEquals(0, srUtil.getSearchResults("Flight", crm, new NullProgressMonitor()).length);
		}

		@Test
		void theWsdlLocationIsAFileOfTheSystemOrUnderTheConfiguredLoopbackBase() throws Exception {
			IServiceRegistry registry = centralRegistry();
			select(registry);
			IPublishingSystem erp = srUtil.getPublishingSystemsForServiceRegistry(registry, searchPage)[0];

			IServiceDefinition booking = srUtil.getSearchResults("FlightBooking", erp, new NullProgressMonitor())[0];
			// Without the base property the WSDL URI is a file URI naming an existing regular
			// file.
			assertTrue(Files.isRegularFile(Path.of(java.net.URI.create(booking.getWsdlURI()))), booking.getWsdlURI());

			System.setProperty("backend.system.wsdl.base", "http://127.0.0.1:8146");
			booking = srUtil.getSearchResults("FlightBooking", erp, new NullProgressMonitor())[0];
			assertEquals("http://127.0.0.1:8146/sr/wsdl/FlightBookingIn.wsdl", booking.getWsdlURI());
		}

		@Test
		void anUnknownRegistryShowsTheErrorAndGivesNothing() throws Exception {
			IServiceRegistry registry = centralRegistry();
			// Only the in-memory name changes, so the next request asks for a registry the system
			// does not have.
			registry.setName("NO_SUCH_SR");
			// Drops the reset recorded while the registries were fetched, so the one remaining
			// entry is the error.
			tableMessages.clear();

			// Null, not an empty array, which is why both content providers check for null.
			assertNull(srUtil.getPublishingSystemsForServiceRegistry(registry, searchPage));
			assertEquals(1, tableMessages.size());
			assertTrue(tableMessages.get(0).contains("NO_SUCH_SR"), tableMessages.get(0));
		}

		@Test
		void withoutTheRegistryFeatureOfTheSystemNoRegistryIsAskedFor() throws Exception {
			// This first call makes the system's files exist, so graph.xml can be read and edited.
			srUtil.getServiceRegistriesForProject(project, view); // seeds the system
			Path graph = new File(systemFolder, DESTINATION + "/sap/bc/adt/compatibility/graph.xml").toPath();
			// Removes every self-closing element carrying name="serviceregistry", so the system no
			// longer offers the registry feature.
			Files.writeString(graph, Files.readString(graph).replaceAll("<[^>]*name=\"serviceregistry\"/>", ""));
			tableMessages.clear();

			assertNull(srUtil.getServiceRegistriesForProject(project, view));
			assertEquals(1, tableMessages.size());
			assertTrue(tableMessages.get(0).contains("P046"), tableMessages.get(0));
		}
	}

	@Nested
	class PageTrees {

		@Test
		void classificationsHoldTheirValuesAndEachValueItsServiceDefinitions() throws Exception {
			IServiceRegistry registry = centralRegistry();
			select(registry);
			ClassfTreeContentProvider provider = new ClassfTreeContentProvider();

			Object[] classifications = provider.getElements(registry);
			assertEquals(1, classifications.length);
			IClassification country = (IClassification) classifications[0];
			assertEquals("Country", country.getName());
			// The second call returns the list the registry kept from the first, so the
			// classification is not appended again.
			assertEquals(1, provider.getElements(registry).length); // fetched once, not appended again

			TreePath countryPath = new TreePath(new Object[] { country });
			assertArrayEquals(new Object[] { "DE", "FR", "US" }, provider.getChildren(countryPath));
			assertEquals(List.of("FlightAvailabilityQuery", "FlightBookingIn"),
					names(provider.getChildren(countryPath.createChildPath("DE"))));
			assertEquals(List.of("CustomerLookup"), names(provider.getChildren(countryPath.createChildPath("US"))));
		}

		@Test
		void eachPublishingSystemHoldsTheServiceDefinitionsItPublishes() throws Exception {
			IServiceRegistry registry = centralRegistry();
			select(registry);
			List<String> pageMessages = new ArrayList<>();
			// Records the page's error calls, the same way the table does for the search page.
			PubSysTreeContentProvider provider = new PubSysTreeContentProvider(new PublishingSystemPage() {
				@Override
				public void setErrorMsg(String msg) {
					pageMessages.add(msg);
				}
			});

			Object[] systems = provider.getElements(registry);
			assertEquals(List.of("ERP_FLIGHT", "CRM_TRAVEL"),
					Arrays.stream(systems).map(s -> ((IPublishingSystem) s).getName()).collect(Collectors.toList()));
			assertEquals(List.of("FlightAvailabilityQuery", "FlightBookingIn"), names(provider.getChildren(systems[0])));
			assertEquals(List.of("CustomerLookup"), names(provider.getChildren(systems[1])));
			// A single empty string means the error was cleared once and never set.
			assertEquals(List.of(""), pageMessages); // the page's error was cleared
		}
	}
}
