package com.sap.mts.proxy.messagetype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.simplified.datatype.ui.editor.tree.DTTreeAdvisor;

import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

/**
 * used by {@link MTTreeSectionComposite}
 * <p>
 * Tells the tree content provider the parent and the children of a node, in step with
 * {@link MTObservableFactory}: a message type's child is its element, an element expands like the
 * data type it is typed with, and the data type's own nodes follow {@link DTTreeAdvisor}.
 * </p>
 */
public class MTTreeAdvisor extends TreeStructureAdvisor {

  @Override
  public Object getParent(Object element) {
    // an element hangs below the message type that holds it
    if (element instanceof IMessageTypeElement)
      return ((IMessageTypeElement) element).eContainer();
    // Data type nodes get the same parent as in the data type tree.
    if (element instanceof IDataType || element instanceof IDataTypeElement)
      return new DTTreeAdvisor().getParent(element);
    return null;
  }

  @Override
  public Boolean hasChildren(Object element) {
    // A message type has children only once its single element has been set.
    if (element instanceof IMessageType)
      return ((IMessageType) element).getElements() != null;
    if (element instanceof IMessageTypeElement)
      return hasChildren(((IMessageTypeElement) element).getDataType());
    if (element instanceof IDataType || element instanceof IDataTypeElement)
      return new DTTreeAdvisor().hasChildren(element);
    // Anything that is not a model node of these trees has no children.
    return Boolean.FALSE;
  }
}
