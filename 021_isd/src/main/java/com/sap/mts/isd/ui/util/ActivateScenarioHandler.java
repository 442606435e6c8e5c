/*
 * Command handler that activates the scenario open in the active ScenarioEditor. It passes the
 * editor's model object, project and file to ActivationServiceUI together with a prefixed name. It
 * then closes and reopens the Properties view so that the view shows the state after activation.
 * When the active editor is not a ScenarioEditor, nothing happens.
 */
package com.sap.mts.isd.ui.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.mts.isd.ui.editors.ScenarioEditor;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class ActivateScenarioHandler extends AbstractHandler {

	/**
	 * Put in front of the object name to form the activation name, so an object named X is
	 * activated as SCENX.
	 */
	private static final String scenarioPrefix = "SCEN";

	public Object execute(ExecutionEvent event) {

		Object part = HandlerUtil.getActiveEditor(event);

		
		if(part instanceof ScenarioEditor){
			// The editor is fetched again through the workbench's active page. The cast succeeds
			// only while that active editor is the ScenarioEditor checked above.
			ScenarioEditor scenarioPart = (ScenarioEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			IAdtMainObject adtMainObject = (IAdtMainObject) scenarioPart.getModel();
			
			IFile modelFile = scenarioPart.getModelFile();
			IProject project = modelFile.getProject();
	
			// set the activation stuff
			ActivationServiceUI activationServiceUI = new ActivationServiceUI(adtMainObject, project, modelFile, scenarioPrefix
					+ adtMainObject.getName());
	
			activationServiceUI.activateIsd();
			// Runs after activateIsd returns, so the reopened view reads the model after
			// activation.
			refreshPropertySheet();
		}
		

		// The handler has no result to report, so it returns null.
		return null;

	}

	/**
	 * Refreshes the property sheet by hiding and showing it again.
	 */
	private void refreshPropertySheet() {

		IWorkbenchPage e2ePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] viewReferences = e2ePage.getViewReferences();

		for (IViewReference viewReference : viewReferences) {

			String viewID = "org.eclipse.ui.views.PropertySheet";

			if (viewReference.getId().equals(viewID)) {
				// Hiding and then showing the view creates it anew, so its sections read the
				// selection again. If showView fails, the stack trace is printed and the view
				// stays closed.
				e2ePage.hideView(viewReference);
				try {
					e2ePage.showView(viewID);
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}

		}
	}

}
