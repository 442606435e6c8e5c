/*
 * Brings the file behind an EMF proxy into the ADT semantic file system and syncs it from the
 * backend. It finds the project of the workspace file behind the given resource. It then maps the
 * proxy's platform URI to an ADT URI, maps that back to a file within the project, and adds and
 * synchronizes that file.
 */
package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.UriMappingContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;

public class ResourceSynchronizer {

	public ResourceSynchronizer(){
		
	}
	public void synchronizeWithBackend(InternalEObject eproxy, Resource resource){
		// A null resource makes the method do nothing.
		if (resource != null){
			IFile adtFile = WorkspaceSynchronizer.getFile(resource);
			IProject currentProject = adtFile.getProject();
			// The mapping context is the project of the resource's file, so the ADT URI is
			// resolved to a file inside that project.
			UriMappingContext uriMappingContext = new UriMappingContext(currentProject);
			// toPlatformString(false) leaves escape sequences in place, so the path is decoded
			// before it is mapped.
			Path relativePath = new Path(URI.decode(eproxy.eProxyURI().toPlatformString(false)));
		 	java.net.URI adtURI = AdtUriMappingServiceFactory.createUriMappingService().getAdtUri(relativePath);
		 	IFile file = (IFile) AdtUriMappingServiceFactory.createUriMappingService().getPlatformResource(uriMappingContext, adtURI);
		 	
		 	// Add the object to the semantic file system and synchronize it
		 	try {
				ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
				sfsUtil.addDevelopmentObjectToSfs(file, new NullProgressMonitor());
				// The file is added to the semantic file system before it is synchronized.
				sfsUtil.synchronize(file, new NullProgressMonitor());
			} catch (CoreException e) {
				// A CoreException from either step is only printed, and the method returns
				// normally.
				e.printStackTrace();
			}
		}
	}
}
