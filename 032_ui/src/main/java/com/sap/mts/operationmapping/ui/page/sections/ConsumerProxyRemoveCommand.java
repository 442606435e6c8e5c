/*
 * Removes consumer proxies through EMF editing. Execution is allowed only when every value is a
 * consumer proxy that still has a container and passes the set command's edit check. It also finds
 * the neighbour of a given proxy in its operation mapping's target list.
 */
package com.sap.mts.operationmapping.ui.page.sections;

import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IOperationMapping;

import java.util.Collection;
import java.util.ListIterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public class ConsumerProxyRemoveCommand extends RemoveCommand {

	public ConsumerProxyRemoveCommand(EditingDomain domain, EObject owner, EStructuralFeature feature,
			Collection<?> collection) {
		super(domain, owner, feature, collection);
	}

	@Override
	public boolean doCanExecute() {
		// A null collection refuses execution. An empty one passes, because the loop finds nothing
		// to reject.
		if (collection == null) {
			return false;
		} else
			for (Object value : collection) {
				if (!(value instanceof IConsumerProxy) || !canDelete((IConsumerProxy) value)) {
					return false;
				}
			}
		return true;
	}

	public static boolean canDelete(Collection<IConsumerProxy> consumerProxies) {
		// Unlike doCanExecute, this check refuses an empty selection.
		if (consumerProxies.isEmpty()) {
			return false;
		}
		for (IConsumerProxy keyField : consumerProxies) {
			if (!canDelete(keyField)) {
				return false;
			}
		}
		return true;
	}

	public static boolean canDelete(IConsumerProxy ucField) {
		return (ucField.eContainer() != null && ConsumerProxySetCommand.canEdit(ucField));
	}
	
public static IConsumerProxy getNextSelectedDetermination(IConsumerProxy currentSelectedConsumerProxy) {
		
		// Assumes the proxy's container is an operation mapping.
		IOperationMapping operationMapping = (IOperationMapping) currentSelectedConsumerProxy.eContainer();
		EList<IConsumerProxy> cpList = operationMapping.getTargetProxy();
		ListIterator<IConsumerProxy> cpIterator = cpList.listIterator();
		IConsumerProxy nextSelectedCP = null;
		IConsumerProxy previousCP = null;
		IConsumerProxy cp;
		// With targets [A, B, C], B yields C and C yields B, the entry before it. A lone A, or a
		// proxy not in the list, yields null.
		while (cpIterator.hasNext()) {
			cp = cpIterator.next();
			if (cp.equals(currentSelectedConsumerProxy)) {
				if (cpIterator.hasNext()) {
					nextSelectedCP = cpIterator.next();
				} else {
					nextSelectedCP = previousCP;
				}
				break;
			} else {
				previousCP = cp;
			}
		}
		return nextSelectedCP;
	}
}
