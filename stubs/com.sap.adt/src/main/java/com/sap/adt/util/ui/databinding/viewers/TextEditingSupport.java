// Stand-in for the IDE framework's text editing support (not served): a column's cells edit, as text,
// the name of the elements of a model list (e.g. the references a mapping holds).
package com.sap.adt.util.ui.databinding.viewers;

import java.util.List;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ObservableValueEditingSupport;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;

public final class TextEditingSupport {

	/** The feature edited: the element's name. */
	private static final String NAME = "name"; //$NON-NLS-1$

	private TextEditingSupport() {
	}

	/**
	 * Edits the name of the elements of the list reached from the owner through the features of the
	 * path; each change is a command of the owner's editing domain.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static EditingSupport createForDynamicList(final TreeViewer viewer, EMFDataBindingContext dbc,
			final EObject owner, final EStructuralFeature[] listPath) {
		final CellEditor cellEditor = new TextCellEditor(viewer.getTree());
		return new ObservableValueEditingSupport<Object, String, Object>(viewer, dbc) {

			@Override
			protected boolean canEdit(Object element) {
				return element instanceof EObject && list(owner, listPath).contains(element)
						&& ((EObject) element).eClass().getEStructuralFeature(NAME) != null;
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				return cellEditor;
			}

			@Override
			protected IObservableValue doCreateCellEditorObservable(CellEditor editor) {
				return WidgetProperties.text(SWT.Modify).observe(editor.getControl());
			}

			@Override
			protected IObservableValue doCreateElementObservable(Object element, ViewerCell cell) {
				EObject eObject = (EObject) element;
				return EMFEditProperties.value(AdapterFactoryEditingDomain.getEditingDomainFor(owner),
						eObject.eClass().getEStructuralFeature(NAME)).observe(eObject);
			}
		};
	}

	private static List<?> list(EObject owner, EStructuralFeature[] listPath) {
		Object value = owner;
		for (EStructuralFeature feature : listPath) {
			if (!(value instanceof EObject)) {
				return List.of();
			}
			value = ((EObject) value).eGet(feature);
		}
		return value instanceof List ? (List<?>) value : List.of();
	}
}
