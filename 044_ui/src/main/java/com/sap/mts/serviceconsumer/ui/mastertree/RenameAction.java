/*
 * Runs a rename wizard for an ADT object only after it confirms that the object can be locked and
 * is not held in another user's transport request. The action finds the workspace file behind the
 * object's EMF resource and takes a lock, then reads the lock result. It releases the lock again
 * before the wizard opens, so the object is not held locked while the wizard is shown. When the
 * wizard ends with OK, the file of the active form editor is synchronized under a busy cursor. A
 * failed lock or a transport owned by another user ends in an error dialog, and the wizard dialog
 * is closed.
 */
package com.sap.mts.serviceconsumer.ui.mastertree;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.internal.locking.AdtLockResult;
import com.sap.adt.tools.core.internal.sfs.AdtRequestDataProvider;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.IAdtRequestDataProvider;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;
import com.sap.mts.serviceconsumer.ui.utils.RenameServiceUtility;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class RenameAction extends Action {
	/**
	 * The dialog that hosts the rename wizard; this action either opens it or closes it when the
	 * rename is refused.
	 */
	private WizardDialog wizardDialog;
	private IAdtObject adtObject;

	public RenameAction(WizardDialog wizardDialog, IAdtObject adtObject) {
		this.wizardDialog = wizardDialog;
		this.adtObject = adtObject;
	}

	@Override
	public void run() {
		try {
			// The first segment of the resource URI path is dropped, so the remaining segments
			// resolve as a file path relative to the workspace root.
			Path path = new Path(adtObject.eResource().getURI().path());
			IFile renamedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path.removeFirstSegments(1));
			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			// The lock status decides which branch runs; the lock result read below supplies the
			// transport owner and request number shown in the refusal dialog.
			IStatus lockStatus = sfsUtil.lockAndReturnStatus(renamedFile, new NullProgressMonitor());
			IAdtRequestDataProvider synchronizationRequestDataProvider = new AdtRequestDataProvider(renamedFile);		
			IDestinationData destinationData = renamedFile.getProject().getAdapter(IAbapProject.class).getDestinationData();
			AdtLockResult lockresult = synchronizationRequestDataProvider.getLockResult();	
			if (lockStatus.isOK()) {
				// The rename is refused only when a transport request owner is set and differs
				// from the user in the project's destination data; a null owner lets the rename go
				// ahead.
				if (lockresult.getTransportRequestOwner() != null
						&& !lockresult.getTransportRequestOwner().equals(destinationData.getUser())) {
					wizardDialog.close();
					MessageDialog dialog = new MessageDialog(
							Display.getCurrent().getActiveShell(),
							Messages.serviceconsumer_RenameWizard_RenameErrorDialogTitle_xgrp,
							null,
							Messages.serviceconsumer_RenameWizard_RenameErrorDialogMessage1_xmsg
									+ lockresult.getTransportRequestOwner()
									+ Messages.serviceconsumer_RenameWizard_RenameErrorDialogMessage2_xmsg
									+lockresult.getTransportRequestNumber(),
							MessageDialog.ERROR,
							new String[] { Messages.serviceconsumer_RenameWizard_RenameErrorDialogOk_xbut },
							0);
					dialog.open();
					// The lock taken above is released after the refusal dialog closes, so a
					// refused rename leaves the object unlocked.
					sfsUtil.unlockDevelopmentObject(renamedFile);
				} else {
					// The lock is released before the wizard opens, so the object is not held
					// locked while the wizard is shown.
					sfsUtil.unlockDevelopmentObject(renamedFile);
					int status = wizardDialog.open();
					if (status == Window.OK) {
						// The active editor is read once, before the runnable starts, and handed
						// to syncFile.
						final AdtFormEditor adtFormEditor = (AdtFormEditor) PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
						try {
							// busyCursorWhile shows a busy cursor while the runnable works, and
							// any exception from the runnable arrives wrapped in
							// InvocationTargetException.
							PlatformUI.getWorkbench().getProgressService()
									.busyCursorWhile(new IRunnableWithProgress() {
										public void run(IProgressMonitor monitor)
												throws InvocationTargetException, InterruptedException {
											RenameServiceUtility.syncFile(adtFormEditor);
										}
									});
						} catch (InvocationTargetException invocationTargetException) {
							ServiceConsumerActivator
									.getDefault()
									.getLog()
									.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", //$NON-NLS-1$
											invocationTargetException.getMessage(), invocationTargetException));
						} catch (InterruptedException interuptedException) {
							ServiceConsumerActivator
									.getDefault()
									.getLog()
									.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", //$NON-NLS-1$
											interuptedException.getMessage(), interuptedException));
						}
					}
				}
			} else {
				// When the lock status is not OK, the wizard dialog is closed and the lock status
				// message is shown as it is; no unlock is attempted on this path.
				wizardDialog.close();
				MessageDialog dialog = new MessageDialog(
						Display.getCurrent().getActiveShell(),
						Messages.serviceconsumer_RenameWizard_lockErrorDialogTitle_xgrp,
						null,
						lockStatus.getMessage(),
						MessageDialog.ERROR,
						new String[] { Messages.serviceconsumer_RenameWizard_LockErrorDialogOk_xbut },
						0);
				dialog.open();
			}
		} catch (CoreException exception) {
			// A CoreException raised in any of the steps above is only written to the plug-in log,
			// and the user sees no dialog.
			ServiceConsumerActivator
					.getDefault()
					.getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", //$NON-NLS-1$
							exception.getMessage(), exception));
		}
	}

}
