/*
 * Runs a filtered selection dialog in which each typed pattern becomes a remote search request.
 * The pattern is appended to a base search URI together with the proxy type, the search runs
 * through ResourceSearch against the project's ABAP destination, and each returned object
 * reference is wrapped with that destination id before it goes into the list. The dialog's own
 * filter accepts every item, so the list shows exactly what the search returned. The constructor
 * must receive a project that adapts to IAbapProject, because both the search and the item
 * wrapping read its destination id.
 */
package com.sap.mts.operationmapping.ui.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.core.util.ResourceSearch;
import com.sap.mts.operationmapping.ui.Activator;
import com.sap.mts.operationmapping.ui.Messages;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

public class BrowseSearchDialog extends FilteredItemsSelectionDialog {
  /**
   * Replaced on every createFilter call, so it always refers to the filter built for the current
   * pattern.
   */
  private RisItemsFilter lastItemsFilter;
  private IProject project;
  private String searchUri;
  /**
   * Holds the last search URI built by buildSearchUri and is overwritten on each search.
   */
  private String uri;
  private String proxyType;

  public BrowseSearchDialog(
      IProject project, Shell shell, String searchUri, String title, String proxyType) {

    super(shell);

    lastItemsFilter = new RisItemsFilter();

    this.project = project;

    ListLabelProvider labelProvider = new ListLabelProvider();
    setListLabelProvider(labelProvider);
    setDetailsLabelProvider(labelProvider);

    setTitle(title);
    setMessage(Messages.operationmapping_BrowseSearchDialog_selectItem_xmsg);

    this.searchUri = searchUri;
    this.proxyType = proxyType;
  }

  /**
   * Adds a strip below the list: a two-column grid with two empty labels that fills the width but
   * does not grow in height.
   */
  protected Control createExtendedContentArea(Composite parent) {
    Composite status = new Composite(parent, SWT.NONE);
    status.setLayout(new GridLayout(2, false));
    GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(status);

    new Label(status, SWT.NONE);
    new Label(status, SWT.NONE);
    return status;
  }

  /**
   * Keeps the dialog's persisted settings in a named section of the plug-in's settings, creating
   * that section on first use so that later calls reuse it.
   */
  protected IDialogSettings getDialogSettings() {
    IDialogSettings settings = Activator.getDefault().getDialogSettings();
    IDialogSettings mySettings = settings.getSection("OpenABAPDevelopmentObject");
    if (mySettings == null) mySettings = settings.addNewSection("OpenABAPDevelopmentObject");

    return mySettings;
  }

  /**
   * Every selected item is accepted; there is no per-item check.
   */
  protected IStatus validateItem(Object item) {
    return Status.OK_STATUS;
  }

  protected ItemsFilter createFilter() {
    // Returns no filter once the pattern text field has been disposed, so no new search starts for
    // a closed dialog.
    if (getPatternControl() != null && getPatternControl().isDisposed()) {
      return null;
    }

    lastItemsFilter = new RisItemsFilter();
    return lastItemsFilter;
  }

  /**
   * Sorts object references by name and anything else by its string form, so mixed item types
   * still get a total order.
   */
  protected Comparator getItemsComparator() {
    return new Comparator() {

      @SuppressWarnings("unchecked")
      public int compare(Object o1, Object o2) {
        if (o1 instanceof IAdtObjectReference && o2 instanceof IAdtObjectReference) {
          IAdtObjectReference reference1 = (IAdtObjectReference) o1;
          IAdtObjectReference reference2 = (IAdtObjectReference) o2;
          return reference1.getName().compareTo(reference2.getName());
        }
        return String.valueOf(o1).compareTo(String.valueOf(o2));
      }
    };
  }

  /**
   * A pattern that is blank after trimming skips the search and leaves the list empty.
   */
  protected void fillContentProvider(
      AbstractContentProvider contentProvider, ItemsFilter itemsFilter, IProgressMonitor progressMonitor)
      throws CoreException {
    if (!itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH).isEmpty()) {

      URI resourceURI = null;
      // A URI that fails to parse, or any other exception here, is only logged; resourceURI then
      // stays null and no search is sent.
      try {
        uri = buildSearchUri(itemsFilter);
        resourceURI = new URI(uri);
      } catch (URISyntaxException ue) {
        Activator.getDefault()
            .getLog()
            .log(
                new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", ue.getMessage(), ue));
      } catch (Exception e) {
        Activator.getDefault()
            .getLog()
            .log(
                new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e.getMessage(), e));
      }

      // The destination id comes from the project's ABAP adapter; the same id is read again
      // through getDestinationId for each item.
      IAbapProject abapProject = project.getAdapter(IAbapProject.class);
      if (resourceURI != null && !resourceURI.equals("")) {
        List<IAdtObjectReference> objReferences =
            ResourceSearch.executeSearch(abapProject.getDestinationId(), resourceURI);

        if (objReferences != null && objReferences.size() > 0) {
          for (Object element : objReferences) {
            IAdtObjectReference objectReference = (IAdtObjectReference) element;
            AdtObjectReferenceDestinationItem destinationReference =
                new AdtObjectReferenceDestinationItem(objectReference, getDestinationId(project));
            contentProvider.add(destinationReference, itemsFilter);
          }
        }
      }
    }
    // Marks the progress monitor done after the search, or straight away when the pattern is
    // blank.
    progressMonitor.done();
  }

  /**
   * For example, base "/s", pattern " AB " and proxy type "T" yield
   * "/s?name=AB&prx_type=T&load_data=FALSE"; the pattern is trimmed, and a null base becomes the
   * text "null".
   */
  private String buildSearchUri(ItemsFilter itemsFilter) {
    uri =
        new StringBuilder(String.valueOf(searchUri))
            .append("?name=")
            .append(itemsFilter.getPattern().trim())
            .append("&prx_type=")
            .append(proxyType)
            .append("&load_data=FALSE")
            .toString();
    return uri;
  }

  /**
   * Fails with IllegalStateException, naming the project, when the project cannot be adapted to an
   * ABAP project.
   */
  protected String getDestinationId(IProject project) {
    IAbapProject abapProject = project.getAdapter(IAbapProject.class);
    if (abapProject == null) {
      throw new IllegalStateException(
          MessageFormat.format("Project {0} is not an ABAP project", project));
    } else {
      return abapProject.getDestinationId();
    }
  }

  public String getElementName(Object item) {
    if (item instanceof IAdtObjectReference) {
      IAdtObjectReference reference = (IAdtObjectReference) item;
      return reference.getName();

    } else {
      return String.valueOf(item);
    }
  }

  /**
   * Matching is left entirely to the server: every item matches, every item stays valid, and no
   * filter counts as a narrowing of another, so each pattern change causes a fresh search.
   */
  private class RisItemsFilter extends ItemsFilter {

    public boolean matchItem(Object item) {
      return true;
    }

    public boolean isConsistentItem(Object item) {
      return true;
    }

    public boolean isSubFilter(ItemsFilter filter) {
      return false;
    }
  }
}
