/*
 * Validates a name typed for a role, required contract, connection or scenario definition. The
 * checks depend on the runtime type of the target object. Roles, contracts and connections must
 * pass a short-name pattern and must have a name unique among their siblings, found with an EMF
 * Query select. The scenario definition is checked against a pattern chosen by the feature and
 * must not end with '.', '/' or ':'. The first failing check returns an error; otherwise the
 * result is OK.
 */
package com.sap.mts.isd.ui.util;

import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.isd.ui.Messages;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;
import com.sap.mts.mm.isd.impl.IntegrationScenarioDefinition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.query.conditions.eobjects.structuralfeatures.EObjectAttributeValueCondition;
import org.eclipse.emf.query.conditions.strings.StringValue;
import org.eclipse.emf.query.statements.FROM;
import org.eclipse.emf.query.statements.IQueryResult;
import org.eclipse.emf.query.statements.SELECT;
import org.eclipse.emf.query.statements.WHERE;

/**
 * 
 * Ensures that the object names are 
 * 1) unique within its context  
 * 2) has valid characters
 * 
 */
public class ScenarioNameValidator extends MandatoryFieldValidator {

	/**
	 * Used only for a scenario-definition target, to choose between the service-name rules and the
	 * namespace rules.
	 */
	private EStructuralFeature feature;
	/* Validation target - it can be of type IRole/IRequiredContract/IConnection/IntegrationScenarioDefinition */
	private Object target = null;
	
	/**
	 * @param target
	 *            The EMF target object
	 * @param feature
	 *            The Attributefeature to be requested
	 */
	public ScenarioNameValidator(Object target, EStructuralFeature feature) {
		// A fixed label passed to the mandatory-field check of the superclass.
		super("ISD");
		this.feature = feature;
		this.target = target;
	}

	@Override
	public IStatus validate(String value) {
		
		IStatus status = super.validate(value);
		if (!status.isOK()) {
			return status;
		}

		// After the early return above, this identity test lets the checks run only when the
		// superclass returned the Status.OK_STATUS instance itself.
		if (status == Status.OK_STATUS) {
			String targetName = String.valueOf(value);

			if (target instanceof IRole) {
				IRole targetRole = (IRole) target;

				// A role's container is assumed to be the scenario definition, and the cast fails
				// otherwise.
				IIntegrationScenarioDefinition scenario = (IIntegrationScenarioDefinition)targetRole.eContainer();
				
				// The character check runs before the uniqueness query, so a bad name reports the
				// character error first.
				if(!isShortNameValid(targetName)) {
					return ValidationStatus.error(Messages.isd_ScenarioUtil_RoleSpecialCharacter_xmsg);
				}
					
				IQueryResult queryResult = queryByNameInList(targetName, scenario.getRole(), IIsdPackage.eINSTANCE.getRole_Name());
				String message = Messages.isd_ScenarioUtil_SameRoleName_xmsg;
				
				if(!queryResult.getEObjects().isEmpty()) {
					// The name counts as a duplicate only when the target is not among the
					// matches. Keeping its own current name therefore passes.
					if(!queryResult.getEObjects().contains(targetRole)) {
						return ValidationStatus.error(message);
					} 
				} 
				
			}
			
			if (target instanceof IRequiredContract) {
				IRequiredContract targetRequiredContract = (IRequiredContract) target;

				
				
				
				IIntegrationScenarioDefinition scenario = (IIntegrationScenarioDefinition)targetRequiredContract.eContainer();
				
				if(!isShortNameValid(targetName)) {
					return ValidationStatus.error(Messages.isd_ScenarioUtil_RequiredContractSpecialCharacter_xmsg);
				}
				
				
				IQueryResult queryResult = queryByNameInList	(	targetName, 
																	scenario.getRequiredContract(), 
																	IIsdPackage.eINSTANCE.getRequiredContract_Name()
																);
				
				String message = Messages.isd_ScenarioUtil_SameRequirecdContract_xmsg;
				
				if(!queryResult.getEObjects().isEmpty()) {
					if(!queryResult.getEObjects().contains(targetRequiredContract)) {
						return ValidationStatus.error(message);
					} 
				} 
			}
			
			if (target instanceof IConnection) {
				IConnection targetConnection = (IConnection) target;

				
				// A connection sits inside a role, and the role inside the scenario, so the
				// scenario is two containers up.
				IIntegrationScenarioDefinition scenario = (IIntegrationScenarioDefinition)targetConnection.eContainer().eContainer();
			
				Collection<IConnection> allConnections= new ArrayList<IConnection>();  	
				// Connections of every role are collected, so connection names must be unique
				// across the whole scenario, not only within one role.
				for (IRole role :scenario.getRole()){
					allConnections.addAll(role.getConnection());
				}
				
				if(!isShortNameValid(targetName)) {
					return ValidationStatus.error(Messages.isd_IsdValidator_ConnectionSpecialCharacter_xmsg);
				}
				
				
				
				IQueryResult queryResult = queryByNameInCollection	(targetName, allConnections, IIsdPackage.eINSTANCE.getConnection_Name());
				
				String message = Messages.isd_IsdValidator_SameConnectionName_xmsg;
				
				if(!queryResult.getEObjects().isEmpty()) {
					if(!queryResult.getEObjects().contains(targetConnection)) {
						return ValidationStatus.error(message);
					} 
				} 
			}
			
			
			// A separate if rather than else-if, so a target matching several of these types is
			// checked by each branch in turn.
			if (target instanceof IntegrationScenarioDefinition) {
				
				
				if (feature.equals(IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME)) {

					if (!isServiceNameValid(targetName)) {
						return ValidationStatus.error(Messages.isd_IsdValidator_SpecialCharacter_xmsg);
					}
				} else if (feature.equals(IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__NAMESPACE)) {
					if (!isNamespaceValid(targetName)) {
						return ValidationStatus.error(Messages.isd_IsdValidator_specialCharacterValidationfornamespace_xmsg);
					}
				}
				// For the service name, '.' and ':' already fail the pattern, so only a trailing
				// '/' reaches this error. For example, "ABC/" passes the pattern but fails here.
				if (feature.equals(IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME)&& (targetName.endsWith(".") || targetName.endsWith("/") || targetName.endsWith(":"))) {
					
						
						return ValidationStatus.error(Messages.isd_IsdValidator_NameEndWithSpecialCharacter_xmsg);
					
				}
				if (feature.equals(IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__NAMESPACE)&& (targetName.endsWith(".") || targetName.endsWith("/") || targetName.endsWith(":"))) {
					
						
						return ValidationStatus.error(Messages.isd_IsdValidator_NameSpaceEndWithSpecialCharacter_xmsg);
					
				}
				
			}
			
			
			
		}

		// Also reached when the target matches none of the types checked above.
		return ValidationStatus.OK_STATUS;

	}
	
