/*
 * A dialog that lets the user choose an ABAP project, by typing its name or browsing, and then
 * offers the chosen project and its destination data to the caller. The text field is bound
 * through the data binding context to a string observable. That observable starts with the project
 * found via the saved preference, or else the first available project. Each edit is checked by a
 * project name validator, and TitleAreaDialogSupport shows the result in the title area, where
 * error messages switch the OK button. Pressing OK saves the project name under a preference key
 * so that later openings preselect it. createDialogArea must run before getProject or
 * createButtonBar, because it creates the observable.
 */
package com.sap.mts.soamanager.ui.action;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.project.ui.databinding.ProjectNameValidator;
import com.sap.adt.project.ui.dialogs.AdtProjectSelectionDialog;
import com.sap.adt.project.ui.util.ProjectUtil;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.AbapProjectProposalProvider;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.ControlEnabler;
import com.sap.mts.soamanager.ui.Activator;
import com.sap.mts.soamanager.ui.Messages;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.dialog.TitleAreaDialogSupport;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SOAStartupConfigurationDialog extends TitleAreaDialog {

	/**
	 * The key is built from the class's canonical name, and the same constant is both written on
	 * OK and passed to the active-project lookup.
	 */
	private static final String PREFERENCE_PROJECT_NAME = SOAStartupConfigurationDialog.class.getCanonicalName()
			+ ".PROJECT_NAME"; //$NON-NLS-1$

	private static final String MESSAGE = Messages.soamanager_SOAStartupConfigurationDialog_msg_xmsg;

	private final DataBindingContext dbc = new DataBindingContext();

	/**
	 * Holds the project name as a String; it stays null until createBindings runs.
	 */
	private IObservableValue projectObservable;

	Text projectField;

	Button buttonEclipseNavigation;

	private Composite composite;

	public SOAStartupConfigurationDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * The workspace root returns a handle for any name, so a non-null result can still name a
	 * project that does not exist. Null comes back only when the observable holds null.
	 */
	public IProject getProject() {
		String projectName = (String) projectObservable.getValue();
		IProject project = null;
		if (projectName != null) {
			project = getWorkspaceRoot().getProject(projectName);
		}
		return project;
	}

	/**
	 * Null when there is no project or when the project does not adapt to IAbapProject.
	 */
	public IDestinationData getDestinationData() {
		IDestinationData data = null;
		IProject project = getProject();
		if (project != null) {
			IAbapProject abapProject = project.getAdapter(IAbapProject.class);
			if (abapProject != null) {
				data = abapProject.getDestinationData();
			}
		}
		return data;
	}

	@Override
	public void setMessage(String newMessage, int newType) {
		// A message cleared to null with type NONE is replaced by the default instruction text, so
		// the title area is never left blank.
		if (newMessage == null && newType == IMessageProvider.NONE) {
			newMessage = MESSAGE;
		}
		super.setMessage(newMessage, newType);
	}

	@Override
	public void setErrorMessage(String newErrorMessage) {
		// OK is enabled exactly when there is no error. The button is null while the dialog area
		// is still being built, so early validation results only set the text.
		Button okButton = getButton(IDialogConstants.OK_ID);
		if (okButton != null) {
			okButton.setEnabled(newErrorMessage == null);
		}
		super.setErrorMessage(newErrorMessage);
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.soamanager_SOAStartupConfigurationDialog_XGRP);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setMessage(MESSAGE);
		setTitle(Messages.soamanager_SOAStartupConfigurationDialog_info_XMSG);
		Composite root = (Composite) super.createDialogArea(parent);
		GridLayoutFactory.fillDefaults().applyTo(root);

		composite = new Composite(root, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(composite);
		initializeDialogUnits(parent);

		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.soamanager_SOAStartupConfigurationDialog_project_xfld);
		label.setFont(composite.getFont());
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(label);

		projectField = new Text(composite, SWT.BORDER);
		SWTUtil.addTextEditMenu(projectField);
		projectField.setFont(composite.getFont());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).indent(5, 0).applyTo(projectField);
		new AbapProjectProposalProvider(projectField);

		Button projectBrowseButton = new Button(composite, SWT.PUSH);
		GridDataFactory.fillDefaults().applyTo(projectBrowseButton);
		projectBrowseButton.setText(Messages.soamanager_SOAStartupConfigurationDialog_browse_xbut);
		projectBrowseButton.setFont(composite.getFont());
		SWTUtil.setButtonWidthHint(projectBrowseButton);
		projectBrowseButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// A null result means the selection was cancelled and the field is left as it was.
				// Setting the text fires Modify, which pushes the name through the binding and its
				// validator.
				IProject resultProject = AdtProjectSelectionDialog.open(getShell(), null);
				if (resultProject != null) {
					projectField.setText(resultProject.getName());
				}
			}
		});

		// Bindings need projectField to exist, and the title area support must come after them so
		// it can show their validation status.
		createBindings();
		TitleAreaDialogSupport.create(this, dbc);
		return root;
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// This runs after the button bar exists, so the setErrorMessage below can also disable OK.
		boolean existingProjects = getAllAbapProjects().length > 0;
		if (!existingProjects) {
			// no ABAP project available: disable the input area and report it
			ControlEnabler enabler = new ControlEnabler(composite, new Control[0]);
			enabler.setValue(existingProjects);
			setErrorMessage(Messages.soamanager_SOAStartupConfigurationDialog_ERR_XMSG);
		}
	}

	protected void createBindings() {
		// Observing on Modify means every keystroke updates the observable and is validated.
		ISWTObservableValue value = WidgetProperties.text(SWT.Modify).observe(projectField);
		boolean existingProjects = getAllAbapProjects().length > 0;
		IProject project = getActiveAbapProject();
		// For example, with three available projects and no active one, the first of the three is
		// preselected. With no projects, project stays null and the field starts empty.
		if (existingProjects && project == null) {
			project = getAllAbapProjects()[0];
		}
		projectObservable = new WritableValue(project != null ? project.getName() : null, String.class);
		// A null model-to-target strategy uses the default, so the initial name is copied into the
		// field when bound. The validator applies only to field-to-model updates.
		dbc.bindValue((IObservableValue) value, projectObservable, new EMFUpdateValueStrategy()
				.setAfterConvertValidator(new ProjectNameValidator(getWorkspaceRoot(), false, true)), null);
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		Control control = super.createButtonBar(parent);
		Button okButton = getButton(IDialogConstants.OK_ID);
		if (okButton != null) {
			// The initial state with no project cannot disable OK through setErrorMessage, because
			// the button did not exist yet, so it is done here.
			if (projectObservable.getValue() == null) {
				okButton.setEnabled(false);
			}
		}
		return control;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// The name is saved before super.buttonPressed, which for OK closes the dialog.
			IPreferenceStore prefStore = Activator.getDefault().getPreferenceStore();
			IProject project = getProject();
			if (project != null) {
				prefStore.putValue(PREFERENCE_PROJECT_NAME, project.getName());
			}
		}
		super.buttonPressed(buttonId);
	}

	IWorkspaceRoot getWorkspaceRoot() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	/**
	 * Each call queries the project service again; createBindings calls it twice and
	 * initializeBounds once.
	 */
	IProject[] getAllAbapProjects() {
		return AbapCore.getInstance().getAbapProjectService().getAvailableAbapProjects();
	}

	/**
	 * Receives the preference store and the same key that buttonPressed writes, which ties
	 * preselection to the last confirmed choice.
	 */
	IProject getActiveAbapProject() {
		return ProjectUtil.getActiveAdtCoreProject(null, Activator.getDefault().getPreferenceStore(),
				PREFERENCE_PROJECT_NAME, null);
	}
}
