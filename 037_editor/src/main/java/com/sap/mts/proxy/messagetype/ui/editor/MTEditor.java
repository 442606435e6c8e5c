/*
 * Opens a proxy message type model file and uses its supported type to decide whether to show it
 * in this form editor or hand it elsewhere. init loads the model through EMF. It then either
 * navigates to the referenced object and closes, opens the object in SAP GUI and closes, or
 * initialises normally so that doAddPages adds the single MTEditorPage. The file input saved in
 * init is read later by isMessageTypePresent. getAdapter links the tabbed property sheet to the
 * page's selection provider, and doRefreshPages pushes a proxy-resolved input back into that page.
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
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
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
	/**
	 * The only form page; it is set in doAddPages and is null before then, which getAdapter checks
	 * for.
	 */
	private MTEditorPage editorPage;
	public static final String ID = "com.sap.mts.proxy.messagetype.ui.editor"; //$NON-NLS-1$
	private MessageTypeFileService messageTypeFileService;
	/**
	 * Input of this part, stored by init before any branch so that isMessageTypePresent can reach
	 * the file's project.
	 */
	private FileEditorInput fileEditorInput;
	/**
	 * Set only on the MDR path, where it makes init close the part again right after initialising
	 * it.
	 */
	private boolean cancelOpeningOFEditor;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// The model is read before super.init, so its supported type decides whether the part is
		// kept at all.
		IMessageType proxyMessageType = retrieveProxyMessageTypeFromEditorInput(input);

		fileEditorInput = (FileEditorInput) input;

		// The supported type is trimmed and compared ignoring case, so " backendmdr " also selects
		// this branch.
		if (proxyMessageType != null && proxyMessageType.getSupportedType() != null
		    && (proxyMessageType.getSupportedType().trim().equalsIgnoreCase("BACKENDMDR"))) {
			IMessageTypeReference messageTypeRef = proxyMessageType.getMessageTypeRef();
			String type = messageTypeRef.getType();
			// check for the message type

			super.init(site, input);
			setPartName(getEditorPartName());
			try {
				messageTypeFileService = new MessageTypeFileService("MO07");
				String proxyMessageTypeName = messageTypeRef.getName();
				if (isMessageTypePresent(proxyMessageTypeName, type, messageTypeFileService)) {
					// super.init has run above, so close(false) below acts on an initialised part.
					// open messagetype light editor
					AdtNavigationServiceFactory.createNavigationService().navigate(messageTypeRef);
				}
				// The part is closed without saving whether or not navigation happened, so this
				// branch never leaves the editor open.
				close(false);
			} catch (CoreException coreException) {
				Activator.getDefault().getLog()
				    .log(new Status(IStatus.ERROR, "com.sap.mts.simplified.messagetype.ui", coreException.getMessage(),
				        coreException));
				// Logged, then rethrown as a PartInitException carrying the same status, so the
				// workbench reports that opening failed.
				throw new PartInitException(coreException.getStatus());
			}
		}
		// To open MDR Editor
		else if (proxyMessageType != null && proxyMessageType.getSupportedType() != null
		    && proxyMessageType.getSupportedType().trim().equalsIgnoreCase("MDR")) {

			IMessageTypeReference mdrMessageTypeRef = proxyMessageType.getMessageTypeRef();
			cancelOpeningOFEditor = true;
			URI uri = URI.create(mdrMessageTypeRef.getUri());

			String refName = mdrMessageTypeRef.getName();

			// The reference's URI, name and type become an ADT object reference; the last argument
			// is passed as null.
			IAdtObjectReference adtObjectReference = new AdtObjectReference(uri, refName, mdrMessageTypeRef.getType(),
			    null);

			if (adtObjectReference != null && adtObjectReference.getUri() != null) {

				FileEditorInput fileInput = (FileEditorInput) input;
				IProject project = fileInput.getFile().getProject();
				// The object is opened in SAP GUI against the project that holds the model file,
				// using the display mode string.
				SapGuiPlugin.getDefault().openEditorForObject(project, adtObjectReference, false, "WB:DISPLAY");
			}
			try {
				super.init(site, input);
				setPartName(getEditorPartName());
				// the object is shown in the SAP GUI editor, so this editor is closed again
				if (cancelOpeningOFEditor) {
					close(false);
				}
			} catch (Exception exception) {
				// Unlike the BACKENDMDR branch, failures here are only logged, so init returns
				// normally.
				Activator.getDefault().getLog()
				    .log(new Status(IStatus.ERROR, "com.sap.mts.simplified.messagetype.ui", exception.getMessage(), exception));
			}
		}

		else {
			// Any other supported type, a null one or a null model opens this editor normally.
			super.init(site, input);
			setPartName(getEditorPartName());
		}

	}

	/**
	 * Builds a fresh resource set on each call, loads the file through its platform resource URI
	 * and takes the first root object as the document root.
	 */
	private IMessageType retrieveProxyMessageTypeFromEditorInput(IEditorInput input) {
		IFileEditorInput fileEditorInput = (IFileEditorInput) input;

		ResourceSetImpl resourceSetImpl = new ResourceSetImpl();
		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(
		    fileEditorInput.getFile().getFullPath().toString(), true);
		Resource resource = resourceSetImpl.createResource(uri);
		try {
			resource.load(null);
		} catch (IOException ioException) {
			// A load failure is logged rather than thrown; the lines below then read whatever
			// contents the resource holds.
			Activator.getDefault().getLog()
			    .log(new Status(IStatus.ERROR, "com.sap.mts.simplified.messagetype.ui", ioException.getMessage(), ioException));
		}
		IDocumentRoot eObject = (IDocumentRoot) resource.getContents().get(0);
		IMessageType model = eObject.getMessageType();
		return model;
	}

	/**
	 * This method is to check whether a particular message type is available in
	 * the backend or not
	 * 
	 * @param proxyMessageTypeName
	 * @param type
	 * @param proxyMessageTypeFileService
	 * @return
	 * @throws CoreException
	 */
	private boolean isMessageTypePresent(String proxyMessageTypeName, String type,
	    MessageTypeFileService proxyMessageTypeFileService) throws CoreException {
		MessageTypeFormAssistProvider assistance = new MessageTypeFormAssistProvider();
		IProject project = fileEditorInput.getFile().getProject();
		// An empty name short-circuits to false without asking the file service or the assist
		// provider.
		if (!proxyMessageTypeName.isEmpty()) {

			proxyMessageTypeFileService.getModelFile(project, proxyMessageTypeName);
			return assistance.isMessageTypePresent(proxyMessageTypeName, project, type);
		} else {
			return false;
		}
	}

	@Override
	protected void doAddPages() throws PartInitException {
		editorPage = new MTEditorPage(this, ID, "MTEditor"); //$NON-NLS-1$
		// Inserted at index 0, so it is the first and only page this editor adds.
		addPage(0, editorPage);
	}

	@Override
	public String getContributorId() {
		// TabbedPropertySheetPage looks up its tabs and sections by this contributor id.
		return "com.sap.adt.tools.core.ui.properties";
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "proxymessagetype";
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.PROXY.MESSAGE.TYPE";
	}

	/**
	 * Called by framework APIs responsible to update all form pages decorations.
	 * 
	 */
	public void doRefreshPages() {

		Object newInput = editorPage.getFormInput();

		if (newInput instanceof EObject) {
			// A proxy input is resolved against the editor's model object before it goes to the
			// page; inputs that are not EObjects pass through unchanged.
			if (((EObject) newInput).eIsProxy()) {
				newInput = ((InternalEObject) getModel()).eResolveProxy((InternalEObject) newInput);
			}
		}
		editorPage.setFormInput(newInput);

	}

	@Override
	public Object getAdapter(Class adapter) {
		if (IPropertySheetPage.class.equals(adapter)) {
			// A new tabbed page is created on every request for IPropertySheetPage and attached to
			// this editor.
			TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
			attachPropertySheetPage(tabbedPropertySheetPage);

			IWorkbenchPartSite site = getSite();
			if (site != null) {
				if (editorPage != null) {
					ISelectionProvider selectionProvider = editorPage.getSelectionProvider();
					if (selectionProvider != null) {
						// The page's selection provider becomes the site's, so selections in the
						// form drive the property sheet; if the site, the page or its provider is
						// missing, the site keeps its current provider.
						site.setSelectionProvider(selectionProvider);
					}
				}
			}

			return tabbedPropertySheetPage;
		}

		return super.getAdapter(adapter);
	}

	@Override
	public boolean isCommandEnabled(String commandId) {
		// Disable ABAP check command
		if ("com.sap.adt.activation.ui.command.check".equals(commandId))
			return false;
		return super.isCommandEnabled(commandId);
	}

}
