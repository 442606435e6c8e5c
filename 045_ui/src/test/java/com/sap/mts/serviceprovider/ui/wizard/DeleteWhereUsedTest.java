/*
 * Checks what the service provider delete wizard learns about the objects a provider uses. Each
 * test points backend.system.dir at a fresh temporary folder, and clear() removes the property
 * afterwards. The first test sends the where-used GET itself and reads the answer with
 * DeletableObjectCollectionParser, before and after adding a message type reference to the
 * provider's stored XML. The second builds a NewDeleteWizard from dynamic-proxy workbench objects
 * and checks the URI and list it ends up with.
 */
package com.sap.mts.serviceprovider.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.mm.esr.IEsrFactory;
import com.sap.mts.serviceprovider.ui.util.DeletableObjectCollectionParser;

/** The delete wizard's where-used request (as NewDeleteWizard sends it) read by the part's own parser. */
class DeleteWhereUsedTest {

	private static final String DESTINATION = "F4C_SP_DELETE";

	/**
	 * The provider's stored document is the file DESTINATION + OBJECT + ".xml" under the system
	 * folder, which the first test edits.
	 */
	private static final String OBJECT = "/sap/bc/esproxy/serviceproviders/intfZFLIGHT_AVAILABILITY";

	@TempDir
	File systemFolder;

	@AfterEach
	void clear() {
		// Removed after every test so a later test does not read this test's temporary folder.
		System.clearProperty("backend.system.dir");
	}

	/**
	 * Gives each used object as "name type", so callers split on the space to get the name.
	 */
	private List<String> whereUsed() {
		ISystemSession session = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createSystemSessionFactory()
				.createStatelessSession(DESTINATION);
		IRestResource resource = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory()
				.createRestResource(URI.create(OBJECT), session);
		// The delete=showused query parameter makes this GET the where-used request rather than a
		// plain read.
		DeletableObjectCollectionParser parsed = resource.get(new NullProgressMonitor(), DeletableObjectCollectionParser.class,
				new QueryParameter("delete", "showused"));
		return parsed.getDeserializedObjects().stream().map(o -> o.getName() + " " + o.getType()).collect(Collectors.toList());
	}

	@Test
	void theDeleteWizardListsWhatTheStoredProviderReferences() throws Exception {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		// The temporary folder starts empty; the provider's stored document is read only after
		// this first request.
		assertEquals(List.of(), whereUsed());

		// the provider's document now references a stored message type
		File stored = new File(systemFolder, DESTINATION + OBJECT + ".xml");
		// Inserts the reference as the provider's last child by replacing the closing tag; if that
		// tag text differs, nothing changes and the size check below fails.
		String xml = Files.readString(stored.toPath()).replace("</servprov:ServiceProvider>",
				"  <messageTypeRef adtcore:uri=\"/sap/bc/esproxy/messagetypes/ZFLIGHT_BOOKING_MT\"/>\n</servprov:ServiceProvider>");
		Files.writeString(stored.toPath(), xml);
		List<String> used = whereUsed();
		// The list is the failure message, so an unexpected entry shows up in the report.
		assertEquals(1, used.size(), used.toString());
		assertEquals("ZFLIGHT_BOOKING_MT", used.get(0).split(" ")[0]);
	}

	/** The host: a workbench whose active window selects the element, and a project bound to the destination. */
	private static <T> T host(Class<T> type, String method, Object answer) {
		// Answers `answer` for the one named method and null for every other call, including
		// toString, equals and hashCode; a method with a primitive return type would throw
		// NullPointerException when null is unboxed.
		return type.cast(Proxy.newProxyInstance(DeleteWhereUsedTest.class.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> m.getName().equals(method) ? answer : null));
	}

	@Test
	void deletingFromTheRepositoryViewAsksWhatTheObjectUses() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		// Makes sure a Display exists for this thread before the wizard is created.
		Display.getDefault();
		AdtDeleteObject deleteObject = new AdtDeleteObject();
		deleteObject.setAdtObjectReference(new AdtObjectReference(URI.create(OBJECT)));
		// getAdapter returns the ABAP project proxy whatever class is asked for.
		deleteObject.setProject(host(IProject.class, "getAdapter", host(IAbapProject.class, "getDestinationId", DESTINATION)));
		NewDeleteWizard wizard = new NewDeleteWizard();
		wizard.setDeleteObjects(List.of(deleteObject));
		// the repository view's selection is a service interface, no project explorer node
		IWorkbenchWindow window = host(IWorkbenchWindow.class, "getSelectionService", host(ISelectionService.class,
				"getSelection", new StructuredSelection(IEsrFactory.eINSTANCE.createServiceInterface())));
		wizard.init(host(IWorkbench.class, "getActiveWorkbenchWindow", window), StructuredSelection.EMPTY);
		// The URI comes from the delete object, not from the window's selection, which holds a
		// service interface.
		assertEquals(URI.create(OBJECT), wizard.getUri());
		assertEquals(List.of(), wizard.getDeletableObjectlist());
	}
}
