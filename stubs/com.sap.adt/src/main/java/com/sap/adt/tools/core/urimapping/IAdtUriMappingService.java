// Stand-in for the IDE framework's URI mapping service (not served): maps the URI of an object of the
// backend system to its file in a workspace project and back.
package com.sap.adt.tools.core.urimapping;

import java.net.URI;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;

/**
 * The object of URI /sap/bc/a/b/c has the file .adt/a/b/c of the project (query and fragment are not
 * part of the file).
 */
public interface IAdtUriMappingService {

	/**
	 * The URI of the object whose file this is; null when the file is not below .adt.
	 */
	URI getAdtUri(IFile file);

	/**
	 * The URI of the object whose file has this (workspace or platform) path; a path that is already a
	 * backend path (sap/bc/...) is returned as it is; null when the path is neither.
	 */
	URI getAdtUri(IPath path);

	/**
	 * The file (handle, it may not exist) of the object in the context's project; null when the URI is
	 * not below /sap/bc/.
	 */
	IResource getPlatformResource(IUriMappingContext context, URI uri);

	IResourceEntityLocation getPlatformResourceEntityLocation(IUriMappingContext context, URI uri);
}
