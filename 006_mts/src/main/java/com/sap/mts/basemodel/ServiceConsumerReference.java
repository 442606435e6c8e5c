/*
 * IAdtObjectReference holding a list of OperationReference entries, edited in place with no
 * setter, plus a mode string.
 */
package com.sap.mts.basemodel;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.common.util.EList;

public interface ServiceConsumerReference extends IAdtObjectReference {

    EList<OperationReference> getOperationReference();
    String getMode();
    void setMode(String value);
}
