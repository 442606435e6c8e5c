/*
 * Wizard page where the user names a local WSDL file, either by typing a path or by picking one in
 * a file dialog filtered to *.xml. Every change to the path field reads the file through
 * getWsdlContents and validateWSDLContent. A readable file marks the page complete, an empty field
 * shows an informational hint, and a read failure shows the exception text as the error and logs
 * it. The wizard reads the chosen path back through getWsdlFileText, which only works after
 * createControl has built the field.
 */
package com.sap.mts.rfcconsumer.ui.wizard;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.rfcconsumer.ui.Activator;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.help.RfcConsumerHelpContexts;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class LocalWsdlPage extends WizardPage {

	private Text wsdlFileText;
	private Button fileBrowseButton;
	/**
	 * Reference to this instance, set in the constructor, so the anonymous modify listener can
	 * call setErrorMessage on the page explicitly.
	 */
	private LocalWsdlPage page;

	protected LocalWsdlPage() {
		super(Messages.rfcconsumer_LocalWsdlPage_windowTitle_xtit);
		setTitle(Messages.rfcconsumer_LocalWsdlPage_pageTitle_xtit);
		setDescription(Messages.rfcconsumer_LocalWsdlPage_pageDescription_xhed);
		page = this;
	}

	/**
	 * The text field exists only after createControl, so calling this earlier fails on a null
	 * field.
	 */
	public String getWsdlFileText() {
		return wsdlFileText.getText();
	}

	/**
	 * select the wsdl file using file browser
	 */
	private void getWSDLFileContent() {
		FileDialog fileDialog = new FileDialog(getShell(), SWT.NONE);
		// Preselects the current field text as the file name.
		fileDialog.setFileName(wsdlFileText.getText());
		fileDialog.setFilterExtensions(new String[] { "*.xml" }); //$NON-NLS-1$
		String filepath = fileDialog.open();
		// The dialog returns null on cancel, which leaves the field and the page state untouched.
		if (null != filepath) {
			// setText fires the modify listener, so the chosen file is read before the lines below
			// set the page state.
			wsdlFileText.setText(filepath);
			setPageComplete(true);
			setErrorMessage(null);
			setMessage(null);
		}
	}

	@Override
	public boolean canFlipToNextPage() {
		// Moves focus to the path field whenever the wizard asks whether Next is allowed; the
		// answer itself comes from the base class.
		wsdlFileText.setFocus();
		return super.canFlipToNextPage();
	}

	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		Composite container = new Composite(parent, SWT.NONE);
		AdtHelp.setHelp(container, RfcConsumerHelpContexts.RFC_Local_File);
		// Create layout to container
		GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);
		//// LABEL WRITING FILE NAME
		Label wsdlFile = new Label(container, SWT.NONE);
		wsdlFile.setText(Messages.rfcconsumer_LocalWsdlPage_localFile_xfld);
		SWTUtil.setMandatory(wsdlFile, true);
		GridDataFactory.swtDefaults().applyTo(wsdlFile);
		// wsdl file text field
		wsdlFileText = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(wsdlFileText);
		GridDataFactory.fillDefaults().applyTo(wsdlFileText);
		GridData nameGridData = new GridData(GridData.FILL_HORIZONTAL);
		wsdlFileText.setLayoutData(nameGridData);
		wsdlFileText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				try {
					// An empty path is not treated as an error: an informational hint is shown and
					// the page is marked incomplete.
					if ("".equals(wsdlFileText.getText())) { //$NON-NLS-1$
						setErrorMessage(null);
						setMessage(Messages.rfcconsumer_LocalWsdlPage_wizardDescription_Xmsg, IMessageProvider.INFORMATION);
						setPageComplete(false);
					} else {
						// The file is read only to prove the path is readable, and the returned
						// text is discarded. A missing file raises FileNotFoundException, an
						// IOException, and lands in the catch below.
						getWsdlContents();
						setErrorMessage(null);
						setMessage(null);
						setPageComplete(true);
					}
				} catch (IOException coreException) {
					page.setErrorMessage(coreException.getLocalizedMessage());
					setPageComplete(false);
					Activator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", coreException.getMessage(), coreException)); //$NON-NLS-1$
				}
			}
		});
		fileBrowseButton = new Button(container, SWT.PUSH);
		fileBrowseButton.setText(Messages.rfcconsumer_LocalWsdlPage_browse_xbut);
		GridDataFactory.fillDefaults().applyTo(fileBrowseButton);
		// The following listener opens the file browser to select the wsdl file
		fileBrowseButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getWSDLFileContent();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		setControl(container);
	}

	private void getWsdlContents() throws IOException {
		// Guards against a call before createControl has built the field.
		if (null != wsdlFileText) {
			validateWSDLContent(wsdlFileText.getText());
		}
	}

	/**
	 * reads the imported wsdl file contents
	 * 
	 * @param filepath
	 * @throws IOException
	 */
	public String validateWSDLContent(String filepath) throws IOException {
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		StringBuilder bud = null;
		try {
			fis = new FileInputStream(filepath);
			isr = new InputStreamReader(fis, "UTF-8"); //$NON-NLS-1$
			br = new BufferedReader(isr);
			bud = new StringBuilder();
			String line = br.readLine();
			while (line != null) {
				bud.append(line);
				line = br.readLine();
			}

		} catch (IOException e) {
			throw e;
		} finally {

			// Closing the BufferedReader also closes the wrapped reader and stream. The stream is
			// closed directly only when the reader chain was never built, for example when the
			// UTF-8 reader could not be created.
			if (br != null) {
				br.close();
			} else if (fis != null) {
				fis.close();
			}
		}
		return bud.toString();
	}

}
