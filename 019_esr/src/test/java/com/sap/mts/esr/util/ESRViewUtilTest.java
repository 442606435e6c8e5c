/*
 * Tests ESRViewUtil against system data kept on disk. Before each test the backend.system.dir
 * property points at a fresh temporary folder, and the tests edit or delete files under its
 * subfolder named by the destination to change what the system answers. The project passed in is a
 * dynamic proxy that answers only its name and its adapter to IAbapProject, whose destination id
 * is that subfolder's name. Browsing goes from the component list to the namespaces of one
 * component to the interfaces of one namespace, each loaded by its own call. Search, caching and
 * the external address are checked on their own.
 */
package com.sap.mts.esr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.IServiceInterfaces;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The repository browser's data as ESRViewUtil reads it from the system of the project. */
public class ESRViewUtilTest {

	/**
	 * Destination id the proxied project reports; it is also the name of the folder under the
	 * temporary system folder that holds this system's files.
	 */
	static final String DESTINATION = "P019_ESR";

	/**
	 * JUnit creates a new folder for each test, so files edited or deleted by one test do not
	 * reach the next.
	 */
	@TempDir
	File systemFolder;

	/** The workspace project bound to the destination, as the workspace would hand it in. */
	public static IProject project() {
		// Every method of the proxy returns null except two: getName gives "P019", and getAdapter
		// asked for IAbapProject gives a second proxy. That proxy's getDestinationId gives
		// DESTINATION, and its other methods return null.
		return (IProject) Proxy.newProxyInstance(ESRViewUtilTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> {
					// args is read only for getAdapter, which always has exactly one argument.
					if (method.getName().equals("getAdapter") && args[0] == IAbapProject.class) {
						return Proxy.newProxyInstance(ESRViewUtilTest.class.getClassLoader(), new Class<?>[] { IAbapProject.class },
								(p, m, a) -> m.getName().equals("getDestinationId") ? DESTINATION : null);
					}
					return method.getName().equals("getName") ? "P019" : null;
				});
	}

	@BeforeEach
	void freshSystem() {
		// Set before each test so that the code under test finds the system in this test's own
		// folder.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		// Removed so that the property does not outlive the folder it points to.
		System.clearProperty("backend.system.dir");
	}

	private static List<String> names(List<? extends IServiceInterface> interfaces) {
		// Each interface becomes its name plus "+" when a proxy exists or "-" when none does, e.g.
		// "FlightStatus_In-".
		return interfaces.stream().map(i -> i.getName() + (i.isProxyExists() ? "+" : "-")).collect(Collectors.toList());
	}

	@Test
	void browsingTheTreeLoadsComponentsThenNamespacesThenInterfacesWithTheirProxies() {
		ESRViewUtil util = new ESRViewUtil(project());
		// The tree use case returns the components only; their namespaces are loaded later on
		// request, which is why the list checked next is empty.
		IESRView view = util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true);
		assertEquals(List.of("SC_FLIGHT 1.0", "SC_TRAVEL 2.0"),
				view.getComponent().stream().map(ISoftwareComponentVersion::getScvName).collect(Collectors.toList()));
		ISoftwareComponentVersion flight = view.getComponent().get(0);
		assertTrue(flight.getNamespace().isEmpty());

		// Fills in the namespaces of this one component.
		EList<INamespace> namespaces = util.getNamespaceList(flight, true);
		assertEquals(List.of("http://example.com/flight/booking", "http://example.com/flight/availability"),
				namespaces.stream().map(INamespace::getNamespace).collect(Collectors.toList()));

