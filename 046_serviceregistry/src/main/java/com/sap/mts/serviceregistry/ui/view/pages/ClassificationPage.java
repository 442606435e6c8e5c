/*
 * Builds the classification tab: a FillLayout composite holding a multi-select, scrolling
 * TreeViewer whose content and labels come from the classification providers and whose input is
 * the service registry selected in the shared breadcrumb model. getViewer returns null until
 * createClassfPage has run; after that, the view's actions read this viewer's selection and
 * refresh it.
 */
package com.sap.mts.serviceregistry.ui.view.pages;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.help.ServiceRegistryContexts;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.pages.providers.ClassfTreeContentProvider;
import com.sap.mts.serviceregistry.ui.view.pages.providers.ClassfTreeLabelProvider;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class ClassificationPage {
	

	

	public TreeViewer getViewer() {
		return viewer;
	}
	private Composite parentArea;
	private TreeViewer viewer;

	public Composite createClassfPage (Composite parent){
		AdtHelp.setHelp(parent, ServiceRegistryContexts.serviceRegistry);
		    parentArea = new Composite (parent, SWT.NONE);
		    parentArea.setLayout(new FillLayout());
		    // SWT.MULTI allows several selected nodes, though the generate-proxy action uses only
		    // the first one.
		    viewer= new TreeViewer(parentArea,SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL);
		    viewer.getTree();
		    		/*
		     * Now set the Content Provider and load the content via that.
		     */
		    viewer.setContentProvider(new ClassfTreeContentProvider());
		    viewer.setLabelProvider(new ClassfTreeLabelProvider());

			/*
			 * Load the selected Service Registry as the input Object for the viewer.
			 */
            IServiceRegistry selectedServiceRegistry = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedServiceRegistry();
            // The input is set after both providers, because setInput asks the content provider
            // for the elements to show.
            viewer.setInput(selectedServiceRegistry);
		return parentArea;
	}

}
