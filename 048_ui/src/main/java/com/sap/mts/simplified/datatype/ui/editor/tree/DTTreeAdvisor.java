package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

/**
 * used by {@link DTTreeSectionComposite}
 * <p>
 * Tells the tree content provider the parent and the children of a node, in step with
 * {@link DTObservableFactory}: a data type's children are its elements, an element's children are the
 * elements of the data type it is typed with.
 * </p>
 */
public class DTTreeAdvisor extends TreeStructureAdvisor {

  /**
   * Only elements have a parent. A data type is a root, and any other object gets null.
   */
  @Override
  public Object getParent(Object element) {
    // an element hangs below the data type that holds it
    if (element instanceof IDataTypeElement)
      return ((IDataTypeElement) element).eContainer();
    return null;
  }

  @Override
  public Boolean hasChildren(Object element) {
    if (element instanceof IDataType)
      return !((IDataType) element).getElements().isEmpty();
    // An element is a leaf when it is untyped or typed with a data type that has no elements.
    if (element instanceof IDataTypeElement) {
      IDataType typingData = ((IDataTypeElement) element).getTypingData();
      return typingData != null && !typingData.getElements().isEmpty();
    }
    // A definite false, so any other object shows as a leaf.
    return Boolean.FALSE;
  }
}
