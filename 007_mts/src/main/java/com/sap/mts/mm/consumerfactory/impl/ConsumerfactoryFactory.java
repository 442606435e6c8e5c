/*
 * Creates the model objects and data-type values of the consumer-factory EMF package. init returns
 * the factory registered for the package's namespace URI, or a new one when none can be obtained.
 * create, createFromString and convertToString dispatch on the classifier ID of the given EClass
 * or EDataType. IDs 0 to 3 build the four model classes; IDs 4 to 7 parse or print the two mode
 * enumerations and their object variants. Any other ID throws IllegalArgumentException naming the
 * classifier.
 */
package com.sap.mts.mm.consumerfactory.impl;

import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;
import com.sap.mts.mm.consumerfactory.IDocumentRoot;
import com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails;
import com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails;
import com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode;
import com.sap.mts.mm.consumerfactory.SenderDeterminationMode;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ConsumerfactoryFactory extends EFactoryImpl implements
		IConsumerfactoryFactory {

	/**
	 * Looks up the factory registered under the namespace URI. Any exception from the lookup or
	 * the cast is logged through EcorePlugin rather than rethrown. In that case, and when the
	 * registry returns null, a fresh unregistered factory is returned instead.
	 */
	public static IConsumerfactoryFactory init() {
		try {
			IConsumerfactoryFactory theConsumerfactoryFactory = (IConsumerfactoryFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/adt/consumerfactory");
			if (theConsumerfactoryFactory != null) {
				return theConsumerfactoryFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConsumerfactoryFactory();
	}

	public ConsumerfactoryFactory() {
		super();
	}

	/**
	 * Classifier IDs come from the package: 0 builds ConsumerFactory, 1 DocumentRoot, 2
	 * ReceiverDeterminationDetails and 3 SenderDeterminationDetails. Each object is returned with
	 * no features set.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createConsumerFactory();
		case 1:
			return createDocumentRoot();
		case 2:
			return createReceiverDeterminationDetails();
		case 3:
			return createSenderDeterminationDetails();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	/**
	 * IDs 4 and 5 are the enumerations themselves; 6 and 7 are their object variants, which reuse
	 * the same parsing.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 4:
			return createReceiverDeterminationModeFromString(eDataType,
					initialValue);
		case 5:
			return createSenderDeterminationModeFromString(eDataType,
					initialValue);
		case 6:
			return createReceiverDeterminationModeObjectFromString(eDataType,
					initialValue);
		case 7:
			return createSenderDeterminationModeObjectFromString(eDataType,
					initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString with the same ID mapping, printing values instead of parsing them.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 4:
			return convertReceiverDeterminationModeToString(eDataType,
					instanceValue);
		case 5:
			return convertSenderDeterminationModeToString(eDataType,
					instanceValue);
		case 6:
			return convertReceiverDeterminationModeObjectToString(eDataType,
					instanceValue);
		case 7:
			return convertSenderDeterminationModeObjectToString(eDataType,
					instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public IConsumerFactory createConsumerFactory() {
		ConsumerFactory consumerFactory = new ConsumerFactory();
		return consumerFactory;
	}

	@Override
	public IDocumentRoot createDocumentRoot() {
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	@Override
	public IReceiverDeterminationDetails createReceiverDeterminationDetails() {
		ReceiverDeterminationDetails receiverDeterminationDetails = new ReceiverDeterminationDetails();
		return receiverDeterminationDetails;
	}

	@Override
	public ISenderDeterminationDetails createSenderDeterminationDetails() {
		SenderDeterminationDetails senderDeterminationDetails = new SenderDeterminationDetails();
		return senderDeterminationDetails;
	}

	/**
	 * Parses through ReceiverDeterminationMode.get. When get returns null for unrecognized text,
	 * it throws IllegalArgumentException naming both the text and the data type, so callers never
	 * receive null.
	 */
	public ReceiverDeterminationMode createReceiverDeterminationModeFromString(
			EDataType eDataType, String initialValue) {
		ReceiverDeterminationMode result = ReceiverDeterminationMode
				.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * A null value converts to null; any other value converts to its toString text.
	 */
	public String convertReceiverDeterminationModeToString(
			EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same parsing and error rule as the receiver variant, using SenderDeterminationMode.get.
	 */
	public SenderDeterminationMode createSenderDeterminationModeFromString(
			EDataType eDataType, String initialValue) {
		SenderDeterminationMode result = SenderDeterminationMode
				.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSenderDeterminationModeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Ignores the passed data type and parses against the RECEIVER_DETERMINATION_MODE literal, so
	 * an error message names that enumeration type rather than the object variant.
	 */
	public ReceiverDeterminationMode createReceiverDeterminationModeObjectFromString(
			EDataType eDataType, String initialValue) {
		return createReceiverDeterminationModeFromString(
				IConsumerfactoryPackage.Literals.RECEIVER_DETERMINATION_MODE,
				initialValue);
	}

	/**
	 * Also ignores the passed data type and delegates with the enumeration literal; the outcome is
	 * the same null-or-toString text.
	 */
	public String convertReceiverDeterminationModeObjectToString(
			EDataType eDataType, Object instanceValue) {
		return convertReceiverDeterminationModeToString(
				IConsumerfactoryPackage.Literals.RECEIVER_DETERMINATION_MODE,
				instanceValue);
	}

	/**
	 * Sender counterpart of the receiver object variant, parsing against the
	 * SENDER_DETERMINATION_MODE literal.
	 */
	public SenderDeterminationMode createSenderDeterminationModeObjectFromString(
			EDataType eDataType, String initialValue) {
		return createSenderDeterminationModeFromString(
				IConsumerfactoryPackage.Literals.SENDER_DETERMINATION_MODE,
				initialValue);
	}

	/**
	 * Sender counterpart, delegating with the SENDER_DETERMINATION_MODE literal.
	 */
	public String convertSenderDeterminationModeObjectToString(
			EDataType eDataType, Object instanceValue) {
		return convertSenderDeterminationModeToString(
				IConsumerfactoryPackage.Literals.SENDER_DETERMINATION_MODE,
				instanceValue);
	}

	/**
	 * Returns the package set on this factory, cast to IConsumerfactoryPackage.
	 */
	@Override
	public IConsumerfactoryPackage getConsumerfactoryPackage() {
		return (IConsumerfactoryPackage) getEPackage();
	}

	/**
	 * Reaches the package singleton statically, without needing a factory instance.
	 */
	@Deprecated
	public static IConsumerfactoryPackage getPackage() {
		return IConsumerfactoryPackage.eINSTANCE;
	}

}
