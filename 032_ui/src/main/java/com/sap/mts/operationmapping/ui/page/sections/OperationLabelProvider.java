/*
 * Labels object references with their name and gives any other element, including null, an empty
 * label.
 */
package com.sap.mts.operationmapping.ui.page.sections;

import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.jface.viewers.LabelProvider;

public class OperationLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof IAdtObjectReference)
		{
			return ((IAdtObjectReference) element).getName();
		}
		return ""; //$NON-NLS-1$
	}
}
