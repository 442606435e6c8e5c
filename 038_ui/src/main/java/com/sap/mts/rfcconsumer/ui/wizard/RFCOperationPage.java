/*
 * A wizard page that collects an RFC destination and an RFC name, each in a single-line text
 * viewer with content assist and a browse button. Content assist and the browse dialogs search
 * through SEARCH_URI, told apart by the type strings TYPE_DEST and TYPE_RFC. The RFC name search
 * also receives the current destination text. Only the RFC name field decides whether the page is
 * complete: a non-empty name, typed or picked by browsing, completes it. createControl must run
 * before the getters, since the viewers are created there.
 */
package com.sap.mts.rfcconsumer.ui.wizard;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.swt.AdtSWTUtilFactory;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerEditor;
import com.sap.mts.rfcconsumer.ui.help.RfcConsumerHelpContexts;
import com.sap.mts.rfcconsumer.ui.util.RFCBrowseSearchDialog;
import com.sap.mts.rfcconsumer.ui.util.SearchContentProvider;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class RFCOperationPage extends WizardPage {
	private Button rfcDestBrowseButton,rfcBrowseButton;
	private RFCConsumerEditor editor;
	/**
	 * Search endpoint shared by both browse dialogs. TYPE_RFC and TYPE_DEST below tell the content
	 * providers and dialogs which kind of object to look up.
	 */
	final String SEARCH_URI="/sap/bc/esproxy/proxysearch";
	final String TYPE_RFC="RfcName";
	final String TYPE_DEST="RfcDest";
	private TextViewer rfcTextViewer;
	/**
	 * Kept as a field because the RFC name modify listener pushes the current destination text
	 * into it.
	 */
	private SearchContentProvider contentProvider;
	private TextViewer rfcDestTextViewer;
	private SearchContentProvider contentProviderDest;

	protected RFCOperationPage(RFCConsumerEditor editor) {
		super(Messages.rfcconsumer_RFCOperationPage_windowTitle_xtit);
		this.setTitle(Messages.rfcconsumer_RFCOperationPage_pageTitle_xtit);
		this.setDescription(Messages.rfcconsumer_RFCOperationPage_pageDescription_xhed);
		this.editor=editor;
	}

	
	/**
	 * Reads the live widget text as typed, with no trimming or checks, so it needs the viewer
	 * built by createControl.
	 */
	public String getRfcDestText() {
		return this.rfcDestTextViewer.getTextWidget().getText();
	}

	private void setRfcDestText(final String rfcDestText) {
		this.rfcDestTextViewer.getTextWidget().setText(rfcDestText);
	}

	public String getRfcText() {
		return this.rfcTextViewer.getTextWidget().getText();
	}

	/**
	 * Setting the StyledText fires the modify listener registered in createControl, which then
	 * updates page completion and the destination held by contentProvider.
	 */
	private void setRfcText(final String rfcText) {
		this.rfcTextViewer.getTextWidget().setText(rfcText);
	}

	/**
	 * WizardPage's default allows flipping only when the page is complete and a next page exists,
	 * so completion here is driven by setPageComplete calls.
	 */
	@Override
	public boolean canFlipToNextPage() {
		return super.canFlipToNextPage();
	}


	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		Composite container = new Composite(parent, SWT.NONE);
		AdtHelp.setHelp(container, RfcConsumerHelpContexts.RFC_Function_Module);
		// Three columns give each row a label, a text field and a browse button, so the
		// destination and RFC name rows line up.
		GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);
		GridDataFactory.fillDefaults().applyTo(container);
		
		
		Label rfcDestLabel = new Label(container,SWT.NONE);
		rfcDestLabel.setText(Messages.rfcconsumer_RFCOperationPage_rfcDestination_xfld);
		GridDataFactory.fillDefaults().applyTo(rfcDestLabel);
		
		rfcDestTextViewer = new TextViewer (container,SWT.SINGLE | SWT.BORDER);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(rfcDestTextViewer.getControl());
		GridDataFactory.fillDefaults().applyTo(rfcDestTextViewer.getTextWidget());
		// This GridData replaces the one just applied by the factory, so the destination field
		// stretches horizontally.
		rfcDestTextViewer.getTextWidget().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		final RisObjectTypeContentAssistProcessor rfcDestProposalProvider = new RisObjectTypeContentAssistProcessor(rfcDestTextViewer);
		// Caps the proposal list at 10 entries.
		rfcDestProposalProvider.setMaxResults(10);
		contentProviderDest = new SearchContentProvider(rfcDestProposalProvider,TYPE_DEST);
		// Without an editor the processor gets no project and no content provider.
		if(editor!=null) 
		{
			rfcDestProposalProvider.setProject(editor.getModelFile().getProject());
			rfcDestProposalProvider.setContentProvider(contentProviderDest);
		}
		
		rfcDestBrowseButton=new Button(container, SWT.PUSH);
		rfcDestBrowseButton.setText(Messages.rfcconsumer_RFCOperationPage_rfcDestinationBrowse_xbut);
		GridDataFactory.fillDefaults().applyTo(rfcDestBrowseButton);
		
		rfcDestBrowseButton.addSelectionListener(new SelectionListener()
		{

			@Override
			public void widgetSelected(SelectionEvent e) {
				final Shell shell = Display.getCurrent().getActiveShell();
				final RFCBrowseSearchDialog dialog = new RFCBrowseSearchDialog(editor.getModelFile().getProject(), shell, SEARCH_URI, TYPE_DEST,Messages.rfcconsumer_RFCOperationPage_browseDialogRFCDestination_xhed);
				// Seeds the dialog's search pattern with whatever is already typed in the
				// destination field.
				dialog.setInitialPattern(getRfcDestText(), SWT.FULL_SELECTION);
				dialog.open();
				// If the first result is missing or not an IAdtObjectReference, the field keeps
				// its text.
				if (dialog.getFirstResult() != null && dialog.getFirstResult() instanceof IAdtObjectReference) {
					final IAdtObjectReference firstResult = (IAdtObjectReference) dialog.getFirstResult();
					// Changing the destination leaves page completion as it was.
					setRfcDestText(firstResult.getName());
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
		
		Label rfcLabel = new Label(container,SWT.NONE);
		rfcLabel.setText(Messages.rfcconsumer_RFCOperationPage_rfcName_xfld);
		GridDataFactory.swtDefaults().applyTo(rfcLabel);
		
		rfcTextViewer= new TextViewer (container,SWT.SINGLE | SWT.BORDER);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(rfcTextViewer.getControl());
		GridDataFactory.fillDefaults().applyTo(rfcTextViewer.getTextWidget());
		rfcTextViewer.getTextWidget().addModifyListener(new ModifyListener(){

			@Override
			public void modifyText(ModifyEvent e) {
				// Typing "Z" completes the page; clearing the field makes it incomplete again. The
				// destination is copied on each non-empty edit, so a later destination change
				// reaches RFC proposals only when the name is edited again.
				if(!getRfcText().isEmpty())
				{
					contentProvider.setRfcDest(getRfcDestText());
					setPageComplete(true);
				}
				else
					setPageComplete(false);
				
			}
			
			
		});
		
		final RisObjectTypeContentAssistProcessor rfcProposalProvider = new RisObjectTypeContentAssistProcessor(rfcTextViewer);
		rfcProposalProvider.setMaxResults(10);
		contentProvider = new SearchContentProvider(rfcProposalProvider,TYPE_RFC);
		if(editor!=null) 
		{
			rfcProposalProvider.setProject(editor.getModelFile().getProject());
			rfcProposalProvider.setContentProvider(contentProvider);
		}
		
		rfcBrowseButton=new Button(container, SWT.PUSH);
		rfcBrowseButton.setText(Messages.rfcconsumer_RFCOperationPage_rfcNameBrowse_xfld);
		GridDataFactory.fillDefaults().applyTo(rfcBrowseButton);
		
		rfcBrowseButton.addSelectionListener(new SelectionListener()
		{

			@Override
			public void widgetSelected(SelectionEvent e) {
				final Shell shell = Display.getCurrent().getActiveShell();
				// Unlike the destination dialog, this one is also given the destination text for
				// the RFC search.
				final RFCBrowseSearchDialog dialog = new RFCBrowseSearchDialog(editor.getModelFile().getProject(), shell, SEARCH_URI, TYPE_RFC,Messages.rfcconsumer_RFCOperationPage_browseDialogRFCName_xhed,getRfcDestText());
				dialog.setInitialPattern(getRfcText(), SWT.FULL_SELECTION);
				dialog.open();
				if (dialog.getFirstResult() != null && dialog.getFirstResult() instanceof IAdtObjectReference) {
					final IAdtObjectReference firstResult = (IAdtObjectReference) dialog.getFirstResult();
					setRfcText(firstResult.getName());
					// Marks the page complete directly, alongside the modify listener that
					// setRfcText triggers.
					setPageComplete(true);
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		// Registers the container as this page's control, which the wizard uses to show the page.
		setControl(container);
	}

}
