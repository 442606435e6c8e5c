/*
 * Adapts a REST resource filter to report which content types each request accepts, so that GET
 * requests accept only XML.
 */
package com.sap.mts.rfcconsumer.model;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

@SuppressWarnings("restriction")
public class RfcConsumerRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter {

    final String RFC_CONSUMER_TYPE = "application/xml";

    public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
        // Methods other than GET return this empty array rather than null, so callers always
        // receive an array.
        String[] acceptedContent = new String[0];
        if (method.equals(IRequest.Method.GET)) {
            acceptedContent = new String[1];
            acceptedContent[0] = RFC_CONSUMER_TYPE;
        }
        return acceptedContent;
    }

}
