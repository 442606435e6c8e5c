package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * used by {@link DTTreeSectionComposite}
 * <p>
 * Utility class for initial construction of the tree viewer of the left tree widget in the DataType editor pane.
 * </p><p>
 * Facilitates filling that viewer with the elements of a data type, and with the elements of the data type
 * an element is typed with.
 * </p>
 */
public class DTObservableFactory implements IObservableFactory {
  private IEMFListProperty dataTypeElements =
    EMFProperties.multiList(new EStructuralFeature[] { IDatatypePackage.Literals.DATA_TYPE__ELEMENTS });

  /**
   * {@inheritDoc}
   * @return the observable list of elements for the tree viewer
   */
  @Override
  public IObservable createObservable(Object target) {
    // The tree input is already an observable list, so it is returned unchanged.
    if (target instanceof IObservableList)
      return (IObservable) target;
    if (target instanceof IDataType)
      return dataTypeElements.observe(target);
    // An element's children are the elements of the data type it is typed with, found recursively.
    if (target instanceof IDataTypeElement)
      return createObservable(((IDataTypeElement) target).getTypingData());
    // Returning null tells the content provider this node has no children.
    return null;
  }
}
