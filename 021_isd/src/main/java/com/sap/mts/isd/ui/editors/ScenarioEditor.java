/*
 * Form editor of an integration scenario definition with a single diagram page that is built on
 * the editor itself. Refreshing the pages rebuilds that diagram. Once the page exists, the tabbed
 * properties view takes its contributor id from the diagram's tool behavior provider.
 */
package com.sap.mts.isd.ui.editors;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;

import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * The editor of an integration scenario definition (object type SPRX/30): its diagram page shows and
 * changes the scenario; the properties view shows the tabs of the diagram's property contributor.
 */
public class ScenarioEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {

	public static final String EDITOR_ID = "com.sap.mts.isd.ui.editors.ScenarioEditor"; //$NON-NLS-1$

	/**
	 * Null until doAddPages runs, which is why doRefreshPages and getContributorId check it.
	 */
	private ScenarioDiagramEditor diagramEditor;

	@Override
	protected void doAddPages() throws PartInitException {
		diagramEditor = new ScenarioDiagramEditor(this);
		// The diagram page uses the same editor input as the form editor.
		int index = addPage(diagramEditor, getEditorInput());
		setPageText(index, "Diagram"); //$NON-NLS-1$
		setPartName(getEditorPartName());
	}

	public ScenarioDiagramEditor getDiagramEditor() {
		return diagramEditor;
	}

	@Override
	protected void doRefreshPages() {
		super.doRefreshPages();
		if (diagramEditor != null) {
			// Rebuilds the diagram from the model after the base pages refresh.
			diagramEditor.buildDiagram();
		}
	}

	@Override
	public String getContributorId() {
		// A fixed contributor id is used until the diagram page exists.
		return diagramEditor != null ? diagramEditor.getDiagramTypeProvider().getCurrentToolBehaviorProvider().getContributorId()
				: "com.sap.mts.isd.ui.propertyContributor"; //$NON-NLS-1$
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IPropertySheetPage.class) {
			// Each request gets a new tabbed page, which is attached before it is returned.
			TabbedPropertySheetPage page = new TabbedPropertySheetPage(this);
			attachPropertySheetPage(page);
			return adapter.cast(page);
		}
		return super.getAdapter(adapter);
	}
}
