package com.sap.mts.mm.rfcConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyMainObject;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Rfc Consumer</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getClassRef <em>Class Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getContent <em>Content</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getOperation <em>Operation</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getEsNamespace <em>Es Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getInterfacePattern <em>Interface Pattern</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getReleaseStatus <em>Release Status</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getSecurityLevel <em>Security Level</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getSoaManager <em>Soa Manager</em>}</li>
 * </ul>
 *
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer()
 * @model
 * @generated
 */
public interface IRfcConsumer extends ProxyMainObject {
	/**
	 * Returns the value of the '<em><b>Class Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Class Ref</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Class Ref</em>' containment reference.
	 * @see #setClassRef(IAdtObjectReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_ClassRef()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='classRef' namespace='##targetNamespace'"
	 * @generated
	 */
	IAdtObjectReference getClassRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getClassRef <em>Class Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Class Ref</em>' containment reference.
	 * @see #getClassRef()
	 * @generated
	 */
	void setClassRef(IAdtObjectReference value);

	/**
	 * Returns the value of the '<em><b>Content</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Content</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Content</em>' containment reference.
	 * @see #setContent(IRfcConsumerContentSource)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_Content()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='content' namespace='##targetNamespace'"
	 * @generated
	 */
	IRfcConsumerContentSource getContent();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getContent <em>Content</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Content</em>' containment reference.
	 * @see #getContent()
	 * @generated
	 */
	void setContent(IRfcConsumerContentSource value);

	/**
	 * Returns the value of the '<em><b>Operation</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Operation</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operation</em>' containment reference list.
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_Operation()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='operation' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<IRfcConsumerOperation> getOperation();

	/**
	 * Returns the value of the '<em><b>Es Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Es Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Es Name</em>' attribute.
	 * @see #setEsName(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_EsName()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
	 *        extendedMetaData="kind='attribute' name='esName'"
	 * @generated
	 */
	String getEsName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getEsName <em>Es Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Es Name</em>' attribute.
	 * @see #getEsName()
	 * @generated
	 */
	void setEsName(String value);

	/**
	 * Returns the value of the '<em><b>Es Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Es Namespace</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Es Namespace</em>' attribute.
	 * @see #setEsNamespace(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_EsNamespace()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
	 *        extendedMetaData="kind='attribute' name='esNamespace'"
	 * @generated
	 */
	String getEsNamespace();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getEsNamespace <em>Es Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Es Namespace</em>' attribute.
	 * @see #getEsNamespace()
	 * @generated
	 */
	void setEsNamespace(String value);

	/**
	 * Returns the value of the '<em><b>Interface Pattern</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Interface Pattern</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Interface Pattern</em>' attribute.
	 * @see #isSetInterfacePattern()
	 * @see #unsetInterfacePattern()
	 * @see #setInterfacePattern(InterfacePattern)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_InterfacePattern()
	 * @model unsettable="true" required="true"
	 *        extendedMetaData="kind='attribute' name='interfacePattern'"
	 * @generated
	 */
	InterfacePattern getInterfacePattern();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getInterfacePattern <em>Interface Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Interface Pattern</em>' attribute.
	 * @see #isSetInterfacePattern()
	 * @see #unsetInterfacePattern()
	 * @see #getInterfacePattern()
	 * @generated
	 */
	void setInterfacePattern(InterfacePattern value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getInterfacePattern <em>Interface Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetInterfacePattern()
	 * @see #getInterfacePattern()
	 * @see #setInterfacePattern(InterfacePattern)
	 * @generated
	 */
	void unsetInterfacePattern();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getInterfacePattern <em>Interface Pattern</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Interface Pattern</em>' attribute is set.
	 * @see #unsetInterfacePattern()
	 * @see #getInterfacePattern()
	 * @see #setInterfacePattern(InterfacePattern)
	 * @generated
	 */
	boolean isSetInterfacePattern();

	/**
	 * Returns the value of the '<em><b>Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Prefix</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Prefix</em>' attribute.
	 * @see #setPrefix(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_Prefix()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
	 *        extendedMetaData="kind='attribute' name='prefix'"
	 * @generated
	 */
	String getPrefix();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getPrefix <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Prefix</em>' attribute.
	 * @see #getPrefix()
	 * @generated
	 */
	void setPrefix(String value);

	/**
	 * Returns the value of the '<em><b>Release Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Release Status</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Release Status</em>' attribute.
	 * @see #isSetReleaseStatus()
	 * @see #unsetReleaseStatus()
	 * @see #setReleaseStatus(ReleaseStatusType)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_ReleaseStatus()
	 * @model unsettable="true" required="true"
	 *        extendedMetaData="kind='attribute' name='releaseStatus'"
	 * @generated
	 */
	ReleaseStatusType getReleaseStatus();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getReleaseStatus <em>Release Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Release Status</em>' attribute.
	 * @see #isSetReleaseStatus()
	 * @see #unsetReleaseStatus()
	 * @see #getReleaseStatus()
	 * @generated
	 */
	void setReleaseStatus(ReleaseStatusType value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getReleaseStatus <em>Release Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetReleaseStatus()
	 * @see #getReleaseStatus()
	 * @see #setReleaseStatus(ReleaseStatusType)
	 * @generated
	 */
	void unsetReleaseStatus();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getReleaseStatus <em>Release Status</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Release Status</em>' attribute is set.
	 * @see #unsetReleaseStatus()
	 * @see #getReleaseStatus()
	 * @see #setReleaseStatus(ReleaseStatusType)
	 * @generated
	 */
	boolean isSetReleaseStatus();

	/**
	 * Returns the value of the '<em><b>Security Level</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Security Level</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Security Level</em>' attribute.
	 * @see #isSetSecurityLevel()
	 * @see #unsetSecurityLevel()
	 * @see #setSecurityLevel(SecurityLevel)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_SecurityLevel()
	 * @model unsettable="true"
	 *        extendedMetaData="kind='attribute' name='securityLevel'"
	 * @generated
	 */
	SecurityLevel getSecurityLevel();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getSecurityLevel <em>Security Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Security Level</em>' attribute.
	 * @see #isSetSecurityLevel()
	 * @see #unsetSecurityLevel()
	 * @see #getSecurityLevel()
	 * @generated
	 */
	void setSecurityLevel(SecurityLevel value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getSecurityLevel <em>Security Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetSecurityLevel()
	 * @see #getSecurityLevel()
	 * @see #setSecurityLevel(SecurityLevel)
	 * @generated
	 */
	void unsetSecurityLevel();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getSecurityLevel <em>Security Level</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Security Level</em>' attribute is set.
	 * @see #unsetSecurityLevel()
	 * @see #getSecurityLevel()
	 * @see #setSecurityLevel(SecurityLevel)
	 * @generated
	 */
	boolean isSetSecurityLevel();

	/**
	 * Returns the value of the '<em><b>Soa Manager</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Soa Manager</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Soa Manager</em>' attribute.
	 * @see #setSoaManager(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumer_SoaManager()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='soaManager'"
	 * @generated
	 */
	String getSoaManager();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer#getSoaManager <em>Soa Manager</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Soa Manager</em>' attribute.
	 * @see #getSoaManager()
	 * @generated
	 */
	void setSoaManager(String value);

} // IRfcConsumer
