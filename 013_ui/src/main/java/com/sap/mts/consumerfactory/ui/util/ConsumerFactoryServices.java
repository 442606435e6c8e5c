package com.sap.mts.consumerfactory.ui.util;

import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Helpers for locating consumer factory model files in a project.
 */
public class ConsumerFactoryServices {

	/**
	 * Get the model file for the consumer factory object and add it to the SFS
	 * 
	 * @param project The ABAP project that includes the consumer factory object
	 * @param cfName  The name of the consumer factory object
	 * @return The file handle for the consumer factory's model file
	 */
	public IFile getModelFile(IProject project, String cfName) throws CoreException {

		// The consumer factory global type is used to look up the registry entry that maps an
		// object name to a project path.
		final String CF_GLOB_TYPE = IConsumerFactoryConstants.MO_TYPE_CF;
		Assert.isNotNull(cfName);
		Assert.isNotNull(project);
		IAdtObjectTypeInfo objTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry()
				.getObjectTypeByGlobalWorkbenchType(CF_GLOB_TYPE);
		IPath xsfsPath = objTypeInfo.getResourceInfo().getPlatformResourcePath(cfName);
		final IFile xsfsFile = project.getFile(xsfsPath);
		// Registering the file in the SFS happens before returning, so callers receive a file that
		// is already attached to the development object.
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(xsfsFile, new NullProgressMonitor());
		return xsfsFile;
	}

	

}
