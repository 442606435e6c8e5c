// Stand-in for the IDE framework's delete wizard base (not served): deletes the selected objects in
// their systems, recorded on the transport request of the wizard's transport page.
package com.sap.adt.tools.core.ui.wizards;

import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.internal.sfs.AdtObjectFiles;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.internal.messages.Messages;
import com.sap.adt.transport.ui.wizard.IAdtTransportSelectionWizardPage;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

public abstract class AbstractDeleteAdtObjectWizard extends Wizard implements IWorkbenchWizard {

	private List<AdtDeleteObject> deleteObjects = new ArrayList<>();

	private IWorkbench workbench;

	public AbstractDeleteAdtObjectWizard() {
		setWindowTitle(Messages.DeleteAdtObjectWizard_title_xtit);
		setNeedsProgressMonitor(true);
	}

	/**
	 * Without objects to delete yet, deletes the selected ones: objects to delete and repository nodes.
	 */
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		if (deleteObjects.isEmpty() && selection != null) {
			for (Object element : selection.toList()) {
				if (element instanceof AdtDeleteObject) {
					deleteObjects.add((AdtDeleteObject) element);
				} else if (element instanceof AbapRepositoryBaseNode && ((AbapRepositoryBaseNode) element).getValue() instanceof IAdtObjectReference) {
					AdtDeleteObject deleteObject = new AdtDeleteObject();
					deleteObject.setAdtObjectReference((IAdtObjectReference) ((AbapRepositoryBaseNode) element).getValue());
					deleteObject.setProject(((AbapRepositoryBaseNode) element).getProject());
					deleteObject.setSelected(true);
					deleteObjects.add(deleteObject);
				}
			}
		}
	}

	protected IWorkbench getWorkbench() {
		return workbench;
	}

	public void setDeleteObjects(List<AdtDeleteObject> deleteObjects) {
		this.deleteObjects = deleteObjects == null ? new ArrayList<>() : deleteObjects;
	}

	public List<AdtDeleteObject> getDeleteObjects() {
		return deleteObjects;
	}

	public String getDestination(IProject project) {
		return project == null ? null : AbapProjectService.getInstance().getDestinationId(project);
	}

	/**
	 * The project file of the object with the URI.
	 */
	public IFile getFile(URI uri, IProject project) {
		return uri == null || project == null ? null : AdtObjectFiles.fileOf(project, uri.getRawPath());
	}

	public ISfsUtil getSfsUtil() {
		return SfsUtilFactory.createSfsUtil();
	}

	/**
	 * An error when there is nothing to delete.
	 */
	public IStatus getInitialPageValidator() {
		return deleteObjects.isEmpty() ? new Status(IStatus.ERROR, "com.sap.adt", Messages.DeleteAdtObjectWizard_nothingToDelete_xmsg) //$NON-NLS-1$
				: Status.OK_STATUS;
	}

	/**
	 * Deletes one object in the system and its file.
	 */
	public void doDelete(IFile file, String transportRequest, IProgressMonitor monitor) throws CoreException {
		getSfsUtil().deleteFileRemote(file, transportRequest, monitor);
	}

	@Override
	public void addPages() {
		addPage(new DeleteAdtObjectWizardPage(this, Messages.DeleteAdtObjectWizard_title_xtit, Messages.DeleteAdtObjectWizard_description_xmsg));
	}

	/**
	 * Deletes the selected objects (doDelete), recorded on the request of the wizard's transport page.
	 */
	@Override
	public boolean performFinish() {
		String transportRequest = null;
		for (IWizardPage page : getPages()) {
			if (page instanceof IAdtTransportSelectionWizardPage) {
				transportRequest = ((IAdtTransportSelectionWizardPage) page).getTransportRequestNumber();
			}
		}
		final String request = transportRequest;
		try {
			getContainer().run(false, false, monitor -> {
				try {
					for (AdtDeleteObject deleteObject : deleteObjects) {
						if (deleteObject.isSelected() && deleteObject.getAdtObjectRef() != null) {
							doDelete(getFile(deleteObject.getAdtObjectRef().getUri(), deleteObject.getProject()), request, monitor);
						}
					}
				} catch (CoreException e) {
					throw new InvocationTargetException(e);
				}
			});
		} catch (InvocationTargetException e) {
			if (getContainer().getCurrentPage() instanceof WizardPage) {
				((WizardPage) getContainer().getCurrentPage()).setErrorMessage(String.valueOf(e.getTargetException().getMessage()));
			}
			return false;
		} catch (InterruptedException e) {
			return false;
		}
		return true;
	}
}
