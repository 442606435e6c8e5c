// Stand-in for the IDE framework's delete wizard page (not served): the objects to delete with a check
// box each.
package com.sap.adt.tools.core.ui.wizards;

import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.ui.internal.messages.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class DeleteAdtObjectWizardPage extends WizardPage {

	private final AbstractDeleteAdtObjectWizard wizard;

	public DeleteAdtObjectWizardPage(AbstractDeleteAdtObjectWizard wizard, String title, String description) {
		super("delete", title, null); //$NON-NLS-1$
		this.wizard = wizard;
		setDescription(description);
	}

	@Override
	public void createControl(Composite parent) {
		Composite root = new Composite(parent, SWT.NONE);
		root.setLayout(new GridLayout(1, false));
		CheckboxTableViewer viewer = CheckboxTableViewer.newCheckList(root, SWT.BORDER | SWT.FULL_SELECTION);
		viewer.getTable().setHeaderVisible(true);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getTable());
		initColumns(viewer);
		setControl(root);
		handleValidationStatus(wizard.getInitialPageValidator());
	}

	/**
	 * The columns object and type; the check state of a row selects its object for deletion.
	 */
	public void initColumns(CheckboxTableViewer viewer) {
		TableViewerColumn name = new TableViewerColumn(viewer, SWT.NONE);
		name.getColumn().setText(Messages.DeleteAdtObjectWizard_object_xcol);
		name.getColumn().setWidth(300);
		name.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((AdtDeleteObject) element).getObjectName();
			}
		});
		TableViewerColumn type = new TableViewerColumn(viewer, SWT.NONE);
		type.getColumn().setText(Messages.DeleteAdtObjectWizard_type_xcol);
		type.getColumn().setWidth(120);
		type.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AdtDeleteObject object = (AdtDeleteObject) element;
				return object.getAdtObjectRef() == null ? null : object.getAdtObjectRef().getType();
			}
		});
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setInput(wizard.getDeleteObjects());
		for (AdtDeleteObject object : wizard.getDeleteObjects()) {
			viewer.setChecked(object, object.isSelected());
		}
		viewer.addCheckStateListener(event -> {
			if (event.getElement() instanceof AdtDeleteObject) {
				((AdtDeleteObject) event.getElement()).setSelected(event.getChecked());
			}
		});
	}

	/**
	 * Shows an error of the status and keeps the page from completing.
	 */
	protected void handleValidationStatus(IStatus status) {
		boolean error = status != null && status.getSeverity() == IStatus.ERROR;
		setErrorMessage(error ? status.getMessage() : null);
		setPageComplete(!error);
	}
}
