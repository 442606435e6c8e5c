/*
 * Resolves a workspace file for a contract path and registers it as a development object through
 * the SFS utility before returning it. Any CoreException from registration reaches the caller, and
 * no progress is reported because a NullProgressMonitor is passed.
 */
package com.sap.mts.contractdefinition.ui.services;

import com.sap.adt.tools.core.sfs.SfsUtilFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;

public class ContractService {
    public static IFile getContractFile(IProject project,IPath path) throws CoreException {
        IFile modelFile =  project.getFile(path);
   		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
        
        return modelFile;
    }
}
