/*
 * Shows a title-area dialog with a project text field, auto-completion and a browse button, and
 * exposes the chosen name as an IProject or as its destination data. createDialogArea builds the
 * widgets, and createBindings binds the field text to projectObservable through a project name
 * validator. TitleAreaDialogSupport routes the validation status into setMessage and
 * setErrorMessage, which are overridden here to restore the default prompt and to enable OK only
 * when there is no error. The initial value comes from the preference-based active project lookup
 * or else the first available ABAP project. Pressing OK stores the chosen name under the same
 * preference key.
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

/**
 * Dialog for selecting the ABAP project whose SOA Manager is opened.
 */
@SuppressWarnings("all")
public class SOAStartupConfigurationDialog extends TitleAreaDialog {
	/**
	 * This preference key is read by getActiveAbapProject and written by buttonPressed, so the
	 * last confirmed project is offered the next time the dialog opens.
	 */
	private final static String PREFERENCE_PROJECT_NAME = SOAStartupConfigurationDialog.class.getCanonicalName() + ".PROJECT_NAME";
	private static final String MESSAGE = Messages.soamanager_SOAStartupConfigurationDialog_msg_xmsg;
	
	/**
	 * This binding context for the project field is handed to TitleAreaDialogSupport, which shows
	 * its validation status in the dialog header.
	 */
	private final DataBindingContext dbc = new DataBindingContext();
	/**
	 * Holds the project name that was typed or chosen. It is created in createBindings, so
	 * getProject and createButtonBar depend on createDialogArea having run first.
	 */
	private IObservableValue projectObservable;
	
	Text projectField;

	Button buttonEclipseNavigation;
	private Composite composite;
	
	/**
	 * Creates a new instance of type {@code SOAStartupConfigurationDialog}.
	 * 
	 * @param parentShell
	 */
	public SOAStartupConfigurationDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Returns the selected project.
	 * 
	 * @return The selected project or {@code null} if none was selected
	 */
	public IProject getProject() {
		// The name is read from the observable, not from the text field. A workspace project
		// handle is returned for any non-null name, even when no such project exists.
		final  String projectName = (String)projectObservable.getValue();
		IProject project = null;
		if (projectName != null) {
			project = this.getWorkspaceRoot().getProject(projectName);
		}
		
		return project;
	}

	/**
	 * Returns the selected destination.
	 * 
	 * @return The selected destination or {@code null} if none was selected
	 */
	public IDestinationData getDestinationData() {
		IDestinationData data = null;
		IProject project = this.getProject();
		if (project != null) {
			// Adapting a project that is not an ABAP project gives null, and then null is
			// returned.
			IAbapProject abapProject = project.getAdapter(IAbapProject.class);
			if (abapProject != null) {
				data = abapProject.getDestinationData();
			}
		}
		
		return data;
	}

	@Override
	public void setMessage(String newMessage, int newType) {
		// A cleared message with no type is replaced by the default prompt, so the header never
		// becomes blank.
		if ((newMessage == null) && (newType == IMessageProvider.NONE)) {
			newMessage = MESSAGE;
		}

		super.setMessage(newMessage, newType);
	}

	@Override
	public void setErrorMessage(final String newErrorMessage) {
		// The OK state follows validation: any error text disables the button and a null error
		// enables it. Before createButtonBar has run there is no button, so the check is skipped.
		Button okButton = getButton(IDialogConstants.OK_ID);
		if (okButton != null) {
			okButton.setEnabled((newErrorMessage == null));
		}

		super.setErrorMessage(newErrorMessage);
	}

