// Stand-in for the IDE framework's observable-map cell label provider (not served): a column's text is
// the element's value in an observed attribute map, and the cells follow changes of the map.
package com.sap.adt.util.ui.databinding.viewers;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class ObservableMapLabelProvider extends ColumnLabelProvider {

	protected final IObservableMap[] attributeMaps;

	private final IMapChangeListener mapChangeListener = new IMapChangeListener() {

		@Override
		public void handleMapChange(MapChangeEvent event) {
			Set<Object> elements = new HashSet<>();
			elements.addAll(event.diff.getAddedKeys());
			elements.addAll(event.diff.getRemovedKeys());
			elements.addAll(event.diff.getChangedKeys());
			fireLabelProviderChanged(new LabelProviderChangedEvent(ObservableMapLabelProvider.this, elements.toArray()));
		}
	};

	public ObservableMapLabelProvider(IObservableMap attributeMap) {
		this(new IObservableMap[] { attributeMap });
	}

	protected ObservableMapLabelProvider(IObservableMap[] attributeMaps) {
		this.attributeMaps = attributeMaps;
		for (IObservableMap map : attributeMaps) {
			map.addMapChangeListener(mapChangeListener);
		}
	}

	/** The element's value in the first map; empty when it has none. */
	@Override
	public String getText(Object element) {
		Object value = attributeMaps[0].get(element);
		return value == null ? "" : value.toString(); //$NON-NLS-1$
	}

	@Override
	public void dispose() {
		for (IObservableMap map : attributeMaps) {
			map.removeMapChangeListener(mapChangeListener);
		}
		super.dispose();
	}
}
