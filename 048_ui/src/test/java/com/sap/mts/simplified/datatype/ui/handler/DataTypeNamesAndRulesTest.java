/*
 * Covers two helpers that work with data type names and how system documents are read by their
 * root namespace. The name tests check that OpenWithDTEditorHandler cuts a listed name's " (Data
 * Type)" suffix and that StringUtil treats only letters, digits and underscores as ordinary. The
 * document test registers two content types, each with its resource factory and a content handler
 * keyed on the document's root namespace. It then loads one rules document and one data type
 * document from the stubs folder and checks each arrives as the right model. The registrations go
 * into global EMF registries and stay there for the rest of the JVM.
 */
package com.sap.mts.simplified.datatype.ui.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.rules.DtRules;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;
import com.sap.mts.mm.simplified.datatype.util.DatatypeResourceFactory;
import com.sap.mts.simplified.datatype.ui.util.StringUtil;

import java.io.File;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.RootXMLContentHandlerImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

class DataTypeNamesAndRulesTest {

	@Nested
	class Names {

		@Test
		void theDataTypeSuffixOfAListedNameIsCut() {
			OpenWithDTEditorHandler handler = new OpenWithDTEditorHandler();
			// A name without the suffix comes back unchanged.
			assertEquals("ZFLIGHT_BOOKING_DT", handler.getCorrectDtName("ZFLIGHT_BOOKING_DT (Data Type)"));
			assertEquals("ZFLIGHT_BOOKING_DT", handler.getCorrectDtName("ZFLIGHT_BOOKING_DT"));
		}

		@Test
		void onlyLettersDigitsAndUnderscoresAreNoSpecialSymbols() {
			assertFalse(StringUtil.isSpecialSymbolExists("ZFLIGHT_SEAT_2"));
			// A hyphen or a slash counts as a special symbol, so namespaced names like /ZNS/ZSEAT
			// are reported too.
			assertTrue(StringUtil.isSpecialSymbolExists("ZFLIGHT-SEAT"));
			assertTrue(StringUtil.isSpecialSymbolExists("/ZNS/ZSEAT"));
		}
	}

	/**
	 * The details pages read the system's rules documents from object files without extension: registered
	 * as in the plug-ins' plugin.xml, a rules document is read as XMI (its rule set first) while a data type
	 * document still goes to the data type factory.
	 */
	@Test
	void rulesAndDataTypeDocumentsAreToldApartByTheirRootNamespace() throws Exception {
		// Touching each package makes it initialize before the documents are read.
		RulesPackage.eINSTANCE.eClass();
		IDatatypePackage.eINSTANCE.eClass();
		// Each content type id maps to the factory that builds resources of that type.
		Map<String, Object> factories = Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap();
		factories.put("com.sap.mdrs.datatype", new DatatypeResourceFactory());
		factories.put("com.sap.mts.simplified.datatype.ui.rules", new XMIResourceFactoryImpl());
		// Each handler matches a root element in its package's namespace and reports the content
		// type id registered with a factory above.
		ContentHandler.Registry.INSTANCE.put(10, new RootXMLContentHandlerImpl("com.sap.mdrs.datatype", new String[0], "xml",
				IDatatypePackage.eNS_URI, null));
		ContentHandler.Registry.INSTANCE.put(5, new RootXMLContentHandlerImpl("com.sap.mts.simplified.datatype.ui.rules",
				new String[0], "xml", RulesPackage.eNS_URI, null));
		// Resolved from the working directory to the sibling stubs folder; the canonical path
		// removes the "..".
		URI data = URI.createFileURI(new File(System.getProperty("user.dir"), "../stubs/system/data/sap/bc").getCanonicalPath());

		Resource rules = new ResourceSetImpl().getResource(data.appendSegments(new String[] { "esproxy", "datatypes", "rules", "ELEMENT.xml" }), true);
		// assertInstanceOf also returns the content cast to DtRules for the checks below.
		DtRules element = assertInstanceOf(DtRules.class, rules.getContents().get(0));
		assertEquals("TYPE_FROM_DATA_TYPE", element.getConditionGroup().get(0).getCondition().get(0).getKey());
		assertEquals("TYPING_DT_KEY-NAME", element.getConditionGroup().get(0).getRule().get(0).getId());

		Resource dataType = new ResourceSetImpl().getResource(data.appendSegments(new String[] { "mdrs", "dt", "ZFLIGHT_BOOKING_DT.xml" }), true);
		// The data type document resolves to a data type root, whose qualifier list can be read.
		assertEquals("Codes at Runtime", ((IDocumentRoot) dataType.getContents().get(0)).getDataType().getQualRunTimeList().getName());
	}
}
