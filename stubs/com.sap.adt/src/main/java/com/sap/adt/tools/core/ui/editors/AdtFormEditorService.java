// Stand-in for the IDE framework's form editor service (not served).
package com.sap.adt.tools.core.ui.editors;

import com.sap.adt.tools.core.internal.sfs.AdtObjectFiles;

import org.eclipse.core.resources.IFile;

public final class AdtFormEditorService {

	private AdtFormEditorService() {
	}

	/**
	 * Forgets the lock handle kept for the file's object without asking its system (e.g. after the
	 * system rejected it); the next edit locks the object again.
	 */
	public static void resetLockHandle(IFile file) {
		if (file != null) {
			AdtObjectFiles.forgetLock(file);
		}
	}
}
