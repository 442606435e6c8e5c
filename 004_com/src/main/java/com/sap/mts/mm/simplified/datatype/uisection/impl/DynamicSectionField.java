/*
 * Holds one field of a generated form section as an EMF object, with an id, label, value and form
 * shape, and builds, binds and updates the SWT widgets that show it. create() picks a widget
 * family from the shape's numeric value, keeps the resulting label and controls in fields, and
 * registers the field with the rules manager. createBindings() then binds whichever composite was
 * built and stores the editing domain, which changeVisibility() later needs in order to clear the
 * value through an undoable command. The other methods act on the stored widgets, so they only
 * take effect after create() has run.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.adt.tools.core.ui.editors.IAdtFormEditor;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan;
import com.sap.mts.mm.simplified.datatype.uisection.IParent;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Features not handled in the switch methods below are passed on to Dynamic, so this class only
 * adds id, label, value and shape.
 */
public class DynamicSectionField extends Dynamic implements IDynamicSectionField {

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String LABEL_EDEFAULT = null;

	protected String label = LABEL_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final UIFormShapeEnum UI_FORM_SHAPE_EDEFAULT = UIFormShapeEnum.TEXT;

	protected UIFormShapeEnum uiFormShape = UI_FORM_SHAPE_EDEFAULT;

	/**
	 * Tracks whether the shape was set explicitly, apart from its value: an explicit TEXT counts
	 * as set, while the default TEXT does not.
	 */
	protected boolean uiFormShapeESet;
	private IAdtFormEditor editor;
	private TextFieldBindingComposite textFieldBindingComposite;
	private CheckBoxFieldBindingComposite checkboxFieldBindingComposite;
	private ComboFieldBindingComposite comboFieldBindingComposite;
	private RadioButtonFieldBindingComposite radioFieldBindingComposite;
	/**
	 * The main input control for the shape. Shapes 5 and 6 leave it null, so methods that
	 * dereference it need one of the other shapes.
	 */
	private Control widgetControl;
	private Label widgetLabel;
	/**
	 * Only the first checkbox in a group (counter 0) gets this extra button.
	 */
	private Control hiddenControl;
	private TypingDataFieldBindingComposite typingDataBindingComposite;
	/**
	 * Stays null until createBindings runs; changeVisibility skips clearing the value while it is
	 * null.
	 */
	private EditingDomain editingDomain;
	private Control hyperlinkControl;
	private IParent parent;
	/**
	 * The read-only flag as resolved in create, after the enablement override.
	 */
	private boolean readOnly;
	private EnablementCheck enablementCheck;
	private RulesManager rulesManager;

