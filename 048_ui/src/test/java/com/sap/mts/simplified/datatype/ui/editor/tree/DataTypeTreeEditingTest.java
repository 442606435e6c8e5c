/*
 * Reads ZFLIGHT_BOOKING_DT from destination P048_DT with a stateless GET before each test, with
 * backend.system.dir pointing at a temporary folder. The response body is loaded into an in-memory
 * EMF resource, giving a data type with the elements CARRIER and PRICE. The tests then drive
 * AddButton, MoveUpButton and MoveDownButton on that one object and check names, ordinal numbers
 * and notifications. save() and load() round-trip the edited type through bytes to check what is
 * written. The last test checks DTTreeAdvisor's parent and children answers.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypeFactory;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.util.DatatypeResourceFactory;
import com.sap.mts.simplified.datatype.DataTypeFileService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Editing the element tree of a data type the system holds: add, move, and the tree's structure. */
class DataTypeTreeEditingTest {

	@TempDir
	File systemFolder;

	private IDataType booking;

	@BeforeEach
	void readTheBookingDataTypeFromTheSystem() throws Exception {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		IDatatypePackage.eINSTANCE.eClass(); // registered as the plug-in's generated_package does
		IResponse response = AdtRestResourceFactory.createRestResourceFactory()
				.createResourceWithStatelessSession(DataTypeFileService.INSTANCE.getUriForDatatype("ZFLIGHT_BOOKING_DT"), "P048_DT")
				.get(null, IResponse.class);
		// Checked before parsing so a failed request shows as a status, not as a load error.
		assertEquals(200, response.getStatus());
		booking = load(response.getBody().getContent().readAllBytes());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	private static IDataType load(byte[] document) throws Exception {
		// The memory: URI names no file; save() writes to a stream, so nothing is written to disk.
		Resource resource = new DatatypeResourceFactory().createResource(URI.createURI("memory:/ZFLIGHT_BOOKING_DT"));
		resource.load(new ByteArrayInputStream(document), null);
		return ((IDocumentRoot) resource.getContents().get(0)).getDataType();
	}

	private static byte[] save(IDataType dataType) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Uses the type's own resource, so it only works for a data type held by one, like the
		// loaded booking.
		dataType.eResource().save(out, null);
		return out.toByteArray();
	}

	private List<String> names(IDataType dataType) {
		return dataType.getElements().stream().map(IDataTypeElement::getName).collect(Collectors.toList());
	}

	@Test
	void anAddedElementIsMovedUpAndTheNewOrderIsSaved() throws Exception {
		AddButton add = new AddButton();
		add.setData(booking);
		IDataTypeElement added = add.add();
		// The new element is appended last with the name "<>".
		assertEquals(List.of("CARRIER", "PRICE", "<>"), names(booking));
		// Ordinals count from 1, so the third element gets 3.
		assertEquals(3, added.getOrdinalNumber());
		assertFalse(added.getSectionList().isEmpty());

		MoveUpButton up = new MoveUpButton();
		up.setData(booking);
		up.move(added);
		assertEquals(List.of("CARRIER", "<>", "PRICE"), names(booking));
		// Moving up swaps ordinals too: the added element goes from 3 to 2 and PRICE from 2 to 3.
		assertEquals(2, added.getOrdinalNumber());
		assertEquals(3, booking.getElements().get(2).getOrdinalNumber());

		// Round-tripping through bytes shows that the new order and ordinals are what gets saved.
		IDataType saved = load(save(booking));
		assertEquals(List.of("CARRIER", "<>", "PRICE"), names(saved));
		assertEquals(2, saved.getElements().get(1).getOrdinalNumber());
	}

	@Test
	void afterAnAddTheTreeStillHearsOfChangesToTheDataType() {
		AddButton add = new AddButton();
		add.setData(booking);
		IDataTypeElement added = add.add();
		List<Notification> heard = new ArrayList<>();
		booking.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification notification) {
				heard.add(notification);
			}
		});

		booking.getElements().remove(added);
		// Exactly one notification for the removal shows the data type still notifies its adapters
		// after the add.
		assertEquals(1, heard.size());
	}

	@Test
	void theEndsOfTheListCannotMoveFurther() {
		MoveUpButton up = new MoveUpButton();
		up.setData(booking);
		MoveDownButton down = new MoveDownButton();
		down.setData(booking);
		IDataTypeElement first = booking.getElements().get(0);
		// With two elements, index 1 is the last.
		IDataTypeElement last = booking.getElements().get(1);
		assertFalse(up.isEnabledFor(first));
		assertTrue(up.isEnabledFor(last));
		assertFalse(down.isEnabledFor(last));

		// Moving the first element up or the last down leaves the order as it was.
		up.move(first);
		down.move(last);
		assertEquals(List.of("CARRIER", "PRICE"), names(booking));
	}

	@Test
	void theTreeShowsElementsBelowTheDataTypeAndTheElementsOfATypingDataTypeAsChildrenOfTheirElement() {
		DTTreeAdvisor advisor = new DTTreeAdvisor();
		IDataTypeElement price = booking.getElements().get(1);
		assertTrue(advisor.hasChildren(booking));
		assertSame(booking, advisor.getParent(price));
		// PRICE has no typing data type with elements, so it shows no children.
		assertFalse(advisor.hasChildren(price));

		IDataType amount = IDatatypeFactory.eINSTANCE.createDataType();
		IDataTypeElement currency = IDatatypeFactory.eINSTANCE.createDataTypeElement();
		amount.getElements().add(currency);
		// Typing PRICE with a data type that holds one element gives it children.
		price.setTypingData(amount);
		assertTrue(advisor.hasChildren(price));
	}
}
