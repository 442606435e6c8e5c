package com.sap.mts.core.tools.sfs.contentprovider;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.tools.core.spi.sfs.AdtContentProvider;
import com.sap.mts.core.tools.Activator;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.semantic.spi.CachingContentProvider;
import org.eclipse.core.resources.semantic.spi.ISemanticFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;

/**
 * MTS Semantic FileStore Content Provider
 *
 */
public class MtsSfsContentProvider extends AdtContentProvider {

	/**
	 * Session property key under which createFileRemotely stores a String context on the parent
	 * store; it is held per session, not persisted.
	 */
	static final QualifiedName TRANSPORT_NUMBER = new QualifiedName("com.sap.mts", "transportNumber");

	@Override
	public void addResourceFromRemote(ISemanticFileStore parentStore, String name, IProgressMonitor monitor) throws CoreException {
		// Only files can be added from remote through this provider; folders are rejected with an
		// unchecked exception rather than a CoreException.
		throw new UnsupportedOperationException("Content Provider does not support this method");
	}

	@Override
	public void addFileFromRemote(ISemanticFileStore parentStore, String name, IProgressMonitor monitor) throws CoreException {
		// remove the cache before adding the child
		deleteCache(parentStore, monitor);
		// Adding an existing child again is skipped, so a repeated call for the same name only
		// refreshes the cached content.
		if (!parentStore.hasChild(name)) {
			parentStore.addChildFile(name);
		}

		// opening an input stream causes the local copy to populate
		InputStream is = openInputStream((ISemanticFileStore) parentStore.getChild(name), monitor);
		// The stream is closed at once; only the side effect of filling the local copy is wanted,
		// so a close failure is logged and not thrown.
		try {
			is.close();
		} catch (IOException e) {
			// open input stream was only called to synchronize the content of
			// the SFS. The log entry ensures that the active exception is chained, without having the
			// operation to fail completely.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.sfs.tools", e.getMessage(), e));
		}
	}

	/**
	 * Retrieves the content for the selected SFS.
	 *
	 * @param fileStore   {@link ISemanticFileStore}
	 * @param monitor {@link IProgressMonitor}
	 */
	@Override
	public InputStream openInputStreamInternal(ISemanticFileStore fileStore, IProgressMonitor monitor,
			CachingContentProvider.ICacheTimestampSetter timeStampSetter) throws CoreException {

		// The response is read once and both the timestamp and the body come from it, so they stay
		// consistent.
		IResponse message = readAdtResourceInternal(fileStore, monitor);

		try {
			// A zero changed-at value is treated as absent; any non-zero value is passed through
			// unchanged.
			if (getChangedAtTimestamp(message) == 0L) {
				// no changed-at timestamp available: use a fixed one so that the cache entry always has a timestamp
				timeStampSetter.setTimestamp(1000L);
			} else {
				// in case changedAtTimestamp exists you right away call setTimestamp
				timeStampSetter.setTimestamp(getChangedAtTimestamp(message));
			}
			// The caller owns the returned body stream and must close it.
			return message.getBody().getContent();
		} catch (IOException e) {
			// The failure is both logged and rethrown, so the caller still sees the read fail.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.sfs.tools", e.getMessage(), e));
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.sfs.tools", e.getLocalizedMessage(), e));
		}
	}

    /**
     * The transport number is stored before delegating so that the superclass create can read it
     * from the parent store.
     */
    @Override
	public void createFileRemotely(ISemanticFileStore parentFileStore, String childName, InputStream source, Object context, IProgressMonitor monitor) throws CoreException {
		// a String context is the transport number; keep it as session property of the parent store
		if (context != null && context instanceof String) {
			// Any non-String context, including null, leaves an earlier stored transport number in
			// place.
			parentFileStore.setSessionProperty(TRANSPORT_NUMBER, context);
		}

		super.createFileRemotely(parentFileStore, childName, source, context, monitor);
	}

}
