/*
 * Resolves the workspace file for a named message type. It looks up the object-type registry entry
 * for the workbench type given at construction, builds the resource path from it, and registers
 * the file with the SFS utility before returning it.
 */
package com.sap.mts.proxy.messagetype.services;

import com.sap.adt.tools.core.base.internal.filesystem.AbapFilePathService;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;

public class MessageTypeFileService extends AbapFilePathService implements IMessageTypeFileService {

  private final String globalObjectType;

  /**
   * Shared instance bound to one fixed workbench type; other types can be passed to the
   * constructor.
   */
  public static MessageTypeFileService INSTANCE = new MessageTypeFileService("SPRX/31"); //$NON-NLS-1$

  public MessageTypeFileService(String objectType) {
    super();
    this.globalObjectType = objectType;
  }

  @Override
  public IFile getModelFile(IProject project, String proxyMTName) throws CoreException {
    IAdtObjectTypeInfo objectTypeInfo =
        AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType(globalObjectType);
    // The path layout comes from the type's resource info; the name only selects the file within
    // it.
    IPath resourcePath = objectTypeInfo.getResourceInfo().getPlatformResourcePath(proxyMTName);
    IFile modelFile = project.getFile(resourcePath);
    // Registration runs synchronously with no progress reporting. project.getFile only builds a
    // handle, so the file need not exist yet.
    SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
    return modelFile;
  }

}
