/*
 * Saves data type, UI section and rules models into byte arrays and loads them back, checking that
 * the content survives. The setup registers resource factories by content type, plus root-XML
 * content handlers keyed to each package's namespace. load() then leaves the content type open, so
 * the registries pick the resource from the document itself. save() and load() share no
 * ResourceSet, so each load starts from bytes alone. The rules document is read once as plain XMI
 * and once through its own resource factory, then saved and read again.
 */
package com.sap.mts.mm.simplified.datatype.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypeFactory;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.StructureCategoryCode;
import com.sap.mts.mm.simplified.datatype.rules.Condition;
import com.sap.mts.mm.simplified.datatype.rules.DtRules;
import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;
import com.sap.mts.mm.simplified.datatype.rules.util.RulesResourceFactoryImpl;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionFactory;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum;
import com.sap.mts.mm.simplified.datatype.uisection.util.UisectionResourceFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Data type, UI section and rules documents loaded and saved through their resource factories. */
class DatatypeDocumentTest {

	/**
	 * The registries are JVM-wide singletons, so these entries stay in force for every test in the
	 * run.
	 */
	@BeforeAll
	static void registerLikeThePluginXml() {
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put("com.sap.mdrs.datatype", new DatatypeResourceFactory());
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put("com.sap.mdrs.datatype.uisection", new UisectionResourceFactory());
		// Both handlers are added at priority 10. With no file extensions given, they are matched
		// on the root element's namespace alone.
		ContentHandler.Registry.INSTANCE.put(10, new RootXMLContentHandlerImpl("com.sap.mdrs.datatype", new String[0], "xml",
				IDatatypePackage.eNS_URI, null));
		ContentHandler.Registry.INSTANCE.put(10, new RootXMLContentHandlerImpl("com.sap.mdrs.datatype.uisection", new String[0], "xml",
				IUisectionPackage.eNS_URI, null));
	}

