package com.sap.mts.serviceprovider.ui.wizard;

import com.sap.mts.serviceprovider.ui.wizard.pages.ServiceProviderRenameWizardPage;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Wizard dialog used for renaming a service provider.
 * 
 */
public class ServiceProviderRenameDialog extends WizardDialog {

	/**
	 * Not assigned in this class.
	 */
	ServiceProviderRenameWizardPage renamePage;

	/**
	 * Construct the ServiceProviderRenameDialog from a parent shell and wizard
	 * @param parentShell Shell
	 * @param newWizard IWizard
	 */
	public ServiceProviderRenameDialog(Shell parentShell, IWizard newWizard) {

		// Only passes its arguments on; the dialog behaves as a plain WizardDialog.
		super(parentShell, newWizard);
	}

}
