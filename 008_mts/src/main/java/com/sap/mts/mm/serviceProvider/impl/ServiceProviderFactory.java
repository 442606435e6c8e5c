/*
 * Maps classifier IDs to object constructors and string converters for the service-provider model.
 * It also supplies the factory instance through init. create dispatches an EClass's classifier ID
 * to one of six creators, each of which returns a new implementation object. createFromString and
 * convertToString handle datatype IDs 6 to 9. The Object variants among these delegate to the
 * plain enum variants, passing the package's own datatype literal, so both routes share one
 * parsing path and one error message. Any ID outside the handled range raises
 * IllegalArgumentException.
 */
package com.sap.mts.mm.serviceProvider.impl;

import com.sap.mts.mm.serviceProvider.CommunicationType;
import com.sap.mts.mm.serviceProvider.GeneratingApplication;
import com.sap.mts.mm.serviceProvider.IBaseMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IDocumentRoot;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderFactory;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ServiceProviderFactory extends EFactoryImpl implements IServiceProviderFactory {

	/**
	 * Looks up the factory registered for the package namespace URI in the global EMF registry, so
	 * callers share that instance when one exists. If the lookup returns null, or throws (the
	 * exception is logged through EcorePlugin), a new unregistered factory is returned instead, so
	 * init never returns null.
	 */
	public static IServiceProviderFactory init() {
		try {
			IServiceProviderFactory theServiceProviderFactory = (IServiceProviderFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/servprov"); 
			if (theServiceProviderFactory != null) {
				return theServiceProviderFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ServiceProviderFactory();
	}

	public ServiceProviderFactory() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs 0 to 5 are the six buildable classes; for example, an EClass with ID 4
		// yields a new ServiceProvider. Datatype IDs 6 to 9 and any unknown ID reach the default
		// branch and throw.
		switch (eClass.getClassifierID()) {
			case 0: return createBaseMessageTypeReference();
			case 1: return createDocumentRoot();
			case 2: return createFaultMessageTypeReference();
			case 3: return createMessageTypeReference();
			case 4: return createServiceProvider();
			case 5: return createServiceProviderOperation();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 6 and 7 parse the enum datatypes, and IDs 8 and 9 parse their Object counterparts. A
		// class ID such as 0 reaches the default branch and throws.
		switch (eDataType.getClassifierID()) {
			case 6:
				return createCommunicationTypeFromString(eDataType, initialValue);
			case 7:
				return createGeneratingApplicationFromString(eDataType, initialValue);
			case 8:
				return createCommunicationTypeObjectFromString(eDataType, initialValue);
			case 9:
				return createGeneratingApplicationObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Dispatches on the same four datatype IDs as createFromString and throws the same kind of
	 * exception for any other ID.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 6:
				return convertCommunicationTypeToString(eDataType, instanceValue);
			case 7:
				return convertGeneratingApplicationToString(eDataType, instanceValue);
			case 8:
				return convertCommunicationTypeObjectToString(eDataType, instanceValue);
			case 9:
				return convertGeneratingApplicationObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public IBaseMessageTypeReference createBaseMessageTypeReference() {
		BaseMessageTypeReference baseMessageTypeReference = new BaseMessageTypeReference();
		return baseMessageTypeReference;
	}

	@Override
	public IDocumentRoot createDocumentRoot() {
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	@Override
	public IFaultMessageTypeReference createFaultMessageTypeReference() {
		FaultMessageTypeReference faultMessageTypeReference = new FaultMessageTypeReference();
		return faultMessageTypeReference;
	}

	@Override
	public IMessageTypeReference createMessageTypeReference() {
		MessageTypeReference messageTypeReference = new MessageTypeReference();
		return messageTypeReference;
	}

	@Override
	public IServiceProvider createServiceProvider() {
		ServiceProvider serviceProvider = new ServiceProvider();
		return serviceProvider;
	}

	@Override
	public IServiceProviderOperation createServiceProviderOperation() {
		ServiceProviderOperation serviceProviderOperation = new ServiceProviderOperation();
		return serviceProviderOperation;
	}

	public CommunicationType createCommunicationTypeFromString(EDataType eDataType, String initialValue) {
		// A null from CommunicationType.get becomes an exception naming both the rejected value
		// and the datatype, so this method never returns null.
		CommunicationType result =  CommunicationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCommunicationTypeToString(EDataType eDataType, Object instanceValue) {
		// Null passes through unchanged; any other value is written with its own toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public GeneratingApplication createGeneratingApplicationFromString(EDataType eDataType, String initialValue) {
		// Same null-to-exception rule as the CommunicationType parser, applied to
		// GeneratingApplication.
		GeneratingApplication result =  GeneratingApplication.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertGeneratingApplicationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CommunicationType createCommunicationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// The eDataType argument is ignored and replaced by the package's COMMUNICATION_TYPE
		// literal, so an invalid value reports that enum's name in the exception message.
		return createCommunicationTypeFromString(IServiceProviderPackage.Literals.COMMUNICATION_TYPE, initialValue);
	}

	public String convertCommunicationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertCommunicationTypeToString(IServiceProviderPackage.Literals.COMMUNICATION_TYPE, instanceValue);
	}

	public GeneratingApplication createGeneratingApplicationObjectFromString(EDataType eDataType,
			String initialValue) {
		// Substitutes the GENERATING_APPLICATION literal for the passed datatype, as the
		// CommunicationType Object variant does.
		return createGeneratingApplicationFromString(IServiceProviderPackage.Literals.GENERATING_APPLICATION, initialValue);
	}

	public String convertGeneratingApplicationObjectToString(EDataType eDataType, Object instanceValue) {
		return convertGeneratingApplicationToString(IServiceProviderPackage.Literals.GENERATING_APPLICATION, instanceValue);
	}

	@Override
	public IServiceProviderPackage getServiceProviderPackage() {
		// Casts the package this factory is attached to through EFactoryImpl; the cast holds only
		// while the factory belongs to the service-provider package.
		return (IServiceProviderPackage)getEPackage();
	}

	@Deprecated
	public static IServiceProviderPackage getPackage() {
		// Returns the static package singleton without using this factory's own package link, so
		// it works without an instance.
		return IServiceProviderPackage.eINSTANCE;
	}

} //ServiceProviderFactory
