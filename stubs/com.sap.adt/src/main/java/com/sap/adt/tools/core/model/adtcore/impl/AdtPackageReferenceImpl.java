// Stand-in for the IDE framework's core object model (not served): a reference to a package.
package com.sap.adt.tools.core.model.adtcore.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtPackageReference;

import org.eclipse.emf.ecore.EClass;

public class AdtPackageReferenceImpl extends AdtObjectReferenceImpl implements IAdtPackageReference {

	protected AdtPackageReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IAdtCorePackage.Literals.ADT_PACKAGE_REFERENCE;
	}
}
