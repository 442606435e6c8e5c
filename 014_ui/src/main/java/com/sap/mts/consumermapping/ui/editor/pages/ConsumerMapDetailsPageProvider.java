/*
 * Supplies details pages for master tree nodes, using each element as its own page key. Consumer
 * mappings get a ConsumerMappingDetailsPage that shares the given message manager, operations get
 * an OperataionDetailsPage, and any other key gets null.
 */
package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IOperation;

import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * Provides Details page for ConsumerMap.
 */
public class ConsumerMapDetailsPageProvider implements IDetailsPageProvider {
	private MessageManager messageManager;

	public ConsumerMapDetailsPageProvider(MessageManager messageManager) {
		this.messageManager = messageManager;

	}

	/**
	 * Because the key is the element itself, each distinct element gets its own page.
	 */
	public Object getPageKey(Object element) {
		return element;
	}

	public IDetailsPage getPage(Object key) {

		if (key instanceof IConsumerMapping) {
			return new ConsumerMappingDetailsPage(key, messageManager);
		} else if (key instanceof IOperation) {
			return new OperataionDetailsPage(key);

		}

		return null;
	}
}
