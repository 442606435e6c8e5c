/*
 * Builds read-only, form-styled combo viewers that list release status codes. Each code is
 * displayed as a localized text from a shared static map, which is filled on first use.
 */
package com.sap.mts.consumermapping.ui.util;

import com.sap.mts.consumermapping.ui.Messages;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Release Combo viewer.
 */
public class ConMapReleaseComboUtil {

  private static HashMap<String, String> uiTextsMap;

  /**
   * Helper method to create a combo viewer.
   */
  public static ComboViewer createComboViewer(Composite parentComposite, final FormToolkit toolkit, Object input) {
    // The map is filled on the first call and reused by every viewer created afterwards.
    if (uiTextsMap == null) {
      uiTextsMap = new HashMap<String, String>();
      fillUITextHashMap();
    }
    final CCombo cCombo = new CCombo(parentComposite, SWT.BORDER | SWT.SINGLE | SWT.READ_ONLY);
    // Adapting the combo applies the form toolkit's look to it.
    toolkit.adapt(cCombo);
    final ComboViewer comboViewer = new ComboViewer(cCombo);
    comboViewer.setLabelProvider(new LabelProvider() {
      @Override
      public String getText(Object element) {
        // Labels come from the element's string form, so Integer 2 and "2" both show the released
        // text; any value outside "0" to "5" yields a null label.
        return uiTextsMap.get(element.toString());
      }
    });
    // The input must be an array or a collection, as ArrayContentProvider requires.
    comboViewer.setContentProvider(new ArrayContentProvider());
    comboViewer.setInput(input);
    return comboViewer;
  }

  /**
   * Internal method to intialize the UI texts list.
   */
  private static void fillUITextHashMap() {
    uiTextsMap.put("0", Messages.consumermapping_ConMapReleaseComboUtil_notReleased_xlst);
    uiTextsMap.put("1", Messages.consumermapping_ConMapReleaseComboUtil_releasedWithRestrictions_xlst);
    uiTextsMap.put("2", Messages.consumermapping_ConMapReleaseComboUtil_released_xlst);
    uiTextsMap.put("3", Messages.consumermapping_ConMapReleaseComboUtil_releaseCanceled_xlst);
    uiTextsMap.put("4", Messages.consumermapping_ConMapReleaseComboUtil_deprecated_xlst);
    uiTextsMap.put("5", Messages.consumermapping_ConMapReleaseComboUtil_notDefined_xlst);
  }
}
