/*
 * Abstract EMF object base whose only added behaviour is reporting the package's DYNAMIC class as
 * its static EClass.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.mts.mm.simplified.datatype.uisection.IDynamic;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class Dynamic extends EObjectImpl implements IDynamic {
	protected Dynamic() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IUisectionPackage.Literals.DYNAMIC;
	}

}
