/*
 * Exercises the generated EMF model of the mtscore package: its registry entries and factory,
 * round trips through MtsCoreResourceFactory's resources, and validation through the
 * Diagnostician. The Diagnostician finds MtsCoreValidator in the validator registry. Helpers build
 * a fully populated service interface reference with one synchronous operation and its request and
 * response message types, plus a diagram reference of a chosen type. Tests then unset or break
 * single features and expect ERROR, or round-trip the objects and compare.
 */
package com.sap.mts.tools.core.model.mtscore.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.tools.core.model.mtscore.DiagramType;
import com.sap.mts.tools.core.model.mtscore.IDevelopmentObject;
import com.sap.mts.tools.core.model.mtscore.IDiagramReference;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCoreFactory;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IProcessComponentReference;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceReference;
import com.sap.mts.tools.core.model.mtscore.ProcessComponentType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/** The core model: package and factory, its resource, and the validator's rules. */
class MtsCoreModelTest {

	private static final IMtsCoreFactory FACTORY = IMtsCoreFactory.eINSTANCE;

	/**
	 * Name keys also get a length rule from validation: a 121-character name is an error.
	 */
	private static INameKey nameKey(String name, String namespace) {
		INameKey key = FACTORY.createNameKey();
		key.setName(name);
		key.setNamespace(namespace);
		return key;
	}

	/**
	 * Every message type shares the namespace urn:flight and the messageType "request", the
	 * response included; the complete service still validates OK.
	 */
	private static IMessageTypeReference messageType(String name) {
		IMessageTypeReference reference = FACTORY.createMessageTypeReference();
		reference.setNameKey(nameKey(name, "urn:flight"));
		reference.setSemanticalName(name);
		reference.setMessageType("request");
		return reference;
	}

	/**
	 * Sets every feature the validator requires, so a test that expects an error only has to break
	 * the features it names.
	 */
	private static IServiceInterfaceReference serviceInterface() {
		IServiceInterfaceReference service = FACTORY.createServiceInterfaceReference();
		service.setName("FlightBooking");
		service.setUri("/sap/bc/esproxy/serviceconsumers/ZFLIGHT_BOOKING");
		service.setNameKey(nameKey("FlightBookingIn", "urn:flight"));
		service.setPcTechnicalName("ZFLIGHT_PC");
		service.setSemanticalName("Flight Booking");
		// The operation gets its own NameKey instance with the same values as the service's.
		IServiceInterfaceOperationReference operation = FACTORY.createServiceInterfaceOperationReference();
		operation.setServiceNameKey(nameKey("FlightBookingIn", "urn:flight"));
		operation.setServiceTechnicalname("ZFLIGHT_BOOKING");
		operation.setOpName("CreateBooking");
		// Setting the flag explicitly makes isSynchronous set; unsetIsSynchronous in
		// requiredFeaturesMustBeSet reverses that.
		operation.setIsSynchronous(true);
		operation.setSemanticalName("Create Booking");
		operation.setRequestMessageType(messageType("BookingRequest"));
		operation.setResponseMessageType(messageType("BookingResponse"));
		service.getOperationReference().add(operation);
		return service;
	}

	/**
	 * Name and URI are fixed; only the diagram type varies between calls.
	 */
	private static IDiagramReference diagram(DiagramType type) {
		IDiagramReference diagram = FACTORY.createDiagramReference();
		diagram.setName("ZFLIGHT_ISV");
		diagram.setUri("/sap/bc/mts/diagram/ZFLIGHT_ISV");
		diagram.setDiagramType(type);
		return diagram;
	}

	/** Validates the object and its contents; the package registers MtsCoreValidator.INSTANCE for its classes. */
	private static Diagnostic validate(EObject object) {
		// The result's severity is the highest among its children, so one failing feature anywhere
		// below the root makes the whole result ERROR.
		return Diagnostician.INSTANCE.validate(object);
	}

	private static String messages(Diagnostic diagnostic) {
		// Joins the messages of the direct children only; tests use the text as failure output and
		// search it for feature names.
		return diagnostic.getChildren().stream().map(Diagnostic::getMessage).collect(Collectors.joining("\n"));
	}

