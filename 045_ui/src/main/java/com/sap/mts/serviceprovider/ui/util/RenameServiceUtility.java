/*
 * Refreshes an editor's model file and then pulls its remote content into the workspace. syncFile
 * refreshes the file locally and returns without syncing while the workbench is still starting,
 * unless the system has SSO enabled. It syncs only when a logon session exists for the project's
 * destination. synchronizeSemanticFile performs the incoming sync inside a workspace operation
 * scheduled on the parent folder's refresh rule, and fails if the file no longer exists
 * afterwards. CoreExceptions reach syncFile, which logs them instead of rethrowing.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.destinations.model.ISystemConfiguration;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.mts.serviceprovider.ui.Activator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.semantic.ISemanticFile;
import org.eclipse.core.resources.semantic.ISemanticFolder;
import org.eclipse.core.resources.semantic.SyncDirection;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.ui.IEditorSite;

public class RenameServiceUtility
{
	
	public static void syncFile(AdtFormEditor adtFormEditor)
	{
		
		try
		{
			final IFile file = adtFormEditor.getModelFile();
			IProgressMonitor monitor = new NullProgressMonitor();
			// The local refresh runs before any check, so even a skipped sync leaves the file
			// refreshed from disk.
			file.refreshLocal(IResource.DEPTH_INFINITE, monitor);
			final ISemanticFile sSourceFile = file.getAdapter(ISemanticFile.class);
			final IDestinationData destinationData = file.getProject().getAdapter(IAbapProject.class).getDestinationData();
			ISystemConfiguration systemConfiguration = destinationData.getSystemConfiguration();
			final IEditorSite editorSite = adtFormEditor.getEditorSite();
			// During startup without SSO the method returns quietly, and only the local refresh
			// has happened.
			if (editorSite.getWorkbenchWindow().getWorkbench().isStarting() && !systemConfiguration.isSSOEnabled())
			{
				return;
			}

			
			// Without an existing logon session for this destination id, no remote sync is
			// attempted.
			if (AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationData.getId()))
			{
				synchronizeSemanticFile(sSourceFile, monitor);

			}
		}

		catch (CoreException coreException)
		{
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", coreException.getMessage(), coreException)); //$NON-NLS-1$

			return;
		}

	
	}
	/**
	 * The file's parent must be a folder, because of the IFolder cast; a file directly under a
	 * project would cause a ClassCastException.
	 */
	public static void synchronizeSemanticFile(final ISemanticFile sFile, final IProgressMonitor monitor) throws CoreException
	{
		final IFile file = sFile.getAdaptedFile();
		final IFolder folder = (IFolder) file.getParent();
		final ISemanticFolder sFolder = folder.getAdapter(ISemanticFolder.class);

		final IWorkspace workspace = ResourcesPlugin.getWorkspace();
		// The scheduling rule covers refreshing the parent folder, so other workspace jobs on that
		// folder wait while the sync runs.
		final ISchedulingRule rule = workspace.getRuleFactory().refreshRule(sFolder.getAdaptedResource());
		// AVOID_UPDATE holds resource change notifications until the runnable finishes. The
		// caller's monitor gives one unit of work to the sub-monitor.
		workspace.run(new IWorkspaceRunnable()
		{
			public void run(IProgressMonitor monitor) throws CoreException
			{
				sFile.synchronizeContentWithRemote(SyncDirection.INCOMING, 0, monitor);

				// A file deleted remotely disappears after the incoming sync. This check turns
				// that case into a CoreException, which syncFile logs.
				if (!sFile.getAdaptedFile().exists())
				{
					throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", "File " + sFile.getAdaptedFile().getName() + " does not exist.")); //$NON-NLS-1$

				}
			}
		}, rule, IWorkspace.AVOID_UPDATE, new SubProgressMonitor(monitor, 1));
	}
}
