/*
 * Creates read-only combo viewers that show contract release status codes 0 to 5 as translated
 * labels. The code-to-label map lives in a static field that is filled on the first call and
 * shared by every viewer created later. Each element is looked up by its toString, and values are
 * handed to an ArrayContentProvider as the viewer's input.
 */
package com.sap.mts.contractdefinition.ui.utils;

import com.sap.mts.contractdefinition.ui.Messages;

import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This is a helper class to support Combo-Viewers
 * that display the release status of a Contract and its values 
 * in specified format.
 * 
 */
public class ConReleaseComboUtil {
	
	private static HashMap<String, String> uiTextsMap = null; 


	public static ComboViewer createComboViewer(final Composite parent,
			final FormToolkit toolkit, Object values) {
		
		if (uiTextsMap == null) {
			
			uiTextsMap = new HashMap<String, String>();
			fillUITextHashMap();
		}

		CCombo combo = new CCombo(parent, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		toolkit.adapt(combo);
		ComboViewer comboViewer = new ComboViewer(combo);
		// A code outside 0 to 5 gets a null label.
		comboViewer.setLabelProvider(new LabelProvider(){

			public String getText(final Object element) {
					
					// get corresponding label 
					return uiTextsMap.get(element.toString());
			}
			
		});
		
		comboViewer.setContentProvider( new ArrayContentProvider());
		comboViewer.setInput(values);
		
		return comboViewer;
	}
	
	  
     /**
      *static helper function - builds up hashmap. 
      */
 	private static void fillUITextHashMap()
 	{
  		uiTextsMap.put("0", Messages.contractDefinition_ConReleaseComboUtil_releaseStatus0_xlst);
 		uiTextsMap.put("1", Messages.contractDefinition_ConReleaseComboUtil_releaseStatus1_xlst);
  		uiTextsMap.put("2", Messages.contractDefinition_ConReleaseComboUtil_releaseStatus2_xlst);
 		uiTextsMap.put("3", Messages.contractDefinition_ConReleaseComboUtil_releaseStatus3_xlst);
  		uiTextsMap.put("4", Messages.contractDefinition_ConReleaseComboUtil_releaseStatus4_xlst);
 		uiTextsMap.put("5", Messages.contractDefinition_ConReleaseComboUtil_releaseStatus5_xlst);

     }

}
