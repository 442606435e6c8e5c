/*
 * Chooses the details page for a tree node by the node's type, using the node itself as the page
 * key. Service consumers, operations, and request, response and fault message type references each
 * get their own page class, tested in that order, so an object implementing several of these
 * interfaces gets the first match. Any other key goes to a message type details page provider that
 * is created on first need and reused after that.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPageProvider;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;

import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * The provider provides the editor pages for the master detail view. The pages are selected based on the type of input object.
 */

public class ServiceConsumerDetailsPageProvider implements IDetailsPageProvider {
	
	private IManagedForm mForm;
	
	boolean isDataTypeEditable=false;
	private final MessageManager messageManager;
	 private MTDetailsPageProvider mtDetailsPageProvider;
	    
	    
	public ServiceConsumerDetailsPageProvider(IManagedForm iManagedForm, MessageManager messageManager) {
	  mForm = iManagedForm;
	  this.messageManager = messageManager;
	}

	public Object getPageKey(Object object) {
		return object;
	}

	public IDetailsPage getPage(Object key) {


		// Every call returns a new page instance for the matched type.
		if (key instanceof IServiceConsumer) {
			return new ServiceConsumerDetailsPage(key, mForm);
		}
		if (key instanceof IServiceConsumerOperation) {
			return new ServiceConsumerOperationDetailsPage(key, mForm, messageManager);
		}
		if(key instanceof IRequestMessageTypeReference) {
			return new ServiceConsumerReqMsgTypeDetailsPage(key,mForm, messageManager);
		}
		if(key instanceof IResponseMessageTypeReference) {
			return new ServiceConsumerRespMsgTypeDetailsPage(key,mForm, messageManager);
		}
		if(key instanceof IFaultMessageTypeReference) {
			// Unlike the operation and message type pages above, the fault reference page gets no
			// message manager.
			return new ServiceConsumerFaultMessageTypeRefDetailsPage(key,mForm);
		}
		 // Created lazily with no managed form, then reused for all later unmatched keys.
		 if (mtDetailsPageProvider == null) {
	            mtDetailsPageProvider = new MTDetailsPageProvider(null,true);
	        }
	        return mtDetailsPageProvider.getPage(key);
	}
	
	

}
