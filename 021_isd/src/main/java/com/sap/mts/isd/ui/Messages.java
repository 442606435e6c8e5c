package com.sap.mts.isd.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Utility class used for accessing message contents from the messages properties file
 */
public class Messages extends NLS

{
	/**
	 * This names the properties file that supplies every public static field below; each field
	 * name must match a key in it.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.isd.ui.messages"; //$NON-NLS-1$

	/**
	 * The fields stay public static and non-final because NLS fills them by reflection when the
	 * class loads.
	 */
	public static String isd_ActivateCustomFeature_Desription_xmsg;
	/**
	 * The message to be displayed when the Bundle activation failed to create Image Registry
	 */
	public static String isd_Activator_Activate_ymse;
	public static String isd_AutoArrangeCustomFeature_Description_xmsg;
	public static String isd_AutoArrangeCustomFeature_Name_xmit;
	public static String isd_DeleteCustomFeature_Description_xmsg;
	public static String isd_DeleteCustomFeature_Name_xmit;
	/**
	 * The message to be displayed when the assigned actor for a connection has no name 
	 */
	public static String isd_ConnectionsSection_AssignedActor_xfld;
	/**
	 * The message to be displayed when the role name to be connected with has no name
	 */
	public static String isd_ConnectionsSection_Role_xfld;
	/**
	 * The message to be displayed when user chooses the first element as a graphical object in intersection of required contract and actor1 
	 */
	public static String isd_CreateRequiredContractFeature_FeatureActor1_xfld;
	/**
	 * The message to be displayed when user chooses the second element as a graphical object in intersection of required contract and actor1
	 */
	public static String isd_CreateRequiredContractFeature_FeatureActor2_xfld;
	/**
	 * The message to be displayed when the required contract is not found in the graphical object intersection
	 */
	public static String isd_CreateRequiredContractFeature_FeatureRequiredContract_xfld;
	public static String isd_CreateRoleFeature_FeatureRole_xtxt;
	/**
	 * The message to be displayed when the user entered same name for Renaming
	 */
	public static String isd_RenameCustomFeature_ChangeName_xtxt;
	/**
	 * The message to be displayed when the user entered same name for Renaming in ISD
	 */
	public static String isd_RenameCustomFeature_Rename_xmit;
	/**
	 * The required contract Dialog to confirm  before renaming the value
	 */
	
	public static String isd_RenameCustomFeature_RenameRequiredContractDialog_xtxt;
	/**
	 * The Role Dialog to confirm  before renaming the value
	 */
	public static String isd_RenameCustomFeature_RenameRoleDialog_xtxt;
	/**
	 * The string for connection
	 */
	public static String isd_IsdFeatureProvider_Connection_xfld;
	/**
	 * The string for connector
	 */
	public static String isd_IsdFeatureProvider_Connector_xfld;
	/**
	 * The string for Required Contract
	 */
	public static String isd_IsdFeatureProvider_RequiredContract_xfld;
	public static String isd_IsdMandatoryFieldValidator_lengthCheck_xmsg;
	/**
	 * The string for Choose semantic contract
	 */
	public static String isd_IsdToolBehaviourProvider_ChooseContract_ymse;
	/**
	 * The message to be displayed when the empty input is given in text box of required contract
	 */
	public static String isd_RequiredContractDirectEditingFeature_EnterText_xmsg;
	/**
	 * The message to be displayed when the used only Line break input is given in text box of required contract
	 */
	public static String isd_RequiredContractDirectEditingFeature_LineBreakNotAllowed_xmsg;
	/**
	 * The message to be displayed when the used only spaces in text box of required contract
	 */
	public static String isd_RequiredContractDirectEditingFeature_SpaceNotAllowed_xmsg;
	/**
	 * The message to be displayed when the empty space is given in role name
	 */
	public static String isd_RoleDirectEditingFeature_EmptyInput_xmsg;
	/**
	 * The message to be displayed when the length exceeds the maximum length of the role name
	 */
	public static String isd_RoleDirectEditingFeature_Length_xmsg;
	/**
	 * The message to be displayed when only line break is given as role input
	 */
	public static String isd_RoleDirectEditingFeature_LineBreak_xmsg;
	/**
	 * The message to be displayed when only white spaces are given as role name
	 */
	public static String isd_RoleDirectEditingFeature_Space_xmsg;
	/**
	 * The string for role
	 */
	public static String isd_RoleSection_Rolename_xfld;
	/**
	 * The string for role name of the scenario definition file
	 */
	public static String isd_ScenarioDefinitionSection_esName_xfld;
	/**
	 * The string for Namespace of the scenario definition file
	 */
	public static String isd_ScenarioDefinitionSection_esNamespace_xfld;
	/**
	 * The string to be displayed if there is a special character present in the required contract
	 */
	public static String isd_ScenarioUtil_RequiredContractSpecialCharacter_xmsg;
	/**
	 * The string to be displayed if there is a special character present in the role name
	 */
	public static String isd_ScenarioUtil_RoleSpecialCharacter_xmsg;
	/**
	 * The string to be displayed if there is a same required contract present in the graphical modeler
	 */
	public static String isd_ScenarioUtil_SameRequirecdContract_xmsg;
	/**
	 * The string to be displayed if there is a same role name present in the graphical modeler
	 */
	public static String isd_ScenarioUtil_SameRoleName_xmsg;
	/**
	 * The string for Integration Scenario Definition Editor Graphical Modeler Progress
	 */
	public static String isd_IntegrationScenarioDefinitionEditor_MultipageGraphicalEditorProgress_xmsg;
	/**
	 * The string for Integration Scenario Definition Editor Graphical Modeler Error
	 */
	public static String isd_IntegrationScenarioDefinitionEditor_MultipageGraphicalEditorError_xmsg;
	/**
	 * The string of ISD Name
	 */
	public static String isd_NewIsdWizard_esName_xfld;
	/**
	 * The string for error message when the ISD name is not valid for creating ISD file
	 */
	public static String isd_NewIsdWizard_esNameError_xmsg;
	/**
	 * The string for message to be displayed when the ISD Namespace is not
	 * valid for creating ISD file
	 */
	public static String isd_NewIsdWizard_esNamespace_Error_xmsg;
	/**
	 * The string of ISD Namespace
	 */
	public static String isd_NewIsdWizard_esNamespace_xfld;
	/**
	 * The message to be displayed if while creating new ISD
	 */
	public static String isd_NewIsdWizard_OpenFail_xmsg;
	/**
	 * The message to be displayed when  special characeter is present in prefix  input field
	 */
	public static String isd_NewIsdWizard_prefixSpecialSymbol_xmsg;
	/**
	 * The message to be displayed for missing prefix
	 */
	public static String isd_NewIsdWizard_prefixLabel_xfld;
	/**
	 * The message to be displayed when  special characeter is present in file name  input field
	 */
	public static String isd_NewIsdWizard_SpecialSymbol_xmsg;
	/**
	 * The message to be displayed when space is present in file name  input field
	 */
	public static String isd_NewIsdWizard_UnderScore_xmsg;

