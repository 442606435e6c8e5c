// Stand-in for the IDE framework's marker service (not served): the problem markers of checks.
package com.sap.adt.tools.core.markers;

import com.sap.adt.tools.core.checkservice.IAdtCheckResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public interface IAdtMarkerService {

	/**
	 * Deletes the problem markers (com.sap.adt.tools.core.abapProblem and its subtypes) of the file.
	 */
	void deleteMarkers(IFile file) throws CoreException;

	/**
	 * Creates a marker of the result's type on its file for each message.
	 */
	void createMarkersFrom(IAdtCheckResult result) throws CoreException;
}
