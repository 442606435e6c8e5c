/*
 * Hosts the form editor for a contract implementation model. init wraps the model in a
 * MasterTreeSelectionProvider, doAddPages registers that provider with the editor site and adds
 * the single overview page, and doRefreshPages later gives each page its input again and restores
 * the tree selection. Through getAdapter the editor supplies an outline page, which it creates
 * once and keeps, and a tabbed property sheet that uses this editor as its contributor. The check
 * command is switched off for this editor, and other commands defer to the base class.
 */
package com.sap.mts.contractimpl.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.IAdtFormPage;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.editor.pages.ContractImplOverviewPage;
import com.sap.mts.contractimpl.ui.outlineview.ContractImplOutlinePage;
import com.sap.mts.contractimpl.ui.outlineview.OutlinePageSelectionChangedListener;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ContractImplEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {

	/**
	 * Created in doAddPages, so getContractImplPage returns null until pages have been added.
	 */
	private ContractImplOverviewPage contractImplPage;
	/**
	 * Rebuilt on each doRefreshPages to observe the contract-implementation list of the model's
	 * container, then handed to the overview page's refresh.
	 */
	private IObservableList observeSeco;
	private MasterTreeSelectionProvider provider;
	private ContractImplOutlinePage outlinePage;
	private OutlinePageSelectionChangedListener outlinePageSelectionChangedListener;

	/**
	 * @return the contract-implementation Page
	 */
	public ContractImplOverviewPage getContractImplPage() {
		return contractImplPage;
	}

	/**
	 * Getter to access the content outline Page.
	 * 
	 * @return - IContentOutlinePage
	 */
	public ContractImplOutlinePage getOutlinePage() {
		return outlinePage;
	}

	@Override
	public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
		super.init(site, input);
		this.setPartName(this.getEditorPartName());
		// create the selection provider for connecting object with the properties view
		this.provider = new MasterTreeSelectionProvider();
		// The model itself becomes the starting selection, so getSelection returns it until
		// something sets another; the cast requires the model to be an EObject.
		this.provider.setObject((EObject) this.getModel());
	}

	@Override
	public boolean isSaveAsAllowed() {
		return true;
	}

	@Override
	public boolean isLoggedOn() {
		return super.isLoggedOn();
	}

	@Override
	protected void doAddPages() throws PartInitException {
		// initialize the selection provider
		final IEditorSite iEditorSite = (IEditorSite) this.getSite();
		// Registers the provider created in init, so init must have run before this method.
		iEditorSite.setSelectionProvider(this.provider);

		this.contractImplPage = new ContractImplOverviewPage(this, "com.sap.mts.contractimpl.ui.editor", //$NON-NLS-1$
				this.getPageTitle());
		this.addPage(this.contractImplPage);
	}

	private String getPageTitle() {
		return Messages.contractimpl_ContractImplEditor_sectionName_xhed;
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "contractimpl"; //$NON-NLS-1$
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.CONTRACTIMPL"; //$NON-NLS-1$
	}

	@Override
	protected void doRefreshPages() {
		// Only a starting value: for the overview page it is replaced by that page's current tree
		// selection.
		ISelection selection = this.provider.getSelection();

		for (int i = 0; i < this.pages.size(); ++i) {
			IAdtFormPage page = null;
			final Object pageObject = this.pages.get(i);
			if (pageObject instanceof IAdtFormPage) {
				page = (IAdtFormPage) pageObject;
				Object newInput = page.getFormInput();
				if (newInput instanceof EObject) {
					if (((EObject) newInput).eIsProxy()) {
						// A proxy input is resolved in the model's context, so the page receives
						// the resolved object instead of the proxy.
						newInput = ((InternalEObject) this.getModel()).eResolveProxy((InternalEObject) newInput);
					}
				}
				page.setFormInput(newInput);
				if (page instanceof ContractImplOverviewPage) {
					selection = ((ContractImplOverviewPage) page).getTreeSelection();
					final IEMFListProperty secoProps = EMFProperties
							.list(IContractimplPackage.Literals.DOCUMENT_ROOT__CONTRACT_IMPLEMENTATION);
					// Observing the container (the document root) rather than the model lets the
					// tree follow the root's list of contract implementations.
					this.observeSeco = secoProps.observe(this.getModel().eContainer());
					((ContractImplOverviewPage) page).refresh(this.observeSeco);
					// An empty tree selection falls back to the selection the master block last
					// recorded in its setSelection, so the user's choice survives the refresh.
					if (selection.isEmpty()) {
						selection = ((ContractImplOverviewPage) page).getPreviousTreeSelection();
					}
					((ContractImplOverviewPage) page).setSelection(selection, (IContractImplementation) newInput);
				}
			}
		}
	}

	@Override
	public String getContributorId() {
		return "com.sap.adt.tools.core.ui.properties"; //$NON-NLS-1$
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Object getAdapter(final Class adapter) {
		if (IContentOutlinePage.class.equals(adapter)) {

			// Created on the first request and reused afterwards, so the selection listener is
			// attached only once.
			if (this.outlinePage == null) {
				this.outlinePage = new ContractImplOutlinePage(this);
				this.outlinePageSelectionChangedListener = new OutlinePageSelectionChangedListener(this);
				this.outlinePage.addSelectionChangedListener(this.outlinePageSelectionChangedListener);
			}
			return this.outlinePage;
		}
		if (IPropertySheetPage.class.equals(adapter)) {
			// A new property sheet page is built on every request and attached to this editor;
			// getContributorId below supplies its contributor id.
			final TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
			this.attachPropertySheetPage(tabbedPropertySheetPage);
			return tabbedPropertySheetPage;
		}

		return super.getAdapter(adapter);
	}

	/**
	 * This is to deactivate the check command.
	 */
	@Override
	public boolean isCommandEnabled(final String commandId) {
		if ("com.sap.adt.activation.ui.command.check".equals(commandId)) { //$NON-NLS-1$
			return false;
		}
		return super.isCommandEnabled(commandId);
	}

}
