/*
 * Form editor for a service provider. init sets up a selection provider holding the model, and
 * doAddPages registers it with the site and adds an overview page followed by a WSDL page.
 * doRefreshPages feeds every page its input again. The editor also supplies a tabbed property
 * sheet and turns off the activation and check commands.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.IAdtFormPage;
import com.sap.mts.common.wsdlpage.WsdlPage;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.editor.pages.ServiceProviderOverviewPage;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ServiceProviderEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {

	private MasterTreeSelectionProvider provider;
	private ServiceProviderOverviewPage serviceProviderPage;
	private WsdlPage wsdlPage;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(getEditorPartName());
		provider = new MasterTreeSelectionProvider();

		// The provider starts out holding the whole model. It is installed as the site's selection
		// provider in doAddPages.
		provider.setObject(getModel());

	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		if (IPropertySheetPage.class.equals(adapter)) {
			final TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
			// A new tabbed page is built and attached on each request for a property sheet
			// adapter. Other adapters fall through to the superclass.
			attachPropertySheetPage(tabbedPropertySheetPage);
			return tabbedPropertySheetPage;
		}
		return super.getAdapter(adapter);
	}

	@Override
	protected void doAddPages() throws PartInitException {

		getSite().setSelectionProvider(provider);
		serviceProviderPage = new ServiceProviderOverviewPage(this, "com.sap.mts.serviceprovider.ui.editor", //$NON-NLS-1$
				Messages.serviceprovider_ServiceProviderEditor_editorTitle_xtit);
		addPage(serviceProviderPage);

		createWsdlPage();
	}

	private void createWsdlPage() {
		try {
			// The WSDL location is built by appending the model's name directly after the
			// interface path segment and then adding "/defn".
			wsdlPage = new WsdlPage(this,
					Messages.serviceprovider_ServiceProviderEditor_FormPage_xmsg,Messages.serviceprovider_ServiceProviderEditor_FormPage_xtit,
					"/sap/bc/esproxy/serviceproviders/intf" + getModel().getName() + //$NON-NLS-1$
							"/defn", Messages.serviceprovider_ServiceProviderEditor_WsdlPage_xtit); //$NON-NLS-1$
			addPage(wsdlPage);
		} catch (PartInitException e) {
			// If the page cannot be created, the error is logged and the editor opens with only
			// the overview page.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "serviceprovider"; //$NON-NLS-1$
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.SERVICEPROVIDER"; //$NON-NLS-1$
	}

	/**
	 * Identifier under which the tabbed property sections for this editor are looked up.
	 */
	public String getContributorId() {
		return "com.sap.adt.tools.core.ui.properties"; //$NON-NLS-1$
	}

	@Override
	protected void doRefreshPages() {
		// Starting selection taken from the provider. It is replaced by the overview page's tree
		// selection when that page is reached.
		ISelection selection = provider.getSelection();
		for (int pageIndex = 0; pageIndex < pages.size(); ++pageIndex) {
			IAdtFormPage page = null;
			final Object pageObject = pages.get(pageIndex);
			if (pageObject instanceof IAdtFormPage) {
				page = (IAdtFormPage) pageObject;
				Object newInput = page.getFormInput();
				// A page input that is a proxy is resolved against the current model before being
				// set back on the page.
				if (newInput instanceof EObject && ((EObject) newInput).eIsProxy()) {
					newInput = ((InternalEObject) getModel()).eResolveProxy((InternalEObject) newInput);
				}
				page.setFormInput(newInput);
				if (page instanceof ServiceProviderOverviewPage ) {
					
					selection = ((ServiceProviderOverviewPage) page)
							.getTreeSelection();
					// The overview tree is refreshed with a live list of the service providers
					// held by the model's container. The earlier tree selection is then restored
					// along with the new input.
					IEMFListProperty secoProps = EMFProperties.list(IServiceProviderPackage.Literals.DOCUMENT_ROOT__SERVICE_PROVIDER);
					IObservableList observeServProv = secoProps.observe(getModel().eContainer());
					((ServiceProviderOverviewPage) page).refresh(observeServProv);
					((ServiceProviderOverviewPage) page).setSelection(selection, (IServiceProvider) newInput);					
				}

			}
		}
	}

	@Override
	public boolean isCommandEnabled(String commandId) {
		// Single activation and check are always disabled in this editor. Other commands follow
		// the superclass rule.
		if ("com.sap.adt.activation.ui.command.singleActivation".equals(commandId) //$NON-NLS-1$
				|| "com.sap.adt.activation.ui.command.check".equals(commandId)) { //$NON-NLS-1$
			return false;
		}
		return super.isCommandEnabled(commandId);
	}

}
