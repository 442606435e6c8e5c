// Stand-in for the IDE framework's properties page of the new-object wizard (not served): project,
// package, name and description of the new object, then the wizard's own controls.
package com.sap.adt.tools.core.ui.wizards;

import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.ui.internal.messages.Messages;

import java.util.Arrays;

import org.eclipse.core.databinding.AggregateValidationStatus;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The entries go to the wizard's object as they are typed, and a name the wizard sets on its object
 * shows in the name field; the page validates them after a short pause (doValidatePropertiesPage asks
 * the system).
 */
public class NewAdtObjectPropertiesPage<T extends IAdtMainObject> extends WizardPage {

	private static final int VALIDATION_DELAY = 300;

	private final NewAdtObjectWizard<T> wizard;

	private Combo projectCombo;

	private IProject[] projects = new IProject[0];

	private Text packageText;

	private Text nameText;

	private Text descriptionText;

	private DataBindingContext dbc;

	private AggregateValidationStatus bindingStatus;

	/** The result of verifyFeature for the chosen project. */
	private IStatus featureStatus = Status.OK_STATUS;

	private final Runnable validation = this::validate;

	NewAdtObjectPropertiesPage(NewAdtObjectWizard<T> wizard) {
		super("properties"); //$NON-NLS-1$
		this.wizard = wizard;
		setPageComplete(false);
	}

	@Override
	public void createControl(Composite parent) {
		Composite root = new Composite(parent, SWT.NONE);
		root.setLayout(new GridLayout(3, false));
		T adtObject = wizard.getAdtObject();

		projectCombo = new Combo(label(root, Messages.NewAdtObjectWizard_project_xfld), SWT.DROP_DOWN | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(projectCombo);
		projects = AbapProjectService.getInstance().getAvailableAbapProjects();
		for (IProject project : projects) {
			projectCombo.add(project.getName());
		}
		int selected = Arrays.asList(projects).indexOf(wizard.getProject());
		if (selected >= 0) {
			projectCombo.select(selected);
		}

		packageText = text(root, Messages.NewAdtObjectWizard_package_xfld,
				adtObject == null || adtObject.getPackageRef() == null ? null : adtObject.getPackageRef().getName());
		nameText = text(root, Messages.NewAdtObjectWizard_name_xfld, adtObject == null ? null : adtObject.getName());
		descriptionText = text(root, Messages.NewAdtObjectWizard_description_xfld, adtObject == null ? null : adtObject.getDescription());

		wizard.createAdditionalControls(root);
		setControl(root);

		projectCombo.addModifyListener(e -> {
			int index = projectCombo.getSelectionIndex();
			wizard.getProjectBean().setProject(index < 0 ? null : projects[index]);
			verifyFeature();
		});
		packageText.addModifyListener(e -> {
			if (adtObject != null) {
				if (adtObject.getPackageRef() == null) {
					adtObject.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
				}
				adtObject.getPackageRef().setName(packageText.getText().trim());
			}
			scheduleValidation();
		});
		nameText.addModifyListener(e -> {
			if (adtObject != null) {
				adtObject.setName(nameText.getText().trim());
			}
			scheduleValidation();
		});
		if (adtObject != null) {
			// a name the wizard itself gives its object (e.g. the prefix of a chosen source) shows in the field
			Adapter nameShown = new AdapterImpl() {

				@Override
				public void notifyChanged(Notification msg) {
					String name = msg.getNewStringValue() == null ? "" : msg.getNewStringValue(); //$NON-NLS-1$
					if (msg.getFeature() == IAdtCorePackage.Literals.ADT_OBJECT__NAME && !nameText.isDisposed()
							&& !name.equals(nameText.getText().trim())) {
						nameText.setText(name);
					}
				}
			};
			adtObject.eAdapters().add(nameShown);
			root.addDisposeListener(e -> adtObject.eAdapters().remove(nameShown));
			if (adtObject.getName() != null && !adtObject.getName().equals(nameText.getText().trim())) {
				nameText.setText(adtObject.getName());
			}
		}
		descriptionText.addModifyListener(e -> {
			if (adtObject != null) {
				adtObject.setDescription(descriptionText.getText());
			}
			scheduleValidation();
		});

		dbc = new DataBindingContext();
		wizard.createAdditionalBindings(dbc, adtObject);
		bindingStatus = new AggregateValidationStatus(dbc, AggregateValidationStatus.MAX_SEVERITY);
		bindingStatus.addValueChangeListener(event -> scheduleValidation());
		root.addDisposeListener(e -> {
			bindingStatus.dispose();
			dbc.dispose();
		});
		verifyFeature();
		nameText.setFocus();
	}

	/**
	 * Limits the length of the name.
	 */
	public void setTextLimitForName(int limit) {
		if (nameText != null) {
			nameText.setTextLimit(limit);
		}
	}

	private static Composite label(Composite root, String text) {
		Label label = new Label(root, SWT.NONE);
		label.setText(text);
		return root;
	}

	private static Text text(Composite root, String label, String value) {
		Text text = new Text(label(root, label), SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(text);
		if (value != null) {
			text.setText(value);
		}
		return text;
	}

	private void verifyFeature() {
		featureStatus = wizard.getProject() == null ? new Status(IStatus.ERROR, "com.sap.adt", Messages.NewAdtObjectWizard_noProject_xmsg) //$NON-NLS-1$
				: wizard.verifyFeature();
		validate();
	}

	private void scheduleValidation() {
		if (getControl() != null && !getControl().isDisposed()) {
			getControl().getDisplay().timerExec(-1, validation);
			getControl().getDisplay().timerExec(VALIDATION_DELAY, validation);
		}
	}

	private void validate() {
		if (getControl() == null || getControl().isDisposed()) {
			return;
		}
		IStatus status = featureStatus;
		if (status.isOK() && packageText.getText().trim().isEmpty()) {
			status = new Status(IStatus.ERROR, "com.sap.adt", Messages.NewAdtObjectWizard_enterPackage_xmsg); //$NON-NLS-1$
		}
		if (status.isOK() && nameText.getText().trim().isEmpty()) {
			status = new Status(IStatus.ERROR, "com.sap.adt", Messages.NewAdtObjectWizard_enterName_xmsg); //$NON-NLS-1$
		}
		if (status.isOK()) {
			status = wizard.validateAdtObject();
		}
		if (status != null && status.isOK() && bindingStatus != null && bindingStatus.getValue() != null) {
			status = bindingStatus.getValue();
		}
		if (status != null && status.getSeverity() < IStatus.ERROR) {
			IStatus remote = wizard.doValidatePropertiesPage(wizard.getAdtObject(), wizard.getProject(), new NullProgressMonitor());
			if (remote != null && remote.getSeverity() > status.getSeverity()) {
				status = remote;
			}
		}
		show(status == null ? Status.OK_STATUS : status);
	}

	private void show(IStatus status) {
		if (status.getSeverity() == IStatus.ERROR) {
			setMessage(null);
			setErrorMessage(status.getMessage());
			setPageComplete(false);
		} else {
			setErrorMessage(null);
			setMessage(status.getSeverity() == IStatus.WARNING ? status.getMessage() : null,
					status.getSeverity() == IStatus.WARNING ? IMessageProvider.WARNING : IMessageProvider.NONE);
			setPageComplete(true);
		}
	}
}
