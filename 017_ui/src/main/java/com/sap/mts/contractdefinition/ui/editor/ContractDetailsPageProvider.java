/*
 * Picks the details page for an object selected in the master tree by testing its type in a fixed
 * order. Contract, operation and fault reference pages are created anew on each call. Data types
 * and their elements go to a shared data-type provider, and anything else goes to a shared
 * message-type provider.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPageProvider;
import com.sap.mts.simplified.datatype.ui.editor.pages.DTDetailsPageProvider;

import org.eclipse.core.resources.IProject;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;

@SuppressWarnings({ "rawtypes", "unchecked" })

public class ContractDetailsPageProvider implements IDetailsPageProvider {
	
	// Passed as the editable flag when the data-type provider is created, so data-type pages start
	// out not editable.
	boolean isDataTypeEditable = false;
	
	private MTDetailsPageProvider mtDetailsPageProvider;
	private DTDetailsPageProvider dtDetailsPageProvider;
	
	private final IProject project;
	
	public ContractDetailsPageProvider(IProject project) {
		this.project = project;
	}

	// The selected object itself is the key, so getPage receives the model element directly.
	public Object getPageKey(Object object) {
		return object;
	}

	// The first matching type wins; an object matching none of the checks, including null, reaches
	// the message-type provider.
	public IDetailsPage getPage(Object key) {
		if (key instanceof IContract) {
			return new ContractDetailsPage(key, project);
        } else if (key instanceof IContractOperation) {
            return new OperationDetailsPage(key, project);
        } else if (key instanceof IDataType || key instanceof IDataTypeElement) {
        	// Both delegate providers are created on first need and then reused for later keys.
        	if (dtDetailsPageProvider == null) {
        		dtDetailsPageProvider = new DTDetailsPageProvider(null, isDataTypeEditable);
        	}
            return  dtDetailsPageProvider.getPage(key);
        } else if (key instanceof IFaultMessageTypeReference) {
            return new FaultMessageTypeRefDetailsPage(key);
        } else {
        	if (mtDetailsPageProvider == null) {
        		mtDetailsPageProvider = new MTDetailsPageProvider(null, true);
        	}
        	return mtDetailsPageProvider.getPage(key);
        }
	}

}
