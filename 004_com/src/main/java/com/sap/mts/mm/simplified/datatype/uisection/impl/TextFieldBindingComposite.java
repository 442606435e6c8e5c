/*
 * Builds a label and a single-line text viewer for one dynamic section field, then binds the
 * viewer's text to the field's model value. The constructor stores its inputs and calls create, so
 * the widgets exist before createBindings runs. createTextViewer picks an editable or read-only
 * style and then applies rules by field id: a narrow width and a 10-character limit for PREFIX, a
 * 30-character limit for KEY-NAME, and a digits-only filter for four value-range fields.
 * createBindings loads the current value and binds the text through a 400 ms delayed observable,
 * with a ChangeRequestValidator.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.mm.simplified.datatype.util.ChangeRequestValidator;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class TextFieldBindingComposite extends AbstractBindingComposite {

    private final FormToolkit toolkit;
    private final Composite iDynamicSectionFieldcomposite;
    private final GridDataFactory gdFactory;
    private final int cols;
    private final int spanSize;
    private final DynamicSectionField dynamicSectionField;

    private TextViewer nameText;
    private Label label;
    private ISectionGeneratorCallback callback;
    private RulesManager rulesManager;
    private boolean readOnly;

    public TextFieldBindingComposite(FormToolkit toolkit, Composite iDynamicSectionFieldcomposite,
            GridDataFactory gdFactory, int cols, int spanSize, DynamicSectionField dynamicSectionField,
            RulesManager rulesManager, ISectionGeneratorCallback callback,
            boolean readOnly) {
        this.toolkit = toolkit;
        this.iDynamicSectionFieldcomposite = iDynamicSectionFieldcomposite;
        this.gdFactory = gdFactory;
        this.cols = cols;
        this.spanSize = spanSize;
        this.dynamicSectionField = dynamicSectionField;
        this.rulesManager = rulesManager;
        this.readOnly = readOnly;
        this.callback = callback;

        // create reads every field assigned above, so it must stay the constructor's last step.
        create();
    }

    private void create() {

        label = dynamicSectionField.createLabel(toolkit, iDynamicSectionFieldcomposite);
        createTextViewer(toolkit, iDynamicSectionFieldcomposite, cols, spanSize);


        // The prefix field keeps the label's default layout
        if (!this.dynamicSectionField.getId().equalsIgnoreCase("PREFIX")) //$NON-NLS-1$
        {
            this.gdFactory.applyTo(this.label);
        }

    }

    private TextViewer createTextViewer(FormToolkit toolkit, Composite composite, int cols, int spanSize) {

        // Both stay null unless the field's direct container is an IDynamicSection, in which case
        // containerDataType is that section's own container.
        IDynamicSection iDynamicSection = null;
        EObject containerDataType = null;
        if (dynamicSectionField.eContainer() instanceof IDynamicSection) {
            iDynamicSection = (IDynamicSection) dynamicSectionField.eContainer();
            containerDataType = iDynamicSection.eContainer();
        }
        // The viewer is editable unless readOnly is set, or unless the field is the KEY-NAME field
        // of an IDataType whose type is MO01, with both compared ignoring case. A null or
        // non-IDataType container keeps it editable. Example: readOnly false, type "mo01" and id
        // "key-name" give a read-only viewer without a border.
        if (!readOnly && (!(containerDataType instanceof IDataType) || 
        		!((IDataType) containerDataType).getType().equalsIgnoreCase("MO01") 
        		|| !dynamicSectionField.getId().equalsIgnoreCase("KEY-NAME"))) {
        	this.nameText = new TextViewer(composite, SWT.SINGLE | SWT.BORDER);
        } else {
        	this.nameText = new TextViewer(composite, SWT.SINGLE | SWT.READ_ONLY);        	
        }     
        
        // PREFIX is laid out by its helper with a fixed width hint, not by the spanning GridData
        // below.
        if (this.dynamicSectionField.getId().equals("PREFIX")) {//$NON-NLS-1$
        	limitPrefixFieldToTenCharacters(composite);
        } else {
        	// The viewer spans cols - spanSize - 1 grid columns; for example, cols 5 and spanSize
        	// 2 give a span of 2.
        	this.nameText.getControl().setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, cols - spanSize - 1, 1));
        }

        SWTUtil.addTextEditMenu(this.nameText.getControl());

        if (this.dynamicSectionField.getId().equals("KEY-NAME")) { //$NON-NLS-1$
        	limitNameFieldToThirtyCharacters(composite);
        }

        // These four ids get a DigitsVerifier, attached only when the control is a StyledText.
        if (this.dynamicSectionField.getId().equals("VALUE_RANGE_SPECIFICATION-VR_MAX_DIGITS") //$NON-NLS-1$
			|| this.dynamicSectionField.getId().equals("VALUE_RANGE_SPECIFICATION-VR_MAX_FRACTIONS") //$NON-NLS-1$
			|| this.dynamicSectionField.getId().equals("VALUE_RANGE_SPECIFICATION-VR_MIN_LENGTH") //$NON-NLS-1$
			|| this.dynamicSectionField.getId().equals("VALUE_RANGE_SPECIFICATION-VR_MAX_LENGTH")) { //$NON-NLS-1$
			if(this.nameText.getControl() instanceof StyledText){
		        StyledText styledText = (StyledText) this.nameText.getControl();
		        styledText.addVerifyListener(new DigitsVerifier());
			}
        }
        return this.nameText;
    }

	/**
	 * Caps input at 30 characters; if the control is not a StyledText, no limit is set.
	 */
	private void limitNameFieldToThirtyCharacters(Composite composite) {
		if(this.nameText.getControl() instanceof StyledText){
			StyledText styledText = (StyledText) this.nameText.getControl();
        	styledText.setTextLimit(30);
		}

	}

	/**
	 * Sizes the viewer to 14 underscore widths in the composite's font, left-aligned and with no
	 * extra space grabbed, and caps input at 10 characters. For example, a 7-pixel underscore
	 * gives a 98-pixel width hint.
	 */
	private void limitPrefixFieldToTenCharacters(Composite composite) {
		GC gc = new GC(composite);
        gc.setFont(composite.getFont());
        int charWidth = gc.getCharWidth('_');
        gc.dispose();

        GridDataFactory.fillDefaults().hint(14*charWidth, SWT.DEFAULT).align(SWT.LEFT, SWT.CENTER).applyTo(this.nameText.getControl());
        
        if(this.nameText.getControl() instanceof StyledText){
        	StyledText styledText = (StyledText) this.nameText.getControl();
        	styledText.setTextLimit(10);
        }
	}

    @Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			DynamicSectionField eObject, DynamicSectionDatabindingComposite bindingSection) {

	// Loads the model value into the widget before binding; a null value leaves the text as it is.
	// The cast assumes a StyledText control.
	if(dynamicSectionField.getValue() != null){
		StyledText styledText = (StyledText) nameText.getControl();
		styledText.setText(dynamicSectionField.getValue());
	}
	super.createBindings(dbc, editingDomain,eObject, bindingSection);
    	// Modify events are held for 400 ms, so the model updates after a pause in typing rather
    	// than on every keystroke.
    	IObservableValue target = WidgetProperties.text(SWT.Modify).observeDelayed(400, this.nameText.getControl());
    	ChangeRequestValidator changeRequestValidator = new ChangeRequestValidator(this.dynamicSectionField,editingDomain,this.rulesManager,callback);
    	// The validator runs on the value read from the widget, before it is written to the model,
    	// so a failed check blocks the write.
    	this.updateValueStrategy.setAfterGetValidator(changeRequestValidator);
    	bindingSection.bindValue(dbc, target, this.model, updateValueStrategy, null);	
    	
    }

    public Control getNameText() {
        return this.nameText.getControl();
    }

    public Label getLabel() {
        return label;
    }
    
	/**
	 * Shows only the first entry: an empty list leaves the text unchanged, and any extra entries
	 * are ignored.
	 */
	public void updateValue(EList<String> value) {
		if (value.size() == 0) {
			return;
		}
        StyledText styledText = (StyledText) this.nameText.getControl();
        styledText.setText(value.get(0));
	}


    /**
     * Rejects an insertion whose first character is not a digit, while deletions (empty text)
     * always pass. Only the first character is checked, so pasting "1a" is accepted but "a1" is
     * not.
     */
    static class DigitsVerifier implements VerifyListener {
        @Override
        public void verifyText(VerifyEvent e) {
			if (e.text.length() > 0) {
				if (Character.isDigit(e.text.charAt(0))) {
					return;
				}
				e.doit = false;
			}
        }
    }
}