		// The second namespace is the availability one; its interfaces are loaded here together
		// with their proxy state.
		IServiceInterfaces interfaces = util.getServiceInterfaceList(namespaces.get(1), true);
		assertEquals(List.of("FlightAvailability_In+", "FlightStatus_In-"), names(interfaces.getServiceInterface()));
		IServiceInterface withProxy = interfaces.getServiceInterface().get(0);
		assertEquals("I", withProxy.getCategory());
		assertEquals("http://example.com/flight/availability", withProxy.getNamespace());
		// DeleteProxyAction takes the proxy's name after the 33 characters of the collection
		assertEquals("/sap/bc/esproxy/serviceproviders/intfZFLIGHT_AVAILABILITY", withProxy.getProxyURI());
		// The collection path /sap/bc/esproxy/serviceproviders/ counts 4 + 3 + 8 + 17 + 1 = 33
		// characters, so what remains is exactly the proxy name.
		assertEquals("intfZFLIGHT_AVAILABILITY", withProxy.getProxyURI().substring(33));
	}

	@Test
	void aDeletedProxyIsNoLongerShownAsExisting() throws Exception {
		ESRViewUtil util = new ESRViewUtil(project());
		util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true);
		// Removing the consumer file of the booking proxy leaves neither booking interface with a
		// proxy. The view is then read again with refresh requested, so the change is seen.
		Files.delete(new File(systemFolder, DESTINATION + "/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING.xml").toPath());
		ISoftwareComponentVersion flight = util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true).getComponent().get(0);
		INamespace booking = util.getNamespaceList(flight, true).get(0);
		assertEquals(List.of("FlightBooking_Out-", "FlightCancel_Out-"),
				names(util.getServiceInterfaceList(booking, true).getServiceInterface()));
	}

	@Test
	void theViewIsServedFromTheCacheUnlessARefreshIsAsked() {
		ESRViewUtil util = new ESRViewUtil(project());
		IESRView first = util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true);
		// With refresh false the URI is not used at all: even a search URI returns the very
		// instance loaded before.
		assertTrue(first == util.getESRView("/sap/bc/esproxy/esrsearch?usecase=search&s_swcv_name=SC_TRAVEL", false));
		// With refresh true the view is read again and a new instance comes back.
		assertFalse(first == util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true));
	}

	/** The search URIs EsrBrowserView builds from its check boxes. */
	@Nested
	class Search {

		/**
		 * Flattens the view into "component|namespace|interface" strings, or into
		 * "component|namespace" for a namespace whose interfaces were not loaded.
		 */
		private List<String> found(String query) {
			IESRView view = new ESRViewUtil(project()).getESRView("/sap/bc/esproxy/esrsearch?usecase=search" + query, true);
			return view.getComponent().stream().flatMap(c -> c.getNamespace().stream()
					.flatMap(n -> n.getServiceInterfaces() == null ? java.util.stream.Stream.of(c.getScvName() + "|" + n.getNamespace())
							: n.getServiceInterfaces().getServiceInterface().stream()
									.map(i -> c.getScvName() + "|" + n.getNamespace() + "|" + i.getName())))
					.collect(Collectors.toList());
		}

		@Test
		void byInterfaceNameOnlyTheMatchingInterfacesAreFound() {
			// The lower-case pattern finds the mixed-case name, so the name search ignores case;
			// FlightCancel_Out in the same namespace does not match.
			assertEquals(List.of("SC_FLIGHT 1.0|http://example.com/flight/booking|FlightBooking_Out"),
					found("&s_obj_type=ifmmessif&s_obj_name=flightbook"));
			// The leading * lets the pattern match any name ending in _In, across both components.
			assertEquals(List.of("SC_FLIGHT 1.0|http://example.com/flight/availability|FlightAvailability_In",
					"SC_FLIGHT 1.0|http://example.com/flight/availability|FlightStatus_In",
					"SC_TRAVEL 2.0|http://example.com/travel/hotel|HotelQuery_In"), found("&s_obj_type=ifmmessif&s_obj_name=*_In"));
		}

		@Test
		void byComponentOrNamespaceEverythingBelowTheMatchIsFound() {
			// A component match brings in every namespace and interface under it.
			assertEquals(List.of("SC_TRAVEL 2.0|http://example.com/travel/hotel|HotelReservation_Out",
					"SC_TRAVEL 2.0|http://example.com/travel/hotel|HotelQuery_In"), found("&s_swcv_name=SC_TRAVEL"));
			assertEquals(List.of("SC_FLIGHT 1.0|http://example.com/flight/availability|FlightAvailability_In",
					"SC_FLIGHT 1.0|http://example.com/flight/availability|FlightStatus_In"),
					found("&s_namespace=http://example.com/flight/avail*"));
		}

		@Test
		void withoutCheckedCategoriesEachCategoryIsSearchedAndNothingMatchingGivesNoView() {
			String any = "SC_TRAVEL";
			// The same text in every field still yields only the two interfaces of the SC_TRAVEL
			// component, as found by component name above.
			assertEquals(2, found("&s_swcv_name=" + any + "&s_obj_type=ifmmessif&s_obj_name=" + any + "&s_namespace=" + any).size());
			// no view: EsrBrowserView then shows its zero-results message
			assertNull(new ESRViewUtil(project()).getESRView("/sap/bc/esproxy/esrsearch?usecase=search&s_obj_type=ifmmessif&s_obj_name=NOTHING", true));
		}
	}

	/** The repository's external address, shown as host and port and opened in the external browser. */
	@Nested
	class ExternalAddress {

		@Test
		void theSystemsAddressIsReadWhereTheSystemPublishesTheSoaManager() throws Exception {
			// The host and port come from the address the system publishes.
			URL url = ESRViewUtil.getDestinationAddressUrl("/sap/bc/esproxy/esrsearch", project(), this);
			assertEquals("esr.example.com", url.getHost());
			assertEquals(50000, url.getPort());

			Path discovery = new File(systemFolder, DESTINATION + "/sap/bc/adt/discovery.xml").toPath();
			// Once the discovery document no longer has the SoaManager term, no address is found
			// and null is returned.
			Files.writeString(discovery, Files.readString(discovery).replace("term=\"SoaManager\"", "term=\"Other\""));
			assertNull(ESRViewUtil.getDestinationAddressUrl("/sap/bc/esproxy/esrsearch", project(), this));
		}

		@Test
		void aRepositoryWithoutAnAddressGivesNone() throws Exception {
			new ESRViewUtil(project()).getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true);
			Path data = new File(systemFolder, DESTINATION + "/esr/repository.xml").toPath();
			// Only the first externalUrl attribute in the repository data is removed, and that is
			// enough for the lookup to return null.
			Files.writeString(data, Files.readString(data).replaceFirst("externalUrl=\"[^\"]*\"", ""));
			assertNull(ESRViewUtil.getDestinationAddressUrl("/sap/bc/esproxy/esrsearch", project(), this));
		}
	}
}
