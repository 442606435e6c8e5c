// Stand-in for the IDE framework's object reference finder (not served): looks an object up by name and
// type in the repository of the project's system.
package com.sap.adt.tools.core.ui.viewer;

import com.sap.adt.ris.search.AdtRisQuickSearchFactory;
import com.sap.adt.ris.search.RisQuickSearchNotSupportedException;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.IAdtObjectReferenceFinder;

import java.util.Locale;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class AdtObjectReferenceFinder implements IAdtObjectReferenceFinder {

	/**
	 * The object of the given name (case ignored) and type; a type without a subtype (CLAS) stands for
	 * all its subtypes (CLAS/OC). The name may also be the object's key, the last segment of its URI (a
	 * proxy's type prefix and name). Null when the system holds no such object.
	 */
	@Override
	public IAdtObjectReference find(IProject project, String name, String type, IProgressMonitor monitor) throws CoreException {
		boolean mainType = type != null && !type.contains("/"); //$NON-NLS-1$
		try {
			for (IAdtObjectReference reference : AdtRisQuickSearchFactory.createQuickSearch(project, monitor).execute(name, 0, false,
					type == null || mainType ? null : new String[] { type })) {
				String uri = reference.getUri() == null ? "" : reference.getUri(); //$NON-NLS-1$
				if ((name.equalsIgnoreCase(reference.getName()) || name.equalsIgnoreCase(uri.substring(uri.lastIndexOf('/') + 1))) && (!mainType || isOfMainType(reference.getType(), type))) {
					return reference;
				}
			}
			return null;
		} catch (RisQuickSearchNotSupportedException | RuntimeException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.adt", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	private static boolean isOfMainType(String type, String mainType) {
		String upper = type == null ? "" : type.toUpperCase(Locale.ENGLISH); //$NON-NLS-1$
		String main = mainType.toUpperCase(Locale.ENGLISH);
		return upper.equals(main) || upper.startsWith(main + "/"); //$NON-NLS-1$
	}
}
