/*
 * Builds a read-only drop-down CCombo adapted to a form toolkit, wrapped in a ComboViewer whose
 * labels come from a static table mapping the keys "0" to "5" to six release message texts. The
 * table is filled on the first call and shared by every combo created later. Any value whose
 * string form is outside that range is shown with a null label.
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

public class RFCConReleaseComboUtil {
	
	private static HashMap<String, String> uiTextsMap;
	
	public static ComboViewer createComboViewer(Composite composite, FormToolkit formToolkit, Object values) {
		// The map is filled only once; later calls reuse the same texts.
		if(uiTextsMap == null) {
			uiTextsMap = new HashMap<String, String>();
			fillUITextHashMap();
		}
		
		CCombo rfcConReleaseCombo = new CCombo(composite, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		formToolkit.adapt(rfcConReleaseCombo);
		
		ComboViewer comboViewer = new ComboViewer(rfcConReleaseCombo);
		comboViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// The lookup uses toString(), so an Integer 3 and a String "3" find the same text,
				// while "6" finds none. A null element throws NullPointerException.
				return uiTextsMap.get(element.toString());
			}
		});
		// ArrayContentProvider takes an array or a Collection, so values must be one of these.
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setInput(values);
		
		return comboViewer;
	}

	
	private static void fillUITextHashMap() {
		// The keys are decimal strings because getText converts each value with toString() before
		// the lookup.
		uiTextsMap.put("0", Messages.rfcconsumer_RFCConReleaseComboUtil_notReleased_xlst); //$NON-NLS-1$
		uiTextsMap.put("1", Messages.rfcconsumer_RFCConReleaseComboUtil_releasedWithRestrictions_xlst); //$NON-NLS-1$
		uiTextsMap.put("2", Messages.rfcconsumer_RFCConReleaseComboUtil_released_xlst); //$NON-NLS-1$
		uiTextsMap.put("3", Messages.rfcconsumer_RFCConReleaseComboUtil_releaseCanceled_xlst); //$NON-NLS-1$
		uiTextsMap.put("4", Messages.rfcconsumer_RFCConReleaseComboUtil_deprecated_xlst); //$NON-NLS-1$
		uiTextsMap.put("5", Messages.rfcconsumer_RFCConReleaseComboUtil_notDefined_xlst); //$NON-NLS-1$
	}
}
