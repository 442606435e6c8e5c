package com.sap.mts.mm.simplified.datatype.uisection;

import com.sap.adt.tools.core.ui.editors.IAdtFormEditor;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionDatabindingComposite;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Dynamic</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamic()
 * @model abstract="true"
 * @generated
 */
public interface IDynamic extends EObject {

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @model dataBindingContextDataType="org.eclipse.emf.databinding.TEMFDataBindingContext&lt;com.sap.mts.mm.simplified.datatype.uisection.IDynamic>"
	 *        editingDomainDataType="org.eclipse.emf.edit.domain.TEditingDomain&lt;com.sap.mts.mm.simplified.datatype.uisection.IDynamic>"
	 * @generated
	 */
	void createBindings(DynamicSectionDatabindingComposite dynamicSectionDatabindingComposite,
		EMFDataBindingContext emfDataBindingContext, EditingDomain editingDomain);

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @model
	 * @generated
	 */
	void create(int tabCount, FormToolkit formToolkit1, Composite composite1, GridDataFactory gridDataFactory,
		int EXTRA1, int EXTRA2, int EXTRA3, IAdtFormEditor editor, RulesManager rulesManager,
		ISectionGeneratorCallback sectionGeneratorCallback, EnablementCheck enablement, boolean editable);

} // IDynamic
