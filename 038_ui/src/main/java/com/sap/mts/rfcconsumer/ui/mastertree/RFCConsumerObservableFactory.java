/*
 * Supplies the child list for each master-tree node. The tree input list is returned as it is, a
 * consumer gives an observed list of its operations, and an operation gives one combined observed
 * list of its request, response and fault message type references, in that order. Any other
 * element gives null, so the message type references have no children and the tree ends there.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;

/**
 * This class is a Factory that creates IObservableLists which are used by the RFCConsumerContentProvider to build the tree in the
 * master editor.
 */
public class RFCConsumerObservableFactory extends BaseObservableFactory {

  public RFCConsumerObservableFactory()
    {
    super();
    }

  public IObservable createObservable(final Object target) {

    if (target instanceof IObservableList) {
      // The top-level input is already an observable list, so it serves directly as the list of
      // root children.
      return (IObservable) target;
    }
    else if (target instanceof IRfcConsumer) {
      return EMFProperties.multiList(IRfcConsumerPackage.Literals.RFC_CONSUMER__OPERATION).observe(target);
    }
    else if (target instanceof IRfcConsumerOperation) {
      // multiList concatenates the three features into one list, so the request, response and
      // fault references all appear as children of the operation in this order.
      return EMFProperties
                          .multiList(FeaturePath.fromList(IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION__REQUEST_MESSAGE_TYPE),
                                     FeaturePath.fromList(IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION__RESPONSE_MESSAGE_TYPE),
                                     FeaturePath.fromList(IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION__FAULT_MESSAGE_TYPE))
                          .observe(target);
    }

    return null;
  }
}
