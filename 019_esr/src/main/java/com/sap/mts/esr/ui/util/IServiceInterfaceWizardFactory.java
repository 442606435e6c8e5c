package com.sap.mts.esr.ui.util;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.TreeViewer;

/**
 * Defines the factory for Consumer and Provider wizard to load the wizards using extension.
 *
 */
public interface IServiceInterfaceWizardFactory {
	
	/**
	 * Creates the service interface wizard for the given project.
	 * 
	 * @param project
	 * @param newObject
	 * @param viewer
	 * @return the wizard
	 */
	NewAdtObjectWizard getServiceInterface(IProject project,   boolean newObject,
			TreeViewer viewer);

	
}
