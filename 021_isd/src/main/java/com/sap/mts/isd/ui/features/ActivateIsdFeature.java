/*
 * Offers a diagram action that activates the scenario open in the active scenario editor and then
 * refreshes the workbench. execute reads the editor's model object and model file, builds the
 * activation name by prefixing the model name, and hands these to the activation service.
 * Afterwards it re-shows the property sheet so the view reflects the new state. The action is
 * always enabled, but execute does nothing when the active editor is not a scenario editor.
 */
package com.sap.mts.isd.ui.features;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.editors.ScenarioEditor;
import com.sap.mts.isd.ui.internal.ProjectEditorUtil;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ActivateIsdFeature extends AbstractCustomFeature {

	/**
	 * Prepended to the model name to form the name passed to activation, so a model named ORDER
	 * yields SCENORDER.
	 */
	private static final String SCENARIO_PREFIX = "SCEN";

	public ActivateIsdFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public void execute(ICustomContext context) {

		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getActiveEditor() instanceof ScenarioEditor) {

			ScenarioEditor editor = (ScenarioEditor) PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage().getActiveEditor();

			// The editor's model must implement IAdtMainObject, otherwise this cast throws.
			IAdtMainObject obj = (IAdtMainObject) editor.getModel();
			IFile modelFile = editor.getModelFile();
			IProject project = modelFile.getProject();
			StringBuilder objName = new StringBuilder(SCENARIO_PREFIX)
					.append(obj.getName());
			ActivationServiceUI aui = new ActivationServiceUI(obj, project, modelFile,
					objName.toString());
			aui.activateIsd();

			// Refresh editors and properties sheet view
			// Check if the editors are editable or not
			ProjectEditorUtil.isActiveEditorEditable();

			refreshPropertySheet();
		}

	}

	/**
	 * Refresh properties sheet view
	 */
	private void refreshPropertySheet() {
		// Hide and re-show the properties view
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage();
		// Each open property sheet reference is hidden and then shown again, which recreates the
		// view so it drops content that was current before activation.
		for (IViewReference viewReference : activePage.getViewReferences()) {
			String viewId = "org.eclipse.ui.views.PropertySheet"; //$NON-NLS-1$
			if (viewReference.getId().equals(viewId)) {
				activePage.hideView(viewReference);
				try {
					activePage.showView(viewId);
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		return true;
	}

	@Override
	public String getName() {
		return Messages.isd_ActivateCustomFeature_Name_xmit;
	}

	@Override
	public boolean hasDoneChanges() {
		// Reports no model changes to Graphiti, since activation goes through the activation
		// service rather than through the diagram's model.
		return false;
	}

	@Override
	public String getDescription() {
		return Messages.isd_ActivateCustomFeature_Desription_xmsg;
	}

	@Override
	public String getImageId() {
		return "com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.activation"; //$NON-NLS-1$
	}
}
