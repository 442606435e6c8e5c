/*
 * Deletes required contracts, roles and role-to-actor connections from a scenario diagram,
 * together with the connections that depend on them. delete resolves the selected element to its
 * model type and collects the element and its dependent connections into one list. It removes
 * their layout entries from the active scenario editor's update helper, then runs one EMF
 * DeleteCommand on the editing domain's command stack. Finally it removes every pictogram element
 * linked to each deleted object.
 */
package com.sap.mts.isd.ui.features;

import graph.layout.ShapeRegistry;
import graph.base.ConnectionEntry;
import graph.base.ShapeEntry;

import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.features.DefaultDeleteFeature;
import org.eclipse.ui.PlatformUI;

import com.sap.mts.isd.ui.editors.ScenarioEditor;
import com.sap.mts.isd.ui.internal.IsdFeatureProvider;
import com.sap.mts.isd.ui.util.DiagramUpdateHelper;

/**
 * This class overwrites a standard delete feature and take also care to delete
 * connections.
 *
 */
public class IntegrationDeleteFeature extends DefaultDeleteFeature {

    /**
     * Builds a new IsdFeatureProvider from the given provider's diagram type provider instead
     * of passing that provider to the superclass.
     */
    public IntegrationDeleteFeature(IFeatureProvider fp) {
        super(new IsdFeatureProvider(fp.getDiagramTypeProvider()));
    }

    /**
     * The superclass implementation is never called, so an element that is not a required
     * contract, role or connection is not deleted at all.
     */
    @Override
    public void delete(IDeleteContext context) {
        // Get the correct business object(s)
        Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(
                context.getPictogramElement());

        // If business object instanceof IRequiredContract a unique command is
        // executed which also removes all connections
        if (bo instanceof IRequiredContract) {
            Collection<EObject> toDelete = new ArrayList<EObject>();
            IRequiredContract rc = (IRequiredContract) bo;
            // The contract's container is cast directly to the scenario definition, so the
            // contract is expected to sit in a scenario definition.
            IIntegrationScenarioDefinition intScendef = (IIntegrationScenarioDefinition) rc
                    .eContainer();
            TransactionalEditingDomain te = (TransactionalEditingDomain) TransactionalEditingDomainImpl
                    .getEditingDomainFor(bo);
            CommandStack cs = te.getCommandStack();
            // Connections are held by roles, not by the contract, so every role of the scenario
            // definition is scanned for connections whose required-contract reference equals this
            // contract. For example, R1 with connections to contracts C and D and R2 with one to C
            // yield two connections when C is deleted.
            intScendef.getRole().stream()
                    .flatMap(e -> e.getConnection().stream())
                    .filter(c -> rc.equals(c.getReqContractRef()))
                    .forEach(toDelete::add);
            // unregister the Required Contract and its Connections from the update helper
            unregisterDeleted(rc, toDelete);
            // The contract is added only after unregisterDeleted, which treats every list entry as
            // a connection and handles the contract separately through its first argument.
            toDelete.add(rc);

            // One DeleteCommand for the contract and all its connections makes a single undoable
            // step on the command stack.
            cs.execute(new DeleteCommand(te, toDelete));

            // Diagram shapes are removed after the model change, for each deleted object and every
            // pictogram element linked to it.
            deletePictogramElements(toDelete);

        }

        if (bo instanceof IRole) {
            Collection<EObject> toDelete = new ArrayList<EObject>();
            IRole role = (IRole) bo;
            TransactionalEditingDomain te = (TransactionalEditingDomain) TransactionalEditingDomainImpl
                    .getEditingDomainFor(bo);
            CommandStack cs = te.getCommandStack();
            // A role takes only the connections in its own connection list, since connections are
            // added there when created.
            toDelete.addAll(role.getConnection());
            unregisterDeleted(role, toDelete);
            // Added after unregistering for the same reason as the contract above.
            toDelete.add(role);
            cs.execute(new DeleteCommand(te, toDelete));
            deletePictogramElements(toDelete);

        }

        if (bo instanceof IConnection) {
            Collection<EObject> toDelete = new ArrayList<EObject>();
            IConnection conn = (IConnection) bo;
            TransactionalEditingDomain te = (TransactionalEditingDomain) TransactionalEditingDomainImpl
                    .getEditingDomainFor(bo);
            CommandStack cs = te.getCommandStack();
            toDelete.add(conn);
            // Unregisters before the DeleteCommand, which strips the references to the connection,
            // so its pictogram element still resolves through the feature provider.
            unregisterDeleted(null, toDelete);
            cs.execute(new DeleteCommand(te, toDelete));
            deletePictogramElements(toDelete);

        }

    }

    /**
     * Asks the feature provider for all pictogram elements linked to each object and removes each
     * one through the Graphiti pictogram-element service.
     */
    private void deletePictogramElements(Collection<EObject> toDelete) {
        for (Object del : toDelete) {
            PictogramElement[] pes = getFeatureProvider()
                    .getAllPictogramElementsForBusinessObject(del);
            for (PictogramElement pe : pes) {
                Graphiti.getPeService().deletePictogramElement(pe);
            }
        }
    }

    /**
     * Removes deleted objects from the active scenario editor's layout bookkeeping: the shape
     * entry of shape3 when given, and the connection entry of each collection element, which is
     * also dropped from the pending connections. Entries are keyed by pictogram element, found
     * through the editor context's feature provider. If the active editor is not a ScenarioEditor
     * or has no diagram editor, nothing is unregistered.
     */
    private void unregisterDeleted(EObject shape3, Collection<EObject> collection) {
        ScenarioEditor scenarioEditor = null;
        if ((PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                .getActivePage().getActiveEditor()) instanceof ScenarioEditor) {
            scenarioEditor = (ScenarioEditor) PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getActivePage()
                    .getActiveEditor();
        }

        if (scenarioEditor != null && scenarioEditor.getDiagramEditor() != null) {
            DiagramUpdateHelper updateHelper = scenarioEditor.getDiagramEditor().getEditorContext().getUpdateHelper();
            ShapeRegistry shapeRegistry = updateHelper.getShapeRegistry();
            IFeatureProvider featureProvider = scenarioEditor.getDiagramEditor().getEditorContext().getFeatureProvider();

            // Null for connection deletes, where only connection entries are removed.
            if (shape3 != null) {
                ShapeEntry shapeEntry = updateHelper.getShapeEntries()
                        .get(featureProvider.getPictogramElementForBusinessObject(shape3));

                // The map entry is removed only when the registry still holds it; an entry no
                // longer in the registry stays in the map.
                if (shapeEntry != null && shapeRegistry.containsShape(shapeEntry)) {
                    shapeRegistry.removeShape(shapeEntry);
                    updateHelper.getShapeEntries().remove(featureProvider.getPictogramElementForBusinessObject(shape3));
                }
            }

            for (EObject con : collection) {
                ConnectionEntry connEntry = updateHelper.getConnectionEntries()
                        .get(featureProvider.getPictogramElementForBusinessObject(con));

                if (connEntry != null && shapeRegistry.containsConnection(connEntry)) {
                    shapeRegistry.removeConnection(connEntry);
                    updateHelper.getConnectionEntries().remove(featureProvider.getPictogramElementForBusinessObject(con));
                    updateHelper.getPendingConnections().remove(connEntry);
                }
            }

        }

    }
}
