/*
 * Searches the backend for objects of one category as the user types, and lists the hits for
 * selection. fillContentProvider builds a search URI from the typed pattern. The rfcConsumer
 * category uses a proxy search path and other categories a general search, optionally narrowed by
 * the name and namespace from the second constructor. Each hit is wrapped with the project's
 * destination ID and added to the list. RisItemsFilter accepts every wrapped item and never counts
 * as a subfilter, so each pattern change runs a fresh search. Dialog settings are kept under one
 * fixed section name.
 */
package com.sap.mts.contractdefinition.ui.services;

import com.sap.adt.communication.util.UriUtils;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.contractdefinition.ui.ContractActivator;
import com.sap.mts.core.util.ResourceSearch;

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

/**
 * Dialog to search and select proxy objects of a given category.
 */
@SuppressWarnings("restriction")
public class ContractSearchDialog extends FilteredItemsSelectionDialog {

    /**
     * Replaced on each createFilter call.
     */
    private RisItemsFilter lastItemsFilter = new RisItemsFilter();

    private IProject project;
    /**
     * Sent as the search parameter and used to choose both the request path and the label
     * provider's icons.
     */
    private String category;

    /**
     * Set only by the second constructor; they are appended to the search only when both are
     * non-null.
     */
    private String esName;
    private String esNamespace;
    

    public ContractSearchDialog(final IProject project, final Shell shell,
            final String globalWorkbenchType, final String title,
            final String category) {
        super(shell);

        this.project = project;
        this.category = category;

        // One label provider, built for the category, serves both the list and the details area.
        final ListLabelProvider labelProvider = new ListLabelProvider(category);
        setListLabelProvider(labelProvider);
        setDetailsLabelProvider(labelProvider);
        setTitle(title);

    }
    
    public ContractSearchDialog(final IProject project, final Shell shell,
            final String globalWorkbenchType, final String title,
            final String category, final String secoEsName, final String secoEsNamespace) {
        super(shell);

        this.project = project;
        this.category = category;
        this.esName = secoEsName;
        this.esNamespace = secoEsNamespace;

        // Same label setup as the shorter constructor; only the extra name and namespace differ.
        final ListLabelProvider labelProvider = new ListLabelProvider(category);
        setListLabelProvider(labelProvider);
        setDetailsLabelProvider(labelProvider);
        setTitle(title);

    }

    @Override
protected Control createExtendedContentArea(final Composite parent) {
        final Composite status = new Composite(parent, SWT.NONE);
        // Two columns, each holding one empty label, fill the horizontal space beneath the list.
        status.setLayout(new GridLayout(2, false));

        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
                .grab(true, false).applyTo(status);

        new Label(status, SWT.NONE);
        new Label(status, SWT.NONE);
        return status;
    }

    @Override
protected IDialogSettings getDialogSettings() {
        final IDialogSettings settings = ContractActivator.getDefault()
                .getDialogSettings();
        // The named section is reused if present and created on first use, so later calls find the
        // same settings.
        IDialogSettings mySettings = settings
                .getSection("OpenABAPDevelopmentObject"); //$NON-NLS-1$
        if (mySettings == null) {
            mySettings = settings.addNewSection("OpenABAPDevelopmentObject"); //$NON-NLS-1$
        }
        return mySettings;
    }

    @Override
protected IStatus validateItem(final Object item) {
        // Every item is treated as valid, so any listed hit can be confirmed.
        return Status.OK_STATUS;
    }

    @Override
protected ItemsFilter createFilter() {
        // Returns null when the pattern control exists but is already disposed, so no filter is
        // built for a closing dialog.
        if (this.getPatternControl() != null
                && this.getPatternControl().isDisposed()) {
            return null;
        }
        lastItemsFilter = new RisItemsFilter();
        return lastItemsFilter;
    }

    @Override
protected Comparator getItemsComparator() {
        // References sort by name with String.compareTo, which is case-sensitive, so "Zeta" sorts
        // before "alpha" because 'Z' (90) is below 'a' (97).
        return new Comparator<Object>() {
            @Override
public int compare(final Object o1, final Object o2) {
                if (o1 instanceof IAdtObjectReference
                        && o2 instanceof IAdtObjectReference) {
                    final IAdtObjectReference reference1 = (IAdtObjectReference) o1;
                    final IAdtObjectReference reference2 = (IAdtObjectReference) o2;
                    return reference1.getName().compareTo(reference2.getName());
                } else {
                    // Mixed pairs and other items fall back to comparing their string forms.
                    return String.valueOf(o1).compareTo(String.valueOf(o2));
                }
            }
        };
    }

