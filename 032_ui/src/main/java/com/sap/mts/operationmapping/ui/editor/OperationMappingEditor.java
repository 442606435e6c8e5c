/*
 * Provides the form editor for an operation mapping. It adds one page that shows the model, names
 * the feature for the base editor's initial check, serves a tabbed property sheet to the
 * Properties view, and disables two workbench commands while leaving all others to the base
 * editor.
 */
package com.sap.mts.operationmapping.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.mts.operationmapping.ui.Messages;
import com.sap.mts.operationmapping.ui.editor.page.OperationMappingPage;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class OperationMappingEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {

	private OperationMappingPage operationMapPage;

	@Override
	protected void doAddPages() throws PartInitException {
		// The page is built when the base editor asks for its pages, and its constructor takes the
		// editor's current model as form input.
		operationMapPage = new OperationMappingPage(this, "com.sap.mts.operationmappping.ui.editor", getPageTitle()); //$NON-NLS-1$
		addPage(operationMapPage);
	}

	private String getPageTitle() {
		return Messages.operationmapping_OperationMappingEditor_title_xhed;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);

	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "operationmapping"; //$NON-NLS-1$
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.OPERATIONMAPPING"; //$NON-NLS-1$
	}

	/**
	 * Needed for the properties view.
	 */
	@Override
	public String getContributorId() {
		return "com.sap.adt.tools.core.ui.properties"; //$NON-NLS-1$
	}

	/**
	 * Needed for the properties view.
	 */
	@Override
	@SuppressWarnings("restriction")
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		if (IPropertySheetPage.class.equals(adapter)) {
			// A new sheet page is created on each request and attached to the editor before it is
			// returned. Its tabs are looked up through the contributor id returned above.
			TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
			attachPropertySheetPage(tabbedPropertySheetPage);
			return tabbedPropertySheetPage;
		}
		return super.getAdapter(adapter);
	}

	/**
	 * The activation and check commands are always disabled for this editor (it activates through
	 * its own Activate action); every other command is decided by the base editor.
	 */
	@Override
	public boolean isCommandEnabled(String commandId) {
		// Command ids are matched exactly, and a null id matches neither, so it falls through to
		// the base editor.
		if ("com.sap.adt.activation.ui.command.singleActivation".equals(commandId) //$NON-NLS-1$
				|| "com.sap.adt.activation.ui.command.check".equals(commandId)) { //$NON-NLS-1$
			return false;
		}

		return super.isCommandEnabled(commandId);
	}

}
