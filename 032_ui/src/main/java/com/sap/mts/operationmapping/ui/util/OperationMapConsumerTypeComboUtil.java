/*
 * Builds a bordered combo viewer over the given values that shows each value as a readable
 * consumer-type label and starts with the first entry selected.
 */
package com.sap.mts.operationmapping.ui.util;

import com.sap.mts.operationmapping.ConsumerType;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;

/**
 * Displays the text in the combo which user can read in dropdown.
 */
public class OperationMapConsumerTypeComboUtil {

	/**
	 * Created and filled on the first call, then shared by every viewer; the keys are the
	 * ConsumerType names.
	 */
	private static HashMap<String, String> uiTextsMap;
	
	public static ComboViewer createComboViewer(Composite parent, Object values) {
		
		if ( uiTextsMap == null ) {
			uiTextsMap = new HashMap<String, String>(); 
			fillUITextHashMap();
		}
		CCombo combo = new CCombo(parent, SWT.BORDER | SWT.SINGLE);
		ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setLabelProvider(new LabelProvider()
		{
			@Override
			public String getText(Object element) {
				// Elements are matched by toString, so an element whose string is not one of the
				// two names gets no label text.
				return uiTextsMap.get(element.toString());
			}	
		});
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setInput(values);
		// Preselects the first element of the input.
		comboViewer.setSelection(new StructuredSelection(comboViewer.getElementAt(0)));
		return comboViewer;
	}
	
	private static void fillUITextHashMap() {
		uiTextsMap.put(ConsumerType.SERVICE_CONSUMER.getName(), "Service Consumer");
		uiTextsMap.put(ConsumerType.RFC_CONSUMER.getName(), "RFC Consumer");
	}
}
