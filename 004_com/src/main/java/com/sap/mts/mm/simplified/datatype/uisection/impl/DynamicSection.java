package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.adt.tools.core.ui.editors.IAdtFormEditor;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamic;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IParent;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.simplified.datatype.xpath.Messages;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * An implementation of the model object '<em><b>Dynamic Section</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection#
 * getSectionName <em>Section Name</em>}</li>
 * <li>
 * {@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection#
 * getDynamicSectionFieldList <em>Dynamic Section Field List</em>}</li>
 * </ul>
 *
 */
public class DynamicSection extends EObjectImpl
    implements IDynamicSection, IParent {
	/**
	 * The default value of the '
	 * {@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection#getSectionName()
	 * <em>Section Name</em>}' attribute.
	 * 
	 * @see #getSectionName()
	 */
	protected static final String SECTION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection#getSectionName()
	 * <em>Section Name</em>}' attribute.
	 * 
	 * @see #getSectionName()
	 */
	protected String sectionName = SECTION_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDynamicSectionFieldList()
	 * <em>Dynamic Section Field List</em>}' containment reference list.
	 * 
	 * @see #getDynamicSectionFieldList()
	 */
	protected EList<IDynamic> dynamicSectionFieldList;

	/**
	 * Created by createSectionControl; until then it is null, so setFormInput does nothing and
	 * hideSection, showSection and layout would throw.
	 */
	private DynamicDatabindingSectionPart sectionPart;

	/**
	 * Holds each hidden field at most once, because layout compares its size with the field count;
	 * a duplicate would make the section hide while some field is still visible.
	 */
	protected ArrayList<DynamicSectionField> hiddenFields = new ArrayList<DynamicSectionField>();
	private IManagedForm managedForm;
	private boolean isdataType;

	public boolean isIsdataType() {
		return isdataType;
	}

	public void setIsdataType(boolean isdataType) {
		this.isdataType = isdataType;
	}

	protected DynamicSection() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IUisectionPackage.Literals.DYNAMIC_SECTION;
	}

	@Override
	public String getSectionName() {
		return sectionName;
	}

	@Override
	public void setSectionName(String newSectionName) {
		String oldSectionName = sectionName;
		sectionName = newSectionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
			    IUisectionPackage.DYNAMIC_SECTION__SECTION_NAME,
			    oldSectionName, sectionName));
	}

	@Override
	public EList<IDynamic> getDynamicSectionFieldList() {
		if (dynamicSectionFieldList == null) {
			dynamicSectionFieldList = new EObjectContainmentEList<IDynamic>(
			    IDynamic.class, this,
			    IUisectionPackage.DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST);
		}
		return dynamicSectionFieldList;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
	    int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IUisectionPackage.DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST:
				return ((InternalEList<?>)getDynamicSectionFieldList()).basicRemove(
				    otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IUisectionPackage.DYNAMIC_SECTION__SECTION_NAME:
				return getSectionName();
			case IUisectionPackage.DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST:
				return getDynamicSectionFieldList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IUisectionPackage.DYNAMIC_SECTION__SECTION_NAME:
				setSectionName((String)newValue);
				return;
			case IUisectionPackage.DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST:
				// Clearing first makes eSet replace the whole list; the collection must hold
				// IDynamic items or the unchecked cast fails when addAll adds them.
				getDynamicSectionFieldList().clear();
				getDynamicSectionFieldList().addAll(
				    (Collection<? extends IDynamic>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IUisectionPackage.DYNAMIC_SECTION__SECTION_NAME:
				setSectionName(SECTION_NAME_EDEFAULT);
				return;
			case IUisectionPackage.DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST:
				getDynamicSectionFieldList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IUisectionPackage.DYNAMIC_SECTION__SECTION_NAME:
				// SECTION_NAME_EDEFAULT is null, so the name counts as set whenever it is not
				// null.
				return SECTION_NAME_EDEFAULT == null ? sectionName != null
				    : !SECTION_NAME_EDEFAULT.equals(sectionName);
			case IUisectionPackage.DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST:
				return dynamicSectionFieldList != null
				    && !dynamicSectionFieldList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sectionName: ");
		result.append(sectionName);
		result.append(')');
		return result.toString();
	}

	@Override
	public void createSectionControl(FormToolkit toolkit, Composite composite,
	    IManagedForm managedForm, IAdtFormEditor editor,
	    RulesManager rulesManager, ISectionGeneratorCallback callback,
	    boolean readOnly, EnablementCheck enablementCheck) {
		// Kept for setFormInput, which registers the section part with this form later rather than
		// here.
		this.managedForm = managedForm;
		sectionPart = new DynamicDatabindingSectionPart(composite, managedForm,
		    Section.TWISTIE | Section.EXPANDED | Section.TITLE_BAR);
		// The description text depends on isdataType, so setIsdataType must be called before this
		// method.
		String sectionDescr = isdataType ? Messages.simplifieddatatype_DynamicSectiondtDesc_xmsg
		    : Messages.simplifieddatatype_DynamicSectiondteDesc_xmsg;
		DynamicSectionDatabindingComposite databindingSection = new DynamicSectionDatabindingComposite(
		    sectionPart, getSectionName(), sectionDescr, this,
		    managedForm.getToolkit(), editor, rulesManager, callback, readOnly,
		    enablementCheck);
		sectionPart.setSectionComposite(databindingSection);
	}

	/**
	 * Sets DynamicSection as the input for its created <code>SectionPart</code>
	 */
	public void setFormInput() {

		// Without a created section part there is nothing to register, so calls made before
		// createSectionControl are ignored.
		if (sectionPart != null) {
			sectionPart.setFormInput(this);
			managedForm.addPart(sectionPart);
		}
	}

	/**
	 * Add {@code field} to {@link #hiddenFields} to be excluded from layout.
	 * 
	 * @param field
	 *          the field to be added to the reference list of hidden fields.
	 * @return <code>void</code>.
	 */
	public void addToHiddenFields(DynamicSectionField field) {
		// Skips duplicates so the hidden count stays equal to the number of distinct hidden
		// fields.
		if (!hiddenFields.contains(field)) {
			hiddenFields.add(field);
		}
	}

	/**
	 * Marks the section to be hidden.
	 * 
	 * @return <code>void</code>.
	 */
	private void hideSection() {
		// Casts the section's layout data to GridData, so createControls in the composite must
		// already have set it; otherwise this throws.
		GridData layoutData = (GridData)sectionPart.getSection().getLayoutData();
		layoutData.exclude = true;
		// Visibility is derived from the exclude flag so the two cannot disagree; GridLayout skips
		// excluded controls and the hidden section takes no space.
		sectionPart.getSection().setVisible(!layoutData.exclude);
	}

	/**
	 * @return {@code int}: the total number of dynamic fields, counting the
	 *         fields inside spans
	 */
	private int getTotalNoOfDynamicFields() {
		// Spans add their own members, not one each, so the total can be compared with
		// hiddenFields, which holds single fields.
		int count = 0;

		for (IDynamic dynamic : getDynamicSectionFieldList()) {

			if (dynamic instanceof DynamicSectionField) {
				count++;
			} else if (dynamic instanceof DynamicSpan) {
				count = count + ((DynamicSpan)dynamic).getDynamicSpanSectionFieldList()
				    .size();
			}
		}
		return count;
	}

	/**
	 * Hide the {@code IDynamicSectionField}. This method will only set the layout
	 * flag on the control for hiding, but the actual layout will be done
	 * explicitly by the caller.
	 * 
	 * @param dynamicField
	 *          is the {@code IDynamicSectionField} to be hidden.
	 * @return {@code void}.
	 */
	@Override
	public void hideField(DynamicSectionField dynamicField) {
		// Only marks the field; the caller has to run layout for the change to show.
		addToHiddenFields(dynamicField);
		dynamicField.setExcludeFlagOnWidgetAs(true);
	}

	/**
	 * Add fields from the Dynamic section span
	 * {@code List<DynamicSectionField> hiddenFieldsFromSpan} to the
	 * {@link DynamicSection#hiddenFields} list. This method is used by the
	 * DynamicSpan model class .
	 * 
	 * @param hiddenFieldsFromSpan
	 *          list of fields that are to be added to the {@link #hiddenFields}
	 *          list.
	 * @return <code>void</code>.
	 */
	public void addSpanHiddenFields(
	    ArrayList<DynamicSectionField> hiddenFieldsFromSpan) {
		for (DynamicSectionField dynamicSectionField : hiddenFieldsFromSpan)
			addToHiddenFields(dynamicSectionField);
	}

	/**
	 * Remove the given dynamic section field {@code dynamicSectionField} from
	 * Hiddenfields , so it will not be skipped when the entire section is laid
	 * out (manually) , to make it visible in the UI.
	 * 
	 * @param dynamicSectionField
	 *          the field which is to be removed from the HiddenFields list.
	 * @return <code>void</code>.
	 */
	public void removeFromHiddenFields(DynamicSectionField dynamicSectionField) {
		// Removing a field that is not in the list leaves it unchanged.
		hiddenFields.remove(dynamicSectionField);
	}

	/**
	 * Marks the section to be visible.
	 * 
	 * @return <code>void</code>.
	 */
	private void showSection() {
		GridData layoutData = (GridData)sectionPart.getSection().getLayoutData();
		layoutData.exclude = false;
		sectionPart.getSection().setVisible(!layoutData.exclude);

	}

	/**
	 * Implemented only for DynamicSectionField
	 * 
	 * @param dynamicField
	 *          is the {@code IDynamicSectionField} to be removed from the
	 *          'DynamicSectionField#hiddenFields' list.
	 * @return {@code void}.
	 */
	@Override
	public void showField(DynamicSectionField dynamicField) {
		removeFromHiddenFields(dynamicField);
		dynamicField.setExcludeFlagOnWidgetAs(false);
	}

	@Override
	public IDynamicSectionField getField(String attribute) {
		for (IDynamic iDynamic : getDynamicSectionFieldList()) {
			if (iDynamic instanceof DynamicSectionField) {
				// Compares getId() against the argument, so a field with a null id throws here;
				// the first match wins and null is returned when nothing matches.
				if (((DynamicSectionField)iDynamic).getId().equals(attribute)) {
					return (IDynamicSectionField)iDynamic;
				}
			} else if (iDynamic instanceof DynamicSpan) {
				EList<IDynamicSectionField> dynamicSpanSectionFieldList = ((DynamicSpan)iDynamic)
				    .getDynamicSpanSectionFieldList();
				for (IDynamicSectionField iDynamicSectionField : dynamicSpanSectionFieldList) {
					if (iDynamicSectionField.getId().equals(attribute)) {
						return iDynamicSectionField;
					}
				}
			}
		}
		return null;
	}

	@Override
	public IDataType getDataType() {

		if (eContainer() instanceof IDataType) {
			return (IDataType)eContainer();

		} else if (eContainer() instanceof IDataTypeElement) {
			// For an element container, the data type is the container of that element; the cast
			// fails if that container is not an IDataType.
			return (IDataType)getDataTypeElement().eContainer();
		}
		return null;
	}

	@Override
	public IDataTypeElement getDataTypeElement() {

		if (eContainer() instanceof IDataTypeElement) {
			return (IDataTypeElement)eContainer();
		}
		return null;
	}

	public void layout() {
		if (getTotalNoOfDynamicFields() == hiddenFields.size()) {
			hideSection();
		} else if (hiddenFields.size() >= 0) {
			showSection();
		}
	}

}
