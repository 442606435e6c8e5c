/*
 * Form editor for a semantic contract model with an overview page and a WSDL page, plus outline
 * and tabbed property views. init builds a selection provider over the model, and doAddPages
 * installs it on the site and adds the pages. doRefreshPages later resolves each page's input
 * again and rebuilds the overview page's observed list and tree selection. Save reaches the base
 * editor only when checkValidation accepts the actor and operation names. Save As runs a wizard
 * and then closes this editor.
 */
package com.sap.mts.secontract.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.IAdtFormPage;
import com.sap.mts.common.wsdlpage.WsdlPage;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.SemanticContractActivator;
import com.sap.mts.secontract.ui.outlineview.OutlinePageSelectionChangedListener;
import com.sap.mts.secontract.ui.outlineview.SecoContentOutlinePage;
import com.sap.mts.secontract.ui.wizard.SaveasSemanticContractWizard;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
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

public class SemanticContractEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {

	/**
	 * Observed list of semantic contracts under the document root; it can be set from outside and
	 * is rebuilt on every doRefreshPages.
	 */
	private IObservableList observeSeco;
	private SemanticContractOverviewPage overviewPage;
	private MasterTreeSelectionProvider provider;
	private SemanticContractOperation lastAddedOperationName;
	private WsdlPage wsdlPage;
	private SecoContentOutlinePage outlinePage;
	private OutlinePageSelectionChangedListener outlinePageSelectionChangedListener;

	public SecoContentOutlinePage getOutlinePage() {
		return outlinePage;
	}

	/* (non-Javadoc)
	 * @see com.sap.adt.tools.core.ui.editors.AdtFormEditor#isLoggedOn()
	 */
	public boolean isLoggedOn() {
		return super.isLoggedOn();
	}

	/**
	 * Sets the last added Operation in the Editor. 
	 * 
	 * @param lastAddedOperationName The last added Operation to Save in the Editor(Modelfile).
	 */
	public void setLastAddedOperationName(SemanticContractOperation lastAddedOperationName) {
		this.lastAddedOperationName = lastAddedOperationName;
	}

	public SemanticContractOperation getLastAddedOperationName() {
		return lastAddedOperationName;
	}


	/**
	 * Sets the observable list of the SemanticContract model root.
	 *  
	 * @param observeSeco An observable list which can be observed for changes(SECO model).
	 */
	public void setObserveSeco(IObservableList observeSeco) {
		this.observeSeco = observeSeco;
	}

