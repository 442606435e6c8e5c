/*
 * Supplies tree labels and icons for model objects and refreshes them when observed attribute
 * values change. The constructor registers one shared listener on every given observable map. A
 * change with at least one changed key fires a label-changed event for exactly those keys, so only
 * the affected items are relabelled. Text comes from the proxy name or the non-proxy name, chosen
 * by a flag; any other object gets empty text and no image.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

public class LeftTreeLabelProvider extends LabelProvider{
	/**
	 * Proxy names are shown by default.
	 */
	private boolean showProxyName = true;

	public LeftTreeLabelProvider(IObservableMap... attributeMaps) {
		IMapChangeListener mapChangeListener = new IMapChangeListener() {
			public void handleMapChange(MapChangeEvent event) {
				Set<?> affectedElements = event.diff.getChangedKeys();
				if (!affectedElements.isEmpty()) {
					LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(LeftTreeLabelProvider.this,
							affectedElements.toArray());
					fireLabelProviderChanged(newEvent);
				}
			}				
		};
		for (IObservableMap attributeMap : attributeMaps) {
			attributeMap.addMapChangeListener(mapChangeListener);
		}
	}

	public Image getImage(Object element) {
		if (element instanceof IMTSObject )
			return ((IMTSObject) element).getImage();
		return null;
	}
	
	/**
	 * Setting this flag fires no label-changed event by itself.
	 */
	public void showProxyName(boolean showProxyName) {
		this.showProxyName = showProxyName;
	}

	public String getText(Object element) {
		if (element instanceof IMTSObject ){
			if (showProxyName) 
		    	return ((IMTSObject) element).getProxyName();
		    else
		    	return ((IMTSObject) element).getNonProxyName();
		}
		
		return "";
	}
}
