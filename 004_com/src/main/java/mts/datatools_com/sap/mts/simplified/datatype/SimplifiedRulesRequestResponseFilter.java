/*
 * Acts as a resource filter that reports XML as the accepted content type for GET, and none for
 * any other method.
 */
package mts.datatools_com.sap.mts.simplified.datatype;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class SimplifiedRulesRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter {

	public String DT_RULES_CONTENT_TYPE = "application/xml"; 
	
	@Override
	public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
		// The check calls equals on the method itself, so a null method throws here instead of
		// falling through to the empty array.
		if (method.equals(IRequest.Method.GET))
			return new String[]{ DT_RULES_CONTENT_TYPE };
		
		return new String[0];
	}
	
}
