/*
 * Shows a filtered selection dialog whose list is filled by a server-side repository search
 * instead of local filtering. For a non-blank pattern, fillContentProvider builds a query URI from
 * the pattern, the proxy type and, for mappings, the source proxy and operation. It runs the query
 * through ResourceSearch against the project's ABAP destination and adds each returned object
 * reference to the list. Results are sorted and labelled by name, with icons chosen by object
 * type, and the uri field is overwritten on each search.
 */
package com.sap.mts.consumermapping.ui.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.mts.basemodel.ServiceConsumerReference;
import com.sap.mts.consumermapping.ui.Activator;
import com.sap.mts.consumermapping.ui.Messages;
import com.sap.mts.consumermapping.ui.images.ConsumerMappingImages;
import com.sap.mts.core.util.ResourceSearch;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/** 
 * Class for searching RIS objects
 * 
 */
public class BrowseSearchDialog extends FilteredItemsSelectionDialog {
	/** last filter */
	private RisItemsFilter lastItemsFilter = new RisItemsFilter();
	private IProject project;
	/**
	 * Base search URI that the query parameters are appended to; it is set once per dialog.
	 */
	private String searchUri;
	private String type;
	/**
	 * Last built query URI, rewritten by buildSearchUri on every search.
	 */
	private String uri;
	private String consumerProxy;
	/**
	 * Operation name sent as op_name in mapping searches; it stays null when the six-argument
	 * constructor is used.
	 */
	private String oprName;
	
	/** 
	 * Constructor 
	 */
	public BrowseSearchDialog(IProject project, Shell shell, String searchUri, String type, String title, String consumerProxy) {
		// Both label providers share one instance, so the list and the details area show the same
		// name and icon.
		super(shell);
		this.project = project;
		ListLabelProvider listLabelProvider = new ListLabelProvider();
		setListLabelProvider(listLabelProvider);
		setDetailsLabelProvider(listLabelProvider);
		setMessage(Messages.consumermapping_Browsesearchdialog_selectItem_xmsg);
		setTitle(title);
		this.searchUri = searchUri;
		this.type = type;
		this.consumerProxy = consumerProxy;
	}

	/**
	 *
	 * @param project
	 * @param shell
	 * @param searchUri
	 * @param type
	 * @param title
	 * @param consumerProxy
	 * @param operation
	 */
	public BrowseSearchDialog(IProject project, Shell shell, String searchUri, String type, String title, String consumerProxy, String operation) {
		super(shell);
		this.project = project;
		ListLabelProvider listLabelProvider = new ListLabelProvider();
		setListLabelProvider(listLabelProvider);
		setDetailsLabelProvider(listLabelProvider);
		setMessage(Messages.consumermapping_Browsesearchdialog_selectItem_xmsg);
		setTitle(title);
		this.searchUri = searchUri;
		this.type = type;
		this.consumerProxy = consumerProxy;
		this.oprName = operation;
	}

	/** 
	 * Method: createExtendedContentArea 
	 */
	@Override
	protected Control createExtendedContentArea(Composite parent) {
		// Adds an empty two-column area below the list that grabs horizontal space; nothing is
		// placed in it here.
		final Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().align(GridData.FILL, GridData.FILL).grab(true, false).applyTo(composite);
		return composite;
	}

	/** 
	 * Method: getDialogSettings 
	 */
	@Override
	protected IDialogSettings getDialogSettings() {
		// All instances share this section of the plug-in's dialog settings, so remembered state
		// such as history carries across dialogs. The section is created the first time it is
		// needed.
		String sectionName = "OpenABAPDevelopmentObject";
		IDialogSettings settings = Activator.getDefault().getDialogSettings();
		IDialogSettings mySettings = settings.getSection(sectionName);
		if (mySettings == null) {
			mySettings = settings.addNewSection(sectionName);
		}// end of if
		return mySettings;
	}

