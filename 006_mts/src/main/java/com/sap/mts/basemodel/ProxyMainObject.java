/*
 * IAdtMainObject extended with a key name and a key namespace at feature IDs 18 and 19.
 */
package com.sap.mts.basemodel;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;

public interface ProxyMainObject extends IAdtMainObject {
    String getKeyName();
    void setKeyName(String value);
    String getKeyNamespace();
    void setKeyNamespace(String value);
}
