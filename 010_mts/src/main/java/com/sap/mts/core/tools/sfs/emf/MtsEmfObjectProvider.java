package com.sap.mts.core.tools.sfs.emf;

import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.IAdtUriMappingService;
import com.sap.adt.tools.core.urimapping.UriMappingContext;
import com.sap.mts.core.tools.Activator;

import java.io.IOException;
import java.net.URI;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.semantic.ISemanticFile;
import org.eclipse.core.resources.semantic.ISemanticFolder;
import org.eclipse.core.resources.semantic.SyncDirection;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * MTS Emf Object Provider
 *
 */

public class MtsEmfObjectProvider {

	/**
	 * Set by each getEMFObject call and read by createFileFromRemote(), so one provider instance
	 * cannot serve parallel lookups.
	 */
	protected URI uri;
	protected IProject project;
	protected TransactionalEditingDomain editingDomain;
	protected ResourceFactoryImpl resourceFactory;

	public MtsEmfObjectProvider(IProject project, TransactionalEditingDomain editingDomain, ResourceFactoryImpl resourceFactory) {
		this.project = project;
		this.editingDomain = editingDomain;
		this.resourceFactory = resourceFactory;
	}

	/**
	 * Maps the ADT URI to a workspace file and makes sure it holds remote content: an existing
	 * file is refreshed, a missing one is created, which downloads it.
	 */
	protected IFile createFileFromRemote() {

		IAdtUriMappingService service = AdtUriMappingServiceFactory.createUriMappingService();
		// The mapping result is cast to IFile; a URI mapped to a folder or to nothing fails here.
		IFile file = (IFile) service.getPlatformResource(new UriMappingContext(project), uri);
		IWorkspace workspace = file.getWorkspace();

		// Check if resource exists or not
		if (file.exists()) {
			synchronizeContentWithRemote(workspace, file);
		}
		else {
			// Create the file and download content from remote
			createFileFromRemote(workspace, file);
		}
		return file;
	}

	/**
	 * Builds a new resource each time instead of reusing one in the resource set; loading errors
	 * are logged and an empty resource may come back.
	 */
	protected Resource createResourceFromFile(IFile file) {
		ResourceSet resourceSet = editingDomain.getResourceSet();

		// create the EMF resource based on the file URI
		org.eclipse.emf.common.util.URI domainEMFuri = org.eclipse.emf.common.util.URI.createFileURI(file.getFullPath().toOSString());

		// create the resource and read the content
		Resource resource = resourceSet.createResource(domainEMFuri);
		try {
			// Tracking is switched on before loading so that later edits set the modified flag
			// while the load itself does not.
			resource.setTrackingModification(true);
			resource.load(resourceSet.getLoadOptions());
		} catch(IOException e) {
			// the failure is logged, without having the operation to fail completely.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.sfs.tools", e.getMessage(), e));
		}
		return resource;
	}
	
	/**
	 * The file is synchronized or created first, so the EMF load reads current remote content.
	 */
	public EObject getEMFObject(URI uri) {
		this.uri = uri;
		Resource resource = createResourceFromFile(createFileFromRemote());
		// Takes the first root object only; an empty resource, for example after a failed load,
		// throws IndexOutOfBoundsException.
		return resource.getContents().get(0);
	}

	/**
	 * Pulls the remote content into an existing file as an incoming sync; failures are logged and
	 * the stale local content stays.
	 */
	protected void synchronizeContentWithRemote(IWorkspace workspace, IFile file) {
		try {
			workspace.run(new IWorkspaceRunnable() {
				public void run(IProgressMonitor monitor) throws CoreException {
					ISemanticFile semanticFile = file.getAdapter(ISemanticFile.class);

					// trigger incoming synchronization
					semanticFile.synchronizeContentWithRemote(SyncDirection.INCOMING, IResource.NONE, monitor);
				}
			}, null);
		} catch (CoreException e) {
			// synchronizeContentWithRemote was only called to synchronize the content of
			// the SFS. The log entry ensures that the active exception is chained, without having the
			// operation to fail completely.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.sfs.tools", e.getMessage(), e));
		}
	}

	/**
	 * Same steps as MtsSfsUtil.createFile: adding the file to its semantic parent triggers the
	 * download.
	 */
	protected void createFileFromRemote(IWorkspace workspace, IFile file) {
		try {
			workspace.run(new IWorkspaceRunnable() {
				public void run(IProgressMonitor monitor) throws CoreException {
					ISemanticFolder parentFolder = file.getParent().getAdapter(ISemanticFolder.class);
					parentFolder.addFile(file.getName(), IResource.NONE, monitor);
				}
			}, null);
		} catch (CoreException e) {
			// the failure is logged, without having the operation to fail completely.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.sfs.tools", e.getMessage(), e));
		}
	}
}