	/**
	 * Get the observable list of the SemanticContract model root.
	 *  
	 * @return the observable list of the model root
	 */
	public IObservableList getObserveSeco() {
		return observeSeco;
	}


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#doSaveAs()
	 */
	@Override
	public void doSaveAs() {
		// The wizard receives the current model, and its selection is the project that holds the
		// edited file.
		SaveasSemanticContractWizard wiz = new SaveasSemanticContractWizard((SemanticContract) getModel());
		IProject project = ((FileEditorInput) getEditorInput()).getFile().getProject();
		wiz.init(PlatformUI.getWorkbench(), new StructuredSelection(project));		
		WizardDialog d = new WizardDialog(this.getSite().getShell(), wiz);
		if (d.open() == Window.OK){
			// After the wizard finishes, the command stack is flushed and a dirty-state event is
			// fired so the workbench updates. close(false) then shuts the editor without prompting
			// to save.
			getModelManager().getEditingDomain().getCommandStack().flush();
			firePropertyChange(IEditorPart.PROP_DIRTY);
			close(false);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.adt.tools.core.ui.editors.AdtFormEditor#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void doSave(IProgressMonitor monitor){
		// When a rule in checkValidation fails, nothing is saved and this method shows no message.
		if (checkValidation()){
			super.doSave(monitor);
		}
	}


	/**
	 * Method used to validate actor1, actor2 and operations it should not accept empty value, special symbols,and 
	 * two actors should not be same, and oeprations should not be same and not even from two different actors. 
	 * 
	 * @return Boolean: It returns true: if SemanticContract can be saved, otherwise returns false
	 */
	boolean checkValidation() {
		// Rules are checked in this order, and the first failure returns false. Actor1's name must
		// be non-null and non-empty, and so must actor2's. The two names must differ ignoring
		// case, and neither may contain a character outside letters, digits and underscore. Every
		// operation of both actors must meet the same name rules, and no two operations may share
		// a name. For example, actors Buyer and buyer fail the third rule, and an operation named
		// get-Order fails on the hyphen.
		if (((SemanticContract) getModel()).getActor1().getProxyName()!=null && 
				!(((SemanticContract) getModel()).getActor1().getProxyName()).equalsIgnoreCase(""))  {
			if (((SemanticContract) getModel()).getActor2().getProxyName()!=null && 
					!(((SemanticContract) getModel()).getActor2().getProxyName()).equalsIgnoreCase("")) {						
				if (((SemanticContract) getModel()).getActor1().getProxyName()
						.equalsIgnoreCase(((SemanticContract) getModel()).getActor2()
								.getProxyName())){ 
					return false;
				}
				else if(isSpecialSymbolExists(((SemanticContract) getModel()).getActor1().getProxyName()) || isSpecialSymbolExists(((SemanticContract) getModel()).getActor2().getProxyName()))
				{
					return false;
				}
				else {
					List<SemanticContractOperation> listOperations = ((SemanticContract)getModel()).getActor1().getOperations();
					List<SemanticContractOperation> listOperationsTwo = ((SemanticContract)getModel()).getActor2().getOperations();
					// Operations of both actors are merged so one loop checks them all; actors
					// without operations pass this loop.
					List<SemanticContractOperation> operationProxy = new ArrayList<SemanticContractOperation>();
					operationProxy.addAll(listOperations);
					operationProxy.addAll(listOperationsTwo);
					for (SemanticContractOperation operationOne : operationProxy)
					{	
						if (operationOne.getProxyName()==null || operationOne.getProxyName().equalsIgnoreCase(""))
						{
							return  false;										}
						else if(isSpecialSymbolExists(operationOne.getProxyName()))
						{
							return false;
						}
					}
					// Because this runs after the loop above, every operation name is non-null
					// here, which the duplicate check needs for its equalsIgnoreCase calls.
					if(operationWithSameNameExists())
					{
						return false;
					}
					return true;
				}
			}
			else {
				return false;
			}

		}
		else {
			return false;
		}
	}

	/**
	 * Method used to validate that there should not multiple actions with same name.
	 * 
	 * @return true if two different operations have the same name (ignoring case), else false.
	 */
	private boolean operationWithSameNameExists() {
		List<SemanticContractOperation> actorOneList = ((SemanticContract)getModel()).getActor1().getOperations();
		List<SemanticContractOperation> actorTwoList = ((SemanticContract)getModel()).getActor2().getOperations();

		List<SemanticContractOperation> operationProxy = new ArrayList<SemanticContractOperation>();  //check for duplicate operations
		List<SemanticContractOperation> operationProxyTwo = new ArrayList<SemanticContractOperation>();  //check for duplicate operations

		operationProxy.addAll(actorOneList);
		operationProxy.addAll(actorTwoList);

		// Each operation is compared with every operation of both actors, and equals skips the
		// operation itself. A name repeated within one actor or across actors therefore returns
		// true on the first match, for example Create under actor1 and create under actor2.
		for (SemanticContractOperation operationOne : operationProxy)
		{
			actorOneList = ((SemanticContract)getModel()).getActor1().getOperations();
			actorTwoList = ((SemanticContract)getModel()).getActor2().getOperations();
			operationProxyTwo.addAll(actorOneList);
			operationProxyTwo.addAll(actorTwoList);

			for (SemanticContractOperation operationTwo: operationProxyTwo)
			{

				if (operationOne.equals(operationTwo))
				{
					continue;						}				
				else if (operationOne.getProxyName().equalsIgnoreCase(operationTwo.getProxyName()))
				{
					return true;						}
			}
		}
		return false;
	}

	/**
	 * Check if the given String contains or not the special Symbols.
	 * 
	 * @param proxyName
	 * @return True if it has else false.
	 */
	private boolean isSpecialSymbolExists(String proxyName) {

		// The class matches any single character that is not an ASCII letter, digit or underscore,
		// and find stops at the first one. Order_1 gives false, Order 1 gives true because of the
		// space, and an empty string gives false.
		String specialSymbolsRegex = "[^a-zA-Z0-9_]";
		Pattern pt = Pattern.compile(specialSymbolsRegex);
		Matcher mc = pt.matcher(proxyName);

		if(mc.find())
		{
			return true;					
		}
		else
		{
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.adt.tools.core.ui.editors.AdtFormEditor#doRefreshPages()
	 */
	@Override
	protected void doRefreshPages() {
		// The provider's selection is only a starting value; for the overview page it is replaced
		// by that page's own tree selection.
		ISelection selection = provider.getSelection();
		for (int index = 0; index < pages.size(); index++) {
			IAdtFormPage page = null;
			Object pageObj = this.pages.get(index);
			if (pageObj instanceof IAdtFormPage) {
				page = (IAdtFormPage) pages.get(index);
				Object input = page.getFormInput();

				// A page whose input is an unresolved EMF proxy is given the object resolved
				// through the current model instead of the proxy.
				if ((input instanceof EObject) && ((EObject) input).eIsProxy()) {
					input = (EObject) ((InternalEObject)getModel()).eResolveProxy((InternalEObject)input);	
				}
				page.setFormInput(input);
				if(page instanceof SemanticContractOverviewPage){
					selection = ((SemanticContractOverviewPage)page).getTreeSelection();
					// The contract list is observed again on the model's container, the document
					// root, and handed to the overview page so its tree shows the current
					// contracts.
					IEMFListProperty secoProps =
							EMFProperties.list(SemanticcontractPackage.Literals.DOCUMENT_ROOT__SEMANTIC_CONTRACT);
					observeSeco = secoProps.observe(getModel().eContainer());
					((SemanticContractOverviewPage)page).refresh(observeSeco);
					// If the tree had nothing selected, the page's previous selection is used
					// instead.
					if(selection.isEmpty()){
						selection =  ((SemanticContractOverviewPage)page).getPreviousTreeSelection();
					}				
					((SemanticContractOverviewPage) page).setSelection(selection, (SemanticContract)input);
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.adt.tools.core.ui.editors.AdtFormEditor#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException {
		// The base init runs first so getModel and the part name are available; the provider built
		// here is installed on the site later in doAddPages.
		super.init(site, editorInput);
		setPartName(getEditorPartName());
		provider = new MasterTreeSelectionProvider();
		provider.setObject(getModel());
	}



	@Override
	public boolean isSaveAsAllowed(){

		return true;

	}

	@Override
	public String getContributorId() {
		/**
		 * This contributor id has the contributions for the property sheet page.
		 */
		return "com.sap.adt.tools.core.ui.properties";

	}

	@Override
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {

		// The outline page and its selection listener are created on the first request only, and
		// the same page is returned afterwards, so the listener is registered once.
		if (IContentOutlinePage.class.equals(adapter)) {

			if (this.outlinePage == null) {

				this.outlinePage = new SecoContentOutlinePage(this);

				this.outlinePageSelectionChangedListener = new OutlinePageSelectionChangedListener(this);

				this.outlinePage.addSelectionChangedListener(
						this.outlinePageSelectionChangedListener);

			}

			return this.outlinePage;

		} else if (IPropertySheetPage.class.equals(adapter)) {

			// Unlike the outline page, a new property sheet page is created and attached on every
			// request.
			TabbedPropertySheetPage tabbedPropertySheetPage = 
					new TabbedPropertySheetPage(this);

			this.attachPropertySheetPage(tabbedPropertySheetPage);
			return tabbedPropertySheetPage;
		}
		return super.getAdapter(adapter);
	}

	private void createWsdlPage() {
		try {
			// The WSDL location is built from the model name, so a contract named ZCON yields
			// /sap/bc/esproxy/semanticcontracts/sconZCON/defn.
			wsdlPage = new WsdlPage(this, 
					Messages.semanticContract_Editor_Id_xtxt, 
					Messages.semanticContract_semanticContractEditor_FormPage_xtit,
					"/sap/bc/esproxy/semanticcontracts/scon" + getModel().getName() + "/defn", 
					Messages.semanticContract_semanticContractEditor_WsdlPage_xtit);
			addPage(wsdlPage);
		}catch (PartInitException e) {
			// If page creation fails, the error is logged and the editor opens without the WSDL
			// page.
			SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e.getMessage(), e));
		}
	}	

	@Override
	protected void doAddPages() throws PartInitException {

		ProgressMonitorDialog progressMonitorDialog = null;
		try {
			progressMonitorDialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());

			// The dialog runs this task on the UI thread with no cancel option. It only shows the
			// opening message and reports 33 of 100 work units before it is closed below.
			progressMonitorDialog.run(false, false, new IRunnableWithProgress() {
				public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {

					String message = Messages.bind(Messages.semanticContract_Editor_OpeningMessage_xmsg, getModel().getName());
					progressMonitor.beginTask(message, 100);

					progressMonitor.worked(33);
				}
			});		

		} 
		catch (InvocationTargetException e2) {
			SemanticContractActivator.getDefault().getLog()
			.log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e2.getMessage(), e2));
		} catch (InterruptedException e2) {
			SemanticContractActivator.getDefault().getLog()
			.log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e2.getMessage(), e2));
		}

		if (progressMonitorDialog != null) {
			progressMonitorDialog.close();
		}
		this.getSite().setSelectionProvider(provider);
		try {

			// The overview page is added before the WSDL page, which sets their tab order. If the
			// overview page fails, the error is logged and the WSDL page is still attempted.
			overviewPage = new SemanticContractOverviewPage(this, Messages.semanticContract_Editor_Id_xtxt, Messages.semanticContract_Editor_Title_xhed);
			addPage(overviewPage);

		} 
		catch (PartInitException e) {
			SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e.getMessage(), e));
		}

		createWsdlPage();
	}


	@Override
	protected String getFeatureNameForInitialCheck() {

		// The feature name and namespace returned here are handed to the base editor for its
		// initial check.
		return "semanticContract";
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {

		return "COM.SAP.MTS.SECONTRACT";
	}


	public SemanticContractOverviewPage getOverviewPage() {
		return overviewPage;
	}

	// Deactivate the check command
	@Override
	public boolean isCommandEnabled(String commandId) {
		// Every command other than the check command keeps the base editor's enablement.
		if ("com.sap.adt.activation.ui.command.check".equals(commandId)) {
			return false;
		} else {
			return super.isCommandEnabled(commandId);
		}
	}
}
