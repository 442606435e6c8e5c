/*
 * A selection dialog that searches an ABAP project's backend for proxy objects. Each typed pattern
 * becomes a query URI built from searchUri, the encoded pattern and proxyType. ResourceSearch runs
 * it against the project's destination, and each hit is added to the list wrapped with that
 * destination id. Local filtering is switched off, because the filter accepts every item and never
 * counts as a sub-filter, so each pattern change queries the backend again. Results sort by name,
 * and dialog history lives in a named settings section.
 */
package com.sap.mts.operationmapping.ui.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.core.util.ResourceSearch;
import com.sap.mts.operationmapping.ui.Activator;
import com.sap.mts.operationmapping.ui.Messages;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.Iterator;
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

	private IProject project;
	private RisItemsFilter lastItemsFilter = new RisItemsFilter();
	private String searchUri;
	private String proxyType;
	/**
	 * Holds the query URI built last; buildSearchUri and fillContentProvider both write it.
	 */
	private String uri;

	/**
	 * The project must adapt to IAbapProject, or searches fail when they read its destination.
	 */
	public BrowseSearchDialog(IProject project, Shell shell, String searchUri, String title, String proxyType) {

		super(shell);
		this.project = project;
		ListLabelProvider labelProvider = new ListLabelProvider();
		setListLabelProvider(labelProvider);
		setDetailsLabelProvider(labelProvider);
		setTitle(title);
		this.setMessage(Messages.operationmapping_BrowseSearchDialog_selectItem_xmsg);
		this.searchUri = searchUri;
		this.proxyType = proxyType;
	}
	
	@Override
	protected Control createExtendedContentArea(Composite parent) {
		Composite status = new Composite(parent, SWT.NULL);
		status.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(status);
		new Label(status, SWT.NONE);
		new Label(status, SWT.NONE);
		return status;
	}
	
	@Override
	protected IDialogSettings getDialogSettings() {

		IDialogSettings settings = Activator.getDefault().getDialogSettings();

		// Any dialog using the same section name shares this stored history and size.
		IDialogSettings mySettings = settings.getSection("OpenABAPDevelopmentObject");
		if (mySettings == null) {
			mySettings = settings.addNewSection("OpenABAPDevelopmentObject");
		}
		return mySettings;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	@Override
	protected FilteredItemsSelectionDialog.ItemsFilter createFilter() {
		// No filter is made once the pattern control is disposed; otherwise a fresh filter
		// replaces lastItemsFilter.
		if (getPatternControl() != null && getPatternControl().isDisposed()) {
			return null;
		}
		lastItemsFilter = new RisItemsFilter();
		return lastItemsFilter;

	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Comparator getItemsComparator() {

		Comparator comparator = new Comparator<Object>() {

			@Override
			public int compare(Object o1, Object o2) {

				// References compare case-sensitively by name; any other pair compares by
				// String.valueOf.
				if (o1 instanceof IAdtObjectReference && o2 instanceof IAdtObjectReference) {
					IAdtObjectReference objectReference1 = (IAdtObjectReference) o1;
					IAdtObjectReference objectReference2 = (IAdtObjectReference) o2;
					return objectReference1.getName().compareTo(objectReference2.getName());
				} else {
					return String.valueOf(o1).compareTo(String.valueOf(o2));
				}
			}
		};

		return comparator;
	}

	@Override
	protected void fillContentProvider(final AbstractContentProvider contentProvider,
			final ItemsFilter itemsFilter, final IProgressMonitor progressMonitor) throws CoreException {

		// A blank or whitespace-only pattern sends no query, so the list stays empty.
		if (!itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH).isEmpty()) {

			URI resourceURI = null;

			try {
				// On any failure the error is logged, resourceURI stays null and the search below
				// is skipped.
				uri = buildSearchUri(itemsFilter);
				resourceURI = new URI(uri);
			} catch (URISyntaxException ue) {
				Activator.getDefault().getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", ue.getMessage(), ue));
			} catch (Exception e) {
				Activator.getDefault().getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e.getMessage(), e));
			}
			IAbapProject abapProject = project.getAdapter(IAbapProject.class);
			if (resourceURI != null && !resourceURI.equals("")) {

				// The query runs synchronously on the dialog's background job, and a null or empty
				// result adds nothing.
				List<IAdtObjectReference> objReferences = ResourceSearch
						.executeSearch(abapProject.getDestinationId(), resourceURI);

				if (objReferences != null && objReferences.size() > 0) {
					for (Iterator<IAdtObjectReference> iterator = objReferences.iterator(); iterator.hasNext();) {
						IAdtObjectReference objectReference = iterator.next();
						// getDestinationId throws IllegalStateException if the project is not an
						// ABAP project.
						AdtObjectReferenceDestinationItem destinationReference = new AdtObjectReferenceDestinationItem(
								objectReference, getDestinationId(project));
						contentProvider.add(destinationReference, itemsFilter);
					}
				}
			}
		}
		// Reached on every path, the empty pattern included, so the progress job always ends.
		progressMonitor.done();
	}
	
	/**
	 * URLEncoder writes a space as "+", which is then replaced, so pattern "A B" gives
	 * "name=A%20B"; proxyType is appended unencoded. The result is also stored in uri.
	 */
	private String buildSearchUri(final ItemsFilter itemsFilter) {

		// The pattern is trimmed and percent-encoded before it goes into the query string. Example:
		// searchUri "/s" and pattern "ZX" give "/s?name=ZX&prx_type=<proxyType>&load_data=FALSE".
		uri = searchUri + "?name=" + URLEncoder.encode(itemsFilter.getPattern().trim(), StandardCharsets.UTF_8).replace("+", "%20") + "&prx_type=" + proxyType + "&load_data=FALSE";
		return uri;
	}

	protected String getDestinationId(IProject project) {
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);

		if (abapProject == null) {
			throw new IllegalStateException(MessageFormat.format("Project {0} is not an ABAP project", project));
		}

		return abapProject.getDestinationId();
	}

	@Override
	public String getElementName(Object item) {

		if (item instanceof IAdtObjectReference) {
			return ((IAdtObjectReference) item).getName();
		} else {
			return String.valueOf(item);
		}
	}

	/**
	 * Filter that accepts every item; the filtering is done by the backend search.
	 */
	private class RisItemsFilter extends FilteredItemsSelectionDialog.ItemsFilter {

		private RisItemsFilter() {
		}

		/**
		 * Always true, since the backend query already applied the pattern.
		 */
		@Override
		@SuppressWarnings({ "rawtypes", "unused" })
		public boolean matchItem(Object item) {
			return true;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public boolean isConsistentItem(Object item) {
			return true;
		}

		@Override
		@SuppressWarnings({ "rawtypes", "unchecked" })
		public boolean isSubFilter(ItemsFilter filter) {
			return false;
		}
	}
}
