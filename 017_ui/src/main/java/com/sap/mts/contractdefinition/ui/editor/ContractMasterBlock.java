/*
 * Builds and maintains the master tree of the contract form editor. The constructor hands the base
 * block an EMF list property over the document root's contract feature, a tree content provider,
 * an observable factory and a label provider that reads key and proxy names of every element the
 * tree knows. The tree input is that list, observed on the container of the editor's model. After
 * the model is replaced, refreshMasterBlockWithPreservingSelection reads the tree selection,
 * refreshes the tree from the list given through setObserveContract, and maps the old selection
 * onto the matching objects of the new contract through setSelection.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.mastertree.ContractMasterTreeLabelProvider;
import com.sap.mts.contractdefinition.ui.mastertree.ContractMasterTreeStructureAdvisor;
import com.sap.mts.contractdefinition.ui.mastertree.ContractObservableFactory;
import com.sap.mts.contractdefinition.ui.mastertree.ContractTreeDatabindingSection;
import com.sap.mts.masterdetails.framework.ui.BaseMasterBlock;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;

@SuppressWarnings("restriction")
public class ContractMasterBlock extends BaseMasterBlock {

	private ContractObservableFactory listFactory;

	private ObservableListTreeContentProvider contentProvider;

	private ContractMasterTreeLabelProvider treeLabelProvider;

	/**
	 * Last selection that setSelection placed on a contract or on a matched operation;
	 * ContractOverviewPage returns it as the previous tree selection.
	 */
	public ISelection currentselection;

	/**
	 * Observable contract list that refreshMasterBlockWithPreservingSelection refreshes from; it
	 * is assigned only through setObserveContract.
	 */
	private IObservableList observeContract;

	private final ContractAdtFormEditor contractEditor;

	public ContractMasterBlock(ContractAdtFormEditor editor) {
		super(editor, Messages.contractDefinition_ContractMasterBlock_SectionDesc_xfld);
		contractEditor = editor;
		IEMFListProperty contractProps = EMFProperties
				.list(IContractPackage.Literals.DOCUMENT_ROOT__CONTRACT);
		listFactory = new ContractObservableFactory();
		// The content provider must exist before createAttributeMaps runs on the next line,
		// because the attribute maps observe its set of known elements.
		contentProvider = new ObservableListTreeContentProvider(listFactory,
				new ContractMasterTreeStructureAdvisor());
		treeLabelProvider = new ContractMasterTreeLabelProvider(createAttributeMaps());
		setObjectProps(contractProps);
		setObsFactory(listFactory);
		setContentProvider(contentProvider);
		setLabelProvider(treeLabelProvider);
		// Contracts sit under a document root, so the list is observed on the model's container
		// rather than on the model itself.
		IObservableList observeContract = contractProps.observe(editor.getModel().eContainer());
		setObjInput(observeContract);
	}

	@Override
	public void createMasterPart(IManagedForm managedForm, Composite parent) {
		super.createMasterPart(managedForm, parent);
		// Once the tree exists, it starts with the editor's contract selected.
		setSelectionInTree(new StructuredSelection(getEditor().getModel()));
	}

	@Override
	public void createButtonComposite(IManagedForm managedForm, Composite sectionClient) {

	}

	/**
	 * Returns two maps in a fixed order, key name first and proxy name second, each tracking that
	 * attribute for every element the content provider knows; the label provider gets them in this
	 * order.
	 */
	protected IObservableMap[] createAttributeMaps() {
		IObservableSet set = contentProvider.getKnownElements();
		IObservableMap[] attributeMaps = new IObservableMap[2];
		attributeMaps[0] = EMFProperties
				.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observeDetail(set);
		attributeMaps[1] = EMFProperties.value(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME)
				.observeDetail(set);
		return attributeMaps;
	}

	@Override
	protected void applyLayout(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(5, 10).applyTo(parent);

	}

	@Override
	protected void registerPages(DetailsPart detailsPart) {
		ContractDetailsPageProvider detailsPageProvider = new ContractDetailsPageProvider(
				contractEditor.getModelFile().getProject());
		detailsPart.setPageProvider(detailsPageProvider);
		// An empty selection is sent once the provider is in place, so the details part starts
		// with no element selected.
		detailsPart.selectionChanged(detailsPart, new StructuredSelection());
	}

	@Override
	protected DatabindingSectionComposite<IAdtObject> createDatabindingSection(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title, String description,
			IManagedForm managedForm) {
		// The title and description passed in are not used; the section gets empty strings and is
		// then tied to this block's tree section and main composite.
		ContractTreeDatabindingSection contractDBSection = new ContractTreeDatabindingSection(
				databindingSectionPart, "", "", managedForm, false); //$NON-NLS-1$ //$NON-NLS-2$
		contractDBSection.setSect(getTreeSection());
		contractDBSection.setTreeComp(getMainComposite());
		return contractDBSection;
	}

	/**
	 * Maps a selection taken from the previous model onto objects of newContract. A contract or
	 * actor selection becomes the new contract. An operation is looked up by exact proxy name,
	 * first among actor 1's operations, then actor 2's; for example, a selected operation "Read"
	 * that exists only under actor 2 selects that actor 2 object. An operation with no match, or
	 * anything else, is reapplied unchanged. Only the contract branch and a matched operation
	 * update currentselection.
	 */
	public void setSelection(ISelection selection, IContract newContract) {
		Object firstElement = selection;
		EList<IContractOperation> operations1;
		EList<IContractOperation> operations2;

		// A selection that is not structured is tested by type itself, so it reaches the final
		// branch unless it is one of the model types.
		if (selection instanceof IStructuredSelection) {
			firstElement = ((IStructuredSelection) selection).getFirstElement();
		}

		if (firstElement instanceof IContract) {
			super.setSelectionInTree(new StructuredSelection(newContract));
			currentselection = new StructuredSelection(newContract);
		} else if (firstElement instanceof IContractActor) {

			super.setSelectionInTree(new StructuredSelection(newContract));

		}

		else if (firstElement instanceof IContractOperation) {

			operations1 = newContract.getActor1().getOperations();

			for (IContractOperation actor1Operation : operations1) {
				if (actor1Operation.getProxyName()
						.equals(((IContractOperation) firstElement).getProxyName())) {
					super.setSelectionInTree(new StructuredSelection(actor1Operation));
					currentselection = new StructuredSelection(actor1Operation);
					// Returning here keeps the actor 2 search and the fallback from overriding the
					// match.
					return;
				}
			}
			operations2 = newContract.getActor2().getOperations();

			for (IContractOperation actor2Operation : operations2) {
				if (actor2Operation.getProxyName()
						.equals(((IContractOperation) firstElement).getProxyName())) {
					super.setSelectionInTree(new StructuredSelection(actor2Operation));
					currentselection = new StructuredSelection(actor2Operation);
					return;
				}
			}
			// no matching operation in the new contract
			super.setSelectionInTree(selection);

		}

		else {
			super.setSelectionInTree(selection);
		}

	}

	public void refreshMasterBlockWithPreservingSelection(IContract input) {
		// The selection is read before the refresh so it can be mapped onto input, the new
		// contract, afterwards.
		ISelection selection = getTreeSelection();
		refresh(getObserveContract());
		setSelection(selection, input); // This is to set the last selected
										// element into selection after refresh
	}

	public void setObserveContract(IObservableList observeContract) {
		this.observeContract = observeContract;
	}

	public IObservableList getObserveContract() {
		return observeContract;
	}

	void refresh(IObservableList observableList) {
		refreshTree(observableList);
	}

}
