package com.sap.mts.isd.ui.editors;

import com.sap.mts.isd.ui.util.DiagramUpdateHelper;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IRequiredContract;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

/**
 * The diagram page of the scenario editor. It is its own editor context: the layout registry (update
 * helper) of its shapes, its feature provider and the refresh of the view.
 */
public class ScenarioDiagramEditor extends IsdDiagramEditor {

	private DiagramUpdateHelper updateHelper;

	public ScenarioDiagramEditor(ScenarioEditor scenarioEditor) {
		super(scenarioEditor);
	}

	/** Draws the diagram and registers each role-actor connection with a new update helper. */
	@Override
	public void buildDiagram() {
		// The drawing must exist first; its connections are read below.
		super.buildDiagram();
		IFeatureProvider fp = getFeatureProvider();
		// A fresh helper on every build; the previous one is dropped.
		updateHelper = new DiagramUpdateHelper(fp);
		updateHelper.beginUpdate();
		for (Connection connection : getDiagramTypeProvider().getDiagram().getConnections()) {
			Object bo = fp.getBusinessObjectForPictogramElement(connection);
			IRequiredContract requiredContract = bo instanceof IConnection ? ((IConnection) bo).getReqContractRef() : null;
			// Only connections that carry a required contract and have a start anchor are
			// registered.
			if (requiredContract != null && connection.getStart() != null) {
				// The start anchor's parent is the role shape; the contract's shape is the
				// container its add feature linked.
				updateHelper.addConnection((ContainerShape) connection.getStart().getParent(),
						(ContainerShape) fp.getPictogramElementForBusinessObject(requiredContract), connection);
			}
		}
		updateHelper.endUpdate();
	}

	public ScenarioDiagramEditor getEditorContext() {
		return this;
	}

	public DiagramUpdateHelper getUpdateHelper() {
		return updateHelper;
	}

	public IFeatureProvider getFeatureProvider() {
		return getDiagramTypeProvider().getFeatureProvider();
	}

	public void refreshEditor() {
		getDiagramBehavior().refresh();
	}
}
