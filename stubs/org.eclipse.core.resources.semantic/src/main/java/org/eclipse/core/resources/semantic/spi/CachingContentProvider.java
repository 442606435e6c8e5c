/*
 * Stand-in for org.eclipse.core.resources.semantic.spi.CachingContentProvider of the semantic file
 * system (not served by Maven Central): base of the content providers that fetch a store's content
 * from the remote side once and serve it from a cache until the cache is deleted. Only the members
 * the plug-ins and the framework's content provider call.
 */
package org.eclipse.core.resources.semantic.spi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class CachingContentProvider {

	/** Lets openInputStreamInternal record the remote change time of the content it returns. */
	public interface ICacheTimestampSetter {
		void setTimestamp(long timestamp);
	}

	/** Cached content and the remote change time the provider recorded for it. */
	private static final class CacheEntry {
		byte[] content;
		long timestamp;
	}

	/** Cached content per store, keyed by the store's URI. */
	private final Map<String, CacheEntry> cache = new HashMap<>();

	/** Adds a remote child resource of the given name to the parent store. */
	public abstract void addResourceFromRemote(ISemanticFileStore parentStore, String name, IProgressMonitor monitor)
			throws CoreException;

	/** Adds the remote file of the given name to the parent store and fills its local copy. */
	public abstract void addFileFromRemote(ISemanticFileStore parentStore, String name, IProgressMonitor monitor)
			throws CoreException;

	/** Creates a new remote object for a child of the parent store; context is provider specific. */
	public abstract void createFileRemotely(ISemanticFileStore parentStore, String childName, InputStream source,
			Object context, IProgressMonitor monitor) throws CoreException;

	/** Reads the remote content of the store; called when the store has no cached content. */
	public abstract InputStream openInputStreamInternal(ISemanticFileStore store, IProgressMonitor monitor,
			ICacheTimestampSetter timestampSetter) throws CoreException;

	/**
	 * The content of the store: from the cache, else read once through openInputStreamInternal and
	 * kept in the cache together with the timestamp the provider set.
	 */
	public InputStream openInputStream(ISemanticFileStore store, IProgressMonitor monitor) throws CoreException {
		String key = store.toURI().toString();
		CacheEntry entry;
		synchronized (cache) {
			entry = cache.get(key);
		}
		if (entry == null) {
			CacheEntry fresh = new CacheEntry();
			try (InputStream remote = openInputStreamInternal(store, monitor, timestamp -> fresh.timestamp = timestamp)) {
				fresh.content = remote == null ? new byte[0] : remote.readAllBytes();
			} catch (IOException e) {
				throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.core.resources.semantic", //$NON-NLS-1$
						e.getMessage(), e));
			}
			synchronized (cache) {
				cache.put(key, fresh);
			}
			entry = fresh;
		}
		return new ByteArrayInputStream(entry.content);
	}

	/** Drops the cached content of the store and of every store below it. */
	public void deleteCache(ISemanticFileStore store, IProgressMonitor monitor) throws CoreException {
		String key = store.toURI().toString();
		String below = key.endsWith("/") ? key : key + "/"; //$NON-NLS-1$ //$NON-NLS-2$
		synchronized (cache) {
			for (Iterator<String> it = cache.keySet().iterator(); it.hasNext();) {
				String cached = it.next();
				if (cached.equals(key) || cached.startsWith(below)) {
					it.remove();
				}
			}
		}
	}

}
