/*
 * Builds a read-only drop-down CCombo, adapts it to a form toolkit, and wraps it in a ComboViewer
 * that shows each value through a static table of translated texts. The table is filled on the
 * first call and shared by all later combos. Lookups use the value's toString(), so a value other
 * than noValue, stateless or stateful gets a null label.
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

public class RFCConInterfaceComboUtil {
	
	private static HashMap<String, String> uiTextsMap;
	
	public static ComboViewer createComboViewer(Composite composite, FormToolkit formToolkit, Object values) {
		// The map is filled only once; later calls reuse the same texts.
		if(uiTextsMap == null) {
			uiTextsMap = new HashMap<String, String>();
			fillUITextHashMap();
		}
		
		CCombo rfcConInterfaceCombo = new CCombo(composite, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		formToolkit.adapt(rfcConInterfaceCombo);
		
		ComboViewer comboViewer = new ComboViewer(rfcConInterfaceCombo);
		comboViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// A null element throws NullPointerException here, because toString() is called on
				// it.
				return uiTextsMap.get(element.toString());
			}
		});
		// ArrayContentProvider takes an array or a Collection, so values must be one of these.
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setInput(values);
		
		return comboViewer;
	}
	
	private static void fillUITextHashMap() {
		uiTextsMap.put("noValue", Messages.rfcconsumer_RFCConInterfaceComboUtil_noValue_xlst); //$NON-NLS-1$
		uiTextsMap.put("stateless", Messages.rfcconsumer_RFCConInterfaceComboUtil_stateless_xlst); //$NON-NLS-1$
		uiTextsMap.put("stateful", Messages.rfcconsumer_RFCConInterfaceComboUtil_statelfull_xlst); //$NON-NLS-1$
	}
}
