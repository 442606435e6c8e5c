/*
 * Main object that points at one contract and stores three strings: the implementing actor, a
 * prefix and a SOA manager value.
 */
package com.sap.mts.mm.contractimpl;

import com.sap.mts.basemodel.ProxyMainObject;

public interface IContractImplementation extends ProxyMainObject {

    IContract getContract();

    void setContract(IContract value);

    String getImplementingActor();

    void setImplementingActor(String value);

    String getPrefix();

    void setPrefix(String value);

    String getSoaManager();

    void setSoaManager(String value);

}
