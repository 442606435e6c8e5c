/*
 * Configures the master tree of the overview page. The constructor wires an observable tree
 * content provider, a label provider that watches each element's key name and proxy name, and the
 * document root's contract-implementation list as tree input. Selecting a node shows the page that
 * ContractImplDetailsPageProvider picks. setSelection maps an element, possibly one from an older
 * model instance, onto the matching node of the current contract implementation and records it in
 * currentselection, which the editor reads back when the tree selection is empty after a refresh.
 */
package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contractimpl.ui.view.ContractImplLabelProvider;
import com.sap.mts.contractimpl.ui.view.ContractImplObservableFactory;
import com.sap.mts.contractimpl.ui.view.ContractImplTreeAdvisor;
import com.sap.mts.contractimpl.ui.view.ContractImplTreeDatabindingSection;
import com.sap.mts.masterdetails.framework.ui.BaseMasterBlock;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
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

/**
 * The master section of the contract implementation overview page.
 */
public class ContractImplMasterBlock extends BaseMasterBlock {

	private ContractImplLabelProvider treeLabelProvider;
	private ObservableListTreeContentProvider contentProvider;
	private ContractImplObservableFactory listFactory;
	/**
	 * Set from the overview page's setFormInput and used by
	 * refreshMasterBlockWithPreservingSelection as the list to refresh; null until then.
	 */
	private IObservableList observeContract;
	/** The current selection in th tree */
	public ISelection currentselection;

	public ContractImplMasterBlock(final AdtFormEditor editor, final String title) {
		super(editor, title);
		// the input for the tree
		final IEMFListProperty secoProps = EMFProperties
				.list(IContractimplPackage.Literals.DOCUMENT_ROOT__CONTRACT_IMPLEMENTATION);
		// The content provider must exist before the label provider is built, because
		// createAttributeMaps reads its known elements.
		this.listFactory = new ContractImplObservableFactory();

		// create the content provider
		this.contentProvider = new ObservableListTreeContentProvider(this.listFactory,
				new ContractImplTreeAdvisor());
		// create the label provider
		this.treeLabelProvider = new ContractImplLabelProvider(this.createAttributeMaps());

		// the input for the tree
		this.setObjectProps(secoProps);
		// the factory to create the objects in the tree using the contentProvider
		this.setObsFactory(this.listFactory);
		// set the content provider
		this.setContentProvider(this.contentProvider);
		// set the label provider
		this.setLabelProvider(this.treeLabelProvider);
		// The tree input is the contract-implementation list of the model's container, observed so
		// that additions and removals reach the tree.
		final IObservableList observeContract = secoProps.observe(editor.getModel().eContainer());
		this.setObjInput(observeContract);
	}

	@Override
	protected void applyLayout(final Composite parent) {
		// Five-pixel horizontal and ten-pixel vertical margins around the master composite.
		GridLayoutFactory.fillDefaults().margins(5, 10).applyTo(parent);
	}

	@Override
	public void createMasterPart(final IManagedForm managedForm, final Composite parent) {
		super.createMasterPart(managedForm, parent);
		final IEMFListProperty secoProps = EMFProperties
				.list(IContractimplPackage.Literals.DOCUMENT_ROOT__CONTRACT_IMPLEMENTATION);
		secoProps.observe(this.getEditor().getModel().eContainer());
		// After the base class builds the tree, the model itself is selected so that its details
		// page shows first.
		this.setSelectionInTree(new StructuredSelection(this.getEditor().getModel()));
	}

	@Override
	protected void registerPages(final DetailsPart detailsPart) {
		final ContractImplDetailsPageProvider detailsPageProvider = new ContractImplDetailsPageProvider();
		detailsPart.setPageProvider(detailsPageProvider);
		// An empty initial selection leaves the details area without a page until a tree node is
		// chosen.
		detailsPart.selectionChanged(detailsPart, new StructuredSelection());
	}

	@Override
	protected DatabindingSectionComposite<IAdtObject> createDatabindingSection(
			final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, final String title,
			final String description, final IManagedForm managedForm) {
		final ContractImplTreeDatabindingSection contractDBSection = new ContractImplTreeDatabindingSection(
				databindingSectionPart, "", "", managedForm); //$NON-NLS-1$ //$NON-NLS-2$
		contractDBSection.setSect(this.getTreeSection());
		contractDBSection.setTreeComp(this.getMainComposite());
		return contractDBSection;
	}

