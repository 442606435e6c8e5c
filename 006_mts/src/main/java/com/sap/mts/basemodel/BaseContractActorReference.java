/*
 * Model object pairing an actor name string with one BaseContractReference; each can be read and
 * set.
 */
package com.sap.mts.basemodel;

import org.eclipse.emf.ecore.EObject;

public interface BaseContractActorReference extends EObject {

    BaseContractReference getBaseContractRef();
    void setBaseContractRef(BaseContractReference value);

    String getActorName();
    void setActorName(String value);
}
