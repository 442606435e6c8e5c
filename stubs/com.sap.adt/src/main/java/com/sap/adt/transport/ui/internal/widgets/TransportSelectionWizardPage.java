// Stand-in for the IDE framework's transport selection page (not served): the user types the number of
// the transport request; a request is required when the transport check says so, and the page is not
// complete before the check answered (no Finish before the package is checked).
package com.sap.adt.transport.ui.internal.widgets;

import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.adt.tools.core.ui.internal.messages.Messages;
import com.sap.adt.transport.IAdtTransportCheckData;
import com.sap.adt.transport.IAdtTransportService;
import com.sap.adt.transport.ui.wizard.IAdtTransportSelectionWizardPage;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class TransportSelectionWizardPage extends WizardPage implements IAdtTransportSelectionWizardPage {

	private final IAdtTransportService transportService;

	private IAdtTransportCheckData checkData;

	private Text requestText;

	/** The typed number, kept so that it can be read off the UI thread and after the wizard closed. */
	private String number;

	private Label info;

	public TransportSelectionWizardPage(IAdtTransportService transportService) {
		super("transportSelection", Messages.TransportSelectionWizardPage_title_xtit, null); //$NON-NLS-1$
		this.transportService = transportService;
		setDescription(Messages.TransportSelectionWizardPage_description_xmsg);
		setPageComplete(false);
	}

	@Override
	public void createControl(Composite parent) {
		Composite root = new Composite(parent, SWT.NONE);
		root.setLayout(new GridLayout(2, false));
		Label label = new Label(root, SWT.NONE);
		label.setText(Messages.TransportSelectionWizardPage_request_xfld);
		requestText = new Text(root, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(requestText);
		String lastUsed = transportService == null ? null
				: AbapCoreUi.getInstance().getLastUsedTransportRequestNumber(transportService.getDestinationId());
		if (lastUsed != null) {
			requestText.setText(lastUsed);
		}
		info = new Label(root, SWT.WRAP);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(info);
		number = requestText.getText().trim();
		requestText.addModifyListener(e -> {
			number = requestText.getText().trim();
			update();
		});
		setControl(root);
		update();
	}

	@Override
	public void setCheckData(IAdtTransportCheckData checkData) {
		this.checkData = checkData;
		if (info != null && !info.isDisposed()) {
			info.getDisplay().syncExec(this::update); // callable from any thread
		}
	}

	@Override
	public String getTransportRequestNumber() {
		return number == null || number.isEmpty() ? null : number;
	}

	@Override
	public String getTransportLayer() {
		return null;
	}

	private void update() {
		if (info == null || info.isDisposed()) {
			return;
		}
		String error = null;
		if (checkData == null || checkData.getPackageName() == null) {
			info.setText(""); //$NON-NLS-1$
		} else if (checkData.isTransportRequired()) {
			info.setText(NLS.bind(Messages.TransportSelectionWizardPage_required_xmsg, checkData.getPackageName()));
			if (getTransportRequestNumber() == null) {
				error = Messages.TransportSelectionWizardPage_enterRequest_xmsg;
			}
		} else {
			info.setText(NLS.bind(Messages.TransportSelectionWizardPage_local_xmsg, checkData.getPackageName()));
		}
		if (checkData != null && checkData.getErrorMessage() != null) {
			error = checkData.getErrorMessage();
		}
		info.getParent().layout(true);
		setErrorMessage(error);
		setPageComplete(error == null && checkData != null);
	}
}
