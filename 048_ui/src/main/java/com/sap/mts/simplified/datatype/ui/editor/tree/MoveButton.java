/*
 * Base for buttons that shift a data type element by one place within the inherited allElements
 * list. Subclasses decide in move whether and where the element goes. This class supplies the swap
 * that keeps ordinals and positions in step, a pass that fixes repeated ordinals before a swap,
 * and the listener that runs move on a press.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import java.util.Iterator;

public abstract class MoveButton extends AbstractButton {

	protected void swapElements(IDataTypeElement selectedElement, IDataTypeElement nextElementInList) {
		int firstOrdinalNumber = selectedElement.getOrdinalNumber();
		int firstIndexNumber = allElements.indexOf(selectedElement);
		int secondOrdinalNumber = nextElementInList.getOrdinalNumber();
		int secondIndexNumber = allElements.indexOf(nextElementInList);
		selectedElement.setOrdinalNumber(secondOrdinalNumber);
		allElements.move(secondIndexNumber, selectedElement);
		nextElementInList.setOrdinalNumber(firstOrdinalNumber);
		allElements.move(firstIndexNumber, nextElementInList);
	}
	

	public abstract void move(IDataTypeElement element);
	
	@Override
	public BaseButtonSelectionListener getListener() {
        return new MoveButtonSelectionListener(this);
    }
	
	/**
	 * Walks the list in order, raising any ordinal that equals the one before it (after that one
	 * has been raised), and returns whether anything changed. For example, 1, 2, 2, 3 becomes 1,
	 * 2, 3, 4. Only neighbours are compared, and the list must hold at least one element for the
	 * first next call.
	 */
	protected boolean sortDuplicateOrdinalNos(){
		Iterator<IDataTypeElement> iterator = allElements.iterator();
		IDataTypeElement currentElement = iterator.next();
		int currentOrdinalNumber = currentElement.getOrdinalNumber();
		boolean sorted = false;
		IDataTypeElement nextElement = null;
		int nextOrdinalNumber = 0;
		while(iterator.hasNext()){
			nextElement = iterator.next();
			nextOrdinalNumber = nextElement.getOrdinalNumber();
			if (currentOrdinalNumber == nextOrdinalNumber){
				nextOrdinalNumber++;
				nextElement.setOrdinalNumber(nextOrdinalNumber);
				sorted=true;
			}			
			currentOrdinalNumber	= nextOrdinalNumber;
		}
		
		return sorted;
	}
	
}
