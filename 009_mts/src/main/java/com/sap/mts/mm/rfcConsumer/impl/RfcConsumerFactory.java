/*
 * Builds the model objects and enum values of the RFC consumer package for the EMF runtime.
 * Callers get the factory through init, which prefers the instance already registered under the
 * package namespace URI and otherwise makes a fresh one. The reflective create, createFromString
 * and convertToString methods switch on the classifier ID of the given EClass or EDataType and
 * call the matching typed method. IDs 0 to 7 yield model objects and 8 to 13 are enum data types.
 * Each Object-suffixed data type reuses the parse and print logic of its plain enum, so both forms
 * accept the same text.
 */
package com.sap.mts.mm.rfcConsumer.impl;

import com.sap.mts.mm.rfcConsumer.IDocumentRoot;
import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IMessageTypeInformation;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerFactory;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.mm.rfcConsumer.InterfacePattern;
import com.sap.mts.mm.rfcConsumer.ReleaseStatusType;
import com.sap.mts.mm.rfcConsumer.SecurityLevel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RfcConsumerFactory extends EFactoryImpl implements IRfcConsumerFactory {
    /**
     * Creates the default factory implementation.
     */
    public static IRfcConsumerFactory init() {
        // The registry lookup comes first so that callers share the factory registered for this
        // package's namespace URI; a failed lookup or cast is caught below instead of escaping.
        try {
            IRfcConsumerFactory theRfcConsumerFactory = (IRfcConsumerFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/rfccon");
            if (theRfcConsumerFactory != null) {
                return theRfcConsumerFactory;
            }
        }
        catch (Exception exception) {
            // Failures are only logged, not rethrown, so init still falls through and returns a
            // usable factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when no factory was registered or the lookup threw; this new instance is
        // returned without being added to the registry here.
        return new RfcConsumerFactory();
    }

    /**
     * Creates an instance of the factory.
     */
    public RfcConsumerFactory() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Classifier IDs 0 to 7 each map to one typed creator. Any other ID, including those of
        // the enum data types, raises IllegalArgumentException naming the class.
        switch (eClass.getClassifierID()) {
            case 0: return createDocumentRoot();
            case 1: return createFaultMessageTypeReference();
            case 2: return createMessageTypeInformation();
            case 3: return createRequestMessageTypeReference();
            case 4: return createResponseMessageTypeReference();
            case 5: return createRfcConsumer();
            case 6: return createRfcConsumerContentSource();
            case 7: return createRfcConsumerOperation();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Only data type IDs 8 to 13 are accepted here. For example, ID 11 routes to the Object
        // variant of InterfacePattern, which then parses exactly as ID 8 does.
        switch (eDataType.getClassifierID()) {
            case 8:
                return createInterfacePatternFromString(eDataType, initialValue);
            case 9:
                return createReleaseStatusTypeFromString(eDataType, initialValue);
            case 10:
                return createSecurityLevelFromString(eDataType, initialValue);
            case 11:
                return createInterfacePatternObjectFromString(eDataType, initialValue);
            case 12:
                return createReleaseStatusTypeObjectFromString(eDataType, initialValue);
            case 13:
                return createSecurityLevelObjectFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Uses the same ID-to-type mapping as createFromString, so the two switches must be
        // changed together whenever a data type is added or renumbered.
        switch (eDataType.getClassifierID()) {
            case 8:
                return convertInterfacePatternToString(eDataType, instanceValue);
            case 9:
                return convertReleaseStatusTypeToString(eDataType, instanceValue);
            case 10:
                return convertSecurityLevelToString(eDataType, instanceValue);
            case 11:
                return convertInterfacePatternObjectToString(eDataType, instanceValue);
            case 12:
                return convertReleaseStatusTypeObjectToString(eDataType, instanceValue);
            case 13:
                return convertSecurityLevelObjectToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public IDocumentRoot createDocumentRoot() {
        // Each typed create method returns a new instance on every call. The caller sees it only
        // through its interface type.
        DocumentRoot documentRoot = new DocumentRoot();
        return documentRoot;
    }

    @Override
    public IFaultMessageTypeReference createFaultMessageTypeReference() {
        FaultMessageTypeReference faultMessageTypeReference = new FaultMessageTypeReference();
        return faultMessageTypeReference;
    }

    @Override
    public IMessageTypeInformation createMessageTypeInformation() {
        MessageTypeInformation messageTypeInformation = new MessageTypeInformation();
        return messageTypeInformation;
    }

    @Override
    public IRequestMessageTypeReference createRequestMessageTypeReference() {
        RequestMessageTypeReference requestMessageTypeReference = new RequestMessageTypeReference();
        return requestMessageTypeReference;
    }

    @Override
    public IResponseMessageTypeReference createResponseMessageTypeReference() {
        ResponseMessageTypeReference responseMessageTypeReference = new ResponseMessageTypeReference();
        return responseMessageTypeReference;
    }

    @Override
    public IRfcConsumer createRfcConsumer() {
        RfcConsumer rfcConsumer = new RfcConsumer();
        return rfcConsumer;
    }

    @Override
    public IRfcConsumerContentSource createRfcConsumerContentSource() {
        RfcConsumerContentSource rfcConsumerContentSource = new RfcConsumerContentSource();
        return rfcConsumerContentSource;
    }

    @Override
    public IRfcConsumerOperation createRfcConsumerOperation() {
        RfcConsumerOperation rfcConsumerOperation = new RfcConsumerOperation();
        return rfcConsumerOperation;
    }

    public InterfacePattern createInterfacePatternFromString(EDataType eDataType, String initialValue) {
        // A null from the lookup means the text matched no enumerator. It becomes an
        // IllegalArgumentException carrying the text and the data type name, so this method does
        // not return null.
        InterfacePattern result = InterfacePattern.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertInterfacePatternToString(EDataType eDataType, Object instanceValue) {
        // Null maps to null. Any other value is printed through its toString, with no check that
        // it really is an InterfacePattern.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ReleaseStatusType createReleaseStatusTypeFromString(EDataType eDataType, String initialValue) {
        // Same rule as the InterfacePattern parser: text with no matching enumerator raises
        // IllegalArgumentException instead of yielding null.
        ReleaseStatusType result = ReleaseStatusType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertReleaseStatusTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public SecurityLevel createSecurityLevelFromString(EDataType eDataType, String initialValue) {
        // Same rule again for SecurityLevel: an unmatched value fails fast rather than being
        // stored as null.
        SecurityLevel result = SecurityLevel.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertSecurityLevelToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public InterfacePattern createInterfacePatternObjectFromString(EDataType eDataType, String initialValue) {
        // The passed data type is ignored and the plain INTERFACE_PATTERN literal is used instead,
        // so an error message names the plain enum type rather than the Object variant.
        return createInterfacePatternFromString(IRfcConsumerPackage.Literals.INTERFACE_PATTERN, initialValue);
    }

    public String convertInterfacePatternObjectToString(EDataType eDataType, Object instanceValue) {
        // Printing goes through the plain converter, so an Object-typed value and a plain one give
        // identical text, and null still gives null.
        return convertInterfacePatternToString(IRfcConsumerPackage.Literals.INTERFACE_PATTERN, instanceValue);
    }

    public ReleaseStatusType createReleaseStatusTypeObjectFromString(EDataType eDataType, String initialValue) {
        // As with InterfacePattern, the Object variant delegates with the plain
        // RELEASE_STATUS_TYPE literal, so parse rules and error text stay identical for both.
        return createReleaseStatusTypeFromString(IRfcConsumerPackage.Literals.RELEASE_STATUS_TYPE, initialValue);
    }

    public String convertReleaseStatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertReleaseStatusTypeToString(IRfcConsumerPackage.Literals.RELEASE_STATUS_TYPE, instanceValue);
    }

    public SecurityLevel createSecurityLevelObjectFromString(EDataType eDataType, String initialValue) {
        // Delegates with the plain SECURITY_LEVEL literal; invalid text fails with the same
        // exception as the plain parser.
        return createSecurityLevelFromString(IRfcConsumerPackage.Literals.SECURITY_LEVEL, initialValue);
    }

    public String convertSecurityLevelObjectToString(EDataType eDataType, Object instanceValue) {
        return convertSecurityLevelToString(IRfcConsumerPackage.Literals.SECURITY_LEVEL, instanceValue);
    }

    @Override
    public IRfcConsumerPackage getRfcConsumerPackage() {
        // The cast assumes the package this factory belongs to is an IRfcConsumerPackage. If it is
        // any other package type, the cast throws ClassCastException.
        return (IRfcConsumerPackage)getEPackage();
    }

    @Deprecated
    public static IRfcConsumerPackage getPackage() {
        // Unlike getRfcConsumerPackage, this reads the static package singleton rather than the
        // package reference held by this factory instance.
        return IRfcConsumerPackage.eINSTANCE;
    }

} //RfcConsumerFactory
