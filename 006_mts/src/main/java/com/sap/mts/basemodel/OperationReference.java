/*
 * IAdtObjectReference extended with one operation mode string at feature ID 7.
 */
package com.sap.mts.basemodel;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface OperationReference extends IAdtObjectReference {
    String getOperationMode();
    void setOperationMode(String value);
}
