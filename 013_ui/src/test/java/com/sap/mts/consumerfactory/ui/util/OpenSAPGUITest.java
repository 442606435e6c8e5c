/*
 * Tests OpenSAPGUI.execute: for a consumer-factory reference it sends the GUI plugin a display
 * request whose path ends in the object's name. A reference without URI, or a null reference,
 * sends nothing.
 */
package com.sap.mts.consumerfactory.ui.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.junit.jupiter.api.Test;

/** Opening a consumer factory in the native GUI: the object the handler asks for (its name is the last URI segment). */
class OpenSAPGUITest {

	/**
	 * Every reference here has type SPRX/32, which shows up as sprx32 in the requested path.
	 */
	private static IAdtObjectReference reference(String uri, String name) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setUri(uri);
		reference.setName(name);
		reference.setType("SPRX/32");
		return reference;
	}

	@Test
	void theConsumerFactoryIsDisplayedByItsNameAsOneSegment() {
		// The supplier passed first returns null in each call.
		new OpenSAPGUI().execute(() -> null,
				reference("/sap/bc/esproxy/consumerfactories/CLASZCF_FLIGHT_BOOKING", "ZCF_FLIGHT_BOOKING"));
		// Only the path and WB:DISPLAY are set; unlike the navigation service's request, the name
		// element stays null.
		assertArrayEquals(new String[] { null, "/sap/bc/adt/vit/wb/object_type/sprx32/object_name/ZCF_FLIGHT_BOOKING",
				null, null, "WB:DISPLAY" }, SapGuiPlugin.getDefault().getLastRequest());

		new OpenSAPGUI().execute(() -> null, reference("/sap/bc/esproxy/consumerfactories/CLAS%2FZNS%2FZCF", "/ZNS/ZCF"));
		// The namespace name /ZNS/ZCF appears as %2FZNS%2FZCF, so its slashes do not split the
		// path.
		assertArrayEquals(new String[] { null, "/sap/bc/adt/vit/wb/object_type/sprx32/object_name/%2FZNS%2FZCF",
				null, null, "WB:DISPLAY" }, SapGuiPlugin.getDefault().getLastRequest());
	}

	@Test
	void aReferenceWithoutUriOpensNothing() {
		new OpenSAPGUI().execute(() -> null, reference("/sap/bc/esproxy/consumerfactories/CLASZCF_A", "ZCF_A"));
		// A snapshot taken after a valid call; the URI-less and null references that follow must
		// leave it unchanged.
		String[] before = SapGuiPlugin.getDefault().getLastRequest();
		new OpenSAPGUI().execute(() -> null, reference(null, "ZCF_B"));
		new OpenSAPGUI().execute(() -> null, null);
		assertArrayEquals(before, SapGuiPlugin.getDefault().getLastRequest());
	}
}
