// Stand-in for the IDE framework's project explorer content (not served): under a project bound to a
// backend system, the system's packages, and under a package the objects stored in it, read from the
// system's search resource.
package com.sap.adt.projectexplorer.ui.internal;

import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.logging.AdtLogging;
import com.sap.adt.projectexplorer.ui.internal.node.AbapRepositoryObjectGenericLaunchableNode;
import com.sap.adt.projectexplorer.ui.internal.node.AbapRepositoryObjectGenericNode;
import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;
import com.sap.adt.tools.core.ui.internal.navigation.AdtNavigationService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;

/**
 * Children of a bound project: one AbapRepositoryBaseNode per package of the system (search of type
 * DEVC/K). Children of a package node: the stored objects whose package it is, as
 * AbapRepositoryObjectGenericLaunchableNode when an editor is registered for them, else as
 * AbapRepositoryObjectGenericNode. Every expansion asks the system; a node whose object is unchanged
 * is kept, so the tree keeps its state. A refresh of the project (or of the workspace) refreshes its
 * subtree.
 */
public class RepositoryContentProvider implements ITreeContentProvider, IResourceChangeListener {

	public static final String PACKAGE_TYPE = "DEVC/K"; //$NON-NLS-1$

	private static final URI SEARCH_URI = URI.create("/sap/bc/esproxy/search"); //$NON-NLS-1$

	private static final Object[] NONE = new Object[0];

	private final Map<Object, List<AbapRepositoryBaseNode>> children = new HashMap<>();

	private StructuredViewer viewer;

