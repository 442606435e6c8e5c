/*
 * Pushes each edit of a dynamic UI field into the EMF model and the rules engine, acting as a
 * databinding validator that never rejects input. After skipping its first call, validate turns
 * the value into a string, calls updateModel to write it through a SetCommand on the editing
 * domain's command stack, and then hands it to the rules manager. The field's id selects which
 * attribute is set, always on the field's container's container. The UI callback is refreshed
 * after every model update.
 */
package com.sap.mts.mm.simplified.datatype.util;

import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.impl.DataType;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public class ChangeRequestValidator implements IValidator {

	private final IDynamicSectionField dynamicSectionField;
	/**
	 * Set false on the first validate call and never reset, so each instance skips exactly one
	 * call; sharing one instance across fields would skip only the first field's initial value.
	 */
	private boolean firstTime = true;
	private final RulesManager rulesManager;
	private EditingDomain editingDomain;
	private final ISectionGeneratorCallback callback;

	public ChangeRequestValidator(IDynamicSectionField dynamicSectionField, EditingDomain editingDomain,
			RulesManager rulesManager, ISectionGeneratorCallback callback) {
		this.dynamicSectionField = dynamicSectionField;
		this.rulesManager = rulesManager;
		this.editingDomain = editingDomain;
		this.callback = callback;
	}

	@Override
	public IStatus validate(Object value) {
		// The first validation call only reflects the initial binding and is skipped
		if (firstTime) {
			firstTime = false;
			return ValidationStatus.ok();
		}

		String modelValue;
		// Checkbox fields map checked to "X" and unchecked to ""; any other value must be a
		// String or the cast fails.
		if (value instanceof Boolean) {
			Boolean checked = (Boolean) value;
			if (checked) {
				modelValue = "X";
			} else {
				modelValue = "";
			}
		} else {
			modelValue = (String) value;
		}

		// A null non-Boolean value passes the cast and lands here, skipping both the model write
		// and the rules update.
		if (modelValue != null) {
			// The model is written before the rules manager sees the value, and the UI refresh
			// inside updateModel also happens first.
			updateModel(modelValue);
			applyRulesforEdit(modelValue);
		}

		// Always OK, so the binding always accepts the value.
		return ValidationStatus.ok();
	}

	private void applyRulesforEdit(String aModelValue) {
		rulesManager.setEditedValues(dynamicSectionField.getId(), aModelValue.toString());
	}

	/**
	 * Ids are matched exactly. NAME_KEY-NAME and TYPING_DT_KEY-NAME cast the grandparent without
	 * checking its type, while the other ids skip the write if it is not an IDataTypeElement. For
	 * example, a checked checkbox with id KEY-NAME whose grandparent is an IDataTypeElement sets
	 * that element's name to "X".
	 */
	void updateModel(String modelValue) {
		if (dynamicSectionField.getId().equals("NAME_KEY-NAME")) {
			DataType dt = (DataType) dynamicSectionField.eContainer().eContainer();
			Command editCommand = SetCommand.create(editingDomain, dt, IDatatypePackage.Literals.DATA_TYPE__ES_NAME,
					modelValue.toString());
			// Running the SetCommand on the domain's command stack, rather than calling the setter
			// directly, lets the change be undone through that stack.
			editingDomain.getCommandStack().execute(editCommand);
		} else if (dynamicSectionField.getId().equals("TYPING_DT_KEY-NAME")) {
			IDataTypeElement dtElement = (IDataTypeElement) dynamicSectionField.eContainer().eContainer();
			Command editCommand = SetCommand.create(editingDomain, dtElement,
					IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_NAME, modelValue.toString());
			editingDomain.getCommandStack().execute(editCommand);
		} else if (dynamicSectionField.getId().equals("KEY-NAME")) {
			EObject eObject = dynamicSectionField.eContainer().eContainer();
			if (eObject instanceof IDataTypeElement) {
				IDataTypeElement dtElement = (IDataTypeElement) eObject;
				Command editCommand = SetCommand.create(editingDomain, dtElement,
						IDatatypePackage.Literals.DATA_TYPE_ELEMENT__NAME, modelValue.toString());

				editingDomain.getCommandStack().execute(editCommand);
			}
		} else if (dynamicSectionField.getId().equals("NAME")) {

			EObject eObject = dynamicSectionField.eContainer().eContainer();
			if (eObject instanceof IDataTypeElement) {
				IDataTypeElement dtElement = (IDataTypeElement) eObject;
				Command editCommand = SetCommand.create(editingDomain, dtElement,
						IDatatypePackage.Literals.DATA_TYPE_ELEMENT__ES_NAME, modelValue.toString());
				editingDomain.getCommandStack().execute(editCommand);
			}

		} else if (dynamicSectionField.getId().equals("VALUE_RANGE_SPECIFICATION-VR_XSD_DT_CODE")) {
			EObject eObject = dynamicSectionField.eContainer().eContainer();
			if (eObject instanceof IDataTypeElement) {
				IDataTypeElement dtElement = (IDataTypeElement) eObject;
				Command editCommand = SetCommand.create(editingDomain, dtElement,
						IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_ES_NAME, modelValue.toString());
				editingDomain.getCommandStack().execute(editCommand);
			}

		} else if (dynamicSectionField.getId().equals("IMPLEMENTATION_C")) {
			EObject eObject = dynamicSectionField.eContainer().eContainer();
			if (eObject instanceof IDataTypeElement) {
				IDataTypeElement dtElement = (IDataTypeElement) eObject;
				Command editCommand = SetCommand.create(editingDomain, dtElement,
						IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_NAME, modelValue.toString());
				editingDomain.getCommandStack().execute(editCommand);
			}
		}
		// Runs for every call, including ids that match no branch and grandparents of the wrong
		// type.
		callback.refreshUI();
	}
}
