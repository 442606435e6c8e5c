/*
 * Supplies the details page for one semantic contract operation in a master-details editor. It
 * creates both the section part and the databinding section that the base page places on the form.
 * The constructor stores the tree viewer, details part, managed form, editor and message manager.
 * The section factory passes all of them to the section, together with the page's input key cast
 * to an operation. Calls to refresh use that section, so createDatabindingSectionPart must have
 * run before the first refresh.
 */
package com.sap.mts.secontract.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.semanticcontract.SemanticContractOperation;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

public class SemanticContractOperationDetailsPage extends BaseDetailsPage {
	/**
	 * Set only by createDatabindingSectionPart; refresh dereferences it.
	 */
	private SemanticContractOperationDatabindingSection semanticContractOperationDatabindingSection;
	private SemanticContractOperationDatabindingSectionPart semanticContractOperationDatabindingSectionPart;
	private DetailsPart detailsPart;
	private TreeViewer treeViewer;
	private IManagedForm mForm;
	private SemanticContractEditor editor;
	private MessageManager msMg;

	public SemanticContractOperationDetailsPage(Object operation, TreeViewer treeViewer, DetailsPart detailsPart,
			IManagedForm mForm, SemanticContractEditor editor, MessageManager msMg) {
		super(operation);
		this.detailsPart = detailsPart;
		this.treeViewer = treeViewer;
		this.mForm = mForm;
		this.editor = editor;
		this.msMg = msMg;
	}

	@Override
	protected DatabindingSectionComposite<SemanticContractOperation> createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart sectionPart, String headerLabel,
			String descriptionLabel) {
		// The descriptionLabel argument is not used; the section always gets the fixed operation
		// description message.
		this.semanticContractOperationDatabindingSection = new SemanticContractOperationDatabindingSection(
				sectionPart,
				headerLabel,
				Messages.semanticContract_SemanticContractOperationDetailsPage_sectionDesc_xtxt,
				((SemanticContractOperation) this.getInputKey()), this.treeViewer, this.detailsPart, this.mForm,
				this.editor, this.msMg);
		return this.semanticContractOperationDatabindingSection;
	}

	@Override
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite body,
			IManagedForm managedForm) {
		// The part is kept in a field as well as returned, so the page holds a reference to the
		// part it created.
		this.semanticContractOperationDatabindingSectionPart = new SemanticContractOperationDatabindingSectionPart(
				body, managedForm, 834);
		return this.semanticContractOperationDatabindingSectionPart;
	}

	@Override
	public void refresh() {

		// Refreshing reloads only the consumer combo's actor list and its binding; the name and
		// provider fields are left as they are.
		this.semanticContractOperationDatabindingSection.refreshComboValue();
	}

	/**
	 * Always reports the page as stale, so the managed form treats its content as needing a
	 * refresh every time it checks.
	 */
	public boolean isStale() {

		return true;
	}
}
