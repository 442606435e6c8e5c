/*
 * Checks the message type editor's tree and details for a message type read from destination
 * P036_MT, and checks MTTreeAdvisor on model objects built in memory. The helper read fetches the
 * message type's XML over a stateless session, loads it into an EMF resource made by
 * MessagetypeResourceFactory, and takes the message type from the document root. The tree test
 * binds a TreeViewer to MTObservableFactory and MTTreeAdvisor inside the display realm. The nested
 * Expandable tests use neither the system nor a display.
 */
package com.sap.mts.proxy.messagetype.ui.editor.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypeFactory;
import com.sap.mts.proxy.messagetype.IDocumentRoot;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.IMessagetypeFactory;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPage;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPageProvider;
import com.sap.mts.proxy.messagetype.util.MessagetypeResourceFactory;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The message type editor's tree and details of a message type the system holds. */
class MessageTypeTreeTest {

	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		// Touching eINSTANCE initializes and registers the package before any resource is loaded.
		IMessagetypePackage.eINSTANCE.eClass(); // registered as the model's generated_package does
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	private static IMessageType read(String name) throws Exception {
		IResponse response = AdtRestResourceFactory.createRestResourceFactory()
				.createResourceWithStatelessSession(java.net.URI.create("/sap/bc/esproxy/messagetypes/" + name), "P036_MT")
				.get(null, IResponse.class);
		// The status is checked before parsing, so a failed fetch stops here rather than inside
		// load.
		assertEquals(200, response.getStatus());
		// The memory URI only names the resource; its content comes from the stream.
		Resource resource = new MessagetypeResourceFactory().createResource(URI.createURI("memory:/" + name));
		resource.load(new ByteArrayInputStream(response.getBody().getContent().readAllBytes()), null);
		// The first content object is the document root and the message type is its child, so
		// booking.eContainer() later returns that root.
		return ((IDocumentRoot) resource.getContents().get(0)).getMessageType();
	}

	@Test
	void theEditorTreeShowsTheMessageTypeWithItsElementAndItsDetailsReferTheDataType() throws Exception {
		IMessageType booking = read("ZFLIGHT_BOOKING_MT");
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			// The observables the content provider creates need a realm, so the viewer work runs
			// with the display realm as the default.
			Realm.runWithDefault(DisplayRealm.getRealm(display), () -> {
				TreeViewer viewer = new TreeViewer(shell);
				viewer.setContentProvider(new ObservableListTreeContentProvider(new MTObservableFactory(), new MTTreeAdvisor()));
				viewer.setLabelProvider(new LabelProvider() {
					@Override
					public String getText(Object element) {
						// Only message types and their elements appear in the two levels expanded
						// below; any other node would fail the cast.
						return element instanceof IMessageType ? ((IMessageType) element).getName()
								: ((IMessageTypeElement) element).getPartName();
					}
				});
				// the input MTTreeSectionComposite.createBindings gives the tree
				viewer.setInput(EMFProperties.list(IMessagetypePackage.Literals.DOCUMENT_ROOT__MESSAGE_TYPE).observe(booking.eContainer()));
				// Level 2 shows the message type root and its element beneath it.
				viewer.expandToLevel(2);
				TreeItem[] roots = viewer.getTree().getItems();
				assertEquals(1, roots.length);
				assertEquals("ZFLIGHT_BOOKING_MT", roots[0].getText());
				// Exactly one child is expected, labelled with the element's part name.
				assertEquals(1, roots[0].getItemCount());
				assertEquals("Booking", roots[0].getItem(0).getText());
			});

			// the details of the message type, with the link to its data type
			assertTrue(new MTDetailsPageProvider(null, false).getPage(booking) instanceof MTDetailsPage);
			// The data type link comes from the XML the system returned: its name and its URI.
			assertEquals("ZFLIGHT_AMOUNT", booking.getDataTypeRef().getName());
			assertEquals("/sap/bc/mdrs/dt/ZFLIGHT_AMOUNT", booking.getDataTypeRef().getUri());
		} finally {
			// The shell is disposed in finally, so it is freed even when an assertion fails.
			shell.dispose();
		}
	}

	/** MTTreeAdvisor: which nodes the trees of the message type users may expand. */
	@Nested
	class Expandable {

		/**
		 * The advisor holds no state, so one instance serves both tests.
		 */
		private final MTTreeAdvisor advisor = new MTTreeAdvisor();

		@Test
		void aMessageTypeOnlyWithItsElement() {
			IMessageType messageType = IMessagetypeFactory.eINSTANCE.createMessageType();
			// A new message type has no element, so it has no children until setElements gives it
			// one.
			assertFalse(advisor.hasChildren(messageType));
			IMessageTypeElement element = IMessagetypeFactory.eINSTANCE.createMessageTypeElement();
			messageType.setElements(element);
			assertTrue(advisor.hasChildren(messageType));
			// getParent returns eContainer, so the containment that setElements sets up makes the
			// message type the element's parent.
			assertSame(messageType, advisor.getParent(element));
		}

		@Test
		void anElementLikeItsDataTypeAndDataTypeNodesLikeTheDataTypeTree() {
			IMessageTypeElement element = IMessagetypeFactory.eINSTANCE.createMessageTypeElement();
			// With no data type, hasChildren recurses with null, which matches no case and returns
			// FALSE.
			assertFalse(advisor.hasChildren(element));
			IDataType dataType = IDatatypeFactory.eINSTANCE.createDataType();
			element.setDataType(dataType);
			// An empty data type still has no children by DTTreeAdvisor's rule; adding one element
			// changes that for the data type and for the element typed with it.
			assertFalse(advisor.hasChildren(element));
			IDataTypeElement price = IDatatypeFactory.eINSTANCE.createDataTypeElement();
			dataType.getElements().add(price);
			assertTrue(advisor.hasChildren(element));
			assertTrue(advisor.hasChildren(dataType));
			assertFalse(advisor.hasChildren(price));
			// The parent of a data type element is resolved by DTTreeAdvisor, which gives the data
			// type that holds it.
			assertSame(dataType, advisor.getParent(price));
			// An object that is not a model node falls through to FALSE.
			assertFalse(advisor.hasChildren("not a model object"));
		}
	}
}
