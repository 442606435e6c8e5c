package com.sap.mts.simplified.datatype.ui.editor;

import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.impl.DataType;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.simplified.datatype.DataTypeFileService;
import com.sap.mts.simplified.datatype.ui.Activator;
import com.sap.mts.simplified.datatype.ui.Messages;
import com.sap.mts.simplified.datatype.ui.editor.pages.DTEditorPage;
import com.sap.mts.simplified.datatype.ui.handler.DialogLabelProvider;
import com.sap.mts.simplified.datatype.ui.handler.WhereUsedListDialog;
import com.sap.mts.simplified.datatype.uisection.contentassist.FormAssistProvider;
import com.sap.mts.simplified.datatype.xpath.DatatypeXPathUtil;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.impl.DataTypeReference;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class DTEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {

	private DTEditorPage editorPage;
	/** The Constant ID. */
	public static final String ID = "com.sap.mts.simplified.datatype.ui.dt.editor"; //$NON-NLS-1$
	
	/** DataTypeFileService type (version 3D/MO01)**/
	private DataTypeFileService dataTypeFileService;
		
	/** FileEditorInput representing the editor input **/
	private FileEditorInput fileEditorInput;

	private boolean overrideDefaultSelection = false;
	private IDataType changedSelection = null;
	/**
	 * Initializes the Editor 
	 * @param site The EditorSite to initialize with
	 * @param input - input file type : open editor input can be a .ttyp file or a non-datatype file (ex: sprx) 
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {

		// Get the model(s) of Simplified Datatype

		IDataType dataType = retrieveDatatypeFromEditorInput(input);
		fileEditorInput = (FileEditorInput) input;		
		String name = fileEditorInput.getName();
		boolean cancelOpeningOFEditor = false;

		// These fields are reset on every init, so a value from an earlier input never leaks into
		// this one.
		overrideDefaultSelection = false;
		changedSelection = null;

		// If the opened file does not have the .ttyp extension, but someother file (like sprx)
		if(!name.contains("TTYP") && !name.contains("ttyp")) {
			// BACKENDMDR keeps this editor open but swaps the input to the hosting type file,
			// using the MO01 service. The input changes only if the referenced type exists;
			// otherwise the original file stays as input.
			if(dataType != null && dataType.getSupportedType() != null && dataType.getSupportedType().trim().equalsIgnoreCase("BACKENDMDR")) {

				IDataTypeReference typingDataTypeRef = dataType.getTypingDataTypeRef();
				String type = typingDataTypeRef.getType();
				
				//override the input to open a ttyp file which hosts the given sprx file.
				try {
					dataTypeFileService = new DataTypeFileService("MO01");
						
					String dataTypeName = typingDataTypeRef.getName();
					
					// Check if ttyp exists
					if(isDatatypePresent(dataTypeName,type,dataTypeFileService)) {
						//invoke changeEditorInput to change the editor input
						input = changeEditorInput(input, dataTypeName, dataTypeFileService);
					}	
						 	
				}
				catch(CoreException e) {
					Activator.getDefault().getLog().log(
							new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui",
									e.getMessage(),e));
				}						  
			} 	 

			else if(dataType !=null && dataType.getSupportedType() != null && dataType.getSupportedType().trim().equalsIgnoreCase("MDR")){
				// Open the MDR datatype in the SAP GUI editor instead of this editor
				IDataTypeReference mdrDataTypeRef = dataType.getTypingDataTypeRef();
				// MDR types are shown only in the SAP GUI editor, so this editor is always closed
				// after the SAP GUI call.
				cancelOpeningOFEditor = true;
				URI uri = URI.create(mdrDataTypeRef.getUri());
				String refName = mdrDataTypeRef.getName();
				IAdtObjectReference ref = new AdtObjectReference(uri, refName, mdrDataTypeRef.getType(), null);
				if(ref != null && ref.getUri() != null) {
					FileEditorInput fileInput = (FileEditorInput)input;
					IProject project = fileInput.getFile().getProject();			
					SapGuiPlugin.getDefault().openEditorForObject(project, ref, false, "WB:DISPLAY");
				}
			}
			
			// If the datatype is unsupported, cancel opening of the current editor
			// and prompt user to open the datatype in SAPGUI
			else if(dataType !=null && dataType.getSupportedType() != null && dataType.getSupportedType().trim().equalsIgnoreCase("UnsupportedType")){
				// The editor closes for unsupported types whether or not the user confirms.
				// Confirming only decides whether SAP GUI is opened as well.
				cancelOpeningOFEditor = true;
				String refName = dataType.getName();
				boolean openWithSapGui = MessageDialog.openConfirm(Display.getDefault().getActiveShell(),
						Messages.simplifieddatatypeeditor_DTEditor_unsupportedType_xhed,
						NLS.bind(Messages.simplifieddatatypeeditor_DTEditor_unsupportedType_xmsg, refName));

				if(openWithSapGui) {
					IDataTypeReference unsupportedDataTypeRef = dataType.getTypingDataTypeRef();
					URI uri = URI.create(unsupportedDataTypeRef.getUri());
					IAdtObjectReference ref = new AdtObjectReference(uri, refName, dataType.getType(), null);
					if(ref != null && ref.getUri() != null) {
						FileEditorInput fileInput = (FileEditorInput)input;
						IProject project = fileInput.getFile().getProject();			
						SapGuiPlugin.getDefault().openEditorForObject(project, ref, false, "WB:DISPLAY");
					}	
				}
			}
			
		}

		// If the opened file is a .ttyp file, let the user pick one of its where-used datatypes
		else { 
			// This is set before the dialog, so the page can read the opened type even when no
			// where-used entry is chosen.
			changedSelection = dataType;
			
			//Open a Dialog Box.

			DialogLabelProvider lblProvider = new DialogLabelProvider();
			WhereUsedListDialog dialog = new WhereUsedListDialog( Display.getDefault().getActiveShell(), lblProvider);

			dialog.setTitle(Messages.simplifieddatatype_DTEditorPage_DialogTitle_xgrp);
			dialog.setMessage(Messages.simplifieddatatype_DTEditorPage_DialogMessage_xmsg);

			try {
				Object [] elements = getElements(dataType);
				// With no where-used entries, no dialog is shown and the type file itself opens in
				// this editor.
				if (elements.length>0) {				
					dialog.setElements(elements);
					dialog.open();
					Object [] selectedElement = dialog.getResult(); 	

					if (selectedElement!=null && selectedElement.length>0) {

						DataTypeReference ref = (DataTypeReference)selectedElement[0] ;
						org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createURI(ref.getUri());
						// The last URI segment is the object name. It may still contain an encoded
						// slash, which changeEditorInput decodes.
						String dataTypeName = uri.lastSegment();
						String type = ref.getType();
						// Only the exact type "SPRX/3D" selects the 3D file service. Every other
						// type falls back to MO01.
						if(type.equals("SPRX/3D")) {
							dataTypeFileService = new DataTypeFileService("SPRX/3D");
						}
						else {
							dataTypeFileService = new DataTypeFileService("MO01");
						}
						
						//invoke changeEditorInput to change the editor input
						input = changeEditorInput(input, dataTypeName, dataTypeFileService);
						// The page reads this flag through isDefaultSelectionToBeOverriden to
						// select the chosen entry instead of its default.
						overrideDefaultSelection = true;
					}
					else {
						// Cancelling the dialog, or choosing nothing, closes the editor.
						cancelOpeningOFEditor = true;
					}
				}
			}
			catch (CoreException e) {
				Activator.getDefault().getLog().log(
						new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui",
								e.getMessage(),e));
			}

			// This runs on every path of the type-file branch, including when no dialog was
			// opened.
			dialog.close();	
		}

		// super.init must run even when opening is cancelled, so the part has a site and input
		// before close(false) is called. The part name comes from whichever input was finally
		// chosen, which may be a replacement built by changeEditorInput.
		super.init(site, input);
		setPartName(getEditorPartName());
		// Closing happens only after init has finished. Here the model, the SAP GUI editor or the
		// dialog has already handled the object.
		if(cancelOpeningOFEditor) {
			close(false);
		}
	}

	/**
	 * This is true only after the user picked a where-used entry for a type file in the latest
	 * init.
	 */
	public boolean isDefaultSelectionToBeOverriden() {
		return this.overrideDefaultSelection;
	}

	public IDataType getChangedSelection() {
		return this.changedSelection;
	}

	/**
	 * 
	 * @param input- FileEditorInput of current editor 
	 * @param dataTypeName- Complete path of Datatype file.
	 * @param dataTypeFileService- Object of DataTypeFileService based on MO01 or 3D front-end version
	 * @return editor input for the datatype file
	 * @throws CoreException
	 */
	private IEditorInput changeEditorInput(IEditorInput input, String dataTypeName, DataTypeFileService dataTypeFileService) throws CoreException {
		// This also replaces the stored fileEditorInput, so later lookups use the original input's
		// project.
		fileEditorInput = (FileEditorInput)input;
		IProject project = fileEditorInput.getFile().getProject();	
		dataTypeName = getDecodedDatatypeName(dataTypeName);
		IFile newFile = dataTypeFileService.getModelFile(project, dataTypeName );

		// Register the datatype file in the semantic file system
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(newFile, new NullProgressMonitor());

		input = new FileEditorInput( newFile );
		return input;
	}

	/**
	 *  Returns the decoded dataType name
	 * @param dataTypeName- Complete path of Datatype file.
	 * @return decoded data type name
	 */
	private String getDecodedDatatypeName(String dataTypeName) {

		// This decodes an encoded slash, for example "NS%2fTYPE" becomes "NS/TYPE". The lowercase
		// form is checked first, and only one of the two spellings is replaced.
		if(dataTypeName.contains("%2f")) {
			dataTypeName = dataTypeName.replace("%2f", "/");
		}
		else if(dataTypeName.contains("%2F")) {
			dataTypeName = dataTypeName.replace("%2F", "/");
		}
		return dataTypeName;
	}

	/**
	 * Returns the distinct where-used references of the data type.
	 * 
	 * @param dataType- the data type.
	 * @return Array of WhereUsed reference data types
	 * 
	 */
	private Object[] getElements(IDataType dataType) throws CoreException {

		List<IDataTypeReference> whereUsedDTList = new ArrayList<IDataTypeReference>();
		// References are collected only for the DataType implementation; any other IDataType
		// yields an empty array.
		if(dataType instanceof DataType){

			EList<IDataTypeReference> whereUsedList = dataType.getWhereUsedDTRef();

			for(IDataTypeReference iDataTypeReference : whereUsedList) {

				// Duplicates are dropped through equals while the first-seen order is kept, so the
				// dialog lists each reference once.
				if(!whereUsedDTList.contains(iDataTypeReference)) {

					whereUsedDTList.add(iDataTypeReference);

				}
			}
		}
		return whereUsedDTList.toArray();
	}

	/**
	 * Returns root object of saved .ttyp/.sprx file.
	 * 
	 * @param input - Editor input
	 * @return rootDataTypeobject. used to get Datatype Properties()
	 */
	private IDataType retrieveDatatypeFromEditorInput(IEditorInput input) {
		IFileEditorInput fileEditorInput = (IFileEditorInput)input;
		ResourceSetImpl resourceSetImpl = new ResourceSetImpl();
		// The resource is loaded from the workspace path in a fresh resource set, separate from
		// the editor's own model.
		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(fileEditorInput.getFile().getFullPath().toString(), true);		
		// The object file has no extension: the model's resource factory is chosen by its content.
		Resource resource = resourceSetImpl.createResource(uri, ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		try {
			resource.load(null);
		} catch (IOException e) {
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui",
							e.getMessage(), e));
		}
		// The first root content is taken as the document root, which holds the data type.
		IDocumentRoot eObject = (IDocumentRoot) resource.getContents().get(0);
		return eObject.getDataType();
	}


	@Override
	protected void doAddPages() throws PartInitException {
		// Create a page
		this.editorPage = new DTEditorPage(this, ID, "DTEditor"); //$NON-NLS-1$
		
		// Add the page to the editor
		addPage(0, this.editorPage, getEditorInput());

	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "datatype"; //$NON-NLS-1$
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		// This namespace and feature name pair is used by the base editor's initial feature check.
		return "COM.SAP.MDRS.DATATYPE"; //$NON-NLS-1$
	}

	@Override
	public void doRefreshPages() {
		Object newInput = this.editorPage.getFormInput();
		// The form input may be a proxy after a reload. It is resolved against the current model
		// so the page shows live objects.
		if (newInput != null && newInput instanceof EObject && ((EObject)newInput).eIsProxy()) {
			newInput = ((InternalEObject) getModel()).eResolveProxy((InternalEObject) newInput);
		}
		this.editorPage.setFormInput(newInput);
		this.editorPage.refresh(newInput);
	}

	// Properties Tab
	@Override
	public String getContributorId() {
		// This id ties the property tabs to the shared ADT property contributions.
		return "com.sap.adt.tools.core.ui.properties";
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Object getAdapter(Class adapter) {
		if (IPropertySheetPage.class.equals(adapter)) {
			// A new tabbed page is made on each request. The page's selection provider is
			// registered on the site so the property tabs follow the tree selection.
			TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
			attachPropertySheetPage(tabbedPropertySheetPage);
			IWorkbenchPartSite site = getSite();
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


	public void refreshUI() {
		this.editorPage.refreshTree();
	}

	/**
	 * It focuses the cursor to the specified location in the XML.
	 * @param marker
	 */
	@Override
	protected void doGotoMarker(IMarker marker) {
		String fragment = null;
		try {
			fragment = (String) marker.getAttribute("com.sap.adt.tools.base.fragment"); //$NON-NLS-1$
			if (fragment != null) {
				// The first element is the EMF URI fragment, and a second element, if any, names
				// the field to focus.
				String[] fragments = DatatypeXPathUtil.testXPathForPresenceOfAttribute(fragment);
				fragment = fragments[0];

				if (fragment != null && fragment.length() != 0) {
					IDataType document = (IDataType) this.getModel();
					EObject eObject = ((EObject)document).eResource().getEObject(fragment);
					// If the eObject is still null and the marker is for the whole document, set focus on the header.
					if(eObject == null) {
						String markerType = marker.getType();
						if ("com.sap.adt.tools.core.abapProblem".equals(markerType) || //$NON-NLS-1$
								"com.sap.adt.activation.abapActivationProblem".equals(markerType)) { //$NON-NLS-1$
							eObject = (EObject) this.getModel();
						}
					}
					// Focus is set only when the marker names a field. A fragment without a field
					// name moves nothing.
					if(fragments.length > 1) {
						setFocusOnField(eObject, this.editorPage.getIndex(), true, fragments[1]);
					}
				}
			}
		} catch (CoreException e) {
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", 
							e.getMessage(),e));
		}

	}

	/**
	 * Sets the focus on a particular section in editor.
	 * @param source
	 * @param pageIndex
	 * @param fromTree
	 * @param fieldName
	 */
	void setFocusOnField(EObject source, int pageIndex, boolean fromTree, String fieldName) {
		DTEditorPage formPage = this.editorPage;
		// Selecting the object in the master tree shows its details section before the field is
		// chosen.
		TreeViewer treeViewer = formPage.getMasterDetailBLock().getTreeSection().getTreeViewer();
		treeViewer.setSelection(new StructuredSelection(source));
		if (source instanceof IGenericObject) {
			((IGenericObject)source).selectField(fieldName);
		}
	}

	/**
	 * Check if the data type is present in the selected system or not
	 * @param dataTypeName
	 * @return true if the data type is present
	 */
	private boolean isDatatypePresent(String dataTypeName, String type, DataTypeFileService dataTypeFileService) throws CoreException {
		FormAssistProvider assistance = new FormAssistProvider();
		IProject project = fileEditorInput.getFile().getProject();		

		// An empty name is always reported as not present, with no lookup.
		if(!dataTypeName.isEmpty()) {	
			dataTypeFileService.getModelFile(project, dataTypeName );
			if(assistance.isDataTypePresent(dataTypeName, project, type))
				return true;
			else
				return false;
		}
		return false;
	}
	
	@Override
	public boolean isCommandEnabled(String commandId) {
		// The check command is always disabled for this editor; every other command uses the
		// default handling.
		if("com.sap.adt.activation.ui.command.check".equals(commandId)) { //$NON-NLS-1$
			return false;
		}
	
		return super.isCommandEnabled(commandId);
	}
}
