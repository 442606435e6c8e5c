/*
 * Shows an operation mapping's identification data: three text fields for name, namespace and
 * prefix, and a combo listing every release status. The text fields are filled once from the model
 * passed to the constructor. Only the combo is bound, through the editing domain, to the mapping's
 * release status. createBindings uses the combo, so it depends on createControls having run first.
 */
package com.sap.mts.operationmapping.ui.page.sections;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.ReleaseStatusType;
import com.sap.mts.operationmapping.ui.Messages;
import com.sap.mts.operationmapping.ui.util.OperationMapReleaseComboUtil;
import com.sap.mts.operationmapping.ui.util.OperationMappingUIUtil;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class OperationMappingIdentificationSection extends DatabindingSectionComposite<IOperationMapping> {

	private IOperationMapping operationmappingModel;
	protected Text esNameText;
	protected Text esNamespaceText;
	protected Text prefixText;
	private ComboViewer releaseCombo;

	public OperationMappingIdentificationSection(SectionPart sectionPart, String title, String description,
			IOperationMapping operationmappingModel) {
		super(sectionPart, title, description);
		this.operationmappingModel = operationmappingModel;
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		// With two columns, the release label and its combo share one row.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(parent);
		esNameText = OperationMappingUIUtil.createPropertyWithTooltip(toolkit, parent,
				Messages.operationmapping_OperationMappingIdentificationSection_esName_xfld,
				"", //$NON-NLS-1$
				true,
				Messages.operationmapping_OperationMappingIdentificationSection_EnterpriseService_xtol);
		// SWT text widgets reject null, so a missing key name leaves the field empty instead of
		// failing.
		if (operationmappingModel.getKeyName() != null) {
			esNameText.setText(operationmappingModel.getKeyName());
		}
		esNamespaceText = OperationMappingUIUtil.createPropertyWithTooltip(
				toolkit, parent, Messages.operationmapping_OperationMappingIdentificationSection_esNamespace_xfld,
				"", //$NON-NLS-1$
				true,
				Messages.operationmapping_OperationMappingIdentificationSection_EnterpriseService_xtol);
		if (operationmappingModel.getKeyNamespace() != null) {
			esNamespaceText.setText(operationmappingModel.getKeyNamespace());
		}
		prefixText = OperationMappingUIUtil.createProperty(toolkit, parent,
				Messages.operationmapping_OperationMappingIdentificationSection_prefix_xfld, "", true);   //$NON-NLS-1$
		if (operationmappingModel.getPrefix() != null) {
			prefixText.setText(operationmappingModel.getPrefix());
		}
		Label ReleaseLabel = toolkit.createLabel(parent,
				Messages.operationmapping_OperationMappingIdentificationSection_releaseStatus_xfld);
		GridDataFactory.fillDefaults().applyTo(ReleaseLabel);
		// The combo lists every value of the release status enum, and createBindings ties its
		// selection to the model.
		releaseCombo = OperationMapReleaseComboUtil.createComboViewer(parent, toolkit,
				ReleaseStatusType.VALUES);
		GridDataFactory.fillDefaults().applyTo(releaseCombo.getControl());

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperationMapping eObject) {
		// The binding goes through the editing domain, so a selection change is applied as a
		// command on its command stack. eObject comes from the base section, while the text fields
		// above read the constructor's model.
		bindValue(dbc, ViewerProperties.singleSelection().observe(releaseCombo),
				EMFEditProperties.value(editingDomain, IOperationmappingPackage.Literals.OPERATION_MAPPING__RELEASE_STATUS)
						.observe(eObject));

	}

}
