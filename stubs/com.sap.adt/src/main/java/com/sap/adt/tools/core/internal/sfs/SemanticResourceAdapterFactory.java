// Stand-in for the semantic file system's resource adapters (not served): a file below the .adt folder
// of a project bound to a backend system adapts to ISemanticFile, a folder there to ISemanticFolder;
// both work through AdtObjectFiles.
package com.sap.adt.tools.core.internal.sfs;

import com.sap.adt.tools.core.internal.AbapProjectService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.semantic.ISemanticFile;
import org.eclipse.core.resources.semantic.ISemanticFolder;
import org.eclipse.core.resources.semantic.SyncDirection;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;

public class SemanticResourceAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adapterType == ISemanticFile.class && adaptableObject instanceof IFile && mirrors((IFile) adaptableObject)) {
			return adapterType.cast(file((IFile) adaptableObject));
		}
		if (adapterType == ISemanticFolder.class && adaptableObject instanceof IFolder
				&& mirrors(((IFolder) adaptableObject).getFile(new Path("x")))) { //$NON-NLS-1$
			final IFolder folder = (IFolder) adaptableObject;
			return adapterType.cast(new ISemanticFolder() {

				@Override
				public IResource getAdaptedResource() {
					return folder;
				}

				@Override
				public ISemanticFile addFile(String name, int options, IProgressMonitor monitor) throws CoreException {
					IFile child = folder.getFile(new Path(name));
					AdtObjectFiles.fetch(child.getProject(), AdtObjectFiles.uriOf(child), monitor);
					return file(child);
				}
			});
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { ISemanticFile.class, ISemanticFolder.class };
	}

	private static boolean mirrors(IFile file) {
		return AdtObjectFiles.uriOf(file) != null && AbapProjectService.getInstance().getDestinationId(file.getProject()) != null;
	}

	/**
	 * INCOMING reads the object into the file; BOTH writes the file back first.
	 */
	private static ISemanticFile file(final IFile file) {
		return new ISemanticFile() {

			@Override
			public IFile getAdaptedFile() {
				return file;
			}

			@Override
			public void synchronizeContentWithRemote(SyncDirection direction, int options, IProgressMonitor monitor)
					throws CoreException {
				if (direction == SyncDirection.BOTH && file.exists()) {
					AdtObjectFiles.writeBack(file, monitor);
				}
				AdtObjectFiles.fetch(file.getProject(), AdtObjectFiles.uriOf(file), monitor);
			}
		};
	}
}