	/** 
	 * Method: validateItem 
	 */
	@Override
	protected IStatus validateItem(Object item) {
		// Every selection is accepted, so item validation never blocks OK.
		return Status.OK_STATUS;
	}

	/** 
	 * Method: createFilter 
	 */
	@Override
	protected ItemsFilter createFilter() {
		// No filter is made once the pattern text widget is disposed; otherwise a fresh filter
		// replaces lastItemsFilter each time.
		if (getPatternControl() != null && getPatternControl().isDisposed()) {
			return null;
		} else {
			 this.lastItemsFilter = new RisItemsFilter();
			 return this.lastItemsFilter;
		}
	}

	/** 
	 * Method: getItemsComparator 
	 */
	@SuppressWarnings("rawtypes")
	@Override
	protected Comparator getItemsComparator() {
		return new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				// References are ordered by name, for example ZA before ZB. Any other pairing,
				// including a reference against another object, falls back to comparing
				// String.valueOf.
				if (o1 instanceof IAdtObjectReference && o2 instanceof IAdtObjectReference) {
					IAdtObjectReference adtObjectReference1 = (IAdtObjectReference) o1; 
					IAdtObjectReference adtObjectReference2 = (IAdtObjectReference) o2; 
					return adtObjectReference1.getName().compareTo(adtObjectReference2.getName());
				} else {
					return String.valueOf(o1).compareTo(String.valueOf(o2));
				}// end of if
			}// end of method compare
		};
	}

	/** 
	 * Method: fillContentProvider
	 */
	@Override
	protected void fillContentProvider(final AbstractContentProvider contentProvider, final ItemsFilter itemsFilter,
			IProgressMonitor progressMonitor) throws CoreException {
         // The uppercased query only tests for a blank pattern, while the URI is built from the
         // trimmed pattern as typed. A blank pattern skips the search and leaves the list empty.
         String query = itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH);
         if(!query.isEmpty()) {
        	 URI resourceURI = null;
             try{
    	    	// Any failure while building or parsing the URI is logged and leaves resourceURI
    	    	// null, so getOtherReferences adds nothing.
    	    	uri = buildSearchUri(itemsFilter);
    	    	resourceURI = new URI(uri);
             } catch (URISyntaxException ue) {
            	 Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", ue.getMessage(), ue));
             } catch (Exception e) {
        	  	 Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", e.getMessage(), e));
             }
             getOtherReferences(contentProvider, itemsFilter, resourceURI);
          }
         // Marks the monitor done whether or not a search ran.
         progressMonitor.done();
	}

	/**
	 * @param contentProvider
	 * @param itemsFilter
	 * @param resourceURI
	 * @throws CoreException
	 */
	private void getOtherReferences(final AbstractContentProvider contentProvider, final ItemsFilter itemsFilter,
			URI resourceURI) throws CoreException {
		IProject proj = project;
		// Adapts the project to an ABAP project to get the destination that the search is sent to.
		IAbapProject abapProject = proj.getAdapter(IAbapProject.class);

        if(resourceURI!=null && !resourceURI.equals("")) {
            // Each returned reference is added with the current filter. Because matchItem always
            // returns true, the server's results are shown unchanged.
            List<IAdtObjectReference> objReferences = ResourceSearch.executeSearch(abapProject.getDestinationId(),resourceURI);
            if(objReferences!=null && objReferences.size()>0) {
        	   for(IAdtObjectReference objectReference:objReferences) {
                  		contentProvider.add(objectReference, itemsFilter);
        	   }
            }
         }
	}

	/**
	 * Creates the uri based on the filter values provided
	 * @param itemsFilter
	 * @return
	 */
	private String buildSearchUri(final ItemsFilter itemsFilter) {
		// The pattern is trimmed and percent-encoded. Example: pattern "ZFOO" with type "Proxy" gives
		// searchUri?name=ZFOO&prx_type=Proxy&load_data=FALSE.
		uri = searchUri + "?name=" +URLEncoder.encode(itemsFilter.getPattern().trim(), StandardCharsets.UTF_8).replace("+", "%20")+ "&prx_type=" +type+ "&load_data=FALSE";
		// The comparison ignores case, so "mapping" also matches. Mapping searches append the
		// source proxy and operation, for example
		// ...&load_data=FALSE&source_proxy=ZPRX&op_name=GET_DATA.
		if("Mapping".equalsIgnoreCase(type)) {
			uri = uri + "&source_proxy=" + consumerProxy + "&op_name=" + oprName;
		}
		return uri;
	}

	/** 
	 * Method: getDestinationId
	 */
	public String getDestinationId(IProject project) {
		// Throws IllegalStateException naming the project when the project cannot be adapted to an
		// ABAP project.
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (abapProject == null) {
			throw new java.lang.IllegalStateException(MessageFormat.format("Project {0} is not an ABAP project", project));
		} else {
			return abapProject.getDestinationId();
		}// end of if
	}

	/** 
	 * Method: getElementName
	 */
	@Override
	public String getElementName(Object e) {
		// Object references are named by getName and other items by String.valueOf.
		if (e instanceof IAdtObjectReference) {
			IAdtObjectReference typeInfo = (IAdtObjectReference) e;
			return typeInfo.getName();
		}// end of if
		return String.valueOf(e);
	}

	/** 
	 * Private Filter class for filter items
	 */
	private class RisItemsFilter extends ItemsFilter {
		/** 
		 * Method: matchItem
		 */
		@Override
		public boolean matchItem(Object item) {
			// Every item passes, because the filtering already happened in the server search.
			return true;
		}

		/** 
		 * Method: isConsistentItem
		 */
		@Override
		public boolean isConsistentItem(final Object item) {
			return true;
		}

		/** 
		 * Method: isSubFilter
		 */
		@Override
		public boolean isSubFilter(final ItemsFilter filter) {
			// Returning false means no filter counts as narrowing an earlier one, so each pattern
			// change runs a new search instead of refining earlier results.
			return false;
		}
	}
	
	/**
	 * Private label provider class for the list and details area.
	 *
	 */
	private class  ListLabelProvider extends BaseLabelProvider implements ILabelProvider{
		@Override
		public Image getImage(final Object element) {
		  if(element instanceof IAdtObjectReference) {		
			Image image = ConsumerMappingImages.getImage("serviceconsumer.png");
			// Type SPRX/3N gets the operation mapping icon and any other reference gets the
			// service consumer icon; the ServiceConsumerReference branch below applies the same
			// rule.
			if("SPRX/3N".equalsIgnoreCase(((IAdtObjectReference)element).getType())) {
			image = ConsumerMappingImages.getImage("operation_mapping_obj.png");
			}
			return image;
		  } else if (element instanceof ServiceConsumerReference) {
			Image image = ConsumerMappingImages.getImage("serviceconsumer.png");
			if("SPRX/3N".equalsIgnoreCase(((ServiceConsumerReference)element).getType())) {
				image = ConsumerMappingImages.getImage("operation_mapping_obj.png");
			}
			return image;
		  }
		  else {
			// Items of any other kind get the shared ABAP image registered under
			// IMG_OBJECT_VISUAL_INTEGRATED.
			return AbapCoreUi.getSharedImages().getImage("IMG_OBJECT_VISUAL_INTEGRATED");
		  }
		}

		@Override
		public String getText(final Object element) {
			// Both reference kinds show their name, and other elements show String.valueOf, which
			// gives "null" for null.
			if (element instanceof IAdtObjectReference) {							
				IAdtObjectReference typeInfo = (IAdtObjectReference) element;
				return typeInfo.getName();
			} else if (element instanceof ServiceConsumerReference) {
				ServiceConsumerReference typeInfo = (ServiceConsumerReference) element;
				return typeInfo.getName();
		   } else {
				return String.valueOf(element);
			}// end of if
		}
		
	}// end of class

}//end of class BrowseSearchDialog
