/*
 * Base for field binding composites: createBindings records the section, observes the field's
 * value feature through the editing domain as the shared model, and makes a new update strategy
 * that subclasses then configure before they bind.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.edit.domain.EditingDomain;

public class AbstractBindingComposite {

	protected IObservableValue model;
	
	protected EMFUpdateValueStrategy updateValueStrategy;
	
	protected DynamicSectionDatabindingComposite bindingSection;

	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			DynamicSectionField eObject,
			DynamicSectionDatabindingComposite bindingSection)
	{
		this.bindingSection = bindingSection;
		
		// Observing through the editing domain makes model writes run as commands on that domain,
		// so they can be undone.
		model = EMFEditProperties
				.value(editingDomain, IUisectionPackage.Literals.DYNAMIC_SECTION_FIELD__VALUE).observe(eObject);
		updateValueStrategy = new EMFUpdateValueStrategy();
	}
	
	public DynamicSectionDatabindingComposite getBindingSection(){
		return bindingSection;
	}
}
