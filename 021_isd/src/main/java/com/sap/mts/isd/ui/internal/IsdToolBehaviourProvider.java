/*
 * Adapts the Graphiti tool behavior for the integration scenario diagram editor. It skips the
 * inherited pre-execution step for activation, element and navigation features, and sends
 * double-clicks to a NavigationFeature when the clicked element has a navigable semantic contract.
 * It builds the context button pad from delete, browse and connection-creation entries chosen by
 * the business object behind the shape. It also names, tooltips and decorates required contracts,
 * actors and roles, and removes a palette compartment when there is one create-connection feature.
 * While locating a role label inside a container, it runs a RoleUpdateFeature on that container
 * through the editing domain's command stack.
 */
package com.sap.mts.isd.ui.internal;

import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.features.ActivateIsdFeature;
import com.sap.mts.isd.ui.features.ElementFeature;
import com.sap.mts.isd.ui.features.SecoBrowseFeature;
import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;

import java.util.Iterator;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.IExecutionInfo;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDoubleClickContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.tb.ContextButtonEntry;
import org.eclipse.graphiti.tb.IContextButtonEntry;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.graphiti.tb.IContextMenuEntry;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.ImageDecorator;
import org.eclipse.graphiti.util.ILocationInfo;
import org.eclipse.graphiti.util.LocationInfo;

/**
 * Adjust the default ToolBehaviorProvider
 */
public class IsdToolBehaviourProvider extends IsdToolBehaviorProvider {

	public IsdToolBehaviourProvider(IDiagramTypeProvider diagramTypeProvider) {
		super(diagramTypeProvider);
	}

	@Override
	public void preExecute(IExecutionInfo executionInfo) {
		// Only the first feature of the execution list decides whether the inherited hook runs;
		// later entries are not inspected.
		IFeature feature = executionInfo.getExecutionList()[0].getFeature();
		if (isExcludedFeature(feature))
			return;
		super.preExecute(executionInfo);
	}

	/**
	 * Returns true for the three listed feature types and false for any other feature, including
	 * null, because instanceof is false for null.
	 */
	boolean isExcludedFeature(IFeature feature) {
		if (feature instanceof ActivateIsdFeature || feature instanceof ElementFeature || feature instanceof NavigationFeature)
			return true;
		return false;
	}

	@Override
	public ICustomFeature getDoubleClickFeature(final IDoubleClickContext context) {
		// A new NavigationFeature is built on every double-click. Its canExecute accepts a
		// required contract whose reference has a URI, or a semantic contract reference with a
		// URI. For anything else, the inherited double-click feature is used.
		ICustomFeature feature = new NavigationFeature(getFeatureProvider());
		if (feature.canExecute(context))
			return feature;
		return super.getDoubleClickFeature(context);
	}
	

	@Override
	public IContextButtonPadData getContextButtonPad(IPictogramElementContext context) {
		IContextButtonPadData data = super.getContextButtonPad(context);
		PictogramElement pe = context.getPictogramElement();
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(pe);
		if (bo instanceof IRequiredContract) {
			// Resets the generic buttons of a required contract so that only the delete button
			// remains.
			setGenericContextButtons(data, pe, CONTEXT_BUTTON_DELETE);
		}
		
		// A role whose graphics algorithm is exactly 90 high keeps the inherited generic buttons;
		// a role of any other height gets only delete.
		if (bo instanceof IRole && pe.getGraphicsAlgorithm().getHeight() != 90) {
			setGenericContextButtons(data, pe, CONTEXT_BUTTON_DELETE);
		} 
		
		// The custom features are queried with a context whose single selected element and inner
		// element are both pe.
		PictogramElement[] selectedElements = new PictogramElement[] { pe };
		CustomContext customContext = new CustomContext(selectedElements);
		customContext.setInnerPictogramElement(pe);
		ICustomFeature[] customFeatures = getFeatureProvider().getCustomFeatures(customContext);
		for (ICustomFeature customFeature : customFeatures) {
			// Only the first available SecoBrowseFeature whose business object is a required
			// contract adds a browse button; the break stops duplicate buttons.
			if (customFeature.isAvailable(customContext) && customFeature instanceof SecoBrowseFeature) {
				Object buisnessObj = customFeature.getFeatureProvider().getBusinessObjectForPictogramElement(pe);
				if (buisnessObj instanceof IRequiredContract) {
					IContextButtonEntry contextButton = new ContextButtonEntry(customFeature, customContext);
					contextButton.setText(Messages.isd_IsdToolBehaviourProvider_BrowseSemanticContract_xbut); 
					contextButton.setIconId("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.requiredContract"); //$NON-NLS-1$
					data.getGenericContextButtons().add(contextButton);
					break;
				}
			}
		}
		
		CreateConnectionContext connectionContext = new CreateConnectionContext();
		connectionContext.setSourcePictogramElement(pe);
		Anchor source = null;
		// An anchor is used directly and an anchor container gets its chopbox anchor. Any other
		// element leaves the source anchor null.
		if (pe instanceof Anchor) {
			source = (Anchor) pe;
		} else if (pe instanceof AnchorContainer) {
			source =  Graphiti.getPeService().getChopboxAnchor((AnchorContainer) pe);
		}
		connectionContext.setSourceAnchor(source);
		
		// The entry has no feature of its own; it acts only through the drag-and-drop features
		// added below.
		ContextButtonEntry createEntry = new ContextButtonEntry(null, context);
		createEntry.setText(Messages.isd_IsdToolBehaviourProvider_CreateConnection_xbut);
		createEntry.setIconId("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.contextpadconnection"); //$NON-NLS-1$
		for (ICreateConnectionFeature feature : getFeatureProvider().getCreateConnectionFeatures()) {
			// A feature is added only if it can start from this context and its own provider maps
			// pe to a role or an actor, so other elements never offer connection creation.
			if (feature.isAvailable(connectionContext) && feature.canStartConnection(connectionContext)
					&& (feature.getFeatureProvider().getBusinessObjectForPictogramElement(pe) instanceof IRole ||
					feature.getFeatureProvider().getBusinessObjectForPictogramElement(pe) instanceof IActor) ) {
				createEntry.addDragAndDropFeature(feature);
			}
		}
		// The connection entry is shown only if at least one feature qualified.
		if (createEntry.getDragAndDropFeatures().size() > 0)
			data.getDomainSpecificContextButtons().add(createEntry);
		
		return data;
	}

