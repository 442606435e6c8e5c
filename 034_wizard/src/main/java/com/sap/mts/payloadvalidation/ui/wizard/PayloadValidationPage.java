/*
 * Builds a wizard page laid out as a three-column grid with two rows, one for a WSDL file and one
 * for an XML file. Each row has a label, a single-line text field with a text edit context menu,
 * and a browse button. The button opens a file dialog and writes the chosen path into the field
 * beside it. The wizard reads both paths through the two getters, which return the text widgets
 * inside the viewers.
 */
package com.sap.mts.payloadvalidation.ui.wizard;

import com.sap.adt.util.ui.swt.AdtSWTUtilFactory;
import com.sap.mts.payloadvalidation.ui.Messages;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;

public class PayloadValidationPage extends WizardPage {

	private TextViewer wsdlFileText;
	private Button fileBrowseButton;
	private TextViewer xmlFileText;

	protected PayloadValidationPage(String pageName) {
		super(Messages.payloadvalidation_payloadvalidationpage_windowtitle_xhed); 
		setTitle(Messages.payloadvalidation_payloadvalidationpage_title_xhed);
		setDescription(Messages.payloadvalidation_payloadvalidationpage_titledescription_xmsg); 
	}

	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		Composite container = new Composite(parent, SWT.NONE);
		
		// Three columns give each row its label, text field and button; false lets the columns
		// take different widths.
		final GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);
		
		// WSDL File Name
		Label wsdlFile = new Label(container, SWT.NONE);
		wsdlFile.setText(Messages.payloadvalidation_payloadvalidationpage_wsdlfile_xfld); 
		
		GridDataFactory.swtDefaults().applyTo(wsdlFile);

		// SINGLE keeps the path on one line and BORDER draws a frame around the field.
		wsdlFileText = new TextViewer(container, SWT.SINGLE | SWT.BORDER);
		
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(wsdlFileText.getControl());
	
		GridDataFactory.fillDefaults().applyTo(getWsdlFileText());
		// FILL_HORIZONTAL lets the text field take the spare width of the row, so the middle
		// column grows when the page is resized.
		getWsdlFileText().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		fileBrowseButton = new Button(container, SWT.PUSH);
		fileBrowseButton.setText(Messages.payloadvalidation_payloadvalidationpage_wsdlfilebrowse_xbut); 
		
		GridDataFactory.fillDefaults().applyTo(fileBrowseButton);
		
		// Only a click opens the dialog; widgetDefaultSelected does nothing.
		fileBrowseButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				getWSDLFile();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
			});
		
		// XML File Name
		Label xmlFile = new Label(container, SWT.NONE);
		xmlFile.setText(Messages.payloadvalidation_payloadvalidationpage_XMLfile_xfld); 
		
		GridDataFactory.swtDefaults().applyTo(xmlFile);
		
		this.xmlFileText = new TextViewer(container, SWT.SINGLE | SWT.BORDER);
		
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(this.xmlFileText.getControl());
		
		GridDataFactory.fillDefaults().applyTo(getXmlFileText());
		getXmlFileText().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	
		// The second button is built the same way as the first and is wired to the XML dialog
		// instead.
		fileBrowseButton = new Button(container, SWT.PUSH);
		fileBrowseButton.setText(Messages.payloadvalidation_payloadvalidationpage_xmlfilebrowse_xbut); 
		
		GridDataFactory.fillDefaults().applyTo(fileBrowseButton);
		
		fileBrowseButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getXMLFile();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
			});
		// The wizard framework shows the container as this page's top control, so the page needs
		// it set here to be displayed.
		setControl(container);
	}

	private void getWSDLFile() {
		FileDialog dialog = new FileDialog(getShell(), SWT.NONE);
		// The current text is passed to the dialog as the starting file name, so reopening the
		// dialog starts from the path already entered.
		dialog.setFileName(getWsdlFileText().getText());
		dialog.setFilterExtensions(new String[] { Messages.payloadvalidation_payloadvalidationpage_wsdlfiltertext_xbut });
		
		// open returns null when the dialog is cancelled, and the field then keeps its old text.
		String filepath = dialog.open();
		if (filepath != null) {
			getWsdlFileText().setText(filepath);
		}
	}

	private void getXMLFile() {
		FileDialog dialog = new FileDialog(getShell(), SWT.NONE);
		dialog.setFileName(getXmlFileText().getText());
		dialog.setFilterExtensions(new String[] { Messages.payloadvalidation_payloadvalidationpage_xmlfiltertext_xbut });
		
		String filepath = dialog.open();
		if (filepath != null) {
			getXmlFileText().setText(filepath);
		}
	}

	/**
	 * Both getters go through the viewers, so calling them before createControl has run throws a
	 * NullPointerException.
	 */
	public StyledText getWsdlFileText() {
		return wsdlFileText.getTextWidget();
	}

	public StyledText getXmlFileText() {
		return xmlFileText.getTextWidget();
	}
}
