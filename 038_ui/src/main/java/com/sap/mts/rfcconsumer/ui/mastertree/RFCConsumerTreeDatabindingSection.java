/*
 * Subclasses MasterTreeDatabindingSection without adding behaviour. It passes section part, title,
 * description, form and two-column flag unchanged to the superclass.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import com.sap.mts.masterdetails.framework.ui.MasterTreeDatabindingSection;

import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;

public class RFCConsumerTreeDatabindingSection extends MasterTreeDatabindingSection {

  public RFCConsumerTreeDatabindingSection(final SectionPart iSectionPart, final String iTitle, final String iDescription, final IManagedForm iForm,
      final boolean iTwoColumnMode)
    {
    super(iSectionPart, iTitle, iDescription, iForm, iTwoColumnMode);
    }
}
