/*
 * A wizard page that asks, with two radio buttons in a group, whether the source is the RFC option
 * or the local file option, and exposes the choice as a boolean. The flag defaults to true and can
 * be preset before createControl, which uses it to set the initial radio state. After that, each
 * radio's listener updates the flag when that radio becomes selected.
 */
package com.sap.mts.rfcconsumer.ui.wizard;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.help.RfcConsumerHelpContexts;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class RFCOperationWizardPage extends WizardPage {
	private Button localFile, rfcButton;
	/**
	 * True while rfcButton is chosen and false while localFile is.
	 */
	private boolean rfcOptionSelected = true;

	public boolean isRfcOptionSelected() {
		return this.rfcOptionSelected;
	}

	public void setRfcOptionSelected(final boolean rfcOptionSelected) {
		this.rfcOptionSelected = rfcOptionSelected;
	}

	protected RFCOperationWizardPage(final String pageName) {
		super(pageName);
		this.setTitle(Messages.rfcconsumer_RFCOperationWizardPage_windowTitle_xtit);
		this.setDescription(Messages.rfcconsumer_RFCOperationWizardPage_pageDescription_xhed);
	}

	@Override
	public void createControl(final Composite parent) {
		AdtHelp.setHelp(parent, RfcConsumerHelpContexts.RFC_Consumer_src);
		this.initializeDialogUnits(parent);
		final Composite container = new Composite(parent, SWT.NONE);
		// Three columns are declared, but only the label and the group are placed, so the third
		// column stays empty.
		final GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);
		final Label source = new Label(container, SWT.NONE);
		source.setText(Messages.rfcconsumer_RFCOperationWizardPage_source_xfld);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(source);

		final Group sourceGroup = new Group(container, SWT.NONE);
		sourceGroup.setLayout(new RowLayout(SWT.VERTICAL));
		GridDataFactory.fillDefaults().applyTo(sourceGroup);
		this.rfcButton = new Button(sourceGroup, SWT.RADIO);
		this.rfcButton.setText(Messages.rfcconsumer_RFCOperationWizardPage_rfcFunctionModule_xrbl);
		this.localFile = new Button(sourceGroup, SWT.RADIO);
		this.localFile.setText(Messages.rfcconsumer_RFCOperationWizardPage_localWSDLFile_xrbl);
		this.localFile.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// SWT sends a selection event to the radio being deselected as well, so this check
				// keeps that event from overwriting the flag.
				if (RFCOperationWizardPage.this.localFile.getSelection()) {
					RFCOperationWizardPage.this.setRfcOptionSelected(false);
				}

			}
		});
		// Programmatic setSelection fires no selection event, so the buttons are synced from the
		// flag directly instead of through the listeners.
		this.localFile.setSelection(!this.rfcOptionSelected);
		this.rfcButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (RFCOperationWizardPage.this.rfcButton.getSelection()) {
					RFCOperationWizardPage.this.setRfcOptionSelected(true);
				}
			}
		});
		// The two calls together give exactly one selected radio, matching the flag.
		this.rfcButton.setSelection(this.rfcOptionSelected);
		// Registers the container as the page's control so the wizard can show it.
		this.setControl(container);
	}

}
