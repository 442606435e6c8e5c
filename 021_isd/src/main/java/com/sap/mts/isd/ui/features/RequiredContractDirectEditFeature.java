/*
 * Lets the user rename a required contract by editing its text label in the diagram. canDirectEdit
 * accepts only text graphics whose business object is a required contract, and getInitialValue
 * seeds the editor with the current name. checkValueValid rejects bad names. setValue writes an
 * accepted name through the editing domain's command stack and then asks the parent shape to
 * redraw, which reaches the required contract update feature.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.util.DialogUtil;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.impl.RequiredContract;

import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.query.conditions.eobjects.structuralfeatures.EObjectAttributeValueCondition;
import org.eclipse.emf.query.conditions.strings.StringValue;
import org.eclipse.emf.query.statements.FROM;
import org.eclipse.emf.query.statements.IQueryResult;
import org.eclipse.emf.query.statements.SELECT;
import org.eclipse.emf.query.statements.WHERE;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.impl.AbstractDirectEditingFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class RequiredContractDirectEditFeature extends AbstractDirectEditingFeature {

	public RequiredContractDirectEditFeature(IFeatureProvider fp) {
		super(fp);
	}

	public int getEditingType() {
		return IDirectEditingFeature.TYPE_TEXT;
	}

	public boolean canDirectEdit(IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		Object value = getBusinessObjectForPictogramElement(pe);
		GraphicsAlgorithm ga = context.getGraphicsAlgorithm();
		if (value instanceof IRequiredContract && ga instanceof Text) {
			return true;
		}
		return false;
	}

	public String getInitialValue(IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		IRequiredContract RequiredContract = (IRequiredContract) getBusinessObjectForPictogramElement(pe);
		return RequiredContract.getName();
	}

	/**
	 * Returns null when the name is accepted, otherwise the message of the first failed rule,
	 * checked in this order: empty, contains a space, contains a line break, longer than 30
	 * characters, rejected by DialogUtil.isValidName, or already used by another required
	 * contract. For example "Order Items" stops at the space rule; a 31-character name stops at
	 * the length rule, while 30 characters pass it.
	 */
	public String checkValueValid(String value, IDirectEditingContext context) {
		String returnValue = null;
		if (value != null && value.length() < 1) {
			returnValue = Messages.isd_RequiredContractDirectEditingFeature_EnterText_xmsg;
		} else if (value != null && value.contains(" ")) {
			returnValue = Messages.isd_RequiredContractDirectEditingFeature_SpaceNotAllowed_xmsg;
		} else if (value != null && value.contains("\n")) { //$NON-NLS-1$
			returnValue = Messages.isd_RequiredContractDirectEditingFeature_LineBreakNotAllowed_xmsg;
		} else if (value != null && value.length() > 30) {
			returnValue = Messages.isd_RequiredContractDirectEditingFeature_length_xmsg;
		} else if (DialogUtil.isValidName(value)) {
			PictogramElement pe = context.getPictogramElement();
			final RequiredContract requiredContract = (RequiredContract) getBusinessObjectForPictogramElement(pe);
			IIntegrationScenarioDefinition isd = (IIntegrationScenarioDefinition) requiredContract
					.eContainer();
			// Queries the scenario's required contracts for one whose name equals the input,
			// ignoring case because StringValue is built with caseSensitive false.
			SELECT select = new SELECT(new FROM(isd.getRequiredContract()), new WHERE(
					new EObjectAttributeValueCondition(IIsdPackage.eINSTANCE.getRequiredContract_Name(),
							new StringValue(value, false))));
			IQueryResult result = select.execute();
			// A match that is only the contract being edited is allowed, so keeping the current
			// name is not reported as a duplicate; any other match, such as an existing "order"
			// when typing "ORDER", is rejected.
			if (!result.getEObjects().isEmpty() && !result.getEObjects().contains(requiredContract)) {
				returnValue = Messages.isd_ScenarioUtil_SameRequirecdContract_xmsg;
			}
		} else {
			returnValue = Messages.isd_ScenarioUtil_RequiredContractSpecialCharacter_xmsg;
		}
		return returnValue;
	}

	public void setValue(String value, IDirectEditingContext context) {
		// set the new name for the model element
		PictogramElement pe = context.getPictogramElement();
		IRequiredContract rc = (IRequiredContract) getBusinessObjectForPictogramElement(pe);

		TransactionalEditingDomain ted = (TransactionalEditingDomain) TransactionalEditingDomainImpl
				.getEditingDomainFor(rc);
		SetCommand s = new SetCommand(ted, rc,
				IIsdPackage.Literals.REQUIRED_CONTRACT__NAME, value);
		// Running the SetCommand on the transactional command stack makes the rename an undoable
		// change performed inside a write transaction.
		ted.getCommandStack().execute(s);
		// update the graphiti shape

		ContainerShape cs = (ContainerShape) ((Shape) pe).getContainer();
		// The label is a child of the contract's container shape, and the update feature walks the
		// container's children, so the container is updated rather than the text shape itself.
		updatePictogramElement(cs);

	}
}
