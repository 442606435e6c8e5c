/*
 * Declares one factory method that builds a new-object wizard for a project from two Boolean
 * flags, a tree viewer and a service definition name.
 */
package com.sap.mts.serviceregistry.ui.util;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.TreeViewer;

public interface IServiceConsumerwizardFactory {
	NewAdtObjectWizard getServiceConsumer(IProject project , Boolean openService , Boolean isBdef , TreeViewer wizardTableViewer , String serviceDefinitionName);
}
