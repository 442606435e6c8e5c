/*
 * Drives the wizard that creates a new data type. init builds the model: a data type with an empty
 * package reference, a fixed type code and the BASIC category, wrapped in a document root, and
 * passes it to the base wizard. The page adds a structure category combo that writes each choice
 * back into the same model. Validation checks the name's characters locally, then has the name
 * check service check it against the project's destination. On finish the creation handler uploads
 * the model, and post processing asks it to open the new object's editor.
 */
package com.sap.mts.simplified.datatype.ui.wizards;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.ui.wizards.AdtWizardDelegate;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDatatypeFactory;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.StructureCategoryCode;
import com.sap.mts.simplified.datatype.DataTypePlugin;
import com.sap.mts.simplified.datatype.check.IDataTypeCheckNameService;
import com.sap.mts.simplified.datatype.ui.Activator;
import com.sap.mts.simplified.datatype.ui.Messages;
import com.sap.mts.simplified.datatype.ui.help.DatatypeHelpContexts;
import com.sap.mts.simplified.datatype.ui.util.StringUtil;

import java.util.Locale;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;

@SuppressWarnings("restriction")
public class NewDatatypeWizard extends NewAdtObjectWizard<IAdtMainObject> {

	/**
	 * This model object is created in init and shared by the combo listener, the validations and
	 * the creation handler, so init must run before any of them.
	 */
	private IDataType datatype = null; 

	private Label datatypeTypeLabel;

	/**
	 * A single handler serves both creation and file lookup, so the wizard and the handler resolve
	 * the same model file.
	 */
	private DatatypeCreationHandler createDatatypeHandler = new DatatypeCreationHandler();

	/**
	 * Type of category 
	 */
	Combo datatypeTypeListCombo;

	public NewDatatypeWizard() {
		super(2);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench,
	 * org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {

		setWindowTitle(Messages.simplifieddatatype_NewDatayTypeWizard_WindowTitle_xgrp);
		setPropertiesPageTitle(Messages.simplifieddatatype_NewDatayTypeWizard_PageTitle_xhed);
		setPropertiesPageDescription(Messages.simplifieddatatype_NewDatayTypeWizard_PageDescription_xmsg);

		// The data type starts with an empty package reference, the type code the file service is
		// chosen by, and the BASIC category.
		datatype = IDatatypeFactory.eINSTANCE.createDataType();
		datatype.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());		
		datatype.setType("MO01");
		datatype.setStructureCategory(StructureCategoryCode.BASIC);
		IDocumentRoot documentRoot = IDatatypeFactory.eINSTANCE.createDocumentRoot();
		// The document root is what the handler later reads as datatype.eContainer() and
		// serialises, so the data type must be placed in it before creation.
		documentRoot.setDataType(datatype);
		super.init(workbench, selection, datatype);
	}

	/**
	 * Call datatype creation handler to create a new datatype
	 */
	protected IStatus doPerformFinish(IProgressMonitor monitor) {

		IProject project = getProject();
		// The handler logs its own failures, so this method returns OK whatever file it returns.
		createDatatypeHandler.createDatatype(datatype, project, getTransportRequest(), monitor);
		return Status.OK_STATUS;
	}

