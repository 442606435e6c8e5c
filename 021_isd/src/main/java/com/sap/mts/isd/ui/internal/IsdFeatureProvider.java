/*
 * Answers each Graphiti editing request with an ISD feature chosen from the type of the business
 * object behind the pictogram element. Returning null from a getter disables that operation.
 * Resize, remove and connection-decorator moves are always disabled, and actors cannot be deleted
 * or moved. Updates apply only to container shapes holding roles or required contracts, and direct
 * editing applies only to roles. Finding the pictogram for a business object scans the diagram's
 * pictogram links by identity.
 */
package com.sap.mts.isd.ui.internal;

import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.features.ActivateIsdFeature;
import com.sap.mts.isd.ui.features.AddActorFeature;
import com.sap.mts.isd.ui.features.AddConnectionFeature;
import com.sap.mts.isd.ui.features.AddRequiredContractFeature;
import com.sap.mts.isd.ui.features.AddRoleFeature;
import com.sap.mts.isd.ui.features.ElementFeature;
import com.sap.mts.isd.ui.features.IntegrationDeleteFeature;
import com.sap.mts.isd.ui.features.ReconnectConnectionFeature;
import com.sap.mts.isd.ui.features.RenameCustomFeature;
import com.sap.mts.isd.ui.features.RequiredContractCreateFeature;
import com.sap.mts.isd.ui.features.RequiredContractUpdateFeature;
import com.sap.mts.isd.ui.features.RoleActorConnectionFeature;
import com.sap.mts.isd.ui.features.RoleCreateFeature;
import com.sap.mts.isd.ui.features.RoleDirectEditFeature;
import com.sap.mts.isd.ui.features.RoleUpdateFeature;
import com.sap.mts.isd.ui.features.SecoBrowseFeature;
import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IMoveConnectionDecoratorFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IReconnectionFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.IMoveConnectionDecoratorContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.pattern.DefaultFeatureProviderWithPatterns;

/**
 * The feature provider of the ISD editor.
 */
public class IsdFeatureProvider extends DefaultFeatureProviderWithPatterns {

	/**
	 * Instantiates a new integration scenario definition feature provider.
	 * 
	 * @param dtp
	 *            the dtp
	 */
	public IsdFeatureProvider(IDiagramTypeProvider dtp) {
		super(dtp);
	}

	@Override
	public ICreateFeature[] getCreateFeatures() {
		// Palette creation tools for required contracts and roles. Each tool uses the same message
		// for both its name and its description.
		return new ICreateFeature[] { 
				new RequiredContractCreateFeature(this,
						Messages.isd_IsdFeatureProvider_RequiredContract_xfld,
						Messages.isd_IsdFeatureProvider_RequiredContract_xfld),
				new RoleCreateFeature(this,
						Messages.isd_CreateRoleFeature_FeatureRole_xtxt,
						Messages.isd_CreateRoleFeature_FeatureRole_xtxt) };
	}

	@Override
	public ICreateConnectionFeature[] getCreateConnectionFeatures() {
		// The only connection-creation tool offered, a RoleActorConnectionFeature.
		return new ICreateConnectionFeature[] { new RoleActorConnectionFeature(
				this, Messages.isd_IsdFeatureProvider_Connector_xfld,
				Messages.isd_IsdFeatureProvider_Connection_xfld) };
	}

	@Override
	public IAddFeature getAddFeature(IAddContext context) {
		// The feature is chosen by the runtime type of the new object. Any other type falls back
		// to the superclass's pattern-based lookup.
		if (context.getNewObject() instanceof IRole) {
			return new AddRoleFeature(this);
		} else if (context.getNewObject() instanceof IRequiredContract) {
			return new AddRequiredContractFeature(this);
		} else if (context.getNewObject() instanceof IConnection) {
			return new AddConnectionFeature(this);
		} else if(context.getNewObject() instanceof IActor){
			return new AddActorFeature(this);
		}
		return super.getAddFeature(context);
	}

