/*
 * A WizardDialog that passes its shell and wizard straight to the superclass and adds a
 * package-visible field for a rename page.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class TypeRefactoringWizardDialog extends WizardDialog {

	RefactoringWizardPage renamePage;

	public TypeRefactoringWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard);
	}
}
