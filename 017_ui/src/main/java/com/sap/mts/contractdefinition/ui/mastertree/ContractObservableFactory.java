/*
 * Builds the observable child lists for the contract master tree. A contract's children are the
 * operations of both of its actors. An operation's children are its request and response data
 * types followed by its faults. Targets that are already observable lists are returned unchanged.
 * Every other target is handed to MTObservableFactory.
 */
package com.sap.mts.contractdefinition.ui.mastertree;

import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.masterdetails.framework.ui.BaseObservableFactory;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTObservableFactory;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;

public class ContractObservableFactory extends BaseObservableFactory {

  @Override
  public IObservable createObservable(Object target) {
    // This check comes first, so a list target is never wrapped a second time.
    if (target instanceof IObservableList) {
      return (IObservableList) target;
    }

    if (target instanceof IContract) {

      FeaturePath actorOneOperations = FeaturePath.fromList(IContractPackage.Literals.CONTRACT__ACTOR1, IContractPackage.Literals.CONTRACT_ACTOR__OPERATIONS);

      FeaturePath actorTwoOperations = FeaturePath.fromList(IContractPackage.Literals.CONTRACT__ACTOR2, IContractPackage.Literals.CONTRACT_ACTOR__OPERATIONS);

      // The two paths are combined in order, so actor 1's operations are listed before actor 2's.
      IEMFListProperty multiList = EMFProperties.multiList(actorOneOperations, actorTwoOperations);

      return multiList.observe(target);
    } else if (target instanceof IContractOperation) {

      FeaturePath fPath1 = FeaturePath.fromList(IContractPackage.Literals.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE,
          com.sap.mts.contract.IContractPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE);
      FeaturePath fPath2 = FeaturePath.fromList(IContractPackage.Literals.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE,
          com.sap.mts.contract.IContractPackage.Literals.RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE);
      FeaturePath fPath3 = FeaturePath.fromList(IContractPackage.Literals.CONTRACT_OPERATION__FAULT);

      // Children appear in this order: the request data type, then the response data type, then
      // the faults.
      IEMFListProperty multiList = EMFProperties.multiList(fPath1, fPath2, fPath3);

      return multiList.observe(target);
    }
      else {
      // A new MTObservableFactory is created on each call for targets that are neither contracts
      // nor operations.
      return new MTObservableFactory().createObservable(target);
    }
  }
}
