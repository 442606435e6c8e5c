/*
 * Provides a multi-page form editor for a contract model, with an overview page, a WSDL page, an
 * outline page and a tabbed property sheet. init must run before doAddPages, because it creates
 * the selection provider and overview page that doAddPages installs and adds. doRefreshPages
 * resolves the active page's input again. For the overview page it also rebinds the tree to the
 * contract list of the model's container and restores a tree selection. Save-as hands the work to
 * a wizard, then clears the dirty state and closes the editor without saving.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.IAdtFormPage;
import com.sap.mts.common.wsdlpage.WsdlPage;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contractdefinition.ui.ContractActivator;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.outlineview.ContractContentOutlinePage;
import com.sap.mts.contractdefinition.ui.outlineview.OutlinePageSelectionChangedListener;
import com.sap.mts.contractdefinition.ui.wizard.SaveasContractWizard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ContractAdtFormEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor  {

	/**
	 * Created in init and replaceable through setProvider; doAddPages installs the instance
	 * current at that time as the site's selection provider, so a later replacement does not reach
	 * the site.
	 */
	private MasterTreeSelectionProvider masterTreeSelectionProvider; 
	private ContractOverviewPage overviewPage;
	private WsdlPage wsdlPage;
	
	//Outline View
	 private ContractContentOutlinePage outlinePage;
    /**
     * Created together with the outline page in getAdapter and registered on it once, so outline
     * selections are forwarded to this editor.
     */
    private OutlinePageSelectionChangedListener outlinePageSelectionChangedListener;
	
	public MasterTreeSelectionProvider getProvider(){
		return masterTreeSelectionProvider;
	}
	
	public ContractOverviewPage getOverviewPage(){
		return overviewPage;
	}
	
	public void setProvider(MasterTreeSelectionProvider provider){
		masterTreeSelectionProvider = provider;
	}
	
	public ContractContentOutlinePage getOutlinePage() {
		return outlinePage;
	}
	
	@Override
	public void doSaveAs() {
		// The wizard does the actual save-as; this editor then marks its command stack as saved
		// and closes without saving, but only once the dialog was confirmed.
		SaveasContractWizard wiz = new SaveasContractWizard((IContract)getModel());
		
		// Assumes the editor input is a FileEditorInput; any other input type fails this cast. The
		// file's project becomes the wizard's initial selection.
		IFile file = ((FileEditorInput) getEditorInput()).getFile();
		IProject project = file.getProject();
		
		wiz.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
		WizardDialog d = new WizardDialog(getSite().getShell(),wiz);
		// On cancel the command stack, dirty flag and open editor are left exactly as they were.
		if (d.open() != Window.OK) {
			return;
		}
		// set the command stack as saved once the save operation is performed
		getModelManager().getEditingDomain().getCommandStack().flush();
		// notify registered listeners (the Eclipse framework) that the state
		// of the command stack has changed.
		firePropertyChange(IEditorPart.PROP_DIRTY);
		close(false); // we do not want to save in the Editor!
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);
	}
	
	@Override
	public boolean isSaveAsAllowed() {
	 return true;
	}
	
	@Override
	protected void doAddPages() throws PartInitException {
		// The provider must be installed first, because the next call reads it back from the site;
		// the initial selection is the whole model.
		getSite().setSelectionProvider(masterTreeSelectionProvider);
		getSite().getSelectionProvider().setSelection(new StructuredSelection(getModel()));
		
		try {
			// A failure here is only logged, so the WSDL page is still added after it.
			addPage(overviewPage);
		} catch (PartInitException ex) {
			ContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui",ex.getMessage(), ex)); 
		}
		
		createWsdlPage();
	}
	
	private void createWsdlPage() {
		try {
			String pageText = Messages.contractDefinition_ContractAdtFormEditor_PageText_xtxt; 
			String formTitle = Messages.contractDefinition_ContractAdtFormEditor_FormPage_xtit; 
			// The model name is appended with no separator, so a model named X gives
			// "/sap/bc/esproxy/contracts/contX/defn".
			String wsdlURL = new StringBuilder("/sap/bc/esproxy/contracts/cont").append(getModel().getName()).append("/defn").toString(); 
			String idString = Messages.contractDefinition_ContractAdtFormEditor_WsdlPage_xtit; 
			wsdlPage = new WsdlPage(this, pageText, formTitle, wsdlURL, idString);
			addPage(wsdlPage);
		} catch (PartInitException ex) {
			// Logged like the overview page failure; the editor opens with whatever pages were
			// added.
			ContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui",ex.getMessage(), ex)); 
		}
	}
	
	public List<IFile> getAllFiles() {
		List<IFile> fileList = new ArrayList<IFile>(1);

		// The list always holds exactly one element, the model file.
		fileList.add(getModelFile());
		
		return fileList;
	}
	
	@Override
	protected void doRefreshPages() {
		// Used as is for other pages; replaced below when the active page is the overview page.
		ISelection selection = masterTreeSelectionProvider.getSelection();
		
		// Assumes every page of this editor implements IAdtFormPage.
		IAdtFormPage page = (IAdtFormPage) getActivePageInstance();
		Object newInput = page.getFormInput();
		
		// if the form page is a details page, its input might be in the unresolved state
		if (newInput instanceof EObject && ((EObject) newInput).eIsProxy()) {
			// Resolves the proxy against the loaded model so the page gets a real object instead
			// of a placeholder.
			newInput =  ((InternalEObject) getModel()).eResolveProxy((InternalEObject)newInput);
		}
		page.setFormInput(newInput);
		
		if (page instanceof ContractOverviewPage) {
			selection = ((ContractOverviewPage) page).getTreeSelection();
			
			IEMFListProperty contProperties = EMFProperties
			.list(IContractPackage.Literals.DOCUMENT_ROOT__CONTRACT);
			// Observes the contract list of the model's container, the document root, so the
			// overview tree reflects changes to it.
			IObservableList observeCont = contProperties.observe(getModel().eContainer());
			((ContractOverviewPage) page).refresh(observeCont);
			
			// An empty tree selection falls back to the one recorded earlier, so a refresh does
			// not lose the user's place.
			if (selection.isEmpty()) {
				selection = ((ContractOverviewPage) page).getPreviousTreeSelection();
			}
			((ContractOverviewPage) page).setSelection(selection, (IContract)newInput);
		}
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		
		setPartName(getEditorPartName());
		
		// Builds the objects doAddPages relies on; the provider starts out holding the model
		// itself.
		masterTreeSelectionProvider = new MasterTreeSelectionProvider();
		masterTreeSelectionProvider.setObject(getModel());
		
		String pagetext  = Messages.contractDefinition_ContractAdtFormEditor_OverviewPageText_xtxt;
		String desc = Messages.contractDefinition_ContractAdtFormEditor_OverviewPageDesc_xtxt; 
		overviewPage = new ContractOverviewPage(this, pagetext, desc);
	}
	
	public String getFeatureNameForInitialCheck() {
		return "contract";
	}
	
	@Override
    public boolean isLoggedOn() {
        return super.isLoggedOn();

    }
	
	public String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.CONTRACT";
	}

	 /**
     * {@inheritDoc}
     */
    
	 public String getContributorId() {
		// The tabbed property sheet created in getAdapter uses this ID to look up its tabs.
		return "com.sap.adt.tools.core.ui.properties";
	}
	 
	 @SuppressWarnings("rawtypes")
	@Override
	 public Object getAdapter(Class adapter) {
		 
    	// The outline page is created on the first request only; later requests get the same
    	// instance, and the listener is added once.
    	if (IContentOutlinePage.class.equals(adapter))
		{
	      if (outlinePage == null) {
	        outlinePage = new ContractContentOutlinePage(this);
	        
	        outlinePageSelectionChangedListener = new OutlinePageSelectionChangedListener(this);
	        outlinePage.addSelectionChangedListener(outlinePageSelectionChangedListener);
	      }
	      return outlinePage;
	    }
    	
    	if (IPropertySheetPage.class.equals(adapter)) {
    		// Unlike the outline page, a new property sheet page is created and attached on every
    		// request.
    		TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
    		
			attachPropertySheetPage(tabbedPropertySheetPage);
    		return tabbedPropertySheetPage;
    	}
			    
		return super.getAdapter(adapter);
	}


	@Override
	public boolean isCommandEnabled(String commandId) {
		if ("com.sap.adt.activation.ui.command.singleActivation".equals(commandId) || "com.sap.adt.activation.ui.command.check".equals(commandId)) {
			// activation and check commands are disabled for contracts
			return false;
		}
		
		// Every other command follows the base editor's rules.
		return super.isCommandEnabled(commandId);
	}
}
