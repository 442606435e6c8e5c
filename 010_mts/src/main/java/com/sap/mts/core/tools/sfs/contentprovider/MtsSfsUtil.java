package com.sap.mts.core.tools.sfs.contentprovider;

import com.sap.mts.core.tools.Activator;

import java.io.IOException;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.semantic.ISemanticFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * MTS SFS Util
 *
 */
public class MtsSfsUtil {

	/**
	 * Adds the file to its semantic parent folder inside one workspace operation; a CoreException
	 * is only logged, so callers cannot tell whether the file exists afterwards.
	 */
	public static void createFile(IFile file) {
		IWorkspace workspace = file.getWorkspace();
		try {
			workspace.run(new IWorkspaceRunnable() {
				public void run(IProgressMonitor monitor) throws CoreException {
					// The parent must adapt to ISemanticFolder; otherwise the cast yields null and
					// the call fails outside the CoreException catch.
					ISemanticFolder parentFolder = file.getParent().getAdapter(ISemanticFolder.class);
					parentFolder.addFile(file.getName(), IResource.NONE, monitor);
				}
			}, null);
		} catch (CoreException e) {
			// the failure is logged, without having the operation to fail completely.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.sfs.tools", e.getMessage(), e));
		}
	}

	/**
	 * Returns the resource even when loading fails; the failure shows only in the log, and the
	 * contents may then be empty.
	 */
	public static Resource getOrcreateEMFResource(IFile file, TransactionalEditingDomain editingDomain, ResourceFactoryImpl resourceFactory, Map<String,Object> options) {
		ResourceSet resourceSet = editingDomain.getResourceSet();

		// create the EMF resource based on the platform URI
		URI domainEMFuri = URI.createPlatformResourceURI(file.getFullPath().toOSString(), true);

		// get the resource, or create it without loading it yet
		Resource resource = resourceSet.getResource(domainEMFuri, false);
		if (resource == null) {
			resource = resourceSet.createResource(domainEMFuri);
		}

		// read content of the EMF resource from the SFS
		try {
			// a resource already loaded in the resource set is not reread by this load call.
			resource.load(options);
		} catch(IOException e) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.sfs.tools", e.getMessage(), e));
		}
		return resource;

	}
}
