/*
 * Supplies icons and labels for semantic contracts, their actors and their operations in a tree,
 * and tells the viewer to refresh labels when observed attribute values change. The constructor
 * registers one shared listener on every attribute map passed in. Each change of a map becomes a
 * label-changed event that names only the changed keys, so only those elements are relabelled.
 */
package com.sap.mts.secontract.ui.mastertree;

import com.sap.mts.secontract.ui.SemanticContractActivator;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

public class SemanticContractMasterTreeLabelProvider extends LabelProvider {
	protected boolean showProxyName = true;

	private IMapChangeListener mapChangeListener = new IMapChangeListener() {
		@Override
		public void handleMapChange(MapChangeEvent event) {
			Set<?> affectedElements = event.diff.getChangedKeys();
			// A change that touches no keys fires nothing, so the viewer is never asked to refresh
			// an empty set of elements.
			if (!affectedElements.isEmpty()) {
				LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(SemanticContractMasterTreeLabelProvider.this, affectedElements.toArray());
				fireLabelProviderChanged(newEvent);
			}
		}
	};

	public SemanticContractMasterTreeLabelProvider(IObservableMap... attributeMaps) {
		for (IObservableMap attributeMap : attributeMaps) {
			attributeMap.addMapChangeListener(mapChangeListener);
		}
	}

	public void setShowProxyName(boolean show) {
		this.showProxyName = show;
	}

	/**
	 * Picks an image key from the activator's registry by element type; any other element gets
	 * null and so shows no icon.
	 */
	public Image getImage(Object element) {
		if (element instanceof SemanticContract)
			return SemanticContractActivator.getDefault().getImage("SEMANTIC_CONTRACT_IMAGEKEY"); //$NON-NLS-1$
		else if (element instanceof SemanticContractOperation)
			return SemanticContractActivator.getDefault().getImage("OPERATION_IMAGEKEY"); //$NON-NLS-1$
		else if (element instanceof SemanticContractActor)
			return SemanticContractActivator.getDefault().getImage("ACTOR_IMAGEKEY"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Contracts show their key name, and actors and operations show their proxy name; other
	 * elements get an empty label rather than null.
	 */
	public String getText(Object element) {
		if (element instanceof SemanticContract) {
			return ((SemanticContract) element).getKeyName();
		} else if (element instanceof SemanticContractOperation) {
			return ((SemanticContractOperation) element).getProxyName();
		} else if (element instanceof SemanticContractActor) {
			return ((SemanticContractActor) element).getProxyName();
		}
		return ""; //$NON-NLS-1$
	}
}
