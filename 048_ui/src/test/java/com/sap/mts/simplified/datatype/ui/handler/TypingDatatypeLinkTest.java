/*
 * Checks that activating the typing-data-type link of an element that has only a typing name opens
 * that data type in the GUI, and that the typing reference this creates is undone with the same
 * command. editorDomain builds a transactional editing domain by starting the EMF transaction
 * plug-in on proxy OSGi objects and switching validation off. The test builds a data type with one
 * element, puts it into that domain, and hands the domain to the link handler through an
 * overridden editor section. It then presses Enter on the link and checks the reference, the GUI
 * request and a single undo.
 */
package com.sap.mts.simplified.datatype.ui.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypeFactory;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionDatabindingComposite;
import com.sap.mts.mm.simplified.datatype.util.DatatypeResourceFactory;
import com.sap.mts.simplified.datatype.ui.editor.tree.AddButton;

import java.lang.reflect.Proxy;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionValidator;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.emf.transaction.internal.EMFTransactionPlugin;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/** "Typing datatype" of an element that has no typing reference yet, in the editor's transactional domain. */
class TypingDatatypeLinkTest {

	/**
	 * The domain the data type editor edits in. The host starts the EMF transaction bundle (its locks ask the
	 * bundle's name) and adds live validation from a bundle not installed here.
	 */
	private static TransactionalEditingDomain editorDomain() throws Exception {
		// The proxy answers getSymbolicName with the transaction bundle's name and null for every
		// other Bundle method.
		Bundle bundle = (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] { Bundle.class },
				(proxy, method, args) -> "getSymbolicName".equals(method.getName()) ? "org.eclipse.emf.transaction" : null);
		// The context answers only getBundle, so the plug-in started here sees the proxy bundle
		// above.
		new EMFTransactionPlugin.Implementation().start((BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
				new Class<?>[] { BundleContext.class }, (proxy, method, args) -> "getBundle".equals(method.getName()) ? bundle : null));
		// The cast to the implementation type is what setValidatorFactory below is called on.
		TransactionalEditingDomainImpl domain = (TransactionalEditingDomainImpl) TransactionalEditingDomain.Factory.INSTANCE
				.createEditingDomain();
		// With the NULL validator, committing a read-only or read-write transaction runs no
		// constraint checks.
		domain.setValidatorFactory(new TransactionValidator.Factory() {
			public TransactionValidator createReadOnlyValidator() {
				return TransactionValidator.NULL;
			}

			public TransactionValidator createReadWriteValidator() {
				return TransactionValidator.NULL;
			}
		});
		return domain;
	}

	@Test
	void theFirstClickOpensTheTypingDataTypeAndTheNewReferenceIsPartOfTheCommand() throws Exception {
		TransactionalEditingDomain domain = editorDomain();
		IDataType amount = IDatatypeFactory.eINSTANCE.createDataType();
		AddButton add = new AddButton();
		// The button adds to the data it holds, so add() below creates the element inside amount.
		add.setData(amount);
		IDataTypeElement booking = add.add();
		// The element has a name but no typing reference, which is the state the link has to
		// handle.
		booking.setTypingDataTypeName("ZFLIGHT_BOOKING_DT");
		Resource file = new DatatypeResourceFactory().createResource(URI.createURI("memory:/ZFLIGHT_AMOUNT"));
		file.getContents().add(amount);
		// This comes after the name is set because a transactional domain refuses changes to
		// objects in its resource set that are made outside a write transaction.
		domain.getResourceSet().getResources().add(file);
		// The typing field is looked up by key in the element's second section.
		IDynamicSectionField typing = ((DynamicSection) booking.getSectionList().get(1)).getField("TYPING_DT_KEY-NAME");

		// Every constructor argument except the flag is null, and only getEditingDomain is
		// overridden, so the handler's command runs on this test's command stack.
		DynamicSectionDatabindingComposite editorSection = new DynamicSectionDatabindingComposite(null, null, null, null, null,
				null, null, null, true, null) {
			@Override
			public EditingDomain getEditingDomain() {
				return domain;
			}
		};
		// The shell, and the link with it, is disposed in finally even when the handler throws.
		Shell shell = new Shell(Display.getDefault());
		try {
			Hyperlink link = new Hyperlink(shell, SWT.NONE);
			// widgetDrawn hooks the click handling for the typing field onto the link.
			new HyperlinkClickActionHandler(editorSection, null, null).widgetDrawn(link, typing, true);
			// Enter in a KeyDown event activates a forms hyperlink just as a click does, so no
			// mouse position is needed.
			Event enter = new Event();
			enter.character = '\r';
			link.notifyListeners(SWT.KeyDown, enter);
		} finally {
			shell.dispose();
		}
		// The reference URI is the data type path followed by the typing name.
		assertEquals("/sap/bc/mdrs/dt/ZFLIGHT_BOOKING_DT", booking.getTypingDataTypeRef().getUri());
		// The third item of the last GUI request is the name of the data type that was opened.
		assertEquals("ZFLIGHT_BOOKING_DT", SapGuiPlugin.getDefault().getLastRequest()[2]);
		// One undo removes the reference, so it was created inside the same command that opened
		// the data type.
		domain.getCommandStack().undo();
		assertNull(booking.getTypingDataTypeRef());
	}
}
