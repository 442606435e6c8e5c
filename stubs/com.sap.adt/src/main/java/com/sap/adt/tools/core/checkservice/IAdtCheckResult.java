// Stand-in for the IDE framework's check result (not served): messages of a check of objects, shown as
// markers on the file of the object checked.
package com.sap.adt.tools.core.checkservice;

import java.util.List;

import org.eclipse.core.resources.IFile;

public interface IAdtCheckResult {

	/** One message of a check. */
	interface ICheckMessage {

		String getText();

		/** IMarker.SEVERITY_INFO, _WARNING or _ERROR. */
		int getMarkerSeverity();
	}

	/**
	 * The file the markers go to; null when the check concerns no single file.
	 */
	IFile getFile();

	String getMarkerType();

	List<ICheckMessage> getCheckMessages();
}
