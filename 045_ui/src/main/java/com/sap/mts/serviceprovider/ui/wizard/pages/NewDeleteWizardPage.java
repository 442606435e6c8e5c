package com.sap.mts.serviceprovider.ui.wizard.pages;

import com.sap.adt.tools.core.ui.wizards.AbstractDeleteAdtObjectWizard;
import com.sap.adt.tools.core.ui.wizards.DeleteAdtObjectWizardPage;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.util.DeletableObject;
import com.sap.mts.serviceprovider.ui.util.SpDelContentProvider;
import com.sap.mts.serviceprovider.ui.util.SpDeleteLabelProvider;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;

/**
 * Delete wizard page that lists the given objects in a checkbox table, all checked, with name,
 * underlying object and status columns.
 */
public class NewDeleteWizardPage extends DeleteAdtObjectWizardPage {

	/** the root composite */
	private Composite root;
	private AbstractDeleteAdtObjectWizard adtObjectWizard;
	protected CheckboxTableViewer viewer;
	private List<DeletableObject> list;
	

	/**
	 * Constructor.
	 *
	 * @param adtObjectWizard Main wizard containing this page
	 * @param title  Title
	 * @param description Description for this page
	 * @param list objects to be deleted
	 */
	public NewDeleteWizardPage(AbstractDeleteAdtObjectWizard adtObjectWizard, String title, String description, List<DeletableObject> list) {
		super(adtObjectWizard, title, description);
		this.adtObjectWizard = adtObjectWizard;
		this.list = list;
	}


	public void createControl(Composite parent) {
		initializeDialogUnits(parent);

		createNewControl(parent); 	
		
		((Wizard) getWizard()).setNeedsProgressMonitor(true);

		// The initial validator's status is shown first, and then the page is marked complete
		// anyway, so Finish stays available.
		handleValidationStatus(this.adtObjectWizard.getInitialPageValidator());
		setPageComplete(true);
	}
	

	/**
	 * Adds the columns to the table
	 * @param viewer table containing columns. Must be non null value
	 */
	public void initColumns(CheckboxTableViewer viewer) {
		
		// column for the adt object
		final TableViewerColumn objName = new TableViewerColumn(viewer, SWT.NONE);
		objName.getColumn().setText(Messages.serviceprovider_NewDeleteWizardPage_tableViewer_xhed);
		// Fixed widths of 500/250/150 apply only until the deferred resize below runs.
		objName.getColumn().setWidth(500);
		
		// column for the underlying object
		final TableViewerColumn usedObject = new TableViewerColumn(viewer, SWT.NONE);
		usedObject.getColumn().setText(Messages.serviceprovider_NewDeleteWizardPage_tableViewer_underlyingObjects_xhed);
		usedObject.getColumn().setWidth(250);

		// column for the status
		final TableViewerColumn type= new TableViewerColumn(viewer, SWT.NONE);
		type.getColumn().setText(Messages.serviceprovider_NewDeleteWizardPage_tableViewer_status_xhed);
		type.getColumn().setWidth(150);

		
		// Deferred until after layout, when the client area has its real width. The columns then
		// get 40/40/20 percent of it, so a width of 1000 gives 400, 400 and 200.
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				Table table = viewer.getTable();
				// The page may already be closed when this runs, so a disposed table is skipped.
				if (table != null && !table.isDisposed()) {
					int width = table.getClientArea().width;
					int objNameWidth = (int) (width * 0.4);
					int usedObjWidth = (int) (width * 0.4);
					int typeWidth = (int) (width * 0.2);

					objName.getColumn().setWidth(objNameWidth);
					usedObject.getColumn().setWidth(usedObjWidth);
					type.getColumn().setWidth(typeWidth);
				}

			}

		});
		viewer.setLabelProvider(new SpDeleteLabelProvider());
		viewer.setContentProvider(new SpDelContentProvider(list, adtObjectWizard));
		ColumnViewerToolTipSupport.enableFor(viewer);
		viewer.setInput(new Object()); // input must be non-null to have root nodes, so a plain Object is provided.
		// Every object starts checked and none grayed.
		viewer.setAllChecked(true);
		viewer.setAllGrayed(false);

	}


	/**
	 * Creates the new control
	 * @param parent parent of NewDeleteWizardPage.
	 */
	private void createNewControl(Composite parent) {
		root = new Composite(parent, SWT.NONE);
		root.setFont(parent.getFont());
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		root.setLayout(gridLayout);
		// Set right after creating root, before the table is built in it.
		setControl(root);

		Table table = new Table(root, SWT.CHECK | SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		viewer = new CheckboxTableViewer(table);
		// Columns and providers are set before the header and lines are made visible.
		initColumns(viewer);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(table);
	}

}
