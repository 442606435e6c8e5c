/*
 * Moves a data type element one place down by swapping it with the element after it. It refuses
 * when the base operation check fails, the element is last, or the next element is a content node,
 * so this button never pushes an element below a content node. isEnabledFor uses the same check,
 * so the button state and the action agree.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.DatatypeFactory;
import com.sap.mts.simplified.datatype.ui.Messages;

public class MoveDownButton extends MoveButton{

	@Override
	public void move(IDataTypeElement element) {
		// This index stays valid after sortDuplicateOrdinalNos, because that pass changes only
		// ordinals, not positions.
		int indexOfElement = allElements.indexOf(element);
		
		if (cannotMoveDown(element))
			return;
		
		sortDuplicateOrdinalNos();
		swapElements(element, getNextElementInList(indexOfElement));
	}

	private IDataTypeElement getNextElementInList(int indexOfElement) {
		if(allElements.size() <= indexOfElement)
			return  DatatypeFactory.eINSTANCE.createDataTypeElement();
		
		return allElements.get(indexOfElement + 1);
	}
	
	private boolean cannotMoveDown(IDataTypeElement element) {
		int indexOfElement = allElements.indexOf(element);
		
		if (!super.isOperationEnabled(element) || isLastElementInList(indexOfElement) || isNextElementOfTypeContentNode(element))
			return true;
		
		return false;
	}

	private boolean isNextElementOfTypeContentNode(IDataTypeElement element) {
		return getNextElementInList(allElements.indexOf(element)).isContentNode();
	}

	private boolean isLastElementInList(int indexOfElement) {
		
		if (indexOfElement + 1 >= allElements.size())
			return true;
		return false;
	}

	@Override
	public boolean isEnabledFor(IDataTypeElement element) {
		if (cannotMoveDown(element))
			return false;
		
		return true;
	}
	
	@Override
	public String getLabel(){
		return Messages.simplifieddatatype_DTTeeSectionComposite_MoveDown_xbut;
	}
}
