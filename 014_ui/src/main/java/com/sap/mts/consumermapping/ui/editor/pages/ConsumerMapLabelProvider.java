package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.mts.consumermapping.ui.images.ConsumerMappingImages;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IOperation;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * Provides labels and images for the consumer mapping tree.
 *
 */
public class ConsumerMapLabelProvider extends LabelProvider {



	/**
	 * Not read in this class.
	 */
	protected boolean showProxyName = true;

	public ConsumerMapLabelProvider(IObservableMap... attributeMaps) {
		/**
		 * Add the map to the Map Change Listener.
		 */
		for (IObservableMap attributeMap : attributeMaps) {
			// Whenever one of the observed attributes changes, the affected tree labels are
			// refreshed.
			attributeMap.addMapChangeListener(mapChangeListener);
		}
	}

	/**
	 * Listens to the change of key/proxy name. Upon map changes fires event to clients.
	 */
	private IMapChangeListener mapChangeListener = new IMapChangeListener() {
		public void handleMapChange(MapChangeEvent event) {
			Set<?> affectedElements = event.diff.getChangedKeys();
			// No event is fired when the change has no keys, so no label update happens
			// needlessly.
			if (!affectedElements.isEmpty()) {
				LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(ConsumerMapLabelProvider.this,
						affectedElements.toArray());
				fireLabelProviderChanged(newEvent);
			}
		}
	};

	public Image getImage(Object element) {

		if(element instanceof IConsumerMapping) {
			return ConsumerMappingImages.getImage("consumerMapping.png");
		}else if(element instanceof IOperation) {
			return ConsumerMappingImages.getImage("operation.png");
		}
		// No image for other elements.
		return null;
	}

	/**
	 * Unknown elements and a null argument both give an empty string. If getName() returns null,
	 * that null is returned.
	 */
	public String getText(Object element) {

		/**
		 * Text defaults to empty.
		 */
		String text="";

		/**
		 * Get the text based on the elements class.
		 */
		if(element instanceof IConsumerMapping) {
			text = ((IConsumerMapping)element).getName();
		}
		if(element instanceof IOperation) {
			text = ((IOperation)element).getName();
		}
		return text;
	}

}
