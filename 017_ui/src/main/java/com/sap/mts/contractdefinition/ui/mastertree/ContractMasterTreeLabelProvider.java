/*
 * Labels the contract master tree by testing each element's type in a fixed order. Contracts,
 * actors, operations and faults are matched before the generic IMTSObject case. The constructor
 * adds one shared listener to every observable map it is given. Each map change becomes a
 * label-provider-changed event naming only the changed keys, so viewers relabel just those
 * elements. The showProxyName flag affects only the IMTSObject fallback in getText.
 */
package com.sap.mts.contractdefinition.ui.mastertree;

import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.impl.ContractActor;
import com.sap.mts.contractdefinition.ui.ContractActivator;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

public class ContractMasterTreeLabelProvider extends LabelProvider {

  /**
   * Defaults to true. Changing it through setShowProxyName fires no event, so labels already shown
   * change only when the viewer next asks for their text.
   */
  protected boolean showProxyName = true;

  /* 
   * Listener to all observables. 
   * For every changed object in the observable creates a
   * corresponding LabelProviderChangedEvent.
   */
  private IMapChangeListener mapChangeListener = new IMapChangeListener() {
    @Override
    public void handleMapChange(final MapChangeEvent event) {
      // Only the diff's changed keys are reported, and its added and removed keys are not. An
      // empty key set fires nothing, so no event is sent that names no elements.
      Set<?> affectedElements = event.diff.getChangedKeys();
      if (!affectedElements.isEmpty()) {
        LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(
            ContractMasterTreeLabelProvider.this, affectedElements.toArray());
        fireLabelProviderChanged(newEvent);
      }
    }
  };

  /**
   * tree label provider which use default image and label to display the tree.
   * 
   * @param attributeMaps the observed maps whose changes refresh the labels
   */
  public ContractMasterTreeLabelProvider(final IObservableMap... attributeMaps) {

    // The same listener instance is added to each map. Passing no maps means this provider never
    // fires change events of its own.
    for (IObservableMap attributeMap : attributeMaps) {
      attributeMap.addMapChangeListener(mapChangeListener);
    }
  }

  @Override
  public Image getImage(final Object element) {
    // The specific contract types are tested before IMTSObject, so an element that is also an
    // IMTSObject gets its type's image key. An element matching none of the tests falls back to
    // LabelProvider's default image.
    if (element instanceof IContract) {
      return ContractActivator.getDefault().getImage("CONTRACT_IMAGEKEY"); //$NON-NLS-1$
    } else if (element instanceof IContractOperation) {
      return ContractActivator.getDefault().getImage("OPERATION_IMAGEKEY"); //$NON-NLS-1$
    } else if (element instanceof ContractActor) {
      return ContractActivator.getDefault().getImage("ACTOR_IMAGEKEY"); //$NON-NLS-1$
    } else if (element instanceof IFaultMessageTypeReference) {
      return ContractActivator.getDefault().getImage("FAULT_IMAGEKEY"); //$NON-NLS-1$
    } else if (element instanceof IMTSObject) {
      return ((IMTSObject) element).getImage();
    }
    return super.getImage(element);
  }
  
  public void setShowProxyName(boolean bool) {
    showProxyName = bool;
  }

  @Override
  public String getText(final Object element) {
    // Contract
    if (element instanceof IContract) {
      return ((IContract) element).getKeyName();
    }

    // Contract Actor
    else if (element instanceof ContractActor) {
      return ((ContractActor) element).getProxyName();
    }

    // Contract operation
    else if (element instanceof IContractOperation) {
      return ((IContractOperation) element).getProxyName();
    }

    // Fault
    else if (element instanceof IFaultMessageTypeReference) {
      return ((IFaultMessageTypeReference) element).getFaultRef().getName();
    }
    // IMTSObject
    else if (showProxyName) {
      // This is reached only by elements matching none of the types above. With showProxyName
      // true, an element that is not an IMTSObject skips the else branch and ends with null.
      if (element instanceof IMTSObject) {
        return ((IMTSObject) element).getProxyName();
      }
    } else {
      if (element instanceof IMTSObject) {
        return ((IMTSObject) element).getNonProxyName();
      }
    }

    // Elements of no handled type get null text.
    return null;
  }
}
