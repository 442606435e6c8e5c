// Stand-in for the IDE framework's tree section (not served): a data binding section holding a tree
// viewer with columns and, beside it, an optional bar of buttons.
package com.sap.adt.util.ui.databinding.viewers;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class TreeViewerSectionComposite<T extends EObject> extends DatabindingSectionComposite<T> {

	/** Height of the tree, in pixels, before the form gives it more room. */
	private static final int TREE_HEIGHT_HINT = 150;

	private TreeViewer treeViewer;

	public TreeViewerSectionComposite(SectionPart sectionPart, String title, String description) {
		super(sectionPart, title, description);
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(parent);
		treeViewer = createTreeViewer(parent, toolkit);
		GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, TREE_HEIGHT_HINT).applyTo(treeViewer.getControl());
		Composite buttonBar = createButtonBar(parent, toolkit);
		if (buttonBar != null) {
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(buttonBar);
		}
	}

	/** A full-selection tree with headers and lines, and its columns (createColumns). */
	protected TreeViewer createTreeViewer(Composite parent, FormToolkit toolkit) {
		TreeViewer viewer = new TreeViewer(toolkit.createTree(parent, SWT.FULL_SELECTION));
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
		createColumns(viewer);
		return viewer;
	}

	protected void createColumns(TreeViewer viewer) {
	}

	/** The buttons beside the tree; none by default (null). */
	protected Composite createButtonBar(Composite parent, FormToolkit toolkit) {
		return null;
	}

	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	/**
	 * Added to the columns of a tree: a click on a column header sorts the tree by that column, a
	 * second click reverses the order.
	 */
	public static class ColumnSortListener implements SelectionListener {

		private final TreeViewer treeViewer;

		public ColumnSortListener(TreeViewer treeViewer) {
			this.treeViewer = treeViewer;
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			Tree tree = treeViewer.getTree();
			TreeColumn column = (TreeColumn) e.widget;
			int direction = tree.getSortColumn() == column && tree.getSortDirection() == SWT.UP ? SWT.DOWN : SWT.UP;
			tree.setSortColumn(column);
			tree.setSortDirection(direction);
			treeViewer.refresh();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}
	}
}
