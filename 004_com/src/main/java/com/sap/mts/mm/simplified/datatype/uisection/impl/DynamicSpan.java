/*
 * Models a row of section fields that are laid out and shown or hidden together, and holds them in
 * a containment list that is feature 0 of this class. create and createBindings pass each non-null
 * field the same toolkit, composite and binding context, in list order. Fields report their state
 * through hideField and showField. The span gathers these reports in hiddenFields and
 * visibleFields, and once every listed field has reported, it applies one outcome to the whole
 * group and clears both lists for the next round. Data type lookups are delegated to the
 * containing section.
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
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * An implementation of the model object '<em><b>Dynamic Span</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSpan#getDynamicSpanSectionFieldList <em>Dynamic Span Section Field List</em>}</li>
 * </ul>
 * </p>
 */
public class DynamicSpan extends Dynamic implements IDynamicSpan, IParent {
	/**
	 * The cached value of the '{@link #getDynamicSpanSectionFieldList() <em>Dynamic Span Section Field List</em>}' containment reference list.
	 * @see #getDynamicSpanSectionFieldList()
	 */
	protected EList<IDynamicSectionField> dynamicSpanSectionFieldList;
	/**
	 * Fields that have reported hidden in the current round; the list is emptied once every field
	 * in the span has reported.
	 */
	protected ArrayList<DynamicSectionField> hiddenFields = new ArrayList<DynamicSectionField>();
	protected ArrayList<DynamicSectionField> spanFields = new ArrayList<DynamicSectionField>();
	/**
	 * Fields that have reported shown in the current round; the sum of both list sizes is compared
	 * with the span list size to detect a complete round.
	 */
	protected ArrayList<DynamicSectionField> visibleFields = new ArrayList<DynamicSectionField>();
	/**
	 * Last field passed to hideField; addToHiddenFields reaches the owning DynamicSection through
	 * this field's container's container.
	 */
	private IDynamicSectionField dynamicField;


	private DynamicSectionField dynamicSectionField;

	protected DynamicSpan() {
		super();
	}


	@Override
	protected EClass eStaticClass() {
		return IUisectionPackage.Literals.DYNAMIC_SPAN;
	}


