/*
 * Forwards a selection made in the outline to the master tree on the editor's overview page, the
 * reverse direction of the listener the outline page registers. The editor's overview page is
 * dereferenced on every event without a null check.
 */
package com.sap.mts.contractdefinition.ui.outlineview;

import com.sap.mts.contractdefinition.ui.editor.ContractAdtFormEditor;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class OutlinePageSelectionChangedListener implements ISelectionChangedListener {

	private final ContractAdtFormEditor editor;

	public OutlinePageSelectionChangedListener(ContractAdtFormEditor contractAdtFormEditor) {
		this.editor = contractAdtFormEditor;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		editor.getOverviewPage().getMasterBlock().setSelectionInTree(event.getSelection());
	}

	
}
