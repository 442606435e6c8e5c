/*
 * Filtered selection dialog that looks up semantic contracts on the ABAP backend of one project.
 * On each pattern change, createFilter gives the dialog a filter that accepts everything.
 * fillContentProvider then sends the trimmed, encoded pattern to a proxy search resource through
 * ResourceSearch, using the project's destination id. Each hit is wrapped in a
 * DestinationObjectReference tagged with that destination id. ItemComparator sorts the hits and
 * SearchLabelProvider labels them. Dialog settings are kept in a fixed section of the plug-in's
 * settings.
 */
package com.sap.mts.isd.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.core.util.ResourceSearch;
import com.sap.mts.isd.ui.Activator;
import com.sap.mts.isd.ui.Messages;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IProject;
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

public class SecoSearchDialog extends FilteredItemsSelectionDialog {
	/**
	 * Inside this class the name resolves to the nested MatchAllItemsFilter below. This first
	 * instance is replaced on every createFilter call.
	 */
	private MatchAllItemsFilter filter = new MatchAllItemsFilter(this);
	/**
	 * Has to adapt to IAbapProject: the search and getDestinationId2 both take the destination id
	 * from that adapter.
	 */
	private IProject project;

	public SecoSearchDialog(IProject project, Shell parentShell) {
		super(parentShell);
		this.project = project;
		SearchLabelProvider provider = new SearchLabelProvider(this);
		// The same provider instance serves both panes, so list and details show the same name and
		// icon.
		setListLabelProvider(provider);
		setDetailsLabelProvider(provider);
		setTitle(Messages.isd_SecoSearchDialog_Title_xhed);
	}

	protected Control createExtendedContentArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(composite);

		// Two empty labels occupy the two grid columns, so the extended area takes up width but
		// shows nothing.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		return composite;
	}

	protected IDialogSettings getDialogSettings() {
		IDialogSettings settings = Activator.getInstance().getDialogSettings();
		// All dialogs share this section; it is created on first use and reused afterwards.
		IDialogSettings section = settings.getSection("OpenABAPDevelopmentObject");

		if (section == null) {
			section = settings.addNewSection("OpenABAPDevelopmentObject");
		}

		return section;

	}

	protected IStatus validateItem(Object item) {
		// Every selection is accepted without checks.
		return Status.OK_STATUS;
	}

	protected ItemsFilter createFilter() {
		// Once the pattern control is disposed the dialog is closing, and no filter is built.
		if (getPatternControl().isDisposed()) {
			return null;
		}

		// A fresh filter on each call; since isSubFilter returns false, the dialog reloads the
		// list instead of narrowing the old one.
		filter = new MatchAllItemsFilter(this);
		return filter;
	}

	protected Comparator getItemsComparator() {
		return new ItemComparator(this);
	}

	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter,IProgressMonitor progressMonitor) {
		// A pattern that is blank after trimming skips the search and adds no items. Upper-casing
		// cannot change whether the text is empty.
		if( !itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH).isEmpty()){
			
			URI destinationUriLocal = null;
			// URLEncoder turns spaces into "+", which the replace turns into %20. For example, the
			// pattern " ab c " becomes name=ab%20c.
			try {
				// The pattern is trimmed and percent-encoded before it goes into the query string.
				destinationUriLocal = new URI("/sap/bc/esproxy/proxysearch?name="+ URLEncoder.encode(itemsFilter.getPattern().trim(), "UTF-8").replace("+", "%20") + "&prx_type=scon");
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			
	        
			// The search runs against the project's destination, and the same destination id is
			// attached to each hit below.
			List<IAdtObjectReference> results = ResourceSearch.executeSearch( project.getAdapter(IAbapProject.class).getDestinationId(), destinationUriLocal);
		
			// A null or empty result list adds nothing.
			if(results!=null && results.size()>0){
				for (IAdtObjectReference iAdtObjectReference : results) {
					// The destination id is looked up again for each hit through
					// getDestinationId2, which throws if the project is not an ABAP project.
					contentProvider.add(new DestinationObjectReference(this, iAdtObjectReference, getDestinationId2(project)), itemsFilter);
				}
			}
		 }
		 // Called whether or not a search ran, so the dialog's progress always ends.
		 progressMonitor.done();
		}
		  
	 protected String getDestinationId2(final IProject project)
	    {
		// A project without an IAbapProject adapter is rejected with an IllegalStateException that
		// names the project.
		IAbapProject abapProject = project.getAdapter( IAbapProject.class );
	        if(abapProject != null)
	        {
	            return abapProject.getDestinationId();
	        }
	        else
	        {
	            throw new IllegalStateException(MessageFormat.format("Project {0} is not an ABAP project", project)); //$NON-NLS-1$
	        }
	    }
	
		

		public String getElementName(Object object) {
			// Same text rule as SearchLabelProvider.getText: the reference name, otherwise
			// String.valueOf.
			if (object instanceof IAdtObjectReference) {
				IAdtObjectReference objectRef = (IAdtObjectReference) object;
				return objectRef.getName();
			}

			return String.valueOf(object);
		}

	// Built here from MatchAllItemsFilter.java (out of the build): ItemsFilter is a protected member
	// type, reachable only inside the body of a FilteredItemsSelectionDialog subclass.
	class MatchAllItemsFilter extends ItemsFilter {
		/**
		 * Access to enclosing instance.
		 */
		final SecoSearchDialog dialog;

		/**
		 * Creates new instance.  
		 *
		 * @param dialog enclosing instance
		 */
		MatchAllItemsFilter( SecoSearchDialog dialog ) {
			// This nested type shadows the package-level class of the same name, so new
			// MatchAllItemsFilter(this) in the dialog builds this one. dialog.super() binds its
			// ItemsFilter outer instance to that dialog.
			dialog.super();
			this.dialog = dialog;
		}

		/**
		 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter#matchItem(java.lang.Object)
		 */
		public boolean matchItem( Object item ) {
			return true;
		}

		/**
		 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter#isConsistentItem(java.lang.Object)
		 */
		public boolean isConsistentItem( Object item ) {
			return true;
		}

		/**
		 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter#isSubFilter(org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter)
		 */
		public boolean isSubFilter( ItemsFilter filter ) {
			// Returning false means the dialog never reuses previous results and always calls
			// fillContentProvider again.
			return false;
		}
	}
}
