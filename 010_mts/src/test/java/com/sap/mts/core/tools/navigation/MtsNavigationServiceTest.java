/*
 * Tests that MtsNavigationService builds references whose URIs all begin with the BO prefix plus
 * the object name. When a node, an association or a specialization node is named, the URI gains a
 * fragment of semicolon-separated key=value pairs whose ext_key joins its parts with tildes. The
 * second test runs the native GUI action and compares the plugin's getLastRequest array, which has
 * five elements.
 */
package com.sap.mts.core.tools.navigation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;

import java.net.URI;

import org.junit.jupiter.api.Test;

/** The native GUI paths built for each kind of business object, and opening them. */
class MtsNavigationServiceTest {

	/**
	 * The object name is appended straight after the trailing slash.
	 */
	private static final String BO = "/sap/bc/adt/vit/object_type/mo02/object_name/";

	private static final MtsNavigationService SERVICE = MtsNavigationService.INSTANCE;

	@Test
	void pathsForEachObjectKind() {
		// A plain reference has no fragment, and its name is the one passed in.
		IAdtObjectReference businessObject = SERVICE.getIAdtReference("FLIGHTBOOKING");
		assertEquals(URI.create(BO + "FLIGHTBOOKING"), businessObject.getUri());
		assertEquals("FLIGHTBOOKING", businessObject.getName());

		// A specification reference gets the same BO + name form, also without a fragment.
		assertEquals(URI.create(BO + "FLIGHTSPEC"), SERVICE.getIAdtReferenceSpec("FLIGHTSPEC").getUri());

		// Node case: bo_node_name is NODE, and ext_key is name~0000000000~ITEM~ followed by the
		// node part, here rootItem written as @root_Item.
		assertEquals(URI.create(BO + "FLIGHTBOOKING#obj_type=MO02;obj_name=FLIGHTBOOKING;bo_name=MDRS_BUSINESS_OBJECT;"
				+ "bo_node_name=NODE;ext_key=FLIGHTBOOKING~0000000000~ITEM~@root_Item"),
				SERVICE.getIAdtReference("FLIGHTBOOKING", "ITEM", "rootItem").getUri());

		// Association case: the null third argument leaves an empty field, so ITEM~~TO_FLIGHT, and
		// bo_node_name becomes ASSOCIATION.
		assertEquals(URI.create(BO + "FLIGHTBOOKING#obj_type=MO02;obj_name=FLIGHTBOOKING;bo_name=MDRS_BUSINESS_OBJECT;"
				+ "bo_node_name=ASSOCIATION;ext_key=FLIGHTBOOKING~0000000000~ITEM~~TO_FLIGHT"),
				SERVICE.getIAdtReference("FLIGHTBOOKING", "ITEM", null, "TO_FLIGHT").getUri());

		// Specialization with a parent: Root and Spec both appear prefixed by @_, giving
		// ~@_Root~@_Spec, with bo_node_name NODE_SPECIALIZATION.
		assertEquals(URI.create(BO + "FLIGHTBOOKING#obj_type=MO02;obj_name=FLIGHTBOOKING;bo_name=MDRS_BUSINESS_OBJECT;"
				+ "bo_node_name=NODE_SPECIALIZATION;ext_key=FLIGHTBOOKING~0000000000~ITEM~@_Root~@_Spec"),
				SERVICE.getIAdtReferenceSpecnode("Spec", "FLIGHTBOOKING", "ITEM", "Root").getUri());
		// Without a parent node, that field stays empty: ITEM~~@_Spec.
		assertEquals(URI.create(BO + "FLIGHTBOOKING#obj_type=MO02;obj_name=FLIGHTBOOKING;bo_name=MDRS_BUSINESS_OBJECT;"
				+ "bo_node_name=NODE_SPECIALIZATION;ext_key=FLIGHTBOOKING~0000000000~ITEM~~@_Spec"),
				SERVICE.getIAdtReferenceSpecnode("Spec", "FLIGHTBOOKING", "ITEM").getUri());

		// A meta-object reference uses the given URI unchanged (here an mo07 path) and the given
		// name.
		IAdtObjectReference metaObject = SERVICE.getIAdtReferenceForMO("/sap/bc/adt/vit/object_type/mo07/object_name/ZMT", "ZMT");
		assertEquals(URI.create("/sap/bc/adt/vit/object_type/mo07/object_name/ZMT"), metaObject.getUri());
		assertEquals("ZMT", metaObject.getName());
	}

	@Test
	void theNativeGuiActionOpensTheTargetForDisplay() {
		// A null first argument is accepted; the request carries the URI string second, the name
		// third and WB:DISPLAY fifth, with the first and fourth elements null.
		NavigationPath.OPEN_SAPGUI_ACTION.getOpenEditorAction(null, SERVICE.getIAdtReference("FLIGHTBOOKING")).run();
		// The native GUI action is also the default navigation option.
		assertSame(NavigationPath.OPEN_SAPGUI_ACTION, NavigationPath.DEFAULT_OPTION);
		assertArrayEquals(new String[] { null, BO + "FLIGHTBOOKING", "FLIGHTBOOKING", null, "WB:DISPLAY" },
				SapGuiPlugin.getDefault().getLastRequest());

		// a target without URI is not opened
		NavigationPath.OPEN_SAPGUI_ACTION.getOpenEditorAction(null, new AdtObjectReference()).run();
		// The last request still holds the previous URI, and running the action for a target
		// without URI throws nothing.
		assertEquals(BO + "FLIGHTBOOKING", SapGuiPlugin.getDefault().getLastRequest()[1]);
		assertNull(SapGuiPlugin.getDefault().getLastRequest()[0]);
	}
}
