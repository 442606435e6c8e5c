/*
 * Moves a data type element one place up by swapping it with the element before it, unless the
 * base operation check fails or the element is first. isEnabledFor applies the same check as move.
 * The predecessor is passed first to swapElements, so it takes the selected element's ordinal and
 * index. For example, [A(1), B(2)] with B moved up becomes [B(1), A(2)].
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.DatatypeFactory;
import com.sap.mts.simplified.datatype.ui.Messages;

public class MoveUpButton extends MoveButton{
	
	@Override
	public void move(IDataTypeElement element) {
		int selectedElementIndex = allElements.indexOf(element);
		
		if(cannotMoveUp(element))
			return;
		
		IDataTypeElement previousElement = getPreviousElement(selectedElementIndex);
		
		sortDuplicateOrdinalNos();
		swapElements(previousElement, element);
	}

	private IDataTypeElement getPreviousElement(int selectedElementIndex) {
		// An index of 0 or less, including -1 for an element not in the list, yields a new element
		// outside the list rather than an index error.
		if(selectedElementIndex <= 0)
			return  DatatypeFactory.eINSTANCE.createDataTypeElement();
				
		return allElements.get(selectedElementIndex - 1);
	}
	
	@Override
	public boolean isEnabledFor(IDataTypeElement element){
		if (cannotMoveUp(element))
			return false;

		return true;
	}	
	
	private boolean cannotMoveUp(IDataTypeElement element){
		if (!super.isOperationEnabled(element) || isFirstElementInList(element) )
			return true;
		
		return false;	
	}
	
	private boolean isFirstElementInList(IDataTypeElement element) {
		if(allElements.indexOf(element) == 0)
			return true;
		
		return false;
	}
	
	@Override
	public String getLabel(){
		return Messages.simplifieddatatype_DTTeeSectionComposite_MoveUp_xbut;
	}
}
