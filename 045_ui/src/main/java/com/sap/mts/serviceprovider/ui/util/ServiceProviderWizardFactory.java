/*
 * Implements the service interface wizard factory by creating a new NewServiceProviderWizard for
 * each call. The project, the ESR-view flag and the tree viewer are passed through unchanged.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.mts.esr.ui.util.IServiceInterfaceWizardFactory;
import com.sap.mts.serviceprovider.ui.wizard.NewServiceProviderWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.TreeViewer;

public class ServiceProviderWizardFactory implements IServiceInterfaceWizardFactory
{
	/*
	 * (non-Javadoc)
	 * @see
	 * com.sap.mts.esr.ui.util.IServiceInterfaceWizardFactory#getServiceInterface(org.eclipse.core.resources.IProject,
	 * boolean, org.eclipse.jface.viewers.TreeViewer)
	 */
	public NewAdtObjectWizard getServiceInterface(IProject project, boolean fromEsrView, TreeViewer esrView)
	{
		return (new NewServiceProviderWizard(project, fromEsrView, esrView));
	}
}
