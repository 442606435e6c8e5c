// Stand-in for the IDE framework's transport manager of a file (not served): the transport request
// the file's object is recorded on, as the lock of the object names it.
package com.sap.adt.tools.core.ui.transport.handler;

import com.sap.adt.tools.core.internal.locking.AdtLockResult;
import com.sap.adt.tools.core.internal.sfs.AdtObjectFiles;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public class TransportManager {

	private final IFile file;

	/**
	 * Throws when the file mirrors no object of a system.
	 */
	public TransportManager(IFile file) throws CoreException {
		if (file == null || AdtObjectFiles.uriOf(file) == null) {
			throw new CoreException(new org.eclipse.core.runtime.Status(org.eclipse.core.runtime.IStatus.ERROR, "com.sap.adt", //$NON-NLS-1$
					"The file " + (file == null ? null : file.getFullPath()) + " mirrors no object of a system")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.file = file;
	}

	/**
	 * The transport request the lock this workbench holds on the object names; null when none is.
	 */
	public String getAssignedRequest() {
		AdtLockResult lock = AdtObjectFiles.lockResult(file);
		return lock == null ? null : lock.getTransportRequestNumber();
	}
}
