/*
 * Model object that links two contract actors and holds one object reference and two name strings;
 * only the ABAP name has a setter, while the enterprise service name can only be read here.
 */
package com.sap.mts.mm.contractimpl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IContract extends EObject {

    IContractActor getActor1();

    void setActor1(IContractActor value);

    IContractActor getActor2();

    void setActor2(IContractActor value);

    IAdtObjectReference getObjRef();

    void setObjRef(IAdtObjectReference value);

    String getAbapName();

    void setAbapName(String value);

    String getEnterpriseServiceName();

    void setEnterpriseServiceName(String value);

}
