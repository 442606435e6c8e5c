/*
 * Chooses the details page for each element selected in the master tree. A SemanticContract gets a
 * SemanticContractDetailsPage bound to the project of the editor's model file. A
 * SemanticContractOperation gets a SemanticContractOperationDetailsPage that also receives the
 * tree viewer, details part and editor.
 */
package com.sap.mts.secontract.ui.editor;

import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractOperation;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * A details page provider for semantic contracts and their operations.
 */
public class SemanticContractDetailsPageProvider implements IDetailsPageProvider {

	private TreeViewer treeViewer = null;
	private DetailsPart detailsPart = null;
	private IManagedForm mForm;
	private SemanticContractEditor editor;
	private MessageManager msMg;

	public SemanticContractDetailsPageProvider(TreeViewer viewer, DetailsPart detailsPart, IManagedForm iManagedForm,SemanticContractEditor editor, MessageManager msMg) {

		this.detailsPart = detailsPart;
		this.treeViewer = viewer;
		this.mForm = iManagedForm;
		this.editor= editor;
		this.msMg= msMg;
	}

	/**
	 * The selected object is its own page key, so each distinct model element is looked up as a
	 * separate key.
	 */
	public Object getPageKey(Object object) {
		return object;
	}

	public IDetailsPage getPage(Object key) {
		if (key instanceof SemanticContract)
			return new SemanticContractDetailsPage(key , mForm, msMg,editor.getModelFile().getProject());
		if (key instanceof SemanticContractOperation)
			return new SemanticContractOperationDetailsPage(key, treeViewer, detailsPart, mForm,editor, msMg);
		// Any other element, including null, yields no page.
		return null;
	}
}
