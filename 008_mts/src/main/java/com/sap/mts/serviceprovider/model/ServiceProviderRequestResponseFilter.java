/*
 * Tells the REST filter which Accept content types to send for the Service Provider resource: a
 * GET request gets only the XML type, and every other method gets an empty array.
 */
package com.sap.mts.serviceprovider.model;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

/**
 * Filter for the Service Provider resource.
 * 
 */
public class ServiceProviderRequestResponseFilter
    extends AbstractCompatibleRestResourceFilterAdapter {

  /* 
   * Use "application/xml" for accept header
   */
  final String SP_CONTENT_TYPE = "application/xml";

  @Override
  public String[] getAcceptedContentTypes(final IRequest.Method method, final URI uri) {
    if(method.equals(IRequest.Method.GET)) {
      return new String[]{SP_CONTENT_TYPE};
    }
    
    // For any method other than GET, the result is a non-null, zero-length array.
    return new String[]{};
  }
}
