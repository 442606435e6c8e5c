/*
 * Delete wizard page that lists objects in a checkbox table with Object, Underlying Objects and
 * Status columns. createControl builds the root composite and table through createNewControl,
 * enables the wizard's progress monitor and applies the wizard's initial validation status.
 * initColumns adds the columns, attaches label and content providers (the latter built from the
 * wizard), loads the rows and checks every one.
 */
package com.sap.mts.serviceconsumer.ui.wizard.pages;

import com.sap.adt.tools.core.ui.wizards.AbstractDeleteAdtObjectWizard;
import com.sap.adt.tools.core.ui.wizards.DeleteAdtObjectWizardPage;
import com.sap.mts.serviceconsumer.ui.utils.DeletableObject;
import com.sap.mts.serviceconsumer.ui.utils.ScDelContentProvider;
import com.sap.mts.serviceconsumer.ui.utils.ScDelLabelProvider;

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

public class NewDeleteWizardPage extends DeleteAdtObjectWizardPage{
	
	
	private Composite root;
	private AbstractDeleteAdtObjectWizard adtObjectWizard;
	protected CheckboxTableViewer viewer;

	public NewDeleteWizardPage(AbstractDeleteAdtObjectWizard adtObjectWizard, String title, String description,
			List<DeletableObject> list) {
		super(adtObjectWizard, title, description);
		this.adtObjectWizard = adtObjectWizard;
	}


	
	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		createNewControl(parent);
		((Wizard) getWizard()).setNeedsProgressMonitor(true);
		// Validation status is taken once from the wizard's initial page validator, right after
		// the controls exist.
		handleValidationStatus(adtObjectWizard.getInitialPageValidator());
	}
	
	public void initColumns(CheckboxTableViewer viewer) {		
		TableViewerColumn objName = new TableViewerColumn(viewer, SWT.NONE);
		objName.getColumn().setText("Object");
		objName.getColumn().setWidth(500);
		
		TableViewerColumn usedObject = new TableViewerColumn(viewer, SWT.NONE);
		usedObject.getColumn().setText("Underlying Objects");
		usedObject.getColumn().setWidth(250);
		
		TableViewerColumn type = new TableViewerColumn(viewer, SWT.NONE);
		type.getColumn().setText("Status");
		type.getColumn().setWidth(150);
		
		
		// Once the table is laid out, split its client width 40/40/20 between the columns
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				Table table = viewer.getTable();
				
						// The page may be closed before this runs; a missing or disposed table is
						// left alone.
						if (table == null || table.isDisposed()) {
					
				} else {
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
		
		viewer.setLabelProvider(new ScDelLabelProvider());
		viewer.setContentProvider(new ScDelContentProvider(adtObjectWizard));
		ColumnViewerToolTipSupport.enableFor(viewer);
		// Setting the input makes the viewer ask the content provider for its rows.
		viewer.setInput(new Object());
		// Must follow setInput, as checking applies only to rows already in the table; every row
		// starts checked and none grayed.
		viewer.setAllChecked(true);
		viewer.setAllGrayed(false);
	}

	private void createNewControl(Composite parent) {
		
		root = new Composite(parent, SWT.NONE);
		root.setFont(parent.getFont());
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		root.setLayout(layout);
		setControl(root);
		
		Table table =  new Table(root,  SWT.CHECK | SWT.MULTI | SWT.FULL_SELECTION
				| SWT.BORDER );
		
		viewer = new CheckboxTableViewer(table);

		initColumns(viewer);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The table takes all spare space in both directions.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(table);
		
		
		
		
	}
	

	

}
