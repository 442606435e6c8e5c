package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumerProxy;
import com.sap.mts.mm.consumermapping.IOperation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

/**
 * Tree structure advisor of the consumer mapping tree: a consumer mapping holds the operations of its
 * consumer proxy; operations are leaves.
 */
public class ConsumerMapTreeAdvisor extends TreeStructureAdvisor {

	/**
	 * An operation's parent is the consumer mapping above its proxy, so the tree skips the proxy
	 * level; any other model object answers its own container.
	 */
	public Object getParent(final Object element) {
		if (element instanceof IOperation) {
			// In the tree an operation hangs below the consumer mapping, not below the proxy that
			// contains it.
			final EObject container = ((IOperation) element).eContainer();
			if (container instanceof IConsumerProxy) {
				return container.eContainer();
			}
			// An operation held directly by something other than a proxy keeps that container as
			// its parent.
			return container;
		}
		if (element instanceof EObject) {
			return ((EObject) element).eContainer();
		}
		// Elements that are not model objects have no parent.
		return null;
	}

	/**
	 * Only a consumer mapping has children: a mapping without a proxy, or whose proxy has no
	 * operations, shows as a leaf.
	 */
	public Boolean hasChildren(final Object element) {
		if (element instanceof IConsumerMapping) {
			final IConsumerProxy proxy = ((IConsumerMapping) element).getConsumerProxy();
			return proxy != null && !proxy.getOperations().isEmpty();
		}
		return false;
	}
}
