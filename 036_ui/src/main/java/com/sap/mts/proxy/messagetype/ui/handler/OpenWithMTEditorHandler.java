/*
 * Command handler that opens a repository message type in its form editor. execute gets a file
 * service for the reference's type, strips the tree label suffix from the object name, asks the
 * service for the model file in the reference's project, and opens that file with the editor whose
 * id is ID. Lookup or open failures are logged and shown in an error dialog instead of being
 * thrown, and execute always returns null.
 */
package com.sap.mts.proxy.messagetype.ui.handler;

import com.sap.adt.project.IProjectProvider;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbstractRepositoryObjectCommandHandler;
import com.sap.mts.proxy.messagetype.MessageTypePlugin;
import com.sap.mts.proxy.messagetype.services.IMessageTypeFileService;
import com.sap.mts.proxy.messagetype.ui.Activator;
import com.sap.mts.proxy.messagetype.ui.Messages;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

@SuppressWarnings("deprecation")
public class OpenWithMTEditorHandler extends AbstractRepositoryObjectCommandHandler {

  /**
   * Editor id passed to openEditor, so it must match the id of the editor that should handle the
   * model file.
   */
  public static final String ID = "com.sap.mts.proxy.messagetype.ui.editor"; //$NON-NLS-1$

  @Override
  protected Object execute(final IProjectProvider projectProvider, final IAdtObjectReference reference) {

    IMessageTypeFileService messageTypeFileService =
        MessageTypePlugin.getDefault().createMessageTypeFileService(reference.getType());

    String mtName = reference.getName();

    // Remove the extra data appended after the Message Type name in the
    // tree design [reference.getName() returns "XYZ (Message Type)"]
    mtName = getCorrectProxyMTName(mtName);

    IProject project = projectProvider.getProject();

    IFile ifile = getModelFileForMessageType(project, mtName, messageTypeFileService);

    openMessageTypeEditor(project, mtName, ifile);

    return null;

  }

  public void openMessageTypeEditor(final IProject project, final String mtName, IFile ifile) {
    // When the lookup failed, ifile is null and the open step is skipped, so the user sees only
    // the lookup error dialog.
    if (ifile != null) {
      FileEditorInput input = new FileEditorInput(ifile);
      try {
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, ID);
      } catch (PartInitException coreException) {
        Activator.getDefault().getLog()
            .log( new Status( IStatus.ERROR, "com.sap.mts.simplified.messagetype.ui", coreException.getMessage(), coreException ) );
        ErrorDialog.openError( null, Messages.proxymessagetype_OpenMTEditorActionHandler_error_xmsg, null, //
            coreException.getStatus() );
      }
    }
  }

  public IFile getModelFileForMessageType(final IProject iProject, final String name, IMessageTypeFileService messageTypeFileService) {

    IFile ifile = null;

    try {
      // A CoreException here leaves ifile null, which openMessageTypeEditor treats as nothing to
      // open.
      ifile = messageTypeFileService.getModelFile( iProject, name);
    } catch (CoreException coreException) {
      Activator.getDefault().getLog()
        .log( new Status( IStatus.ERROR, "com.sap.mts.simplified.messagetype.ui", coreException.getMessage(), coreException ) );
      ErrorDialog.openError(
          null, Messages.proxymessagetype_OpenMTEditorActionHandler_error_xmsg, null,
          coreException.getStatus() );
    }

    return ifile;

  }

  public String getCorrectProxyMTName(String mtName) {
    // Example: "ZORDER (Message Type)" becomes "ZORDER" by cutting at the marker and trimming the
    // space before it. Names without the marker are returned unchanged.
    if(mtName.contains("(Message Type)")) {
      mtName = mtName.substring( 0, mtName.indexOf( "(Message Type)" ) ).trim();
    }
    return mtName;
  }
}
