// Stand-in for the IDE framework's semantic file system utility (not served): the files of a project
// that mirror objects of its backend system, created, read, locked and deleted in the system.
package com.sap.adt.tools.core.sfs;

import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface ISfsUtil {

	/**
	 * Makes the file mirror its object: a file missing locally is read from the system when the object
	 * exists there (a new object's file stays missing until it is created).
	 */
	void addDevelopmentObjectToSfs(IFile file, IProgressMonitor monitor) throws CoreException;

	/**
	 * Reads the object from the system into the file.
	 */
	void synchronize(IFile file, IProgressMonitor monitor) throws CoreException;

	/**
	 * Creates the object in the system from the content (POST to the collection of the file's parent
	 * with the file's name and the context's transport request), then writes the file.
	 */
	void createFileRemote(IFile file, InputStream content, IAdtSfsCreationContext context, IProgressMonitor monitor)
			throws CoreException;

	boolean existsFileRemote(IFile file, IProgressMonitor monitor) throws CoreException;

	/**
	 * Locks the file's object unless this workbench holds its lock; OK when it then holds it, else an
	 * error saying why (e.g. another user locks it).
	 */
	IStatus lockAndReturnStatus(IFile file, IProgressMonitor monitor);

	boolean isLocked(IFile file);

	/**
	 * Releases the lock this workbench holds on the file's object; a failure is logged.
	 */
	void unlockDevelopmentObject(IFile file);

	/**
	 * Deletes the file's object in the system, recorded on the transport request, and the file.
	 */
	void deleteFileRemote(IFile file, String transportRequest, IProgressMonitor monitor) throws CoreException;
}
