/*
 * Pulls the current server content of an editor's model file into the workspace. syncFile
 * refreshes the file locally, then, only if the workbench is not starting or the system uses
 * single sign-on, and only if the user is already logged on to the project's destination, calls
 * synchronizeSemanticFile. That method runs an incoming synchronization inside a workspace
 * operation locked on the file's parent folder and fails if the file no longer exists afterwards.
 * CoreExceptions from syncFile go to the plug-in log.
 */
package com.sap.mts.serviceconsumer.ui.utils;

import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.destinations.model.ISystemConfiguration;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;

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

@SuppressWarnings("restriction")
public class RenameServiceUtility {
  	public static void syncFile(AdtFormEditor sdtContentEditor) {

		try {
			IFile file = sdtContentEditor.getModelFile();
			NullProgressMonitor nullProgressMonitor = new NullProgressMonitor();
			// Refreshes with infinite depth so the workspace matches the file system before the
			// semantic file is read.
			file.refreshLocal(IResource.DEPTH_INFINITE, nullProgressMonitor);

			ISemanticFile iSemanticFile = file.getAdapter(ISemanticFile.class);

			// The file's project must adapt to IAbapProject; its destination data supplies both
			// the SSO setting and the logon ID.
			IDestinationData destinationData = file.getProject().getAdapter(IAbapProject.class).getDestinationData();
			ISystemConfiguration systemConfiguration = destinationData.getSystemConfiguration();

			IEditorSite  editorSite= sdtContentEditor.getEditorSite();
			// During workbench start-up the sync runs only on SSO-enabled systems; once started it
			// always proceeds to the logon check.
			if (!editorSite.getWorkbenchWindow().getWorkbench().isStarting() || systemConfiguration.isSSOEnabled()) {
				// Only an existing logon is checked, so no synchronization is attempted while
				// logged off.
				if (AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationData.getId())) {
					synchronizeSemanticFile(iSemanticFile, nullProgressMonitor);
				}
			}


		} catch (CoreException e) {
			ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		}

	}
	
	public static void synchronizeSemanticFile(final ISemanticFile sFile, final IProgressMonitor mon) throws CoreException {
		IFile file = sFile.getAdaptedFile();
		// The cast assumes the file sits in a folder; a file directly under the project root would
		// cause a ClassCastException.
		IFolder parFol = (IFolder)file.getParent();
		final ISemanticFolder sFolder = parFol.getAdapter(ISemanticFolder.class);

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		// The refresh rule for the parent folder serializes this run against other operations on
		// that folder.
		ISchedulingRule rule = workspace.getRuleFactory().refreshRule(sFolder.getAdaptedResource());

		workspace.run(new IWorkspaceRunnable() {
			public void run(final IProgressMonitor progrMon) throws CoreException {
				// Flags value 0 passes no extra synchronization options.
				sFile.synchronizeContentWithRemote(SyncDirection.INCOMING, 0, progrMon);
				// An incoming sync can remove the local file when the remote object is gone; that
				// case is turned into an error naming the file.
				if (!sFile.getAdaptedFile().exists()) {
					throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", //$NON-NLS-1$
							new StringBuilder("File ").append(sFile.getAdaptedFile().getName())  //$NON-NLS-1$
									.append(" does not exist.").toString())); //$NON-NLS-1$
				}
			}
		}, rule, IWorkspace.AVOID_UPDATE, new SubProgressMonitor(mon, 1));
	}

}
