// Stand-in for the IDE framework's property tester of project explorer nodes (not served): lets a
// part's menu contribution ask for the workbench type of a node's object (namespace
// com.sap.adt.projectexplorer.ui, property objectType, value e.g. SPRX/3C).
package com.sap.adt.projectexplorer.ui.internal;

import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.expressions.PropertyTester;

public class RepositoryNodePropertyTester extends PropertyTester {

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		Object value = receiver instanceof AbapRepositoryBaseNode ? ((AbapRepositoryBaseNode) receiver).getValue() : null;
		return "objectType".equals(property) && value instanceof IAdtObjectReference && expectedValue != null //$NON-NLS-1$
				&& expectedValue.toString().equalsIgnoreCase(((IAdtObjectReference) value).getType());
	}
}
