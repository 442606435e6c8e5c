/*
 * Tells the REST filter framework which content types a request may accept: only GET requests get
 * the XML type in CONTRACT_CONTENT_TYPE.
 */
package com.sap.mts.contract.model;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class ContractModelRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter {
  final String CONTRACT_CONTENT_TYPE = "application/xml"; //$NON-NLS-1$

  @Override
  public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
    if (method.equals(IRequest.Method.GET)) {
      return new String[] {CONTRACT_CONTENT_TYPE};
    } else {
      // Every method other than GET gets an empty array, not null.
      return new String[] {};
    }

  }

}
