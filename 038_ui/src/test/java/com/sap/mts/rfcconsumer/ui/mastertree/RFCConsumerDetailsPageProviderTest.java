/*
 * Checks the RFC consumer editor's master tree. RFCConsumerDetailsPageProvider must pick the right
 * details page for each node, RFCConsumerTreeLabelProvider must build the node texts, and
 * RFCConsumerTreeStructureAdvisor must report children and parents. Model objects come from the
 * EMF factories. The helpers reference and operation fill in only a name or an RFC name. The
 * provider is built with null arguments, so these checks need neither a form nor a message
 * manager.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.rfcConsumer.IMessageTypeInformation;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerFactory;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerDetailsPage;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerOperationDetailsPage;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerReqMsgTypeDetailsPage;

import org.junit.jupiter.api.Test;

/** The master tree of the RFC consumer editor: labels, children and the details page of each node. */
class RFCConsumerDetailsPageProviderTest {

	/**
	 * Only the name is set, which is the value the label provider reads.
	 */
	private static IAdtObjectReference reference(String name) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setName(name);
		return reference;
	}

	private static IRfcConsumerOperation operation(String rfcName) {
		IRfcConsumerOperation operation = IRfcConsumerFactory.eINSTANCE.createRfcConsumerOperation();
		operation.setRfcName(rfcName);
		return operation;
	}

	@Test
	void eachNodeGetsTheDetailsPageOfItsType() {
		// All three arguments are null; the pages are only created here and never drawn.
		RFCConsumerDetailsPageProvider provider = new RFCConsumerDetailsPageProvider(null, null, null);
		IRfcConsumer consumer = IRfcConsumerFactory.eINSTANCE.createRfcConsumer();
		IRfcConsumerOperation operation = operation("BAPI_FLIGHT_GETLIST");
		IRequestMessageTypeReference request = IRfcConsumerFactory.eINSTANCE.createRequestMessageTypeReference();

		// The consumer and the operation go through getPageKey first, while the request is passed
		// directly as its own key.
		assertInstanceOf(RFCConsumerDetailsPage.class, provider.getPage(provider.getPageKey(consumer)));
		assertInstanceOf(RFCConsumerOperationDetailsPage.class, provider.getPage(provider.getPageKey(operation)));
		// The operation's page holds that same operation as its input key.
		// RFCConsumerOperationDetailsPage casts this key and hands it to its databinding section.
		assertSame(operation, ((BaseDetailsPage) provider.getPage(operation)).getInputKey());
		assertInstanceOf(RFCConsumerReqMsgTypeDetailsPage.class, provider.getPage(request));
		// A key that is not one of these model types gets no page.
		assertNull(provider.getPage("other"));
	}

	@Test
	void operationNodesShowTheirMethodOrElseTheirFunctionModule() {
		RFCConsumerTreeLabelProvider labels = new RFCConsumerTreeLabelProvider();
		IRfcConsumerOperation added = operation("BAPI_FLIGHT_GETDETAIL");
		// Without a method reference, the label is the RFC name; once a method reference is set,
		// its name replaces the RFC name.
		assertEquals("BAPI_FLIGHT_GETDETAIL", labels.getText(added));
		added.setMethodRef(reference("GET_DETAIL"));
		assertEquals("GET_DETAIL", labels.getText(added));

		IRequestMessageTypeReference request = IRfcConsumerFactory.eINSTANCE.createRequestMessageTypeReference();
		IMessageTypeInformation information = IRfcConsumerFactory.eINSTANCE.createMessageTypeInformation();
		information.setEsName("FlightDetailRequest");
		information.setMsgTypeRef(reference("BAPI_FLIGHT_GETDETAIL_REQ"));
		request.setReqmtRef(information);
		// The request label joins the ES name and the name of the message type reference with " :
		// ".
		assertEquals("FlightDetailRequest : BAPI_FLIGHT_GETDETAIL_REQ", labels.getText(request));
	}

	@Test
	void anOperationHasChildrenOnceItHasAMessageType() {
		RFCConsumerTreeStructureAdvisor advisor = new RFCConsumerTreeStructureAdvisor();
		IRfcConsumerOperation operation = operation("BAPI_FLIGHT_GETLIST");
		// An operation without a request message type has no children; setting one gives it
		// children.
		assertFalse(advisor.hasChildren(operation));
		operation.setRequestMessageType(IRfcConsumerFactory.eINSTANCE.createRequestMessageTypeReference());
		assertTrue(advisor.hasChildren(operation));
		IRfcConsumer consumer = IRfcConsumerFactory.eINSTANCE.createRfcConsumer();
		consumer.getOperation().add(operation);
		// Adding the operation to the consumer's operation list makes the consumer its parent.
		assertSame(consumer, advisor.getParent(operation));
	}
}
