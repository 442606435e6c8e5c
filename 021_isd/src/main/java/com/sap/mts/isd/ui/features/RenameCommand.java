/*
 * Lets the user rename a role or a required contract through an input dialog and writes the new
 * name into the model inside an EMF recording command, so the change runs as part of the editing
 * domain's transaction. When the entered name differs from the current one, the command sets the
 * owning feature's changed flag before it sets the name.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.util.DialogUtil;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.InputDialog;

class RenameCommand extends RecordingCommand {
	final RenameCustomFeature feature;
	private final Object businessObject;

	RenameCommand(RenameCustomFeature feature, 
			TransactionalEditingDomain domain, Object businessObject) {
		super(domain);
		this.feature = feature;
		this.businessObject = businessObject;
	}

	protected void doExecute() {
		// Only IRole and IRequiredContract are handled, and any other business object leaves the
		// command doing nothing.
		if (businessObject instanceof IRole) {

			IRole role = (IRole) businessObject;
			String oldValue = role.getName();
			InputDialog nameDialog = DialogUtil
					.openInputDialog(Messages.isd_RenameCustomFeature_Rename_xmit,
							Messages.isd_RenameCustomFeature_RenameRoleDialog_xtxt,
							oldValue, businessObject);
			// A null dialog or a null value skips the rename. JFace's InputDialog gives a null
			// value on cancel. Retyping the same name, such as "Buyer" as "Buyer", also leaves the
			// model and the flag unchanged.
			if (nameDialog != null) {
				String newValue = nameDialog.getValue();
				if (newValue != null && !newValue.equals(oldValue)) {
					feature.setChanged(true);

					role.setName(newValue);

				}
			}
		} else if (businessObject instanceof IRequiredContract) {

			IRequiredContract contract = (IRequiredContract) businessObject;
			String oldValue = contract.getName();

			InputDialog nameDialog = DialogUtil
					.openInputDialog(Messages.isd_RenameCustomFeature_Rename_xmit,
							Messages.isd_RenameCustomFeature_RenameRequiredContractDialog_xtxt,
							oldValue, businessObject);
			if (nameDialog != null) {
				String newValue = nameDialog.getValue();
				// This follows the same rule as the role branch: only a non-null, different name
				// marks the feature changed and is written to the contract.
				if (newValue != null && !newValue.equals(oldValue)) {
					feature.setChanged(true);

					contract.setName(newValue);

				}
			}

		}

	}

}
