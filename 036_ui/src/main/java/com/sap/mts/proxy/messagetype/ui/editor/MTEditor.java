/*
 * Opens a proxy message type object file, either in its own form editor or by handing it off
 * elsewhere, depending on the supported type stored in the file's model. init first loads the
 * model from the workspace file. For BACKENDMDR it navigates to the referenced message type and
 * closes itself; for MDR it opens the reference for display through SapGuiPlugin and closes
 * itself. For any other type it initializes normally, and doAddPages adds the single MTEditorPage.
 * When a tabbed property sheet is requested, the page's selection provider is handed to the
 * workbench site, and doRefreshPages re-feeds the page's input after resolving an EMF proxy
 * against the editor model.
 */
package com.sap.mts.proxy.messagetype.ui.editor;

import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.proxy.messagetype.IDocumentRoot;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.services.MessageTypeFileService;
import com.sap.mts.proxy.messagetype.ui.Activator;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTEditorPage;
import com.sap.mts.proxy.messagetype.ui.util.MessageTypeFormAssistProvider;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;

import java.io.IOException;
import java.net.URI;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class MTEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {
	public static final String ID = "com.sap.mts.proxy.messagetype.ui.editor"; //$NON-NLS-1$
	private MTEditorPage editorPage;
	private MessageTypeFileService messageTypeFileService;
	private FileEditorInput fileEditorInput;
	/**
	 * Set only in the MDR branch of init, where it makes that branch close the editor right after
	 * initializing it.
	 */
	private boolean cancelOpeningOFEditor;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		
		// The model is loaded before anything else because the branch choice below depends on its
		// supported type. The input must be a file editor input, as both this cast and the loader
		// require.
		IMessageType proxyMessageType = retrieveProxyMessageTypeFromEditorInput(input);		
	    // Stored before isMessageTypePresent runs, since that method reads the project from this
	    // field. The supported type is compared after trimming and ignoring case, so " backendmdr
	    // " also selects the first branch. A null message type or a null supported type falls
	    // through to the normal open.
	    this.fileEditorInput = (FileEditorInput) input;
	    // WB Integration - open the editor automatically for BACKEND MDR with 'Display' option
	    
	    if( (null != proxyMessageType) && (proxyMessageType.getSupportedType() != null) && (proxyMessageType.getSupportedType().trim().equalsIgnoreCase("BACKENDMDR")) ){
	    	// it will look if the message type exists locally and open the corresponding MT editor  
	    	
	    	IMessageTypeReference messageTypeRef = proxyMessageType.getMessageTypeRef();

	    	// check if message type is present in the local MTS project
	    	String messageTypeName;
	    	String messageTypeType = messageTypeRef.getType();
	    	// The editor is initialized and named even though this branch ends by closing it,
	    	// unless the lookup throws.
	    	super.init(site, input);
	    	setPartName(getEditorPartName());
	    	try {
	    		
	    		// The file service is created with a fixed type code and passed into
	    		// isMessageTypePresent.
	    		messageTypeFileService = new MessageTypeFileService("MO07"); //$NON-NLS-1$
	    		
	    		messageTypeName = messageTypeRef.getName();
	    		// The message type is looked up in the local project first; only then is navigation
	    		// to its own editor started.
	    		if(isMessageTypePresent(messageTypeName, messageTypeType, messageTypeFileService)) {
	    			// open a MT editor for the message type details
	    			AdtNavigationServiceFactory.createNavigationService().navigate(messageTypeRef);
	    		}
	    		// Closed without saving whether or not navigation happened, so on this path the
	    		// input never stays open in this editor.
	    		close(false);
			} catch (CoreException coreException) {
				// The error is logged, then rethrown as a PartInitException carrying the same
				// status, so the workbench sees that init failed.
				Activator.getDefault().getLog().log(new Status(Status.ERROR, Activator.PLUGIN_ID, coreException.getMessage(), coreException));
				throw new PartInitException(coreException.getStatus());
			}

	    }else if((null != proxyMessageType) && (proxyMessageType.getSupportedType() != null) && (proxyMessageType.getSupportedType().trim().equalsIgnoreCase("MDR")) ) {
	    	
			IMessageTypeReference mdrMessageTypeRef = proxyMessageType.getMessageTypeRef();											
			
			cancelOpeningOFEditor = true;
			// The reference URI string must be valid java.net.URI syntax; otherwise URI.create
			// throws IllegalArgumentException.
			URI uri = URI.create(mdrMessageTypeRef.getUri());
			String refName = mdrMessageTypeRef.getName();

		    final IAdtObjectReference adtObjectReference = new AdtObjectReference(uri, refName, mdrMessageTypeRef.getType(), 
		    		null);

		    if (adtObjectReference != null && adtObjectReference.getUri() != null) {
		    	FileEditorInput fileInput = (FileEditorInput) input;
		    
		    	IProject project = fileInput.getFile().getProject();
		    	// Opens the object through SapGuiPlugin in the project that owns the edited file,
		    	// passing the display mode string.
		    	SapGuiPlugin.getDefault().openEditorForObject(project, adtObjectReference, false, "WB:DISPLAY");  //$NON-NLS-1$
		    }

		    // Unlike the BACKENDMDR branch, failures here are only logged and not rethrown, so
		    // init returns normally.
		    try {
				super.init(site, input);
				setPartName(getEditorPartName());
				if (cancelOpeningOFEditor)
					close(false);
			} catch (Exception exception) {
				Activator.getDefault()
						.getLog()
						.log(new Status(Status.ERROR, Activator.PLUGIN_ID, exception.getMessage(), exception));
			}
	    	
	    	
	    }
	    else {
	    	// if none of the above conditions is satisfied, open the editor normally
	    	super.init(site, input);
	    	setPartName(getEditorPartName());
	    }        
	}
	
	/**
	 * Reads the file as an EMF resource in a fresh resource set and returns the message type held
	 * by its document root.
	 */
	private IMessageType retrieveProxyMessageTypeFromEditorInput(IEditorInput input) {
		IFileEditorInput fileEditorInput = (IFileEditorInput) input;

		ResourceSetImpl resourceSetImpl = new ResourceSetImpl();
		// The file's full workspace path becomes a platform resource URI with encoding on, so
		// special characters in the path are escaped.
		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI
				.createPlatformResourceURI(fileEditorInput.getFile().getFullPath().toString(), true);
		// The object file has no extension: the model's resource factory is chosen by its content.
		Resource resource = resourceSetImpl.createResource(uri, ContentHandler.UNSPECIFIED_CONTENT_TYPE);

		try {
			// The resource is loaded with default options. An IOException is logged and not
			// rethrown.
			resource.load(null);
		} catch (IOException ioException) {
			Activator.getDefault().getLog().log(
					new Status(Status.ERROR, Activator.PLUGIN_ID, ioException.getMessage(), ioException));
		}
		// The first root object is cast to IDocumentRoot, so the file must hold that type as its
		// first root.
		IDocumentRoot eObject = (IDocumentRoot) resource.getContents().get(0);
		return eObject.getMessageType();
	}

	/**
	 * Returns false for an empty name without any lookup. Otherwise the answer comes from
	 * MessageTypeFormAssistProvider, asked about the file's project and the given type.
	 */
	private boolean isMessageTypePresent(String proxyMessageTypeName, String type,
			MessageTypeFileService proxyMessageTypeFileService) throws CoreException {
		MessageTypeFormAssistProvider assistance = new MessageTypeFormAssistProvider();

		IProject project = fileEditorInput.getFile().getProject();
		
		if (!proxyMessageTypeName.isEmpty()) {
			proxyMessageTypeFileService.getModelFile(project,
					proxyMessageTypeName);
			
			return assistance.isMessageTypePresent(proxyMessageTypeName, project, type);
		}
		return false;
	}

	/**
	 * Creates the editor page object
	 * @throws PartInitException
	 */
	protected void doAddPages() throws PartInitException {
    	// The editor ID is reused as the page id, and the page goes in at index 0 as the editor's
    	// only page.
    	editorPage = new MTEditorPage(this, ID, "MTEditor"); //$NON-NLS-1$
        this.addPage(0, editorPage);
	}
	
	@Override
	public String getContributorId() {
		// The tabbed property sheet looks up its tabs under this shared contributor id, not under
		// the editor ID.
		return "com.sap.adt.tools.core.ui.properties"; //$NON-NLS-1$
	}
	
	@Override
	protected String getFeatureNameForInitialCheck() {
		// This feature name, and the namespace below, are handed to the base editor for its
		// initial check.
		return "proxymessagetype"; 
	}
	
	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.PROXY.MESSAGE.TYPE"; 
	}
	
	public void doRefreshPages() {
		Object newInput = editorPage.getFormInput();
		// Only an unresolved EMF proxy is resolved, against the editor's model. Any other input,
		// including null, is set back unchanged.
		if ((newInput instanceof EObject) &&
			((EObject)newInput).eIsProxy()) {
			newInput = ((InternalEObject)getModel()).eResolveProxy((InternalEObject)newInput);
		}
		editorPage.setFormInput(newInput);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Object getAdapter(Class adapter) {
		if (IPropertySheetPage.class.equals(adapter)) {
			// A new property sheet page is created and attached for every request of this adapter.
			TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
			attachPropertySheetPage(tabbedPropertySheetPage);
			IWorkbenchPartSite site = getSite();
			// The site's selection provider is switched to the page's, so the property sheet
			// follows selections inside the page. The switch is skipped while the page or its
			// provider is still missing.
			if (site != null && editorPage != null) {
				ISelectionProvider selectionProvider = editorPage.getSelectionProvider();
				if (selectionProvider != null) {
					site.setSelectionProvider(selectionProvider);
				}
			}
			return tabbedPropertySheetPage;
		}
		return super.getAdapter(adapter);
	}
	
	@Override
	public boolean isCommandEnabled(String commandId) {
		// Single activation and check are disabled in this editor; every other command is left to
		// the base class.
		if (("com.sap.adt.activation.ui.command.singleActivation".equals(commandId)) || //$NON-NLS-1$
			("com.sap.adt.activation.ui.command.check".equals(commandId))) //$NON-NLS-1$
			return false;
		return super.isCommandEnabled(commandId);
	}
}
