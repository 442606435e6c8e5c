// Stand-in for the IDE framework's content provider base of the semantic file system (not served):
// the content of a file below a project's .adt folder is the object of the project's backend system
// that the file's path maps to.
package com.sap.adt.tools.core.spi.sfs;

import com.sap.adt.communication.message.ByteArrayMessageBody;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.semantic.spi.CachingContentProvider;
import org.eclipse.core.resources.semantic.spi.ISemanticFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * A store's path is the names of the store and its parents (the project's name comes before .adt); the
 * object's URI is the mapping of that path (.adt/a/b -> /sap/bc/a/b) and its system is the one of the
 * project's destination.
 */
public abstract class AdtContentProvider extends CachingContentProvider {

	private static final String PLUGIN_ID = "com.sap.adt"; //$NON-NLS-1$

	/**
	 * Reads the store's object from the backend system; an error answer is a CoreException.
	 */
	protected IResponse readAdtResourceInternal(ISemanticFileStore store, IProgressMonitor monitor) throws CoreException {
		try {
			return resource(store).get(monitor, IResponse.class);
		} catch (RuntimeException e) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
	}

	/**
	 * The change time the answer names in its Last-Modified header, in milliseconds; 0 when it names
	 * none.
	 */
	protected long getChangedAtTimestamp(IResponse response) {
		String lastModified = response == null ? null : response.getHeaderValue("Last-Modified"); //$NON-NLS-1$
		if (lastModified == null) {
			return 0L;
		}
		try {
			return ZonedDateTime.parse(lastModified.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
		} catch (DateTimeParseException e) {
			return 0L;
		}
	}

	/**
	 * Creates the object named childName in the collection of the parent store with the source as its
	 * document (a String context is the transport request), then adds the child to the parent.
	 */
	@Override
	public void createFileRemotely(ISemanticFileStore parentStore, String childName, InputStream source, Object context,
			IProgressMonitor monitor) throws CoreException {
		try {
			byte[] content = source == null ? new byte[0] : source.readAllBytes();
			List<IQueryParameter> parameters = new ArrayList<>();
			parameters.add(new QueryParameter("name", childName)); //$NON-NLS-1$
			if (context instanceof String && !((String) context).isEmpty()) {
				parameters.add(new QueryParameter("corrNr", (String) context)); //$NON-NLS-1$
			}
			resource(parentStore).post(monitor, IResponse.class, new ByteArrayMessageBody("application/xml", content), //$NON-NLS-1$
					parameters.toArray(new IQueryParameter[parameters.size()]));
		} catch (IOException | RuntimeException e) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		deleteCache(parentStore, monitor);
		if (!parentStore.hasChild(childName)) {
			parentStore.addChildFile(childName);
		}
	}

	/**
	 * The REST resource of the store's object in the system of its project's destination.
	 */
	private static IRestResource resource(ISemanticFileStore store) throws CoreException {
		List<String> names = new ArrayList<>();
		for (IFileStore s = store; s != null; s = s.getParent()) {
			if (s.getName() != null && !s.getName().isEmpty()) {
				names.add(s.getName());
			}
		}
		Collections.reverse(names);
		int folder = names.indexOf(AdtUriMappingServiceFactory.FOLDER);
		if (folder < 1) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "The store " + store + " is not below a project's " //$NON-NLS-1$ //$NON-NLS-2$
					+ AdtUriMappingServiceFactory.FOLDER + " folder")); //$NON-NLS-1$
		}
		IPath path = Path.ROOT;
		for (String name : names.subList(folder - 1, names.size())) {
			path = path.append(name);
		}
		URI uri = AdtUriMappingServiceFactory.createUriMappingService().getAdtUri(path);
		String projectName = names.get(folder - 1);
		String destinationId = Platform.isRunning()
				? AbapProjectService.getInstance().getDestinationId(ResourcesPlugin.getWorkspace().getRoot().getProject(projectName))
				: projectName;
		if (uri == null || destinationId == null) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "Project " + projectName //$NON-NLS-1$
					+ " is not bound to a backend system")); //$NON-NLS-1$
		}
		return AdtRestResourceFactory.createRestResourceFactory().createResourceWithStatelessSession(uri, destinationId);
	}
}
