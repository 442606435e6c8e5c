/*
 * Builds and registers the EMF metamodel for integration scenario definitions. It defines seven
 * model classes with their attributes and references, plus the extended metadata that maps them
 * onto XML. init() does the one-time setup: it obtains one package instance and forces the two
 * packages it depends on to load. It then runs createPackageContents() and
 * initializePackageContents(), freezes the result and puts it in the global package registry. The
 * creation step allocates classes and features with numeric ids, and the initialization step gives
 * them names, types, bounds and flags. The feature getters find features by position inside each
 * class, so all three must keep features in the same order.
 */
package com.sap.mts.mm.isd.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IDocumentRoot;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Holds the metamodel instance. The static flag and the two instance flags keep each setup stage
 * from running more than once.
 */
public class IsdPackage extends EPackageImpl implements IIsdPackage {

	/**
	 * Each class field is filled by createPackageContents() and stays null until then, so the
	 * class getters return null and the feature getters fail if called earlier.
	 */
	private EClass actorEClass = null;
	private EClass connectionEClass = null;
	private EClass documentRootEClass = null;
	private EClass integrationScenarioDefinitionEClass = null;
	private EClass requiredContractEClass = null;
	private EClass roleEClass = null;
	private EClass semanticContractReferenceEClass = null;

	/**
	 * Private, so instances come only from init(); passes the namespace URI and the factory
	 * instance to the EMF base class.
	 */
	private IsdPackage() {
		super("http://www.sap.com/mts/ngpi/isd", IIsdFactory.eINSTANCE);
	}
	
	/**
	 * Set before the contents are built, so a later call to init() does not start a second build.
	 */
	private static boolean isInited = false;

	public static IIsdPackage init() {
		// Once setup has begun, calls return whatever the global registry holds under the
		// namespace URI, which is this package after the first call has finished.
		if (isInited) return (IIsdPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/isd");

		// Reuses an object already registered under the URI if it is of this class, otherwise
		// constructs a new one; any other object found there is replaced by the put at the end.
		IsdPackage theIsdPackage = (IsdPackage)(EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/isd") instanceof IsdPackage ? EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/isd") : new IsdPackage());

		isInited = true;
		
		// Touching eINSTANCE makes the base-model and XML type packages initialize and register
		// themselves, which initializePackageContents() needs because it looks them up in the
		// registry by URI.
		BasemodelPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();
		// Creation must come before initialization, since the initialization step reads the
		// classes and features this step allocates.
		theIsdPackage.createPackageContents();
		theIsdPackage.initializePackageContents();
		// Freezing marks the metamodel as fully built before it is published in the registry.
		theIsdPackage.freeze();

		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/ngpi/isd", theIsdPackage);
		return theIsdPackage;
	}

	public EClass getActor() {
		return actorEClass;
	}
	
