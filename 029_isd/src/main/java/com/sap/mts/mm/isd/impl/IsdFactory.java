/*
 * Creates the objects of the ISD model for EMF. init first asks the global package registry for a
 * factory registered under the ISD namespace URI and falls back to a new instance. create maps the
 * classifier ID of a requested EClass to one of the typed create methods. Each typed method
 * returns a new, unfilled implementation object. The package is reached either through the
 * EPackage set on this factory or through the static package instance.
 */
package com.sap.mts.mm.isd.impl;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IDocumentRoot;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class IsdFactory extends EFactoryImpl implements IIsdFactory {

    /**
     * A registered factory is returned as is, so callers share it; a new factory is only built
     * when none is registered or the lookup fails.
     */
    public static IIsdFactory init() {
        try {
            final IIsdFactory theIsdFactory = (IIsdFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.sap.com/mts/ngpi/isd");
            if (theIsdFactory != null) {
                return theIsdFactory;
            }
        } catch (final Exception exception) {
            // A failed lookup, such as a registered factory that is not an IIsdFactory and so
            // fails the cast, is logged rather than thrown.
            EcorePlugin.INSTANCE.log(exception);
        }
        return new IsdFactory();
    }

    @Override
	public EObject create(final EClass eClass) {
        // IDs 0 to 6 must match the classifier IDs the ISD package gives its classes; for example,
        // an EClass with ID 5 yields a new Role.
        switch (eClass.getClassifierID()) {
        case 0: return createActor();
        case 1: return createConnection();
        case 2: return createDocumentRoot();
        case 3: return createIntegrationScenarioDefinition();
        case 4: return createRequiredContract();
        case 5: return createRole();
        case 6: return createSemanticContractReference();
        // Any other ID, such as a class from another package, is rejected here.
        default: throw new IllegalArgumentException("The class '" + eClass.getName()
                + "' is not a valid classifier");
        }
    }

    public IActor createActor() {
        final Actor actor = new Actor();
        return actor;
    }

    public IConnection createConnection() {
        final Connection connection = new Connection();
        return connection;
    }

    public IDocumentRoot createDocumentRoot() {
        final DocumentRoot documentRoot = new DocumentRoot();
        return documentRoot;
    }

    public IIntegrationScenarioDefinition createIntegrationScenarioDefinition() {
        final IntegrationScenarioDefinition integrationScenarioDefinition = new IntegrationScenarioDefinition();
        return integrationScenarioDefinition;
    }

    public IRequiredContract createRequiredContract() {
        final RequiredContract requiredContract = new RequiredContract();
        return requiredContract;
    }

    public IRole createRole() {
        final Role role = new Role();
        return role;
    }

    public ISemanticContractReference createSemanticContractReference() {
        final SemanticContractReference semanticContractReference = new SemanticContractReference();
        return semanticContractReference;
    }

    public IIsdPackage getIsdPackage() {
        // The cast holds only while the package set on this factory is the ISD package.
        return (IIsdPackage)getEPackage();
    }

	@Deprecated
    public static IIsdPackage getPackage() {
        return IIsdPackage.eINSTANCE;
    }

}
