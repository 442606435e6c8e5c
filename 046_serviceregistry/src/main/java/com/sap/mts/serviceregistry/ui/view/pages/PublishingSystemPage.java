/*
 * Builds the publishing system tab: a composite holding a tree of publishing systems and, below
 * it, a label for error text. The content provider is given the page itself, and the viewer's
 * input is the service registry selected in the shared breadcrumb model. setErrorMsg writes red
 * text into that label, so it needs createPubSysPage to have run first, since both the label and
 * parentArea are created there.
 */
package com.sap.mts.serviceregistry.ui.view.pages;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.help.ServiceRegistryContexts;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.pages.providers.PubSysTreeContentProvider;
import com.sap.mts.serviceregistry.ui.view.pages.providers.PubSysTreeLabelProvider;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * This class shall contain the Main Content Part of the Service Registry View.
 * 
 */
public class PublishingSystemPage {

	

	public TreeViewer getViewer() {
		return viewer;
	}

	private Composite parentArea;

	private TreeViewer viewer;
	
	private Label errorlabel;
	
	public Composite createPubSysPage(Composite parent) {
		AdtHelp.setHelp(parent, ServiceRegistryContexts.serviceRegistry);
		
		parentArea = new Composite(parent, SWT.NONE);
		// The FillLayout set here is replaced when the grid layout is applied two lines below, so
		// the final layout is a single column that stacks the tree above the label.
		parentArea.setLayout(new FillLayout());
		 GridDataFactory tree_layout =
		 GridDataFactory.fillDefaults().grab(true, true);
		 GridLayoutFactory layout =
		 GridLayoutFactory.swtDefaults().numColumns(1).equalWidth(false);
		
		 // This GridData only takes effect when the parent composite itself uses a GridLayout.
		 tree_layout.applyTo(parentArea);
		 layout.applyTo(parentArea);
		
		viewer = new TreeViewer(parentArea, SWT.NONE);
		 // The tree grabs extra space in both directions, so it takes whatever height the label
		 // does not need.
		 GridDataFactory.fillDefaults().span(1,1).grab(true,
		  true).applyTo(viewer.getControl());
		/*
		 * Now set the Content Provider and load the content via that.
		 */
		viewer.setContentProvider(new PubSysTreeContentProvider(this));
		viewer.setLabelProvider(new PubSysTreeLabelProvider());

		/*
		 * Load the selected Service Registry as the input Object for the viewer.
		 */
        IServiceRegistry selectedServiceRegistry = ServiceRegistryBreadCrumbModel.INSTANCE
				.getSelectedServiceRegistry();
        viewer.setInput(selectedServiceRegistry);
        
      
        errorlabel= new Label(parentArea, SWT.NONE);
 		 // The label fills the width of the column and takes the height of its text.
 		 errorlabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		return parentArea;
	}
	
	public void setErrorMsg(String msg){
		
		errorlabel.setText(msg);
		// The color is the display's system red, so it needs no disposal.
		errorlabel.setForeground(parentArea.getDisplay().getSystemColor(SWT.COLOR_RED));
		
		
	}

}
