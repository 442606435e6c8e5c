/*
 * Limits the REST resource so that only GET requests accept a content type, which is XML.
 */
package mts.datatools_com.sap.mts.simplified.datatype;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class SimplifiedRequestResponseFilter  extends AbstractCompatibleRestResourceFilterAdapter {

	public String DT_CONTENT_TYPE = "application/xml"; 
	
	@Override
	public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
		if (method.equals(IRequest.Method.GET))
			return new String[]{ DT_CONTENT_TYPE };
		
		// Any other method, such as POST or PUT, gets an empty array rather than null.
		return new String[0];
	}
	
}
