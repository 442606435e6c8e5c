/*
 * Detail page shown when an operation is selected in the master/details editor. createSectionPart
 * builds the section part and keeps it in a field. selectionChanged hands each new selection to
 * that part. createDatabindingSectionPart wraps the part in an OperationSection for the page's
 * input key.
 */
package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.consumermapping.ui.Messages;
import com.sap.mts.consumermapping.ui.pages.sections.OperationSection;
import com.sap.mts.consumermapping.ui.pages.sections.OperationSectionPart;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.consumermapping.IOperation;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

/** This is the details page for the Operation Selection. */
public class OperataionDetailsPage extends BaseDetailsPage {

    /**
     * Set only in createSectionPart, so selectionChanged depends on that method having run first.
     */
    private DatabindingSectionComposite.DatabindingSectionPart dataBindingSectPart;

    public OperataionDetailsPage(Object key) {
        super(key);
    }
    
    @Override
    public void selectionChanged(final IFormPart part, final ISelection selection) {
        super.selectionChanged(part, selection);
        // Forwards the whole selection as form input after the base class has processed it.
        this.dataBindingSectPart.setFormInput(selection);
    }
    
    protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(final Composite sectionClient,
        final IManagedForm managedForm) {
        // The style value is passed through to OperationSectionPart unchanged.
        this.dataBindingSectPart = new OperationSectionPart(sectionClient, managedForm, 834);
        return this.dataBindingSectPart;
    }

    protected DatabindingSectionComposite createDatabindingSectionPart(
        final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, final String title, final String description) {
        // The heading and description come from Messages. getInputKey() must be an IOperation, or
        // the cast throws ClassCastException.
        return new OperationSection(databindingSectionPart,
            Messages.consmermapping_OperataionDetailsPage_detailsSection_xhed,
            Messages.consmermapping_OperataionDetailsPage_detailsSectionDescription_xtxt,
            (IOperation) getInputKey());
    }
}
