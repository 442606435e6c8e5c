// Stand-in for the IDE framework's file path service (not served): reads the paths of the files that
// mirror objects of a backend system (.adt/<path below /sap/bc/>).
package com.sap.adt.tools.core;

import org.eclipse.core.runtime.IPath;

public interface IAbapFilePathService {

	/**
	 * The index of the segment .adt in the path; -1 when the path has none.
	 */
	int getAdtPos(IPath path);
}
