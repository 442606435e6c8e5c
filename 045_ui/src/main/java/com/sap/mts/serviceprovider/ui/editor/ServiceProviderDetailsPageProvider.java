/*
 * Chooses the details page shown for an element selected in the service provider editor's master
 * tree, based on the element's model type. Service providers, operations, message type references
 * and fault message type references each get their own page. All of these except the fault page
 * share the form's message manager. Any other element is passed on to a message type details page
 * provider.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPageProvider;
import com.sap.mts.serviceprovider.ui.editor.pages.ServiceProviderDetailsPage;
import com.sap.mts.serviceprovider.ui.editor.pages.ServiceProviderFaultMessageTypeRefDetailsPage;
import com.sap.mts.serviceprovider.ui.editor.pages.ServiceProviderMessageTypeDetailsPage;
import com.sap.mts.serviceprovider.ui.editor.pages.ServiceProviderOperationDetailsPage;

import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

public class ServiceProviderDetailsPageProvider implements IDetailsPageProvider {
	private MTDetailsPageProvider mtDetailsPageProvider;
	private IManagedForm mForm;
	private MessageManager messageManager;

	public ServiceProviderDetailsPageProvider(IManagedForm iManagedForm, MessageManager messageManager) {
		mForm = iManagedForm;
		this.messageManager= messageManager;
	}

	@Override
	public Object getPageKey(Object object) {
		// The element itself is the page key, so getPage receives the model object and can
		// dispatch on its type.
		return object;
	}

	@Override
	public IDetailsPage getPage(Object key) {
		if (key instanceof IServiceProvider) {
			return new ServiceProviderDetailsPage(key, mForm, messageManager);
		} else if (key instanceof IServiceProviderOperation) {
			return new ServiceProviderOperationDetailsPage(key, mForm, messageManager);
		} else if (key instanceof IMessageTypeReference) {
			return new ServiceProviderMessageTypeDetailsPage(key, mForm, messageManager);
		} else if (key instanceof IFaultMessageTypeReference) {
			return new ServiceProviderFaultMessageTypeRefDetailsPage(key, mForm);
		}
		// Created on first use and reused for every later element that matches none of the checks
		// above.
		if (mtDetailsPageProvider == null) {
			mtDetailsPageProvider = new MTDetailsPageProvider(null, true);
		}
		return mtDetailsPageProvider.getPage(key);
	}

}
