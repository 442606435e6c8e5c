package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.simplified.datatype.ui.editor.pages.DTEditorPage;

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

/**
 * Left tree widget in the DataType editor:
 * <ul>
 * <li>in {@link #treeViewer}, th main hierarchical data-type representation, <br/>
 * 	   and a observable content provider, that observes changes on the underlying model ({@link DTObservableFactory})</li>
 * <li>a mechanism to sort changes in the tree nodes: {@link DTTreeViewComparator}</li>
 * <li>a mechanism to make modifications to the (Simplified) Data Type</li>
 * </ul>
 */
public class DTTreeSectionComposite extends
    DatabindingSectionComposite<IDataType> {

  /**
   * provides labels for the tree-Structure of the data type in a provider 
   */
  private LeftTreeLabelProvider labelProvider;

  /**
   * Currently selected eObject in the tree
   */
  private EObject selectedNode;

  /**
   * Package-private so other classes in this package can reach the viewer directly.
   */
  TreeViewer treeViewer;

  /**
   * Container with all buttons which allow to add, remove, and move tree elements and data type elements. 
   */
  private ButtonBar buttonBar;

  /**
   * The page and input arguments are not used.
   */
  public DTTreeSectionComposite(SectionPart sectionPart, String string,
      String string2, DTEditorPage dataTypeEditorPage, IDataType input) {
    super(sectionPart, string, string2);
  }

  public DTTreeSectionComposite(Section section, FormToolkit formToolkit,
      String description, String labelTemplateTree, IDataType dataType) {
    super(section, formToolkit, description, labelTemplateTree);
  }

  @Override
  protected void createControls(Composite parent, FormToolkit toolkit) {
    // Two columns: the tree on the left, the button column on the right.
    GridLayoutFactory.swtDefaults().numColumns(2).equalWidth(false).applyTo(parent);
    treeViewer = createTreeViewer(parent);
    GridDataFactory.fillDefaults().grab(true, true).applyTo(treeViewer.getTree());

    // composite for right buttons  
    Composite rightButtonComposite = toolkit.createComposite(parent);
    GridDataFactory.swtDefaults().align(SWT.END, SWT.BEGINNING).applyTo(rightButtonComposite);
    GridLayoutFactory.fillDefaults().applyTo(rightButtonComposite);
    // The comparator casts every node to IDataTypeElement.
    treeViewer.setComparator(new DTTreeViewComparator());
    // The button bar needs treeViewer, so the viewer must be created first.
    createButtonBar(rightButtonComposite, toolkit);
  }

  /**
   * Create buttons for tree.
   * @param parent Parent composite to create buttons on.
   * @param toolkit Form toolkit to create buttons with.
   */
  protected void createButtonBar(Composite parent, FormToolkit toolkit) {
    buttonBar = new ButtonBar();
    buttonBar.create(parent, toolkit, treeViewer);
  }

  public void setInitialSelection() {
    getTreeViewer().expandToLevel(2);
    getTreeViewer().setSelection(new StructuredSelection(getInput()), true);
  }

  /**
   * Create the tree viewer with appropriate content provider and label provider. The root node is the Data Type,
   * the remaining child nodes.
   * Called from {@link #createControls(Composite, FormToolkit)}.
   * 
   * @param parent Parent composite to create tree viewer widget at.
   * @return Tree viewer.
   */
  private TreeViewer createTreeViewer(Composite parent) {
    // SWT.MULTI allows several nodes to be selected, but setSelection only forwards the first
    // element.
    treeViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    ObservableListTreeContentProvider treeContentProvider = new ObservableListTreeContentProvider(
        new DTObservableFactory(), new DTTreeAdvisor());
    getTreeViewer().setContentProvider(treeContentProvider);

    // get the known elements of the tree
    IObservableSet knownElements = treeContentProvider.getKnownElements();

    // This array is built but never handed to the label provider.
    IObservableMap[] map =
      new IObservableMap[] {
        EMFProperties.value(IDatatypePackage.Literals.DATA_TYPE__ES_NAME).observeDetail(knownElements),
        EMFProperties.value(IDatatypePackage.Literals.DATA_TYPE__ES_NAME).observeDetail(knownElements),
        EMFProperties.value(IDatatypePackage.Literals.DATA_TYPE_ELEMENT__ES_NAME).observeDetail(knownElements),
        EMFProperties.value(IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_NAME).observeDetail(
            knownElements),
        EMFProperties.value(IAdtCorePackage.Literals.ADT_OBJECT__NAME).observeDetail(knownElements) };
    labelProvider = new LeftTreeLabelProvider();
    getTreeViewer().setLabelProvider(labelProvider);

    return treeViewer;
  }

  /**
   * @return The left tree label provider.
   */
  public LeftTreeLabelProvider getLabelProvider() {
    return labelProvider;
  }

  /* (non-Javadoc)
   * @see com.sap.adt.util.ui.databinding.DatabindingSectionComposite#createBindings(org.eclipse.emf.databinding.EMFDataBindingContext, org.eclipse.emf.edit.domain.EditingDomain, com.sap.mts.mm.simplified.datatype.IDataType)
   */
  @Override
  protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IDataType eObject) {
    // The input is the document root's data type list, so the data type itself shows as the single
    // top node.
    getTreeViewer().setInput(
        EMFProperties.list(IDatatypePackage.Literals.DOCUMENT_ROOT__DATA_TYPE).observe(eObject.eContainer()));
    // Level 2 shows the data type and its direct elements.
    getTreeViewer().expandToLevel(2);
    // The button bar must exist, so createControls has to run before bindings are created.
    buttonBar.setData((IDataType) getInput());

    addEditingSupportToListeners();
  }

  private void addEditingSupportToListeners() {
    buttonBar.addEditingSupport(getEditValidator(), getEditingDomain());
  }

  /**
   * Remember the selected tree object and update the enablement of the buttons.
   * @param firstElement  that is selected.
   */
  public void setSelection(Object firstElement) {
    // A null selection, such as an empty one, keeps the previous node and button state.
    if (firstElement != null) {
      selectedNode = (EObject) firstElement;
      buttonBar.nodeSelected(selectedNode);
    }
  }

  /**
   * Make sure proxies are resolved in the selected node.
   */
  public void refreshSelection() {
    // The node may become a proxy after the model is reloaded. It is resolved against the input,
    // and the buttons get fresh data before the node is selected again.
    if (selectedNode instanceof EObject && selectedNode.eIsProxy()) {
      selectedNode = ((InternalEObject) getInput()).eResolveProxy((InternalEObject) selectedNode);
      if (selectedNode != null) {
        buttonBar.setData((IDataType) getInput());
        getTreeViewer().setSelection(new StructuredSelection(selectedNode), true);
      }
    }
  }

  public TreeViewer getTreeViewer() {
    return treeViewer;
  }

}
