// Stand-in for the IDE framework's project name validator (not served): checks that a name names a
// project of the workspace, bound to a backend system when so asked.
package com.sap.adt.project.ui.databinding;

import com.sap.adt.tools.core.project.IAbapProject;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IStatus;

public class ProjectNameValidator implements IValidator<Object> {

	private final IWorkspaceRoot root;

	private final boolean emptyAllowed;

	private final boolean abapProjectRequired;

	public ProjectNameValidator(IWorkspaceRoot root, boolean emptyAllowed, boolean abapProjectRequired) {
		this.root = root;
		this.emptyAllowed = emptyAllowed;
		this.abapProjectRequired = abapProjectRequired;
	}

	@Override
	public IStatus validate(Object value) {
		String name = value == null ? "" : value.toString().trim(); //$NON-NLS-1$
		if (name.isEmpty()) {
			return emptyAllowed ? ValidationStatus.ok() : ValidationStatus.error("Enter a project name"); //$NON-NLS-1$
		}
		IProject project = root.getProject(name);
		if (!project.exists()) {
			return ValidationStatus.error("Project " + name + " does not exist"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (!project.isOpen()) {
			return ValidationStatus.error("Project " + name + " is closed"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (abapProjectRequired && project.getAdapter(IAbapProject.class) == null) {
			return ValidationStatus.error("Project " + name + " is not bound to a backend system"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return ValidationStatus.ok();
	}
}
