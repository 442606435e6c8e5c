/*
 * Finds, registers and loads data type model files and builds their ADT URIs. getModelFile maps a
 * name to a project file through the registry entry for the configured global workbench type and
 * registers it via addDevelopmentObjectToSfs. loadDataType registers the file, optionally
 * synchronizes it, then parses it and returns the data type under the document root. Path helpers
 * read the name three segments past the ADT position.
 */
package com.sap.mts.simplified.datatype;

import com.sap.adt.tools.core.base.internal.filesystem.AbapFilePathService;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class DataTypeFileService extends AbapFilePathService implements IDataTypeFileService {
	private final ISfsUtil util;

	private final String globalObjectType;

	/**
	 * Shared instance bound to the MO01 type from IDataTypeConstants.
	 */
	public static DataTypeFileService INSTANCE = new DataTypeFileService(IDataTypeConstants.DATATYPE_BO_TYPE);

	public DataTypeFileService(final String globalObjectType) {
		this.util = SfsUtilFactory.createSfsUtil();
		this.globalObjectType = globalObjectType;
	}

	public IFile getModelFile(final IProject project, final String dtName) throws CoreException {
		final IAdtObjectTypeInfo objectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry()
				.getObjectTypeByGlobalWorkbenchType(this.globalObjectType);
		final IPath resourcePath = objectTypeInfo.getResourceInfo().getPlatformResourcePath(dtName);
		final IFile modelFile = project.getFile(resourcePath);
		// Uses a new Sfs util and a NullProgressMonitor, so no progress reaches the caller.
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
		return modelFile;
	}

	@Override
	public IDataType loadDataType(final IFile modelFile, final boolean synchronizeRemote,
			final IProgressMonitor monitor) throws CoreException {
		this.util.addDevelopmentObjectToSfs(modelFile, monitor);
		if (synchronizeRemote) {
			this.util.synchronize(modelFile, monitor);
		}
		// A new resource set per call means every load parses the file again and returns new
		// objects.
		final ResourceSetImpl resourceSet = new ResourceSetImpl();
		final Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(modelFile
				.getFullPath().toPortableString(), true), true);
		// Expects the first root to be an IDocumentRoot; an empty resource makes get(0) throw.
		return ((IDocumentRoot) resource.getContents().get(0)).getDataType();
	}

	@Override
	public String getEncodedDatatypeName(final IPath path) {
		final int indexForAdt = getAdtPos(path);
		int indexForBusinessObjetName;
		// With the ADT segment at index 2 the name is segment 5; IPath.segment returns null when
		// the path is shorter.
		indexForBusinessObjetName = indexForAdt + 3;

		return path.segment(indexForBusinessObjetName);
	}

	@Override
	public int getAdtPos(final IPath path) {
		return super.getAdtPos(path);
	}
	
	@Override
	public java.net.URI getUriForDatatype(String datatypeName) {
		datatypeName = getEncodedNameForDatatype(datatypeName);
		return java.net.URI.create(IDataTypeConstants.ADT_URI_ROOT_PATH + IDataTypeConstants.FORWARD_SLASH + datatypeName);
	}
		
	private String getEncodedNameForDatatype(String datatypeName) {
		// Only slashes are escaped, so A/B becomes /sap/bc/mdrs/dt/A%2FB; other characters illegal
		// in a URI make URI.create throw.
		if(datatypeName.contains(IDataTypeConstants.FORWARD_SLASH)) {
			datatypeName = datatypeName.replace(IDataTypeConstants.FORWARD_SLASH, "%2F"); //$NON-NLS-1$
		}
		return datatypeName;
	}
}
