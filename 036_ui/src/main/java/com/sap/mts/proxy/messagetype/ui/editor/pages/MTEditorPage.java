/*
 * Form page of the message type editor. When the form is created it sets the heading and builds
 * the master/details block over the editor's model. It then selects the tree's root node and shows
 * an information message with the standard info image. Its selection provider reports the editor's
 * whole model and not the tree selection.
 */
package com.sap.mts.proxy.messagetype.ui.editor.pages;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.tools.core.ui.editors.IAdtFormEditor;
import com.sap.adt.util.ui.viewers.DefaultSelectionProvider;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.ui.Messages;
import com.sap.mts.proxy.messagetype.ui.editor.MTEditor;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Form page for message type editor
 *
 */
public class MTEditorPage extends AdtFormPage {

	private MTEditorMasterDetailBlock mtMasterDetailBlock;

	public MTEditorPage(AdtFormEditor editor, String id, String title) {
		super(editor, id, title);
		// The editor's model becomes the form input as soon as the page is constructed.
		setFormInput(editor.getModel());		
		
    }
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();	
		FormToolkit toolkit = managedForm.getToolkit();			
		// Requires an MTEditor whose model is an IMessageType.
		IMessageType messageType = (IMessageType) ((MTEditor)getEditor()).getModel();
				
		form.setText(Messages.proxemessagetype_MTDetailsPage_MessageType_xfld);
		toolkit.decorateFormHeading(form.getForm());

		mtMasterDetailBlock = new MTEditorMasterDetailBlock(this, messageType);
		// createContent must come before setInitialSelection, because the tree section exists only
		// once createMasterPart has run.
		mtMasterDetailBlock.createContent(managedForm);
		mtMasterDetailBlock.setInitialSelection();
		// IMessageProvider.NONE shows the message without a standard icon, so the info image is
		// set explicitly below.
		managedForm.getForm().setMessage(Messages.proxymessagetype_MTEditorPage_ProxyMTEditorInfoMessage_xmsg,IMessageProvider.NONE);		
	    Image image = JFaceResources
	    		.getImage(Dialog.DLG_IMG_MESSAGE_INFO);   
	    managedForm.getForm().setImage(image);	  	     
	}
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
	}
	@Override
	public ISelectionProvider getSelectionProvider() {
		// Each call returns a new provider whose selection wraps the editor's model, or is null
		// when the page has no editor.
		return new DefaultSelectionProvider() {
			@Override
			public ISelection getSelection() {
				if (getEditor() != null) {
					return new StructuredSelection(((IAdtFormEditor) getEditor()).getModel());
				}
				return null;
			}
		};	
	}
	
	
	

}
