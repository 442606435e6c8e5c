// Stand-in for the IDE framework's mirror of backend objects as files of a project (not served):
// an object with URI /sap/bc/<rest> is the file .adt/<rest> of the project bound to the object's system.
package com.sap.adt.tools.core.internal.sfs;

import com.sap.adt.communication.message.ByteArrayMessageBody;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.internal.locking.AdtLockResult;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.UriMappingContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.semantic.spi.CachingContentProvider;
import org.eclipse.core.resources.semantic.spi.ISemanticFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Reading goes through the content provider registered for the file's folder (extension point
 * com.sap.adt.tools.core.contentProviders), else through a plain GET of the object. The lock this
 * workbench holds on an object is kept per file until it is unlocked.
 */
public final class AdtObjectFiles {

	static final String PLUGIN_ID = "com.sap.adt"; //$NON-NLS-1$

	private static final String XML = "application/xml"; //$NON-NLS-1$

	/** The locks this workbench holds, by the full path of the file. */
	private static final Map<IPath, AdtLockResult> LOCKS = new HashMap<>();

	private AdtObjectFiles() {
	}

	/** The project file that mirrors the object with the given backend URI (path, no query). */
	public static IFile fileOf(IProject project, String objectUri) {
		IResource resource = AdtUriMappingServiceFactory.createUriMappingService().getPlatformResource(
				new UriMappingContext(project), URI.create(objectUri));
		return resource instanceof IFile ? (IFile) resource : null;
	}

	/** The backend URI of the object a project file mirrors. */
	public static String uriOf(IFile file) {
		URI uri = AdtUriMappingServiceFactory.createUriMappingService().getAdtUri(file);
		return uri == null ? null : uri.toString();
	}

	/** Reads the object from the project's system into its file (created with its folders) and returns it. */
	public static IFile fetch(IProject project, String objectUri, IProgressMonitor monitor) throws CoreException {
		IFile file = fileOf(project, objectUri);
		if (file == null) {
			throw error("The object " + objectUri + " has no file in project " + project.getName(), null); //$NON-NLS-1$ //$NON-NLS-2$
		}
		byte[] content;
		CachingContentProvider provider = AdtContentProviders.providerFor(file.getProjectRelativePath());
		if (provider != null) {
			ProjectFileStore parent = new ProjectFileStore(file.getParent());
			provider.addFileFromRemote(parent, file.getName(), monitor);
			try (InputStream in = provider.openInputStream((ISemanticFileStore) parent.getChild(file.getName()), monitor)) {
				content = in.readAllBytes();
			} catch (IOException e) {
				throw error(e.getMessage(), e);
			}
		} else {
			IResponse response = call(() -> resource(file).get(monitor, IResponse.class));
			content = response.getBody() == null ? new byte[0] : bytes(response);
		}
		write(file, content, monitor);
		return file;
	}

	/** Writes the file's content back to its object in the system (locking it for the write if not locked). */
	public static void writeBack(IFile file, IProgressMonitor monitor) throws CoreException {
		byte[] content;
		try (InputStream in = file.getContents(true)) {
			content = in.readAllBytes();
		} catch (IOException e) {
			throw error(e.getMessage(), e);
		}
		boolean lockedHere = lockHandle(file) == null;
		if (lockedHere) {
			lock(file, monitor);
		}
		IResponse response;
		try {
			IQueryParameter handle = new QueryParameter("lockHandle", lockHandle(file)); //$NON-NLS-1$
			response = call(() -> resource(file).put(monitor, IResponse.class, new ByteArrayMessageBody(XML, content), handle));
		} finally {
			if (lockedHere) {
				unlock(file, monitor);
			}
		}
		// the system may complete the object on save (e.g. generate parts): the file then takes what it stored
		byte[] stored = response == null ? new byte[0] : bytes(response);
		if (stored.length > 0 && !java.util.Arrays.equals(stored, content)) {
			write(file, stored, monitor);
		}
	}

	/**
	 * Creates the object of the file in the system: POST of the content to the collection of the file's
	 * parent with the file's name and, when given, the transport request (corrNr); then writes the file.
	 */
	public static void create(IFile file, byte[] content, String contentType, String transportRequest, IProgressMonitor monitor)
			throws CoreException {
		CachingContentProvider provider = AdtContentProviders.providerFor(file.getProjectRelativePath());
		if (provider != null) {
			provider.createFileRemotely(new ProjectFileStore(file.getParent()), file.getName(), new ByteArrayInputStream(content),
					transportRequest, monitor);
		} else {
			List<IQueryParameter> parameters = new ArrayList<>();
			parameters.add(new QueryParameter("name", file.getName())); //$NON-NLS-1$
			if (transportRequest != null && !transportRequest.isEmpty()) {
				parameters.add(new QueryParameter("corrNr", transportRequest)); //$NON-NLS-1$
			}
			String uri = uriOf(file);
			if (uri == null) {
				throw error("The file " + file.getFullPath() + " mirrors no object of a system", null); //$NON-NLS-1$ //$NON-NLS-2$
			}
			String collection = uri.substring(0, uri.lastIndexOf('/'));
			byte[] stored = bytes(call(() -> resource(file.getProject(), collection).post(monitor, IResponse.class,
					new ByteArrayMessageBody(contentType == null ? XML : contentType, content),
					parameters.toArray(new IQueryParameter[parameters.size()]))));
			// the file mirrors the object as the system stored it (the system may complete what was sent)
			if (stored.length > 0) {
				write(file, stored, monitor);
				return;
			}
		}
		write(file, content, monitor);
	}

