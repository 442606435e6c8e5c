/*
 * Builds a bordered combo viewer, styled by the form toolkit, that shows release status codes as
 * localized texts from the message bundle.
 */
package com.sap.mts.operationmapping.ui.util;

import com.sap.mts.operationmapping.ui.Messages;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Displays the release status of Operation Mapping
 */
public class OperationMapReleaseComboUtil {

	/**
	 * Filled once on first use and then shared by every viewer; it maps the code strings "0" to
	 * "5" to their message texts.
	 */
	private static HashMap<String, String> uiTextsMap;
	
	public static ComboViewer createComboViewer(Composite parent, FormToolkit toolkit, Object values) {
		
		if ( uiTextsMap == null ) {
			uiTextsMap = new HashMap<String, String>(); 
			fillUITextHashMap();
		}
		CCombo combo = new CCombo(parent, SWT.BORDER | SWT.SINGLE);
		// Adapting gives the combo the toolkit's form colours and border handling.
		toolkit.adapt(combo);
		ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setLabelProvider(new LabelProvider()
		{
			@Override
			public String getText(Object element) {
				// The lookup uses the element's string form, so an element of "2" shows the
				// released text and an unknown code shows no text.
				return uiTextsMap.get(element.toString());
			}	
		});
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setInput(values);
		// Unlike the consumer-type combo, this combo starts with nothing selected.
		return comboViewer;
	}
	
	private static void fillUITextHashMap() {
		uiTextsMap.put("0", Messages.operationmapping_OperationMapReleaseComboUtil_notReleased_xlst);
		uiTextsMap.put("1", Messages.operationmapping_OperationMapReleaseComboUtil_releasedWithRestrictions_xlst);
		uiTextsMap.put("2", Messages.operationmapping_OperationMapReleaseComboUtil_released_xlst);
		uiTextsMap.put("3", Messages.operationmapping_OperationMapReleaseComboUtil_releasedCanceled_xlst);
		uiTextsMap.put("4", Messages.operationmapping_OperationMapReleaseComboUtil_deprecated_xlst);
		uiTextsMap.put("5", Messages.operationmapping_OperationMapReleaseComboUtil_notDefined_xlst);
	}
}
