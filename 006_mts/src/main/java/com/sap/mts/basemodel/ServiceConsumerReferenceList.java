/*
 * Holds ServiceConsumerReference entries in one EList that has no setter.
 */
package com.sap.mts.basemodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ServiceConsumerReferenceList extends EObject {

    EList<ServiceConsumerReference> getConsumerObjectReference();
}
