// Stand-in for the IDE framework's content provider of object proposals (not served).
package com.sap.adt.tools.core.ui.contentassist;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IObjectTypeListContentProvider {

	/**
	 * The objects of the destination's system proposed for the text typed, at most maxResults.
	 */
	List<IAdtObjectReference> getObjectTypeList(IDestinationData destinationData, String searchText, int maxResults,
			IProgressMonitor monitor) throws CoreException;
}
