/*
 * Stand-in for org.eclipse.core.resources.semantic.ISemanticFolder of the semantic file system
 * (not served by Maven Central): the semantic view of a workspace folder whose children mirror
 * remote objects; obtained with folder.getAdapter(ISemanticFolder.class). Only the members the
 * plug-ins call.
 */
package org.eclipse.core.resources.semantic;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface ISemanticFolder {

	/** The workspace container this semantic folder adapts. */
	IResource getAdaptedResource();

	/**
	 * Adds the remote object of the given name as a child file: the folder's content provider
	 * registers the child and fetches its content; options are IResource update flags.
	 */
	ISemanticFile addFile(String name, int options, IProgressMonitor monitor) throws CoreException;

}
