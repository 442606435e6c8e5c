/*
 * Hosts the operation mapping object in an ADT form editor with a single form page, and supplies a
 * tabbed property sheet under a fixed contributor id. It gives the feature name and namespace that
 * the base editor uses for its initial check, and it turns off the activation and check commands
 * while leaving all other commands to the base editor.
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

public class OperationMappingEditor extends AdtFormEditor
    implements ITabbedPropertySheetPageContributor {
  private OperationMappingPage operationMapPage;

  @Override
  protected void doAddPages() throws PartInitException {
    // The page receives this editor, and from it reads the model and the model file while it
    // builds its content.
    operationMapPage =
        new OperationMappingPage(this, "com.sap.mts.operationmappping.ui.editor", getPageTitle());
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
    return "operationmapping";
  }

  @Override
  protected String getFeatureNamespaceForInitialCheck() {
    return "COM.SAP.MTS.OPERATIONMAPPING";
  }

  @Override
  public String getContributorId() {
    return "com.sap.adt.tools.core.ui.properties";
  }

  /**
   * Each request for a property sheet page creates a new tabbed page and attaches it to this
   * editor before returning it; any other adapter type is resolved by the base editor.
   */
  @SuppressWarnings("rawtypes")
	@Override
  public Object getAdapter(Class adapter) {
    if (IPropertySheetPage.class.equals(adapter)) {
      TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
      attachPropertySheetPage(tabbedPropertySheetPage);
      return tabbedPropertySheetPage;
    }

    return super.getAdapter(adapter);
  }

  @Override
  public boolean isCommandEnabled(String commandId) {

    // Activation and check commands are disabled for this editor
    if (("com.sap.adt.activation.ui.command.singleActivation".equals(commandId))
        || ("com.sap.adt.activation.ui.command.check".equals(commandId))) {
      return false;
    }

    return super.isCommandEnabled(commandId);
  }
}
