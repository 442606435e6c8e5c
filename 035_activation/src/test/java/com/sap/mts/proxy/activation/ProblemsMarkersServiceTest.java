/*
 * Checks that CheckListContentHandler reads check-list XML into a MessageList, and that
 * ProblemsMarkersService ranks the messages and decides whether to show errors after a forced
 * activation. The helper msg builds one message element of a given type with two short texts. The
 * helper read deserializes a whole document as UTF-8 application/xml. Every test reads its input
 * through read, so a refused body surfaces as a ContentHandlerException thrown from that helper.
 */
package com.sap.mts.proxy.activation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sap.adt.activation.checklist.Message;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.communication.message.ByteArrayMessageBody;
import com.sap.adt.communication.content.ContentHandlerException;
import com.sap.mts.proxy.activation.internal.content.CheckListContentHandler;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Reading the system's check list and ranking its messages. */
class ProblemsMarkersServiceTest {

	private static MessageList read(String xml) {
		return new CheckListContentHandler().deserialize(
				new ByteArrayMessageBody("application/xml", xml.getBytes(StandardCharsets.UTF_8)), MessageList.class);
	}

	/**
	 * The first text is the type followed by " one", so msg("W") yields the texts "W one" and
	 * "two" in that order.
	 */
	private static String msg(String type) {
		return "<msg type=\"" + type + "\"><shortText><txt>" + type + " one</txt><txt>two</txt></shortText></msg>";
	}

	@Test
	void checkListIsReadAndRankedByItsWorstMessage() {
		// This root carries a namespace prefix, while the next case uses an unprefixed root; both
		// are expected to be read.
		MessageList list = read("<c:messages xmlns:c=\"urn:x\">" + msg("I") + msg("W") + "</c:messages>");
		assertEquals(2, list.getMsg().size());
		Message warning = list.getMsg().get(1);
		assertEquals("W", warning.getType());
		// The msg element has no force attribute, so it reads as not force-supported.
		assertFalse(warning.isForceSupported());
		assertEquals(List.of("W one", "two"), warning.getShortText().getTxt());
		// Only an info and a warning are present, so warning is the highest severity.
		assertEquals(IMarker.SEVERITY_WARNING, ProblemsMarkersService.getMaxSeverity(list.getMsg()));

		// Order does not decide the rank: the error in the middle outranks the warning before it
		// and the info after it.
		assertEquals(IMarker.SEVERITY_ERROR,
				ProblemsMarkersService.getMaxSeverity(read("<messages>" + msg("W") + msg("E") + msg("I") + "</messages>").getMsg()));
		// A null list and an empty list both give 0 rather than a marker severity.
		assertEquals(0, ProblemsMarkersService.getMaxSeverity(null));
		assertEquals(0, ProblemsMarkersService.getMaxSeverity(read("<messages/>").getMsg()));
	}

	@Test
	void anAnswerThatIsNoCheckListIsRefused() {
		// Well-formed XML with a different root is refused just like text that is not XML.
		Assertions.assertThrows(ContentHandlerException.class, () -> read("<objectReferences/>"));
		Assertions.assertThrows(ContentHandlerException.class, () -> read("not xml"));
	}

	@Test
	void forcedActivationWithoutMessageTextsShowsNoErrors() {
		// A null list, an empty list and an error message without short texts all give false.
		assertFalse(ProblemsMarkersService.showErrorsAfterForceActivation(null));
		assertFalse(ProblemsMarkersService.showErrorsAfterForceActivation(read("<messages/>")));
		assertFalse(ProblemsMarkersService.showErrorsAfterForceActivation(read("<messages><msg type=\"E\"/></messages>")));
	}
}