	/**
	 * The memory URIs only select a resource from the factory; they are never opened, because save
	 * and load use the given streams. Adding root to the resource's contents places it in that
	 * resource.
	 */
	private static EObject saveAndLoad(EObject root) throws Exception {
		MtsCoreResourceFactory resourceFactory = new MtsCoreResourceFactory();
		Resource out = resourceFactory.createResource(URI.createURI("memory:/out.mtscore"));
		out.getContents().add(root);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);
		Resource in = resourceFactory.createResource(URI.createURI("memory:/in.mtscore"));
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		// The loaded object is the first root of the second resource, a separate instance from the
		// saved one.
		return in.getContents().get(0);
	}

	@Test
	void packageIsRegisteredUnderItsNamespaceAndTheFactoryBuildsEveryClass() {
		// The namespace URI in the global package registry maps to this very package instance.
		assertSame(IMtsCorePackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/core"));
		assertSame(MtsCoreValidator.INSTANCE, EValidator.Registry.INSTANCE.getEValidator(IMtsCorePackage.eINSTANCE));
		// For each EClass of the package, the factory must return an object whose eClass is
		// exactly that class; the class name serves as the failure message.
		IMtsCorePackage.eINSTANCE.getEClassifiers().stream()
				.filter(c -> c instanceof EClass)
				.forEach(c -> assertSame(c, FACTORY.create((EClass) c).eClass(), c.getName()));
	}

	@Test
	void referencesSaveAndLoadThroughTheModelsResource() throws Exception {
		IServiceInterfaceReference service = serviceInterface();
		// A copy goes into the resource, so the original stays outside any resource;
		// EcoreUtil.equals then compares the two trees feature by feature.
		assertTrue(EcoreUtil.equals(service, saveAndLoad(EcoreUtil.copy(service))));

		// Checked for every DiagramType literal, and the set state is kept after loading as well
		// as the value.
		for (DiagramType type : DiagramType.VALUES) {
			IDiagramReference loaded = (IDiagramReference) saveAndLoad(diagram(type));
			assertEquals(type, loaded.getDiagramType());
			assertTrue(loaded.isSetDiagramType());
		}

		// Only pcType is set on this component, and it comes back unchanged after the round trip.
		IProcessComponentReference component = FACTORY.createProcessComponentReference();
		component.setPcType(ProcessComponentType.B2BPC);
		assertEquals(ProcessComponentType.B2BPC, ((IProcessComponentReference) saveAndLoad(component)).getPcType());
	}

	@Test
	void completeReferencesAreValid() {
		// The message supplier runs only on failure and validates a second fresh instance to build
		// its text.
		assertEquals(Diagnostic.OK, validate(serviceInterface()).getSeverity(), () -> messages(validate(serviceInterface())));
		assertEquals(Diagnostic.OK, validate(diagram(DiagramType.INTEGRATION_SCENARIO_VIEWER)).getSeverity());
	}

	@Test
	void requiredFeaturesMustBeSet() {
		IServiceInterfaceReference service = serviceInterface();
		// The two defects sit at different levels, the root's name key and the nested operation's
		// flag, and both reach the root diagnostic's messages.
		service.setNameKey(null);
		service.getOperationReference().get(0).unsetIsSynchronous();
		Diagnostic diagnostic = validate(service);
		assertEquals(Diagnostic.ERROR, diagnostic.getSeverity());
		assertTrue(messages(diagnostic).contains("nameKey"), messages(diagnostic));
		assertTrue(messages(diagnostic).contains("isSynchronous"), messages(diagnostic));

		IDiagramReference diagram = diagram(DiagramType.SAM_SCHEMA);
		// After unset, isSetDiagramType is false and validation reports the diagram as an error.
		diagram.unsetDiagramType();
		assertFalse(diagram.isSetDiagramType());
		assertEquals(Diagnostic.ERROR, validate(diagram).getSeverity());
	}

	@Test
	void valuesOutsideTheirDataTypeFacetsAreErrors() {
		// Each object below breaks exactly one facet: a lower-case technical name, a 31-character
		// technical name, an empty semantical name, a 121-character key name and a 5-character
		// type.
		List<EObject> invalid = new ArrayList<>();

		IServiceInterfaceReference lowerCaseTechnicalName = serviceInterface();
		lowerCaseTechnicalName.setPcTechnicalName("zflight_pc");
		invalid.add(lowerCaseTechnicalName);

		IServiceInterfaceReference tooLongTechnicalName = serviceInterface();
		tooLongTechnicalName.setPcTechnicalName("Z".repeat(31));
		invalid.add(tooLongTechnicalName);

		IServiceInterfaceReference emptySemanticalName = serviceInterface();
		emptySemanticalName.setSemanticalName("");
		invalid.add(emptySemanticalName);

		IServiceInterfaceReference tooLongKeyName = serviceInterface();
		tooLongKeyName.getNameKey().setName("N".repeat(121));
		invalid.add(tooLongKeyName);

		IDevelopmentObject tooLongType = FACTORY.createDevelopmentObject();
		tooLongType.setType("SPRXX");
		invalid.add(tooLongType);

		for (EObject object : invalid) {
			// toString identifies which of the broken objects failed the assertion.
			assertEquals(Diagnostic.ERROR, validate(object).getSeverity(), object.toString());
		}

		// A development object with only type and name set validates OK, and the four characters
		// of SPRX pass where the five of SPRXX fail.
		IDevelopmentObject developmentObject = FACTORY.createDevelopmentObject();
		developmentObject.setType("SPRX");
		developmentObject.setName("ZFLIGHT_BOOKING");
		assertEquals(Diagnostic.OK, validate(developmentObject).getSeverity(), () -> messages(validate(developmentObject)));
	}
}
