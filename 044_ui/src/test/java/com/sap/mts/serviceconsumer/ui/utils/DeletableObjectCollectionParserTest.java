/*
 * Checks how the where-used list that the system answers to ?delete=showused is read by
 * DeletableObjectCollectionParser, which adds one DeletableObject per list element in document
 * order. The first test reads the list directly, then locks the first used message type and reads
 * it again to see its can-delete value turn to "false". The second test runs the delete wizard's
 * setup against hand-built workbench and project proxies bound to the same destination, as when
 * deleting from the repository view, and checks the URI and list size the wizard derives.
 */
package com.sap.mts.serviceconsumer.ui.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sap.adt.communication.internal.AsxReader;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.mm.esr.IEsrFactory;
import com.sap.mts.serviceconsumer.ui.wizard.NewDeleteWizard;

import backend.system.BackendSystem;

/** The delete job's where-used list: the system's answer to ?delete=showused read by the wizard's parser. */
class DeletableObjectCollectionParserTest {

	@TempDir
	File folder;

	@Test
	void whereUsedListOfTheSeededConsumerIsRead() throws Exception {
		// Each test gets a system backed by its own temporary folder, so the lock taken below does
		// not carry over.
		BackendSystem system = BackendSystem.forDestination("T044", folder);
		BackendSystem.Response answer = system.handle("GET",
				"/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_PAYMENT?delete=showused", Map.of(), null);
		assertEquals(200, answer.status, new String(answer.body));
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		DeletableObjectCollectionParser parser = new DeletableObjectCollectionParser();
		// The body is parsed into a namespace-aware DOM and handed to the parser; each list
		// element produces one DeletableObject whose fields come from NAME, CAN_DELETE and
		// OBJ_TYPE.
		AsxReader.read(factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer.body)), parser);

		List<DeletableObject> used = parser.getDeserializedObjects();
		assertEquals(2, used.size());
		assertEquals("ZFLIGHT_BOOKING_MT", used.get(0).getName());
		assertEquals("SPRX/31", used.get(0).getType());
		// getValue returns the CAN_DELETE text as sent, so it is compared as the string "true".
		assertEquals("true", used.get(0).getValue());

		// a lock held on the message type makes it not deletable
		system.handle("POST", "/sap/bc/esproxy/messagetypes/ZFLIGHT_BOOKING_MT?_action=LOCK", Map.of(), null);
		answer = system.handle("GET", "/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_PAYMENT?delete=showused", Map.of(), null);
		// A new parser is needed because the old one keeps appending to its list; reusing it would
		// leave the first, unlocked entry at index 0.
		parser = new DeletableObjectCollectionParser();
		AsxReader.read(factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer.body)), parser);
		assertEquals("false", parser.getDeserializedObjects().get(0).getValue());
	}

	/** The host: a workbench whose active window selects the element, and a project bound to the destination. */
	private static <T> T host(Class<T> type, String method, Object answer) {
		// A proxy of the given interface that returns answer for the one named method and null for
		// every other call.
		return type.cast(Proxy.newProxyInstance(DeletableObjectCollectionParserTest.class.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> m.getName().equals(method) ? answer : null));
	}

	@Test
	void deletingFromTheRepositoryViewListsWhatTheConsumerUses() {
		// Points the backend system at the temporary folder for code that looks up the system
		// itself; it is cleared in finally so later tests do not see it.
		System.setProperty("backend.system.dir", folder.getAbsolutePath());
		try {
			// Creates the default SWT display on this thread if none exists yet.
			Display.getDefault();
			URI consumer = URI.create("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_PAYMENT");
			AdtDeleteObject deleteObject = new AdtDeleteObject();
			deleteObject.setAdtObjectReference(new AdtObjectReference(consumer));
			// The project's getAdapter returns the ABAP project proxy for any argument, and that
			// proxy reports T044 as its destination.
			deleteObject.setProject(host(IProject.class, "getAdapter", host(IAbapProject.class, "getDestinationId", "T044")));
			NewDeleteWizard wizard = new NewDeleteWizard();
			wizard.setDeleteObjects(List.of(deleteObject));
			// the repository view's selection is a service interface, no project explorer node
			StructuredSelection selection = new StructuredSelection(IEsrFactory.eINSTANCE.createServiceInterface());
			IWorkbenchWindow window = host(IWorkbenchWindow.class, "getSelectionService",
					host(ISelectionService.class, "getSelection", selection));
			// The workbench's active window hands out a selection service whose getSelection
			// returns the same selection passed to init.
			wizard.init(host(IWorkbench.class, "getActiveWorkbenchWindow", window), selection);
			assertEquals(consumer, wizard.getUri());
			// Two entries, matching the where-used list read directly in the first test.
			assertEquals(2, wizard.getDeletableObjectlist().size());
		} finally {
			System.clearProperty("backend.system.dir");
		}
	}
}
