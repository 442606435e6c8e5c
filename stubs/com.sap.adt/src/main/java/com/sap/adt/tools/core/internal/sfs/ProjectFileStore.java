// Stand-in for the semantic file system's store of a workspace resource (not served): the store of a
// project, folder or file of a project that AdtObjectFiles hands to a content provider.
package com.sap.adt.tools.core.internal.sfs;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.provider.FileInfo;
import org.eclipse.core.filesystem.provider.FileStore;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.semantic.spi.ISemanticFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;

/**
 * A store's children are the members of its workspace container and the children added to it; its
 * session properties are those of its workspace resource.
 */
class ProjectFileStore extends FileStore implements ISemanticFileStore {

	private final IResource resource;

	private final ProjectFileStore parent;

	private final Set<String> added = new LinkedHashSet<>();

	/**
	 * The store of a resource of a project, with the stores of its parents up to the project's.
	 */
	ProjectFileStore(IResource resource) {
		this(resource, resource.getType() == IResource.PROJECT ? null : new ProjectFileStore(resource.getParent()));
	}

	private ProjectFileStore(IResource resource, ProjectFileStore parent) {
		this.resource = resource;
		this.parent = parent;
	}

	@Override
	public boolean hasChild(String name) {
		return added.contains(name) || resource instanceof IContainer && ((IContainer) resource).findMember(name) != null;
	}

	@Override
	public void addChildFile(String name) {
		added.add(name);
	}

	@Override
	public void setSessionProperty(QualifiedName key, Object value) throws CoreException {
		if (resource.exists()) {
			resource.setSessionProperty(key, value);
		}
	}

	@Override
	public String[] childNames(int options, IProgressMonitor monitor) throws CoreException {
		Set<String> names = new LinkedHashSet<>();
		if (resource instanceof IContainer && resource.exists()) {
			for (IResource member : ((IContainer) resource).members()) {
				names.add(member.getName());
			}
		}
		names.addAll(added);
		return names.toArray(new String[names.size()]);
	}

	@Override
	public IFileInfo fetchInfo(int options, IProgressMonitor monitor) {
		FileInfo info = new FileInfo(getName());
		info.setExists(resource.exists() || parent != null && parent.added.contains(getName()));
		info.setDirectory(resource instanceof IContainer);
		return info;
	}

	@Override
	public IFileStore getChild(String name) {
		IContainer container = (IContainer) resource;
		IResource member = container.findMember(name);
		return new ProjectFileStore(member instanceof IContainer ? member : container.getFile(new Path(name)), this);
	}

	@Override
	public String getName() {
		return resource.getName();
	}

	@Override
	public IFileStore getParent() {
		return parent;
	}

	@Override
	public InputStream openInputStream(int options, IProgressMonitor monitor) throws CoreException {
		// A missing file or a folder gives an empty stream in this stub, where
		// IFileStore.openInputStream is specified to throw a CoreException for both.
		return resource instanceof IFile && resource.exists() ? ((IFile) resource).getContents(true)
				: new ByteArrayInputStream(new byte[0]);
	}

	@Override
	public URI toURI() {
		try {
			return new URI("semantic", null, resource.getFullPath().makeAbsolute().toString(), null); //$NON-NLS-1$
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