	@Override
	public EList<IDynamicSectionField> getDynamicSpanSectionFieldList() {
		// The list is created on first access with feature ID 0, so added fields become contained
		// by this span and get it as their eContainer.
		if (dynamicSpanSectionFieldList == null) {
			dynamicSpanSectionFieldList = new EObjectContainmentEList<IDynamicSectionField>(IDynamicSectionField.class, this, 0);
		}
		return dynamicSpanSectionFieldList;
	}


	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<?>)getDynamicSpanSectionFieldList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}


	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getDynamicSpanSectionFieldList();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Setting replaces rather than merges: the list is emptied before the new collection
			// is added.
			getDynamicSpanSectionFieldList().clear();
			getDynamicSpanSectionFieldList().addAll((Collection<? extends IDynamicSectionField>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}


	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getDynamicSpanSectionFieldList().clear();
			return;
		}
		super.eUnset(featureID);
	}


	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Reads the field directly so that asking whether the list is set does not create it;
			// an empty list counts as unset.
			return dynamicSpanSectionFieldList != null && !dynamicSpanSectionFieldList.isEmpty();
		}
		return super.eIsSet(featureID);
	}


	@Override
	public void createBindings(DynamicSectionDatabindingComposite dynamicDatabindingSection, EMFDataBindingContext dbc,
			EditingDomain editingDomain) {
		for (IDynamicSectionField dynamicSectionField : getDynamicSpanSectionFieldList()) {
			if (dynamicSectionField != null) {
				dynamicSectionField.createBindings(dynamicDatabindingSection, dbc, editingDomain);
			}

		}

	}


	@Override
	public void create(int checkBoxCounter, FormToolkit toolkit, Composite iDynamicSectionFieldcomposite,
			GridDataFactory gdFactory, int numberOfColumns, int spanSize, int countOfDisabledWigets,
			IAdtFormEditor editor, RulesManager rulesManager, ISectionGeneratorCallback callback,
			EnablementCheck enablementCheck, boolean readOnly) {
 // The incoming counter is ignored. Numbering restarts at 0 and only non-null fields advance it,
 // so three fields receive 0, 1 and 2.
 checkBoxCounter = 0;
		// Every field is given the number of fields in this span as its span size instead of the
		// spanSize argument, for example 3 for a three-field span.
		int sizeOfSpan = getDynamicSpanSectionFieldList().size();
		for (IDynamicSectionField dynamicSectionField : getDynamicSpanSectionFieldList()) {
			if (dynamicSectionField != null) {
				dynamicSectionField.create(checkBoxCounter, toolkit, iDynamicSectionFieldcomposite, gdFactory,
						numberOfColumns, sizeOfSpan, countOfDisabledWigets, editor, rulesManager, callback,
						enablementCheck, readOnly);
				checkBoxCounter++;
			}

		}


	}


	public void addToHiddenFields(DynamicSectionField field) {



		// A field reported twice in one round is stored once, so it cannot inflate the count in
		// allFieldsHaveBeenProcessed.
		if (!hiddenFields.contains(field)) {
			hiddenFields.add(field);
		}

		// Nothing is applied until hidden plus shown equals the span size. With 3 fields, 2 hidden
		// and 1 shown takes the per-field path, while 3 hidden takes the exclude path.
		if (allFieldsHaveBeenProcessed()) {
			if (allFieldsShouldBeHidden()) {
				for (DynamicSectionField dynamicField : hiddenFields) {
					dynamicField.setExcludeFlagOnWidgetAs(true);
				}
			}
			else {
				setVisibilityOnAllFields();
			}

			((DynamicSection)  dynamicField.eContainer().eContainer()).addSpanHiddenFields(hiddenFields);
			visibleFields.clear();
			hiddenFields.clear();
		}
	}


	/**
	 * Used when the span is mixed: hidden reporters become invisible and shown reporters visible,
	 * instead of the whole group being excluded.
	 */
	private void setVisibilityOnAllFields() {
		for (DynamicSectionField dynamicField : hiddenFields) {

			dynamicField.setWidgetVisibilityAs(false);
		}

		for (DynamicSectionField dynamicField : visibleFields) {


			dynamicField.setWidgetVisibilityAs(true);
		}
	}


	private boolean allFieldsShouldBeHidden() {
		if (getDynamicSpanSectionFieldList().size() == hiddenFields.size()) {
			return true;
		}
		return false;
	}


	private boolean allFieldsShouldBeShown() {
		if (getDynamicSpanSectionFieldList().size() == visibleFields.size()) {
			return true;
		}
		return false;
	}


	/**
	 * True when the number of reports gathered equals the number of fields in the span list.
	 */
	private boolean allFieldsHaveBeenProcessed() {
		int spanCount = hiddenFields.size() + visibleFields.size();
		if (getDynamicSpanSectionFieldList().size() == spanCount) {
			return true;
		}
		return false;
	}


	public void addToShownFields(DynamicSectionField field) {

		if (!visibleFields.contains(field)) {
			visibleFields.add(field);
		}

		// Unlike the hidden path, a completed round here does not report to the section; when all
		// fields are shown, the exclude flag is set to false on each one.
		if (allFieldsHaveBeenProcessed()) {

			if (allFieldsShouldBeShown()) {
				for (DynamicSectionField dynamicField : visibleFields) {
					dynamicField.setExcludeFlagOnWidgetAs(false);
				}
			}
			else {
				setVisibilityOnAllFields();
			}

			visibleFields.clear();
			hiddenFields.clear();
		}

	}


	@Override
	public void hideField(DynamicSectionField dynamicField) {
		this.dynamicField = dynamicField;
		addToHiddenFields(dynamicField);

	}


	@Override
	public void showField(DynamicSectionField dynamicSectionField) {
		this.dynamicSectionField = dynamicSectionField;
		addToShownFields(dynamicSectionField);
	}


	@Override
	public IDataType getDataType() {
		// Returns null when the span is not contained in a dynamic section, for example before it
		// is added to one.
		if (eContainer() instanceof IDynamicSection) {
			IDynamicSection dynamicSection = (IDynamicSection) eContainer();
			return dynamicSection.getDataType();
		}
		return null;
	}


	@Override
	public IDataTypeElement getDataTypeElement() {
		if (eContainer() instanceof IDynamicSection) {
			IDynamicSection dynamicSection = (IDynamicSection) eContainer();
			return dynamicSection.getDataTypeElement();
		}
		return null;
	}

}
