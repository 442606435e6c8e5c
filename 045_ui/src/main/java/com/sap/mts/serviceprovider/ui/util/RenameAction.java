/*
 * Runs a rename wizard only after a lock check on the object's workspace file. It turns the
 * object's resource URI into a workspace file, locks it, and compares the transport request owner
 * from the lock result with the project's logon user. If another user owns the request, it closes
 * the wizard and shows an error naming that owner and request. Otherwise it opens the wizard and,
 * when the wizard ends with OK, resynchronizes the active editor's file through
 * RenameServiceUtility under a busy cursor. A failed lock closes the wizard and shows the lock
 * status message, and any CoreException is logged.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.internal.locking.AdtLockResult;
import com.sap.adt.tools.core.internal.sfs.AdtRequestDataProvider;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.IAdtRequestDataProvider;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;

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
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class RenameAction extends Action
{

	/**
	 * This wizard is closed in both error paths and opened only when the lock check passes.
	 */
	private WizardDialog wizardDialog;
	private IAdtObject adtObject;

	public RenameAction(WizardDialog wizardDialog, IAdtObject adtObject)
	{
		this.wizardDialog = wizardDialog;
		this.adtObject = adtObject;

	}

	@Override
	public void run()
	{
		try
		{
			Path path = new Path(adtObject.eResource().getURI().path());
			// Dropping the first segment makes the URI path relative to the workspace root; for
			// example "/a/b/c" becomes "b/c", which resolves to file c in folder b of project
			// "b"'s tree.
			IFile renamedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path.removeFirstSegments(1));
			final ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			// The lock is taken to find out who holds the object, and it is released again in both
			// branches where the lock succeeded.
			IStatus lockStatus = sfsUtil.lockAndReturnStatus(renamedFile, new NullProgressMonitor());
			IAdtRequestDataProvider dataProvider = new AdtRequestDataProvider(renamedFile);
			IDestinationData destinationData = renamedFile.getProject().getAdapter(IAbapProject.class).getDestinationData();
			// The lock result is read whatever the lock status is, but it is used only when the
			// lock succeeded.
			AdtLockResult lockResult = dataProvider.getLockResult();

			if (lockStatus.isOK())
			{
				// A null owner means no transport request is recorded, so the rename goes ahead.
				// Otherwise the owner must match the logon user exactly, because equals is
				// case-sensitive.
				if (lockResult.getTransportRequestOwner() != null && !lockResult.getTransportRequestOwner().equals(destinationData.getUser()))
				{

					wizardDialog.close();
					MessageDialog dialog1 = new MessageDialog(Display.getCurrent().getActiveShell(), Messages.serviceprovider_RenameWizard_RenameErrorDialogTitle_xgrp, null,
							Messages.serviceprovider_RenameWizard_RenameErrorDialogMessage1_xmsg + lockResult.getTransportRequestOwner() + Messages.serviceprovider_RenameWizard_RenameErrorDialogMessage2_xmsg
									+ lockResult.getTransportRequestNumber(), MessageDialog.ERROR, new String[]
							{ Messages.serviceprovider_RenameWizard_RenameErrorDialogOk_xbut }, 0); // 'Ok'

					dialog1.open();
					sfsUtil.unlockDevelopmentObject(renamedFile);
				}
				else
				{
					// The lock is released before the wizard opens, so the rename runs without
					// this action's lock held.
					sfsUtil.unlockDevelopmentObject(renamedFile);
					int status = wizardDialog.open();
					if (status == WizardDialog.OK)
					{
						// The active editor must be an AdtFormEditor. The cast is unguarded, so a
						// ClassCastException would propagate, because only CoreException is caught
						// below.
						final AdtFormEditor adtFormEditor = (AdtFormEditor) (PlatformUI.getWorkbench()).getActiveWorkbenchWindow().getActivePage().getActiveEditor();
						try
						{
							// busyCursorWhile runs the sync with a busy cursor. Any failure
							// arrives wrapped in InvocationTargetException and is only logged.
							PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress()
							{
								public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
								{
									RenameServiceUtility.syncFile(adtFormEditor);
								}
							});

						}
						catch (InvocationTargetException invocationTargetException)
						{
							Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", invocationTargetException.getMessage(), invocationTargetException)); //$NON-NLS-1$
						}
						catch (InterruptedException interruptedException)
						{
							Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", interruptedException.getMessage(), interruptedException)); //$NON-NLS-1$

						}

					}

				}
			}
			else
			{
				wizardDialog.close();
				// The lock status message itself becomes the dialog text, so the user sees the
				// lock service's own reason.
				MessageDialog dialog = new MessageDialog(Display.getCurrent().getActiveShell(), Messages.serviceprovider_RenameWizard_LockErrorDialogTitle_xgrp, null, lockStatus.getMessage(), MessageDialog.ERROR, new String[]
				{ Messages.serviceprovider_RenameWizard_LockErrorDialogOK_xbut }, 0);

				dialog.open();
			}
		}


		catch (CoreException e)
		{
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$

		}

	}
}
