/*
 * Declares the content types the message-type REST filter accepts: XML for GET requests and none
 * for other methods.
 */
package mts.datatools_com.sap.mts.proxy.messagetype;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class ProxyMessageTypeRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter {

  public String MT_CONTENT_TYPE = "application/xml"; //$NON-NLS-1$

  @Override
  public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
    if (method.equals(IRequest.Method.GET))
      return new String[] { MT_CONTENT_TYPE };
    // Other methods get an empty array rather than null.
    return new String[] {};
  }
}
