// Stand-in for the IDE framework's repository search dialog factory (not served): a dialog with a
// search field and the objects of the project's system found by the quick search.
package com.sap.adt.ris.search.ui;

import com.sap.adt.ris.search.AdtRisQuickSearchFactory;
import com.sap.adt.ris.search.RisQuickSearchNotSupportedException;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public final class AdtRepositorySearchServiceUIFactory {

	private static final int MAX_RESULTS = 100;

	private AdtRepositorySearchServiceUIFactory() {
	}

	public static IAdtRepositorySearchServiceUIParameters createAdtRepositorySearchServiceUIParameters() {
		return new Parameters();
	}

	public static IAdtRepositorySearchServiceUI createAdtRepositorySearchServiceUI() {
		return (shell, parameters) -> {
			SearchDialog dialog = new SearchDialog(shell, (Parameters) parameters);
			if (dialog.open() != Dialog.OK || dialog.selected == null) {
				return null;
			}
			IAdtObjectReference selected = dialog.selected;
			return () -> selected;
		};
	}

	private static final class Parameters implements IAdtRepositorySearchServiceUIParameters {

		Collection<String> objectTypes = Collections.emptyList();

		IProject project;

		String searchString = ""; //$NON-NLS-1$

		@Override
		public void setObjectTypes(Collection<String> objectTypes) {
			this.objectTypes = objectTypes == null ? Collections.<String>emptyList() : objectTypes;
		}

		@Override
		public void setFixedProject(IProject project) {
			this.project = project;
		}

		@Override
		public void setInitialSearchString(String searchString) {
			this.searchString = searchString == null ? "" : searchString; //$NON-NLS-1$
		}

		@Override
		public void setMultiSelectionEnabled(boolean enabled) {
			// one object is picked
		}
	}

	/** Searches as the user types; OK picks the selected object. */
	private static final class SearchDialog extends Dialog {

		private final Parameters parameters;

		private Text text;

		private TableViewer viewer;

		private Label status;

		IAdtObjectReference selected;

		SearchDialog(Shell shell, Parameters parameters) {
			super(shell);
			this.parameters = parameters;
		}

		@Override
		protected void configureShell(Shell shell) {
			super.configureShell(shell);
			shell.setText("Open Development Object"); //$NON-NLS-1$
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			Composite area = (Composite) super.createDialogArea(parent);
			area.setLayout(new GridLayout(1, false));
			new Label(area, SWT.NONE).setText("Enter a name pattern (* = any characters):"); //$NON-NLS-1$
			text = new Text(area, SWT.BORDER);
			text.setText(parameters.searchString);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(text);
			viewer = new TableViewer(area, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
			GridDataFactory.fillDefaults().grab(true, true).hint(400, 250).applyTo(viewer.getControl());
			viewer.setContentProvider(ArrayContentProvider.getInstance());
			viewer.setLabelProvider(new LabelProvider() {
				@Override
				public String getText(Object element) {
					IAdtObjectReference reference = (IAdtObjectReference) element;
					return reference.getName() + " (" + reference.getType() + ")" //$NON-NLS-1$ //$NON-NLS-2$
							+ (reference.getDescription() == null ? "" : " " + reference.getDescription()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			});
			status = new Label(area, SWT.NONE);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(status);
			text.addModifyListener(e -> search());
			viewer.addSelectionChangedListener(e -> {
				selected = (IAdtObjectReference) ((IStructuredSelection) e.getSelection()).getFirstElement();
				getButton(IDialogConstants.OK_ID).setEnabled(selected != null);
			});
			viewer.addDoubleClickListener(e -> okPressed());
			search();
			return area;
		}

		@Override
		protected void createButtonsForButtonBar(Composite parent) {
			super.createButtonsForButtonBar(parent);
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}

		private void search() {
			List<IAdtObjectReference> found = new ArrayList<>();
			try {
				found = AdtRisQuickSearchFactory.createQuickSearch(parameters.project, null).execute(text.getText().trim(), MAX_RESULTS, false,
						parameters.objectTypes.toArray(new String[parameters.objectTypes.size()]));
				status.setText(found.size() + " objects"); //$NON-NLS-1$
			} catch (RisQuickSearchNotSupportedException | RuntimeException e) {
				status.setText(String.valueOf(e.getMessage()));
			}
			viewer.setInput(found);
			status.getParent().layout(true);
		}
	}
}
