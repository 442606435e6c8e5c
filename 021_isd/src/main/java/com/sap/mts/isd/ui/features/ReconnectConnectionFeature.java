/*
 * Lets the user drag one end of an existing role–actor connection onto another shape, then
 * rewrites the model to match. canReconnect resolves the connection and both ends to business
 * objects. It accepts an actor-to-actor move only when the new actor's shape has no connections
 * and the role has no other connection to that actor's required contract. It accepts a
 * role-to-role move only when the new role has no connection to the connection's contract.
 * postReconnect then runs a single compound command on the connection's editing domain.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.features.impl.DefaultReconnectionFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;

/**
 * Moves the role end of a connection to another role, or its actor end to another actor that has no
 * connection; the model connection follows (same rules as RoleActorConnectionFeature).
 */
public class ReconnectConnectionFeature extends DefaultReconnectionFeature {

	public ReconnectConnectionFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canReconnect(IReconnectionContext context) {
		// A reconnection needs an old anchor, and dropping the end back on the same anchor is
		// refused.
		if (!super.canReconnect(context) || context.getOldAnchor() == null || context.getNewAnchor() == context.getOldAnchor()) {
			return false;
		}
		Object connection = getBusinessObjectForPictogramElement(context.getConnection());
		Object oldEnd = anchorObject(context.getOldAnchor());
		Object newEnd = anchorObject(context.getNewAnchor());
		if (!(connection instanceof IConnection)) {
			return false;
		}
		IConnection conn = (IConnection) connection;
		if (oldEnd instanceof IActor && newEnd instanceof IActor) {
			// Every anchor of the new actor's shape is checked, so an actor that already carries a
			// connection in either direction is refused.
			for (Anchor anchor : context.getNewAnchor().getParent().getAnchors()) {
				if (!anchor.getIncomingConnections().isEmpty() || !anchor.getOutgoingConnections().isEmpty()) {
					return false;
				}
			}
			IRequiredContract target = contractOf((IActor) newEnd);
			// Moving to the other actor of the same contract passes even though the role already
			// has a connection to that contract, because that connection is this one.
			return conn.getReqContractRef() == target || noConnectionTo((IRole) conn.eContainer(), target);
		}
		return oldEnd instanceof IRole && newEnd instanceof IRole && noConnectionTo((IRole) newEnd, conn.getReqContractRef());
	}

	@Override
	public void postReconnect(IReconnectionContext context) {
		IConnection connection = (IConnection) getBusinessObjectForPictogramElement(context.getConnection());
		Object newEnd = anchorObject(context.getNewAnchor());
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(connection);
		CompoundCommand command = new CompoundCommand();
		if (newEnd instanceof IActor) {
			// The actor and the required contract above it are set together, so the connection's
			// two references always point into the same contract.
			command.append(SetCommand.create(domain, connection, IIsdPackage.Literals.CONNECTION__SEMANTIC_CONTRACT_ACTOR_REF, newEnd));
			command.append(SetCommand.create(domain, connection, IIsdPackage.Literals.CONNECTION__REQ_CONTRACT_REF,
					contractOf((IActor) newEnd)));
		} else {
			// For a role end, the connection changes owner: it is removed from the old role's list
			// and added to the new role's list within one undoable command.
			command.append(RemoveCommand.create(domain, connection.eContainer(), IIsdPackage.Literals.ROLE__CONNECTION, connection));
			command.append(AddCommand.create(domain, newEnd, IIsdPackage.Literals.ROLE__CONNECTION, connection));
		}
		domain.getCommandStack().execute(command);
	}

	private Object anchorObject(Anchor anchor) {
		return anchor == null ? null : getBusinessObjectForPictogramElement(anchor.getParent());
	}

	private static IRequiredContract contractOf(IActor actor) {
		// The required contract is found two containers above the actor, which relies on actors
		// being held in that nesting.
		return (IRequiredContract) actor.eContainer().eContainer();
	}

	private static boolean noConnectionTo(IRole role, IRequiredContract requiredContract) {
		for (IConnection connection : role.getConnection()) {
			if (connection.getReqContractRef() == requiredContract) {
				return false;
			}
		}
		return true;
	}
}
