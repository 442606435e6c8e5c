/*
 * Creates a read-only drop-down combo viewer that shows the given values through translated
 * labels. The labels come from a static map from the four strings "0" to "3" to message texts. The
 * map is filled lazily on the first call and shared by every combo this class creates. An element
 * whose toString is not one of those keys gets a null label.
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

public class ConsumerFactorySenderDetModeComboUtil {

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
		formToolkit.adapt(combo);

		final ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setLabelProvider(new LabelProvider() {
			@Override
            public String getText(final Object element) {
				// The lookup uses the element's string form, so the Integer 2 and the String "2"
				// show the same text.
				return uiTextsMap.get(element.toString());
			}
		});
		
		comboViewer.setContentProvider(new ArrayContentProvider());
		// Values are handed to ArrayContentProvider, so they must be an array or a collection.
		comboViewer.setInput(values);

		return comboViewer;
	}

	private static void fillUITextHashMap() {

		uiTextsMap.put("0", Messages.consumerFactoryUI_ConsumerFactoryDBSection_SenderModes1_xlst); //$NON-NLS-1$
		uiTextsMap.put("1", Messages.consumerFactoryUI_ConsumerFactoryDBSection_SenderModes2_xlst); //$NON-NLS-1$
		uiTextsMap.put("2", Messages.consumerFactoryUI_ConsumerFactoryDBSection_SenderModes3_xlst); //$NON-NLS-1$
		uiTextsMap.put("3", Messages.consumerFactoryUI_ConsumerFactoryDBSection_SenderModes4_xlst); //$NON-NLS-1$
	}
}
