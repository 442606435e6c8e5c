/*
 * A filtered selection dialog that searches repository objects through a remote search URI and
 * lists them with ListLabelProvider. For each non-blank pattern, fillContentProvider builds a
 * query from searchUri, the trimmed pattern, type and rfcDest when it is set. It parses the query
 * into a java.net.URI and passes it, with the project's destination id, to
 * ResourceSearch.executeSearch. Every returned reference is added. The filter accepts everything,
 * so the list holds exactly the returned items, sorted by name, and every item validates. Dialog
 * settings live in one named section.
 */
package com.sap.mts.rfcconsumer.ui.util;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.core.util.ResourceSearch;
import com.sap.mts.rfcconsumer.ui.Activator;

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

public class RFCBrowseSearchDialog extends FilteredItemsSelectionDialog {

	/**
	 * Replaced by createFilter for each new pattern; the filter itself never removes items.
	 */
	private RisItemsFilter lastItemsFilter = new RisItemsFilter();

	private final IProject project;

	private final String searchUri;

	private final String type;

	private String uri;

	/**
	 * Reset at the start of each search, so a failed parse never reuses the previous URI.
	 */
	URI resourceURI = null;

	/**
	 * Null when the five-argument constructor is used, which leaves the destination parameter out
	 * of the query.
	 */
	private String rfcDest;

	private class RisItemsFilter extends ItemsFilter {

		private RisItemsFilter() {
			super();
		}

		@Override
		public boolean matchItem(Object item) {
			return true;
		}

		@Override
		public boolean isConsistentItem(Object item) {
			return true;
		}

		@Override
		public boolean isSubFilter(ItemsFilter filter) {
			// Returning false means no new pattern is treated as a narrowing of the previous one,
			// so results are fetched again rather than filtered from the old list.
			return false;
		}
	}

	public RFCBrowseSearchDialog(IProject project, Shell parentShell,
			String searchUri, String type, String messageParameter) {
		super(parentShell);
		this.project = project;
		ListLabelProvider labelProvider = new ListLabelProvider();
		setListLabelProvider(labelProvider);
		setDetailsLabelProvider(labelProvider);

		setTitle(messageParameter);
		setMessage("Select an item to open (* = any string):");

		this.searchUri = searchUri;
		this.type = type;
	}

	public RFCBrowseSearchDialog(IProject project, Shell parentShell,
			String searchUri, String type, String messageParameter,
			String rfcDest) {
		super(parentShell);
		this.project = project;
		ListLabelProvider labelProvider = new ListLabelProvider();
		setListLabelProvider(labelProvider);
		setDetailsLabelProvider(labelProvider);

		setTitle(messageParameter);
		setMessage("Select an item to open (* = any string):");

		this.searchUri = searchUri;
		this.type = type;

		this.rfcDest = rfcDest;
	}

	@Override
	protected Control createExtendedContentArea(Composite parent) {
		// Reserves a two-column row holding two labels, which get no text in this class.
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
				.grab(true, false).applyTo(composite);

		Label status = new Label(composite, SWT.NONE);
		Label info = new Label(composite, SWT.NONE);

		return composite;
	}

	@Override
	protected IDialogSettings getDialogSettings() {

		IDialogSettings dialogSettings = Activator.getDefault()
				.getDialogSettings();
		// The section is created on first use and then reused by later dialog instances.
		IDialogSettings settings = dialogSettings
				.getSection("OpenABAPDevelopmentObject"); //$NON-NLS-1$
		if (settings == null) {
			settings = dialogSettings
					.addNewSection("OpenABAPDevelopmentObject"); //$NON-NLS-1$
		}
		return settings;
	}

	@Override
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	@Override
	protected ItemsFilter createFilter() {
		// Returns no filter once the pattern text widget has been disposed.
		if (getPatternControl() != null && getPatternControl().isDisposed()) {
			return null;
		}

		lastItemsFilter = new RisItemsFilter();

		return lastItemsFilter;
	}

	@Override
	protected Comparator getItemsComparator() {
		return new Comparator<Object>() {
			@Override
			public int compare(Object o1, Object o2) {
				if (o1 instanceof IAdtObjectReference
						&& o2 instanceof IAdtObjectReference) {
					IAdtObjectReference ris1 = (IAdtObjectReference) o1;
					IAdtObjectReference ris2 = (IAdtObjectReference) o2;
					// Names are compared case-sensitively; any other pair of items is compared by
					// its string forms.
					return ris1.getName().compareTo(ris2.getName());
				} else {
					return String.valueOf(o1).compareTo(String.valueOf(o2));
				}
			}
		};
	}

	@Override
	protected void fillContentProvider(AbstractContentProvider contentProvider,
			ItemsFilter itemsFilter, IProgressMonitor progressMonitor)
			throws CoreException {

		// A blank or whitespace-only pattern runs no search and leaves the list empty.
		if (!itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH)
				.isEmpty()) {
			try {

				// If URI building fails, resourceURI stays null and no search is run.
				resourceURI = null;
				uri = buildSearchUri(itemsFilter);

				resourceURI = new URI(uri);

			} catch (URISyntaxException ue) {
				Activator.getDefault().getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui",ue.getMessage(),ue));
			} catch (Exception e) {

				Activator.getDefault().getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui",e.getMessage(),e));
			}

			// This runs even when building or parsing the URI failed; with a null URI it adds
			// nothing.
			getOtherReferences(contentProvider, itemsFilter, resourceURI);

		}

		// Reached on both paths, so the progress monitor is always marked done.
		progressMonitor.done();
	}

	private void getOtherReferences(AbstractContentProvider contentProvider,
			ItemsFilter itemsFilter, URI uri) throws CoreException {
		IAbapProject projectData = project.getAdapter(IAbapProject.class);

		if (uri != null && !uri.equals("")) {

			List<IAdtObjectReference> listReferences = ResourceSearch
					.executeSearch(projectData.getDestinationId(), uri);
			if (listReferences != null) {
				for (Object ref : listReferences) {
					// Each reference is added under the current filter, which accepts it.
					IAdtObjectReference objRef = ((IAdtObjectReference) ref);
					contentProvider.add(objRef, itemsFilter);
				}
			}
		}
	}

	/**
	 * The result is also stored in the uri field. For example, searchUri /s, pattern " ab* ", type
	 * T and rfcDest D give "/s?name=ab*&prx_type=T&destination=D". Without rfcDest the destination
	 * parameter is omitted. The values are joined unencoded, so a space inside the pattern makes
	 * new URI(...) throw, and the caller logs the error.
	 */
	private String buildSearchUri(ItemsFilter itemsFilter) {

		if (rfcDest != null) {
			uri = searchUri + "?name=" + itemsFilter.getPattern().trim()
					+ "&prx_type=" + type + "&destination=" + rfcDest;
		} else {
			uri = searchUri + "?name=" + itemsFilter.getPattern().trim()
					+ "&prx_type=" + type;
		}
		return uri;
	}

	/**
	 * Throws IllegalStateException, naming the project, when the project has no IAbapProject
	 * adapter.
	 */
	protected String getDestinationId(final IProject project) {
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (abapProject == null) {
			throw new IllegalStateException(
					MessageFormat.format("Project {0} is not an ABAP project",
							project));
		}
		return abapProject.getDestinationId();
	}

	@Override
	public String getElementName(Object item) {
		// References are named by getName; any other item by String.valueOf.
		if (item instanceof IAdtObjectReference) {
			return ((IAdtObjectReference) item).getName();
		}

		return String.valueOf(item);
	}
}
