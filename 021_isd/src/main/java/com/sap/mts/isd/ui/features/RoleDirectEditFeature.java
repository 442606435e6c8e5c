/*
 * Lets the user rename a role by editing its text label in the diagram, with the same flow as the
 * required contract rename: canDirectEdit accepts text graphics showing a role, checkValueValid
 * rejects bad names, and setValue records the new name and redraws the role's container. The
 * editing domain here comes from the editor hosting the diagram, so setValue needs an
 * IsdDiagramEditor as the diagram container.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.editors.IsdDiagramEditor;
import com.sap.mts.isd.ui.util.DialogUtil;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRole;
import com.sap.mts.mm.isd.impl.Role;

import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.query.conditions.eobjects.structuralfeatures.EObjectAttributeValueCondition;
import org.eclipse.emf.query.conditions.strings.StringValue;
import org.eclipse.emf.query.statements.FROM;
import org.eclipse.emf.query.statements.IQueryResult;
import org.eclipse.emf.query.statements.SELECT;
import org.eclipse.emf.query.statements.WHERE;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.impl.AbstractDirectEditingFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class RoleDirectEditFeature extends AbstractDirectEditingFeature {

	public RoleDirectEditFeature(IFeatureProvider fp) {
		super(fp);
	}

	public int getEditingType() {
		return IDirectEditingFeature.TYPE_TEXT;
	}

	public boolean canDirectEdit(IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		Object value = getBusinessObjectForPictogramElement(pe);
		GraphicsAlgorithm ga = context.getGraphicsAlgorithm();
		if (value instanceof IRole && ga instanceof Text) {
			return true;
		}
		return false;
	}

	public String getInitialValue(IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		IRole role = (IRole) getBusinessObjectForPictogramElement(pe);
		return role.getName();
	}

	/**
	 * Returns null for an accepted name, otherwise the message of the first failed rule in this
	 * order: empty, contains a space, contains a line break, over 30 characters, rejected by
	 * DialogUtil.isValidName, or already the name of another role in the same scenario.
	 */
	public String checkValueValid(String value, IDirectEditingContext context) {
		String returnValue = null;
		if (value != null && value.length() < 1) {
			returnValue = Messages.isd_RoleDirectEditingFeature_EmptyInput_xmsg;
		} else if (value != null && value.contains(" ")) {
			returnValue = Messages.isd_RoleDirectEditingFeature_LineBreak_xmsg;
		} else if (value != null && value.contains("\n")) { //$NON-NLS-1$
			returnValue = Messages.isd_RoleDirectEditingFeature_Space_xmsg;
		} else if (value != null && value.length() > 30) {
			returnValue = Messages.isd_RoleDirectEditingFeature_Length_xmsg;
		} else if (DialogUtil.isValidName(value)) {
			PictogramElement pe = context.getPictogramElement();
			final Role role = (Role) getBusinessObjectForPictogramElement(pe);
			IIntegrationScenarioDefinition isd = (IIntegrationScenarioDefinition) role
					.eContainer();
			// Role names are compared ignoring case, because StringValue is built with
			// caseSensitive false, so a new name "Buyer" clashes with an existing role "buyer".
			SELECT select = new SELECT(new FROM(isd.getRole()), new WHERE(
					new EObjectAttributeValueCondition(IIsdPackage.eINSTANCE.getRole_Name(),
							new StringValue(value, false))));
			IQueryResult result = select.execute();
			// The role being edited is excluded from the clash, so confirming its unchanged name
			// passes.
			if (!result.getEObjects().isEmpty() && !result.getEObjects().contains(role)) {
				returnValue = Messages.isd_ScenarioUtil_SameRoleName_xmsg;
			}
		} else {
			returnValue = Messages.isd_ScenarioUtil_RoleSpecialCharacter_xmsg;
		}
		return returnValue;
	}

	public void setValue(String value, IDirectEditingContext context) {
		// set the new name for the model element
		PictogramElement pe = context.getPictogramElement();
		IRole rc = (IRole) getBusinessObjectForPictogramElement(pe);
		// This cast throws if the diagram is hosted by anything other than an IsdDiagramEditor.
		TransactionalEditingDomain ted = ((IsdDiagramEditor) getDiagramBehavior()
				.getDiagramContainer()).getTransactionalEditingDomain();
		SetCommand s = new SetCommand(ted, rc, IIsdPackage.Literals.ROLE__NAME, value);
		// Executing through the command stack keeps the rename undoable and inside a write
		// transaction.
		ted.getCommandStack().execute(s);

		// update the graphiti shape
		updatePictogramElement(((Shape) pe).getContainer());
	}
}
