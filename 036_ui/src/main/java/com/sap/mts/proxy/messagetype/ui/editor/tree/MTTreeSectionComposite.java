/*
 * Section composite holding the message type tree. createControls builds a two-column layout with
 * the tree and an empty button column. createBindings sets the viewer's input to the document
 * root's message-type list, so the message type itself becomes the visible root. The last selected
 * node is remembered so that it can be selected again after EMF proxy resolution.
 */
package com.sap.mts.proxy.messagetype.ui.editor.tree;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTEditorPage;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class MTTreeSectionComposite extends DatabindingSectionComposite<IMessageType> {
       private LeftTreeLabelProvider labelProvider;

	   
	    TreeViewer treeViewer;

	    private EObject selectedNode;
		
	    
	    public MTTreeSectionComposite(SectionPart sectionPart, String sectionTitle, String sectionDescription,final MTEditorPage dtEditorPage, IMessageType messageType) {
	        super(sectionPart, sectionTitle, sectionDescription);
	    }

	    public MTTreeSectionComposite(Section mainSection, FormToolkit formToolkit, String title, String description, IMessageType messageType) {
	        super(mainSection, formToolkit, title, description);
	    }

	    @Override
	    protected void createControls(Composite parent, FormToolkit formToolkit) {
	        GridLayoutFactory.swtDefaults().numColumns(2).equalWidth(false).applyTo(parent);

	        // Define Tree
	        treeViewer = createTreeViewer(parent);
	        GridDataFactory.fillDefaults().grab(true, true).applyTo(treeViewer.getTree());
	         
	        
	        // The second column holds an empty composite aligned to the top right.
	        Composite buttonsComposite = formToolkit.createComposite(parent);
	        GridDataFactory.swtDefaults().align(SWT.END, SWT.BEGINNING).applyTo(buttonsComposite);
	        GridLayoutFactory.fillDefaults().applyTo(buttonsComposite);	       
		}
	    
	  
		public void setInitialSelection() {
			// Level 2 shows the root and its direct children; the input, which is the root message
			// type, is then selected and revealed.
			getTreeViewer().expandToLevel(2); 
			getTreeViewer().setSelection(new StructuredSelection(getInput()), true); 
		}


		/**
		 * Creates the viewer with content from MTObservableFactory and MTTreeAdvisor and sets the
		 * label provider that the radio buttons toggle.
		 */
		private TreeViewer createTreeViewer(Composite parent) {
	        treeViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
	        ObservableListTreeContentProvider treeContentProvider =  new ObservableListTreeContentProvider(new MTObservableFactory(), new MTTreeAdvisor());
	        getTreeViewer().setContentProvider(treeContentProvider);
	        
	        IObservableSet knownElements = treeContentProvider.getKnownElements();		           
	        IObservableMap[] attributeMaps = new IObservableMap[5];
	        attributeMaps[0] = EMFProperties.value(IMessagetypePackage.Literals.MESSAGE_TYPE__ES_NAME).observeDetail(knownElements);
	        labelProvider = new LeftTreeLabelProvider();	        
	        getTreeViewer().setLabelProvider(labelProvider);
	        return treeViewer;
	    }
		/**
		 * Null is ignored so that an empty selection keeps the previous node; an element that is
		 * not an EObject would throw here.
		 */
		public void setSelection(Object element) {
			if (element != null) {
				selectedNode = (EObject) element;
			}		
		}
		public LeftTreeLabelProvider getLabelProvider() {
			return labelProvider;
		}
		 public void refreshSelection() {
				
				// Only a node that has turned into an unresolved proxy is resolved through the
				// input and reselected; in any other case nothing happens.
				if(selectedNode instanceof EObject && selectedNode.eIsProxy()){ 
					selectedNode= ( (InternalEObject) getInput()).eResolveProxy((InternalEObject) selectedNode);
					if(selectedNode!=null){ 
						getTreeViewer().setSelection(new StructuredSelection(selectedNode), true); 
				 
					}
					 
				}
			}		
		 public TreeViewer getTreeViewer() {
		        return treeViewer;
		    }

		 @Override
	    protected void createBindings(EMFDataBindingContext dataBindingContext, EditingDomain editingDomain,
	            IMessageType input) {
			 // Assumes the message type sits in a document root, because the list observed here is
			 // the container's message-type feature.
			 getTreeViewer().setInput(EMFProperties.list(IMessagetypePackage.Literals.DOCUMENT_ROOT__MESSAGE_TYPE).observe(input.eContainer()));	
			 // Expands the newly bound tree so the root and its direct children are shown.
			 getTreeViewer().expandToLevel(2); 
			 
	    	}


	    
	   
}