	@Override
	public IUpdateFeature getUpdateFeature(IUpdateContext context) {
		// Only container shapes linked to a role or a required contract get an update feature.
		// Connections, other shapes and unlinked shapes get null.
		PictogramElement pictogramElement = context.getPictogramElement();
		if (pictogramElement instanceof ContainerShape) {
			Object bo = getBusinessObjectForPictogramElement(pictogramElement);
			if (bo instanceof IRole) {
				return new RoleUpdateFeature(this);
			}
			if (bo instanceof IRequiredContract) {
				return new RequiredContractUpdateFeature(this);
			}
		}
		return null;
	}

	@Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {

		// A new set of four custom features is built on each request, without looking at the
		// context. RenameCustomFeature, for one, checks the selection itself in canExecute.
		return new ICustomFeature[] { new RenameCustomFeature(this),
				new SecoBrowseFeature(this),
				new NavigationFeature(this), new ActivateIsdFeature(this)};
	}

	@Override
	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		// Returning null means no shape can be resized.
		return null;
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		Object contextBO = getBusinessObjectForPictogramElement(context
				.getPictogramElement());
		// A null business object, which means an unlinked pictogram, gets no delete feature, and
		// neither do an actor or the scenario definition itself. Every other linked object, such
		// as a role, required contract or connection, is deleted through IntegrationDeleteFeature.
		if(!(contextBO instanceof IActor)&&!(contextBO instanceof IIntegrationScenarioDefinition)&&contextBO != null)
		{
			return new IntegrationDeleteFeature(this);
		}
		return null;
	}

	/**
	 * Actors cannot be moved; all other shapes can.
	 *
	 * @param context the context
	 * @return the move shape feature
	 */
	@Override
	public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
		Object contextBO = getBusinessObjectForPictogramElement(context.getShape());
		if(contextBO instanceof IActor){
			return null;
		}else{
			// Every non-actor shape, including one with no business object, gets a new
			// ElementFeature.
			return new ElementFeature(this);
		}
	}

	@Override
	public PictogramElement getPictogramElementForBusinessObject(
			Object businessObject) {
		// Scans every pictogram link and compares with == rather than equals, so only the very
		// same instance matches. The first matching link that has a non-null pictogram element
		// wins. Example: link A lists the object but has no pictogram element, and link B lists it
		// with shape S. The inner break leaves the result null, so the scan moves on and returns
		// S. The result is null when there is no diagram or no match.
		PictogramElement result = null;

		final Diagram diagram = getDiagramTypeProvider().getDiagram();
		if (diagram != null) {
			for (PictogramLink link : diagram.getPictogramLinks()) {
				for (Object bo : link.getBusinessObjects()) {
					if (businessObject == bo) {
						PictogramElement pe = link.getPictogramElement();
						if (pe != null) {
							result = pe;
						}
						break;
					}
				}
				// This outer break only fires once a usable pictogram element has been found. A
				// match without an element keeps the scan going.
				if (result != null) {
					break;
				}
			}
		}

		return result;
	}

	@Override
	public IReconnectionFeature getReconnectionFeature(IReconnectionContext context) {
		// Every reconnection request gets a ReconnectConnectionFeature, without checking the
		// context.
		return new ReconnectConnectionFeature(this);
	}

	/**
	 * Removing is not supported.
	 */
	@Override
	public IRemoveFeature getRemoveFeature(IRemoveContext context) {
		return null;
	}

	/**
	 * Gets the default remove feature.
	 *
	 * @param context the context
	 * @return the default remove feature
	 */
	protected IRemoveFeature getDefaultRemoveFeature(IRemoveContext context) {
		// Gives access to the superclass's remove feature, which the getRemoveFeature override
		// hides by returning null.
		return super.getRemoveFeature(context);
	}

	/**
	 * Moving connection decorators is not supported.
	 */
	@Override
	public IMoveConnectionDecoratorFeature getMoveConnectionDecoratorFeature(
			IMoveConnectionDecoratorContext context) {
		return null;
	}

	@Override
	public IDirectEditingFeature getDirectEditingFeature(
			IDirectEditingContext context) {
		// Only roles can be edited directly. Required contracts and everything else get null.
		if (getBusinessObjectForPictogramElement(context.getPictogramElement())instanceof IRole ) {
			return new RoleDirectEditFeature(this);
		}
        return null;
	}


}
