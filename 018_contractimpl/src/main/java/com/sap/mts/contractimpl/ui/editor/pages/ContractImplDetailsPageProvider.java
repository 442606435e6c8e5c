/*
 * Maps a selected tree element to a new details page chosen by its type. Contract implementations,
 * contract operations (split on communication type) and request message type references get this
 * package's pages, and any other element goes to a shared message-type page provider.
 */
package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPageProvider;

import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;

/**
 * Provides pages on demand for the form.
 */
public class ContractImplDetailsPageProvider implements IDetailsPageProvider {

	/**
	 * Created on the first key of an unhandled type and reused for later ones.
	 */
	private MTDetailsPageProvider mtDetailsPageProvider = null;

	@Override
	public Object getPageKey(final Object object) {
		return object;
	}

	@Override
	public IDetailsPage getPage(final Object key) {
		if (key instanceof IContractImplementation) {
			return new ContractImplDetailsPage(key);
		} else if (key instanceof IContractOperation) {
			// Communication type "R" in any letter case selects the RFC page; any other value,
			// including null, selects the plain operation page.
			if (!"R".equalsIgnoreCase(((IContractOperation) key).getCommunicationType())) { //$NON-NLS-1$
				return new OperationDetailsPage(key);
			} else if ("R".equalsIgnoreCase(((IContractOperation) key).getCommunicationType())) { //$NON-NLS-1$
				return new RfcOperationDetailsPage(key);
			}
		} else if (key instanceof IRequestMessageTypeReference) {
			return new RequestTypeReferenceDetailsPage(key);
		} else {
			if (this.mtDetailsPageProvider == null) {
				this.mtDetailsPageProvider = new MTDetailsPageProvider(null, true);
			}
			return this.mtDetailsPageProvider.getPage(key);
		}

		return null;
	}

}
