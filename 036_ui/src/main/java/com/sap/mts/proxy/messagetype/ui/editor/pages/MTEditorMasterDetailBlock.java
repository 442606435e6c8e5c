package com.sap.mts.proxy.messagetype.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.impl.MessageType;
import com.sap.mts.proxy.messagetype.ui.Messages;
import com.sap.mts.proxy.messagetype.ui.editor.MTEditor;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTTreeSectionComposite;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class MTEditorMasterDetailBlock extends MasterDetailsBlock {

	private MTEditorPage mtEditorPage;
	private MTTreeSectionComposite messageTypeTreeSection;
	private IMessageType messageType;
	private MTEditor editor;
	
	protected Composite dataTypeDetailsComposite;

	public MTEditorMasterDetailBlock(MTEditorPage mtEditorPage, IMessageType messagetype) {
		this.mtEditorPage = mtEditorPage;
		this.messageType = messagetype;
		// The page's editor must be an MTEditor; any other editor type fails with a
		// ClassCastException at construction.
		editor = (MTEditor)mtEditorPage.getEditor();
	}
	@Override
	protected void createMasterPart(final IManagedForm managedForm, Composite parent) {
		// The constructor argument is replaced here by the editor's current model, so the tree is
		// always built on that model rather than the value passed in.
		messageType = (IMessageType) editor.getModel(); 
		createLeftTreeComposite(managedForm, parent);	
	}
	
	private void createLeftTreeComposite(final IManagedForm managedForm, Composite parent) {	
		final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart = new DatabindingSectionComposite.DatabindingSectionPart(parent, managedForm, ExpandableComposite.TITLE_BAR | ExpandableComposite.EXPANDED);				
		messageTypeTreeSection=new MTTreeSectionComposite(databindingSectionPart, 
				Messages.proxymessagetype_MTEditorMasterDetailBlock_overviewSection_xhed, 
				Messages.proxymessagetype_MTEditorMasterDetailBlock_sectionDesc_xmsg,
				(MTEditorPage)mtEditorPage,
				messageType);

		databindingSectionPart.setSectionComposite(messageTypeTreeSection);
		final Section section = databindingSectionPart.getSection();
		// The section client is assumed to be a Composite; the layout and radio buttons are placed
		// into it.
		final Composite mainComposite = (Composite) section.getClient();		
		section.marginWidth = 10;
		section.marginHeight = 10;

		final GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		mainComposite.setLayout(layout);				
		createShowProxyNameButtons(mainComposite, managedForm.getToolkit());

		// The part is added to the form before its input is set, so the form input reaches a
		// registered part.
		managedForm.addPart(databindingSectionPart);	
		databindingSectionPart.setFormInput(messageType);
		attachListenersToTree(databindingSectionPart,managedForm);
	}
	
	private void attachListenersToTree( final SectionPart databindingSectionPart, final IManagedForm managedForm) {	   
		// Every tree selection is forwarded to the managed form so the details part can switch
		// pages, and its first element is kept for refreshSelection.
		messageTypeTreeSection.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// A tree viewer always reports an IStructuredSelection; an empty selection yields
				// a null first element, which setSelection ignores.
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				managedForm.fireSelectionChanged(databindingSectionPart, selection);
            
				Object element = selection.getFirstElement();
				messageTypeTreeSection.setSelection(element);

			}
		});

	}	
	
	public void setInitialSelection() {	
		messageTypeTreeSection.setInitialSelection();		
	}
	/**
	 * Only the stored model reference is updated here; the tree input is not replaced, and only a
	 * selected proxy node is re-resolved.
	 */
	public void refresh(MessageType messageType) {
		this.messageType=messageType;
		messageTypeTreeSection.refreshSelection();
	}
	private void createShowProxyNameButtons(Composite parent, FormToolkit toolkit) {
		final Composite innerRadioButtonComposite = toolkit.createComposite(parent);
		innerRadioButtonComposite.setLayout(new GridLayout(3, false));	
		
		// The button row spans three columns though the parent layout has two; grab is off, so it
		// keeps its natural size.
		GridDataFactory.fillDefaults().grab(false, false).span(3, 1).applyTo(innerRadioButtonComposite);
		
		final Text text = new Text(innerRadioButtonComposite, SWT.READ_ONLY);
		text.setText(Messages.desc_xmsg);
		text.setEditable(false);
		
		final Button showProxyNameRadioButton = toolkit.createButton(innerRadioButtonComposite, 
							Messages.proxymessagetype_MTEditorMasterDetailBlock_Name_xfld, SWT.RADIO);
		// The proxy-name button starts selected to match the label provider, which shows proxy
		// names by default.
		showProxyNameRadioButton.setSelection(true);
		
		final Button showNameRadioButton = toolkit.createButton(innerRadioButtonComposite, 
							Messages.proxymessagetype_MTEditorMasterDetailBlock_ESName_xfld, SWT.RADIO);
		
		// Each handler switches the label mode and then refreshes the whole tree, since the viewer
		// does not re-query labels on its own.
		showNameRadioButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {	
				messageTypeTreeSection.getLabelProvider().showProxyName(false);
				messageTypeTreeSection.getTreeViewer().refresh();
			}
		});
		
		showProxyNameRadioButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				messageTypeTreeSection.getLabelProvider().showProxyName(true);
				messageTypeTreeSection.getTreeViewer().refresh();
			}
		});
		
		// Moving above null puts the button row first among its siblings, above the tree, although
		// it was created after the tree.
		innerRadioButtonComposite.moveAbove(null);
	}


	@Override
	protected void registerPages(DetailsPart dtDetailsPart) {			
		dtDetailsPart.setPageProvider(new MTDetailsPageProvider(editor, false));
	}
	@Override
	protected void createToolBarActions(IManagedForm managedForm) {
		//not to be used
	}
	public void refreshTree(){		
		messageTypeTreeSection.getTreeViewer().refresh();
		
	}
	public MTTreeSectionComposite getTreeSection(){
		return messageTypeTreeSection;
	}

}