	/**
	 * Additional controls specific to Datatype type
	 * 
	 * @param root
	 */
	public void createAdditionalControls(Composite root) {

		Label separator = new Label(root, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setFont(root.getFont());
		// The separator spans 3 columns, and the label (1 column) and combo (2 columns) then fill
		// one row of three.
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd.verticalIndent = 5;
		separator.setLayoutData(gd);

		datatypeTypeLabel = new Label(root, SWT.NONE);
		datatypeTypeLabel.setText(Messages.simplifieddatatype_NewDatayTypeWizard_StrucutureCategory_xfld);
		datatypeTypeLabel.setFont(root.getFont());
		gd = new GridData();
		gd.verticalIndent = 5;
		datatypeTypeLabel.setLayoutData(gd);

		datatypeTypeListCombo = new Combo(root, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		gd = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd.horizontalIndent = 5;
		datatypeTypeListCombo.setLayoutData(gd);

		datatypeTypeListCombo.addSelectionListener(new SelectionAdapter() {
			// The combo shows category names, so getByName maps the chosen text back to the enum
			// value stored in the model.
			public void widgetSelected(SelectionEvent e) {
				StructureCategoryCode selectedCategory = StructureCategoryCode
						.getByName(datatypeTypeListCombo.getText());
				datatype.setStructureCategory(selectedCategory);
			}
		});
		populateDataTypeTypeCombo(datatypeTypeListCombo);

		// The page is linked to the help context of the creation wizard.
		AdtHelp.setHelp(root, DatatypeHelpContexts.create_datatype);
	}

	/**
	 * Populates the structure category combo box
	 */
	private void populateDataTypeTypeCombo(Combo datatypeTypeListCombo) {
		StructureCategoryCode[] values = StructureCategoryCode.values();
		for (int i = 0; i < values.length; i++) {
			// FREESTYLE is not a selectable structure category
			if (!values[i].equals(StructureCategoryCode.FREESTYLE)) {
				datatypeTypeListCombo.add(values[i].getName());
			}
		}
		// The combo text and the model are set from the first enum value, because setting the text
		// programmatically does not fire the selection listener.
		datatypeTypeListCombo.setText(values[0].getName());

		StructureCategoryCode selectedCategory = StructureCategoryCode
				.getByName(values[0].getName());
		datatype.setStructureCategory(selectedCategory);
	}

	protected String getFeatureNameForInitialCheck() {
		return "datatype"; //$NON-NLS-1$
	}

	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MDRS.DATATYPE"; //$NON-NLS-1$
	}

	/**
	 * Rejects a name that contains a character outside letters, digits and underscore, or that
	 * ends in an underscore; a null or empty name passes here. For example MY_TYPE passes, MY-TYPE
	 * fails on the hyphen and MYTYPE_ fails on the trailing underscore.
	 */
	@Override
	protected IStatus validateAdtObject() {
		IAdtObject adtObject = getAdtObject();
		String proxyName = adtObject.getName();
		if (proxyName != null && !proxyName.isEmpty()) {
			// Locale.ENGLISH keeps the upper-casing free of locale-specific letter mappings.
			proxyName = proxyName.toUpperCase(Locale.ENGLISH);
			if (StringUtil.isSpecialSymbolExists(proxyName)) {
				return new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", Messages.simplifieddatatype_NewDatayTypeWizard_proxyNameSpecialSymbolError_xmsg); //$NON-NLS-1$
			}
			if (proxyName.endsWith("_")) { //$NON-NLS-1$
				return new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", Messages.simplifieddatatype_NewDatayTypeWizard_proxyNameSpecialSymbolError_xmsg); //$NON-NLS-1$
			}	
		}
		return Status.OK_STATUS;
	}

	@Override
	protected IFile getFile(IProject project) throws CoreException {
		// Returns null when the file service fails; the handler logs that failure.
		return createDatatypeHandler.getFile(datatype, project);
	}
	
	protected IStatus doPostProcessing() {
		AdtWizardDelegate wizardDelegate;
		try {
			// The delegate is the base wizard's own, and it is handed on so that the handler's UI
			// job can open the editor through it.
			wizardDelegate = super.delegate;
			createDatatypeHandler.doOpenEditor(getProject(), datatype, wizardDelegate);
		} catch (CoreException e) {
			// A missing file is only logged, and the wizard still finishes with OK.
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
		}

		return Status.OK_STATUS;
	}

	protected IStatus doValidatePropertiesPage(IAdtMainObject adtObject, IProject project, IProgressMonitor monitor) {
		try {
			monitor.beginTask(Messages.simplifieddatatype_NewDatayTypeWizard_ValidatingEntries_xmsg, 1);
			// The name is read from the same model object that init gave the base wizard, and it
			// is checked against the project's destination.
			IStatus checkNameResult = getNameCheckService().check(datatype.getName(), delegate.getDestination(project), monitor);
			monitor.done();
			return checkNameResult;
		} catch (Exception e) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
			return new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e); //$NON-NLS-1$
		}
	}

	private IDataTypeCheckNameService getNameCheckService() {
		// A new check service is created on each validation.
		return DataTypePlugin.getDefault().createDataTypeCheckNameService();
	}
}
