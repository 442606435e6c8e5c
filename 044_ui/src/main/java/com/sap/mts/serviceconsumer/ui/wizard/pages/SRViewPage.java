/*
 * Wizard page that embeds a service registry view and lets the user pick a service definition from
 * one of its three tree viewers: search results, published systems or classifications.
 * createControl builds the view, then hooks a selection listener on each viewer that marks the
 * page complete. canFlipToNextPage is stricter: it allows Next only when one viewer's first
 * selected element is a ServiceDefinition. The one-argument constructor creates no view, so
 * createControl relies on the four-argument one.
 */
package com.sap.mts.serviceconsumer.ui.wizard.pages;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.serviceregistry.impl.ServiceDefinition;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.help.ServiceConsumerHelpContexts;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class SRViewPage extends WizardPage {

	private ServiceRegistryView SrView;
	private TreeViewer treeViewer;
	private TreeViewer viewerPubSys;
	private TreeViewer viewerClassf;

    public ServiceRegistryView getSrView() {
		return SrView;
	}

	public SRViewPage(String page) {
		super(page);
	}

	public SRViewPage(IProject project, String pageName, NewAdtObjectWizard newAdtObjectWizard,
			boolean fromSRViewWizard) {
		super(pageName);
		setTitle(Messages.serviceconsumer_srviewpage_title_xhed);
		setDescription(Messages.serviceconsumer_srviewpage_titledescription_xmsg);
		SrView = new ServiceRegistryView(fromSRViewWizard);
		
	}

	
	/**
	 * The three viewers are read only after createPartControl has built the view's controls.
	 */
	public void createControl(Composite parent) {
	Composite container = new Composite(parent, SWT.NONE);
	
	AdtHelp.setHelp(container, ServiceConsumerHelpContexts.Service_Co_sr_pg);
	
	GridLayout layout = new GridLayout(1, false);
	container.setLayout(layout);
	SrView.createPartControl(container);
	
	treeViewer = SrView.getSearchPage().getTable().getfFilteredTree().getViewer();
	treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
		
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			// The search tree sets completion only for a non-empty selection, while the other two
			// listeners set it on any change; none of them sets it back to false.
			if (!treeViewer.getSelection().isEmpty()) {
				setPageComplete(true);
			} 
			
		}
	});
	
	viewerPubSys = SrView.getPubSysPage().getViewer();
	viewerPubSys.addSelectionChangedListener(new ISelectionChangedListener() {
		
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			setPageComplete(true);
			
		}
	});
	
	viewerClassf = SrView.getClassfPage().getViewer();
	viewerClassf.addSelectionChangedListener(new ISelectionChangedListener() {
		
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			setPageComplete(true);
			
		}
	});

	setControl(container);
}


	@Override
	public boolean canFlipToNextPage() {
		// All three selections empty means nothing to continue with.
		if (treeViewer.getSelection().isEmpty() && viewerPubSys.getSelection().isEmpty() && viewerClassf.getSelection().isEmpty()) {
			// Each viewer's first element is checked in turn and one ServiceDefinition is enough;
			// for example a folder in the search tree plus a definition under classifications
			// still returns true. An empty selection yields a null first element, which fails
			// instanceof.
			return false;
		} else if (((TreeSelection) treeViewer.getSelection()).getFirstElement() instanceof ServiceDefinition
				|| ((TreeSelection) viewerPubSys.getSelection()).getFirstElement() instanceof ServiceDefinition
				|| ((TreeSelection) viewerClassf.getSelection()).getFirstElement() instanceof ServiceDefinition) {
			return true;
		}
			
		return false;
	}

	
	
}
