package com.sap.mts.consumermapping.ui.util;

import com.sap.adt.project.IProjectProvider;
import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;
import com.sap.adt.tools.core.ui.AbstractRepositoryObjectCommandHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Opens the selected proxy in the SAP GUI workbench in display mode.
 */
public class OpenSAPGUI extends AbstractRepositoryObjectCommandHandler {
  /** The event for which the command is invoked. */
  private ExecutionEvent event = null;

  /** The VIT workbench URI prefix for a proxy object, completed by the object name. */
  private static final String PROXY_VIT_URI = "/sap/bc/adt/vit/wb/object_type/sprx3m/object_name/";

  /** The constant for opening a VIT definition in display mode. */
  private static final String WB_OPERATION = "WB:DISPLAY";

  /** The reference which will be navigated to. */
  private IAdtObjectReference navigationTarget;

  protected Object execute(IProjectProvider projectProvider, IAdtObjectReference selectedObjRef) {

    if (selectedObjRef != null && selectedObjRef.getUri() != null) {
      // The name is URI-encoded as one path segment, so a slash in a proxy name does not add path
      // levels. The reference is rebuilt from the name; the original URI is only checked for
      // presence.
      navigationTarget = AdtObjectReferenceAdapterFactory.create(PROXY_VIT_URI + URI.encodeSegment(selectedObjRef.getName(), true));
      if (navigationTarget != null && navigationTarget.getUri() != null) {
        SapGuiPlugin.getDefault().openEditorForObject(projectProvider.getProject(), navigationTarget, false, WB_OPERATION);
      }
    }
    return null;
  }

  @Override
  public Object execute(final ExecutionEvent event) throws ExecutionException {
    setEvent(event);
    ISelection selection = getSelection(event);
    boolean isStructuredSelection = selection instanceof StructuredSelection;
    // The superclass resolves the selection and calls execute(IProjectProvider,
    // IAdtObjectReference). The event is stored first so getEvent works during that call.
    super.execute(event);
    return null;
  }
  /**
   * @return the event
   */
  public ExecutionEvent getEvent() {
    return event;
  }
  /**
   * @param event the event to set
   */
  public void setEvent(final ExecutionEvent event) {
    this.event = event;
  }
}
