/*
 * Form editor for a service consumer model object that holds an overview page and a WSDL page, and
 * supplies a tabbed property sheet to the Properties view. init creates a
 * MasterTreeSelectionProvider seeded with the model. doAddPages then shows a short progress
 * dialog, installs that provider on the site and adds the overview page and then the WSDL page.
 * doRefreshPages resolves proxy inputs of the form pages against the model and, on the overview
 * page, rebinds the list of service consumers and restores the tree selection. Saving runs only
 * when the overview page validates, and the activation and check commands are turned off.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.IAdtFormPage;
import com.sap.mts.common.wsdlpage.WsdlPage;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ServiceConsumerAdtFormEditor extends AdtFormEditor implements
		ITabbedPropertySheetPageContributor {

	/**
	 * Assigned in doAddPages; doSave calls it, so saving expects the pages to have been added.
	 */
	private ServiceConsumerOverviewPage overviewPage;

	/**
	 * Created in init, before doAddPages installs it on the site; doRefreshPages starts from its
	 * selection.
	 */
	private MasterTreeSelectionProvider provider;
	private IObservableList observeServiceConsumer;
	
	/**
	 * Rebuilt on every doRefreshPages from the model's container and handed to the overview page.
	 */
	private IObservableList observeSeco;
	private WsdlPage wsdlPage;

	public ServiceConsumerAdtFormEditor() {
		super();
	}

	// Returns the contributor id
	public String getContributorId() {
		// The tabbed property sheet built in getAdapter uses this id to find the property
		// contributions registered for it.
		return "com.sap.adt.tools.core.ui.properties";
	}

	

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		setPartName(getEditorPartName());

		// The provider must exist before doAddPages runs, because that method installs it as the
		// site's selection provider.
		provider = new MasterTreeSelectionProvider();
		provider.setObject(getModel());


	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class clasz) {
		// Each request for a property sheet page builds and attaches a new tabbed page with this
		// editor as contributor; every other adapter type goes to the superclass.
		if (IPropertySheetPage.class.equals(clasz)) {
			TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(
					this);
			this.attachPropertySheetPage(tabbedPropertySheetPage);
			return tabbedPropertySheetPage;

		}
		return super.getAdapter(clasz);
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "serviceconsumer";
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.SERVICECONSUMER";
	}
	
	/** Gets the overview form page instance. */
	public ServiceConsumerOverviewPage getOverviewPage() {
		return overviewPage;
	}


	@Override
	protected void doAddPages() throws PartInitException {
		ProgressMonitorDialog monitor = null;
		try {
			monitor = new ProgressMonitorDialog(Display.getCurrent()
					.getActiveShell());
			// Passing false, false runs the task in the UI thread with no cancel button; the task
			// starts 100 units of work and reports 33, so the dialog shows the opening message
			// with the model name at about a third done.
			monitor.run(false, false, new IRunnableWithProgress() {

				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					String message = Messages
							.bind(Messages.serviceconsumer_ServiceConsumerAdtFormEditor_progressBarEditorOpening_xmsg,
									getModel().getName());
					monitor.beginTask(message, 100);
					monitor.worked(33);

				}
			});
		} catch (InvocationTargetException e) {
			ServiceConsumerActivator
					.getDefault()
					.getLog()
					.log(new Status(Status.ERROR, "com.sap.mts.serviceconsumer.ui", e
							.getMessage(), e));
		} catch (InterruptedException e) {
			ServiceConsumerActivator
					.getDefault()
					.getLog()
					.log(new Status(Status.ERROR, "com.sap.mts.serviceconsumer.ui", e
							.getMessage(), e));
		}
		monitor.close();

		// Set the Selection provider
		getSite().setSelectionProvider(provider);
		// Selects the model object through the provider just installed, so getSelection holds it
		// while the pages are built.
		getSite().getSelectionProvider().setSelection(new StructuredSelection(getModel()));

		try {

			// The same message serves as both page id and title. A failure is logged, and the WSDL
			// page is still attempted.
			overviewPage = new ServiceConsumerOverviewPage(this,
							Messages.serviceconsumer_ServiceConsumerAdtFormEditor_pageTitle_xgrp,
							Messages.serviceconsumer_ServiceConsumerAdtFormEditor_pageTitle_xgrp);
			addPage(overviewPage);

		} catch (PartInitException e) {
			ServiceConsumerActivator
					.getDefault()
					.getLog()
					.log(new Status(Status.ERROR, "com.sap.mts.serviceconsumer.ui", e
									.getMessage(), e));
		}
		
		createWsdlPage();

	}
	
	/**
	 * The WSDL path is a fixed prefix ending in CLAS, then the model name, then /defn, with no
	 * separator, so a model named ZMY_SC gives a path ending CLASZMY_SC/defn. A failure is logged
	 * and leaves wsdlPage unset.
	 */
	private void createWsdlPage() {
		try {
			wsdlPage = new WsdlPage(
					this,
					"Wsdl Page",
					Messages.serviceconsumer_ServiceConsumerAdtFormEditor_FormPage_xtit,
					"/sap/bc/esproxy/serviceconsumers/CLAS"+getModel().getName()+"/defn", Messages.serviceconsumer_ServiceConsumerAdtEditor_WsdlPage_xtit);
			addPage(wsdlPage);
		} catch (PartInitException e) {
			ServiceConsumerActivator
					.getDefault()
					.getLog()
					.log(new Status(Status.ERROR,
							"com.sap.mts.serviceconsumer.ui", e.getMessage(), e));
		}

	}
	
	

	public IObservableList getObserveServiceConsumer() {
		return observeServiceConsumer;
	}

	public void setObserveServiceConsumer(IObservableList observePartServiceConsumer) {
		this.observeServiceConsumer = observePartServiceConsumer;
	}

	@Override
	protected void doRefreshPages() {
		// The overview page's tree selection replaces this starting value when the loop reaches
		// that page.
		ISelection currentSelection = provider.getSelection();

		for (int i = 0; i < this.pages.size(); i++) {
			IAdtFormPage formPage = null;
			Object page = this.pages.get(i);
			if (page instanceof IAdtFormPage) {
				formPage = (IAdtFormPage) page;
				Object object = formPage.getFormInput();
				if (object instanceof EObject) {
					// A proxy input is resolved against the model so the page gets the loaded
					// object; the input, resolved or not, is set back on the page.
					if (((EObject) object).eIsProxy()) {
						object = ((InternalEObject) getModel())
								.eResolveProxy((InternalEObject) object);
					}
				}
				formPage.setFormInput((object));
				if (page instanceof ServiceConsumerOverviewPage) {
					currentSelection = ((ServiceConsumerOverviewPage) page).getTreeSelection();

					// Observes the service consumer list of the document root that contains the
					// model, with a new observable on each refresh; the overview input is then
					// cast to IServiceConsumer to restore the selection.
					IEMFListProperty dependencies = EMFProperties.list(IServiceConsumerPackage.Literals.DOCUMENT_ROOT__SERVICE_CONSUMER);
					
					observeSeco = dependencies.observe(getModel().eContainer());

					((ServiceConsumerOverviewPage) page)
							.refresh(observeSeco);
					((ServiceConsumerOverviewPage) page).setSelection(currentSelection,((IServiceConsumer) object));
				}
			}
		}
	}

	@Override
	public void doSave(IProgressMonitor monitor) {

		// When validation fails, nothing is saved and the monitor is left unused.
		if (overviewPage.checkValidation()) {	
			super.doSave(monitor);
		}

	}
	
	@Override
	public boolean isCommandEnabled(String commandId) {
		// the activation and check commands are disabled in this editor
		if ("com.sap.adt.activation.ui.command.singleActivation"
				.equals(commandId)
				|| "com.sap.adt.activation.ui.command.check".equals(commandId)) {
			return false;
		}
		// Every other command keeps the superclass's decision.
		return super.isCommandEnabled(commandId);
	}



}
