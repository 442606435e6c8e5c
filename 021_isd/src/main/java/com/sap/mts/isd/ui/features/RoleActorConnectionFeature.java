/*
 * Creates a connection between a role and an actor drawn inside a required contract, in either
 * drag direction, and registers it with the active scenario editor's layout helper.
 * canStartConnection and canCreate accept only anchors whose parent shape maps to a role or an
 * actor. canCreate further requires one of each, an actor with no connection yet, and no existing
 * connection from the role to the same required contract. create builds the IConnection in the
 * role's connection list, pointing at the actor. It then draws the line through the feature
 * provider and hands it to DiagramUpdateHelper before refreshing the editor.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.impl.AbstractCreateConnectionFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.PlatformUI;

import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.editors.ScenarioEditor;
import com.sap.mts.isd.ui.util.DiagramUpdateHelper;
import com.sap.mts.isd.ui.util.NameGenerator;

public class RoleActorConnectionFeature extends AbstractCreateConnectionFeature {

    /**
     * The same provider passed to the superclass; create uses it to map between business objects
     * and pictogram elements.
     */
    private IFeatureProvider featureProvider;

    public RoleActorConnectionFeature(IFeatureProvider fp, String name,
            String description) {
        super(fp, name, description);
        featureProvider = fp;
    }

    /**
     * The two branches mirror each other for the two drag directions; each inspects the actor's
     * shape, taken from whichever anchor belongs to the actor.
     */
    @Override
    public boolean canCreate(ICreateConnectionContext context) {
        Object target = getAnchorBusinessObject(context.getTargetAnchor());
        Object source = getAnchorBusinessObject(context.getSourceAnchor());

        if (source != null && target != null && source != target
                && source instanceof IRole && target instanceof IActor) {

            // Here the actor is the drop target, so its container shape is the target anchor's
            // parent.
            ContainerShape actorShapeOfSelectedRole = (ContainerShape) context.getTargetAnchor().getParent();
            int actorConnectionsForSelectedRole = 0;

            // Counts the actor shape's anchors that carry any incoming or outgoing connection; any
            // count above zero refuses the request, so each actor takes at most one connection.
            for (Anchor roleToActorAnchor : actorShapeOfSelectedRole.getAnchors()) {
                if (!roleToActorAnchor.getIncomingConnections().isEmpty() || !roleToActorAnchor.getOutgoingConnections().isEmpty()) {
                    actorConnectionsForSelectedRole++;
                }
            }

            if (actorConnectionsForSelectedRole == 0) {

                // The actor shape's container is the required contract shape, whose business
                // object the role's existing connections are compared with.
                PictogramElement reqCont = (PictogramElement) actorShapeOfSelectedRole.eContainer();
                Object businessObjectForRequiredContract = getBusinessObjectForPictogramElement(reqCont);
                if (businessObjectForRequiredContract instanceof IRequiredContract) {

                    // the role may be connected to only one actor of the same required contract
                    for (IConnection conn : ((IRole) source).getConnection()) {
                        // Example: role R already connected to actor 1 of contract C cannot also
                        // connect to actor 2 of C, but can connect to a free actor of contract D.
                        if (conn.getReqContractRef().equals(businessObjectForRequiredContract)) {
                            return false;
                        }
                    }

                    // in other case, the connection may be established
                    return true;
                }


                // If the actor's container does not map to a required contract, the connection is
                // still allowed.
                return true;
            } else {
                return false;
            }

        } else if (source != null && target != null && source != target
                && source instanceof IActor && target instanceof IRole) {



            // Mirror case: the actor is the drag source, so its shape comes from the source anchor
            // and the role from the target.
            ContainerShape actorShapeOfSelectedRole = (ContainerShape) context.getSourceAnchor().getParent();
            int actorConnectionsForSelectedRole = 0;

            for (Anchor roleToActorAnchor : actorShapeOfSelectedRole.getAnchors()) {
                if (!roleToActorAnchor.getIncomingConnections().isEmpty() || !roleToActorAnchor.getOutgoingConnections().isEmpty()) {
                    actorConnectionsForSelectedRole++;
                }
            }

            if (actorConnectionsForSelectedRole == 0) {

                PictogramElement reqCont = (PictogramElement) actorShapeOfSelectedRole.eContainer();
                Object businessObjectForRequiredContract = getBusinessObjectForPictogramElement(reqCont);
                if (businessObjectForRequiredContract instanceof IRequiredContract) {

                // the role may be connected to only one actor of the same required contract
                for (IConnection conn : ((IRole) target).getConnection()) {
                    if (conn.getReqContractRef().equals(businessObjectForRequiredContract)) {
                        return false;
                    }
                }

                // in other case, the connection may be established
                return true;
                }


                return true;
            } else {
                return false;
            }
        }
        // Any other pairing is refused, such as two roles, two actors, a missing business object
        // or the same object at both ends.
        return false;
    }

    /**
     * Only the starting anchor is checked, and it may belong to either a role or an actor, so a
     * drag can begin from either end.
     */
    public boolean canStartConnection(ICreateConnectionContext context) {
        Object source = getAnchorBusinessObject(context.getSourceAnchor());
        if (source == null) {
            return false;
        }
        return true;
    }

    public Connection create(final ICreateConnectionContext context) {

        Connection result = null;

        // get Business Objects to connect
        Object source = getAnchorBusinessObject(context.getSourceAnchor());
        Object target = getAnchorBusinessObject(context.getTargetAnchor());
        // If either anchor does not map to a role or an actor, nothing is created and null is
        // returned.
        if (source != null && target != null) {

            IConnection connection;

            // The casts rely on canCreate having ensured one role and one actor;
            // createActorConnection always takes the role first, whatever the drag direction.
            if (source instanceof IActor ) {
                connection = createActorConnection((IRole)target, (IActor)source);
            } else {
                connection = createActorConnection((IRole)source, (IActor)target);
            }

            // create new AddConnectionContext
            AddConnectionContext addContext = new AddConnectionContext(
                    context.getSourceAnchor(), context.getTargetAnchor());
            // The model connection goes into the add context so the provider's add feature draws
            // it between the original source and target anchors.
            addContext.setNewObject(connection);
            result = (Connection) getFeatureProvider().addIfPossible(
                    addContext);

            ScenarioEditor enstEditor = null;
            if ((PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                    .getActivePage().getActiveEditor()) instanceof ScenarioEditor) {
                enstEditor = (ScenarioEditor) PlatformUI.getWorkbench()
                        .getActiveWorkbenchWindow().getActivePage()
                        .getActiveEditor();
            }

            if (enstEditor != null && enstEditor.getDiagramEditor() != null) {

                DiagramUpdateHelper updateHandler = enstEditor.getDiagramEditor().getEditorContext().getUpdateHelper();
                // beginUpdate and endUpdate bracket the connection registration and contract shape
                // update below.
                updateHandler.beginUpdate();

                // shape of the required contract that holds the connected actor
                ContainerShape sourceShape;

                if (source instanceof IActor) {
                    // The required contract shape is the container of the actor's shape, whichever
                    // end the actor is on.
                    sourceShape = (ContainerShape) ((ContainerShape) featureProvider.getPictogramElementForBusinessObject(source)).eContainer();
                } else {
                    sourceShape = (ContainerShape) ((ContainerShape) featureProvider.getPictogramElementForBusinessObject(target)).eContainer();
                }

                IRequiredContract reqContractForConnection = (IRequiredContract)featureProvider.getBusinessObjectForPictogramElement(sourceShape);

                // The order of addConnection's shape arguments depends on which actor of the
                // semantic contract reference is connected. For actor1 the role shape comes first
                // and the contract shape second; for actor2 the contract shape comes first. If the
                // actor is neither, no connection is registered, but the contract shape is still
                // updated.
                if (reqContractForConnection.getScRef().getActor1() == target) {
                    updateHandler.addConnection((ContainerShape)featureProvider.getPictogramElementForBusinessObject(source), sourceShape, result);
                } else if (reqContractForConnection.getScRef().getActor1() == source) {
                    updateHandler.addConnection((ContainerShape)featureProvider.getPictogramElementForBusinessObject(target), sourceShape, result);
                } else if (reqContractForConnection.getScRef().getActor2() == source) {
                    updateHandler.addConnection(sourceShape, (ContainerShape)featureProvider.getPictogramElementForBusinessObject(target), result);
                } else if (reqContractForConnection.getScRef().getActor2() == target) {
                    updateHandler.addConnection(sourceShape, (ContainerShape)featureProvider.getPictogramElementForBusinessObject(source), result);
                }
                updateHandler.updateShape(sourceShape);
                updateHandler.endUpdate();
                enstEditor.getDiagramEditor().getEditorContext().refreshEditor();

            }
        }

        return result;
    }

    /**
     * Maps an anchor to its parent shape's business object, returning null for a missing anchor or
     * for anything other than a role or actor. canCreate, canStartConnection and create all rely
     * on this filter.
     */
    private Object getAnchorBusinessObject(Anchor anchor) {
        if (anchor == null) {
            return null;
        }
        Object result = getBusinessObjectForPictogramElement(anchor.getParent());
        if (!((result instanceof IRole) || (result instanceof IActor))) {
            return null;
        }
        return result;
    }

    private IConnection createActorConnection(IRole source, IActor target) {
        // Connection domain model element
        IConnection connection = IIsdFactory.eINSTANCE.createConnection();
        connection.setSemanticContractActorRef(target);
        // The required-contract reference is the actor's container's container, which is the
        // required contract when the actor sits in that contract's semantic contract reference.
        connection.setReqContractRef((IRequiredContract)target.eContainer().eContainer());

        // add the connection to the roles connections collection
        TransactionalEditingDomain domain = (TransactionalEditingDomain) TransactionalEditingDomainImpl
                .getEditingDomainFor(source);
        // Without an editing domain the connection is neither added to the role nor named, but it
        // is still returned and drawn.
        if (source instanceof IRole && domain != null) {
            CommandStack cs = domain.getCommandStack();
            // Adding and naming run as two separate commands, so they form two entries on the
            // command stack.
            cs.execute(new AddCommand(domain, source.getConnection(),
                    connection));
            // Set unique name
            cs.execute(new org.eclipse.emf.edit.command.SetCommand(domain,
                    connection, IIsdPackage.Literals.CONNECTION__NAME,
                    nextConnectionName((IIntegrationScenarioDefinition) source
                            .eContainer())));
        }

        return connection;
    }

    public String getCreateImageId() {
        return "com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.contextpadconnection";
    }

    /**
     * generate unique name for new connections and reset name generator at the
     * same time.
     *
     * @return unique name for a new connection
     */
    private String nextConnectionName(IIntegrationScenarioDefinition domainObject) {
        // Each pass resets the connection suffix generator and builds a candidate from the message
        // prefix and the next suffix. A candidate is rejected when any connection of any role in
        // the scenario definition already has that name, ignoring case, so a name differing only
        // in letter case also blocks it.
        while (true) {
            NameGenerator.resetConnectionNames();
            String name = Messages.isd_CreateConnectionFeature_FeatureConnection_xtxt
                    + NameGenerator.nextConnectionSuffix();
            if (domainObject.getRole().stream()
                    .flatMap(e -> e.getConnection().stream()).map(e -> e.getName())
                    .anyMatch(name::equalsIgnoreCase)) {
                continue;
            } else {
                return name;
            }
        }
    };

}
