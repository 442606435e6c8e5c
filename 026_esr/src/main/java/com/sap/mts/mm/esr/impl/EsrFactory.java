/*
 * Creates instances of ten model classes, either through a typed create method or through
 * create(EClass), which dispatches on the class's classifier ID. init prefers a factory already
 * registered under the package's namespace URI in the global EPackage registry. It builds a new
 * factory only if none is registered or the lookup throws. Each typed create method calls the
 * protected constructor of its implementation class, which this factory can reach because it is in
 * the same package.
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
            // A factory found in the registry is cast to IEsrFactory and returned as it is.
            IEsrFactory theEsrFactory = (IEsrFactory)EPackage.Registry.INSTANCE
                    .getEFactory("http://www.sap.com/mts/ngpi/esr");
            if (theEsrFactory != null) {
                return theEsrFactory;
            }
        }
        catch (Exception exception) {
            // Lookup failures are logged instead of thrown, including a registered factory that is
            // not an IEsrFactory, since the cast is inside the try; init then falls through to a
            // new instance.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered or the lookup failed; this method does not add the
        // new instance to the registry.
        return new EsrFactory();
    }

    /**
     * Creates an instance of the factory.
     */
    public EsrFactory() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Classifier IDs 0 to 9 map onto the create methods in the order below; for example an
        // EClass with ID 4 yields a new Namespace, and any other ID raises
        // IllegalArgumentException naming the class.
        switch (eClass.getClassifierID()) {
            case 0:
                return createDocumentRoot();
            case 1:
                return createESRView();
            case 2:
                return createFolder();
            case 3:
                return createFolders();
            case 4:
                return createNamespace();
            case 5:
                return createNamespaces();
            case 6:
                return createServiceInterface();
            case 7:
                return createServiceInterfaces();
            case 8:
                return createSoftwareComponentVersion();
            case 9:
                return createSoftwareComponentVersions();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName()
                        + "' is not a valid classifier");
        }
    }

    public IDocumentRoot createDocumentRoot() {
        // Each create method returns a new object with every feature at its default; features are
        // set afterwards.
        DocumentRoot documentRoot = new DocumentRoot();
        return documentRoot;
    }

    public IESRView createESRView() {
        ESRView esrView = new ESRView();
        return esrView;
    }

    public IFolder createFolder() {
        Folder folder = new Folder();
        return folder;
    }

    public IFolders createFolders() {
        Folders folders = new Folders();
        return folders;
    }

    public INamespace createNamespace() {
        Namespace namespace = new Namespace();
        return namespace;
    }

    public INamespaces createNamespaces() {
        Namespaces namespaces = new Namespaces();
        return namespaces;
    }

    public IServiceInterface createServiceInterface() {
        ServiceInterface serviceInterface = new ServiceInterface();
        return serviceInterface;
    }

    public IServiceInterfaces createServiceInterfaces() {
        ServiceInterfaces serviceInterfaces = new ServiceInterfaces();
        return serviceInterfaces;
    }

    public ISoftwareComponentVersion createSoftwareComponentVersion() {
        SoftwareComponentVersion softwareComponentVersion = new SoftwareComponentVersion();
        return softwareComponentVersion;
    }

    public ISoftwareComponentVersions createSoftwareComponentVersions() {
        SoftwareComponentVersions softwareComponentVersions = new SoftwareComponentVersions();
        return softwareComponentVersions;
    }

    public IEsrPackage getEsrPackage() {
        // Casts the package this factory is attached to; this holds only when that package is an
        // IEsrPackage.
        return (IEsrPackage)getEPackage();
    }

    @Deprecated
    public static IEsrPackage getPackage() {
        // Returns the static package singleton directly rather than the package this factory
        // instance is attached to.
        return IEsrPackage.eINSTANCE;
    }

} // EsrFactory