	public EAttribute getActor_Name() {
		// Features are fetched by position in the class's own feature list, and that position
		// follows the creation order in createPackageContents(); index 0 here is the attribute
		// created with id 0.
		return( EAttribute )actorEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EClass getConnection() {
		return connectionEClass;
	}
	
	public EAttribute getConnection_Name() {
		return( EAttribute )connectionEClass.getEStructuralFeatures().get( 0 );
	}

	public EReference getConnection_ReqContractRef() {
		return( EReference )connectionEClass.getEStructuralFeatures().get( 1 );
	}
		
	public EReference getConnection_SemanticContractActorRef() {
		return( EReference )connectionEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}
	
	public EAttribute getDocumentRoot_Mixed() {
		return( EAttribute )documentRootEClass.getEStructuralFeatures().get( 0 );
	}
		
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return( EReference )documentRootEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getDocumentRoot_XSISchemaLocation() {
		return( EReference )documentRootEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EReference getDocumentRoot_IntegrationScenarioDefinition() {
		return( EReference )documentRootEClass.getEStructuralFeatures().get( 3 );
	}
		
	public EClass getIntegrationScenarioDefinition() {
		return integrationScenarioDefinitionEClass;
	}

	public EReference getIntegrationScenarioDefinition_Role() {
		// Position and feature id differ here: index 0 is the reference created with id 20,
		// because the list holds only this class's own features and not the inherited ones.
		return( EReference )integrationScenarioDefinitionEClass.getEStructuralFeatures().get( 0 );
	}

	public EReference getIntegrationScenarioDefinition_RequiredContract() {
		return( EReference )integrationScenarioDefinitionEClass.getEStructuralFeatures().get( 1 );
	}

	public EAttribute getIntegrationScenarioDefinition_EnterpriseServiceName() {
		return( EAttribute )integrationScenarioDefinitionEClass.getEStructuralFeatures().get( 2 );
	}

	public EAttribute getIntegrationScenarioDefinition_Namespace() {
		return( EAttribute )integrationScenarioDefinitionEClass.getEStructuralFeatures().get( 3 );
	}

	public EAttribute getIntegrationScenarioDefinition_Prefix() {
		return( EAttribute )integrationScenarioDefinitionEClass.getEStructuralFeatures().get( 4 );
	}

	public EAttribute getIntegrationScenarioDefinition_SoaManager() {
		return( EAttribute )integrationScenarioDefinitionEClass.getEStructuralFeatures().get( 5 );
	}
		
	public EClass getRequiredContract() {
		return requiredContractEClass;
	}
	
	public EReference getRequiredContract_ScRef() {
		return( EReference )requiredContractEClass.getEStructuralFeatures().get( 0 );
	}
		
	public EAttribute getRequiredContract_Name() {
		return( EAttribute )requiredContractEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EClass getRole() {
		return roleEClass;
	}
	
	public EReference getRole_Connection() {
		return( EReference )roleEClass.getEStructuralFeatures().get( 0 );
	}
		
	public EAttribute getRole_IsRemote() {
		return( EAttribute )roleEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EAttribute getRole_Name() {
		return( EAttribute )roleEClass.getEStructuralFeatures().get( 2 );
	}
		
	public EClass getSemanticContractReference() {
		return semanticContractReferenceEClass;
	}
	
	public EReference getSemanticContractReference_Actor1() {
		// Index 0 is the reference created with id 7; the ids below 7 are left to the inherited
		// features.
		return( EReference )semanticContractReferenceEClass.getEStructuralFeatures().get( 0 );
	}
					
	public EReference getSemanticContractReference_Actor2() {
		return( EReference )semanticContractReferenceEClass.getEStructuralFeatures().get( 1 );
	}
	
	public IIsdFactory getIsdFactory() {
		return( IIsdFactory )getEFactoryInstance();
	}

	/**
	 * Instance guard so a repeated call keeps the classes already created instead of replacing
	 * them.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if( isCreated ) return;
		isCreated = true;

		// Class ids 0 to 6 follow the order of the fields. The second argument of each feature
		// call is that feature's id within its class. The getters above rely on the features being
		// added in exactly this sequence.
		actorEClass = createEClass( 0 );
		createEAttribute( actorEClass, 0 );
		
		connectionEClass = createEClass( 1 );
		createEAttribute( connectionEClass, 0 );
		createEReference( connectionEClass, 1 );
		createEReference( connectionEClass, 2 );
				
		documentRootEClass = createEClass( 2 );
		createEAttribute( documentRootEClass, 0 );
		createEReference( documentRootEClass, 1 );
		createEReference( documentRootEClass, 2 );
		createEReference( documentRootEClass, 3 );
				
		// feature ids continue after the inherited features of the proxy main object
		integrationScenarioDefinitionEClass = createEClass( 3 );
		// Ids 20 to 25 have to stay in step with the number of features inherited from the
		// base-model supertype; if that count changes, these ids shift with it.
		createEReference( integrationScenarioDefinitionEClass, 20 );
		createEReference( integrationScenarioDefinitionEClass, 21 );
		createEAttribute( integrationScenarioDefinitionEClass, 22 );
		createEAttribute( integrationScenarioDefinitionEClass, 23 );
		createEAttribute( integrationScenarioDefinitionEClass, 24 );
		createEAttribute( integrationScenarioDefinitionEClass, 25 );
						
		requiredContractEClass = createEClass( 4 );
		createEReference( requiredContractEClass, 0 );
		createEAttribute( requiredContractEClass, 1 );

		roleEClass = createEClass( 5 );
		createEReference( roleEClass, 0 );
		createEAttribute( roleEClass, 1 );
		createEAttribute( roleEClass, 2 );

		// feature ids continue after the inherited features of the ADT object reference
		semanticContractReferenceEClass = createEClass( 6 );
		// Ids 7 and 8 are the same numbers SemanticContractReference switches on in eGet, eSet,
		// eUnset, eIsSet and eInverseRemove, so a change here must be mirrored there.
		createEReference( semanticContractReferenceEClass, 7 );
		createEReference( semanticContractReferenceEClass, 8 );
	}

	private boolean isInitialized = false;
		
	/**
	 * Guarded like createPackageContents(), so a second call leaves the finished definitions
	 * untouched.
	 */
	public void initializePackageContents() {
		if( isInitialized ) return;
		isInitialized = true;

		setName( "isd" );
		setNsPrefix( "isd" );
		setNsURI( "http://www.sap.com/mts/ngpi/isd" );

		// Dependencies come from the global registry. init() has already forced the XML type and
		// base-model packages to register. The AdtCore package must be registered before this
		// runs, or the supertype lookup below fails.
		XMLTypePackage theXMLTypePackage = ( XMLTypePackage )EPackage.Registry.INSTANCE.getEPackage( XMLTypePackage.eNS_URI );
		BasemodelPackage theBasemodelPackage = ( BasemodelPackage )EPackage.Registry.INSTANCE.getEPackage( "http://www.sap.com/mts/ngpi/basemodel" );
		IAdtCorePackage theAdtCorePackage = ( IAdtCorePackage )EPackage.Registry.INSTANCE.getEPackage( "http://www.sap.com/adt/core" );

		// Supertypes are attached before the classes are initialized, so the inherited features
		// are in place before the own features are set up. IntegrationScenarioDefinition inherits
		// from the proxy main object and SemanticContractReference from AdtObjectReference.
		integrationScenarioDefinitionEClass.getESuperTypes().add( theBasemodelPackage.getProxyMainObject() );

		semanticContractReferenceEClass.getESuperTypes().add( theAdtCorePackage.getAdtObjectReference() );
				
		// Each initEClass binds a class to its Java interface and name. Each following init call
		// sets a feature's type, name, default, lower and upper bound, owning interface and flags,
		// in that argument order.
		initEClass(
			actorEClass,
			IActor.class,
			"Actor",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS );
		// Optional string, with bounds 0 and 1 and no default value.
		initEAttribute(
			getActor_Name(),
			theXMLTypePackage.getString(),
			"name",
			null,
			0,
			1,
			IActor.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		
		initEClass(
			connectionEClass,
			IConnection.class,
			"Connection",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS );
		// Lower bound 1 makes the name required, and the XML ID type with the ID flag lets a
		// connection be looked up by this name.
		initEAttribute(
			getConnection_Name(),
			theXMLTypePackage.getID(),
			"name",
			null,
			1,
			1,
			IConnection.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		// A plain cross-reference, not containment: the RequiredContract stays owned by its
		// scenario definition and the connection only points at it, without resolving proxies on
		// access.
		initEReference(
			getConnection_ReqContractRef(),
			getRequiredContract(),
			null,
			"reqContractRef",
			null,
			0,
			1,
			IConnection.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		// Points at an Actor that is owned elsewhere; in this model, actors are contained by a
		// SemanticContractReference.
		initEReference(
			getConnection_SemanticContractActorRef(),
			getActor(),
			null,
			"semanticContractActorRef",
			null,
			0,
			1,
			IConnection.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );

		initEClass(
			documentRootEClass,
			IDocumentRoot.class,
			"DocumentRoot",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS );
		// Feature map with bounds 0 and -1, which means unbounded, and no owning interface; it
		// holds the document's top-level content in order.
		initEAttribute(
			getDocumentRoot_Mixed(),
			ecorePackage.getEFeatureMapEntry(),
			"mixed",
			null,
			0,
			-1,
			null,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			!IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		// Transient containment maps of strings to strings, one for namespace prefix declarations
		// and, in the next reference, one for schema locations; being transient, they are not
		// saved as ordinary features.
		initEReference(
			getDocumentRoot_XMLNSPrefixMap(),
			ecorePackage.getEStringToStringMapEntry(),
			null,
			"xMLNSPrefixMap",
			null,
			0,
			-1,
			null,
			IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		initEReference(
			getDocumentRoot_XSISchemaLocation(),
			ecorePackage.getEStringToStringMapEntry(),
			null,
			"xSISchemaLocation",
			null,
			0,
			-1,
			null,
			IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		// Transient, volatile and derived, with upper bound -2, which means unspecified: this
		// reference has no stored value of its own and is computed on access.
		initEReference(
			getDocumentRoot_IntegrationScenarioDefinition(),
			getIntegrationScenarioDefinition(),
			null,
			"integrationScenarioDefinition",
			null,
			0,
			-2,
			null,
			IS_TRANSIENT,
			IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			IS_DERIVED,
			IS_ORDERED );
		
		initEClass(
			integrationScenarioDefinitionEClass,
			IIntegrationScenarioDefinition.class,
			"IntegrationScenarioDefinition",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS );
		// Role and requiredContract are unbounded containment lists, so each role and required
		// contract has at most one owning scenario definition.
		initEReference(
			getIntegrationScenarioDefinition_Role(),
			getRole(),
			null,
			"role",
			null,
			0,
			-1,
			IIntegrationScenarioDefinition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		initEReference(
			getIntegrationScenarioDefinition_RequiredContract(),
			getRequiredContract(),
			null,
			"requiredContract",
			null,
			0,
			-1,
			IIntegrationScenarioDefinition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		// The four string attributes that follow are all optional, with bounds 0 and 1 and no
		// default value.
		initEAttribute(
			getIntegrationScenarioDefinition_EnterpriseServiceName(),
			theXMLTypePackage.getString(),
			"enterpriseServiceName",
			null,
			0,
			1,
			IIntegrationScenarioDefinition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		initEAttribute(
			getIntegrationScenarioDefinition_Namespace(),
			theXMLTypePackage.getString(),
			"namespace",
			null,
			0,
			1,
			IIntegrationScenarioDefinition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		initEAttribute(
			getIntegrationScenarioDefinition_Prefix(),
			theXMLTypePackage.getString(),
			"prefix",
			null,
			0,
			1,
			IIntegrationScenarioDefinition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		initEAttribute(
			getIntegrationScenarioDefinition_SoaManager(),
			theXMLTypePackage.getString(),
			"soaManager",
			null,
			0,
			1,
			IIntegrationScenarioDefinition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );

		initEClass( 
			requiredContractEClass,
			IRequiredContract.class,
			"RequiredContract",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS );
		// Contains at most one SemanticContractReference, which in turn contains its two actors.
		initEReference(
			getRequiredContract_ScRef(),
			getSemanticContractReference(),
			null,
			"scRef",
			null,
			0,
			1,
			IRequiredContract.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		// Same pattern as the connection name: a required value of the XML ID type, flagged as the
		// object's ID.
		initEAttribute(
			getRequiredContract_Name(),
			theXMLTypePackage.getID(),
			"name",
			null,
			1,
			1,
			IRequiredContract.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );

		initEClass( 
			roleEClass,
			IRole.class,
			"Role",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS );
		// Each role contains its own unbounded list of connections.
		initEReference(
			getRole_Connection(),
			getConnection(),
			null,
			"connection",
			null,
			0,
			-1,
			IRole.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		// The default literal is false and the feature is unsettable. An isRemote that was never
		// set therefore reads as false but reports as unset, so it can be told apart from an
		// explicit false.
		initEAttribute(
			getRole_IsRemote(),
			theXMLTypePackage.getBoolean(),
			"isRemote",
			"false",
			0,
			1,
			IRole.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		initEAttribute(
			getRole_Name(),
			theXMLTypePackage.getID(),
			"name",
			null,
			1,
			1,
			IRole.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );

		initEClass(
			semanticContractReferenceEClass,
			ISemanticContractReference.class,
			"SemanticContractReference",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS );
		// Both actor references are single-valued containment; SemanticContractReference keeps
		// each side's container link in step through eInverseAdd and eInverseRemove.
		initEReference(
			getSemanticContractReference_Actor1(),
			getActor(),
			null,
			"actor1",
			null,
			0,
			1,
			ISemanticContractReference.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );
		initEReference(
			getSemanticContractReference_Actor2(),
			getActor(),
			null,
			"actor2",
			null,
			0,
			1,
			ISemanticContractReference.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED );

		// Wraps the finished package in a resource under its namespace URI, so references into the
		// package can resolve by that URI; this runs only after every class is initialized.
		createResource( "http://www.sap.com/mts/ngpi/isd" );

		// Annotations come last because they are attached through the feature getters, which need
		// the finished contents.
		createNamespaceAnnotations();
		createExtendedMetaDataAnnotations();
	}
	
	/**
	 * Tags the package itself with an XML namespace annotation whose lang detail is en.
	 */
	protected void createNamespaceAnnotations() {
		String source = "http://www.w3.org/XML/1998/namespace";		
		addAnnotation(
		  this, 
		  source, 
		  new String[] { 
			 "lang", "en"
		   });
	}

	/**
	 * Maps the model onto XML. Class annotations give the XML type name and content kind. Feature
	 * annotations say whether a feature is written as an element or an attribute, and that it
	 * belongs to the target namespace.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// Kind empty means the element carries attributes only and no child content; Connection
		// below is mapped the same way.
		addAnnotation
		  (actorEClass, 
		   source, 
		   new String[] {
			 "name", "Actor",
			 "kind", "empty"
		   });			
		addAnnotation
		  (getActor_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (connectionEClass, 
		   source, 
		   new String[] {
			 "name", "Connection",
			 "kind", "empty"
		   });			
		addAnnotation
		  (getConnection_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });			
		// Although reqContractRef is a reference, kind attribute writes it as an XML attribute
		// rather than as a nested element; semanticContractActorRef below is mapped the same way.
		addAnnotation
		  (getConnection_ReqContractRef(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "reqContractRef",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getConnection_SemanticContractActorRef(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "semanticContractActorRef",
			 "namespace", "##targetNamespace"
		   });			
		// An empty name with kind mixed marks this class as the document root: the wrapper whose
		// features stand for a file's top-level element and namespace declarations.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });			
		// The name :mixed with kind elementWildcard ties the feature map to the root's mixed
		// content.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });			
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });			
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });			
		addAnnotation
		  (getDocumentRoot_IntegrationScenarioDefinition(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "integrationScenarioDefinition",
			 "namespace", "##targetNamespace"
		   });			
		// Kind elementOnly allows child elements and attributes but no text between them;
		// RequiredContract, Role and SemanticContractReference use the same kind.
		addAnnotation
		  (integrationScenarioDefinitionEClass, 
		   source, 
		   new String[] {
			 "name", "IntegrationScenarioDefinition",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getIntegrationScenarioDefinition_Role(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "role",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getIntegrationScenarioDefinition_RequiredContract(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "requiredContract",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getIntegrationScenarioDefinition_EnterpriseServiceName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "enterpriseServiceName",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getIntegrationScenarioDefinition_Namespace(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "namespace",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getIntegrationScenarioDefinition_Prefix(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "prefix",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getIntegrationScenarioDefinition_SoaManager(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "soaManager",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (requiredContractEClass, 
		   source, 
		   new String[] {
			 "name", "RequiredContract",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getRequiredContract_ScRef(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "scRef",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getRequiredContract_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (roleEClass, 
		   source, 
		   new String[] {
			 "name", "Role",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getRole_Connection(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "connection",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getRole_IsRemote(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "isRemote",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getRole_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (semanticContractReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "SemanticContractReference",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getSemanticContractReference_Actor1(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "actor1",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (getSemanticContractReference_Actor2(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "actor2",
			 "namespace", "##targetNamespace"
		   });
	}

}
