// Stand-in for the IDE framework's request data of a file (not served).
package com.sap.adt.tools.core.internal.sfs;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.tools.core.internal.locking.AdtLockResult;
import com.sap.adt.tools.core.sfs.IAdtRequestDataProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public class AdtRequestDataProvider implements IAdtRequestDataProvider {

	private final IFile file;

	/**
	 * Throws when the file mirrors no object of a system.
	 */
	public AdtRequestDataProvider(IFile file) throws CoreException {
		if (file == null || AdtObjectFiles.uriOf(file) == null) {
			throw AdtObjectFiles.error("The file " + (file == null ? null : file.getFullPath()) + " mirrors no object of a system", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.file = file;
	}

	@Override
	public IQueryParameter getQueryParameterForLockId() {
		String handle = AdtObjectFiles.lockHandle(file);
		return handle == null ? null : new QueryParameter("lockHandle", handle); //$NON-NLS-1$
	}

	@Override
	public AdtLockResult getLockResult() {
		return AdtObjectFiles.lockResult(file);
	}
}
