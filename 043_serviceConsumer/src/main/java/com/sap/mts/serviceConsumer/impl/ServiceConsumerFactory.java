/*
 * Builds instances of the service consumer model classes, and converts the release status data
 * type to and from strings. Both jobs dispatch on the numeric classifier ID that the EMF runtime
 * passes in. init first looks up a factory already registered for the package namespace URI and
 * only builds a new one if none is found. The generic entry points are create, createFromString
 * and convertToString. Each switches on the ID and delegates to a typed create or convert method.
 * The object variant of the release status type reuses the enum conversion by passing the
 * package's own data type literal.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.mts.serviceConsumer.IDocumentRoot;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IMessageTypeInformation;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerContentSource;
import com.sap.mts.serviceConsumer.IServiceConsumerFactory;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceConsumer.ReleaseStatusType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ServiceConsumerFactory extends EFactoryImpl implements IServiceConsumerFactory
{

	/**
	 * Creates the default factory implementation.
	 */
	public static IServiceConsumerFactory init()
	{
		try
		{
			// The global EMF package registry may already hold a factory for this namespace URI,
			// and reusing it keeps callers on one shared instance. If the registered factory is of
			// another type, the cast throws, and the catch below turns that into a log entry and a
			// fresh instance.
			IServiceConsumerFactory theServiceConsumerFactory = (IServiceConsumerFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/servcon"); 
			if (theServiceConsumerFactory != null)
			{
				return theServiceConsumerFactory;
			}
		}
		catch (Exception exception)
		{
			// Lookup failures are logged rather than rethrown, so init always returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ServiceConsumerFactory();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ServiceConsumerFactory()
	{
		super();
	}

	/**
	 * Classifier IDs 0 through 7 map to the eight concrete model classes, and the switch looks
	 * only at the ID. An EClass from another package whose ID falls in that range would still
	 * yield one of these objects, so only this package's classes should be passed. Any other ID,
	 * for example 8 (a data type here), throws IllegalArgumentException naming the class.
	 */
	public EObject create(EClass eClass)
	{
		// classifier IDs of the model classes in the service consumer package
		switch (eClass.getClassifierID())
		{
			case 0: return createDocumentRoot();
			case 1: return createFaultMessageTypeReference();
			case 2: return createMessageTypeInformation();
			case 3: return createRequestMessageTypeReference();
			case 4: return createResponseMessageTypeReference();
			case 5: return createServiceConsumer();
			case 6: return createServiceConsumerContentSource();
			case 7: return createServiceConsumerOperation();
			default:
				throw new IllegalArgumentException(new StringBuilder("The class '") //$NON-NLS-1$
						.append(eClass.getName())
						.append("' is not a valid classifier") //$NON-NLS-1$
						.toString());
		}
	}

	/**
	 * Only IDs 8 and 9 have string forms, and both end in the same enum lookup. Any other ID
	 * throws IllegalArgumentException.
	 */
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// 8: release status type, 9: release status type object
		switch (eDataType.getClassifierID())
		{
			case 8:
				return createReleaseStatusTypeFromString(eDataType, initialValue);
			case 9:
				return createReleaseStatusTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException(new StringBuilder("The datatype '") //$NON-NLS-1$
						.append(eDataType.getName())
						.append("' is not a valid classifier") //$NON-NLS-1$
						.toString());
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		// 8: release status type, 9: release status type object
		switch (eDataType.getClassifierID())
		{
			case 8:
				return convertReleaseStatusTypeToString(eDataType, instanceValue);
			case 9:
				return convertReleaseStatusTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException(new StringBuilder("The datatype '") //$NON-NLS-1$
						.append(eDataType.getName())
						.append("' is not a valid classifier") //$NON-NLS-1$
						.toString());
		}
	}

	/**
	 * Each typed create method returns a new instance with no container. The caller attaches it to
	 * a parent or resource.
	 */
	public IDocumentRoot createDocumentRoot()
	{
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	public IFaultMessageTypeReference createFaultMessageTypeReference()
	{
		FaultMessageTypeReference faultMessageTypeReference = new FaultMessageTypeReference();
		return faultMessageTypeReference;
	}

	public IMessageTypeInformation createMessageTypeInformation()
	{
		MessageTypeInformation messageTypeInformation = new MessageTypeInformation();
		return messageTypeInformation;
	}

	public IRequestMessageTypeReference createRequestMessageTypeReference()
	{
		RequestMessageTypeReference requestMessageTypeReference = new RequestMessageTypeReference();
		return requestMessageTypeReference;
	}

	public IResponseMessageTypeReference createResponseMessageTypeReference()
	{
		ResponseMessageTypeReference responseMessageTypeReference = new ResponseMessageTypeReference();
		return responseMessageTypeReference;
	}

	public IServiceConsumer createServiceConsumer()
	{
		ServiceConsumer serviceConsumer = new ServiceConsumer();
		return serviceConsumer;
	}

	public IServiceConsumerContentSource createServiceConsumerContentSource()
	{
		ServiceConsumerContentSource serviceConsumerContentSource = new ServiceConsumerContentSource();
		return serviceConsumerContentSource;
	}

	public IServiceConsumerOperation createServiceConsumerOperation()
	{
		ServiceConsumerOperation serviceConsumerOperation = new ServiceConsumerOperation();
		return serviceConsumerOperation;
	}

	public ReleaseStatusType createReleaseStatusTypeFromString(EDataType eDataType, String initialValue)
	{
		// A null result from ReleaseStatusType.get means the string matched no literal. It is
		// turned into an IllegalArgumentException that names both the value and the data type.
		ReleaseStatusType result = ReleaseStatusType.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '") //$NON-NLS-1$
				.append(initialValue)
				.append("' is not a valid enumerator of '") //$NON-NLS-1$
				.append(eDataType.getName())
				.append("'") //$NON-NLS-1$
				.toString());
		return result;
	}

	public String convertReleaseStatusTypeToString(EDataType eDataType, Object instanceValue)
	{
		// Null maps to null. Any other value is rendered with its own toString, without checking
		// that it is a ReleaseStatusType.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReleaseStatusType createReleaseStatusTypeObjectFromString(EDataType eDataType, String initialValue)
	{
		// The passed data type is ignored and the enum literal is used instead, so error messages
		// name the enum type.
		return createReleaseStatusTypeFromString(IServiceConsumerPackage.Literals.RELEASE_STATUS_TYPE, initialValue);
	}

	public String convertReleaseStatusTypeObjectToString(EDataType eDataType, Object instanceValue)
	{
		return convertReleaseStatusTypeToString(IServiceConsumerPackage.Literals.RELEASE_STATUS_TYPE, instanceValue);
	}

	public IServiceConsumerPackage getServiceConsumerPackage()
	{
		// getEPackage returns the package this factory was assigned to. The cast assumes that
		// package is the service consumer package.
		return (IServiceConsumerPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static IServiceConsumerPackage getPackage()
	{
		// Reads the static package singleton directly instead of the package bound to this factory
		// instance.
		return IServiceConsumerPackage.eINSTANCE;
	}

} //ServiceConsumerFactory