	protected DynamicSectionField() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IUisectionPackage.Literals.DYNAMIC_SECTION_FIELD;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IUisectionPackage.DYNAMIC_SECTION_FIELD__ID, oldId,
					id));
		}
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IUisectionPackage.DYNAMIC_SECTION_FIELD__LABEL,
					oldLabel, label));
		}
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		// Only the four value-range ids trim the new value, so surrounding blanks typed into those
		// numeric fields are dropped before storing and notifying. This dereferences id, so a null
		// id throws; a null value, as eUnset of VALUE passes here, is stored as null.
		if (id.equals("VALUE_RANGE_SPECIFICATION-VR_MAX_DIGITS") //$NON-NLS-1$
				|| id.equals("VALUE_RANGE_SPECIFICATION-VR_MAX_FRACTIONS") //$NON-NLS-1$
				|| id.equals("VALUE_RANGE_SPECIFICATION-VR_MIN_LENGTH") //$NON-NLS-1$
				|| id.equals("VALUE_RANGE_SPECIFICATION-VR_MAX_LENGTH")) //$NON-NLS-1$
			newValue = newValue == null ? null : newValue.trim();
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IUisectionPackage.DYNAMIC_SECTION_FIELD__VALUE,
					oldValue, value));
		}
	}

	@Override
	public UIFormShapeEnum getUiFormShape() {
		return uiFormShape;
	}

	@Override
	public void setUiFormShape(UIFormShapeEnum newUiFormShape) {
		UIFormShapeEnum oldUiFormShape = uiFormShape;
		// A null shape falls back to TEXT but still marks the feature as set.
		uiFormShape = newUiFormShape == null ? UI_FORM_SHAPE_EDEFAULT : newUiFormShape;
		boolean oldUiFormShapeESet = uiFormShapeESet;
		uiFormShapeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IUisectionPackage.DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE,
					oldUiFormShape, uiFormShape, !oldUiFormShapeESet));
		}
	}

	@Override
	public void unsetUiFormShape() {
		UIFormShapeEnum oldUiFormShape = uiFormShape;
		boolean oldUiFormShapeESet = uiFormShapeESet;
		uiFormShape = UI_FORM_SHAPE_EDEFAULT;
		uiFormShapeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, IUisectionPackage.DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE,
					oldUiFormShape, UI_FORM_SHAPE_EDEFAULT, oldUiFormShapeESet));
		}
	}

	@Override
	public boolean isSetUiFormShape() {
		return uiFormShapeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__ID:
			return getId();
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__LABEL:
			return getLabel();
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__VALUE:
			return getValue();
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE:
			return getUiFormShape();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__ID:
			setId((String) newValue);
			return;
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__LABEL:
			setLabel((String) newValue);
			return;
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__VALUE:
			setValue((String) newValue);
			return;
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE:
			setUiFormShape((UIFormShapeEnum) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__ID:
			setId(ID_EDEFAULT);
			return;
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__LABEL:
			setLabel(LABEL_EDEFAULT);
			return;
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE:
			unsetUiFormShape();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__ID:
			// With a null default, "set" just means non-null; an empty string counts as set.
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__LABEL:
			return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case IUisectionPackage.DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE:
			return isSetUiFormShape();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without reading its unresolved fields.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", label: "); //$NON-NLS-1$
		result.append(label);
		result.append(", value: "); //$NON-NLS-1$
		result.append(value);
		result.append(", uiFormShape: "); //$NON-NLS-1$
		// An unset shape prints "<unset>" even though the field then holds TEXT.
		if (uiFormShapeESet)
			result.append(uiFormShape);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

	@Override
	public void create(int checkBoxCounter, FormToolkit toolkit, Composite iDynamicSectionFieldcomposite,
 GridDataFactory gdFactory, int cols, int spanSize, int countOfDisabledWidgets, IAdtFormEditor editor,
			RulesManager rulesManager, ISectionGeneratorCallback callback, EnablementCheck enablementCheck, boolean readOnly) {
		this.editor = editor;
		// Must be stored before the read-only check below, because that check reads this field.
		this.enablementCheck = enablementCheck;

		// A true read-only flag stays true only when the enablement check says the field is not
		// enabled. For example, readOnly true with isEnabledFor true gives false. A false flag is
		// never turned to true here.
		if (readOnly)
			readOnly = this.getOverriddenReadOnlyBehaviourProxyTypes();
		this.readOnly = readOnly;

		this.rulesManager = rulesManager;

		// The shape setters never store null, so getValue is always safe here. The first matching
		// branch wins, and each branch builds one composite or widget family.
		if (uiFormShape.getValue() == 1) {
			textFieldBindingComposite = new TextFieldBindingComposite(toolkit, iDynamicSectionFieldcomposite, gdFactory,
					cols, spanSize, this, rulesManager, callback, readOnly);
			widgetLabel = textFieldBindingComposite.getLabel();
			widgetControl = textFieldBindingComposite.getNameText();
		} else if (uiFormShape.getValue() == 2) {
			typingDataBindingComposite = new TypingDataFieldBindingComposite(toolkit, iDynamicSectionFieldcomposite,
					gdFactory, cols, spanSize, this, callback, rulesManager, readOnly);
			hyperlinkControl = typingDataBindingComposite.getHyperlink();
			widgetControl = typingDataBindingComposite.getTextViewerWidget().getControl();
		} else if (checkBoxCounter == 0 && uiFormShape.getValue() == 3) {
			checkboxFieldBindingComposite = new CheckBoxFieldBindingComposite(toolkit, iDynamicSectionFieldcomposite,
					gdFactory, cols, spanSize, this, countOfDisabledWidgets, checkBoxCounter, rulesManager, callback);
			checkboxFieldBindingComposite.createDummyButtonAndCheckbox();
			widgetControl = checkboxFieldBindingComposite.getCheckbox();
			hiddenControl = checkboxFieldBindingComposite.getHiddenButton();
			// The checkbox composite gets no read-only argument, so the checkbox is disabled here
			// instead.
			if(readOnly)
				widgetControl.setEnabled(false);
		} else if (checkBoxCounter != 0 && this.getUiFormShape().getValue() == 3) {
			checkboxFieldBindingComposite = new CheckBoxFieldBindingComposite(toolkit, iDynamicSectionFieldcomposite,
					gdFactory, cols, spanSize, this, countOfDisabledWidgets, checkBoxCounter, rulesManager, callback);
			checkboxFieldBindingComposite.createOneCheckbox();
			widgetControl = checkboxFieldBindingComposite.getCheckbox();
			if(readOnly)
				widgetControl.setEnabled(false);
		} else if (this.getUiFormShape().getValue() == 5) {
			// Shape 5 shows the label followed by a hyperlink whose text is the value. The
			// hyperlink is not stored, so later enable and exclude calls never reach it. The
			// layout is applied only to the label.
			widgetLabel = createLabel(toolkit, iDynamicSectionFieldcomposite);
			createHyperlinkOnValue(toolkit, iDynamicSectionFieldcomposite);
			if(readOnly)
				widgetLabel.setEnabled(false);
			gdFactory.applyTo(widgetLabel);
		} else if (this.getUiFormShape().getValue() == 6) {
			// Shape 6 shows the label as a hyperlink and reports it to the callback with no
			// binding section.
			hyperlinkControl = createHyperlink(toolkit, iDynamicSectionFieldcomposite);
			notifyWidgetDrawn(hyperlinkControl, callback, null, readOnly);
			gdFactory.applyTo(hyperlinkControl);
		} else if (this.getUiFormShape().getValue() == 4) {
			// Both the combo and its label are disabled in read-only mode.
			comboFieldBindingComposite = new ComboFieldBindingComposite(toolkit, iDynamicSectionFieldcomposite, gdFactory,
					cols, spanSize, this, rulesManager, callback, readOnly);
			widgetControl = comboFieldBindingComposite.getCombo();
			widgetLabel = comboFieldBindingComposite.getLabel();
			if(readOnly) {
				widgetLabel.setEnabled(false);
				widgetControl.setEnabled(false);
			}
		}else if(this.getUiFormShape().getValue() == 7) {
			radioFieldBindingComposite = new RadioButtonFieldBindingComposite(toolkit, iDynamicSectionFieldcomposite,
					gdFactory, cols, spanSize, this, rulesManager, callback, readOnly);
			radioFieldBindingComposite.createOneRadioButton();
			widgetControl = radioFieldBindingComposite.getRadioButton();
			if(readOnly)
				widgetControl.setEnabled(false);
		}
		// Registration runs for every shape, including a value matching no branch, which leaves
		// all widgets null.
		rulesManager.registerAsListener(this);
	}

	/**
	 * Returns true when the enablement check rejects this field, so read-only is kept in that
	 * case.
	 */
	private boolean getOverriddenReadOnlyBehaviourProxyTypes() {
		return !this.enablementCheck.isEnabledFor(this);
	}

	@Override
	public void changeVisibility(String visibility) {
		// The container is read on each call and must implement IParent, or the cast fails.
		parent = (IParent) eContainer();
		// The comparison is case-sensitive; any other string, such as "hidden", changes nothing,
		// and a null visibility throws.
		if (visibility.equals("Hidden")) { //$NON-NLS-1$
			if (editingDomain != null) {
				// Clearing runs inside a RecordingCommand on the command stack, as a transactional
				// editing domain requires for model changes, and so it joins the undo history. The
				// stored domain must be a TransactionalEditingDomain for this cast to work.
				RecordingCommand command = new RecordingCommand(
						(TransactionalEditingDomain) editingDomain) {
					@Override
					protected void doExecute() {
						if (editingDomain != null) {
							setValue(""); //$NON-NLS-1$
							// A checkbox or radio button is deselected so the widget matches the
							// emptied value.
							if (widgetControl instanceof Button)
								((Button) widgetControl).setSelection(false);
						}
					}
				};
				editingDomain.getCommandStack().execute(command);
			}
			// update conditions if visibilty is hidden
			if (rulesManager != null) {
				// The rules see an empty value even when no editing domain exists and the model
				// value itself was left unchanged.
				rulesManager.updateConditionsWithFieldValues(getId(), ""); //$NON-NLS-1$
			}
			parent.hideField(this);
		} else if (visibility.equals("Visible")) { //$NON-NLS-1$
			parent.showField(this);
		}

	}

	/**
	 * Setting exclude on the GridData drops the widget from GridLayout's size calculation, and its
	 * visibility is set to match. Each widget's layout data must be a GridData, or the cast fails.
	 */
	public void setExcludeFlagOnWidgetAs(boolean exclude) {

		if (widgetLabel != null) {
			GridData layoutData = (GridData) widgetLabel.getLayoutData();
			layoutData.exclude = exclude;
			widgetLabel.setVisible(!layoutData.exclude);
		}
		if (widgetControl != null) {
			GridData layoutData = (GridData) widgetControl.getLayoutData();
			layoutData.exclude = exclude;
			widgetControl.setVisible(!layoutData.exclude);
		}
		if (hyperlinkControl != null) {
			GridData layoutData = (GridData) hyperlinkControl.getLayoutData();
			layoutData.exclude = exclude;
			hyperlinkControl.setVisible(!layoutData.exclude);
		}
		if (hiddenControl != null) {
			GridData layoutData = (GridData) hiddenControl.getLayoutData();
			layoutData.exclude = exclude;
			// the hidden button stays invisible either way
			if (exclude) {
				hiddenControl.setVisible(!layoutData.exclude);
			} else {
				hiddenControl.setVisible(false);
			}

		}
	}

	/**
	 * Returns null when the container is a section rather than a span.
	 */
	DynamicSpan getDynamicSpan() {
		DynamicSpan span = null;
		if (eContainer() instanceof DynamicSpan) {
			span = (DynamicSpan) eContainer();
		}
		return span;
	}

	private Hyperlink createHyperlinkOnValue(FormToolkit toolkit, Composite composite) {
		// The hyperlink text is the field's value, not its label.
		return toolkit.createHyperlink(composite, getValue(), SWT.WRAP);
	}

	protected Hyperlink createHyperlink(FormToolkit toolkit, Composite composite) {
		return toolkit.createHyperlink(composite, getLabel(), SWT.WRAP);
	}

	public IAdtFormEditor getEditor() {
		return this.editor;
	}

	protected Label createLabel(FormToolkit toolkit, Composite composite) {
		Label nameLabel;
		String nameString = this.getLabel();
		// A star is added only when the data type is a proxy type, the id equals KEY-NAME ignoring
		// case, and the container's own container is not that data type. This needs a non-null
		// data type and a container two levels up.
		if (this.getDataType().isProxyType()
				&& this.getId().equalsIgnoreCase("KEY-NAME") && !this.eContainer().eContainer().equals(this.getDataType())) {//$NON-NLS-1$
			nameLabel = toolkit.createLabel(composite, nameString + "*"); //$NON-NLS-1$
		} else {
			nameLabel = toolkit.createLabel(composite, nameString);
		}
		// These three ids, matched ignoring case, get a fixed tooltip.
		if (this.getId().equalsIgnoreCase("NAME_KEY-NAME") || //$NON-NLS-1$
				this.getId().equalsIgnoreCase("NAME_KEY-NAMESPACE") || //$NON-NLS-1$
				this.getId().equalsIgnoreCase("NAME")) { //$NON-NLS-1$
			nameLabel.setToolTipText("Enterprise Service"); //$NON-NLS-1$
		}
		return nameLabel;
	}

	@Override
	public void createBindings(DynamicSectionDatabindingComposite dynamicDatabindingSection,
			EMFDataBindingContext dbc, EditingDomain editingDomain) {
		// Stored first so changeVisibility can later record commands. Only the first non-null
		// composite is bound, and shapes 5 and 6 bind nothing.
		this.editingDomain = editingDomain;
		if (textFieldBindingComposite != null)
			textFieldBindingComposite.createBindings(dbc, editingDomain, this, dynamicDatabindingSection);
		else if (checkboxFieldBindingComposite != null)
			checkboxFieldBindingComposite.createBindings(dbc, editingDomain, this, dynamicDatabindingSection);
		else if (comboFieldBindingComposite != null)
			comboFieldBindingComposite.createBindings(dbc, editingDomain, this, dynamicDatabindingSection);
		else if (typingDataBindingComposite != null)
			typingDataBindingComposite.createBindings(dbc, editingDomain, this, dynamicDatabindingSection);
		else if(radioFieldBindingComposite != null)
			radioFieldBindingComposite.createBindings(dbc, editingDomain, this, dynamicDatabindingSection);
	}

	@Override
	public void updateComboAndTextValues(EList<String> values) {
		// A combo takes precedence; a text field receives the list only when no combo exists, and
		// the other shapes ignore it.
		if (comboFieldBindingComposite != null)
			comboFieldBindingComposite.updateComboValues(values);
		else if (textFieldBindingComposite != null)
			textFieldBindingComposite.updateValue(values);
	}

	@Override
	public void setEnabledStateAs(boolean enabled) {
		/**
		 * DO NOT RE-ENABLE ANYTHING MARKED AS READONLY!
		 */

		if (this.readOnly)
			return;

		// Only the stored widgets change, so the value hyperlink made for shape 5 keeps its state.
		if (widgetLabel != null)
			widgetLabel.setEnabled(enabled);
		if (widgetControl != null)
			widgetControl.setEnabled(enabled);
		if (hyperlinkControl != null)
			hyperlinkControl.setEnabled(enabled);

	}

	@Override
	public void setSelectedStateAs(boolean selected) {
		// Only radio fields react; every other shape ignores this call.
		if(radioFieldBindingComposite!=null)
			radioFieldBindingComposite.setSelected(selected);
	}

	public void setWidgetVisibilityAs(boolean visible) {

		// Needs a non-null widgetControl, so shapes 5 and 6 fail here.
		final GridData layoutDataForWidget = (GridData) widgetControl.getLayoutData();
		final GridData layoutDataForLabel = (GridData) widgetControl.getLayoutData();

		// When the widgets are excluded, the flag is cleared first, which also makes them visible,
		// and then the requested visibility is applied. For example, with visible false they end
		// up hidden but take up space in the layout again.
		if (layoutDataForWidget.exclude && layoutDataForLabel.exclude) {
			this.setExcludeFlagOnWidgetAs(false);
		}

		if (widgetLabel != null)
			widgetLabel.setVisible(visible);
		if (widgetControl != null)
			widgetControl.setVisible(visible);

	}

	protected void notifyWidgetDrawn(Object widget, ISectionGeneratorCallback callback,
			DynamicSectionDatabindingComposite bindingSection, boolean readOnly) {
		// Hands the widget, the binding section and the read-only state to the callback, so the
		// caller learns that the widget now exists.
		callback.objectDrawn(this, widget, bindingSection, readOnly);
	}

	public Control getWidgetControl() {
		return this.widgetControl;
	}

	public void setWidgetControl(Control widgetControl) {
		this.widgetControl = widgetControl;
	}


	@Override
	public void select() {
		// Focuses the main control, so this needs a shape that sets widgetControl.
		this.getWidgetControl().setFocus();

	}

	@Override
	public IDataType getDataType() {
		// The data type comes from the containing section or span. Any other container gives null.
		EObject parentObject = this.eContainer();
		if (parentObject instanceof IDynamicSection) {
			IDynamicSection dynamicSection = (IDynamicSection) parentObject;
			return dynamicSection.getDataType();
		}
		else if (parentObject instanceof IDynamicSpan) {
			IDynamicSpan dynamicSpan = (IDynamicSpan) parentObject;
			return dynamicSpan.getDataType();
		}
		return null;
	}

	@Override
	public IDataTypeElement getDataTypeElement() {
		// Resolved through the container in the same way as getDataType, and it gives null for any
		// other container.
		EObject parentObject = this.eContainer();
		if (parentObject instanceof IDynamicSection) {
			IDynamicSection dynamicSection = (IDynamicSection) parentObject;
			return dynamicSection.getDataTypeElement();
		}
		else if (parentObject instanceof IDynamicSpan) {
			IDynamicSpan dynamicSpan = (IDynamicSpan) parentObject;
			return dynamicSpan.getDataTypeElement();
		}
		return null;
	}
}
