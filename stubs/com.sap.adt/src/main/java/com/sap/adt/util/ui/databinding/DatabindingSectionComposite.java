// Stand-in for the IDE framework's data binding section (not served): the controls of one form section,
// bound to one model object. It is no widget: it fills the client of its section and binds the controls
// whenever its section part is given an object of the type it shows.
package com.sap.adt.util.ui.databinding;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.util.ui.IEditValidator;

import java.lang.reflect.Method;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public abstract class DatabindingSectionComposite<T extends EObject> {

	private final SectionPart sectionPart;

	private final String title;

	private final String description;

	private Section section;

	private T input;

	private EMFDataBindingContext dataBindingContext;

	/**
	 * The controls are created when the composite is handed to its part
	 * (DatabindingSectionPart.setSectionComposite).
	 */
	public DatabindingSectionComposite(SectionPart sectionPart, String title, String description) {
		this.sectionPart = sectionPart;
		this.title = title;
		this.description = description;
	}

	/**
	 * Fills the given section at once.
	 */
	public DatabindingSectionComposite(Section section, FormToolkit toolkit, String title, String description) {
		this.sectionPart = null;
		this.title = title;
		this.description = description;
		createContent(section, toolkit);
	}

	/** Titles the section and creates the controls in a new client of it; runs once. */
	void createContent(Section section, FormToolkit toolkit) {
		if (this.section != null) {
			return;
		}
		this.section = section;
		if (title != null && !title.isEmpty()) {
			section.setText(title);
		}
		if (description != null && !description.isEmpty()) {
			if ((section.getExpansionStyle() & Section.DESCRIPTION) != 0) {
				section.setDescription(description);
			} else if (section.getDescriptionControl() == null) {
				section.setDescriptionControl(toolkit.createLabel(section, description, SWT.WRAP));
			}
		}
		Composite client = toolkit.createComposite(section);
		section.setClient(client);
		section.addDisposeListener(event -> {
			disposeBindings();
			dispose();
		});
		createControls(client, toolkit);
	}

	/**
	 * Binds the controls to the object when it is of the type this section shows (the object type of
	 * the subclass's createBindings); other objects are ignored (false).
	 */
	@SuppressWarnings("unchecked")
	boolean setFormInput(Object object) {
		if (section == null || section.isDisposed() || !inputType().isInstance(object)) {
			return false;
		}
		setInput((T) object);
		return true;
	}

	/** Binds the controls to the object, dropping the bindings to the previous one. */
	public void setInput(T input) {
		disposeBindings();
		this.input = input;
		if (input != null) {
			dataBindingContext = new EMFDataBindingContext();
			createBindings(dataBindingContext, getEditingDomain(), input);
		}
	}

	private Class<?> inputType() {
		for (Class<?> type = getClass(); type != DatabindingSectionComposite.class; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				Class<?>[] parameters = method.getParameterTypes();
				if ("createBindings".equals(method.getName()) && !method.isBridge() && parameters.length == 3 //$NON-NLS-1$
						&& parameters[0] == EMFDataBindingContext.class && parameters[1] == EditingDomain.class) {
					return parameters[2];
				}
			}
		}
		return EObject.class;
	}

	private void disposeBindings() {
		if (dataBindingContext != null) {
			dataBindingContext.dispose();
			dataBindingContext = null;
		}
	}

	/** Creates the section's controls in the given client of the section. */
	protected void createControls(Composite parent, FormToolkit toolkit) {
	}

	/** Binds the controls to the object; the bindings go into the given context, renewed per input. */
	protected abstract void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, T eObject);

	/** Called when the section is disposed, after the bindings. */
	protected void dispose() {
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Binding bindValue(DataBindingContext dbc, IObservableValue target, IObservableValue model) {
		return dbc.bindValue(target, model);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Binding bindValue(DataBindingContext dbc, IObservableValue target, IObservableValue model,
			UpdateValueStrategy targetToModel, UpdateValueStrategy modelToTarget) {
		return dbc.bindValue(target, model, targetToModel, modelToTarget);
	}

	/** The object the controls are bound to; null before the first input. */
	public T getInput() {
		return input;
	}

	public SectionPart getSectionPart() {
		return sectionPart;
	}

	/** The editing domain of the form editor the section is in, else the one of the input's resource set. */
	public EditingDomain getEditingDomain() {
		AdtFormEditor editor = getEditor();
		if (editor != null) {
			return editor.getEditingDomain();
		}
		return input == null ? null : AdapterFactoryEditingDomain.getEditingDomainFor(input);
	}

	/** The model manager of the form editor the section is in; null outside such an editor. */
	public IEditValidator getEditValidator() {
		AdtFormEditor editor = getEditor();
		return editor == null ? null : editor.getModelManager();
	}

	/** The project of the edited file, else the one of the input's workspace resource. */
	public IProject getProject() {
		AdtFormEditor editor = getEditor();
		if (editor != null && editor.getModelFile() != null) {
			return editor.getModelFile().getProject();
		}
		URI uri = input == null || input.eResource() == null ? null : input.eResource().getURI();
		if (uri == null || !uri.isPlatformResource() || uri.segmentCount() < 2) {
			return null;
		}
		return ResourcesPlugin.getWorkspace().getRoot().getProject(URI.decode(uri.segment(1)));
	}

	private AdtFormEditor getEditor() {
		IManagedForm managedForm = sectionPart == null ? null : sectionPart.getManagedForm();
		Object container = managedForm == null ? null : managedForm.getContainer();
		if (container instanceof IFormPage && ((IFormPage) container).getEditor() instanceof AdtFormEditor) {
			return (AdtFormEditor) ((IFormPage) container).getEditor();
		}
		return null;
	}

	/**
	 * A form part holding one section; setSectionComposite fills the section, and each form input the
	 * part is given is handed to the composite.
	 */
	public static class DatabindingSectionPart extends SectionPart {

		private DatabindingSectionComposite<?> sectionComposite;

		public DatabindingSectionPart(Composite parent, IManagedForm managedForm, int style) {
			super(parent, managedForm.getToolkit(), style);
			initialize(managedForm);
		}

		public void setSectionComposite(DatabindingSectionComposite<?> sectionComposite) {
			this.sectionComposite = sectionComposite;
			sectionComposite.createContent(getSection(), getManagedForm().getToolkit());
		}

		@Override
		public boolean setFormInput(Object input) {
			return sectionComposite != null && sectionComposite.setFormInput(input);
		}
	}
}
