// Stand-in for the IDE framework's comparator of tree viewers showing a model list (not served): the
// elements keep the list's order until a column is chosen for sorting, then they are sorted by that
// column's text in the tree's sort direction.
package com.sap.adt.util.ui.databinding.viewers;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Tree;

public class DynamicListTreeViewerComparator extends ViewerComparator {

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		if (!(viewer instanceof TreeViewer)) {
			return 0;
		}
		Tree tree = ((TreeViewer) viewer).getTree();
		if (tree.getSortColumn() == null) {
			return 0;
		}
		CellLabelProvider labelProvider = ((TreeViewer) viewer).getLabelProvider(tree.indexOf(tree.getSortColumn()));
		int result = getComparator().compare(text(labelProvider, e1), text(labelProvider, e2));
		return tree.getSortDirection() == SWT.DOWN ? -result : result;
	}

	private static String text(CellLabelProvider labelProvider, Object element) {
		String text = labelProvider instanceof ILabelProvider ? ((ILabelProvider) labelProvider).getText(element) : null;
		return text == null ? "" : text; //$NON-NLS-1$
	}
}
