/*
 * Builds EMF adapters for objects of the semantic contract model by running each target through a
 * SemanticcontractSwitch whose cases call a per-type create method. A null from a create method
 * makes the switch try the next, more general type, ending in createEObjectAdapter. Every create
 * method here returns null, so a type only gets a real adapter when a create method is overridden.
 * isFactoryForType accepts the package object and EObjects whose class belongs to it. modelPackage
 * is static and shared by all instances; the first constructor call sets it.
 */
package com.sap.mts.semanticcontract.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.basemodel.AbstractActor;
import com.sap.mts.basemodel.AbstractContract;
import com.sap.mts.basemodel.AbstractOperation;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ProxyObject;
import com.sap.mts.semanticcontract.DocumentRoot;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractPackage;
import com.sap.mts.semanticcontract.WSDLContent;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class SemanticcontractAdapterFactory extends AdapterFactoryImpl {
    /**
     * Static, so every factory instance compares against the same package object; it is assigned
     * once, from SemanticcontractPackage.eINSTANCE, when the first instance is built.
     */
    protected static SemanticcontractPackage modelPackage;

    public SemanticcontractAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = SemanticcontractPackage.eINSTANCE;
        }
    }

    @Override
    public boolean isFactoryForType(Object theObject) {
        // Identity comparison: passing the package object itself asks whether this factory serves
        // the whole package.
        if (theObject == modelPackage) {
            return true;
        }
        // Anything that is not an EObject is rejected, and so is an EObject whose eClass comes
        // from another package, since getEPackage() is compared by identity.
        if (theObject instanceof EObject) {
            if (((EObject)theObject).eClass().getEPackage() == modelPackage) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Each case delegates to the matching create method. A null return makes the switch move on,
     * so for a SemanticContract the order is caseSemanticContract, caseAbstractContract,
     * caseProxyMainObject, caseAdtMainObject, caseAdtObject, then defaultCase.
     */
    protected SemanticcontractSwitch<Adapter> modelSwitch =
        new SemanticcontractSwitch<Adapter>() {
            @Override
            public Adapter caseDocumentRoot(DocumentRoot object) {
                return createDocumentRootAdapter();
            }
            @Override
            public Adapter caseSemanticContract(SemanticContract object) {
                return createSemanticContractAdapter();
            }
            @Override
            public Adapter caseSemanticContractActor(SemanticContractActor object) {
                return createSemanticContractActorAdapter();
            }
            @Override
            public Adapter caseSemanticContractOperation(SemanticContractOperation object) {
                return createSemanticContractOperationAdapter();
            }
            @Override
            public Adapter caseWSDLContent(WSDLContent object) {
                return createWSDLContentAdapter();
            }
            @Override
            public Adapter caseAdtObject(IAdtObject object) {
                return createAdtObjectAdapter();
            }
            @Override
            public Adapter caseAdtMainObject(IAdtMainObject object) {
                return createAdtMainObjectAdapter();
            }
            @Override
            public Adapter caseProxyMainObject(ProxyMainObject object) {
                return createProxyMainObjectAdapter();
            }
            @Override
            public Adapter caseAbstractContract(AbstractContract object) {
                return createAbstractContractAdapter();
            }
            @Override
            public Adapter caseProxyObject(ProxyObject object) {
                return createProxyObjectAdapter();
            }
            @Override
            public Adapter caseAbstractActor(AbstractActor object) {
                return createAbstractActorAdapter();
            }
            @Override
            public Adapter caseAbstractOperation(AbstractOperation object) {
                return createAbstractOperationAdapter();
            }
            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    @Override
    public Adapter createAdapter(Notifier target) {
        // The cast throws ClassCastException for a Notifier that is not an EObject. While every
        // create method returns null, the result is null for any target.
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Returning null defers to the next, more general case. Overriding this or a sibling is how a
     * concrete adapter is supplied for that type.
     */
    public Adapter createDocumentRootAdapter() {
        return null;
    }

    public Adapter createSemanticContractAdapter() {
        return null;
    }

    public Adapter createSemanticContractActorAdapter() {
        return null;
    }

    public Adapter createSemanticContractOperationAdapter() {
        return null;
    }

    public Adapter createWSDLContentAdapter() {
        return null;
    }

    /**
     * Reached only as the last typed fallback for SemanticContract, after caseAdtMainObject
     * returns null.
     */
    public Adapter createAdtObjectAdapter() {
        return null;
    }

    public Adapter createAdtMainObjectAdapter() {
        return null;
    }

    public Adapter createProxyMainObjectAdapter() {
        return null;
    }

    public Adapter createAbstractContractAdapter() {
        return null;
    }

    /**
     * Shared fallback for both SemanticContractActor and SemanticContractOperation, after their
     * abstract base cases return null.
     */
    public Adapter createProxyObjectAdapter() {
        return null;
    }

    public Adapter createAbstractActorAdapter() {
        return null;
    }

    public Adapter createAbstractOperationAdapter() {
        return null;
    }

    /**
     * Reached through defaultCase, the final step of every fallback chain and the only step for
     * classes outside the five package cases.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
