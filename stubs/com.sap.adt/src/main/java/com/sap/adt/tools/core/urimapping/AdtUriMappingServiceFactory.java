// Stand-in for the IDE framework's URI mapping service factory (not served): backend path
// /sap/bc/<rest> <-> project file .adt/<rest>.
package com.sap.adt.tools.core.urimapping;

import com.sap.adt.communication.resources.UriBuilder;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public final class AdtUriMappingServiceFactory {

	/** The project folder that holds the files of the backend objects. */
	public static final String FOLDER = ".adt"; //$NON-NLS-1$

	private static final String[] ROOT = { "sap", "bc" }; //$NON-NLS-1$ //$NON-NLS-2$

	private AdtUriMappingServiceFactory() {
	}

	public static IAdtUriMappingService createUriMappingService() {
		return new IAdtUriMappingService() {

			@Override
			public URI getAdtUri(IFile file) {
				return file == null ? null : getAdtUri(file.getFullPath());
			}

			@Override
			public URI getAdtUri(IPath path) {
				if (path == null) {
					return null;
				}
				List<String> segments = Arrays.asList(path.segments());
				int folder = segments.indexOf(FOLDER);
				List<String> rest;
				if (folder >= 0) {
					rest = new ArrayList<>(Arrays.asList(ROOT));
					rest.addAll(segments.subList(folder + 1, segments.size()));
				} else if (segments.size() >= 2 && segments.get(0).equals(ROOT[0]) && segments.get(1).equals(ROOT[1])) {
					rest = segments;
				} else {
					return null;
				}
				return new UriBuilder().addPathSegments(rest.toArray(new String[rest.size()])).makePathAbsolute().getUri();
			}

			@Override
			public IResource getPlatformResource(IUriMappingContext context, URI uri) {
				IPath path = projectPath(uri);
				return path == null || context == null || context.getProject() == null ? null : context.getProject().getFile(path);
			}

			@Override
			public IResourceEntityLocation getPlatformResourceEntityLocation(IUriMappingContext context, URI uri) {
				IResource resource = getPlatformResource(context, uri);
				return resource == null ? null : () -> resource;
			}
		};
	}

	public static IAdtUriMappingServiceEmf createUriMappingServiceEmf() {
		return (context, uri) -> {
			IPath path = uri == null ? null : projectPath(URI.create(uri.toString()));
			if (path == null || context == null || context.getProject() == null) {
				return null;
			}
			return org.eclipse.emf.common.util.URI.createPlatformResourceURI(
					context.getProject().getFullPath().append(path).toString(), true);
		};
	}

	/**
	 * The project-relative path .adt/<rest> of /sap/bc/<rest>, segments decoded; null for other URIs.
	 */
	private static IPath projectPath(URI uri) {
		String rawPath = uri == null ? null : uri.getRawPath();
		if (rawPath == null) {
			return null;
		}
		List<String> segments = new ArrayList<>();
		for (String segment : rawPath.split("/")) { //$NON-NLS-1$
			if (!segment.isEmpty()) {
				segments.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (segments.size() < 3 || !segments.get(0).equals(ROOT[0]) || !segments.get(1).equals(ROOT[1])) {
			return null;
		}
		IPath path = new Path(FOLDER);
		for (String segment : segments.subList(2, segments.size())) {
			path = path.append(segment);
		}
		return path;
	}
}
