/*
 * Joins the model-file and ABAP file-path service contracts into one message-type service type.
 */
package com.sap.mts.proxy.messagetype.services;

import com.sap.adt.tools.core.IAbapFilePathService;
import com.sap.adt.tools.core.base.internal.filesystem.IAdtModelFileService;

public interface IMessageTypeFileService extends IAdtModelFileService, IAbapFilePathService {
}
