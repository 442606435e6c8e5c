// Stand-in for the IDE framework's core object model (not served): the factory of object and
// package references.
package com.sap.adt.tools.core.model.adtcore;

import com.sap.adt.tools.core.model.adtcore.impl.AdtCoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface IAdtCoreFactory extends EFactory {
	IAdtCoreFactory eINSTANCE = AdtCoreFactoryImpl.init();

	IAdtObjectReference createAdtObjectReference();

	IAdtPackageReference createAdtPackageReference();
}
