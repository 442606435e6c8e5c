/*
 * Section part that accepts only consumer mapping objects as form input.
 */
package com.sap.mts.consumermapping.ui.pages.sections;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.consumermapping.IConsumerMapping;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class ConsumerMappingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {
    public ConsumerMappingSectionPart(final Composite parent, final IManagedForm form, final int style) {
        super(parent, form, style);
    }
    
    @Override
    public boolean setFormInput(final Object input) {
        // Any other input, including null, returns false and never reaches the base class.
        if (input instanceof IConsumerMapping) {
            return super.setFormInput(input);
        } else {
            return false;
        }
    }
}