	@Override
	public String getContributorId() {
		return "com.sap.mts.isd.ui.propertyContributor"; //$NON-NLS-1$
	}

	@Override
	public IContextMenuEntry[] getContextMenu(ICustomContext context) {
		return super.getContextMenu(context);
	}
	
	@Override
    public IPaletteCompartmentEntry[] getPalette() {
        IPaletteCompartmentEntry[] paletteCompartments = super.getPalette();
        final ICreateConnectionFeature[] createConnectionFeatures = getFeatureProvider().getCreateConnectionFeatures();
        // With exactly one create-connection feature, the first inherited compartment is dropped.
        // For example, three compartments become an array of two holding the former entries 1 and
        // 2.
        if (createConnectionFeatures.length == 1) {
             IPaletteCompartmentEntry[] newarr = new IPaletteCompartmentEntry[paletteCompartments.length - 1];
             for (int i = 0; i < paletteCompartments.length-1; i++) {
        		 newarr[i] = paletteCompartments[i+1];
       
        	 }
             return newarr; 
        } 
        return paletteCompartments;
         
    }

	 @Override
	 public String getObjectName(GraphicsAlgorithm ga)  {
		PictogramElement pe = ga.getPictogramElement();
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(pe);
		// Actors and roles return their own name and required contracts return their reference's
		// name. Any other business object gets null.
		if(bo instanceof IActor) {
			return ((IActor)bo).getName();
		}else if(bo instanceof IRequiredContract) {
			// A required contract without a contract reference has no name.
			IRequiredContract requiredContract = (IRequiredContract)bo;
			return requiredContract.getScRef() != null ? requiredContract.getScRef().getName() : null; 
		}else if(bo instanceof IRole) {
			return ((IRole)bo).getName();
		}
		return null;
	 }

	 @Override
	 public IDecorator[] getDecorators(PictogramElement pe) {
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(pe);
		if(bo instanceof IRequiredContract) {
			IRequiredContract requiredContract = (IRequiredContract)bo;
			// The error decorator appears only when a reference exists but has no URI. A required
			// contract with no reference falls through to the inherited decorators.
			if(requiredContract.getScRef() != null) {
				String uri = requiredContract.getScRef().getUri();
				if(uri == null) {
					ImageDecorator errorDecorator = new ImageDecorator("org.eclipse.graphiti.eclipse.error"); //$NON-NLS-1$
					// Places the icon 20 pixels above the bottom edge of the shape; a shape 60
					// high puts it at y 40. It is returned alone, replacing the inherited
					// decorators.
					errorDecorator.setY(pe.getGraphicsAlgorithm().getHeight() - 20); 
					errorDecorator.setMessage(Messages.isd_IsdToolBehaviourProvider_ChooseContract_ymse);
					return new IDecorator[] {errorDecorator};
				}
			}
		}
		return super.getDecorators(pe);
	 }

	@Override
	public ILocationInfo getLocationInfo(PictogramElement pe, ILocationInfo defaultEstimatedLocationInfo) {
		Shape shape = null;
		Text textLabel = null;
		LocationInfo locationInfo = null;
		// Only container shapes are searched for a role label; any other element type gets the
		// default location.
		if (!(pe instanceof ContainerShape))
			return super.getLocationInfo(pe, defaultEstimatedLocationInfo);
		ContainerShape container = (ContainerShape) pe;
		// Children are scanned in order, and the first Text child whose business object is a role
		// wins, provided pe has an editing domain. Without an editing domain the scan goes on, and
		// it ends with the default location.
		for (Iterator<Shape> iterator = container.getChildren().iterator(); iterator.hasNext();) {
			shape = iterator.next();
			if(shape.getGraphicsAlgorithm() instanceof Text) {
				Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(shape);
				if(bo instanceof IRole) {
					textLabel = (Text)shape.getGraphicsAlgorithm();
					locationInfo = new LocationInfo(shape, textLabel);
					TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(pe);
					if(editingDomain != null) {
						CommandStack commandStack = editingDomain.getCommandStack();
						// Going through the command stack records the role update as a
						// transactional command before the label location is returned.
						commandStack.execute(new UpdateCommand(this, editingDomain, pe));
						return locationInfo;
					}
				}
			}
		}
		
		return super.getLocationInfo(pe, defaultEstimatedLocationInfo);
	}

	@Override
	public Object getToolTip(GraphicsAlgorithm ga) {
		// The tooltip is the same as the object name, so elements with no name get a null tooltip.
		return getObjectName(ga);
	}
}
