/*
 * Abstract actor model object that adds no fields to the proxy object it extends, only its own
 * metaclass.
 */
package com.sap.mts.basemodel.impl;

import com.sap.mts.basemodel.AbstractActor;
import com.sap.mts.basemodel.BasemodelPackage;

import org.eclipse.emf.ecore.EClass;

public class AbstractActorImpl extends ProxyObjectImpl implements AbstractActor {

	protected AbstractActorImpl() {
		super();
	}

	/**
	 * Supplies the metaclass used for reflective feature lookup.
	 */
	@Override
	protected EClass eStaticClass() {
		return BasemodelPackage.Literals.ABSTRACT_ACTOR;
	}

}
