/*
 * Orders the children in the service consumer tree so that request message references come first,
 * then response references, then fault references. Two references of the same kind, or any pair
 * that involves another kind of element, fall back to the default ViewerComparator ordering.
 */
package com.sap.mts.serviceconsumer.ui.mastertree;

import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

public class ServiceConsumerComparator extends ViewerComparator {
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ViewerComparator#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Viewer viewer, Object e1, Object e2){
		// All nine pairings of the three reference kinds are handled explicitly; for example, a
		// fault compared with a request returns 1, so the fault sorts after the request.
		if(e1 instanceof IRequestMessageTypeReference && e2 instanceof IResponseMessageTypeReference){
			return -1;	
		}
		else if(e1 instanceof IRequestMessageTypeReference && e2 instanceof IFaultMessageTypeReference){
			return -1;	
		}
		else if(e1 instanceof IRequestMessageTypeReference && e2 instanceof IRequestMessageTypeReference){
			return super.compare(viewer, e1, e2);	
		}
		
		else if(e1 instanceof IResponseMessageTypeReference && e2 instanceof IRequestMessageTypeReference){
			return 1;	
		}
		else if(e1 instanceof IResponseMessageTypeReference && e2 instanceof IFaultMessageTypeReference){
			return -1;	
		}
		else if(e1 instanceof IResponseMessageTypeReference && e2 instanceof IResponseMessageTypeReference){
			return super.compare(viewer, e1, e2);	
		}
		
		else if(e1 instanceof IFaultMessageTypeReference && e2 instanceof IFaultMessageTypeReference){
			return super.compare(viewer, e1, e2);	
		}
		else if(e1 instanceof IFaultMessageTypeReference && e2 instanceof IResponseMessageTypeReference){
			return 1;	
		}
		else if(e1 instanceof IFaultMessageTypeReference && e2 instanceof IRequestMessageTypeReference){
			return 1;	
		}
		else{
			// Operations, consumers, and references compared with any other kind of element use
			// the inherited ordering, which is based on the labels.
			return super.compare(viewer, e1, e2);			
		}		
	}

}
