/*
 * Form editor for an RFC consumer model that opens with a progress dialog, installs a selection
 * provider, adds an overview page and serves a tabbed property sheet. init runs first and creates
 * the selection provider seeded with the model; doAddPages then registers it with the site and
 * selects the model. On refresh, every form page gets its input back with proxies resolved. The
 * overview page is also given a new observable list of the consumers under the model's container
 * and a selection to restore. Saving clears the overview's form messages and refreshes its tree.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.IAdtFormPage;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.rfcconsumer.ui.Activator;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.mastertree.RFCMasterTreeSelectionProvider;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.databinding.observable.list.IObservableList;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/*
 * This is the editor class for our custom editor which opens the properties page
 *
 */
public class RFCConsumerEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {

	/**
	 * Selection provider created in init and registered with the site in doAddPages;
	 * doRefreshPages reads it for its starting selection.
	 */
	private RFCMasterTreeSelectionProvider provider;

	private RFCConsumerOverviewPage overviewPage;

	/**
	 * Observable list of the consumers held by the model's container; a new one is created on each
	 * refresh of the overview page.
	 */
	private IObservableList observeRfc;

	public RFCConsumerEditor() {

	}

	public RFCConsumerOverviewPage getOverviewPage() {
		return overviewPage;
	}

	@Override
	protected void doAddPages() throws PartInitException {
		// Show a progress monitor while the editor is being opened
		ProgressMonitorDialog dialog = null;
		try {
			// Display.getCurrent returns a display only on the UI thread, so this method has to be
			// called there.
			Shell shell = Display.getCurrent().getActiveShell();
			dialog = new ProgressMonitorDialog(shell);
			// With fork set to false the runnable runs in the UI thread, and with cancelable set
			// to false the user cannot stop it. It shows a message naming the model and reports 33
			// of 100 work units.
			dialog.run(false, false, new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					String message = Messages.bind(Messages.rfcconsumer_RFCConsumerEditor_progressBarEditorOpening_xmsg,
							getModel().getName());
					monitor.beginTask(message, 100);
					monitor.worked(33);
				}
			});
		} catch (InvocationTargetException e) {
			// Failures of the progress step are only logged, so the editor still goes on opening.
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		} catch (InterruptedException e) {
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
		dialog.close();

		// The provider is registered before the selection is set, so listeners on the site see the
		// model as the first selection.
		getSite().setSelectionProvider(provider);
		getSite().getSelectionProvider().setSelection(new StructuredSelection(getModel()));

		try {
			overviewPage = new RFCConsumerOverviewPage(this, Messages.rfcconsumer_RFCConsumerEditor_pagetitle_xgrp,
					Messages.rfcconsumer_RFCConsumerEditor_pagetitle_xgrp);
			addPage(overviewPage);

		} catch (PartInitException e) {
			// A failure while adding the overview page is logged rather than rethrown, so opening
			// the editor does not abort.
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		}

	}

	@Override
	public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
		// super.init runs first so that site and input are in place before the part name and the
		// model are read.
		super.init(site, input);
		// set part name
		setPartName(getEditorPartName());

		// create the (simple) selection provider
		provider = new RFCMasterTreeSelectionProvider();
		provider.setObject(getModel());

	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") final Class adapter) {
		// Each request for a property sheet creates a new tabbed page with this editor as
		// contributor and attaches it before returning it.
		if (IPropertySheetPage.class.equals(adapter)) {
			TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
			attachPropertySheetPage(tabbedPropertySheetPage);
			return tabbedPropertySheetPage;
		}
		return super.getAdapter(adapter);
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "rfcconsumer"; //$NON-NLS-1$
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.RFCCONSUMER"; //$NON-NLS-1$
	}

	/**
	 * refreshes the editor
	 */
	@Override
	protected void doRefreshPages() {
		// Starts from the provider's selection. It is replaced by the overview page's tree
		// selection once that page is reached in the loop.
		ISelection selection = provider.getSelection();
		for (int pageIndex = 0; pageIndex < pages.size(); pageIndex++) {
			IAdtFormPage page = null;
			Object pageObject = pages.get(pageIndex);
			if (pageObject instanceof IAdtFormPage) {
				page = (IAdtFormPage) pageObject;
				Object newInput = page.getFormInput();
				// A proxy input is resolved through the model, so the page gets the resolved
				// object rather than the proxy.
				if (newInput instanceof EObject && ((EObject) newInput).eIsProxy()) {
					newInput = ((InternalEObject) getModel()).eResolveProxy((InternalEObject) newInput);
				}
				page.setFormInput(newInput);

				if (page instanceof RFCConsumerOverviewPage) {
					selection = ((RFCConsumerOverviewPage) page).getTreeSelection();
					IEMFListProperty rfcProps =
							EMFProperties.list(IRfcConsumerPackage.Literals.DOCUMENT_ROOT__RFC_CONSUMER);
					// The observed feature belongs to the document root, so the model's container
					// must be that root holding the consumers.
					observeRfc = rfcProps.observe(getModel().eContainer());
					((RFCConsumerOverviewPage) page).refresh(observeRfc);

					// If the tree has no selection after the refresh, the selection saved earlier
					// is restored instead.
					if (selection.isEmpty()) {
						selection = ((RFCConsumerOverviewPage) page).getPreviousTreeSelection();
					}
					((RFCConsumerOverviewPage) page).setSelection(selection, (IRfcConsumer) newInput);
				}

			}
		}
	}

	@Override
	public void doSave(final IProgressMonitor monitor) {
		super.doSave(monitor);
		// After the superclass has saved, stale form messages are removed and the tree is
		// refreshed to show the saved state.
		overviewPage.getMasterBlock().getMessageManager().removeAllMessages();
		overviewPage.getMasterBlock().getTreeViewer().refresh();
	}

	/**
	 * Id the tabbed property sheet uses to look up the tabs and sections contributed for this
	 * editor.
	 */
	@Override
	public String getContributorId() {
		return "com.sap.adt.tools.core.ui.properties";
	}

}
