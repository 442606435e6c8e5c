// Stand-in for the IDE framework's feature path observable (not served): the value at the end of a
// feature path from an object, changed through the editing domain. Setting a value where an object on
// the path is missing creates the missing objects (with the given default feature values) in the same
// command. A reference at the end of the path that is given another name is replaced the same way, by a new
// reference of that name with the default feature values, since it then names another object.
package com.sap.adt.tools.core.databinding;

import java.util.Map;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class FeaturePathObservable extends AbstractObservableValue<Object> {

	private final EditingDomain editingDomain;

	private final FeaturePath featurePath;

	private final EObject source;

	private final Map<EStructuralFeature, Object> defaults;

	private final IObservableValue delegate;

	private final IValueChangeListener listener = event -> fireValueChange(
			Diffs.createValueDiff(event.diff.getOldValue(), event.diff.getNewValue()));

	public FeaturePathObservable(EditingDomain editingDomain, FeaturePath featurePath, EObject source,
			Map<EStructuralFeature, Object> defaults) {
		this(editingDomain, featurePath, source, defaults, EMFEditProperties.value(editingDomain, featurePath).observe(source));
	}

	private FeaturePathObservable(EditingDomain editingDomain, FeaturePath featurePath, EObject source,
			Map<EStructuralFeature, Object> defaults, IObservableValue delegate) {
		super(delegate.getRealm());
		this.editingDomain = editingDomain;
		this.featurePath = featurePath;
		this.source = source;
		this.defaults = defaults;
		this.delegate = delegate;
		delegate.addValueChangeListener(listener);
	}

	@Override
	protected Object doGetValue() {
		return delegate.getValue();
	}

	@Override
	public Object getValueType() {
		return delegate.getValueType();
	}

	@Override
	protected void doSetValue(Object value) {
		EStructuralFeature[] features = featurePath.getFeaturePath();
		EObject owner = source;
		for (int i = 0; i < features.length - 1; i++) {
			EObject next = (EObject) owner.eGet(features[i]);
			if (next == null || features[i + 1] == IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME && value != null
					&& !"".equals(value) && !value.equals(next.eGet(features[i + 1]))) { //$NON-NLS-1$
				if (value == null || "".equals(value)) { //$NON-NLS-1$
					return;
				}
				EObject created = create((EReference) features[i]);
				EObject last = created;
				for (int j = i + 1; j < features.length - 1; j++) {
					EObject child = create((EReference) features[j]);
					last.eSet(features[j], child);
					last = child;
				}
				last.eSet(features[features.length - 1], value);
				editingDomain.getCommandStack().execute(SetCommand.create(editingDomain, owner, features[i], created));
				return;
			}
			owner = next;
		}
		delegate.setValue(value);
	}

	private EObject create(EReference reference) {
		EObject object = EcoreUtil.create(reference.getEReferenceType());
		if (defaults != null) {
			for (Map.Entry<EStructuralFeature, Object> entry : defaults.entrySet()) {
				if (object.eClass().getEAllStructuralFeatures().contains(entry.getKey())) {
					object.eSet(entry.getKey(), entry.getValue());
				}
			}
		}
		return object;
	}

	@Override
	public synchronized void dispose() {
		delegate.removeValueChangeListener(listener);
		delegate.dispose();
		super.dispose();
	}
}
