/*
 * Labels breadcrumb elements by type: a registry or project shows its name and the workspace root
 * shows a fixed prompt text. Registries and projects also get an image from the Activator. update
 * serves the styled-cell route and updateLabel the tree-path route, and both choose by the
 * element's type.
 */
package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.Activator;
import com.sap.mts.serviceregistry.ui.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.jface.viewers.ITreePathLabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;

public class BreadcrumbLabelProvider extends StyledCellLabelProvider implements ITreePathLabelProvider {

  public BreadcrumbLabelProvider() {
    super();

  }

  @Override
  public void update(final ViewerCell cell) {
    final Object element = cell.getElement();

    // The image comes from getImage, so both label routes show the same icons.
    final Image image = getImage(element);
    cell.setImage(image);
    setStyledText(cell);
    // super.update renders the text and styles set above into the cell.
    super.update(cell);
  }

  private void setStyledText(final ViewerCell cell) {
    final Object element = cell.getElement();
    // Style ranges are cleared first so that styles from the cell's previous element do not carry
    // over.
    cell.setStyleRanges(null);

    if (element instanceof IServiceRegistry) {
      final IServiceRegistry leaf = (IServiceRegistry) element;
      cell.setText(leaf.getName());
    } else if (element instanceof IWorkspaceRoot) {
      cell.setText(Messages.serviceregistry_ViewerLabelProvider_Selectserviceregistry_xfld);
    } else if (element instanceof IProject) {
      cell.setText(((IProject) element).getName());
    }
  }

  public String getText(final Object element) {
    if (element instanceof IServiceRegistry) {
      return ((IServiceRegistry) element).getName();

    } else if (element instanceof IProject) {
      return ((IProject) element).getName();
    } else if (element instanceof IWorkspaceRoot) {
      return Messages.serviceregistry_ViewerLabelProvider_Selectserviceregistry_xfld;
    } else {
      // Elements of any other type, such as the placeholder objects in the breadcrumb path, show
      // as three dots.
      return "..."; //$NON-NLS-1$
    }
  }

  public Image getImage(final Object element) {
    if (element instanceof IProject) {
      return Activator.getDefault().getImage("PROJECT_IMAGEKEY");
    }

    else if (element instanceof IServiceRegistry) {
      return Activator.getDefault().getImage("SERVICE_REGISTRY_IMAGEKEY");
    }

    // The workspace root and all other elements have no image.
    return null;
  }

  /*********************************
   * ITreePathLabelProvider methods *
   *********************************/

  public void updateLabel(final ViewerLabel label, final TreePath elementPath) {
    // Only the last segment of the path decides the label, so an element gets the same label
    // wherever it appears.
    final Object lastSegment = elementPath.getLastSegment();
    final String text = getText(lastSegment);
    label.setText(text);
    label.setImage(getImage(lastSegment));
  }

}