	/** Whether the object of the file exists in the system. */
	public static boolean exists(IFile file, IProgressMonitor monitor) throws CoreException {
		try {
			return resource(file).get(monitor, IResponse.class).getStatus() == 200;
		} catch (ResourceException e) {
			if (e.getStatus() == 404) {
				return false;
			}
			throw error(e.getMessage(), e);
		} catch (RuntimeException e) {
			throw error(e.getMessage(), e);
		}
	}

	/** Deletes the object of the file in the system (with the lock handle held, if any) and the file. */
	public static void delete(IFile file, String transportRequest, IProgressMonitor monitor) throws CoreException {
		List<IQueryParameter> parameters = new ArrayList<>();
		if (lockHandle(file) != null) {
			parameters.add(new QueryParameter("lockHandle", lockHandle(file))); //$NON-NLS-1$
		}
		if (transportRequest != null && !transportRequest.isEmpty()) {
			parameters.add(new QueryParameter("corrNr", transportRequest)); //$NON-NLS-1$
		}
		call(() -> {
			resource(file).delete(monitor, parameters.toArray(new IQueryParameter[parameters.size()]));
			return null;
		});
		forgetLock(file);
		if (file.exists()) {
			file.delete(true, monitor);
		}
	}

	/** Locks the object of the file (POST ?_action=LOCK) unless this workbench holds its lock already. */
	public static AdtLockResult lock(IFile file, IProgressMonitor monitor) throws CoreException {
		AdtLockResult held = lockResult(file);
		if (held != null) {
			return held;
		}
		IResponse response = call(() -> resource(file).post(monitor, IResponse.class, new QueryParameter("_action", "LOCK"))); //$NON-NLS-1$ //$NON-NLS-2$
		AdtLockResult result = new AdtLockResult(new String(bytes(response), StandardCharsets.UTF_8).trim(), null, null);
		synchronized (LOCKS) {
			LOCKS.put(file.getFullPath(), result);
		}
		return result;
	}

	/** Unlocks the object of the file (POST ?_action=UNLOCK with the handle) if this workbench holds its lock. */
	public static void unlock(IFile file, IProgressMonitor monitor) throws CoreException {
		String handle = lockHandle(file);
		if (handle == null) {
			return;
		}
		forgetLock(file);
		call(() -> resource(file).post(monitor, IResponse.class, new QueryParameter("_action", "UNLOCK"), //$NON-NLS-1$ //$NON-NLS-2$
				new QueryParameter("lockHandle", handle))); //$NON-NLS-1$
	}

	/** The lock this workbench holds on the object of the file; null when it holds none. */
	public static AdtLockResult lockResult(IFile file) {
		synchronized (LOCKS) {
			return file == null ? null : LOCKS.get(file.getFullPath());
		}
	}

	public static String lockHandle(IFile file) {
		AdtLockResult result = lockResult(file);
		return result == null ? null : result.getLockHandle();
	}

	/** Drops the lock handle kept for the file without asking the system (e.g. after it rejected it). */
	public static void forgetLock(IFile file) {
		synchronized (LOCKS) {
			LOCKS.remove(file.getFullPath());
		}
	}

	/** Writes the content into the file, creating it and its folders when missing. */
	static void write(IFile file, byte[] content, IProgressMonitor monitor) throws CoreException {
		createFolders(file.getParent(), monitor);
		if (file.exists()) {
			file.setContents(new ByteArrayInputStream(content), IResource.FORCE, monitor);
		} else {
			file.create(new ByteArrayInputStream(content), IResource.FORCE, monitor);
		}
	}

	static void createFolders(IContainer container, IProgressMonitor monitor) throws CoreException {
		if (container instanceof IFolder && !container.exists()) {
			createFolders(container.getParent(), monitor);
			((IFolder) container).create(IResource.FORCE, true, monitor);
		}
	}

	private static IRestResource resource(IFile file) throws CoreException {
		String uri = uriOf(file);
		if (uri == null) {
			throw error("The file " + file.getFullPath() + " mirrors no object of a system", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return resource(file.getProject(), uri);
	}

	private static IRestResource resource(IProject project, String uri) throws CoreException {
		String destinationId = AbapProjectService.getInstance().getDestinationId(project);
		if (destinationId == null) {
			throw error("Project " + project.getName() + " is not bound to a backend system", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return AdtRestResourceFactory.createRestResourceFactory().createResourceWithStatelessSession(URI.create(uri), destinationId);
	}

	private static byte[] bytes(IResponse response) throws CoreException {
		if (response.getBody() == null) {
			return new byte[0];
		}
		try (InputStream in = response.getBody().getContent()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw error(e.getMessage(), e);
		}
	}

	private interface Call<T> {
		T run() throws CoreException;
	}

	/** Runs a request; an error answer or an unreachable system becomes a CoreException. */
	private static <T> T call(Call<T> call) throws CoreException {
		try {
			return call.run();
		} catch (RuntimeException e) {
			throw error(e.getMessage(), e);
		}
	}

	static CoreException error(String message, Throwable cause) {
		return new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, message, cause));
	}
}
