// Stand-in for the IDE framework's generic delete wizard (not served): lists the objects to delete and
// asks for the transport request.
package com.sap.adt.tools.core.ui.wizards;

import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.transport.AdtTransportServiceFactory;
import com.sap.adt.transport.IAdtTransportService;
import com.sap.adt.transport.ui.wizard.AdtTransportSelectionWizardPageFactory;
import com.sap.adt.transport.ui.wizard.IAdtTransportSelectionWizardPage;

import org.eclipse.swt.widgets.Composite;

public class DeleteAdtObjectWizard extends AbstractDeleteAdtObjectWizard {

	private IAdtTransportSelectionWizardPage transportPage;

	private IAdtTransportService transportService;

	@Override
	public void addPages() {
		super.addPages();
		AdtDeleteObject first = getDeleteObjects().isEmpty() ? null : getDeleteObjects().get(0);
		transportService = AdtTransportServiceFactory.createTransportService(first == null ? null : getDestination(first.getProject()));
		transportPage = AdtTransportSelectionWizardPageFactory.createTransportSelectionPage(transportService);
		addPage(transportPage);
	}

	/**
	 * The transport check is made for the first object.
	 */
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		AdtDeleteObject first = getDeleteObjects().isEmpty() ? null : getDeleteObjects().get(0);
		if (first != null && first.getAdtObjectRef() != null) {
			transportPage.setCheckData(transportService.check(getFile(first.getAdtObjectRef().getUri(), first.getProject()), null, false));
		}
	}
}
