/*
 * Abstract operation model object: a proxy object with no extra fields, only its own metaclass.
 */
package com.sap.mts.basemodel.impl;

import com.sap.mts.basemodel.AbstractOperation;
import com.sap.mts.basemodel.BasemodelPackage;

import org.eclipse.emf.ecore.EClass;

public class AbstractOperationImpl extends ProxyObjectImpl implements AbstractOperation {

	protected AbstractOperationImpl() {
		super();
	}
	/**
	 * Supplies the abstract operation metaclass reported for these objects.
	 */
	@Override
	protected EClass eStaticClass() {
		return BasemodelPackage.Literals.ABSTRACT_OPERATION;
	}

}
