package com.sap.mts.isd.ui.editors;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.mts.isd.ui.IsdConstants;
import com.sap.mts.isd.ui.internal.IsdDiagramTypeProvider;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.editor.DiagramEditor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;

/**
 * The diagram of an integration scenario definition, drawn from the scenario of the form editor it is
 * a page of: roles in a column on the left, required contracts (with their actors) on the right, and
 * the role-actor connections; its features change the scenario in the form editor's editing domain.
 */
public class IsdDiagramEditor extends DiagramEditor {

	/** The diagram type of the scenario diagram (plugin.xml). */
	public static final String DIAGRAM_TYPE = "com.sap.mts.isd.ui.diagram"; //$NON-NLS-1$

	private static final int MARGIN = 40;

	/**
	 * Source of the scenario and of the editing domain; the domain is cast to a
	 * TransactionalEditingDomain.
	 */
	private final AdtFormEditor formEditor;

	public IsdDiagramEditor(AdtFormEditor formEditor) {
		this.formEditor = formEditor;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
		// The diagram is built once the site and input are set.
		buildDiagram();
	}

	public TransactionalEditingDomain getTransactionalEditingDomain() {
		return (TransactionalEditingDomain) formEditor.getEditingDomain();
	}

	public IIntegrationScenarioDefinition getScenario() {
		return (IIntegrationScenarioDefinition) formEditor.getModel();
	}

	/** Draws the diagram of the scenario anew (after it was opened or read again). */
	public void buildDiagram() {
		IIntegrationScenarioDefinition scenario = getScenario();
		// A new diagram on every call, named after the scenario; the previous one is replaced.
		Diagram diagram = Graphiti.getPeService().createDiagram(DIAGRAM_TYPE, scenario.getName(), false);
		IDiagramTypeProvider provider = new IsdDiagramTypeProvider();
		setDiagram(diagram, provider, getTransactionalEditingDomain());
		IFeatureProvider fp = provider.getFeatureProvider();
		fp.link(diagram, scenario);
		int y = MARGIN;
		for (IRole role : scenario.getRole()) {
			add(fp, diagram, role, MARGIN, y);
			// Roles stack at x = MARGIN, each row lower by NUMERIC_CODE_70 plus MARGIN.
			y += IsdConstants.NUMERIC_CODE_70 + MARGIN;
		}
		y = MARGIN;
		for (IRequiredContract requiredContract : scenario.getRequiredContract()) {
			// Contract boxes are NUMERIC_CODE_105 high, so advancing by NUMERIC_CODE_105 + MARGIN
			// leaves MARGIN between them.
			add(fp, diagram, requiredContract, IsdConstants.NUMERIC_CODE_105 + 6 * MARGIN, y);
			y += IsdConstants.NUMERIC_CODE_105 + MARGIN;
		}
		// Connections come after all shapes so both ends can be looked up.
		for (IRole role : scenario.getRole()) {
			for (IConnection connection : role.getConnection()) {
				PictogramElement roleShape = fp.getPictogramElementForBusinessObject(role);
				PictogramElement actorShape = fp.getPictogramElementForBusinessObject(connection.getSemanticContractActorRef());
				// A connection is skipped when either end has no shape, e.g. an actor of a
				// contract without semantic contract reference.
				if (roleShape instanceof AnchorContainer && actorShape instanceof AnchorContainer) {
					AddConnectionContext context = new AddConnectionContext(
							Graphiti.getPeService().getChopboxAnchor((AnchorContainer) roleShape),
							Graphiti.getPeService().getChopboxAnchor((AnchorContainer) actorShape));
					context.setNewObject(connection);
					fp.addIfPossible(context);
				}
			}
		}
		getDiagramBehavior().refresh();
	}

	/**
	 * Nothing is drawn unless a feature accepts the object.
	 */
	private static void add(IFeatureProvider fp, Diagram diagram, Object businessObject, int x, int y) {
		AddContext context = new AddContext();
		context.setTargetContainer(diagram);
		context.setLocation(x, y);
		context.setNewObject(businessObject);
		fp.addIfPossible(context);
	}
}