	/*
	 * Sets the dialog title.
	 */
	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.soamanager_SOAStartupConfigurationDialog_XGRP);
	}

	/**
	 * Create the dialog area.
	 * 
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		this.setMessage(MESSAGE);
		this.setTitle(Messages.soamanager_SOAStartupConfigurationDialog_info_XMSG);

		final Composite root = (Composite) super.createDialogArea(parent);
		GridLayoutFactory.fillDefaults().applyTo(root);

		composite = new Composite(root, SWT.NONE);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		// The three columns hold the label, the text field and the browse button, in that order.
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(composite);
		this.initializeDialogUnits(parent);

		// project field
		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.soamanager_SOAStartupConfigurationDialog_project_xfld);
		label.setFont(composite.getFont());

		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(label);

		this.projectField = new Text(composite, SWT.BORDER);
		SWTUtil.addTextEditMenu(this.projectField);
		this.projectField.setFont(composite.getFont());

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).indent(5, 0).applyTo(this.projectField);

		// set auto completion
		new AbapProjectProposalProvider(this.projectField);
		final Button projectBrowseButton = new Button(composite, SWT.PUSH);
		GridDataFactory.fillDefaults().applyTo(projectBrowseButton);
		projectBrowseButton.setText(Messages.soamanager_SOAStartupConfigurationDialog_browse_xbut);
		projectBrowseButton.setFont(composite.getFont());

		SWTUtil.setButtonWidthHint(projectBrowseButton);

		projectBrowseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Cancelling the selection gives null and leaves the field unchanged. Setting the
				// text fires Modify, which updates projectObservable through the binding.
				IProject resultProject = AdtProjectSelectionDialog.open(getShell(), null);
				if (resultProject != null) {
					projectField.setText(resultProject.getName());
				}
			}
		});

		this.createBindings();

		TitleAreaDialogSupport.create(this, this.dbc);

		return root;
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// This runs after the button bar exists, so setErrorMessage here can disable OK. When no
		// ABAP projects exist, the controls in the composite are disabled and a fixed error is
		// shown.
		final boolean existingProjects = (this.getAllAbapProjects().length > 0);
		if (!existingProjects) {
			ControlEnabler enabler = new ControlEnabler(composite);
			enabler.setValue(existingProjects);
			this.setErrorMessage(Messages.soamanager_SOAStartupConfigurationDialog_ERR_XMSG);
		}
	}

	protected void createBindings() {
		final ISWTObservableValue value = WidgetProperties.text(SWT.Modify).observe(projectField);
		
		final boolean existingProjects = (this.getAllAbapProjects().length > 0);
		IProject project = this.getActiveAbapProject();
		// For example, with no active project and two available projects, the first one returned
		// is preselected. With no projects at all, the value starts as null and OK starts
		// disabled.
		if (existingProjects && (project == null)) {
			project = this.getAllAbapProjects()[0];
		}
		projectObservable = new WritableValue((project != null ? project.getName() : null), String.class);

		// Updates from the field run the validator after conversion. The model-to-field direction
		// uses the default strategy, which writes the initial name into the field.
		this.dbc.bindValue(value, projectObservable, 
				new EMFUpdateValueStrategy().setAfterConvertValidator(
						new ProjectNameValidator(this.getWorkspaceRoot(), false, true)), null);
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		final Control control = super.createButtonBar(parent);
		final Button okButton = this.getButton(IDialogConstants.OK_ID);
		// This disables OK only when there is no initial name; later enabling is handled in
		// setErrorMessage.
		if ((okButton != null) && (projectObservable.getValue() == null)) {
			okButton.setEnabled(false);
		}

		return control;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// Only a confirmed, non-null project is stored; pressing Cancel leaves the preference
			// untouched.
			IPreferenceStore prefStore = Activator.getDefault().getPreferenceStore();

			IProject project = this.getProject();
			if (project != null) {
				prefStore.putValue(PREFERENCE_PROJECT_NAME, project.getName());
			}
		}

		// The superclass call comes last, so the name is saved before the dialog closes with the
		// OK code.
		super.buttonPressed(buttonId);
	}

	/* *** convenience methods *** */
	IWorkspaceRoot getWorkspaceRoot() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	IProject[] getAllAbapProjects() {
		return AbapCore.getInstance().getAbapProjectService().getAvailableAbapProjects();
	}

	IProject getActiveAbapProject() {
		// The lookup reads the same key that buttonPressed writes.
		return ProjectUtil
				.getActiveAdtCoreProject(null, Activator.getDefault().getPreferenceStore(), PREFERENCE_PROJECT_NAME, null); 
	}

}
