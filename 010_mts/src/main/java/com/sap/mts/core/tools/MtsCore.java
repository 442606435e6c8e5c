/*
 * Provides helpers for the MTS tooling: building path segment arrays under a fixed category,
 * loading a workspace file into an EMF resource of a transactional editing domain, and asking the
 * backend to validate an object name. validateName builds an absolute URI, gets a REST resource
 * through createStatelessRestResource, and posts query parameters to it, turning any failure into
 * an error status. MtsCore itself keeps no state between calls.
 */
package com.sap.mts.core.tools;

import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.project.AdtProjectServiceFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class MtsCore {

	/**
	 * Shared instance; since MtsCore holds only constants, any caller can use it without setup.
	 */
	public static final MtsCore INSTANCE 	= new MtsCore();

	/**
	 * Category segment placed after the fixed prefix in both path builders.
	 */
	public static final String MTS_CATEGORY = "mts";

	/**
	 * Returns a new builder on each call; builders hold no state, so one instance can be reused.
	 */
	public MtsPathBuilder getPathBuilder() {
		return new MtsPathBuilder();
	}

	@SuppressWarnings("WeakerAccess")
	public class MtsPathBuilder {

		// e.g. '/sap/bc/adt/mts'
		public String[] getAdtPathSegments(String... pathSegment) {
			ArrayList<String> completePath = new ArrayList<>();
			completePath.add("sap");
			completePath.add("bc");
			completePath.add(MTS_CATEGORY);

			// For getAdtPathSegments("x", "y") this yields {"sap", "bc", "mts", "x", "y"}.
			return getPathSegments(pathSegment, completePath);
		}

		// e.g. '.adt/mts'
		public String[] getPlatformPathSegments(String... pathSegments) {
			ArrayList<String> completePath = new ArrayList<>();
			completePath.add(".adt");
			completePath.add(MTS_CATEGORY);

			// For getPlatformPathSegments("x") this yields {".adt", "mts", "x"}.
			return getPathSegments(pathSegments, completePath);
		}

		/**
		 * Appends the caller's segments in order after the prefix and returns them as an array;
		 * with no segments the result is just the prefix.
		 */
		private String[] getPathSegments(String[] pathSegment, ArrayList<String> completePath) {
			for (String segment : pathSegment) {
				completePath.add(segment);
			}

			return completePath.toArray(new String[]{});
		}

	}
	
	/**
	 * Returns a new editing domain on each call; the project argument is not read.
	 */
	@Deprecated
	public TransactionalEditingDomain createDefaultEditingDomain(IProject project) {
		return TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
	}
	
	public Resource createEMFResource(IFile file, TransactionalEditingDomain domain, ResourceFactoryImpl factory) {
		ResourceSet resourceSet = domain.getResourceSet();
		
		// Maps every file extension in this resource set to the given factory, replacing any
		// earlier wildcard entry, so later resources created in the same domain also use it.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", factory); 
		// Builds a platform resource URI from the file's workspace path, with the second argument
		// asking EMF to percent-encode unsafe characters.
		URI domainEMFuri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		Resource resource = resourceSet.createResource(domainEMFuri);
		try {
			// Load failures are logged, not thrown: the caller still receives the resource, which
			// may then hold no content.
			resource.load(resourceSet.getLoadOptions());
		} catch (IOException e) {
			Activator.getDefault().getLog().log(new Status(Status.ERROR, "com.sap.mts.sfs.tools", e.getMessage(), e));
		}
		return resource;
	}

	public IStatus validateName(IAdtMainObject adtObject, IProject project) {
		IUriBuilder uriBuilder = new UriBuilder();
		// For an object named ZFOO of type T1 this gives the absolute path
		// /sap/bc/mts/validate/name/ZFOO/type/T1.
		IUriBuilder urlPathBuilder = uriBuilder.addPathSegments("sap", "bc", "mts", "validate", "name", adtObject.getName(), "type",
				adtObject.getType()).makePathAbsolute();
	
		java.net.URI uri = urlPathBuilder.getUri();
	
		IRestResource inProjectRestResource = createStatelessRestResource(project, uri);
	
		// Name and type are also sent as query parameters, together with the package name.
		List<IQueryParameter> queryParams = new ArrayList<>();
		queryParams.add(new QueryParameter("objType", adtObject.getType()));
		queryParams.add(new QueryParameter("name", adtObject.getName()));
		// Needs a package reference on the object; this runs before the try, so a missing one is
		// not turned into an error status.
		queryParams.add(new QueryParameter("packageName", adtObject.getPackageRef().getName()));

		try {
			// Posts with no body; any exception becomes an ERROR status carrying its localized
			// message, and a normal return yields OK_STATUS.
			inProjectRestResource.post(null, null, queryParams.toArray(new IQueryParameter[queryParams.size()]));
		} catch (Exception e) {
			return new Status(Status.ERROR, "com.sap.mts.sfs.tools", e.getLocalizedMessage(), e);
		}
		
		return Status.OK_STATUS;
	}
	
	/**
	 * Each call opens a new stateless session on the project's ABAP destination, so no server-side
	 * state carries over between requests.
	 */
	public IRestResource createStatelessRestResource(IProject project, java.net.URI uri) {
	
		// obtain the name of the destination used for the ABAP connection of the given project
		String destinationId = AdtProjectServiceFactory.createProjectService().getDestinationId(project);
	
		// create a stateless user session
		ISystemSession sessionStateless = AdtSystemSessionFactory.createSystemSessionFactory()
				.createStatelessSession(destinationId);
	
		// create an instance of IRestResourceFactory
		IRestResourceFactory restResourceFactory = AdtRestResourceFactory.createRestResourceFactory();
	
		// create a REST resource
		return restResourceFactory.createRestResource(uri, sessionStateless);
	}
	
}
