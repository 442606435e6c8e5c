/*
 * Wraps EMF's set command so that a set on a consumer proxy must also pass canEdit. The remove
 * command reuses canEdit for its own check.
 */
package com.sap.mts.operationmapping.ui.page.sections;

import com.sap.mts.operationmapping.IConsumerProxy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Implementation of the {@link SetCommand}.
 * Refuses execution on consumer proxies that {@link #canEdit(IConsumerProxy)} rejects.
 */
public class ConsumerProxySetCommand extends SetCommand {

	public ConsumerProxySetCommand(EditingDomain domain, EObject owner, EStructuralFeature feature, Object value) {
		super(domain, owner, feature, value);
	}

	public ConsumerProxySetCommand(EditingDomain domain, EObject owner, EStructuralFeature feature, Object value,
			int index) {
		super(domain, owner, feature, value, index);
	}

	@Override
	public boolean doCanExecute() {
		// The base result is computed first. It is returned only when the owner is not a consumer
		// proxy or when canEdit accepts that owner.
		boolean canExecuteResult = super.doCanExecute();
		if (owner instanceof IConsumerProxy) {
			if (!canEdit((IConsumerProxy) owner)) {
				return false;
			}
		}
		return canExecuteResult;
	}

	public static boolean canEdit(IConsumerProxy key) {
		// Editing is currently always allowed
		return true;
	}
}
