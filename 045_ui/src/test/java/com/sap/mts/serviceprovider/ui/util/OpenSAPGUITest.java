/*
 * Checks that the OpenSAPGUI command, run on a selected Project Explorer node for a service
 * provider, sends a display request for that provider to the native GUI. The selection goes in
 * through the evaluation context of the execution event, and the request is read back from the GUI
 * plugin afterwards.
 */
package com.sap.mts.serviceprovider.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.adt.projectexplorer.ui.internal.node.AbapRepositoryObjectGenericLaunchableNode;
import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/** The native GUI job: the command on a Project Explorer node asks the native GUI to display the provider. */
class OpenSAPGUITest {

	@Test
	void theSelectedProviderIsAskedForInTheNativeGui() throws Exception {
		// The project only answers getName, which gives the destination name used in the request;
		// every other call returns null.
		IProject project = (IProject) Proxy.newProxyInstance(OpenSAPGUITest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> method.getName().equals("getName") ? "SYS_100_developer_en" : null);
		IAdtObjectReference provider = AdtObjectReferenceAdapterFactory.create("/sap/bc/esproxy/serviceproviders/intfZTRAVEL_BOOKING");
		provider.setName("ZTRAVEL_BOOKING");
		provider.setType("SPRX/3P");
		EvaluationContext context = new EvaluationContext(null, new Object());
		// The command reads the "selection" variable of the event's application context, which
		// holds the launchable node for the provider.
		context.addVariable("selection", new StructuredSelection(new AbapRepositoryObjectGenericLaunchableNode(provider, project)));

		// The evaluation context is passed as the event's application context; there is no command
		// or trigger.
		new OpenSAPGUI().execute(new ExecutionEvent(null, Collections.emptyMap(), null, context));

		String[] asked = SapGuiPlugin.getDefault().getLastRequest();
		// project, URI, workbench action of the request (name and type come with the URI)
		assertEquals("SYS_100_developer_en", asked[0]);
		// The type SPRX/3P becomes sprx3p in the URI, lower-cased with the slash removed, followed
		// by the object name ZTRAVEL_BOOKING.
		assertEquals("/sap/bc/adt/vit/wb/object_type/sprx3p/object_name/ZTRAVEL_BOOKING", asked[1]);
		// Index 4 holds the workbench action, which requests display rather than change.
		assertEquals("WB:DISPLAY", asked[4]);
	}
}
