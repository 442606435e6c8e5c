package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.impl.AdtMainObjectImpl;
import com.sap.mts.mm.simplified.datatype.DTImageRegistry;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDataTypeQualRuntimeList;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.StructureCategoryCode;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.swt.graphics.Image;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getSectionList <em>Section List</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getElements <em>Elements</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getStructureCategory <em>Structure Category</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getQualRunTimeList <em>Qual Run Time List</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getTypingDataTypeRef <em>Typing Data Type Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getSupportedType <em>Supported Type</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getWhereUsedDTRef <em>Where Used DT Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getParentInlineType <em>Parent Inline Type</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getNameSpaceRef <em>Name Space Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getContextStructureRef <em>Context Structure Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getCodeListProviderRef <em>Code List Provider Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getHref <em>Href</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataType#getProxyType <em>Proxy Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DataType extends AdtMainObjectImpl implements IDataType, IMTSObject {


	/**
	 * The cached value of the '{@link #getSectionList() <em>Section List</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getSectionList()
	 * @generated
	 * @ordered
	 */
	protected EList<IDynamicSection> sectionList;

	/**
	 * The default value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getEsName()
	 * @generated
	 * @ordered
	 */
	protected static final String ES_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getEsName()
	 * @generated
	 * @ordered
	 */
	protected String esName = ES_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getElements()
	 * @generated
	 * @ordered
	 */
	protected EList<IDataTypeElement> elements;

	/**
	 * The default value of the '{@link #getStructureCategory() <em>Structure Category</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getStructureCategory()
	 * @generated
	 * @ordered
	 */
	protected static final StructureCategoryCode STRUCTURE_CATEGORY_EDEFAULT = StructureCategoryCode.AGGREGATED;
	
			/**
	 * The cached value of the '{@link #getStructureCategory() <em>Structure Category</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getStructureCategory()
	 * @generated
	 * @ordered
	 */
	protected StructureCategoryCode structureCategory = STRUCTURE_CATEGORY_EDEFAULT;
	
			/**
	 * This is true if the Structure Category attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @generated
	 * @ordered
	 */
	protected boolean structureCategoryESet;

	/**
	 * The cached value of the '{@link #getQualRunTimeList() <em>Qual Run Time List</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getQualRunTimeList()
	 * @generated
	 * @ordered
	 */
	protected IDataTypeQualRuntimeList qualRunTimeList;

	/**
	 * The cached value of the '{@link #getTypingDataTypeRef() <em>Typing Data Type Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getTypingDataTypeRef()
	 * @generated
	 * @ordered
	 */
	protected IDataTypeReference typingDataTypeRef;

	/**
	 * The default value of the '{@link #getSupportedType() <em>Supported Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getSupportedType()
	 * @generated
	 * @ordered
	 */
	protected static final String SUPPORTED_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSupportedType() <em>Supported Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getSupportedType()
	 * @generated
	 * @ordered
	 */
	protected String supportedType = SUPPORTED_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getWhereUsedDTRef() <em>Where Used DT Ref</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getWhereUsedDTRef()
	 * @generated
	 * @ordered
	 */
	protected EList<IDataTypeReference> whereUsedDTRef;

	/**
	 * The cached value of the '{@link #getParentInlineType() <em>Parent Inline Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getParentInlineType()
	 * @generated
	 * @ordered
	 */
	protected IDataTypeReference parentInlineType;

	/**
	 * The cached value of the '{@link #getNameSpaceRef() <em>Name Space Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getNameSpaceRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference nameSpaceRef;

	/**
	 * The cached value of the '{@link #getContextStructureRef() <em>Context Structure Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getContextStructureRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference contextStructureRef;

	/**
	 * The cached value of the '{@link #getCodeListProviderRef() <em>Code List Provider Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getCodeListProviderRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference codeListProviderRef;

	/**
	 * The default value of the '{@link #getHref() <em>Href</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getHref()
	 * @generated
	 * @ordered
	 */
	protected static final String HREF_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHref() <em>Href</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getHref()
	 * @generated
	 * @ordered
	 */
	protected String href = HREF_EDEFAULT;

	/**
	 * The default value of the '{@link #getProxyType() <em>Proxy Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getProxyType()
	 * @generated
	 * @ordered
	 */
	protected static final String PROXY_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProxyType() <em>Proxy Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	
	 * @see #getProxyType()
	 * @generated
	 * @ordered
	 */
	protected String proxyType = PROXY_TYPE_EDEFAULT;


	protected DataType() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IDatatypePackage.Literals.DATA_TYPE;
	}

	@Override
	public EList<IDynamicSection> getSectionList() {
		if (sectionList == null) {
			sectionList = new EObjectContainmentEList<IDynamicSection>(IDynamicSection.class, this, 18);
		}
		return sectionList;
	}

	@Override
	public String getEsName() {
		return esName;
	}

	@Override
	public void setEsName(String newEsName) {
		String oldEsName = esName;
		esName = newEsName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldEsName, esName));
	}

	@Override
	public EList<IDataTypeElement> getElements() {
		if (elements == null) {
			elements = new EObjectContainmentEList<IDataTypeElement>(IDataTypeElement.class, this, 20);
		}
		return elements;
	}

	@Override
	public StructureCategoryCode getStructureCategory() {
		return structureCategory;
	}

	@Override
	public void setStructureCategory(StructureCategoryCode newStructureCategory) {
		StructureCategoryCode oldStructureCategory = structureCategory;
		structureCategory = newStructureCategory == null ? STRUCTURE_CATEGORY_EDEFAULT : newStructureCategory;
		boolean oldStructureCategoryESet = structureCategoryESet;
		structureCategoryESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldStructureCategory, structureCategory, !oldStructureCategoryESet));
	}

	@Override
	public void unsetStructureCategory() {
		StructureCategoryCode oldStructureCategory = structureCategory;
		boolean oldStructureCategoryESet = structureCategoryESet;
		structureCategory = STRUCTURE_CATEGORY_EDEFAULT;
		structureCategoryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 21, oldStructureCategory, STRUCTURE_CATEGORY_EDEFAULT, oldStructureCategoryESet));
	}

	@Override
	public boolean isSetStructureCategory() {
		return structureCategoryESet;
	}

	@Override
	public IDataTypeQualRuntimeList getQualRunTimeList() {
		return qualRunTimeList;
	}

	public NotificationChain basicSetQualRunTimeList(IDataTypeQualRuntimeList newQualRunTimeList, NotificationChain msgs) {
		IDataTypeQualRuntimeList oldQualRunTimeList = qualRunTimeList;
		qualRunTimeList = newQualRunTimeList;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldQualRunTimeList, newQualRunTimeList);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQualRunTimeList(IDataTypeQualRuntimeList newQualRunTimeList) {
		if (newQualRunTimeList != qualRunTimeList) {
			NotificationChain msgs = null;
			if (qualRunTimeList != null)
				msgs = ((InternalEObject)qualRunTimeList).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			if (newQualRunTimeList != null)
				msgs = ((InternalEObject)newQualRunTimeList).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			msgs = basicSetQualRunTimeList(newQualRunTimeList, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, newQualRunTimeList, newQualRunTimeList));
	}

	@Override
	public IDataTypeReference getTypingDataTypeRef() {
		return typingDataTypeRef;
	}

	public NotificationChain basicSetTypingDataTypeRef(IDataTypeReference newTypingDataTypeRef, NotificationChain msgs) {
		IDataTypeReference oldTypingDataTypeRef = typingDataTypeRef;
		typingDataTypeRef = newTypingDataTypeRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldTypingDataTypeRef, newTypingDataTypeRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTypingDataTypeRef(IDataTypeReference newTypingDataTypeRef) {
		if (newTypingDataTypeRef != typingDataTypeRef) {
			NotificationChain msgs = null;
			if (typingDataTypeRef != null)
				msgs = ((InternalEObject)typingDataTypeRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			if (newTypingDataTypeRef != null)
				msgs = ((InternalEObject)newTypingDataTypeRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			msgs = basicSetTypingDataTypeRef(newTypingDataTypeRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newTypingDataTypeRef, newTypingDataTypeRef));
	}

	@Override
	public String getSupportedType() {
		return supportedType;
	}

	@Override
	public void setSupportedType(String newSupportedType) {
		String oldSupportedType = supportedType;
		supportedType = newSupportedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldSupportedType, supportedType));
	}

	@Override
	public EList<IDataTypeReference> getWhereUsedDTRef() {
		if (whereUsedDTRef == null) {
			whereUsedDTRef = new EObjectContainmentEList<IDataTypeReference>(IDataTypeReference.class, this, 25);
		}
		return whereUsedDTRef;
	}

	@Override
	public IDataTypeReference getParentInlineType() {
		return parentInlineType;
	}

	public NotificationChain basicSetParentInlineType(IDataTypeReference newParentInlineType, NotificationChain msgs) {
		IDataTypeReference oldParentInlineType = parentInlineType;
		parentInlineType = newParentInlineType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 26, oldParentInlineType, newParentInlineType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParentInlineType(IDataTypeReference newParentInlineType) {
		if (newParentInlineType != parentInlineType) {
			NotificationChain msgs = null;
			if (parentInlineType != null)
				msgs = ((InternalEObject)parentInlineType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 26, null, msgs);
			if (newParentInlineType != null)
				msgs = ((InternalEObject)newParentInlineType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 26, null, msgs);
			msgs = basicSetParentInlineType(newParentInlineType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, newParentInlineType, newParentInlineType));
	}

	@Override
	public IAdtObjectReference getNameSpaceRef() {
		return nameSpaceRef;
	}

	public NotificationChain basicSetNameSpaceRef(IAdtObjectReference newNameSpaceRef, NotificationChain msgs) {
		IAdtObjectReference oldNameSpaceRef = nameSpaceRef;
		nameSpaceRef = newNameSpaceRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 27, oldNameSpaceRef, newNameSpaceRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setNameSpaceRef(IAdtObjectReference newNameSpaceRef) {
		if (newNameSpaceRef != nameSpaceRef) {
			NotificationChain msgs = null;
			if (nameSpaceRef != null)
				msgs = ((InternalEObject)nameSpaceRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 27, null, msgs);
			if (newNameSpaceRef != null)
				msgs = ((InternalEObject)newNameSpaceRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 27, null, msgs);
			msgs = basicSetNameSpaceRef(newNameSpaceRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, newNameSpaceRef, newNameSpaceRef));
	}

	@Override
	public IAdtObjectReference getContextStructureRef() {
		return contextStructureRef;
	}

	public NotificationChain basicSetContextStructureRef(IAdtObjectReference newContextStructureRef, NotificationChain msgs) {
		IAdtObjectReference oldContextStructureRef = contextStructureRef;
		contextStructureRef = newContextStructureRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, oldContextStructureRef, newContextStructureRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setContextStructureRef(IAdtObjectReference newContextStructureRef) {
		if (newContextStructureRef != contextStructureRef) {
			NotificationChain msgs = null;
			if (contextStructureRef != null)
				msgs = ((InternalEObject)contextStructureRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			if (newContextStructureRef != null)
				msgs = ((InternalEObject)newContextStructureRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			msgs = basicSetContextStructureRef(newContextStructureRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, newContextStructureRef, newContextStructureRef));
	}

	@Override
	public IAdtObjectReference getCodeListProviderRef() {
		return codeListProviderRef;
	}

	public NotificationChain basicSetCodeListProviderRef(IAdtObjectReference newCodeListProviderRef, NotificationChain msgs) {
		IAdtObjectReference oldCodeListProviderRef = codeListProviderRef;
		codeListProviderRef = newCodeListProviderRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldCodeListProviderRef, newCodeListProviderRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCodeListProviderRef(IAdtObjectReference newCodeListProviderRef) {
		if (newCodeListProviderRef != codeListProviderRef) {
			NotificationChain msgs = null;
			if (codeListProviderRef != null)
				msgs = ((InternalEObject)codeListProviderRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			if (newCodeListProviderRef != null)
				msgs = ((InternalEObject)newCodeListProviderRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			msgs = basicSetCodeListProviderRef(newCodeListProviderRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, newCodeListProviderRef, newCodeListProviderRef));
	}

	@Override
	public String getHref() {
		return href;
	}

	@Override
	public void setHref(String newHref) {
		String oldHref = href;
		href = newHref;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldHref, href));
	}

	@Override
	public String getProxyType() {
		return proxyType;
	}

	@Override
	public void setProxyType(String newProxyType) {
		String oldProxyType = proxyType;
		proxyType = newProxyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldProxyType, proxyType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 18:
				return ((InternalEList<?>)getSectionList()).basicRemove(otherEnd, msgs);
			case 20:
				return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
			case 22:
				return basicSetQualRunTimeList(null, msgs);
			case 23:
				return basicSetTypingDataTypeRef(null, msgs);
			case 25:
				return ((InternalEList<?>)getWhereUsedDTRef()).basicRemove(otherEnd, msgs);
			case 26:
				return basicSetParentInlineType(null, msgs);
			case 27:
				return basicSetNameSpaceRef(null, msgs);
			case 28:
				return basicSetContextStructureRef(null, msgs);
			case 29:
				return basicSetCodeListProviderRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 18:
				return getSectionList();
			case 19:
				return getEsName();
			case 20:
				return getElements();
			case 21:
				return getStructureCategory();
			case 22:
				return getQualRunTimeList();
			case 23:
				return getTypingDataTypeRef();
			case 24:
				return getSupportedType();
			case 25:
				return getWhereUsedDTRef();
			case 26:
				return getParentInlineType();
			case 27:
				return getNameSpaceRef();
			case 28:
				return getContextStructureRef();
			case 29:
				return getCodeListProviderRef();
			case 30:
				return getHref();
			case 31:
				return getProxyType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 18:
				getSectionList().clear();
				getSectionList().addAll((Collection<? extends IDynamicSection>)newValue);
				return;
			case 19:
				setEsName((String)newValue);
				return;
			case 20:
				getElements().clear();
				getElements().addAll((Collection<? extends IDataTypeElement>)newValue);
				return;
			case 21:
				setStructureCategory((StructureCategoryCode)newValue);
				return;
			case 22:
				setQualRunTimeList((IDataTypeQualRuntimeList)newValue);
				return;
			case 23:
				setTypingDataTypeRef((IDataTypeReference)newValue);
				return;
			case 24:
				setSupportedType((String)newValue);
				return;
			case 25:
				getWhereUsedDTRef().clear();
				getWhereUsedDTRef().addAll((Collection<? extends IDataTypeReference>)newValue);
				return;
			case 26:
				setParentInlineType((IDataTypeReference)newValue);
				return;
			case 27:
				setNameSpaceRef((IAdtObjectReference)newValue);
				return;
			case 28:
				setContextStructureRef((IAdtObjectReference)newValue);
				return;
			case 29:
				setCodeListProviderRef((IAdtObjectReference)newValue);
				return;
			case 30:
				setHref((String)newValue);
				return;
			case 31:
				setProxyType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 18:
				getSectionList().clear();
				return;
			case 19:
				setEsName(ES_NAME_EDEFAULT);
				return;
			case 20:
				getElements().clear();
				return;
			case 21:
				unsetStructureCategory();
				return;
			case 22:
				setQualRunTimeList((IDataTypeQualRuntimeList)null);
				return;
			case 23:
				setTypingDataTypeRef((IDataTypeReference)null);
				return;
			case 24:
				setSupportedType(SUPPORTED_TYPE_EDEFAULT);
				return;
			case 25:
				getWhereUsedDTRef().clear();
				return;
			case 26:
				setParentInlineType((IDataTypeReference)null);
				return;
			case 27:
				setNameSpaceRef((IAdtObjectReference)null);
				return;
			case 28:
				setContextStructureRef((IAdtObjectReference)null);
				return;
			case 29:
				setCodeListProviderRef((IAdtObjectReference)null);
				return;
			case 30:
				setHref(HREF_EDEFAULT);
				return;
			case 31:
				setProxyType(PROXY_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 18:
				return sectionList != null && !sectionList.isEmpty();
			case 19:
				return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
			case 20:
				return elements != null && !elements.isEmpty();
			case 21:
				return isSetStructureCategory();
			case 22:
				return qualRunTimeList != null;
			case 23:
				return typingDataTypeRef != null;
			case 24:
				return SUPPORTED_TYPE_EDEFAULT == null ? supportedType != null : !SUPPORTED_TYPE_EDEFAULT.equals(supportedType);
			case 25:
				return whereUsedDTRef != null && !whereUsedDTRef.isEmpty();
			case 26:
				return parentInlineType != null;
			case 27:
				return nameSpaceRef != null;
			case 28:
				return contextStructureRef != null;
			case 29:
				return codeListProviderRef != null;
			case 30:
				return HREF_EDEFAULT == null ? href != null : !HREF_EDEFAULT.equals(href);
			case 31:
				return PROXY_TYPE_EDEFAULT == null ? proxyType != null : !PROXY_TYPE_EDEFAULT.equals(proxyType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IGenericObject.class) {
			switch (derivedFeatureID) {
				case 18: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IGenericObject.class) {
			switch (baseFeatureID) {
				case 0: return 18;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: ");
		result.append(esName);
		result.append(", structureCategory: ");
		if (structureCategoryESet) result.append(structureCategory); else result.append("<unset>");
		result.append(", supportedType: ");
		result.append(supportedType);
		result.append(", href: ");
		result.append(href);
		result.append(", proxyType: ");
		result.append(proxyType);
		result.append(')');
		return result.toString();
	}

	public String getProxyName() {
		return getName();
	}

	public String getNonProxyName() {
		return getEsName();
	}

	/**
	 * Selects the first field matching the given attribute, searching the sections in order.
	 */
	@Override
	public void selectField(String attribute) {
		for (IDynamicSection section : getSectionList()) {
			IDynamicSectionField field = section.getField(attribute);
			if (field != null) {
				field.select();
				break;
			}
		}
	}
	
	/**
	 * Returns true if the object type is the 3D proxy type "SPRX/3D".
	 */
	@Override
	public boolean isProxyType() {
		if("SPRX/3D".equalsIgnoreCase(getType())){
			return true;
		}
		return false;
	}
	
		
	private boolean external;

	@Override
	public void setExternal(boolean isExternal) {
		this.external = isExternal;
	}

	@Override
	public boolean isExternal() {
		return external;
	}
	
	public Image getImage() {
		return DTImageRegistry.getImage("icons/DataType.png");
	}

}
