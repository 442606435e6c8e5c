/*
 * Label provider for the message type tree. For IMTSObject elements it gives the proxy name or the
 * non-proxy name, depending on a flag, and takes the image from the object. Changes in any
 * observable maps passed to the constructor become label change events for the keys that changed.
 */
package com.sap.mts.proxy.messagetype.ui.editor.tree;

import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

public class LeftTreeLabelProvider extends LabelProvider {
	
	/**
	 * Defaults to proxy names, matching the radio button that starts checked.
	 */
	private boolean showProxyName=true;
	
	public LeftTreeLabelProvider(IObservableMap... attributeMaps) {
		
		IMapChangeListener mapChangeListener = new IMapChangeListener() {
			@Override
			public void handleMapChange(MapChangeEvent event) {
				Set<?> affectedElements = event.diff.getChangedKeys();
				// A change with no changed keys fires no event.
				if (affectedElements.isEmpty()) {
					return;
				}

				LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(LeftTreeLabelProvider.this,
						affectedElements.toArray());
				fireLabelProviderChanged(newEvent);
			}
		};

		// With no maps, as in the no-argument call from the tree section, no listener is
		// registered.
		for (IObservableMap attributeMap : attributeMaps) {
			attributeMap.addMapChangeListener(mapChangeListener);
		}
	}

	@Override
	public Image getImage(Object element) {	
		if(element instanceof IMTSObject){
			return ((IMTSObject) element).getImage();
		}	
		return null;
	}
	
	/**
	 * Fires no event; the caller must refresh the viewer to see new labels.
	 */
	public void showProxyName(boolean showProxyName){
		this.showProxyName=showProxyName;
	}

	@Override
	public String getText(Object element) {
		if( element instanceof IMTSObject){		
			if(showProxyName)	
		  		return ((IMTSObject) element).getProxyName() ; 
		  	else
		  		return ((IMTSObject) element).getNonProxyName() ;
		}
		// Elements that are not IMTSObject get empty text, just as getImage gives them null.
		return "";
	}
}
