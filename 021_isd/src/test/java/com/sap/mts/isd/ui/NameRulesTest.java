/*
 * Tests the name rules on two small scenarios. The first test draws the seller role through the
 * feature provider to obtain its label shape. It checks RoleDirectEditFeature's result for valid,
 * own, duplicate, empty, spaced, overlong and special-character names, then the rename dialog's
 * validator and DialogUtil's pattern. The second test checks ScenarioNameValidator for the service
 * name and the namespace, and FeatureNameValidator for namespace syntax and length.
 */
package com.sap.mts.isd.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.isd.ui.features.RoleDirectEditFeature;
import com.sap.mts.isd.ui.internal.IsdDiagramTypeProvider;
import com.sap.mts.isd.ui.util.DialogUtil;
import com.sap.mts.isd.ui.util.FeatureNameValidator;
import com.sap.mts.isd.ui.util.ScenarioNameValidator;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.junit.jupiter.api.Test;

/** The name rules of roles, required contracts and the scenario's service name and namespace. */
class NameRulesTest {

	private static final IIsdFactory F = IIsdFactory.eINSTANCE;

	@Test
	void roleNamesAreShortPlainAndUniqueIgnoringCase() {
		IIntegrationScenarioDefinition scenario = F.createIntegrationScenarioDefinition();
		IRole buyer = F.createRole();
		buyer.setName("Buyer");
		IRole seller = F.createRole();
		seller.setName("Seller");
		// Both roles belong to one scenario, so checks on the seller can see the buyer's name.
		scenario.getRole().add(buyer);
		scenario.getRole().add(seller);
		IsdDiagramTypeProvider provider = new IsdDiagramTypeProvider();
		Diagram diagram = Graphiti.getPeService().createDiagram("com.sap.mts.isd.ui.diagram", "d", false);
		// The provider is initialised with no diagram behavior, and only its feature provider is
		// used afterwards.
		provider.init(diagram, null);
		IFeatureProvider fp = provider.getFeatureProvider();
		AddContext add = new AddContext();
		add.setTargetContainer(diagram);
		add.setNewObject(seller);
		// The first child of the added container is the name label, because AddRoleFeature creates
		// it first; direct editing works on this label.
		Shape label = ((ContainerShape) fp.addIfPossible(add)).getChildren().get(0);
		DirectEditingContext context = new DirectEditingContext(label, label.getGraphicsAlgorithm());
		RoleDirectEditFeature feature = new RoleDirectEditFeature(fp);

		assertNull(feature.checkValueValid("Seller_2", context));
		// Keeping the current name is accepted, so the duplicate check leaves out the role being
		// edited.
		assertNull(feature.checkValueValid("Seller", context), "its own name");
		// Duplicates are found regardless of case: "BUYER" is refused because "Buyer" exists.
		assertEquals(Messages.isd_ScenarioUtil_SameRoleName_xmsg, feature.checkValueValid("BUYER", context));
		assertEquals(Messages.isd_RoleDirectEditingFeature_EmptyInput_xmsg, feature.checkValueValid("", context));
		// A space yields the line break message, not the special character one.
		assertEquals(Messages.isd_RoleDirectEditingFeature_LineBreak_xmsg, feature.checkValueValid("A B", context));
		// A 31-character name yields the length message.
		assertEquals(Messages.isd_RoleDirectEditingFeature_Length_xmsg, feature.checkValueValid("R".repeat(31), context));
		assertEquals(Messages.isd_ScenarioUtil_RoleSpecialCharacter_xmsg, feature.checkValueValid("A-B", context));

		// the rename dialog's check (ScenarioNameValidator) treats case as the query does: exactly
		assertTrue(new ScenarioNameValidator(seller, IIsdPackage.Literals.ROLE__NAME).validate("Buyer2").isOK());
		assertFalse(new ScenarioNameValidator(seller, IIsdPackage.Literals.ROLE__NAME).validate("Buyer").isOK());
		assertFalse(new ScenarioNameValidator(seller, IIsdPackage.Literals.ROLE__NAME).validate("").isOK());
		// The dialog pattern accepts '_' and '/' together in one name, and it reports null as
		// invalid rather than matching it.
		assertTrue(DialogUtil.isValidName("Buyer_1/2"));
		assertFalse(DialogUtil.isValidName(null));
	}

	@Test
	void serviceNameAndNamespaceRules() {
		IIntegrationScenarioDefinition scenario = F.createIntegrationScenarioDefinition();
		ScenarioNameValidator name = new ScenarioNameValidator(scenario,
				IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME);
		ScenarioNameValidator namespace = new ScenarioNameValidator(scenario,
				IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__NAMESPACE);
		assertTrue(name.validate("Flight_Travel").isOK());
		// A colon is refused in a service name but accepted in a namespace, as the later check on
		// "urn:zflight:travel" shows.
		assertEquals(Messages.isd_IsdValidator_SpecialCharacter_xmsg, name.validate("urn:a").getMessage());
		// A trailing '/' gets its own message instead of the general special-character one.
		assertEquals(Messages.isd_IsdValidator_NameEndWithSpecialCharacter_xmsg, name.validate("a/").getMessage());
		assertTrue(namespace.validate("urn:zflight:travel").isOK());
		// A namespace may contain '.', as in "urn:a.b/c", but may not end with it.
		assertEquals(Messages.isd_IsdValidator_NameSpaceEndWithSpecialCharacter_xmsg, namespace.validate("urn:a.").getMessage());

		// This validator takes a feature and a label for its messages but no business object, so
		// it checks only the value's form.
		FeatureNameValidator feature = new FeatureNameValidator(IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__NAMESPACE,
				"Namespace");
		assertTrue(feature.validate("urn:a.b/c").isOK());
		// Both a space and a 120-character value are rejected.
		assertFalse(feature.validate("urn a").isOK());
		assertFalse(feature.validate("x".repeat(120)).isOK());
	}
}
