/*
 * Orders service definitions in a JFace viewer by one of three text fields, chosen by a column
 * index, and reverses that order while the stored direction equals DESCENDING. The table's column
 * header listeners call setColumn on each click, then getDirection to set the SWT sort arrow, then
 * refresh the viewer so compare runs with the new state.
 */
package com.sap.mts.serviceregistry.ui.util;

import com.sap.mts.mm.serviceregistry.IServiceDefinition;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;

/**
 * Class Comparator for ServiceDefinition table
 */
public class ServiceDefinitionCompartor extends ViewerComparator {

    private int propertyIndex;
    private static final int DESCENDING = 1;
    private int direction = DESCENDING;

    /**
	 * Constructor
	 */
    public ServiceDefinitionCompartor() {
        this.propertyIndex = 0;
        direction = DESCENDING;
    }

    /**
	 * 
	 * @return direction
	 */
    public int getDirection() {
        // Direction only ever holds 1 or 0, so 1 (descending) maps to the down arrow and 0 to the
        // up arrow.
        return this.direction == 1 ? SWT.DOWN : SWT.UP;
    }

    /**
	 * 
	 * @param column int
	 */
    public void setColumn(int column) {
        // Because propertyIndex starts at 0, the first click on column 0 flips direction from 1 to
        // 0 (ascending), while a first click on column 1 or 2 starts descending.
        if (column == this.propertyIndex) {
            // Same column as last sort; toggle the direction
            direction = 1 - direction;
        } else {
            // New column; do a descending sort
            this.propertyIndex = column;
            direction = DESCENDING;
        }
    }

    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
        IServiceDefinition p1 = (IServiceDefinition) e1;
        IServiceDefinition p2 = (IServiceDefinition) e2;
        int rc = 0;
        switch (propertyIndex) {
            case 0:
                rc = p1.getExtName().compareToIgnoreCase(p2.getExtName());
                break;
            case 1:
                rc = p1.getDescription().compareToIgnoreCase(p2.getDescription());
                break;
            case 2:
                rc = p1.getPublicationId().compareToIgnoreCase(p2.getPublicationId());
                break;
            default:
                rc = 0;
        }
        // If descending order, flip the direction
        if (direction == DESCENDING) {
            // Example: extName "alpha" against "Beta" gives a negative rc; negated here it turns
            // positive, so "Beta" sorts before "alpha".
            rc = -rc;
        }
        return rc;
    }
}
