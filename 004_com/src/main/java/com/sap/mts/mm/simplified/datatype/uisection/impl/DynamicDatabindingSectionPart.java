/*
 * A databinding section part that accepts only IDynamicSection inputs.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class DynamicDatabindingSectionPart extends
		DatabindingSectionComposite.DatabindingSectionPart {

	public DynamicDatabindingSectionPart(Composite parent,
			IManagedForm managedForm, int styleFlags) {
		super(parent, managedForm, styleFlags);
	}

	/**
	 * Any other input, null included, is rejected with false and never reaches the inherited
	 * handling. Accepted input returns whatever the superclass reports.
	 */
	@Override
	public boolean setFormInput(Object input) {
		if (input instanceof IDynamicSection) {
			return super.setFormInput(input);
		}
		return false;
	}

}
