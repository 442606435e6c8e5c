/*
 * Checks the shared section's message type name field each time its text changes, and shows at
 * most one error for it in the section's message manager. The checks run in a fixed order: blank,
 * then too long, then special symbols. The first check that matches clears every message in the
 * manager and adds its own error on the name field. When none matches, only the name field's
 * messages are removed.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.wizard.ServiceProviderValidator;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

final class MessageTypeNameModifyListener implements ModifyListener {

	private final ServiceProviderMessageTypeDatabindingSection section;

	MessageTypeNameModifyListener(ServiceProviderMessageTypeDatabindingSection serviceProviderMessageTypeDatabindingSection) {
		this.section = serviceProviderMessageTypeDatabindingSection;
	}

	@Override
	public void modifyText(ModifyEvent e) {

		if (ServiceProviderValidator.isEmpty(section.getNameText())) {
			section.messageManager.removeAllMessages();
			section.messageManager.addMessage("BlankParameter", //$NON-NLS-1$
					Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_msgTypeNameBlankError_xmsg, null,
					IMessageProvider.ERROR, section.nameText);
		} else if (ServiceProviderValidator.characterMaximumLength(section.getNameText())) {
			section.messageManager.removeAllMessages();
			section.messageManager.addMessage("CharacterLength", //$NON-NLS-1$
					Messages.serviceprovider_MessageTypeNameModifyListener_charMaximumLength_xmsg,
					null, IMessageProvider.ERROR, section.nameText); 
		}

		else if (ServiceProviderValidator.isSpecialSymbolExists(section.getNameText())) {
			section.messageManager.removeAllMessages();
			section.messageManager.addMessage("ParameterNameSplSymbError", //$NON-NLS-1$
					Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_msgTypeNameSpecialSymbolError_xmsg,
					null, IMessageProvider.ERROR, section.nameText);
		}

		else {
			section.messageManager.removeMessages(section.nameText);
		}

		// This runs on every path, so any earlier save-failure message goes away as soon as the
		// name is edited.
		section.messageManager.removeMessage("saveFailure"); //$NON-NLS-1$

	}

}
