package com.sap.mts.serviceconsumer.ui.utils;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.mts.esr.ui.util.IServiceInterfaceWizardFactory;
import com.sap.mts.serviceconsumer.ui.wizard.NewServiceConsumerWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.TreeViewer;

/** Implementation of Service Interface Wizard Factory
 */
public class ServiceConsumerWizardFactory implements IServiceInterfaceWizardFactory {

    /**
     * This method is used to create service consumer wizard
     */
    @Override
    public NewAdtObjectWizard getServiceInterface(IProject project, boolean fromEsrView, TreeViewer esrView) {
        // This path is used when the wizard is opened from the service interface view, with that
        // view's tree passed through.
        return new NewServiceConsumerWizard(project, fromEsrView, esrView);
    }

}
