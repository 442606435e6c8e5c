/*
 * Form editor for a consumer-factory model. It adds one overview page and installs a selection
 * provider that exposes the model to the workbench. It also supplies a tabbed property sheet and
 * disables the check command. Before each save it clears the source proxy and actor reference when
 * their names are empty. A page refresh re-resolves proxy inputs against the model, so each page
 * works on a loaded object instead of a placeholder.
 */
package com.sap.mts.consumerfactory.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.IAdtFormPage;
import com.sap.mts.consumerfactory.ui.ConsumerFactoryActivator;
import com.sap.mts.consumerfactory.ui.Messages;
import com.sap.mts.consumerfactory.ui.page.ConsumerFactoryOverviewPage;
import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ConsumerFactoryEditor extends AdtFormEditor implements
		ITabbedPropertySheetPageContributor {

	/**
	 * The only page; stays null if its constructor throws, since doAddPages logs the error and
	 * goes on.
	 */
	private ConsumerFactoryOverviewPage operationMapPage;
	/**
	 * Created in init and registered as the site's selection provider.
	 */
	private ConsumerFactorySelectionProvider provider;
	boolean isDirty;
	

	/**
	 * For each IAdtFormPage, an EObject input that is still a proxy is resolved through the model.
	 * Non-EObject inputs are set back unchanged. If resolution fails, EMF's eResolveProxy returns
	 * the proxy itself, so the page keeps the unresolved object.
	 */
	protected void doRefreshPages() {
		for (int i = 0; i < pages.size(); i++) {
			IAdtFormPage page = null;
			Object pg = pages.get(i);
			if (pg instanceof IAdtFormPage) {
				page = (IAdtFormPage) pg;
				Object input = page.getFormInput();
				if (input instanceof EObject) {
					EObject obj = (EObject) input;
					if (obj.eIsProxy()) {
						// eResolveProxy is declared on InternalEObject, so both the input and the
						// model are cast to it.
						InternalEObject eObject = (InternalEObject) input;
						input = ((InternalEObject) getModel())
								.eResolveProxy(eObject);
					}
				}
				page.setFormInput(input);
			}
		}
	}
	
	protected String getFeatureNameForInitialCheck() {
		return "consumerfactory";
	}

	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.CONSUMERFACTORY";
	}

	
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		// super.init must come first: getModel and getSite depend on the base editor being
		// initialized.
		super.init(site, input); 
		this.setPartName(getEditorPartName());
		provider = new ConsumerFactorySelectionProvider();
		this.getSite().setSelectionProvider(provider);
		// Publishes the model as the initial selection, so the property sheet shows it as soon as
		// the editor opens.
		this.getSite().getSelectionProvider().setSelection(new StructuredSelection(getModel()));
	}

	/**
	 * The tabbed property sheet shows the tabs registered under this contributor id.
	 */
	public String getContributorId() {
		return "com.sap.adt.tools.core.ui.properties";
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		// A new sheet page is built on each request and attached to the editor before it is
		// returned.
		if (IPropertySheetPage.class.equals(adapter)) {
			TabbedPropertySheetPage page = new TabbedPropertySheetPage(this);
			this.attachPropertySheetPage(page);
			return page;
		}
		return super.getAdapter(adapter);
	}

	
	/**
	 * A PartInitException is logged through the activator instead of being rethrown, so the editor
	 * still opens without the page.
	 */
	protected void doAddPages() throws PartInitException {
		try {
			operationMapPage = new ConsumerFactoryOverviewPage(
					this,
					Messages.consumerfactoryUI_ConsumerFactoryEditor_ConsumerFactoryPageId_xtxt,
					Messages.consumerFactoryUI_ConsumerFactoryEditor_ConsumerFactoryPageTitle_xhed);
			this.addPage(operationMapPage);

		} catch (PartInitException e) {
			ConsumerFactoryActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, ConsumerFactoryActivator.PLUGIN_ID, e.getMessage(), e));
		}

	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Cleanup runs before super.doSave, so the cleared references are part of what gets saved.
		// The changes go through the command stack, which makes them undoable.
		validateSourceProxyAndSemanticContractBeforesave();
		super.doSave(monitor);
	}

	/**
	 * Each reference is set to null only when the referenced name is null or "". For example, a
	 * source proxy named "" is removed, while one named "X" is kept. The model must be an
	 * IConsumerFactory, and an editing domain must exist.
	 */
	private void validateSourceProxyAndSemanticContractBeforesave() {
		if (getModel() != null && getModel() instanceof IConsumerFactory) {
			IConsumerFactory consumerFactory = (IConsumerFactory) getModel();
			//remove the resolved proxy if the name is null or empty
			if(consumerFactory.getSourceProxy() != null && this.getEditingDomain() != null ) {
				String proxyName = consumerFactory.getSourceProxy().getName();
				if(proxyName == null || "".equals(proxyName)) {
					this.getEditingDomain().getCommandStack()
						.execute(
								new SetCommand(this.getEditingDomain(), consumerFactory,
										IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__SOURCE_PROXY, null) );
				}
			}
			//remove the resolved SC if the name is null or empty
			if(consumerFactory.getScActorRef() != null && this.getEditingDomain() != null ) {
				// An actor reference without a base contract (none entered yet) counts as empty.
				String scName = consumerFactory.getScActorRef().getBaseContractRef() == null ? null
						: consumerFactory.getScActorRef().getBaseContractRef().getName();
				if(scName == null || "".equals(scName)) {
					this.getEditingDomain().getCommandStack()
						.execute(
								new SetCommand(this.getEditingDomain(), consumerFactory,
										IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__SC_ACTOR_REF, null) );
				}
			}
		}
	}
	
	/**
	 * Returns false only for the check command id; all other ids defer to the base editor.
	 */
	@Override
	public boolean isCommandEnabled(String commandId) {
		// the check command is disabled for this editor
		if ("com.sap.adt.activation.ui.command.check".equals(commandId))
			return false;
		else
			return super.isCommandEnabled(commandId);
	}
    
}
