/*
 * Contract operation with one request and one response message reference, a list of fault
 * references, and fields for communication type and RFC consumers. Its implementation type is a
 * ConsumerType that can be unset, so isSetImplementationType separates an explicit value from
 * none.
 */
package com.sap.mts.mm.contractimpl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.AbstractOperation;

import org.eclipse.emf.common.util.EList;

public interface IContractOperation extends AbstractOperation {

    IRequestMessageTypeReference getRequestMessageType();

    void setRequestMessageType(IRequestMessageTypeReference value);

    IResponseMessageTypeReference getResponseMessageType();

    void setResponseMessageType(IResponseMessageTypeReference value);

    /**
     * List-valued with no setter, so faults are changed through the returned list.
     */
    EList<IFaultMessageTypeReference> getFault();

    String getCommunicationType();

    void setCommunicationType(String value);

    IAdtObjectReference getRfcConsumer();

    void setRfcConsumer(IAdtObjectReference value);

    IAdtObjectReference getConsumerMapping();

    void setConsumerMapping(IAdtObjectReference value);

    String getRfcOperationName();

    void setRfcOperationName(String value);

    String getRfcConsumerName();

    void setRfcConsumerName(String value);

    ConsumerType getImplementationType();

    void setImplementationType(ConsumerType value);

    void unsetImplementationType();

    boolean isSetImplementationType();

}
