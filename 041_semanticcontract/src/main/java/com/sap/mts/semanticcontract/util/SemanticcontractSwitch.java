/*
 * Dispatches on an EObject's class to typed case methods and returns the first non-null result,
 * going from the most specific type to more general ones. doSwitch(EObject) takes the object's
 * EClass. If that class belongs to this package, its classifier ID picks a chain of cases.
 * Otherwise the first supertype is tried in turn until a package class is found or none are left,
 * which ends in defaultCase. Every case method here returns null, so a result other than null
 * comes only from overrides.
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class SemanticcontractSwitch<T> {
    /**
     * Static and shared by all switch instances; the first constructor call assigns it, and
     * package membership checks in doSwitch compare against it by identity.
     */
    protected static SemanticcontractPackage modelPackage;

    public SemanticcontractSwitch() {
        if (modelPackage == null) {
            modelPackage = SemanticcontractPackage.eINSTANCE;
        }
    }

    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }


    protected T doSwitch(EClass theEClass, EObject theEObject) {
        // A class belongs to the package when its eContainer is the very package object.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            // Only the first supertype is followed. For a foreign class with supertypes A then B,
            // only A's chain is searched, and a foreign class with no supertypes goes straight to
            // defaultCase.
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch(eSuperTypes.get(0), theEObject);
        }
    }


    // Classifier IDs of the semantic contract package
    protected T doSwitch(int classifierID, EObject theEObject) {
        // Each case casts to the type it handles and tries cases from most specific to most
        // general, stopping at the first non-null result. For example, if
        // caseSemanticContractActor returns null but caseAbstractActor returns a value, that value
        // is returned and caseProxyObject is never called.
        switch (classifierID) {
            case 0: {
                DocumentRoot documentRoot = (DocumentRoot)theEObject;
                T result = caseDocumentRoot(documentRoot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                SemanticContract semanticContract = (SemanticContract)theEObject;
                T result = caseSemanticContract(semanticContract);
                // The contract chain is the longest: its own case, then AbstractContract,
                // ProxyMainObject, IAdtMainObject, and IAdtObject, then defaultCase.
                if (result == null) result = caseAbstractContract(semanticContract);
                if (result == null) result = caseProxyMainObject(semanticContract);
                if (result == null) result = caseAdtMainObject(semanticContract);
                if (result == null) result = caseAdtObject(semanticContract);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                SemanticContractActor semanticContractActor = (SemanticContractActor)theEObject;
                T result = caseSemanticContractActor(semanticContractActor);
                if (result == null) result = caseAbstractActor(semanticContractActor);
                if (result == null) result = caseProxyObject(semanticContractActor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                SemanticContractOperation semanticContractOperation = (SemanticContractOperation)theEObject;
                T result = caseSemanticContractOperation(semanticContractOperation);
                if (result == null) result = caseAbstractOperation(semanticContractOperation);
                if (result == null) result = caseProxyObject(semanticContractOperation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                WSDLContent wsdlContent = (WSDLContent)theEObject;
                T result = caseWSDLContent(wsdlContent);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // An ID with no case here skips all typed cases and goes directly to defaultCase.
            default: return defaultCase(theEObject);
        }
    }


    /**
     * Returning null means no match at this level and lets the next case in the chain run.
     * Override it to handle the type.
     */
    public T caseDocumentRoot(DocumentRoot object) {
        return null;
    }


    public T caseSemanticContract(SemanticContract object) {
        return null;
    }


    public T caseSemanticContractActor(SemanticContractActor object) {
        return null;
    }


    public T caseSemanticContractOperation(SemanticContractOperation object) {
        return null;
    }


    public T caseWSDLContent(WSDLContent object) {
        return null;
    }


    /**
     * Tried only for SemanticContract, after caseAdtMainObject, as the last typed step before
     * defaultCase.
     */
    public T caseAdtObject(IAdtObject object) {
        return null;
    }


    public T caseAdtMainObject(IAdtMainObject object) {
        return null;
    }


    public T caseProxyMainObject(ProxyMainObject object) {
        return null;
    }


    public T caseAbstractContract(AbstractContract object) {
        return null;
    }


    public T caseProxyObject(ProxyObject object) {
        return null;
    }


    public T caseAbstractActor(AbstractActor object) {
        return null;
    }


    public T caseAbstractOperation(AbstractOperation object) {
        return null;
    }


    /**
     * Last step of every chain. Its result is returned as is, so while it is not overridden the
     * whole switch yields null.
     */
    public T defaultCase(EObject object) {
        return null;
    }

}
