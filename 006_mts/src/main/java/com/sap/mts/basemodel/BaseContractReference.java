/*
 * IAdtObjectReference extended with two actor name strings, Actor1 and Actor2, at feature IDs 7
 * and 8.
 */
package com.sap.mts.basemodel;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface BaseContractReference extends IAdtObjectReference {

    String getActor1();
    void setActor1(String value);

    String getActor2();
    void setActor2(String value);
}
