/*
 * Creates a read-only drop-down combo viewer that shows the given values through translated
 * labels. The labels come from a static map from the strings "0" to "5" to message texts. The map
 * is filled lazily on the first call and shared by every combo this class creates. An element
 * whose toString is not one of those six keys gets a null label.
 */
package com.sap.mts.consumerfactory.ui.services;

import com.sap.mts.consumerfactory.ui.Messages;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ConsumerFactoryReceiverDetModeComboUtil {

	/**
	 * Null until the first createComboViewer call fills it; after that it is reused as is.
	 */
	private static HashMap<String, String> uiTextsMap;

	public static ComboViewer createComboViewer(final Composite beforegroup, final FormToolkit formToolkit, 
			final Object values) {

		if (uiTextsMap == null) {
			uiTextsMap = new HashMap<String, String>();
			fillUITextHashMap();
		}

		final CCombo combo = new CCombo(beforegroup, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		// Adapting the combo to the form toolkit gives it the same colours and borders as the
		// other form widgets.
		formToolkit.adapt(combo);

		final ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setLabelProvider(new LabelProvider() {
			@Override
            public String getText(final Object element) {
				// The lookup uses the element's string form, so both the Integer 3 and the String
				// "3" map to the same text.
				return uiTextsMap.get(element.toString());
			}
		});
		
		comboViewer.setContentProvider(new ArrayContentProvider());
		// Values are handed to ArrayContentProvider, so they must be an array or a collection.
		comboViewer.setInput(values);

		return comboViewer;
	}

	private static void fillUITextHashMap() {

		uiTextsMap.put("0", Messages.consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes1_xlst); //$NON-NLS-1$
		uiTextsMap.put("1", Messages.consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes2_xlst); //$NON-NLS-1$
		uiTextsMap.put("2", Messages.consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes3_xlst); //$NON-NLS-1$
		uiTextsMap.put("3", Messages.consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes4_xlst); //$NON-NLS-1$
		uiTextsMap.put("4", Messages.consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes5_xlst); //$NON-NLS-1$
		uiTextsMap.put("5", Messages.consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes6_xlst); //$NON-NLS-1$
	}
}
