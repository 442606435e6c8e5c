/*
 * Builds read-only combo viewers whose entries are the given values, labelled through one shared
 * map from the keys "no", "low", "medium" and "high" to translated texts. createComboViewer
 * creates and fills that map on its first call, then wires a label provider that looks up each
 * element's toString in it and an array content provider over the values.
 */
package com.sap.mts.rfcconsumer.ui.util;

import com.sap.mts.rfcconsumer.ui.Messages;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This class has utility functions to create the security combo viewer
 */
public class RFCConSecurityComboUtil {

	private static HashMap<String, String> uiTextsMap;

	public static ComboViewer createComboViewer(Composite parent, final FormToolkit toolkit, Object values) {

		// The map is filled once and reused by every later viewer, so label lookups never see an
		// empty map.
		if (uiTextsMap == null) {
			uiTextsMap = new HashMap<String, String>();
			fillUITextHashMap();
		}
		final CCombo combo = new CCombo(parent, SWT.DROP_DOWN | SWT.BORDER | SWT.READ_ONLY);
		toolkit.adapt(combo);
		ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// An element whose string is not one of the four keys, such as "LOW", gets null
				// from the map lookup.
				return uiTextsMap.get(element.toString());
			}
		});
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setInput(values);
		return comboViewer;
	}

	private static void fillUITextHashMap() {
		uiTextsMap.put("no", Messages.rfcconsumer_RFCConSecurityComboUtil_noValue_xlst);
		uiTextsMap.put("low", Messages.rfcconsumer_RFCConSecurityComboUtil_low_xlst);
		uiTextsMap.put("medium", Messages.rfcconsumer_RFCConSecurityComboUtil_medium_xlst);
		uiTextsMap.put("high", Messages.rfcconsumer_RFCConSecurityComboUtil_high_xlst);
	}

}
