/*
 * Builds one SWT radio button for a dynamic section field and writes selections back into the
 * model. createOneRadioButton must run first: it creates the button from the stored toolkit,
 * composite and layout values, sets its initial state from the field value, and attaches a
 * listener. On selection, once the binding section's edit validator accepts the edit, a recording
 * command on the transactional editing domain does the model work. It marks this field true and
 * its paired radio in the same span false, informs the rules manager, clears four typing
 * attributes of the owning data type element and asks the callback to refresh the UI.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.adt.util.ui.IEditValidator;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class RadioButtonFieldBindingComposite extends AbstractBindingComposite {
	private FormToolkit toolkit;
	private Composite iDynamicSectionFieldcomposite;
	private GridDataFactory gdFactory;
	private int cols;
	private int spanSize;
	private DynamicSectionField dynamicSectionField;
	private Button radioButton;
	private final RulesManager rulesManager;
	private ISectionGeneratorCallback callback;


	/**
	 * Stores its arguments for later use by createOneRadioButton; no widget is created here.
	 */
	public RadioButtonFieldBindingComposite(FormToolkit toolkit, Composite iDynamicSectionFieldcomposite,
			GridDataFactory gdFactory, int cols, int spanSize, DynamicSectionField dynamicSectionField,RulesManager rulesManager, ISectionGeneratorCallback callback, boolean readOnly) {
		this.toolkit = toolkit;
		this.iDynamicSectionFieldcomposite = iDynamicSectionFieldcomposite;
		this.gdFactory =gdFactory;
		this.cols = cols;
		this.spanSize = spanSize;
		this.dynamicSectionField=dynamicSectionField;
		this.rulesManager= rulesManager;
		this.callback=callback;
	}


	public void createOneRadioButton() {
		Boolean value=false;
		radioButton = createRadioButton(toolkit, iDynamicSectionFieldcomposite, cols, spanSize);
		// The match ignores case, so a field value of "TRUE" or "true" starts the button selected
		// and any other value starts it cleared.
		if (dynamicSectionField.getValue().equalsIgnoreCase("true")) {
			value = true;
			radioButton.setSelection(value);
		}
		else {
			value = false;
			radioButton.setSelection(value);
		}
		radioButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {


				IEditValidator editValidator = getBindingSection().getEditValidator();
				// The edit proceeds only when a validator exists and accepts the edit; with no
				// validator, the selection changes on screen but the model is left untouched.
				if (editValidator != null && editValidator.validateEdit(null)) {

					TransactionalEditingDomain transactionalEditingDomain =(TransactionalEditingDomain)  getBindingSection().getEditingDomain();
					// Model changes are wrapped in a RecordingCommand because a transactional
					// editing domain requires writes to happen inside a transaction.
					RecordingCommand command = new RecordingCommand(transactionalEditingDomain) {

						protected void doExecute() {


							Button button=(Button)e.widget;

							// SWT also notifies the radio that is being deselected, so only the
							// newly selected button acts.
							if(button.getSelection()) {

								// The two IDs form a pair inside one span: selecting one sets it
								// to "true" and the other to "false".
								if( dynamicSectionField.getId().equals("SPECIFY_VALUE_RANGE_DETAILS")) {
									dynamicSectionField.setValue("true");
									DynamicSpan dynamicSpan = dynamicSectionField.getDynamicSpan();
									EList<IDynamicSectionField> dynamicSpanSectionFieldList = dynamicSpan.getDynamicSpanSectionFieldList();
									for (IDynamicSectionField iDynamicSectionField : dynamicSpanSectionFieldList) {
										if (iDynamicSectionField.getId().equals("TYPE_FROM_DATA_TYPE")) {
											// In this branch, the rules manager updates, attribute
											// clearing and refresh all run inside the loop, so
											// they happen only if the span contains a
											// TYPE_FROM_DATA_TYPE field.
											iDynamicSectionField.setValue("false");

											rulesManager.setEditedValues(iDynamicSectionField.getId(), iDynamicSectionField.getValue());
											rulesManager.setEditedValues(dynamicSectionField.getId(), dynamicSectionField.getValue());
											// The object three containment levels above the field
											// must be an IDataTypeElement, or the cast fails.
											IDataTypeElement dtElement =(IDataTypeElement)iDynamicSectionField.eContainer().eContainer().eContainer();

											// Each of the four typing attributes is set to an
											// empty string through its own SetCommand on the
											// domain's command stack.
											Command command=		SetCommand.create(transactionalEditingDomain, dtElement, IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_NAME,"");
											transactionalEditingDomain.getCommandStack().execute(command);

											command=		SetCommand.create(transactionalEditingDomain, dtElement, IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_ES_NAME,"");
											transactionalEditingDomain.getCommandStack().execute(command);

											command=		SetCommand.create(transactionalEditingDomain, dtElement, IDatatypePackage.Literals.DATA_TYPE_ELEMENT__XSD_TYPE_NAME,"");
											transactionalEditingDomain.getCommandStack().execute(command);

											command=		SetCommand.create(transactionalEditingDomain, dtElement, IDatatypePackage.Literals.DATA_TYPE_ELEMENT__IN_BUILT_DATA_TYPE,"");
											transactionalEditingDomain.getCommandStack().execute(command);

											callback.refreshUI();
										}


									}

								}

								else if( dynamicSectionField.getId().equals("TYPE_FROM_DATA_TYPE")) {
									dynamicSectionField.setValue("true");
									DynamicSpan dynamicSpan = dynamicSectionField.getDynamicSpan();
									EList<IDynamicSectionField> dynamicSpanSectionFieldList = dynamicSpan.getDynamicSpanSectionFieldList();
									for (IDynamicSectionField iDynamicSectionField : dynamicSpanSectionFieldList) {

										if (iDynamicSectionField.getId().equals("SPECIFY_VALUE_RANGE_DETAILS")) {
											iDynamicSectionField.setValue("false");
											rulesManager.setEditedValues(iDynamicSectionField.getId(), iDynamicSectionField.getValue());

										}

									}
									// Here the field's own value is recorded and the attributes
									// are cleared after the loop, whether or not a
									// SPECIFY_VALUE_RANGE_DETAILS sibling was found.
									rulesManager.setEditedValues(dynamicSectionField.getId(), dynamicSectionField.getValue());
									IDataTypeElement dtElement =(IDataTypeElement) dynamicSectionField.eContainer().eContainer().eContainer();
									Command command=		SetCommand.create(transactionalEditingDomain, dtElement, IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_NAME,"");
									transactionalEditingDomain.getCommandStack().execute(command);

									command=		SetCommand.create(transactionalEditingDomain, dtElement, IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_ES_NAME,"");
									transactionalEditingDomain.getCommandStack().execute(command);

									command=		SetCommand.create(transactionalEditingDomain, dtElement, IDatatypePackage.Literals.DATA_TYPE_ELEMENT__XSD_TYPE_NAME,"");
									transactionalEditingDomain.getCommandStack().execute(command);

									command=		SetCommand.create(transactionalEditingDomain, dtElement, IDatatypePackage.Literals.DATA_TYPE_ELEMENT__IN_BUILT_DATA_TYPE,"");
									transactionalEditingDomain.getCommandStack().execute(command);

									callback.refreshUI();
								}
							}

						}

					};

					transactionalEditingDomain.getCommandStack().execute(command);


				}

			}


			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});



	}


	private Button createRadioButton(FormToolkit toolkit, Composite composite, int cols,
			int spanSize) {
		Button button = toolkit.createButton(composite, dynamicSectionField.getLabel(), SWT.RADIO);
		// The button fills cols minus spanSize grid columns; with 4 columns and a span size of 2,
		// it covers 2 columns and one row.
		button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, cols - spanSize, 1));

		return button;
	}


	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			DynamicSectionField eObject, DynamicSectionDatabindingComposite bindingSection) {
		super.createBindings(dbc, editingDomain, eObject, bindingSection);
	}

	public Button getRadioButton() {
		return radioButton;
	}


	/**
	 * Requires createOneRadioButton to have run, since radioButton is assigned only there.
	 */
	public void setSelected(boolean selected) {
		radioButton.setSelection(selected);
	}

}
