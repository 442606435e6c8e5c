/*
 * Builds the master side of a master-details form: a single-selection tree, optionally with a text
 * filter, whose content is a data-bound EMF list taken from the edited object's container.
 * createControls chooses the filtered or plain variant, and both variants forward each tree
 * selection to the managed form so that other parts of the form can react. createBindings must run
 * after the controls exist and after setObjectProps, because it sets the tree's input through that
 * list property. The tree and section composites come from setters, so setTreeComp and setSect
 * must be called before the controls are created.
 */
package com.sap.mts.masterdetails.framework.ui;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class MasterTreeDatabindingSection extends BaseDatabindingSection<IAdtObject> {

	private TreeViewer treeViewer;
	private IManagedForm managedForm;
	private IEMFListProperty objectProps;
	private Composite treeComp;
	private IManagedForm manForm;
	private Section sect;
	/**
	 * True unless the five-argument constructor passes false; it is read only by createControls.
	 */
	private boolean filterNeeded = true;

	public Composite getTreeComp() {
		return treeComp;
	}

	public void setTreeComp(Composite treeComp) {
		this.treeComp = treeComp;
	}

	public IManagedForm getManForm() {
		return manForm;
	}

	public void setManForm(IManagedForm manForm) {
		this.manForm = manForm;
	}

	public Section getSect() {
		return sect;
	}

	public void setSect(Section sect) {
		this.sect = sect;
	}

	public IManagedForm getManagedForm() {
		return managedForm;
	}

	public void setManagedForm(IManagedForm managedForm) {
		this.managedForm = managedForm;
	}

	public IEMFListProperty getObjectProps() {
		return objectProps;
	}

	public void setObjectProps(IEMFListProperty objectProps) {
		this.objectProps = objectProps;
	}

	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	public void setTreeViewer(TreeViewer treeViewer) {
		this.treeViewer = treeViewer;
	}

	public MasterTreeDatabindingSection(SectionPart sectionPart, String title, String description,
			IManagedForm managedForm) {
		super(sectionPart, title, description);
		this.managedForm = managedForm;
	}

	public MasterTreeDatabindingSection(SectionPart sectionPart, String title, String description,
			IManagedForm managedForm, boolean filterNeeded) {
		super(sectionPart, title, description);
		this.managedForm = managedForm;
		this.filterNeeded = filterNeeded;
	}

	/**
	 * The tree is built under getTreeComp() and the managedForm field, not under the parent
	 * argument.
	 */
	protected void createControls(Composite parent, FormToolkit toolkit) {
		if (filterNeeded) {
			createTreeSection(parent, managedForm);
		} else {
			createTreeSectionWithoutFilter(parent, managedForm);
		}
		// Resets the flag, so any later call to createControls builds the filtered variant even if
		// the constructor passed false.
		this.filterNeeded = true;
	}

	public void createTreeSectionWithoutFilter(Composite parent, IManagedForm managedForm) {

		this.managedForm = managedForm;

		// Wraps the section from getSect() in a part that is registered with the form, so that
		// part becomes the source of the selection events fired below.
		SectionPart spart = new SectionPart(getSect());
		managedForm.addPart(spart);
		// Composite
		Composite sectionComp = managedForm.getToolkit().createComposite(getTreeComp(), SWT.NONE);
		sectionComp.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sectionComp);

		// This local composite shadows the treeComp field, so the field keeps pointing at the
		// outer container.
		Composite treeComp = managedForm.getToolkit().createComposite(sectionComp, SWT.NONE);

		GridDataFactory.fillDefaults().indent(5, 5).grab(true, true).span(2, 1).applyTo(treeComp);
		GridLayoutFactory.fillDefaults().numColumns(1).spacing(15, 8).applyTo(treeComp);

		// NavigationTree
		treeViewer = new TreeViewer(treeComp,
				SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(treeViewer.getTree());

		// Every selection change, including a cleared selection, is passed to the managed form
		// with spart as its source, which notifies the form's other parts.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();

				getManagedForm().fireSelectionChanged(spart, selection);

			}
		});
		treeViewer.getTree().addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				switch (e.keyCode) {
				}
			}
		});

		// Must run after treeViewer is assigned, because the menu is attached to the viewer's
		// control.
		createContextMenu();
	}

	public void createTreeSection(Composite composite, IManagedForm managedForm) {

		this.managedForm = managedForm;

		SectionPart spart = new SectionPart(getSect());
		managedForm.addPart(spart);
		// Composite
		Composite sectionComp = managedForm.getToolkit().createComposite(getTreeComp(), SWT.NONE);
		sectionComp.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sectionComp);

		Composite treeComp = managedForm.getToolkit().createComposite(sectionComp, SWT.NONE);
		GridDataFactory.fillDefaults().indent(5, 5).grab(true, true).span(2, 1).applyTo(treeComp);
		GridLayoutFactory.fillDefaults().numColumns(1).spacing(15, 8).applyTo(treeComp);

		// Filtered Tree
		FilteredTree filteredTree = new FilteredTree(treeComp, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				new PatternFilter(), true);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(filteredTree);
		// Uses the viewer created inside the FilteredTree, so bindings and the context menu work
		// on the filtered tree.
		treeViewer = filteredTree.getViewer();
		filteredTree.setFocus();

		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				getManagedForm().fireSelectionChanged(spart, selection);
			}
		});

		treeViewer.getTree().addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				switch (e.keyCode) {
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}
		});

		createContextMenu();
	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IAdtObject eObject) {
		// Input is the list property observed on the container of eObject, not on eObject itself,
		// so the tree lists that container's elements; getObjectProps() must have been set
		// beforehand.
		getTreeViewer().setInput(getObjectProps().observe(eObject.eContainer()));
		// Level 2 shows the top-level elements together with their direct children.
		getTreeViewer().expandToLevel(2);
	}

	private void createContextMenu() {
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(this.treeViewer.getControl());
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// With nothing selected the menu stays empty, because setRemoveAllWhenShown has
				// already cleared it.
				if (MasterTreeDatabindingSection.this.treeViewer.getSelection().isEmpty()) {
					return;
				}
				if (MasterTreeDatabindingSection.this.treeViewer.getSelection() instanceof IStructuredSelection) {
					fillContextMenu(manager);
				}

			}
		});
		// Clears all items each time the menu opens, so fillContextMenu rebuilds it from the
		// current selection and entries never pile up.
		menuManager.setRemoveAllWhenShown(true);
		this.treeViewer.getControl().setMenu(menu);
	}

	/**
	 * Hook for subclasses that adds menu entries; it is called only for a non-empty structured
	 * selection, and this default adds nothing.
	 */
	protected void fillContextMenu(IMenuManager manager) {

	}

}
