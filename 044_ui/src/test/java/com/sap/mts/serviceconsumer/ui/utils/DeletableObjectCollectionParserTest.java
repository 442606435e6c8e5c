package com.sap.mts.serviceconsumer.ui.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sap.adt.communication.internal.AsxReader;

import backend.system.BackendSystem;

/** The delete job's where-used list: the system's answer to ?delete=showused read by the wizard's parser. */
class DeletableObjectCollectionParserTest {

	@TempDir
	File folder;

	@Test
	void whereUsedListOfTheSeededConsumerIsRead() throws Exception {
		BackendSystem system = BackendSystem.forDestination("T044", folder);
		BackendSystem.Response answer = system.handle("GET",
				"/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_PAYMENT?delete=showused", Map.of(), null);
		assertEquals(200, answer.status, new String(answer.body));
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		DeletableObjectCollectionParser parser = new DeletableObjectCollectionParser();
		AsxReader.read(factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer.body)), parser);

		List<DeletableObject> used = parser.getDeserializedObjects();
		assertEquals(2, used.size());
		assertEquals("ZFLIGHT_BOOKING_MT", used.get(0).getName());
		assertEquals("SPRX/31", used.get(0).getType());
		assertEquals("true", used.get(0).getValue());

		// a lock held on the message type makes it not deletable
		system.handle("POST", "/sap/bc/esproxy/messagetypes/ZFLIGHT_BOOKING_MT?_action=LOCK", Map.of(), null);
		answer = system.handle("GET", "/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_PAYMENT?delete=showused", Map.of(), null);
		parser = new DeletableObjectCollectionParser();
		AsxReader.read(factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer.body)), parser);
		assertEquals("false", parser.getDeserializedObjects().get(0).getValue());
	}
}
