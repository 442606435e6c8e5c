/*
 * Shows a filtered selection dialog whose entries come from a backend search instead of local
 * filtering. When the pattern changes, the base dialog calls createFilter and then
 * fillContentProvider. That method builds a proxysearch request URI from the trimmed pattern, the
 * category and, if given, the contract operation and contract name. It runs the request against
 * the project's destination and adds each returned reference, wrapped with that destination id.
 * The filter accepts every wrapped item and is never a subfilter, so results are refetched rather
 * than narrowed, while dialog settings live in one fixed section of the plug-in's settings.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.contractimpl.browse.ListLabelProvider;
import com.sap.mts.contractimpl.ui.Activator;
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

public class ConsumerMappingSearchDialog extends FilteredItemsSelectionDialog {
	/**
	 * Replaced by every createFilter call; it is only assigned and returned here.
	 */
	private RisItemsFilter lastItemsFilter = new RisItemsFilter();
	private String category;
	private IProject project;
	/**
	 * Result list of the most recent search, overwritten on each fillContentProvider call.
	 */
	private List<IAdtObjectReference> objReferences;
	private String contractOperationName;
	private String contractName;
	
	public ConsumerMappingSearchDialog(Shell shell) {
		super(shell);
	}
	
	/**
	 * One ListLabelProvider renders both the list rows and the details area; category becomes the
	 * prx_type query value and the two contract names become optional query parameters.
	 */
	public ConsumerMappingSearchDialog(IProject project, Shell activeShell, String sEARCH_URI, String title,
			String category, String contractOperationName, String contractName) {
		super(activeShell);
		this.project = project;
		this.category = category;
		final ListLabelProvider labelProvider = new ListLabelProvider();
		setListLabelProvider(labelProvider);
		setDetailsLabelProvider(labelProvider);
		setTitle(title);
		this.contractOperationName = contractOperationName;
		this.contractName = contractName;
	}
	
	/**
	 * Adds a two-column composite with two empty labels below the list, stretched horizontally but
	 * not vertically.
	 */
	@Override
	protected Control createExtendedContentArea(Composite parent) {
		Composite status = new Composite(parent, SWT.NONE);
		status.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(status);
		new Label(status, SWT.NONE);
		new Label(status, SWT.NONE);
		return status;
	}
	
	/**
	 * The section "OpenABAPDevelopmentObject" is created on first use, so the state the base
	 * dialog stores, such as bounds and history, persists under that section name.
	 */
	@Override
	protected IDialogSettings getDialogSettings() {
		IDialogSettings settings = Activator.getDefault().getDialogSettings();
		IDialogSettings mySettings = settings.getSection("OpenABAPDevelopmentObject"); //$NON-NLS-1$
		if (mySettings == null) {
			mySettings = settings.addNewSection("OpenABAPDevelopmentObject"); //$NON-NLS-1$
		}
		return mySettings;
	}
	
	/**
	 * Every item is accepted as a valid selection.
	 */
	@Override
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}
	
	@Override
	protected ItemsFilter createFilter() {
		// Once the pattern text control is disposed, null is returned instead of a new filter, so
		// no further search is started.
		if (getPatternControl() != null && getPatternControl().isDisposed()) {
			return null;
		}
		lastItemsFilter = new RisItemsFilter();
		return lastItemsFilter;
	}
	
	/**
	 * Two IAdtObjectReference items compare by name, and any other pair, mixed pairs included,
	 * compares by String.valueOf; both comparisons are case-sensitive, so "Zeta" sorts before
	 * "alpha".
	 */
	@Override
	protected Comparator getItemsComparator() {
		return new Comparator<Object>() {
			@Override
			public int compare(Object o1, Object o2) {
				if (o1 instanceof IAdtObjectReference && o2 instanceof IAdtObjectReference) {
					IAdtObjectReference reference1 = (IAdtObjectReference) o1;
					IAdtObjectReference reference2 = (IAdtObjectReference) o2;
					return reference1.getName().compareTo(reference2.getName());
				} else {
					return String.valueOf(o1).compareTo(String.valueOf(o2));
				}
			}
		};
	}
	
	@Override
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter,
			IProgressMonitor progressMonitor) throws CoreException {
		// A blank pattern skips the search; upper-casing cannot change emptiness, so this is a
		// test for a pattern that is empty after trimming.
		if (!itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH).isEmpty()) {
			URI resourceURI = null;
			try {
				String uriString = null;
				// Example: pattern " ZPRX " with category "X" gives
				// "/sap/bc/esproxy/proxysearch?name=ZPRX&prx_type=X".
				uriString = "/sap/bc/esproxy/proxysearch?name=" + itemsFilter.getPattern().trim() + "&prx_type="
						+ category;
				// The contract parameters are added only when both values are non-empty, e.g.
				// operation "OP1" and contract "C1" append
				// "&contractOperation=OP1&contractName=C1".
				if (!"".equalsIgnoreCase(contractOperationName) && !"".equalsIgnoreCase(contractName)) {
					uriString = uriString + "&contractOperation=" + contractOperationName + "&contractName="
							+ contractName;
				}
				resourceURI = new URI(uriString);
			} catch (URISyntaxException e) {
				// A malformed string is logged at INFO level under the plug-in id, and resourceURI
				// stays null.
				Activator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.contractimpl.ui", e.getMessage(), e));
			}
			IAbapProject abapProject = project.getAdapter(IAbapProject.class);
			// The destination of the project's IAbapProject adapter selects the backend system
			// that runs the search.
			objReferences = ResourceSearch.executeSearch(abapProject.getDestinationId(), resourceURI);
			if ((objReferences != null) && (objReferences.size() > 0)) {
				for (Object element : objReferences) {
					IAdtObjectReference objectReference = (IAdtObjectReference) element;
					// Each hit is wrapped with the project's destination id, so a selected item
					// carries the destination it came from; the cast expects every list element to
					// be an IAdtObjectReference.
					AdtObjectReferenceDestinationItem destinationReference = new AdtObjectReferenceDestinationItem(
							objectReference, getDestinationId(project));
					contentProvider.add(destinationReference, itemsFilter);
				}
			}
		}
		// Reached on every normal exit, including a blank pattern and an empty result.
		progressMonitor.done();
	}

	

	/**
	 * Returns the reference name for IAdtObjectReference items and String.valueOf otherwise, e.g.
	 * "null" for a null item.
	 */
	public String getElementName(Object item) {
		if (item instanceof IAdtObjectReference) {
			IAdtObjectReference reference = (IAdtObjectReference) item;
			return reference.getName();
		}
		return String.valueOf(item);
	}

	/**
	 * Ignores the pattern, which has already shaped the backend query, and matches only
	 * AdtObjectReferenceDestinationItem instances.
	 */
	private class RisItemsFilter extends ItemsFilter {
		@Override
		public boolean matchItem(Object item) {
			if (item instanceof AdtObjectReferenceDestinationItem) {
				return true;
			}
			return false;
		}
		@Override
		public boolean isConsistentItem(Object item) {
			return true;
		}
		/**
		 * Returning false makes the base dialog refill the list on each pattern change instead of
		 * narrowing the previous results.
		 */
		@Override
		public boolean isSubFilter(ItemsFilter filter) {
			return false;
		}
	}
	
	/**
	 * Throws IllegalStateException naming the project when it has no IAbapProject adapter.
	 */
	protected String getDestinationId(IProject project) {

		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (abapProject == null) {
			throw new IllegalStateException(MessageFormat.format("Project {0} is not an ABAP project", project)); //$NON-NLS-1$
		}

		return abapProject.getDestinationId();
	}
	
}
