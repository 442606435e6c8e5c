/*
 * Provides a multi-page form editor for a semantic contract whose two actors each carry a proxy
 * name and a list of operations. Saving goes through a validation chain: both actor names must be
 * non-empty, must differ ignoring case and may hold only ASCII letters, digits and underscores.
 * Every operation name must pass the same character and emptiness rules, and no two operations
 * across both actors may share a name ignoring case. init must run before doAddPages, because it
 * creates the selection provider that doAddPages registers and doRefreshPages reads. Pages are the
 * overview page, followed by a WSDL page loaded from a server path built from the model name.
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
import org.eclipse.emf.common.util.EList;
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
	 * Observable list over the semantic-contract feature of the model's container; rebuilt on each
	 * overview refresh and handed to the overview page.
	 */
	private IObservableList observeSeco;
	private SemanticContractOverviewPage overviewPage;
	private MasterTreeSelectionProvider provider;
	/**
	 * Holds an operation object, not a name; stored and returned for other callers, and not read
	 * anywhere in this class.
	 */
	private SemanticContractOperation lastAddedOperationName;
	private WsdlPage wsdlPage;
	private SecoContentOutlinePage outlinePage;
	private OutlinePageSelectionChangedListener outlinePageSelectionChangedListener;

	public SecoContentOutlinePage getOutlinePage() {
		return outlinePage;
	}

	@Override
	public boolean isLoggedOn() {
		return super.isLoggedOn();
	}

	public void setLastAddedOperationName(SemanticContractOperation lastAddedOperationName) {
		this.lastAddedOperationName = lastAddedOperationName;
	}

	public SemanticContractOperation getLastAddedOperationName() {
		return lastAddedOperationName;
	}

	public void setObserveSeco(IObservableList observeSeco) {
		this.observeSeco = observeSeco;
	}

	public IObservableList getObserveSeco() {
		return observeSeco;
	}

	@Override
	public void doSaveAs() {
		// The editor input must be a FileEditorInput for this cast; its file's project becomes the
		// wizard's initial selection.
		SaveasSemanticContractWizard wiz = new SaveasSemanticContractWizard((SemanticContract) this.getModel());
		final IProject project = ((FileEditorInput) getEditorInput()).getFile().getProject();
		wiz.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
		WizardDialog dialog = new WizardDialog(this.getSite().getShell(), wiz);
		// Only on OK: flushing the command stack drops undo history so the editor reports clean,
		// then it closes without prompting to save.
		if (dialog.open() == Window.OK) {
			getModelManager().getEditingDomain().getCommandStack().flush();
			firePropertyChange(IEditorPart.PROP_DIRTY);
			this.close(false);
		}
	}

	/*
	 * Saves only if the contract and operation names are valid.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// An invalid model is skipped without saving, and nothing here reports why.
		boolean bisValid = checkValidation();
		if (bisValid == true) {
			super.doSave(monitor);
		}
	}

	/**
	 * Checks run in order and the first failure returns false, e.g. actors "Buyer" and "buyer"
	 * stop at the case-insensitive equality test, and "Order-1" fails the character test.
	 */
	boolean checkValidation() {
		
		if ((((SemanticContract) getModel()).getActor1().getProxyName()==null) ||
				((SemanticContract) getModel()).getActor1().getProxyName().equalsIgnoreCase("")) {
			return false;
		} else if ((((SemanticContract) getModel()).getActor2().getProxyName()==null) ||
				((SemanticContract) getModel()).getActor2().getProxyName().equalsIgnoreCase("")) {
			return false;
		} else if(((SemanticContract) getModel()).getActor1().getProxyName().equalsIgnoreCase(((SemanticContract) getModel()).getActor2().getProxyName())){
			return false;
		}else {
			// Reached only when both actor names are non-null, non-empty and distinct.
			if(isSpecialSymbolExists(((SemanticContract) getModel()).getActor1().getProxyName())||
					isSpecialSymbolExists(((SemanticContract) getModel()).getActor2().getProxyName())){
				return false;
			}
			EList<SemanticContractOperation> operations1 = ((SemanticContract) getModel()).getActor1().getOperations();
			EList<SemanticContractOperation> operations2 = ((SemanticContract) getModel()).getActor2().getOperations();
			// Copies both actors' operations into one list so each operation is checked once,
			// whichever actor owns it.
			List<SemanticContractOperation> allOperations = new ArrayList<SemanticContractOperation>();
			allOperations.addAll(operations1);
			allOperations.addAll(operations2);
			
			for (SemanticContractOperation secoOperation : allOperations) {
				// This per-operation null check must stay ahead of the duplicate check below,
				// which calls equalsIgnoreCase on every operation name without its own null guard.
				if (( secoOperation.getProxyName()==null) || secoOperation.getProxyName().equalsIgnoreCase("")) {
					return false;
				}
				
				if(isSpecialSymbolExists(secoOperation.getProxyName())){
					return false;
				}
			}
			// Runs last so every name it compares is already known to be non-null, non-empty and
			// free of other characters.
			if(operationWithSameNameExists()){
				return false;
			}
		}
		return true;
	}

	/*
	 * Checks whether two different operations of both actors share a name, ignoring case.
	 */
	private boolean operationWithSameNameExists() {
		// Compares every operation with every operation of both actors, so a clash is found within
		// one actor or across actors, e.g. "Create" under actor1 and "CREATE" under actor2 returns
		// true.
		EList<SemanticContractOperation> operations1 = ((SemanticContract) getModel()).getActor1().getOperations();
		EList<SemanticContractOperation> operations2 = ((SemanticContract) getModel()).getActor2().getOperations();
		List<SemanticContractOperation> allOperations = new ArrayList<SemanticContractOperation>();
		List<SemanticContractOperation> allOperations2 = new ArrayList<SemanticContractOperation>();
		allOperations.addAll(operations1);
		allOperations.addAll(operations2);
		
		for (SemanticContractOperation secoOperation1 : allOperations) {
			operations1 = ((SemanticContract) getModel()).getActor1().getOperations();
			operations2 = ((SemanticContract) getModel()).getActor2().getOperations();
			allOperations2.addAll(operations1);
			allOperations2.addAll(operations2);
			for (SemanticContractOperation secoOperation2 : allOperations2) {
				// Skips pairing an operation with itself, which would otherwise always match its
				// own name.
				if( secoOperation1.equals(secoOperation2)){
					continue;
				}
				if(secoOperation1.getProxyName().equalsIgnoreCase(secoOperation2.getProxyName())){
					return true;
				}
			}
		}
		return false;
	}

	private boolean isSpecialSymbolExists(String proxyName) {
		// Matches any single character outside ASCII letters, digits and underscore; find() stops
		// at the first one, so "Order_1" yields false and "Order 1" yields true because of the
		// space.
		String specialSymbolsRegex = "[^a-zA-Z0-9_]";
		Pattern pattern = Pattern.compile(specialSymbolsRegex);
		Matcher matcher = pattern.matcher(proxyName);
		return matcher.find();
	}
	
	/*
	 * Resolves proxy inputs of the form pages and refreshes the overview page,
	 * keeping its tree selection.
	 */
	@Override
	protected void doRefreshPages() {

		// Fallback selection from the provider made in init, used when no overview page is found.
		ISelection treeSelection = provider.getSelection();
		for (int i = 0; i < pages.size(); i++) {
			IAdtFormPage formPage = null;
			Object o = pages.get(i);
			if (o instanceof IAdtFormPage) {
				formPage = (IAdtFormPage) o;
				Object formInput = formPage.getFormInput();
				// A proxy form input is resolved against the model so the page binds to the real
				// object.
				if (formInput instanceof EObject && ((EObject) formInput).eIsProxy()) {
					formInput = ((InternalEObject) getModel()).eResolveProxy((InternalEObject) formInput);
				}

				formPage.setFormInput(formInput);
				if (formPage instanceof SemanticContractOverviewPage) {
					treeSelection = ((SemanticContractOverviewPage) formPage).getTreeSelection();
					// Rebinds the observable list to the current container so the overview tree
					// reflects the reloaded model.
					IEMFListProperty secoList = EMFProperties.list(SemanticcontractPackage.Literals.DOCUMENT_ROOT__SEMANTIC_CONTRACT);
					observeSeco = secoList.observe(this.getModel().eContainer());
					((SemanticContractOverviewPage) formPage).refresh(observeSeco);
					// The current tree selection is read before the refresh; if it is empty, the
					// page's stored previous selection is restored instead.
					if (treeSelection.isEmpty()) {
						treeSelection = ((SemanticContractOverviewPage) formPage).getPreviousTreeSelection();
					}
					((SemanticContractOverviewPage) formPage).setSelection(treeSelection, (SemanticContract) formInput);
				}

			}
		}
	}

	@Override
	public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException {
		super.init(site, editorInput);
		this.setPartName(getEditorPartName());
		// Created here so doAddPages can register it with the site and doRefreshPages can read its
		// selection.
		this.provider = new MasterTreeSelectionProvider();
		this.provider.setObject(getModel());
	}

	@Override
	public boolean isSaveAsAllowed() {
		return true;
	}

	/**
	 * @see ITabbedPropertySheetPageContributor#getContributorId()
	 */
	public String getContributorId() {
		// Tabbed property sections registered under this id are the ones shown in the property
		// sheet for this editor.
		return "com.sap.adt.tools.core.ui.properties";
	}

	@Override
	public Object getAdapter(final Class adapter) {
		if (IContentOutlinePage.class.equals(adapter)) {
			// The outline page is created once and cached with a listener that links outline
			// selection back to this editor; a property sheet page, by contrast, is created and
			// attached anew on each request.
			if (outlinePage == null) {
				this.outlinePage = new SecoContentOutlinePage(this);
				outlinePageSelectionChangedListener = new OutlinePageSelectionChangedListener(this);
				outlinePage.addSelectionChangedListener(outlinePageSelectionChangedListener);
			}
			return outlinePage;
		} 	else if (IPropertySheetPage.class.equals(adapter)) {
			TabbedPropertySheetPage page = new TabbedPropertySheetPage(this);
			attachPropertySheetPage(page);
			return page;
		}
		return super.getAdapter(adapter);
	}

	private void createWsdlPage() {
		try {

			// The server path appends the model name straight after "scon", e.g. name "ABC" gives
			// "/sap/bc/esproxy/semanticcontracts/sconABC/defn".
			wsdlPage = new WsdlPage(this, Messages.semanticContract_Editor_Id_xtxt, Messages.semanticContract_semanticContractEditor_FormPage_xtit, ("/sap/bc/esproxy/semanticcontracts/scon" + this.getModel().getName() + "/defn"), Messages.semanticContract_semanticContractEditor_WsdlPage_xtit);

			this.addPage(wsdlPage);

		} catch (PartInitException e) {
			// On failure the error is logged and the editor stays open without a WSDL page.
			SemanticContractActivator.getDefault().getLog().log(new Status(Status.ERROR, "com.sap.mts.secontract.ui", e.getMessage(), e));
		}
	}

	@Override
	protected void doAddPages() throws PartInitException {

		ProgressMonitorDialog dialog = null;

		try {
			// Runs on the UI thread without fork or cancel, showing the opening message and 33 of
			// 100 units; the dialog is closed before any page is added.
			dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());

			dialog.run(false, false, new IRunnableWithProgress() {

				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					String message = Messages.bind(Messages.semanticContract_Editor_OpeningMessage_xmsg, getModel().getName());
					monitor.beginTask(message, 100);
					monitor.worked(33);

				}

			});

		} catch (InvocationTargetException e) {
			SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e.getMessage(), e));
		} catch (InterruptedException e) {
			SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e.getMessage(), e));
		}
		if (dialog != null) {
			dialog.close();
		}

		// Registered before the pages are added, so selections made while they are built already
		// go through this provider.
		this.getSite().setSelectionProvider(provider);
		try {
			overviewPage = new SemanticContractOverviewPage(this, Messages.semanticContract_Editor_Id_xtxt, Messages.semanticContract_Editor_Title_xhed);
			// Overview page errors are logged, and the WSDL page is still attempted afterwards.
			this.addPage(overviewPage);
		} catch (PartInitException e) {
			SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e.getMessage(), e));
		}
		// Added after the overview page, so it appears as the second tab.
		createWsdlPage();
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "semanticContract";
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.SECONTRACT";
	}

	public SemanticContractOverviewPage getOverviewPage() {
		return overviewPage;
	}

	@Override
	public boolean isCommandEnabled(String commandId) {
		// Single activation and check are disabled for this editor; every other command defers to
		// the base class.
		if ("com.sap.adt.activation.ui.command.singleActivation".equals(commandId)) {
			return false;
		} else if ("com.sap.adt.activation.ui.command.check".equals(commandId)) {
			return false;
		}
		return super.isCommandEnabled(commandId);
	}


}
