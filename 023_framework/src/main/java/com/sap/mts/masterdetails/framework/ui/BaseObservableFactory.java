package com.sap.mts.masterdetails.framework.ui;

import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.jface.viewers.TreeViewer;

/**
 * BaseObservableFactory
 * 
 */
public abstract class BaseObservableFactory implements IObservableFactory {

	/**
	 * Tree viewer whose selection is tracked
	 */
	private TreeViewer treeViewer;

	/**
	 * @return the treeViewer
	 */
	public TreeViewer getTreeViewer() {
		// Null until BaseMasterBlock.createMasterPart passes its tree viewer in, so subclasses
		// must not use it during construction.
		return this.treeViewer;
	}

	/**
	 * @param treeViewer
	 *            the treeViewer to set
	 */
	public void setTreeViewer(final TreeViewer treeViewer) {
		this.treeViewer = treeViewer;
	}

}