	@Override
	protected IObservableMap[] createAttributeMaps() {
		// store the known element map
		final IObservableSet set = this.contentProvider.getKnownElements();
		// Index 0 watches the key name and index 1 the proxy name of every element the tree has
		// seen; the label provider receives them in this order.
		final IObservableMap[] attributeMaps = new IObservableMap[2];
		// observing the key-name
		attributeMaps[0] = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)
				.observeDetail(set);
		// observing the proxy-name
		attributeMaps[1] = EMFProperties.value(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME).observeDetail(
				set);
		return attributeMaps;
	}

	/**
	 * Sets the tree selection for the master block
	 * 
	 * @param selection
	 */
	public void setSelection(final ISelection selection, final IContractImplementation contractImpl) {
		// Only the first element of a structured selection decides the match; any other ISelection
		// is tested as it is.
		Object temp = selection;
		if (temp instanceof IStructuredSelection) {
			temp = ((IStructuredSelection) selection).getFirstElement();
		}
		if (temp instanceof IContractImplementation) {
			// Any contract-implementation selection is mapped to the given contractImpl, so a
			// selection from a replaced model instance lands on the current one.
			super.setSelectionInTree(new StructuredSelection(contractImpl));
			this.currentselection = new StructuredSelection(contractImpl);
			return;
		} else if (temp instanceof IContractOperation) {
			for (final IContractOperation iContractOperation : contractImpl.getContract().getActor1()
					.getOperations()) {
				// Operations are matched by proxy name, searching the first actor's operations
				// before the second's, and the first equal name wins; operations in these lists
				// need a non-null proxy name.
				if (iContractOperation.getProxyName().equals(((IContractOperation) temp).getProxyName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation));
					this.currentselection = new StructuredSelection(iContractOperation);
					return;
				}
			}
			for (final IContractOperation iContractOperation : contractImpl.getContract().getActor2()
					.getOperations()) {
				if (iContractOperation.getProxyName().equals(((IContractOperation) temp).getProxyName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation));
					this.currentselection = new StructuredSelection(iContractOperation);
					return;
				}
			}
		} else if (temp instanceof IRequestMessageTypeReference) {
			for (final IContractOperation iContractOperation : contractImpl.getContract().getActor1()
					.getOperations()) {
				// A request message type reference is matched through each operation's request
				// message type by referenced name, in the same actor order as for operations.
				if (iContractOperation.getRequestMessageType().getReqmtRef().getName()
						.equals(((IRequestMessageTypeReference) temp).getReqmtRef().getName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation.getRequestMessageType()));
					this.currentselection = new StructuredSelection(iContractOperation.getRequestMessageType());
					return;
				}
			}
			for (final IContractOperation iContractOperation : contractImpl.getContract().getActor2()
					.getOperations()) {
				if (iContractOperation.getRequestMessageType().getReqmtRef().getName()
						.equals(((IRequestMessageTypeReference) temp).getReqmtRef().getName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation.getRequestMessageType()));
					this.currentselection = new StructuredSelection(iContractOperation.getRequestMessageType());
					return;
				}
			}
		}
		// Reached when nothing matches, for example an operation name found in neither actor; the
		// original selection is then passed through, and currentselection keeps its earlier value.
		super.setSelectionInTree(selection);

	}

	public void refreshMasterBlockWithPreservingSelection(final IContractImplementation input2) {
		// The selection is captured before the refresh so that it can be applied again afterwards,
		// remapped onto input2.
		final ISelection selection = this.getTreeSelection();
		this.refresh(this.getObserveContract());
		this.setSelection(selection, input2);
	}

	@Override
	public void createButtonComposite(final IManagedForm managedForm, final Composite parent) {

	}

	/**
	 * @param observeContract
	 *            the observeContract to set
	 */
	public void setObserveContract(final IObservableList observeContract) {
		this.observeContract = observeContract;
	}

	/**
	 * @return the observeContract
	 */
	public IObservableList getObserveContract() {
		return this.observeContract;
	}

	void refresh(final IObservableList iObservableList) {
		refreshTree(iObservableList);
	}
}
