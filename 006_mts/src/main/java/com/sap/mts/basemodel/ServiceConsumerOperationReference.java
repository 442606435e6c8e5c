/*
 * IAdtObjectReference that points to one OperationReference through a settable operation feature
 * at ID 7.
 */
package com.sap.mts.basemodel;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface ServiceConsumerOperationReference extends IAdtObjectReference {
    OperationReference getOperation();
    void setOperation(OperationReference value);
}
