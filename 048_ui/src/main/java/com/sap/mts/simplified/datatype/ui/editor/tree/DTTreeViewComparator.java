package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * used by {@link DTTreeSectionComposite}
 * 
 * sorts the entries in the left tree widget by their ordinal number
 */
public class DTTreeViewComparator extends ViewerComparator {
  /**
   * Assumes every sibling pair is made of data type elements; a data type node would cause a
   * ClassCastException.
   */
  @Override
  public int compare(Viewer viewer, Object e1, Object e2) {
    IDataTypeElement de1 = (IDataTypeElement) e1;
    IDataTypeElement de2 = (IDataTypeElement) e2;

    int no1 = de1.getOrdinalNumber();
    int no2 = de2.getOrdinalNumber();

    // The difference can overflow for ordinal numbers far apart in sign, for example
    // Integer.MAX_VALUE minus -1.
    if ((no1 - no2) > 0) {
      return 1;
    } else if ((no1 - no2) < 0) {
      return -1;
    } else {
      return 0;
    }
  }
}
