// Stand-in for the IDE framework's core object model (not served): a reference to a package.
package com.sap.adt.tools.core.model.adtcore;

public interface IAdtPackageReference extends IAdtObjectReference {
}
