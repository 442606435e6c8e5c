/*
 * Supplies a breadcrumb viewer with one chain of elements: workspace root, ABAP project, service
 * registry. When the input changes, getParents turns it into a single TreePath, which is stored in
 * path. getChildren then answers each level by returning only the next segment of that stored
 * path. A registry's project is found by comparing the project names from
 * ServiceRegistryBreadCrumbModel with the ABAP project name on the registry's containing
 * connection, and SRUtil decides whether a project has registries.
 */
package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.util.SRUtil;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;

import java.util.Collections;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.ITreePathContentProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.Viewer;

public class BreadcrumbContentProvider implements ITreePathContentProvider {

  /**
   * The full chain for the current input, which every getChildren call reads. It is TreePath.EMPTY
   * when there is no input or no chain was found.
   */
  private TreePath path;
  private SRUtil srUtil;
  private ServiceRegistryView view;

  /**
   * Initializes the breadCrumb Content Provider.
   * 
   * @param view The ServiceRegistryView
   */
  public BreadcrumbContentProvider(final ServiceRegistryView view) {
    super();
    this.view = view;
    srUtil = new SRUtil();
  }

  @Override
  public void dispose() {
    // nothing to do
  }

  @Override
  public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
    // A null input clears the chain without refreshing the viewer. A different input object,
    // compared by identity, rebuilds the chain and refreshes.
    if (newInput == null) {
      this.path = TreePath.EMPTY;
    } else if (oldInput != newInput) {
      final TreePath[] parents = this.getParents(newInput);
      // getParents returns either null or a one-element array, so parents[0] is the only chain.
      path = (parents == null) ? TreePath.EMPTY : parents[0];
      viewer.refresh();
    }
  }

  @Override
  public Object[] getChildren(final TreePath parentPath) {
    // Example: with path [root, project, registry], a parent path of length 1 returns project,
    // length 2 returns registry, and length 3 returns nothing.
    final int parentLength = parentPath.getSegmentCount();
    if (path.getSegmentCount() > parentLength) {
      return new Object[] { path.getSegment(parentLength) };
    }
    return Collections.EMPTY_LIST.toArray();
  }

  @Override
  public boolean hasChildren(final TreePath path) {
    final Object lastSegment = path.getLastSegment();

    // The root always reports children. A project does so only when SRUtil returns at least one
    // registry for it, and any other segment, including a registry, is a leaf.
    if (lastSegment instanceof IWorkspaceRoot) {
      return true;
    }

    if (lastSegment instanceof IProject) {
      final IProject selectedProject = (IProject) lastSegment;

      final IServiceRegistry[] serviceRegistriesForProject =
        this.srUtil.getServiceRegistriesForProject(selectedProject, this.view);

      if ((serviceRegistriesForProject != null) && (serviceRegistriesForProject.length > 0)) {
        return true;
      } else {
        return false;
      }
    }

    return false;

  }

  @Override
  public TreePath[] getParents(final Object element) {
    if (element instanceof IServiceRegistry) {
      final IServiceRegistry serviceRegistry = (IServiceRegistry) element;

      // The registry's EMF container is cast to the connection, whose ABAP project name identifies
      // the owning project.
      final IABAPServerConnection connection = (IABAPServerConnection) serviceRegistry.eContainer();

      final IProject[] projects = ServiceRegistryBreadCrumbModel.INSTANCE.getProjects();

      for (final IProject iProject : projects) {

        if (iProject.getName().equals(connection.getAbapProjectName())) {
          // The chain ends with the element itself and starts from the project's parent, which for
          // a project is the workspace root.
          return new TreePath[] { new TreePath(new Object[] { iProject.getParent(), iProject, serviceRegistry }) };
        }
      }
      // When no project name matches, the result is null, which inputChanged turns into an empty
      // chain.
      return null;
    } else if (element instanceof IProject) {
      final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

      final IProject sysyProject = (IProject) element;
      final IServiceRegistry[] serviceRegistriesForProject =
        this.srUtil.getServiceRegistriesForProject((sysyProject), this.view);

      if (serviceRegistriesForProject != null) {

        // When SRUtil returns any array, even an empty one, a bare Object is added as a
        // placeholder segment after the project; BreadcrumbLabelProvider shows unknown elements as
        // three dots.
        return new TreePath[] { new TreePath(new Object[] { root, (sysyProject), new Object() }) };
      } else {
        return new TreePath[] { new TreePath(new Object[] { root, (sysyProject) }) };
      }
    } else if (element instanceof IWorkspaceRoot) {
      // The root likewise gets a placeholder segment after it.
      return new TreePath[] { new TreePath(new Object[] { element, new Object() }) };
    }
    return null;
  }

  @Override
  public Object[] getElements(final Object inputElement) {
    // The workspace root is the only top-level element, whatever the input is.
    return new Object[] { ResourcesPlugin.getWorkspace().getRoot() };
  }

}