	/**
	 * Saving with null options uses the resource's default save options.
	 */
	private static byte[] save(Resource resource) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);
		return out.toByteArray();
	}

	/**
	 * A fresh ResourceSet with an unspecified content type, so the registries set up earlier
	 * decide which kind of Resource is created.
	 */
	private static Resource load(byte[] content, String name) throws Exception {
		ResourceSet set = new ResourceSetImpl();
		Resource resource = set.createResource(URI.createURI("memory:/" + name), ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		resource.load(new ByteArrayInputStream(content), null);
		return resource;
	}

	/**
	 * Builds a section holding one field whose label repeats its id, so getField(id) can find it
	 * after a load.
	 */
	private static IDynamicSection section(String name, String fieldId, String value, UIFormShapeEnum shape) {
		IDynamicSection section = IUisectionFactory.eINSTANCE.createDynamicSection();
		section.setSectionName(name);
		IDynamicSectionField field = IUisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId(fieldId);
		field.setLabel(fieldId);
		field.setValue(value);
		field.setUiFormShape(shape);
		section.getDynamicSectionFieldList().add(field);
		return section;
	}

	@Test
	void aDataTypeWithElementsAndSectionsSurvivesSaveAndLoad() throws Exception {
		IDataType dataType = IDatatypeFactory.eINSTANCE.createDataType();
		dataType.setName("ZFLIGHT_AMOUNT");
		dataType.setType("MO01");
		dataType.setEsName("FlightAmount");
		dataType.setStructureCategory(StructureCategoryCode.BASIC);
		dataType.getSectionList().add(section("General", "KEY-NAME", "ZFLIGHT_AMOUNT", UIFormShapeEnum.TEXT));
		IDataTypeElement element = IDatatypeFactory.eINSTANCE.createDataTypeElement();
		element.setName("CURRENCY");
		element.setOrdinalNumber(1);
		element.getSectionList().add(section("Element", "TYPE", "CHAR", UIFormShapeEnum.COMBO));
		dataType.getElements().add(element);
		IDocumentRoot root = IDatatypeFactory.eINSTANCE.createDocumentRoot();
		root.setDataType(dataType);
		// The factory is called directly here, because saving needs a resource of the right type
		// with no lookup.
		Resource resource = new DatatypeResourceFactory().createResource(URI.createURI("memory:/ZFLIGHT_AMOUNT"));
		resource.getContents().add(root);

		byte[] document = save(resource);
		String text = new String(document, StandardCharsets.UTF_8);
		// structureCategory is written as element text holding the enum literal BASIC.
		assertTrue(text.contains("structureCategory>BASIC<"), text);
		// The form shape is written as a numeric attribute rather than by its literal name.
		assertTrue(text.contains("uiFormShape=\"4\""), text);

		// picked by the namespace of the root element, as for an object file without extension
		Resource loaded = load(document, "ZFLIGHT_AMOUNT");
		// Proves the namespace handler chose the data type factory even though the name
		// "ZFLIGHT_AMOUNT" has no extension.
		assertInstanceOf(DatatypeResource.class, loaded);
		IDataType read = ((IDocumentRoot) loaded.getContents().get(0)).getDataType();
		assertEquals("ZFLIGHT_AMOUNT", read.getName());
		assertEquals(StructureCategoryCode.BASIC, read.getStructureCategory());
		assertEquals("KEY-NAME", read.getSectionList().get(0).getField("KEY-NAME").getId());
		IDataTypeElement readElement = read.getElements().get(0);
		assertEquals("CURRENCY", readElement.getName());
		// The element's own sections come back too, with the COMBO shape and the "CHAR" value.
		assertEquals(UIFormShapeEnum.COMBO, readElement.getSectionList().get(0).getField("TYPE").getUiFormShape());
		assertEquals("CHAR", readElement.getSectionList().get(0).getField("TYPE").getValue());
	}

	@Test
	void aUiSectionDocumentSurvivesSaveAndLoad() throws Exception {
		IGenericObject sections = IUisectionFactory.eINSTANCE.createGenericObject();
		sections.getSectionList().add(section("Value Range", "VALUE_RANGE_SPECIFICATION-VR_MAX_LENGTH", "10", UIFormShapeEnum.TEXT));
		com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot root = IUisectionFactory.eINSTANCE.createDocumentRoot();
		root.setUISection(sections);
		// The UI section document has its own root type, IGenericObject, under the uisection
		// package's document root.
		Resource resource = new UisectionResourceFactory().createResource(URI.createURI("memory:/sections"));
		resource.getContents().add(root);

		Resource loaded = load(save(resource), "sections");
		IGenericObject read = ((com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot) loaded.getContents().get(0)).getUISection();
		IDynamicSection section = read.getSectionList().get(0);
		assertEquals("Value Range", section.getSectionName());
		// The field's value is read back by its id through getField.
		assertEquals("10", section.getField("VALUE_RANGE_SPECIFICATION-VR_MAX_LENGTH").getValue());
	}

	/**
	 * The schema location is the rules package's namespace URI. The document has a group matched
	 * by value (TYPE in CHAR or NUMC), a group matched by range (LENGTH between 0 and 32) with an
	 * extended rule, and one always-visible rule.
	 */
	private static final String RULES = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<DtRules xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\""
			+ RulesPackage.eNS_URI + "\">\n"
			+ "  <conditionGroup>\n"
			+ "    <condition key=\"TYPE\"><value>CHAR</value><value>NUMC</value></condition>\n"
			+ "    <rule id=\"LENGTH\" visibility=\"Visible\" enabled=\"true\"/>\n"
			+ "  </conditionGroup>\n"
			+ "  <conditionGroup>\n"
			+ "    <condition key=\"LENGTH\" lowerRange=\"0\" upperRange=\"32\"/>\n"
			+ "    <rule id=\"TYPE\" extended=\"true\"><value>CHAR</value><value>STRING</value></rule>\n"
			+ "  </conditionGroup>\n"
			+ "  <alwaysVisibleFields><rule id=\"TYPE\" visibility=\"Visible\"/></alwaysVisibleFields>\n"
			+ "</DtRules>\n";

	@Test
	void aRulesDocumentLoadsAsTheRulesPagesReadItAndThroughItsFactory() throws Exception {
		// the rules pages read the document as XMI: its first content is the rule set itself
		ResourceSet set = new ResourceSetImpl();
		// Calling eClass() makes sure RulesPackage is initialized and registered, so the XMI
		// loader can find its classes.
		RulesPackage.eINSTANCE.eClass();
		// The "*" key sends every URI in this set, extension or not, to the XMI factory, and only
		// within this set.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		Resource xmi = set.createResource(URI.createURI("memory:/ROOT"));
		xmi.load(new ByteArrayInputStream(RULES.getBytes(StandardCharsets.UTF_8)), null);
		DtRules rules = (DtRules) xmi.getContents().get(0);
		assertEquals(2, rules.getConditionGroup().size());
		Condition condition = rules.getConditionGroup().get(0).getCondition().get(0);
		assertEquals(List.of("CHAR", "NUMC"), condition.getValue());
		Rule rule = rules.getConditionGroup().get(0).getRule().get(0);
		// enabled is written in the XML, so it counts as set; selected is absent, so it stays
		// unset rather than false.
		assertTrue(rule.isSetEnabled() && rule.isEnabled());
		assertTrue(!rule.isSetSelected());
		Condition range = rules.getConditionGroup().get(1).getCondition().get(0);
		// Both range bounds are read back as set, and the upper one keeps the value 32.
		assertTrue(range.isSetLowerRange() && range.isSetUpperRange());
		assertEquals(32, range.getUpperRange());
		assertEquals("TYPE", rules.getAlwaysVisibleFields().get(0).getRule().get(0).getId());

		// the same document through the rules resource factory (extended metadata: a document root)
		Resource resource = new RulesResourceFactoryImpl().createResource(URI.createURI("memory:/ROOT"));
		resource.load(new ByteArrayInputStream(RULES.getBytes(StandardCharsets.UTF_8)), null);
		DtRules viaFactory = ((com.sap.mts.mm.simplified.datatype.rules.DocumentRoot) resource.getContents().get(0)).getDtRules();
		// Through the factory, the extended rule's two type names come back in their written
		// order.
		assertEquals(List.of("CHAR", "STRING"), viaFactory.getConditionGroup().get(1).getRule().get(0).getValue());
		// Saving the factory-loaded resource and loading it into a new resource keeps the range
		// condition's key.
		Resource again = new RulesResourceFactoryImpl().createResource(URI.createURI("memory:/ROOT2"));
		again.load(new ByteArrayInputStream(save(resource)), null);
		assertEquals("LENGTH", ((com.sap.mts.mm.simplified.datatype.rules.DocumentRoot) again.getContents().get(0)).getDtRules()
				.getConditionGroup().get(1).getCondition().get(0).getKey());
	}
}
