/*
 * Stand-in for org.eclipse.core.resources.semantic.spi.ISemanticFileStore of the semantic file
 * system (not served by Maven Central): the file store behind a semantic resource, handed to the
 * content providers. Only the members the plug-ins and the framework's content provider call;
 * the file-store members come from IFileStore.
 */
package org.eclipse.core.resources.semantic.spi;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

public interface ISemanticFileStore extends IFileStore {

	/** Whether a child of this name has been added to the store. */
	boolean hasChild(String name);

	/** Adds a child file of the given name; getChild(name) then returns its store. */
	void addChildFile(String name) throws CoreException;

	/** Sets a property kept for the session only (not persisted); null removes it. */
	void setSessionProperty(QualifiedName key, Object value) throws CoreException;

}
