// Stand-in for the IDE framework's transport selection page (not served): where the user enters the
// transport request a change is recorded on.
package com.sap.adt.transport.ui.wizard;

import com.sap.adt.transport.IAdtTransportCheckData;

import org.eclipse.jface.wizard.IWizardPage;

public interface IAdtTransportSelectionWizardPage extends IWizardPage {

	void setErrorMessage(String message);

	void setPageComplete(boolean complete);

	/**
	 * Shows the result of the transport check: a request is then required or not.
	 */
	void setCheckData(IAdtTransportCheckData checkData);

	/**
	 * The request entered; null when none is (or none is required).
	 */
	String getTransportRequestNumber();

	/**
	 * The transport layer of the package; null when the system names none.
	 */
	String getTransportLayer();
}
