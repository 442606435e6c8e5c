// Stand-in for the IDE framework's core object model (not served): a list of object references, as a
// search of the backend system returns it.
package com.sap.adt.tools.core.model.adtcore;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IAdtObjectReferenceList extends EObject {
	EList<IAdtObjectReference> getObjectReference();
}
