/*
 * Lists back-end search results in a filterable selection dialog. Each pattern change creates a
 * new filter and calls fillContentProvider, which builds a search URI from the trimmed pattern and
 * the category given at construction. For "SemanticContract" it runs the proxy search and parses
 * the response into an EMF model whose contract references become items. For any other category it
 * runs the plain search and wraps each returned reference with the project's destination id. The
 * filter accepts every item, so the list shows what the server returned, sorted by name.
 */
package com.sap.mts.consumerfactory.ui.services;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.project.IProjectProvider;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.adt.util.MessageUtil;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BaseContractReferenceList;
import com.sap.mts.basemodel.impl.BaseContractReferenceImpl;
import com.sap.mts.consumerfactory.ui.ConsumerFactoryActivator;
import com.sap.mts.core.util.ResourceSearch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * Dialog to search and select ABAP development objects.
 *
 */
public class ConsumerFactorySearchDialog extends FilteredItemsSelectionDialog
{
	/**
	 * Holds the filter most recently returned by createFilter and starts as a fresh filter.
	 */
	private RisItemsFilter lastItemsFilter = new RisItemsFilter();

	/**
	 * Project whose ABAP development objects are searched
	 */
	private IProject project;

	/**
	 * Category used for the search
	 */
	private String category;

	/**
	 * Create a new dialog.
	 */
	public ConsumerFactorySearchDialog(final IProject project, final Shell shell, final String globalWorkbenchType, final String title, 
			                              String category)
	{
		// One label provider instance serves both the result list and the details area, so both
		// show the same name and category icon.
		super(shell);
		this.project = project;
		this.category = category;

		ListLabelProvider labelProvider = new ListLabelProvider();
		this.setListLabelProvider(labelProvider);
		this.setDetailsLabelProvider(labelProvider);

		this.setTitle(title);

	}

	@Override
	protected Control createExtendedContentArea(final Composite parent)
	{
		// The extended area is a two-column composite holding two empty labels, and it grabs
		// horizontal space only.
		Composite status = new Composite(parent, SWT.NULL);
		status.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(status);

		new Label(status, SWT.NONE);
		new Label(status, SWT.NONE);
		return status;
	}

	@Override
	protected IDialogSettings getDialogSettings()
	{
		IDialogSettings settings = ConsumerFactoryActivator.getDefault().getDialogSettings();
		// Settings are kept in a named section of the plug-in's dialog settings, created on first
		// use, so later openings reuse what the dialog stored there.
		IDialogSettings mySettings = settings.getSection("OpenABAPDevelopmentObject"); //$NON-NLS-1$
		if (mySettings == null)
		{
			mySettings = settings.addNewSection("OpenABAPDevelopmentObject"); //$NON-NLS-1$
		}
		return mySettings;
	}

	@Override
	protected IStatus validateItem(final Object item)
	{
		// Every selected item is accepted as valid.
		return Status.OK_STATUS;
	}

	@Override
	protected ItemsFilter createFilter()
	{
		// Returns null once the pattern text field has been disposed; otherwise the new filter is
		// also remembered as the last filter.
		if (getPatternControl() != null && getPatternControl().isDisposed())
		{
			return null;
		}
		return lastItemsFilter = new RisItemsFilter();
	}

	@Override
	protected Comparator getItemsComparator()
	{
		return new Comparator<Object>()
		{
			@Override
			public int compare(final Object o1, final Object o2)
			{
				// Two object references are ordered by name; any other pair, including contract
				// references or a mixed pair, falls back to comparing their toString values.
				if (o1 instanceof IAdtObjectReference && o2 instanceof IAdtObjectReference)
				{
					IAdtObjectReference reference1 = (IAdtObjectReference) o1;
					IAdtObjectReference reference2 = (IAdtObjectReference) o2;
					return reference1.getName().compareTo(reference2.getName());
				}
				return String.valueOf(o1).compareTo(String.valueOf(o2));
			}
		};
	}

