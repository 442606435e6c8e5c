// Stand-in for the IDE framework's core object model (not served): the factory of the core package.
package com.sap.adt.tools.core.model.adtcore.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtPackageReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class AdtCoreFactoryImpl extends EFactoryImpl implements IAdtCoreFactory {

	public static IAdtCoreFactory init() {
		try {
			IAdtCoreFactory theAdtCoreFactory = (IAdtCoreFactory) EPackage.Registry.INSTANCE
					.getEFactory(IAdtCorePackage.eNS_URI);
			if (theAdtCoreFactory != null) {
				return theAdtCoreFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AdtCoreFactoryImpl();
	}

	public AdtCoreFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case IAdtCorePackage.ADT_MAIN_OBJECT:
			return new AdtMainObjectImpl();
		case IAdtCorePackage.ADT_OBJECT_REFERENCE:
			return createAdtObjectReference();
		case IAdtCorePackage.ADT_OBJECT_REFERENCE_LIST:
			return new AdtObjectReferenceListImpl();
		case IAdtCorePackage.ADT_PACKAGE_REFERENCE:
			return createAdtPackageReference();
		case IAdtCorePackage.DOCUMENT_ROOT:
			// the document root has no class of its own: a dynamic object of its EClass
			return super.create(eClass);
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public IAdtObjectReference createAdtObjectReference() {
		return new AdtObjectReferenceImpl();
	}

	public IAdtPackageReference createAdtPackageReference() {
		return new AdtPackageReferenceImpl();
	}
}
