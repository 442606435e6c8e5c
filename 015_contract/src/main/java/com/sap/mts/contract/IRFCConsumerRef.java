/*
 * Model object wrapping a single IAdtObjectReference, exposed as the RFC consumer reference.
 */
package com.sap.mts.contract;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IRFCConsumerRef extends EObject {
	IAdtObjectReference getRfcConsumerRef();

	void setRfcConsumerRef(IAdtObjectReference rfcConsumerRef);
}
