/*
 * Tests the repository browse page of the consumer and provider wizards, along with the tree
 * comparer and content provider it uses. Each test gets a fresh data folder through
 * backend.system.dir and a shell to host controls. The loaded helper fetches the tree a level at a
 * time: components, then each component's namespaces, then each namespace's service interfaces.
 * The page tests show the loaded tree with text-only labels and read back the interface rows. The
 * last two tests pump the display until background jobs go idle before checking what a content
 * provider added.
 */
package com.sap.mts.esr.ui.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.esr.util.ESRViewUtilTest;
import com.sap.mts.esr.view.ESRContentProvider;
import com.sap.mts.esr.view.ESRLableProvider;
import com.sap.mts.esr.view.TreeViewerElementComparer;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;
import com.sap.mts.mm.esr.impl.EsrFactory;
import com.sap.mts.mm.esr.impl.Namespace;
import com.sap.mts.mm.esr.impl.SoftwareComponentVersion;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The repository selection page of the consumer and provider wizards, and the tree rules it rests on. */
class ESRBrowsePageTest {

	@TempDir
	File systemFolder;

	private Shell shell;

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		shell = new Shell(Display.getDefault());
	}

	@AfterEach
	void clear() {
		shell.dispose();
		System.clearProperty("backend.system.dir");
	}

	/** The whole repository, loaded level by level as the tree does. */
	private static IESRView loaded(ESRViewUtil util) {
		// This fetch returns only the components; deeper levels are added by the loops below.
		IESRView view = util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true);
		for (ISoftwareComponentVersion component : view.getComponent()) {
			// addAll appends, so calling this twice on the same view would list each namespace
			// twice.
			component.getNamespace().addAll(util.getNamespaceList(component, true));
			for (INamespace namespace : component.getNamespace()) {
				namespace.setServiceInterfaces(util.getServiceInterfaceList(namespace, true));
			}
		}
		return view;
	}

	/** The page's labels without its icons, which only the running bundle can load. */
	private static void textLabels(TreeViewer viewer) {
		// Only getText is delegated, so the viewer never asks for the page's icons.
		ESRLableProvider labels = new ESRLableProvider();
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return labels.getText(element);
			}
		});
	}

	private static List<String> leaves(TreeViewer viewer) {
		List<String> names = new ArrayList<>();
		collect(viewer.getTree().getItems(), names);
		return names;
	}

	private static void collect(TreeItem[] items, List<String> names) {
		// Depth-first walk that keeps only service interface rows, in tree order. Items exist only
		// for expanded nodes.
		for (TreeItem item : items) {
			if (item.getData() instanceof IServiceInterface) {
				names.add(item.getText());
			}
			collect(item.getItems(), names);
		}
	}

	@Test
	void theConsumerWizardsPageOffersOutboundInterfacesAndFinishesOnlyForOneWithoutProxy() {
		IProject project = ESRViewUtilTest.project();
		// "O" restricts the page to outbound interfaces.
		ESRBrowsePage page = new ESRBrowsePage(project, "O", null);
		page.createControl(shell);
		TreeViewer viewer = page.getTreeViewer();
		textLabels(viewer);
		viewer.setInput(loaded(page.getEsrViewUtil()).getComponent());
		// Expanding everything creates the items that leaves walks.
		viewer.expandAll();
		assertEquals(List.of("FlightBooking_Out", "FlightCancel_Out", "HotelReservation_Out"), leaves(viewer));

		// The path runs component, namespace, interface list, interface. The first interface of
		// the first namespace already has a proxy.
		IServiceInterface withProxy = (IServiceInterface) viewer.getTree().getItem(0).getItem(0).getItem(0).getItem(0).getData();
		viewer.setSelection(new StructuredSelection(withProxy));
		assertTrue(page.getRegenerateButton().isEnabled());
		assertTrue(page.getShowButton().isEnabled());
		// An interface with a proxy leaves the page incomplete but allows moving on to the next
		// page.
		assertFalse(page.isPageComplete());
		assertTrue(page.canFlipToNextPage());

		IServiceInterface withoutProxy = (IServiceInterface) viewer.getTree().getItem(0).getItem(0).getItem(0).getItem(1).getData();
		viewer.setSelection(new StructuredSelection(withoutProxy));
		assertFalse(page.getRegenerateButton().isEnabled());
		// Only an interface without a proxy completes the page, and it becomes the selected
		// interface.
		assertTrue(page.isPageComplete());
		assertEquals("FlightCancel_Out", page.getSelectedServiceInterface().getName());

		// Selecting a component allows neither finishing nor moving on.
		viewer.setSelection(new StructuredSelection(viewer.getTree().getItem(0).getData()));
		assertFalse(page.isPageComplete());
		assertFalse(page.canFlipToNextPage());
	}

	@Test
	void theProviderWizardsPageOffersInboundInterfacesOnly() {
		// "I" restricts the page to inbound interfaces.
		ESRBrowsePage page = new ESRBrowsePage(ESRViewUtilTest.project(), "I", null);
		page.createControl(shell);
		textLabels(page.getTreeViewer());
		page.getTreeViewer().setInput(loaded(page.getEsrViewUtil()).getComponent());
		page.getTreeViewer().expandAll();
		assertEquals(List.of("FlightAvailability_In", "FlightStatus_In", "HotelQuery_In"), leaves(page.getTreeViewer()));
	}

	/** A reloaded tree keeps its expanded and selected nodes: old and new objects of one node are equal. */
	@Test
	void reloadedNodesEqualTheirFormerObjectsByTheirNames() {
		ESRViewUtil util = new ESRViewUtil(ESRViewUtilTest.project());
		IESRView before = loaded(util);
		// Two separate loads give distinct objects for the same nodes.
		IESRView after = loaded(util);
		TreeViewerElementComparer comparer = new TreeViewerElementComparer();
		SoftwareComponentVersion flight = (SoftwareComponentVersion) before.getComponent().get(0);
		Namespace booking = (Namespace) flight.getNamespace().get(0);
		Namespace bookingAgain = (Namespace) after.getComponent().get(0).getNamespace().get(0);

		// The comparer matches a component of the first load to the same component of the second,
		// and not to a different one.
		assertTrue(comparer.equals(flight, after.getComponent().get(0)));
		assertFalse(comparer.equals(flight, after.getComponent().get(1)));
		assertTrue(comparer.equals(booking, bookingAgain));
		assertFalse(comparer.equals(booking, after.getComponent().get(0).getNamespace().get(1)));
		// The interface lists of the same namespace also count as equal, and so do interfaces at
		// the same position.
		assertTrue(comparer.equals(booking.getServiceInterfaces(), bookingAgain.getServiceInterfaces()));
		assertTrue(comparer.equals(booking.getServiceInterfaces().getServiceInterface().get(0),
				bookingAgain.getServiceInterfaces().getServiceInterface().get(0)));
		assertFalse(comparer.equals(booking.getServiceInterfaces().getServiceInterface().get(0),
				bookingAgain.getServiceInterfaces().getServiceInterface().get(1)));
		// An object of another kind is not equal to a component.
		assertFalse(comparer.equals(flight, EsrFactory.eINSTANCE.createESRView()));
	}

	/** Restoring the expanded nodes after a reload asks for a component's children again before they arrive. */
	@Test
	void aComponentExpandedTwiceBeforeItsNamespacesArriveListsThemOnce() {
		ESRViewUtil util = new ESRViewUtil(ESRViewUtilTest.project());
		// Only the components are fetched, so the first component has no namespaces yet.
		ISoftwareComponentVersion flight = util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true).getComponent().get(0);
		ESRContentProvider provider = new ESRContentProvider(ESRViewUtilTest.project(), null);
		provider.getChildren(flight);
		// The second request comes before the first request's background work has finished.
		provider.getChildren(flight);
		// Pumps display events for up to 10 seconds until no jobs are running, so the results can
		// reach the model.
		long end = System.currentTimeMillis() + 10000;
		while (!Job.getJobManager().isIdle() && System.currentTimeMillis() < end) {
			Display.getDefault().readAndDispatch();
		}
		// Two namespaces, not four, so the two requests did not both append.
		assertEquals(2, flight.getNamespace().size());
	}

	/** A component without namespaces is fetched once on expanding, not again on each refresh that fetch causes. */
	@Test
	void anExpandedComponentWithoutNamespacesShowsNoneAndIsFetchedOnce() throws Exception {
		IProject project = ESRViewUtilTest.project();
		ESRViewUtil util = new ESRViewUtil(project);
		// The repository file is read and edited right after this fetch, so it must exist under
		// the system folder by now.
		util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true);
		Path data = systemFolder.toPath().resolve("P019_ESR/esr/repository.xml");
		// Adds a component with no namespaces before the closing tag. It becomes the third
		// component.
		Files.writeString(data, Files.readString(data).replace("</repository>", "<component name=\"SC_EMPTY 1.0\" guid=\"0a1f0009\"/></repository>"));
		TreeViewer viewer = new TreeViewer(shell);
		viewer.setContentProvider(new ESRContentProvider(project, viewer));
		textLabels(viewer);
		List<ISoftwareComponentVersion> components = util.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true).getComponent();
		viewer.setInput(components);
		// Expanding one level triggers a single fetch of its namespaces.
		viewer.expandToLevel(components.get(2), 1);
		long end = System.currentTimeMillis() + 5000;
		while (!Job.getJobManager().isIdle() && System.currentTimeMillis() < end) {
			Display.getDefault().readAndDispatch();
		}
		// Waits up to 5 seconds. Still running after that would mean each refresh set off another
		// fetch.
		assertTrue(Job.getJobManager().isIdle());
		// The empty component shows no child rows.
		assertEquals(0, viewer.getTree().getItem(2).getItemCount());
	}
}
