/*
 * Creates empty instances of the esr model classes, one create method per class, through the
 * shared eINSTANCE that EsrFactory.init() supplies when the interface is first used; getEsrPackage
 * leads back to the metamodel.
 */
package com.sap.mts.mm.esr;

import com.sap.mts.mm.esr.impl.EsrFactory;

import org.eclipse.emf.ecore.EFactory;

public interface IEsrFactory extends EFactory {
    IEsrFactory eINSTANCE = EsrFactory.init();

    IDocumentRoot createDocumentRoot();

    IESRView createESRView();

    IFolder createFolder();

    IFolders createFolders();

    INamespace createNamespace();

    INamespaces createNamespaces();

    IServiceInterface createServiceInterface();

    IServiceInterfaces createServiceInterfaces();

    ISoftwareComponentVersion createSoftwareComponentVersion();

    ISoftwareComponentVersions createSoftwareComponentVersions();

    IEsrPackage getEsrPackage();
}