	@Override
	protected void fillContentProvider(final AbstractContentProvider contentProvider, final ItemsFilter itemsFilter,
			final IProgressMonitor progressMonitor) throws CoreException
	{
		// A pattern that is empty or only whitespace starts no search, so the list stays empty;
		// upper-casing does not change whether the pattern is empty.
		if (!itemsFilter.getPattern().trim().toUpperCase(Locale.ENGLISH).isEmpty())
        {
			// Build URI for the search call
			URI resourceURI = null;
			
			// The category is matched here ignoring case, while the label provider matches it
			// exactly.
			if (category.equalsIgnoreCase("SemanticContract")) {
				
				try {
					// The pattern is percent-encoded; if the URI is still invalid the error is only
					// logged and a null URI is passed on.
					resourceURI = new URI("/sap/bc/esproxy/proxysearch?name="+ URLEncoder.encode(itemsFilter.getPattern().trim(), StandardCharsets.UTF_8).replace("+", "%20")+"&prx_type="+this.category+"&load_data=TRUE");
				} catch (URISyntaxException e) {
					ConsumerFactoryActivator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.consumerfactory.ui", e.getMessage(), e));
				}
				
				// When the URI is null, getContractRef adds nothing.
				getContractRef(contentProvider, itemsFilter, resourceURI);
			} else {
			
				try
                {
	                // The trimmed pattern is URL-encoded and its "+" signs are replaced by "%20";
	                // for example, " my item " becomes "my%20item". A literal plus was already
	                // encoded as "%2B", so it is not affected.
	                resourceURI = new URI("/sap/bc/esproxy/search?name="+ URLEncoder.encode(itemsFilter.getPattern().trim(), StandardCharsets.UTF_8).replace("+", "%20")+"&category="+this.category);
                }
                catch (URISyntaxException e1)
                {
                	ConsumerFactoryActivator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.consumerfactory.ui", e1.getMessage(), e1));
                }
			
				// Make call
				IAbapProject abapProject = project.getAdapter(IAbapProject.class);
				// The search runs against the project's destination; a null or empty result adds
				// nothing to the list.
				List<IAdtObjectReference> objReferences = ResourceSearch.executeSearch(abapProject.getDestinationId(), resourceURI);
				
				// Fill Content
				if (objReferences != null && objReferences.size() > 0) 
				{
					for (Object element1 : objReferences) {
						IAdtObjectReference objectReference = (IAdtObjectReference) element1;
						// Each reference is copied into a destination item, so equal references
						// from different destinations stay distinct and each item can adapt to a
						// project provider.
						AdtObjectReferenceDestinationItem destinationReference = new AdtObjectReferenceDestinationItem(objectReference, getDestinationId(project));
						contentProvider.add(destinationReference, itemsFilter);
					}
				}
			
			}
				
			// The monitor is marked done only after a search; a blank pattern returns without
			// touching it.
			progressMonitor.done();
			
		}
	}

			
	/**
	 * Method to get the contract references
	 */
	private void getContractRef(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, URI resourceURI) throws CoreException {
		
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (resourceURI != null && !(resourceURI.equals(""))) {
			
			// The raw response is requested here, and its body is parsed into an EMF model below.
			IResponse response = ResourceSearch.executeProxySearch(abapProject.getDestinationId(), resourceURI,
			                                                                   IResponse.class);
			try {
				
				
				//  try to construct an EMF model of the response
				final InputStream inputStream = response.getBody().getContent();
                final ResourceSetImpl emfResourceSetImpl = new ResourceSetImpl();

				// create a new resource for the input-stream with arbitrary name
				
				final Resource emfResource = emfResourceSetImpl.createResource(org.eclipse.emf.common.util.URI.createURI("tmp_resource.basemodel"));
				
				try {
				    
					
					emfResource.load(inputStream, null);

				    
				    // Only the first root object is read. Among its direct children, each contract
				    // reference list adds every reference it holds, and all other children are
				    // skipped.
				    final EObject documentRoot = emfResource.getContents().get(0);
				    if (documentRoot != null) {
				    	for (EObject element : documentRoot.eContents()) {
				    		   if (element instanceof BaseContractReferenceList) {
				    		   for (BaseContractReference iterable_element : ((BaseContractReferenceList) element).getObjectReference()) {
				    			contentProvider.add(iterable_element, itemsFilter);
				    		    }
				    		   
				    		}
				    	}
				    }
				    
				} catch (final IOException e) {
				    // A load or parse failure becomes a CoreException with error severity that
				    // carries the original exception; the file argument of the message is null.
				    final String msg = MessageUtil.formatExceptionMessage("Method {0}: loading and parsing failed for file {1}: {2}",
				                                                          new Object[] { "AdtContentProvider#deserializeAdtObjectData",
				                                                                                        null, e.getLocalizedMessage() });
				    throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", msg, e));
				} finally {

				    try {
				    	// The temporary resource is unloaded and the response stream closed
				    	// whether or not parsing succeeded; an error while closing is only
				    	// printed.
				    	emfResource.unload();
				    	inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (IOException e) {
				// An IOException while reading the response body is printed, and the list keeps
				// whatever was added before it.
				e.printStackTrace();
			}
		}
				
	}
	
	
	/**
	 * Returns the ID of the destination responsible for a given project.
	 */
	protected String getDestinationId(final IProject project)
	{
		// A project that does not adapt to IAbapProject causes an IllegalStateException that names
		// the project.
		final IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (abapProject == null)
		{
			throw new IllegalStateException(MessageFormat.format("Project {0} is not an ABAP project", project));
		}
		return abapProject.getDestinationId();
	}

	@Override
	public String getElementName(final Object item)
	{
		// Names are taken from object references and contract references the same way the label
		// provider takes them; anything else falls back to toString.
		if (item instanceof IAdtObjectReference)
		{
			IAdtObjectReference reference = (IAdtObjectReference) item;
			return reference.getName();
		}
		else if (item instanceof BaseContractReferenceImpl) {
			BaseContractReferenceImpl reference = (BaseContractReferenceImpl) item;
			return reference.getName();	
		}
		return String.valueOf(item);
	}

	/**
	 * Accepts every item and is never a sub-filter of an earlier filter, so each pattern change
	 * starts a fresh server search instead of narrowing the previous results.
	 */
	private class RisItemsFilter extends ItemsFilter
	{
		private RisItemsFilter()
		{
			/* Do nothing */
		}

		@Override
		public boolean matchItem(final Object item)
		{
			return true;
		}

		@Override
		public boolean isConsistentItem(final Object item)
		{
			return true;
		}

		@Override
		public boolean isSubFilter(final ItemsFilter filter)
		{
			return false;
		}
	}

	/**
	 * This class is used as item in the search result of this dialog. In contrast to
	 * {@link AdtObjectReference}, this class returns the adapter for {@link IProjectProvider}.
	 */
	protected class AdtObjectReferenceDestinationItem extends AdtObjectReference
	{
		/**
		 * Destination id of the project the item was found in; it is part of equality, hashing and
		 * project adaptation.
		 */
		private final String destinationID;

		/**
		 * Create a new destination item from a given {@link IAdtObjectReference}.
		 */
		public AdtObjectReferenceDestinationItem(final IAdtObjectReference objectReference, final String destinationID)
		{
			// Copies the URI, name, type, parent URI and description of the given reference, and
			// passes an empty string as the fifth argument.
			super(objectReference.getUri(), objectReference.getName(), objectReference.getType(), objectReference.getParentUri(),
					"", objectReference.getDescription()); //$NON-NLS-1$
			this.destinationID = destinationID;
		}

		/**
		 * Return the destination ID.
		 */
		public String getDestinationID()
		{
			return destinationID;
		}

		@Override
		public boolean equals(final Object obj)
		{
			// Items are equal only when the inherited equality holds and, if the other object is
			// also a destination item, its destination id matches; hashCode adds the destination
			// id's hash to match.
			boolean equals = super.equals(obj);

			if (obj instanceof AdtObjectReferenceDestinationItem)
			{
				AdtObjectReferenceDestinationItem referenceDestination = (AdtObjectReferenceDestinationItem) obj;
				if (!referenceDestination.getDestinationID().equals(destinationID))
				{
					equals = false;
				}
			}

			return equals;
		}

		@Override
		public int hashCode()
		{
			return super.hashCode() + destinationID.hashCode();
		}

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder();

			// The output is the class name, then the inherited fields added by
			// appendToStringBuild, then the destination id in quotes, for example ...[...,
			// destinationID="D1"].
			sb.append(AdtObjectReferenceDestinationItem.class.getName());
			sb.append("["); //$NON-NLS-1$
			appendToStringBuild(sb);

			sb.append(", destinationID=\""); //$NON-NLS-1$
			sb.append(destinationID);
			sb.append("\""); //$NON-NLS-1$

			sb.append("]"); //$NON-NLS-1$

			return sb.toString();
		}

		@Override
		public Object getAdapter(final Class adapter)
		{
			// Adapting to IProjectProvider yields a provider whose project is the workspace
			// project named like the destination id; the workspace root returns such a handle even
			// when no project of that name exists.
			if (adapter.equals(IAdtObjectReference.class))
			{
				return this;
			}
			else if (adapter.equals(IProjectProvider.class))
			{
				return new IProjectProvider()
				{

					@Override
					public IProject getProject()
					{
						return ResourcesPlugin.getWorkspace().getRoot().getProject(destinationID);
					}
				};
			}
			else
			{
				return super.getAdapter(adapter);
			}

		}
	}

	/**
	 * Label provider for the list in this dialog.
	 */
	private class ListLabelProvider extends BaseLabelProvider implements ILabelProvider
	{
		@Override
		public Image getImage(final Object element)
		{
			
			// The icon depends only on the category, matched case-sensitively: "SemanticContract"
			// and "TABL/DS" share one image key, "ifmmessif" uses another, and any other category
			// gets the shared integrated-object image.
			if (category.equals("SemanticContract")) {
				return ConsumerFactoryActivator.getDefault().getImageRegistry().get("SEMANTIC_CONTRACT_IMAGEKEY"); //$NON-NLS-1$
			} 
			else if (category.equals("ifmmessif")) {
				return ConsumerFactoryActivator.getDefault().getImageRegistry().get("SERVICE_CONSUMER_IMAGEKEY"); //$NON-NLS-1$
			}
			else if (category.equals("TABL/DS")) {
				return ConsumerFactoryActivator.getDefault().getImageRegistry().get("SEMANTIC_CONTRACT_IMAGEKEY"); //$NON-NLS-1$
			} else {
				return AbapCoreUi.getSharedImages().getImage("IMG_OBJECT_VISUAL_INTEGRATED"); //$NON-NLS-1$
			}
		}

		@Override
		public String getText(final Object element)
		{
			// Object references and contract references show their name; any other element shows
			// its toString value.
			if (element instanceof IAdtObjectReference)
			{
				IAdtObjectReference reference = (IAdtObjectReference) element;
				return reference.getName();
			}
			else if (element instanceof BaseContractReferenceImpl) {
				BaseContractReferenceImpl reference = (BaseContractReferenceImpl) element;
				return reference.getName();	
			}
			return String.valueOf(element);
		}
	}
}
