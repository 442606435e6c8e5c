package com.sap.mts.secontract.ui.utils;

import com.sap.mts.secontract.ui.Messages;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Helper class to support Combo-Viewers that display the release status of a semantic contract
 * with its label.
 */
public class SeConReleasestatusComboUtil {

	/** Labels of the release status codes "0" to "5"; filled once. */
	private static HashMap<String, String> uiTextsMap = null;

	/**
	 * Values are matched to labels through toString, so input elements may be enumerators,
	 * strings or numbers.
	 */
	public static ComboViewer createComboViewer(final Composite parent,
			final FormToolkit toolkit, Object values) {
		// Built on the first call and shared by every combo viewer created afterwards.
		if (uiTextsMap == null) {
			uiTextsMap = new HashMap<String, String>();
			fillUITextHashMap();
		}
		// Read-only, so only the listed statuses can be chosen and no free text can be entered.
		CCombo combo = new CCombo(parent, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		toolkit.adapt(combo);
		ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setLabelProvider(new LabelProvider() {
			public String getText(final Object element) {
				// A value outside "0" to "5" gets null as its text, and a null element throws
				// NullPointerException.
				return uiTextsMap.get(element.toString());
			}
		});
		comboViewer.setContentProvider(new ArrayContentProvider());
		// The values are given to an ArrayContentProvider, so they must be an array or a
		// collection.
		comboViewer.setInput(values);
		return comboViewer;
	}

	private static void fillUITextHashMap() {
		// Each code is labelled by the message numbered one higher, so "0" shows releaseStatus1
		// and "5" shows releaseStatus6.
		uiTextsMap.put("0", Messages.semanticContract_SeConReleasestatusComboUtil_releaseStatus1_xlst); //$NON-NLS-1$
		uiTextsMap.put("1", Messages.semanticContract_SeConReleasestatusComboUtil_releaseStatus2_xlst); //$NON-NLS-1$
		uiTextsMap.put("2", Messages.semanticContract_SeConReleasestatusComboUtil_releaseStatus3_xlst); //$NON-NLS-1$
		uiTextsMap.put("3", Messages.semanticContract_SeConReleasestatusComboUtil_releaseStatus4_xlst); //$NON-NLS-1$
		uiTextsMap.put("4", Messages.semanticContract_SeConReleasestatusComboUtil_releaseStatus5_xlst); //$NON-NLS-1$
		uiTextsMap.put("5", Messages.semanticContract_SeConReleasestatusComboUtil_releaseStatus6_xlst); //$NON-NLS-1$
	}
}