    @Override
protected void fillContentProvider(
            final AbstractContentProvider contentProvider,
            final ItemsFilter itemsFilter, final IProgressMonitor progressMonitor)
            throws CoreException {
        // A blank or whitespace-only pattern runs no search and adds nothing; upper-casing does
        // not change the emptiness test.
        if (itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH)
                .isEmpty()) {
        } else {
            URI resourceURI = null;
            try {
                String uriString = null;
                // The trimmed pattern is URL-encoded so characters such as spaces or ampersands
                // stay inside the name parameter.
                final String encodePattern = UriUtils
                        .encodeQueryParameterValue(itemsFilter.getPattern().trim());
                // For example, pattern ZTEST with category rfcConsumer gives
                // /sap/bc/esproxy/proxysearch?name=ZTEST&prx_type=rfcConsumer, while other
                // categories use the search path with a category parameter.
                if (category.equals("rfcConsumer")) { //$NON-NLS-1$
                    uriString = new StringBuilder("/sap/bc/esproxy/proxysearch?name=") //$NON-NLS-1$
                            .append(encodePattern)
                            .append("&prx_type=") //$NON-NLS-1$
                            .append(category).toString();
                } else {
                    uriString = new StringBuilder("/sap/bc/esproxy/search?name=") //$NON-NLS-1$
                            .append(encodePattern)
                            .append("&category=") //$NON-NLS-1$
                            .append(category).toString();
                }
                // Both values are encoded the same way as the pattern before they are appended.
                if (esName != null && esNamespace != null) {
                    final String encodeNs = UriUtils
                            .encodeQueryParameterValue(esNamespace);
                    final String encodeName = UriUtils
                            .encodeQueryParameterValue(esName);
                    uriString = new StringBuilder(uriString).append("&esname=") //$NON-NLS-1$
                            .append(encodeName).append("&esnamespace=") //$NON-NLS-1$
                            .append(encodeNs).toString();
                }
                resourceURI = new URI(uriString);
            } catch (final URISyntaxException e) {
                // A URI syntax error is written to the plugin log at info level and is not shown
                // in the dialog.
                ContractActivator.getDefault().getLog()
                        .log(new Status(IStatus.INFO,
                                "com.sap.mts.contractdefinition.ui", //$NON-NLS-1$
                                e.getMessage(), e));
            }

            // The project's ABAP adapter supplies the destination the search request goes to.
            final IAbapProject abapProject = project
                    .getAdapter(IAbapProject.class);

            objReferences = ResourceSearch.executeSearch(
                    abapProject.getDestinationId(), resourceURI);
            // A null or empty result adds nothing to the list.
            if (objReferences != null && objReferences.size() > 0) {
                for (final Object element : objReferences) {
                    final IAdtObjectReference objectReference = (IAdtObjectReference) element;
                    final AdtObjectReferenceDestinationItem destinationReference = 
                    		new AdtObjectReferenceDestinationItem(objectReference, getDestinationId(project));
                    
                    contentProvider.add(destinationReference, itemsFilter);
                }
            }

        }
        // Reached on both branches, including the blank-pattern case.
        progressMonitor.done();
    }

    /**
     * Throws IllegalStateException naming the project when it does not adapt to an ABAP project.
     */
    protected String getDestinationId(final IProject project) {
        final IAbapProject abapProject = project
                .getAdapter(IAbapProject.class);
        if (abapProject == null) {
            throw new IllegalStateException(MessageFormat.format(
                    "Project {0} is not an ABAP project", project)); //$NON-NLS-1$
        }
        return abapProject.getDestinationId();
    }

    @Override
public String getElementName(final Object item) {
        if (item instanceof IAdtObjectReference) {
            return ((IAdtObjectReference) item).getName();
        } else {
            return String.valueOf(item);
        }
    }

    private class RisItemsFilter extends ItemsFilter {
        @Override
public boolean matchItem(final Object item) {
            // Every wrapped search hit matches regardless of the pattern, which is applied in the
            // search request instead.
            if (item instanceof AdtObjectReferenceDestinationItem) {
                return true;
            }
            return false;
        }

        @Override
public boolean isConsistentItem(final Object item) {
            return true;
        }

        @Override
public boolean isSubFilter(final ItemsFilter filter) {
            // Returning false stops the dialog from narrowing cached items, so each filter change
            // triggers a new search.
            return false;
        }
    }
    /**
     * Overwritten by fillContentProvider with the latest search result.
     */
    private List<IAdtObjectReference> objReferences;

}
