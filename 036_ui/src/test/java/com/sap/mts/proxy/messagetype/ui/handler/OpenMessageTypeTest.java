package com.sap.mts.proxy.messagetype.ui.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sap.mts.proxy.messagetype.ui.util.MessageTypeFormAssistProvider;

import org.junit.jupiter.api.Test;

/** The rules opening a message type rests on: the name taken from a tree node, the presence check. */
class OpenMessageTypeTest {

	@Test
	void theNameOfATreeNodeLosesItsMessageTypeSuffix() {
		OpenWithMTEditorHandler handler = new OpenWithMTEditorHandler();
		// The suffix and the space before it are dropped; a plain name comes back unchanged, and
		// the suffix alone leaves an empty name.
		assertEquals("ZFLIGHT_BOOKING_MT", handler.getCorrectProxyMTName("ZFLIGHT_BOOKING_MT (Message Type)"));
		assertEquals("ZFLIGHT_BOOKING_MT", handler.getCorrectProxyMTName("ZFLIGHT_BOOKING_MT"));
		assertEquals("", handler.getCorrectProxyMTName("(Message Type)"));
	}

	@Test
	void aMessageTypeIsNotPresentWhereNoSystemCanBeSearched() {
		// With no system to search, the check answers false instead of throwing.
		assertFalse(new MessageTypeFormAssistProvider().isMessageTypePresent("ZFLIGHT_BOOKING_MT", null, "MO07"));
	}
}
