/*
 * Shows a searchable selection dialog whose entries come from a backend search resource queried
 * with the pattern the user types. The base dialog calls createFilter when the pattern changes and
 * then fillContentProvider, which builds a query URI from the base path, trimmed pattern, type,
 * load_data, the MO_TYPE_CI constant and msg_name. It runs that URI through ResourceSearch on the
 * project's destination and adds every returned reference. Because the filter matches everything
 * and is never a subfilter, each new pattern triggers a fresh backend query rather than narrowing
 * earlier results, and entries are sorted by name.
 */
package com.sap.mts.contractimpl.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.contractimpl.ui.Activator;
import com.sap.mts.contractimpl.ui.IContractImplConstants;
import com.sap.mts.contractimpl.ui.Messages;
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

public class BrowseSearchDialog extends FilteredItemsSelectionDialog {
	/**
	 * Replaced with a fresh instance on every createFilter call.
	 */
	private RisItemsFilter lastItemsFilter = new RisItemsFilter();
	private final IProject project;

	private final String searchUri;

	private final String type;

	/**
	 * Holds the most recently built query URI; overwritten by buildSearchUri on each search.
	 */
	private String uri;

	/**
	 * Sent unchanged as the load_data query parameter.
	 */
	private boolean load_data;
	private final String msg_name;

	public BrowseSearchDialog(final IProject project, final Shell shell, final String searchUri, final String type,
			final String title, final boolean load_data, final String msg_name) {
		super(shell);
		this.project = project;
		this.load_data = load_data;
		this.msg_name = msg_name;
		// One provider instance serves both the list and the details area, so both show the same
		// name and type icon.
		final ListLabelProvider labelProvider = new ListLabelProvider();
		this.setListLabelProvider(labelProvider);
		this.setDetailsLabelProvider(labelProvider);

		this.setTitle(title);
		this.setMessage(Messages.contractimpl_BrowseSearchDialog_selectItem_xmsg);

		this.searchUri = searchUri;
		this.type = type;
	}

	@Override
	protected Control createExtendedContentArea(final Composite parent) {
		final Composite status = new Composite(parent, SWT.NONE);
		status.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(status);

		new Label(status, SWT.NONE);
		new Label(status, SWT.NONE);
		return status;
	}

	@Override
	protected IDialogSettings getDialogSettings() {
		final IDialogSettings settings = Activator.getDefault().getDialogSettings();
		// Dialog state is kept in this named section of the plug-in's settings; the section is
		// created on first use.
		IDialogSettings mySettings = settings.getSection("OpenABAPDevelopmentObject");
		if (mySettings == null) {
			mySettings = settings.addNewSection("OpenABAPDevelopmentObject");
		}
		return mySettings;
	}

	@Override
	protected IStatus validateItem(final Object item) {
		// Every item is accepted, so any selected entry can confirm the dialog.
		return Status.OK_STATUS;
	}

	@Override
	protected ItemsFilter createFilter() {
		// Once the pattern control has been disposed, no new filter is created and null is
		// returned.
		if (this.getPatternControl() != null && this.getPatternControl().isDisposed()) {
			return null;
		}
		this.lastItemsFilter = new RisItemsFilter();
		return this.lastItemsFilter;
	}

	@Override
	protected Comparator getItemsComparator() {
		return new Comparator<Object>() {
			@Override
			public int compare(final Object o1, final Object o2) {
				// References are ordered by name with case-sensitive String.compareTo; any other
				// pair, including a mixed pair, is compared by its String.valueOf text.
				if ((o1 instanceof IAdtObjectReference) && (o2 instanceof IAdtObjectReference)) {
					final IAdtObjectReference reference1 = (IAdtObjectReference) o1;
					final IAdtObjectReference reference2 = (IAdtObjectReference) o2;

					return reference1.getName().compareTo(reference2.getName());
				} else {
					return String.valueOf(o1).compareTo(String.valueOf(o2));
				}
			}
		};
	}

	@Override
	protected void fillContentProvider(final AbstractContentProvider contentProvider,
			final ItemsFilter itemsFilter, final IProgressMonitor progressMonitor) throws CoreException {
		// A blank or whitespace-only pattern skips the search, so the list stays empty;
		// upper-casing does not change whether it is empty.
		if (!itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH).isEmpty()) {
			URI resourceURI = null;
			// Any exception while building the URI is logged and resourceURI stays null, so
			// getOtherReferences adds nothing.
			try {
				this.uri = this.buildSearchUri(itemsFilter);
				resourceURI = new URI(uri);

			} catch (final URISyntaxException ue) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", ue.getMessage(), ue));// $NON-NLS-1$
			} catch (final Exception e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getMessage(), e));// $NON-NLS-1$
			}
			this.getOtherReferences(contentProvider, itemsFilter, resourceURI);
		}
		// Reached on both paths, so the monitor is completed even when no search runs.
		progressMonitor.done();
	}

	private void getOtherReferences(final AbstractContentProvider contentProvider, final ItemsFilter itemsFilter,
			final URI resourceURI) throws CoreException {
		final IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (resourceURI != null && !resourceURI.equals("")) {
			final List<IAdtObjectReference> objReferences = ResourceSearch
					.executeSearch(abapProject.getDestinationId(), resourceURI);
			// A null or empty result list adds no entries.
			if ((objReferences != null) && (objReferences.size() > 0)) {

				for (final Object element : objReferences) {
					final IAdtObjectReference objectReference = (IAdtObjectReference) element;
					// Each reference is added with the current filter; since matchItem always
					// returns true, all of them are listed.
					contentProvider.add(objectReference, itemsFilter);
				}
			}
		}

	}

	private String buildSearchUri(final ItemsFilter itemsFilter) {
		// Example: base "/sap/bc/esproxy/proxysearch", pattern "  ZFOO ", type "X", load_data
		// false and msg_name null give
		// "/sap/bc/esproxy/proxysearch?name=ZFOO&prx_type=X&load_data=false&workbench_type=SPRX/3U&msg_name=null".
		// The pattern is only trimmed, not encoded, so an inner space makes new URI throw
		// URISyntaxException, which is then logged.
		this.uri = this.searchUri + "?name=" + itemsFilter.getPattern().trim() //$NON-NLS-1$
				+ "&prx_type=" + this.type + "&load_data=" + load_data + "&workbench_type="
				+ IContractImplConstants.MO_TYPE_CI + "&msg_name=" + msg_name;
		return this.uri;
	}

	/**
	 * Throws IllegalStateException when the project does not adapt to IAbapProject.
	 */
	protected String getDestinationId(final IProject project) {

		final IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (abapProject == null) {
			throw new IllegalStateException(MessageFormat.format("Project {0} is not an ABAP project", project)); //$NON-NLS-1$
		}

		return abapProject.getDestinationId();
	}

	@Override
	public String getElementName(final Object item) {
		// Returns the same name text that ListLabelProvider shows for a reference.
		if (item instanceof IAdtObjectReference) {
			final IAdtObjectReference reference = (IAdtObjectReference) item;
			return reference.getName();
		}
		return String.valueOf(item);

	}

	/**
	 * Accepts every item, keeps every item, and never reports itself as a subfilter of an earlier
	 * filter, so results are always reloaded from the backend.
	 */
	private class RisItemsFilter extends ItemsFilter {

		private RisItemsFilter() {
			super();
		}

		@Override
		public boolean matchItem(final Object item) {
			return true;
		}

		@Override
		public boolean isConsistentItem(final Object item) {
			return true;
		}

		@Override
		public boolean isSubFilter(final ItemsFilter filter) {
			return false;
		}

	}

}
