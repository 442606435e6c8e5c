/*
 * Holds the tree viewer, edit validator and editing domain that the tree buttons' click handlers
 * share, plus helpers that refresh the tree and move its selection. AbstractButton.create sets the
 * tree viewer, and addEditingSupport later sets the validator and domain. Every tree helper needs
 * the viewer to be set first.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.adt.util.ui.IEditValidator;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.events.SelectionAdapter;

public class BaseButtonSelectionListener extends SelectionAdapter {

  private IEditValidator editValidator;
  private EditingDomain editingDomain;
  private TreeViewer treeViewer;

  public void setTreeViewer(TreeViewer treeViewer) {
    this.treeViewer = treeViewer;
  }

  public void addEditingSupport(IEditValidator editValidator, EditingDomain editingDomain) {
    this.editValidator = editValidator;
    this.editingDomain = editingDomain;
  }

  protected EditingDomain getEditingDomain() {
    return editingDomain;
  }

  protected IEditValidator getEditValidator() {
    return editValidator;
  }

  /**
   * Refreshes before selecting so that a just-added element already has a tree item that can be
   * selected.
   */
  protected void updateSelection(Object newSelection) {
    treeViewer.refresh();
    treeViewer.setSelection(new StructuredSelection(newSelection));
  }

  public TreeViewer getTreeViewer() {
    return treeViewer;
  }

  protected void updateSelection(Object nextElementToSelect, Object dataType) {
    if (nextElementToSelect != null) {
      // The second argument reveals the selected item; with no next element, the data type node
      // itself is selected.
      treeViewer.setSelection(new StructuredSelection(nextElementToSelect), true);
    } else {
      treeViewer.setSelection(new StructuredSelection(dataType), true);
    }
  }

  protected void refreshTree() {
    treeViewer.refresh();
  }

  /**
   * Get the element with index no in the data type.
   * @param dataType Data Type with the elements to consider
   * @param no index of the element
   * @return The element at the given index
   */
  protected IDataTypeElement getNextElement(IDataType dataType, int no) {
    // Elements are looked up by list position; a no outside 0 to size minus one makes get throw
    // IndexOutOfBoundsException.
    EList<IDataTypeElement> elements = dataType.getElements();
    return elements.get(no);
  }
}
