// Stand-in for the IDE framework's list of inactive objects (not served).
package com.sap.adt.activation.model.inactiveObjects;

public interface IInactiveCtsObjectList {
}
