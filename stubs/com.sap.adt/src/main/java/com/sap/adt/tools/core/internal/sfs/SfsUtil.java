// Stand-in for the IDE framework's semantic file system utility (not served): works on the files of
// AdtObjectFiles.
package com.sap.adt.tools.core.internal.sfs;

import com.sap.adt.logging.AdtLogging;
import com.sap.adt.tools.core.sfs.IAdtSfsCreationContext;
import com.sap.adt.tools.core.sfs.ISfsUtil;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SfsUtil implements ISfsUtil {

	@Override
	public void addDevelopmentObjectToSfs(IFile file, IProgressMonitor monitor) throws CoreException {
		if (!file.exists() && AdtObjectFiles.exists(file, monitor)) {
			synchronize(file, monitor);
		}
	}

	@Override
	public void synchronize(IFile file, IProgressMonitor monitor) throws CoreException {
		AdtObjectFiles.fetch(file.getProject(), AdtObjectFiles.uriOf(file), monitor);
	}

	@Override
	public void createFileRemote(IFile file, InputStream content, IAdtSfsCreationContext context, IProgressMonitor monitor)
			throws CoreException {
		byte[] bytes;
		try {
			bytes = content.readAllBytes();
		} catch (IOException e) {
			throw AdtObjectFiles.error(e.getMessage(), e);
		}
		AdtObjectFiles.create(file, bytes, context == null ? null : context.getContentType(),
				context == null ? null : context.getTransportRequest(), monitor);
	}

	@Override
	public boolean existsFileRemote(IFile file, IProgressMonitor monitor) throws CoreException {
		return AdtObjectFiles.exists(file, monitor);
	}

	@Override
	public IStatus lockAndReturnStatus(IFile file, IProgressMonitor monitor) {
		try {
			AdtObjectFiles.lock(file, monitor);
			return Status.OK_STATUS;
		} catch (CoreException e) {
			return e.getStatus();
		}
	}

	@Override
	public boolean isLocked(IFile file) {
		return AdtObjectFiles.lockHandle(file) != null;
	}

	@Override
	public void unlockDevelopmentObject(IFile file) {
		try {
			AdtObjectFiles.unlock(file, null);
		} catch (CoreException e) {
			AdtLogging.getLogger(SfsUtil.class).log(e.getStatus());
		}
	}

	@Override
	public void deleteFileRemote(IFile file, String transportRequest, IProgressMonitor monitor) throws CoreException {
		AdtObjectFiles.delete(file, transportRequest, monitor);
	}
}
