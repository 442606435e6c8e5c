/*
 * Details section for a fault message type reference that shows one labelled field with the name
 * of the referenced message type. createControls uses the managed form's toolkit and places an
 * empty label row above a two-column form. createBindings adds no bindings, so the field keeps the
 * value read when the controls are built.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.rfcconsumer.ui.Messages;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class RFCConsumerFaultMsgTypeDatabindingSection extends
		BaseDatabindingSection<IFaultMessageTypeReference> {

	private IFaultMessageTypeReference faultMsgType;
	private IManagedForm mForm;

	private Text nameText;

	/**
	 * Reads the widget directly, so it works only after createControls has run.
	 */
	public String getNameText() {
		return nameText.getText();
	}

	public RFCConsumerFaultMsgTypeDatabindingSection(final SectionPart sectionPart, final String title,
			final String description, final IFaultMessageTypeReference iFaultMessageTypeReference, final IManagedForm mForm) {
		super(sectionPart, title, description);
		faultMsgType = iFaultMessageTypeReference;
		this.mForm = mForm;
	}

	@Override
	protected void createControls(final Composite parent, FormToolkit toolkit) {
		// The toolkit argument is replaced by the managed form's toolkit, so the widgets come from
		// that form's toolkit.
		toolkit = mForm.getToolkit();
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		toolkit.createLabel(generalComp, ""); // placeholder label //$NON-NLS-1$
		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

		// The name is read along the chain from fault reference to message type to name, so each
		// link must be non-null when the controls are created.
		nameText = createProperty(
				toolkit,
				generalForm,
				Messages.rfcconsumer_RFCConsumerFaultMsgTypeDatabindingSection_name_xfld,
				faultMsgType.getFaultmtRef().getMsgTypeRef().getName(),
				true);
	}

	@Override
	protected void createBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
			final IFaultMessageTypeReference eObject) {

	}
}
