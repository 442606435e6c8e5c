/*
 * Builds the ESR model objects for EMF: init returns the factory registered under the package
 * namespace URI, or a new one if none is registered or the lookup fails, and create turns a
 * requested EClass into the matching typed create call by its classifier ID. Each typed method
 * returns a new instance.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IDocumentRoot;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.IEsrFactory;
import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IFolder;
import com.sap.mts.mm.esr.IFolders;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.INamespaces;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.IServiceInterfaces;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;
import com.sap.mts.mm.esr.ISoftwareComponentVersions;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class EsrFactory extends EFactoryImpl implements IEsrFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static IEsrFactory init() {
		try {
			// A registered factory of some other type makes this cast throw ClassCastException,
			// which the catch below handles instead of letting it escape.
			IEsrFactory theEsrFactory = (IEsrFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/esr"); 
			if (theEsrFactory != null) {
				return theEsrFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged, not rethrown, so the caller still gets a factory from the
			// fallback.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when no factory is registered under the URI or the lookup failed; this method
		// does not register the new instance.
		return new EsrFactory();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public EsrFactory() {
		super();
	}

	public EObject create(EClass eClass) {
		// dispatch on the classifier ID of the requested class
		switch (eClass.getClassifierID()) {
			// Each case number must equal the classifier ID the package gives that class: a class
			// whose getClassifierID() returns 4 yields a new Namespace. If the package's
			// classifier order changes, these cases create the wrong type.
			case 0: return createDocumentRoot();
			case 1: return createESRView();
			case 2: return createFolder();
			case 3: return createFolders();
			case 4: return createNamespace();
			case 5: return createNamespaces();
			case 6: return createServiceInterface();
			case 7: return createServiceInterfaces();
			case 8: return createSoftwareComponentVersion();
			case 9: return createSoftwareComponentVersions();
			default:
				// Any ID without a case, such as 10 or -1, ends here with the class name in the
				// message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public IDocumentRoot createDocumentRoot() {
		// A new object with no container or resource is made on each call, so the caller must
		// attach it.
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	@Override
	public IESRView createESRView() {
		ESRView eSRView = new ESRView();
		return eSRView;
	}

	@Override
	public IFolder createFolder() {
		Folder folder = new Folder();
		return folder;
	}

	@Override
	public IFolders createFolders() {
		Folders folders = new Folders();
		return folders;
	}

	@Override
	public INamespace createNamespace() {
		Namespace namespace = new Namespace();
		return namespace;
	}

	@Override
	public INamespaces createNamespaces() {
		Namespaces namespaces = new Namespaces();
		return namespaces;
	}

	@Override
	public IServiceInterface createServiceInterface() {
		ServiceInterface serviceInterface = new ServiceInterface();
		return serviceInterface;
	}

	@Override
	public IServiceInterfaces createServiceInterfaces() {
		ServiceInterfaces serviceInterfaces = new ServiceInterfaces();
		return serviceInterfaces;
	}

	@Override
	public ISoftwareComponentVersion createSoftwareComponentVersion() {
		SoftwareComponentVersion softwareComponentVersion = new SoftwareComponentVersion();
		return softwareComponentVersion;
	}

	@Override
	public ISoftwareComponentVersions createSoftwareComponentVersions() {
		SoftwareComponentVersions softwareComponentVersions = new SoftwareComponentVersions();
		return softwareComponentVersions;
	}

	@Override
	public IEsrPackage getEsrPackage() {
		// Returns the package set on this factory through EFactoryImpl, cast to the ESR package
		// type.
		return (IEsrPackage)getEPackage();
	}

	@Deprecated
	public static IEsrPackage getPackage() {
		// Reads the static package instance and does not depend on any factory instance.
		return IEsrPackage.eINSTANCE;
	}

} //EsrFactory
