/*
 * Stand-in for org.eclipse.core.resources.semantic.ISemanticFile of the semantic file system
 * (not served by Maven Central): the semantic view of a workspace file whose content mirrors a
 * remote object; obtained with file.getAdapter(ISemanticFile.class). Only the members the
 * plug-ins call.
 */
package org.eclipse.core.resources.semantic;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface ISemanticFile {

	/** The workspace file this semantic file adapts. */
	IFile getAdaptedFile();

	/**
	 * Synchronizes the file's content with the remote object in the given direction; options are
	 * IResource update flags (IResource.NONE or 0).
	 */
	void synchronizeContentWithRemote(SyncDirection direction, int options, IProgressMonitor monitor)
			throws CoreException;

}