	/**
	 * The string of Wizard to create ISD
	 */
	public static String isd_NewIsdWizard_WizardCreateISD_xtxt;

	/**
	 * The string of wizard page for creating integration scenario definition
	 */
	public static String isd_NewIsdWizard_WizardPageDiscription_xtxt;
	/**
	 * The string of creation of wizard page 
	 */
	public static String isd_NewIsdWizard_WizardPropertiesTitle_xtit;
	/**
	 * The string of xml validation of ISD
	 */
	public static String isd_NewIsdWizard_WizardValidationISD_xtxt;
	/**
	 * The wizard title of ISD
	 */
	public static String isd_NewIsdWizard_WizardWindowTitle_xhed;

	/**
	 * Error message for Special charecters are not allowed
	 */
	public static String isd_NewIsdWizard_XMLSpecialSymbol_xmsg;

	/**
	 * Error message for underscore not allowed as first character
	 */
	public static String isd_NewIsdWizard_XMLUnderScore_xmsg;


	/**
	 * Error message for Special charecters are not allowed in XMLNS
	 */
	public static String isd_NewIsdWizard_XMLNSSpecialSymbol_xmsg;

	/**
	 * Error message for underscore not allowed as first character in XMLNS
	 */
	public static String isd_NewIsdWizard_XMLNSUnderScore_xmsg;
	/**
	 * Error message when two assigned actor connections has same connection name
	 */
	public static String isd_IsdValidator_SameConnectionName_xmsg;
	/**
	 * Error message when the special character is present in the connection name
	 */
	public static String isd_IsdValidator_ConnectionSpecialCharacter_xmsg;
	/**
	 * Error message when the special character is present in the role or required
	 * contract name
	 */
	public static String isd_IsdValidator_SpecialCharacter_xmsg;
	
	/**
	 * A field with no key in the bundle is given a placeholder text by NLS instead of staying
	 * null.
	 */
	public static String isd_IsdValidator_specialCharacterValidationfornamespace_xmsg;
	
	/**
	 * The message to be displayed when the length exceeds the maximum length of the required contract
	 */
	public static String isd_RequiredContractDirectEditingFeature_length_xmsg;
	
	/**
	 * The string for actor1
	 */
	public static String isd_RequiredContractSection_Actor1_xfld;
	/**
	 * The string for actor2
	 */
	public static String isd_RequiredContractSection_Actor2_xfld;
	/**
	 * The string for Semantic Contract
	 */
	public static String isd_RequiredContractSection_SemanticContract_xfld;
	
	public static String isd_CreateConnectionFeature_FeatureConnection_xtxt;
	/**
	 * The string to be displayed for create connection
	 */
	public static String isd_IsdToolBehaviourProvider_CreateConnection_xbut;
	public static String isd_IsdToolBehaviourProvider_BrowseSemanticContract_xbut;
	  /**
	   * The string to be displayed for Open ABAP Development Objects button.
	   */
	  public static String isd_NavigationCustomFeature_Name_xmit;
	  /**
	   * The string to be displayed for Browse... button.
	   */
	  public static String isd_SecoBrowseCustomFeature_Name_xmit;
	  /**
	   * Message to be displayed for Connection Name attribute.
	   */
	  public static String isd_PropertyLabelProvider_ConnectionName_xhed;
	  /**
	   * Title of the search dialog for semantic contracts.
	   */
	  public static String isd_SecoSearchDialog_Title_xhed;
	  /**
	   * Message to be displayed on the Activate ISD Button.
	   */
	  public static String isd_ActivateCustomFeature_Name_xmit;
	  /**
	   * Message to be displayed on the opening of SOA Manager.
	   */
	  public static String isd_OpenSoaManager_opening_xtxt;
	  /**
	   * Message to be displayed on check for SOA Manager page.
	   */
	  public static String isd_OpenSoaManage_err_xtxt;
	  /**
	   * Message to be displayed on check for SOA Manager page.
	   */
	  public static String isd_OpenSoaManage_NoEndPoint_xmsg;
	  public static String isd_IsdValidator_NameSpaceEndWithSpecialCharacter_xmsg;
	  public static String isd_IsdValidator_NameEndWithSpecialCharacter_xmsg;
		


	/**
	 * This runs once when the class loads, so every message is set before any field is first read.
	 */
	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
