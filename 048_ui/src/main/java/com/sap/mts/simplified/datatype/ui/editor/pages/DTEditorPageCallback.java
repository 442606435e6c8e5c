/*
 * Callback that the dynamic section generator calls for each field widget it draws, letting the
 * data type editor attach behaviour. Hyperlink widgets for certain field IDs get either a
 * HyperlinkClickActionHandler or a handler that opens a runtime codes dialog. Text viewers for two
 * typing field IDs get data type content assist from one shared FormAssistProvider, scoped to the
 * project of the editor's model file. refreshUI is passed straight to the editor.
 */
package com.sap.mts.simplified.datatype.ui.editor.pages;

import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionDatabindingComposite;
import com.sap.mts.simplified.datatype.ui.editor.DTEditor;
import com.sap.mts.simplified.datatype.ui.handler.HyperlinkClickActionHandler;
import com.sap.mts.simplified.datatype.ui.handler.OpenQualRuntimeDialogHandler;
import com.sap.mts.simplified.datatype.uisection.contentassist.FormAssistProvider;

import org.eclipse.jface.text.TextViewer;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Callback implementation for DataType Editor to handle all type of callback from section composite
 * 
 * 
 */
public class DTEditorPageCallback implements ISectionGeneratorCallback {

	private DTEditor editorPart;
	/**
	 * One provider instance serves every text viewer this callback attaches content assist to.
	 */
	private FormAssistProvider assistProvider = new FormAssistProvider();

	public DTEditorPageCallback(DTEditor editorPart) {
		this.editorPart = editorPart;
	}

	@Override
	public void objectDrawn(IDynamicSectionField field, Object widget, DynamicSectionDatabindingComposite databindingSection,
			boolean readOnly) {
		// Each drawn widget goes through both steps; each step checks the widget type and field ID
		// itself, so most widgets are handled by at most one of them.
		addListeners(widget, field, databindingSection, readOnly);
		addFormAssistance(widget, field, readOnly);
	}

	@Override
	public void refreshUI() {
		// Lets generated sections ask the whole editor to redraw.
		editorPart.refreshUI();
	}

	private void addListeners(Object widgetDrawn, IDynamicSectionField dynamicSectionField,
			DynamicSectionDatabindingComposite databindingSection, boolean readOnly) {
		// Widgets that are not hyperlinks get no listeners here.
		if ((widgetDrawn instanceof Hyperlink)) {
			// These six IDs are compared without regard to case and all go to the same click
			// handler, which also receives this callback and the editor.
			if (dynamicSectionField.getId().equalsIgnoreCase("TYPING_DT_KEY-NAME") //$NON-NLS-1$
					|| dynamicSectionField.getId().equalsIgnoreCase("TYPING_DATA_TYPE") //$NON-NLS-1$
					|| dynamicSectionField.getId().equalsIgnoreCase("BASE_DATA_TYPE") //$NON-NLS-1$
					|| dynamicSectionField.getId().equalsIgnoreCase("NAME_KEY-NAMESPACE") //$NON-NLS-1$
					|| dynamicSectionField.getId().equalsIgnoreCase("CONTEXT_STRUCTURE_DT_KEY-NAME") //$NON-NLS-1$
					|| dynamicSectionField.getId().equalsIgnoreCase("CLP_CLASS")) { //$NON-NLS-1$
				// A new handler is created for each drawn widget, bound to its field and section.
				HyperlinkClickActionHandler handler = new HyperlinkClickActionHandler(databindingSection, this, editorPart);
				handler.widgetDrawn(widgetDrawn, dynamicSectionField, readOnly);
			} else if (dynamicSectionField.getId().equals("Codes at Runtime")) { //$NON-NLS-1$
				OpenQualRuntimeDialogHandler openQualRuntimeDialogHandler = new OpenQualRuntimeDialogHandler(
						dynamicSectionField);
				((Hyperlink) widgetDrawn).addHyperlinkListener(openQualRuntimeDialogHandler);
			} else if (dynamicSectionField.getId().equalsIgnoreCase("TYP_TABL_DT_NAME")) {
				HyperlinkClickActionHandler handler = new HyperlinkClickActionHandler(databindingSection, this, editorPart);
				handler.widgetDrawn(widgetDrawn, dynamicSectionField, readOnly);
			}
		}
	}

	/**
	 * Content assist is attached only to a TextViewer, and only when the field ID equals
	 * "ATTRIBUTE_TYPING_DT_KEY-NAME" or "TYPING_DT_KEY-NAME", compared without regard to case.
	 */
	private void addFormAssistance(Object uiObject, IDynamicSectionField field, boolean readOnly) {
		if (field != null && uiObject != null) {
			if (field.getId().equalsIgnoreCase("ATTRIBUTE_TYPING_DT_KEY-NAME") //$NON-NLS-1$
					|| field.getId().equalsIgnoreCase("TYPING_DT_KEY-NAME")) { //$NON-NLS-1$
				if (uiObject instanceof TextViewer) {
					if (field.getId().equalsIgnoreCase("TYPING_DT_KEY-NAME") //$NON-NLS-1$
							|| field.getId().equalsIgnoreCase("ATTRIBUTE_TYPING_DT_KEY-NAME")) { //$NON-NLS-1$
						TextViewer textViewer = (TextViewer) uiObject;
						// The editor's model file must exist, since its project is where data type
						// names are proposed from.
						assistProvider.attachDataTypeContentAssist(textViewer, editorPart.getModelFile().getProject());
					}
				}
			}
		}

	}

}
