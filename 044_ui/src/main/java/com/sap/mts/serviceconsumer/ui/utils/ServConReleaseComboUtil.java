package com.sap.mts.serviceconsumer.ui.utils;

import com.sap.mts.serviceconsumer.ui.Messages;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Contains helper methods for release state combo viewers.
 */
public class ServConReleaseComboUtil {
 
	/**
	 * The map is filled lazily on the first combo creation and shared by all combos. Access is not
	 * synchronized, so it is meant for the UI thread.
	 */
	private static HashMap<String, String> uiTextsMap = null;

	/**
	 * Create Combo viewer object with the given parameters.
	 * 
	 * @param parent the parent composite
	 * @param toolkit the toolkit used to adapt the combo
	 * @param values the release state keys shown in the combo
	 * @return the created combo viewer
	 */
	public static ComboViewer createComboViewer(Composite parent, FormToolkit toolkit, Object values) {
	
		if (uiTextsMap == null) {
			uiTextsMap = new HashMap<String, String>();
			fillUITextHashMap();
		}
		
		CCombo combo = new CCombo(parent, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		toolkit.adapt(combo);

		ComboViewer comboViewer = new ComboViewer(combo);
        comboViewer.setLabelProvider(new LabelProvider(){
            public String getText(Object element) {
                // The lookup uses element.toString(), so values must be the keys "0" to "5". Any
                // other value produces a null label.
                return uiTextsMap.get(element.toString());
            }
        });
        comboViewer.setContentProvider(new ArrayContentProvider());
        // ArrayContentProvider expects an array or a Collection as values.
        comboViewer.setInput(values);
        
        return comboViewer;
	}

	/**
	 * Maps release state keys to localized labels. The keys must match the values passed to
	 * createComboViewer.
	 */
	private static void fillUITextHashMap() {
		uiTextsMap.put("0", Messages.serviceconsumer_ServConReleaseComboUtil_notReleased_xlst); //$NON-NLS-1$
		uiTextsMap.put("1", Messages.serviceconsumer_ServConReleaseComboUtil_releasedWithRestrictions_xlst); //$NON-NLS-1$
		uiTextsMap.put("2", Messages.serviceconsumer_ServConReleaseComboUtil_released_xlst); //$NON-NLS-1$
		uiTextsMap.put("3", Messages.serviceconsumer_ServConReleaseComboUtil_releaseCanceled_xlst); //$NON-NLS-1$
		uiTextsMap.put("4", Messages.serviceconsumer_ServConReleaseComboUtil_deprecated_xlst); //$NON-NLS-1$
		uiTextsMap.put("5", Messages.serviceconsumer_ServConReleaseComboUtil_notDefined_xlst); //$NON-NLS-1$

	}
	
}
