/*
 * Abstract contract model object: a proxy main object with no extra fields, only its own
 * metaclass.
 */
package com.sap.mts.basemodel.impl;

import com.sap.mts.basemodel.AbstractContract;
import com.sap.mts.basemodel.BasemodelPackage;

import org.eclipse.emf.ecore.EClass;

public class AbstractContractImpl extends ProxyMainObjectImpl implements AbstractContract {

	/**
	 * The model factory in this package creates instances through this protected constructor.
	 */
	protected AbstractContractImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasemodelPackage.Literals.ABSTRACT_CONTRACT;
	}

}
