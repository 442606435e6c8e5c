/*
 * Supplies the details page for whatever object the master part selects. A message type always
 * gets a new MTDetailsPage. Message type elements and data type elements get their pages from one
 * lazily created DTDetailsPageProvider.
 */
package com.sap.mts.proxy.messagetype.ui.editor.pages;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.ui.editor.MTEditor;
import com.sap.mts.simplified.datatype.ui.editor.pages.DTDetailsPageProvider;

import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;

public class MTDetailsPageProvider implements IDetailsPageProvider {

	private final MTEditor editor;
	private DTDetailsPageProvider dtDetailsPageProvider;
	private boolean isDataTypeEditable;

	public MTDetailsPageProvider(MTEditor editor, boolean isDataTypeEditable) {
		this.editor = editor;
		// The flag is set to false whatever value is passed, so the data type provider always
		// receives false.
		this.isDataTypeEditable = false;
	}

	public Object getPageKey(Object object) {
		// The selected object itself serves as the key, so each distinct object maps to its own
		// page.
		return object;
	}

	public IDetailsPage getPage(Object key) {
		
		if (key instanceof IMessageType) {
			IMessageType messageType = (IMessageType)key;
			MTDetailsPage messageTypeDetailsPage=new MTDetailsPage(messageType);
			messageTypeDetailsPage.setEditor(this.editor);
			return messageTypeDetailsPage;
		}
		
		//Else data type details page
		
			if (this.dtDetailsPageProvider == null) {
				// Created once, on the first key that is not a message type, and reused after
				// that; no editor is passed to it.
				this.dtDetailsPageProvider = new DTDetailsPageProvider(null, this.isDataTypeEditable);
			
			}
			
			if (key instanceof IMessageTypeElement){
				//to get datatype or data type ref as described in the messagetype element
				IMessageTypeElement messageTypeEle= (IMessageTypeElement)key;
				// An element is shown through the page for its data type. The cast via Object
				// compiles for any return type and fails at run time if the value is not an
				// IDataType.
				IDataType dataType = (IDataType) (Object) messageTypeEle.getDataType();
				return dtDetailsPageProvider.getPage(dataType);
			}
			
			if (key instanceof IDataTypeElement) {
				return this.dtDetailsPageProvider.getPage(key);
			} 
			
		// Any other key gets no page.
		return null;
		
	}
}