	/*Check for special character in service instance name and supply definition name  */

	private boolean isNamespaceValid(String targetName) {
		
		
		if (targetName == null) {
			return false;
		}

		// Allows 0 to 255 characters, so an empty string matches.
		String regEx = "[a-zA-Z0-9_/:.]{0,255}"; 
		
		if (Pattern.matches(regEx, targetName)){
			return true;
		} else {
			return false;
		}
		
	}
	
	
	
	private boolean isServiceNameValid(String targetName) {
		if (targetName == null) {
			return false;
		}

		
		// Allows 0 to 120 characters, from letters, digits, '_' and '/' only.
		String regEx = "[a-zA-Z0-9_/]{0,120}";

		if (Pattern.matches(regEx, targetName)){
			return true;
		} else {
			return false;
		}
	}


	
	/**
	 * Returns the objects in the list whose given attribute equals targetName, found by an EMF
	 * Query SELECT with an attribute-value condition.
	 */
	private IQueryResult queryByNameInList(String targetName, EList list, EAttribute eAttribute) {
		IQueryResult queryResult = null;
		SELECT select = new SELECT(new FROM(list), 
								   new WHERE(
										   new EObjectAttributeValueCondition(eAttribute, 
												   new StringValue(targetName)))); 
		queryResult = select.execute();
		
		return queryResult;
		
	}
	
	/**
	 * The same query as queryByNameInList, for a plain Collection, such as the connections
	 * gathered from every role.
	 */
	private IQueryResult queryByNameInCollection(String targetName, Collection list, EAttribute eAttribute) {
		IQueryResult queryResult = null;
		SELECT select = new SELECT(new FROM(list), 
								   new WHERE(
										   new EObjectAttributeValueCondition(eAttribute, 
												   new StringValue(targetName)))); 
		queryResult = select.execute();
		
		return queryResult;
		
	}
	

	
	private boolean isShortNameValid(String targetName) {
		if (targetName == null) {
			return false;
		}

		// Requires 1 to 30 characters. An empty name or a 31-character name fails.
		String regEx = "[a-zA-Z0-9_/]{1,30}";

		if (Pattern.matches(regEx, targetName)){
			return true;
		} else {
			return false;
		}
	
	}

}
