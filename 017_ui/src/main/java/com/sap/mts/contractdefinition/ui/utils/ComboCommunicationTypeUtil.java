/*
 * Creates read-only combo viewers for choosing a communication type, and shows each element
 * through a code-to-label map keyed by the element's toString. Two variants exist: the full map
 * covers codes 0 to 3, and the other has no code 3, the web service event entry. Each map is
 * filled on the first call of its creator and then shared by every later viewer through its static
 * field.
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

public class ComboCommunicationTypeUtil {

	private static HashMap<String, String> uiTextsMap = null;
	private static HashMap<String, String> uiTextsMapWithoutWsEvent = null;
	
	
	/**
	 * This static helper function creates the ComboViewer for the 
	 * attribute type of Communication in the table tree.
	 * @param parent
	 * @param toolkit
	 * @param values
	 * @return the created ComboViewer
	 */
	public static ComboViewer createComboViewer(final Composite parent,
			final FormToolkit toolkit, Object values) {

		// Filled only on first use; later calls reuse the same map.
		if (uiTextsMap == null) {

			uiTextsMap = new HashMap<String, String>();
			fillUITextHashMap();
		}

		// READ_ONLY keeps the user to the supplied values.
		CCombo combo = new CCombo(parent, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		toolkit.adapt(combo);
		ComboViewer comboViewer = new ComboViewer(combo);
		// An element whose toString is not a key in the map gets a null label.
		comboViewer.setLabelProvider(new LabelProvider() {

			public String getText(final Object element) {

				// get corresponding label
				return uiTextsMap.get(element.toString());
			}
		});

		comboViewer.setContentProvider(new ArrayContentProvider());
		// The values go straight to ArrayContentProvider, so they must be an array or a
		// collection.
		comboViewer.setInput(values);

		return comboViewer;
	}

	
	/**
	 * Works like createComboViewer, but labels come from the map without code 3, so a 3 in values
	 * shows no text.
	 */
	public static ComboViewer createComboViewerWithoutWsEvent(final Composite parent,
			final FormToolkit toolkit, Object values) {

		if (uiTextsMapWithoutWsEvent == null) {

			uiTextsMapWithoutWsEvent = new HashMap<String, String>();
			fillUITextHashMapWithoutWsEvent();
		}

		CCombo combo = new CCombo(parent, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		toolkit.adapt(combo);
		ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setLabelProvider(new LabelProvider() {

			public String getText(final Object element) {

				// get corresponding label
				return uiTextsMapWithoutWsEvent.get(element.toString());
			}
		});

		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setInput(values);

		return comboViewer;
	
	}
	
	/**
	 * static helper function to fill up the attribute type Hashmap
	 */
	private static void fillUITextHashMap() {

		uiTextsMap
				.put("3",Messages.contractDefinition_ComboCommunicationTypeUtil_CommTypeWebServiceEvent_xlst);
		uiTextsMap
				.put("2", Messages.contractDefinition_ComboCommunicationTypeUtil_CommTypeWebService_xlst);
		uiTextsMap.put("1", Messages.contractDefinition_ComboCommunicationTypeUtil_CommTypeRfc_xlst);
		// Code 0 is shown as a blank label, which acts as the empty choice.
		uiTextsMap.put("0", " ");
	}

	private static void fillUITextHashMapWithoutWsEvent() {

		uiTextsMapWithoutWsEvent.put("2",
				Messages.contractDefinition_ComboCommunicationTypeUtil_CommTypeWebService_xlst);
		uiTextsMapWithoutWsEvent.put("1", Messages.contractDefinition_ComboCommunicationTypeUtil_CommTypeRfc_xlst);
		uiTextsMapWithoutWsEvent.put("0", " ");

	}
	
}
