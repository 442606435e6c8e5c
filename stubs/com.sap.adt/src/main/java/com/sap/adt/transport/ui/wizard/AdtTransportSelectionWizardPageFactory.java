// Stand-in for the IDE framework's transport selection page factory (not served).
package com.sap.adt.transport.ui.wizard;

import com.sap.adt.transport.IAdtTransportService;
import com.sap.adt.transport.ui.internal.widgets.TransportSelectionWizardPage;

public final class AdtTransportSelectionWizardPageFactory {

	private AdtTransportSelectionWizardPageFactory() {
	}

	public static IAdtTransportSelectionWizardPage createTransportSelectionPage(IAdtTransportService transportService) {
		return new TransportSelectionWizardPage(transportService);
	}
}
