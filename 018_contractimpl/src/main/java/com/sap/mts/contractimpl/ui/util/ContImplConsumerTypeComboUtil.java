/*
 * Builds read-only, toolkit-styled combo viewers whose entries are shown through a text map keyed
 * by each element's toString. Each createComboViewer call records the destination statically,
 * fills a new map, and then hands that map to the combo's label provider. Combos built earlier
 * therefore keep the texts they were created with. The event-provider entry is added only when the
 * destination's compatibility graph reports the feature.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.destinations.model.IDestinationData;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.mm.contractimpl.ConsumerType;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Builds read-only combos for consumer types, labelling each entry with a translated text from a
 * map filled for the combo's destination.
 */
public class ContImplConsumerTypeComboUtil {

	/**
	 * Both fields are rebuilt on every createComboViewer call and shared by all callers;
	 * fillUITextHashMap reads them, so it must run only after both are set.
	 */
	private static HashMap<String,String> uiTextsMap =null;
	private static IDestinationData destData = null;
		
	public static ComboViewer createComboViewer(final Composite parent, final FormToolkit toolkit,
			Object values, final IDestinationData destinationData) {
		// The destination is kept statically and read while the map is filled; each call fills a
		// new map for its own destination.
		destData = destinationData;
		uiTextsMap = new HashMap<String, String>();
		fillUITextHashMap();
		// The label provider holds this local reference, not the static field, so a later call
		// cannot swap the texts of this combo.
		final HashMap<String,String> comboTexts = uiTextsMap;
		final CCombo combo = new CCombo(parent, SWT.READ_ONLY | SWT.BORDER | SWT.DROP_DOWN);
		toolkit.adapt(combo);
		final ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				// An element whose toString is not a key, e.g. the event-provider value when the
				// feature is unavailable, gets null text; NO_VALUE maps to an empty string.
				return comboTexts.get(element.toString());
			}
		});
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setInput(values);
		return comboViewer;
	}

	/**
	 * The first four entries are always present; the fifth depends on a non-null destination and
	 * on the feature check.
	 */
	private static void fillUITextHashMap() {
		uiTextsMap.put(ConsumerType.NO_VALUE.getName(), ""); //$NON-NLS-1$
		uiTextsMap.put(ConsumerType.SERVICE_CONSUMER.getName(), Messages.contractimpl_ContImplConsumerTypeComboUtil_serviceConsumer_xlst);
		uiTextsMap.put(ConsumerType.CONSUMER_MAPPING.getName(), Messages.contractimpl_ContImplConsumerTypeComboUtil_consumerMapping_xlst); 
		uiTextsMap.put(ConsumerType.SERVICE_GROUP.getName(), Messages.contractimpl_ContImplConsumerTypeComboUtil_serviceGroup_xlst);
		if(destData!=null) {
			boolean isAvailable = isFeatureAvailable("contractimplwithwsevent",destData.getId()); //$NON-NLS-1$
			if (isAvailable) {
				uiTextsMap.put(ConsumerType.EVENT_PROVIDER.getName(), Messages.contractimpl_ContImplConsumerTypeComboUtil_eventProvider_xlst);
			}	
		}
	}
	
	/**
	 * Asks the destination's compatibility graph whether the given feature node exists under
	 * "COM.SAP.MTS.CONTRACTIMPL".
	 */
	public static boolean isFeatureAvailable (String compatabilityFeature,String destination){
		ICompatibilityGraphAnalyzer graphAnalyzer  = AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destination);
		return graphAnalyzer.isNodeAvailable("COM.SAP.MTS.CONTRACTIMPL",compatabilityFeature); //$NON-NLS-1$
	}
}