	public RepositoryContentProvider() {
		ResourcesPlugin.getWorkspace().addResourceChangeListener(this, IResourceChangeEvent.PRE_REFRESH);
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IProject) {
			IProject project = (IProject) parentElement;
			String destinationId = AbapProjectService.getInstance().getDestinationId(project);
			if (destinationId == null) {
				return NONE;
			}
			return nodes(parentElement, project, search(destinationId, new QueryParameter("category", PACKAGE_TYPE))); //$NON-NLS-1$
		}
		if (isPackage(parentElement)) {
			AbapRepositoryBaseNode packageNode = (AbapRepositoryBaseNode) parentElement;
			String packageName = ((IAdtObjectReference) packageNode.getValue()).getName();
			String destinationId = AbapProjectService.getInstance().getDestinationId(packageNode.getProject());
			List<IAdtObjectReference> objects = new ArrayList<>();
			if (destinationId != null) {
				for (IAdtObjectReference reference : search(destinationId)) {
					if (!PACKAGE_TYPE.equalsIgnoreCase(reference.getType()) && packageName != null
							&& packageName.equalsIgnoreCase(reference.getPackageName())) {
						objects.add(reference);
					}
				}
			}
			return nodes(parentElement, packageNode.getProject(), objects);
		}
		return NONE;
	}

	@Override
	public Object getParent(Object element) {
		for (Map.Entry<Object, List<AbapRepositoryBaseNode>> entry : children.entrySet()) {
			if (entry.getValue().contains(element)) {
				return entry.getKey();
			}
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof IProject) {
			return AbapProjectService.getInstance().getDestinationId((IProject) element) != null;
		}
		return isPackage(element);
	}

	/**
	 * A node of a package of the system.
	 */
	public static boolean isPackage(Object element) {
		return element instanceof AbapRepositoryBaseNode && ((AbapRepositoryBaseNode) element).getValue() instanceof IAdtObjectReference
				&& PACKAGE_TYPE.equalsIgnoreCase(((IAdtObjectReference) ((AbapRepositoryBaseNode) element).getValue()).getType());
	}

	/**
	 * The nodes of the references below the parent; a node the parent had for an equal reference is
	 * kept, the others are dropped with their children.
	 */
	private Object[] nodes(Object parent, IProject project, List<IAdtObjectReference> references) {
		List<AbapRepositoryBaseNode> previous = children.getOrDefault(parent, new ArrayList<>());
		List<AbapRepositoryBaseNode> current = new ArrayList<>();
		for (IAdtObjectReference reference : references) {
			AbapRepositoryBaseNode node = node(reference, project);
			for (AbapRepositoryBaseNode old : previous) {
				if (old.getClass() == node.getClass() && same((IAdtObjectReference) old.getValue(), reference)) {
					node = old;
					break;
				}
			}
			previous.remove(node);
			current.add(node);
		}
		for (AbapRepositoryBaseNode dropped : previous) {
			children.remove(dropped);
		}
		children.put(parent, current);
		return current.toArray();
	}

	private static boolean same(IAdtObjectReference a, IAdtObjectReference b) {
		return a.equals(b) && Objects.equals(a.getDescription(), b.getDescription())
				&& Objects.equals(a.getPackageName(), b.getPackageName());
	}

	/**
	 * A package node, or an object node: launchable when an editor is registered for the object.
	 */
	private static AbapRepositoryBaseNode node(IAdtObjectReference reference, IProject project) {
		if (PACKAGE_TYPE.equalsIgnoreCase(reference.getType())) {
			return new AbapRepositoryBaseNode(reference, project);
		}
		String editorId = new AdtNavigationService().getEditorId(AdtObjectReferenceAdapterFactory.createFromNonEmfReference(reference));
		return editorId != null ? new AbapRepositoryObjectGenericLaunchableNode(reference, project)
				: new AbapRepositoryObjectGenericNode(reference, project);
	}

	/**
	 * The stored objects of the system that the search with the parameters (and any name) finds; none
	 * when the system cannot be asked.
	 */
	private static List<IAdtObjectReference> search(String destinationId, QueryParameter... parameters) {
		QueryParameter[] query = Arrays.copyOf(parameters, parameters.length + 1);
		query[parameters.length] = new QueryParameter("name", "*"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			IRestResource resource = AdtRestResourceFactory.createRestResourceFactory().createRestResource(SEARCH_URI,
					AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(destinationId));
			IContentHandler<IAdtObjectReference[]> handler = AbapCore.getInstance().getObjectReferenceContentHandlerFactory()
					.createObjectReferenceListContentHandler(AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destinationId));
			IAdtCompatibleRestResourceFilter filter = AdtCompatibleRestResourceFilterFactory.createFilter(handler);
			resource.addContentHandler(handler);
			resource.addRequestFilter(filter);
			resource.addResponseFilter(filter);
			IAdtObjectReference[] references = resource.get(new NullProgressMonitor(), IAdtObjectReference[].class, query);
			return references == null ? new ArrayList<>() : Arrays.asList(references);
		} catch (RuntimeException e) {
			AdtLogging.getLogger(RepositoryContentProvider.class).error(e);
			return new ArrayList<>();
		}
	}

	@Override
	public void inputChanged(Viewer changedViewer, Object oldInput, Object newInput) {
		this.viewer = changedViewer instanceof StructuredViewer ? (StructuredViewer) changedViewer : null;
	}

	/**
	 * Before a bound project (or the workspace) is refreshed, its nodes are read again from the system.
	 */
	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		IResource resource = event.getResource();
		StructuredViewer current = viewer;
		Control control = current == null ? null : current.getControl();
		if (control == null || control.isDisposed()) {
			return;
		}
		control.getDisplay().asyncExec(() -> {
			if (control.isDisposed()) {
				return;
			}
			List<IProject> projects = resource instanceof IProject ? List.of((IProject) resource)
					: Arrays.asList(AbapProjectService.getInstance().getAvailableAbapProjects());
			for (IProject project : projects) {
				if (AbapProjectService.getInstance().getDestinationId(project) != null) {
					current.refresh(project);
				}
			}
		});
	}

	@Override
	public void dispose() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
		children.clear();
		viewer = null;
	}
}
