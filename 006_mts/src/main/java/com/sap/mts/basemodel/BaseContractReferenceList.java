/*
 * Holds BaseContractReference entries in one EList that has no setter, so callers edit the list
 * itself.
 */
package com.sap.mts.basemodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface BaseContractReferenceList extends EObject {

    EList<BaseContractReference> getObjectReference();
}
