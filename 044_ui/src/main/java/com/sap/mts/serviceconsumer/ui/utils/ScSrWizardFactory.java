/*
 * Creates the new service consumer wizard for the service registry side, passing every argument
 * straight to the NewServiceConsumerWizard constructor.
 */
package com.sap.mts.serviceconsumer.ui.utils;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.mts.serviceconsumer.ui.wizard.NewServiceConsumerWizard;
import com.sap.mts.serviceregistry.ui.util.IServiceConsumerwizardFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.TreeViewer;

public class ScSrWizardFactory implements IServiceConsumerwizardFactory  {
    
    @Override
    public NewAdtObjectWizard getServiceConsumer(IProject project, Boolean fromSRView, Boolean fromView, TreeViewer treeviewer, String Xstring){
    	return new NewServiceConsumerWizard(project, fromSRView, fromView, treeviewer, Xstring);
    }
    
}
