package com.sap.mts.simplified.datatype;

import com.sap.adt.tools.core.IAbapFilePathService;
import com.sap.adt.tools.core.base.internal.filesystem.IAdtModelFileService;
import com.sap.mts.mm.simplified.datatype.IDataType;

import java.net.URI;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * File and URI services for Data Type model files, on top of the generic ADT model file and ABAP
 * path services.
 */
public interface IDataTypeFileService extends IAdtModelFileService, IAbapFilePathService
{

	/**
	 * Loads the Data Type contained in the given model file, optionally synchronizing it with the remote system first.
	 *
	 * @param modelFile
	 * @param synchronizeRemote
	 * @param monitor
	 * @return the loaded Data Type
	 * @throws CoreException
	 */

	public IDataType loadDataType(final IFile modelFile, final boolean synchronizeRemote,
			final IProgressMonitor monitor) throws CoreException;

	/**
	 * Returns the still-encoded Data Type name read from a workspace path.
	 */
	public String getEncodedDatatypeName(final IPath path);

	/**
	 * Returns the index of the ADT marker segment within the path.
	 */
	public int getAdtPos(final IPath path);

	/**
	 * Builds the ADT URI for a Data Type name, percent-encoding any slash in it.
	 */
	public URI getUriForDatatype(String datatypeName);

}
