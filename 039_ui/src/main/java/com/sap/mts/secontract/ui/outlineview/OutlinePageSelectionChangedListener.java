/*
 * Forwards selections made in the outline to the editor's overview page, so the same element gets
 * selected in its master tree.
 */
package com.sap.mts.secontract.ui.outlineview;

import com.sap.mts.secontract.ui.editor.SemanticContractEditor;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class OutlinePageSelectionChangedListener implements ISelectionChangedListener {
	private final SemanticContractEditor semanticContractEditor;

	public OutlinePageSelectionChangedListener(SemanticContractEditor semanticContractEditor) {
		this.semanticContractEditor = semanticContractEditor;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// The editor must already have an overview page with a master block when an outline
		// selection arrives.
		semanticContractEditor.getOverviewPage().getMasterBlock().setSelectionInTree(event.getSelection());
	}
}
