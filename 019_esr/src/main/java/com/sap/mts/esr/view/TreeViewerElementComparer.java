/*
 * Lets the viewer treat two distinct model instances as the same tree element when their
 * identifying values match: component versions by name, namespaces by GUID and name, an interface
 * folder by the name of its containing namespace, and a service interface by name and namespace.
 * hashCode hashes only values that equals also compares, so elements judged equal get the same
 * hash.
 */
package com.sap.mts.esr.view;

import com.sap.mts.mm.esr.impl.Namespace;
import com.sap.mts.mm.esr.impl.ServiceInterface;
import com.sap.mts.mm.esr.impl.ServiceInterfaces;
import com.sap.mts.mm.esr.impl.SoftwareComponentVersion;

import java.util.Objects;

import org.eclipse.jface.viewers.IElementComparer;

/**
 * 
 *
 * The element comparer used while synchronizing the view between the old
 * instance and the new instance
 */

public class TreeViewerElementComparer implements IElementComparer {
	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.viewers.IElementComparer#equals(java.lang.Object,java
	 * .lang.Object)
	 */
	public boolean equals(Object a, Object b) {
		// The same instance, including two nulls, is equal; types not checked below are equal only
		// when identical.
		if (a == b) {
			return true;
		}
		// Compare scv
		if (a instanceof SoftwareComponentVersion
				&& b instanceof SoftwareComponentVersion
				&& ((SoftwareComponentVersion) a).getScvName().equals(
						((SoftwareComponentVersion) b).getScvName())) {
			return true;

		}
		// Compare Namespace
		if (a instanceof Namespace
				&& b instanceof Namespace
				&& ((Namespace) a).getGuiid().equals(((Namespace) b).getGuiid())
				&& ((Namespace) a).getNamespace().equals(((Namespace) b).getNamespace())) {
			return true;

		}
		
		// Compare ServiceInterfaces
		if (a instanceof ServiceInterfaces
				&& b instanceof ServiceInterfaces
				&& ((Namespace) ((ServiceInterfaces) a).eContainer()).getNamespace().equals(((Namespace)((ServiceInterfaces) b).eContainer()).getNamespace())) {
			return true;

		}
		
		// Compare ServiceInterface
		if (a instanceof ServiceInterface
				&& b instanceof ServiceInterface
				&& ((ServiceInterface) a).getName().equals(((ServiceInterface) b).getName()) &&
				((ServiceInterface)a).getNamespace().equals(((ServiceInterface)b).getNamespace())) {
			return true;
		}

		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IElementComparer#hashCode(java.lang.Object)
	 */
	public int hashCode(Object element) {
		// Hash on the same values that equals() compares
		if (element instanceof SoftwareComponentVersion) {
			return Objects.hashCode(((SoftwareComponentVersion) element).getScvName());
		}
		if (element instanceof Namespace) {
			// The namespace hash skips the GUID; two namespaces with the same name but different
			// GUIDs share a hash yet are not equal, which hashing allows.
			return Objects.hashCode(((Namespace) element).getNamespace());
		}
		if (element instanceof ServiceInterfaces) {
			Object container = ((ServiceInterfaces) element).eContainer();
			if (container instanceof Namespace) {
				return Objects.hashCode(((Namespace) container).getNamespace());
			}
		}
		if (element instanceof ServiceInterface) {
			return Objects.hashCode(((ServiceInterface) element).getName());
		}
		// Other elements fall back to their own hashCode, and null hashes to -1.
		if (element != null) {
			return element.hashCode();
		} else {
			return -1;
		}
	}

}
