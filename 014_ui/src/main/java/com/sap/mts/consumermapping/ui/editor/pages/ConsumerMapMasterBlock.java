package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseMasterBlock;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.mm.consumermapping.IOperation;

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

/**
 * Master block of the consumer mapping editor.
 *
 */

public class ConsumerMapMasterBlock extends BaseMasterBlock {

	/**
	 * Label provider of the master tree.
	 */
	private ConsumerMapLabelProvider treeLabelProvider;

	/**
	 * Content provider of the master block.
	 */
	private ObservableListTreeContentProvider contentProvider;

	/**
	 * Factory.
	 */
	private ConsumerMapObservableFactory listFactory;

	/**
	 * Observable list of consumer mappings.
	 */
	private IObservableList observeContract;

	/**
	 * Master block constructor.
	 *
	 * @param editor
	 * @param intfFactorSectionDescription
	 */
	public ConsumerMapMasterBlock(final AdtFormEditor editor,
			final String intfFactorSectionDescription) {
		super(editor, intfFactorSectionDescription);

		// The tree root is the consumer mapping list of the model's container, the document root,
		// not the model itself.
		IEMFListProperty secoProps = EMFProperties
				.list(IConsumermappingPackage.Literals.DOCUMENT_ROOT__CONSUMER_MAPPING);
		listFactory = new ConsumerMapObservableFactory();
		contentProvider = new ObservableListTreeContentProvider(listFactory,
				new ConsumerMapTreeAdvisor());
		// The attribute maps are built from the content provider's known elements, so
		// contentProvider must already exist when this line runs.
		treeLabelProvider = new ConsumerMapLabelProvider(createAttributeMaps());

		setObjectProps(secoProps);
		setObsFactory(listFactory);
		setContentProvider(contentProvider);
		setLabelProvider(treeLabelProvider);

		// This is a local variable that shadows the field, so the field observeContract stays null
		// until setObserveContract is called.
		final IObservableList observeContract = secoProps
				.observe(editor.getModel().eContainer());
		setObjInput(observeContract);

	}

	/**
	 * Sets layout of sections.
	 */
	protected void applyLayout(final Composite parent) {
		GridLayoutFactory.fillDefaults().margins(5, 10).applyTo(parent);
	}

	/**
	 * Creates master part of the page.
	 */
	public void createMasterPart(final IManagedForm managedForm,
			final Composite parent) {
		super.createMasterPart(managedForm, parent);

		final IEMFListProperty contractImplProps = EMFProperties
				.list(IConsumermappingPackage.Literals.DOCUMENT_ROOT__CONSUMER_MAPPING);
		contractImplProps.observe(getEditor().getModel().eContainer());

		setSelectionInTree(new StructuredSelection(getEditor().getModel()));
	}

	/**
	 * Registers the details page provider for consumer mapping and operation
	 * nodes.
	 */
	protected void registerPages(final DetailsPart detailsPart) {
		final ConsumerMapDetailsPageProvider detailsPageProvider = new ConsumerMapDetailsPageProvider(
				getMessageManager());
		/**
		 * Add the page to the part.
		 */
		detailsPart.setPageProvider(detailsPageProvider);
		// Starting from an empty selection means the details part shows no page until a tree node
		// is selected.
		detailsPart.selectionChanged(detailsPart, new StructuredSelection());

	}

	/**
	 * creates databinding section.
	 */
	@Override
	protected DatabindingSectionComposite<IAdtObject> createDatabindingSection(
			final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			final String title, final String description,
			final IManagedForm managedForm) {
		/**
		 * Instance is of the master tree section.
		 */
		final ConsumerMapTreeDatabindingSection contractDBSection = new ConsumerMapTreeDatabindingSection(
				databindingSectionPart, "", "", managedForm);
		contractDBSection.setSect(getTreeSection());
		contractDBSection.setTreeComp(getMainComposite());

		return contractDBSection;
	}

	protected IObservableMap[] createAttributeMaps() {
		final IObservableSet set = contentProvider.getKnownElements();
		// Two maps are used: the key name and the proxy name. A change to either one relabels the
		// node.
		final IObservableMap[] attributeMaps = new IObservableMap[2];

		/**
		 * Observe main object key name and return the attribute map.
		 */
		attributeMaps[0] = EMFProperties
				.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)
				.observeDetail(set);

		/**
		 * Observe Proxy name and return the attribute map.
		 */

		attributeMaps[1] = EMFProperties
				.value(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME)
				.observeDetail(set);

		return attributeMaps;
	}

	/**
	 * Sets selection to appropriate level.
	 *
	 * @param selection
	 *            The selection
	 * @param consumerMap
	 */
	public void setSelection(final ISelection selection,
			IConsumerMapping consumerMap) {
		// Operations are matched by name in the given mapping's proxy, because after a refresh the
		// tree holds new instances. The first operation with a matching name is selected.
		Object obj = selection;
		if (obj instanceof IStructuredSelection) {
			obj = ((IStructuredSelection) selection).getFirstElement();
		}

		if (obj instanceof IConsumerMapping) {
			super.setSelectionInTree(new StructuredSelection(consumerMap));
		} else if (obj instanceof IOperation) {
			EList<IOperation> operations = consumerMap.getConsumerProxy()
					.getOperations();

			for (IOperation iContractOperation : operations) {
				// If an operation has a null name, this line throws NullPointerException.
				if (iContractOperation.getName().equals(
						((IOperation) obj).getName())) {
					super.setSelectionInTree(new StructuredSelection(
							iContractOperation));
					return;
				}

			}

			// No operation with the same name: keep the original selection.
			super.setSelectionInTree(selection);

		} else {
			super.setSelectionInTree(selection);

		}

	}

	public void refreshMasterBlockWithPreservingSelection(IConsumerMapping input) {
		// The selection has to be read before refreshing, because the refresh rebuilds the tree
		// nodes.
		final ISelection selection = getTreeSelection();
		refresh(getObserveContract());
		setSelection(selection, input);
	}

	/**
	 * Left empty, so the master block gets no button area.
	 */
	public void createButtonComposite(final IManagedForm managedForm,
			final Composite parent) {

	}

	/**
	 * @param observeContract
	 *            the observeContract to set
	 */
	public void setObserveContract(IObservableList observeContract) {
		this.observeContract = observeContract;
	}

	/**
	 * @return the observeContract
	 */
	public IObservableList getObserveContract() {
		return observeContract;
	}

	/**
	 * @param iObservableList
	 *            the observable list to refresh the tree with
	 */
	void refresh(IObservableList iObservableList) {
		/**
		 * Refresh the tree in the master block.
		 */
		refreshTree(iObservableList);
	}
}
