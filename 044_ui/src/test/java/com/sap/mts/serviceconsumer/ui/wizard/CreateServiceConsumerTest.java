package com.sap.mts.serviceconsumer.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.mts.serviceConsumer.IDocumentRoot;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerFactory;
import com.sap.mts.serviceConsumer.util.ServiceConsumerResourceFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import backend.system.BackendSystem;

/**
 * The create job from a local WSDL: the wizard service reads the file into the consumer's content, the
 * consumer is written as the wizard writes it (a document root through the model's resource factory)
 * and posted to the collection; the stored consumer, read back through the model, has the generating
 * application, ES name and operations the system derives from the WSDL, and the WSDL page's defn URI
 * answers the WSDL the consumer was created from.
 */
class CreateServiceConsumerTest {

	@TempDir
	File folder;

	@Test
	void aConsumerFromALocalWsdlShowsThatWsdl() throws Exception {
		File wsdl = new File(folder, "avail.wsdl");
		// One portType with one operation; the system derives the ES name from the portType and
		// the proxy name from the operation.
		Files.writeString(wsdl.toPath(), "<wsdl:definitions xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\">\n"
				+ "<wsdl:portType name=\"FlightAvailabilityQuery\"><wsdl:operation name=\"GetFreeSeats\"/></wsdl:portType>"
				+ "</wsdl:definitions>\n");
		IServiceConsumer consumer = IServiceConsumerFactory.eINSTANCE.createServiceConsumer();
		consumer.setName("CO_ZAVAIL");
		consumer.setType("SPRX/3C");
		consumer.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		consumer.getPackageRef().setName("$TMP");
		consumer.setExternalWSDLSource(true);
		consumer.setContent(IServiceConsumerFactory.eINSTANCE.createServiceConsumerContentSource());
		// The content name holds the local file path, not just the file name.
		consumer.getContent().setName(wsdl.getPath());
		// The wizard service reads the file and returns its text, stored as UTF-8 bytes.
		consumer.getContent().setValue(new NewServiceConsumerWizardService(new ServiceConsumerWizardData())
				.validateWSDLContent(wsdl.getPath()).getBytes(StandardCharsets.UTF_8));

		// The URI only names the resource; saving goes to a stream and writes no file.
		Resource resource = new ServiceConsumerResourceFactory().createResource(URI.createURI("new"));
		IDocumentRoot root = IServiceConsumerFactory.eINSTANCE.createDocumentRoot();
		root.setServiceConsumer(consumer);
		resource.getContents().add(root);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);

		BackendSystem system = BackendSystem.forDestination("T044", folder);
		// The name parameter is CLAS followed by the consumer name: CO_ZAVAIL gives CLASCO_ZAVAIL.
		BackendSystem.Response created = system.handle("POST", "/sap/bc/esproxy/serviceconsumers?name=CLASCO_ZAVAIL",
				Map.of("Content-Type", "application/xml"), out.toByteArray());
		// Any 2xx status counts as created, for example 201 / 100 = 2.
		assertEquals(2, created.status / 100, new String(created.body));
		byte[] stored = system.handle("GET", "/sap/bc/esproxy/serviceconsumers/CLASCO_ZAVAIL", Map.of(), null).body;
		Resource read = new ServiceConsumerResourceFactory().createResource(URI.createURI("stored"));
		read.load(new ByteArrayInputStream(stored), null);
		IServiceConsumer storedConsumer = ((IDocumentRoot) read.getContents().get(0)).getServiceConsumer();
		assertEquals("Web Service Definition", storedConsumer.getGeneratingApplication());
		assertEquals("FlightAvailabilityQuery", storedConsumer.getKeyName());
		// The operation name GetFreeSeats becomes the proxy name GET_FREE_SEATS.
		assertEquals("GET_FREE_SEATS", storedConsumer.getOperation().get(0).getProxyName());
		String defn = new String(system.handle("GET", "/sap/bc/esproxy/serviceconsumers/CLASCO_ZAVAIL/defn", Map.of(), null).body);
		// The defn URI returns the uploaded WSDL text unchanged.
		assertTrue(defn.contains("<wsdl:portType name=\"FlightAvailabilityQuery\"><wsdl:operation"), defn);
	}
}
