// Stand-in for Graphiti (not served): base of the pictogram and graphics algorithm objects; their
// features are those of PictogramsModel, kept by EMF's dynamic object support.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public abstract class PictogramObject extends DynamicEObjectImpl {

	protected PictogramObject(EClass eClass) {
		super(eClass);
	}

	protected Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	protected void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}

	protected int getInt(String feature) {
		Object value = get(feature);
		return value == null ? 0 : (Integer) value;
	}

	@SuppressWarnings("unchecked")
	protected <T> EList<T> list(String feature) {
		return (EList<T>) get(feature);
	}
}
