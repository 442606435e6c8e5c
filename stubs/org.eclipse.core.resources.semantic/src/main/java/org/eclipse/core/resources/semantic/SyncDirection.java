/*
 * Stand-in for org.eclipse.core.resources.semantic.SyncDirection of the semantic file system
 * (not served by Maven Central): the direction in which a semantic file is synchronized with its
 * remote object. Only the directions the plug-ins use.
 */
package org.eclipse.core.resources.semantic;

public enum SyncDirection {

	/** The remote content replaces the local content. */
	INCOMING,

	/** Local changes are written to the remote object, then the remote content is read back. */
	BOTH

}
