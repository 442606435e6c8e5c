/*
 * Provides the master tree's comparator, whose compare returns -1 for every pair of elements.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

public class RFCConsumerComparator extends ViewerComparator {

  public int compare(final Viewer iViewer, final Object iLhs, final Object iRhs) {

    return -1;
  }

}
