/*
 * Builds and runs the master tree of a semantic-contract form editor. The constructor wires an EMF
 * list property, an observable factory, a tree content provider, a label provider and the observed
 * contract list as the tree's input, and hands that list to the editor. Buttons, the Delete key
 * and a context menu add or remove operations through EMF commands on the editor's command stack,
 * each guarded by the model manager's validateEdit. After each edit the tree is refreshed and the
 * selection reset. setSelection and refreshMasterBlockWithPreservingSelection carry a selection
 * over to a replacement contract by matching types and operation proxy names.
 */
package com.sap.mts.secontract.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseMasterBlock;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.actions.AddOperation;
import com.sap.mts.secontract.ui.actions.RemoveOperation;
import com.sap.mts.secontract.ui.mastertree.SemanticContractMasterTreeLabelProvider;
import com.sap.mts.secontract.ui.mastertree.SemanticContractMasterTreeStructureAdvisor;
import com.sap.mts.secontract.ui.mastertree.SemanticContractObservableFactory;
import com.sap.mts.secontract.ui.mastertree.SemanticContractTreeDatabindingSection;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractFactory;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Defines attributes and behavior of the master objects block
 *
 */
public class SemanticContractMasterBlock extends BaseMasterBlock {

	/**
	 * Owning editor, which supplies the model, the editing domain, the model manager and the last
	 * added operation.
	 */
	private SemanticContractEditor editor;
	private SemanticContractObservableFactory listFactory;
	private ObservableListTreeContentProvider contentProvider;
	private SemanticContractMasterTreeLabelProvider treeLabelProvider;
	/**
	 * Observed list of contracts under the model's container. The constructor,
	 * removeOperationFromTree and setObserveContract all assign it, and
	 * refreshMasterBlockWithPreservingSelection refreshes from it.
	 */
	private IObservableList observeSeco;
	private IManagedForm mForm;
	/**
	 * Set by setSelection when it maps an actor or operation selection onto a new contract; a
	 * contract selection or the fallback path leaves it unchanged.
	 */
	public ISelection currentselection;

	/**
	 * @param mForm
	 *            the mForm to set
	 */
	public void setmForm(IManagedForm mForm) {
		this.mForm = mForm;
	}

	/**
	 * @return the mForm
	 */
	public IManagedForm getmForm() {
		return mForm;
	}

	/**
	 * @param editor
	 */
	public SemanticContractMasterBlock(SemanticContractEditor editor) {
		super(editor, Messages.semanticContract_SemanticContractMasterBlock_sectionDesc_xmsg);
		this.editor = editor;

		// retrieving the properties for the observable list
		IEMFListProperty secoProps = EMFProperties.list(SemanticcontractPackage.Literals.DOCUMENT_ROOT__SEMANTIC_CONTRACT);
		this.setObjectProps(secoProps);

		// Defining the observable factory and setting the factory
		this.listFactory = new SemanticContractObservableFactory();
		this.setObsFactory(listFactory);

		// Provider settings
		this.contentProvider = new ObservableListTreeContentProvider(listFactory, new SemanticContractMasterTreeStructureAdvisor());
		this.setContentProvider(contentProvider);

		// createAttributeMaps reads contentProvider's known elements, so contentProvider must
		// already be assigned here; swapping these steps would give a null provider.
		this.treeLabelProvider = new SemanticContractMasterTreeLabelProvider(createAttributeMaps());
		this.setLabelProvider(treeLabelProvider);

		// Observes the contract feature of the model's container rather than of the model itself,
		// then shares the same list with the editor and uses it as the tree input.
		this.observeSeco = secoProps.observe(editor.getModel().eContainer());
		editor.setObserveSeco(this.observeSeco);
		this.setObjInput(observeSeco);

	}

	/**
	 * {@inheritDoc}. Here it is defined the Layout of the Composite
	 */
	@Override
	protected void applyLayout(Composite parent) {
		// defining the GridLayoutFactory with margins (5,10)
		GridLayoutFactory.fillDefaults().margins(5, 10).applyTo(parent);
	}

	/**
	 * {@inheritDoc}. Here the Label Provider is defined which will show the
	 * name of the Operations under Actor of a particular Semantic contract
	 */
	@Override
	protected IObservableMap[] createAttributeMaps() {

		// Known elements are the objects the content provider has put in the tree, so the label
		// maps track exactly what is displayed.
		IObservableSet set = contentProvider.getKnownElements();
		IObservableMap[] attributeMaps = new IObservableMap[2];

		// observing the name (keyName) of each known element
		attributeMaps[0] = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observeDetail(set);

		// observing the proxy name of each known element
		attributeMaps[1] = EMFProperties.value(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME).observeDetail(set);
		// The label provider receives the key name map at index 0 and the proxy name map at index
		// 1.
		return attributeMaps;
	}

	public void addListeners() {
		// Registers the remove listener before the add listener; the two work on different
		// buttons.
		removeButtonListener();
		addButtonListener();

	}

	public void addSelectionChangedListener() {
		// Remove starts disabled until a selection arrives. An empty selection returns early and
		// keeps whatever state the button already has.
		getRemoveButton().setEnabled(false);
		getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSelection().isEmpty())
					return;
				if (event.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					if (selection.getFirstElement() instanceof SemanticContract) {
						getRemoveButton().setEnabled(false);
					}

					else {
						getRemoveButton().setEnabled(true);
						// Any element other than the contract root, such as an actor or an
						// operation, enables Remove. It is disabled again when the contract's
						// generating application equals "WEBSERVICES" ignoring case. A null value
						// leaves it enabled.
						if (((SemanticContract) editor.getModel()).getGeneratingApplication() != null) {
							if (((SemanticContract) editor.getModel()).getGeneratingApplication().equalsIgnoreCase("WEBSERVICES")) {
								getRemoveButton().setEnabled(false);
							}
						}
					}
				}
			}
		});
	}

	public void addKeyListener() {

		getTreeViewer().getTree().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				// Only the Delete key triggers removal, and removeOperationFromTree ignores
				// selections that are not operations.
				if (e.keyCode == SWT.DEL) {
					removeOperationFromTree();
				}
			}
		});
	}

	private void removeButtonListener() {
		getRemoveButton().addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				removeOperationFromTree();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.sap.mts.masterdetails.framework.ui.BaseMasterBlock#registerPages(org.eclipse.ui.forms.DetailsPart)
	 */
	@Override
	protected void registerPages(DetailsPart detailsPart) {
		// The base pages are registered first; the contract page provider then replaces the
		// details part's page provider.
		super.registerPages(detailsPart);
		SemanticContractDetailsPageProvider detailsPageProvider = new SemanticContractDetailsPageProvider(getTreeViewer(), detailsPart,
				this.getmForm(), editor, this.getMessageManager());
		detailsPart.setPageProvider(detailsPageProvider);

		// Pushes the model as the first selection so the details part shows the contract's page
		// before the user clicks anything.
		detailsPart.selectionChanged(detailsPart, new StructuredSelection(editor.getModel()));
	}

	/*This method is used to remove the operations from the tree*/
	public void removeOperationFromTree() {

		if (!getTreeViewer().getSelection().isEmpty()) {
			IStructuredSelection selection = (IStructuredSelection) getTreeViewer().getSelection();
			// Only the first selected element is removed, and only if it is an operation; for
			// contracts and actors the method does nothing.
			if (selection.getFirstElement() instanceof SemanticContractOperation) {
				if (getEditor().getModelManager().validateEdit(null)) {
					this.removeOperation((SemanticContractOperation) selection.getFirstElement());

					// Re-observes the contract list from the model's container and refreshes the
					// tree with it, replacing the list stored in observeSeco.
					IEMFListProperty secoProps = EMFProperties.list(SemanticcontractPackage.Literals.DOCUMENT_ROOT__SEMANTIC_CONTRACT);
					this.observeSeco = secoProps.observe(editor.getModel().eContainer());
					refreshTree(observeSeco);

					// After removal the selection moves to the contract root, so the details part
					// no longer shows the removed operation.
					getTreeViewer().setSelection(new StructuredSelection(getEditor().getModel()));
				}
			}
		}
	}

	/*This method is used to remove the operations from the tree*/
	public void removeOperation(SemanticContractOperation contractOpr) {
		// The owner is the operation's consumer, the actor that holds it. Going through the
		// editing domain's command stack makes the removal undoable.
		Command command = RemoveCommand.create(getEditor().getEditingDomain(), contractOpr.getConsumer(), 3,
				contractOpr);

		getEditor().getEditingDomain().getCommandStack().execute(command);
	}

	private void addButtonListener() {
		getAddButton().addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				addOperationinTree();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	/*This method is used to add the operations to the tree*/
	public void addOperationinTree() {
		// The new operation is created and named only when the model is editable.
		if (editor.getModelManager().validateEdit(null)) {
			SemanticcontractFactory secontractFactory = SemanticcontractFactory.eINSTANCE;
			SemanticContractOperation secoOperation = secontractFactory.createSemanticContractOperation();
			secoOperation.setProxyName(this.getProxyName());
			if (editor.getModelManager().validateEdit(null)) {

				// A new operation joins the same actor as the previously added one. If the last
				// added operation's consumer has actor2's proxy name, it goes to actor2; in every
				// other case, including the first add, it goes to actor1.
				if (editor.getLastAddedOperationName() != null && editor.getLastAddedOperationName().getConsumer() != null) {

					if (editor.getLastAddedOperationName().getConsumer().getProxyName().equals(((SemanticContract) editor.getModel()).getActor2().getProxyName())) {

						this.addOperation(secoOperation, ((SemanticContract) editor.getModel()).getActor2());

					}

					else {
						this.addOperation(secoOperation, ((SemanticContract) editor.getModel()).getActor1());
					}

				}

				else {
					this.addOperation(secoOperation, ((SemanticContract) editor.getModel()).getActor1());
				}
				// Refreshes, expands two levels so the new operation becomes visible under its
				// actor, selects it, and records it as the last added operation for the next actor
				// choice.
				getTreeViewer().refresh();
				getTreeViewer().expandToLevel(2);
				getTreeViewer().setSelection(new StructuredSelection(secoOperation));
				editor.setLastAddedOperationName(secoOperation);

			}
		}
	}

	private String getProxyName() {
		// The first candidate number is the total operation count plus one. For example, with 2
		// operations on actor1 and 1 on actor2, the first try is prefix + "4".
		int operations = ((SemanticContract) editor.getModel()).getActor1().getOperations().size() + ((SemanticContract) editor.getModel()).getActor2().getOperations().size();

		String proxyName = Messages.semanticContract_SemanticContractMasterBlock_addedoperationnameprefix_xtnd + Integer.toString(operations + 1);
		// When a candidate is taken, the number goes up by one, so prefix + "4" becomes prefix +
		// "5". The operation lists are finite, so the loop ends.
		while (operationExists(proxyName)) {
			operations++;
			proxyName = Messages.semanticContract_SemanticContractMasterBlock_addedoperationnameprefix_xtnd + Integer.toString(operations + 1);
		}
		return proxyName;

	}

	/*This method is used to check if the operations is already available*/
	private boolean operationExists(String proxyName) {
		EList operations1 = ((SemanticContract) editor.getModel()).getActor1().getOperations();
		EList operations2 = ((SemanticContract) editor.getModel()).getActor2().getOperations();
		// Copies both actors' operations into one list so a single loop checks names across the
		// whole contract.
		List<SemanticContractOperation> operations = new ArrayList<SemanticContractOperation>();
		operations.addAll(operations1);
		operations.addAll(operations2);
		for (SemanticContractOperation secoOperation : operations) {
			if (secoOperation.getProxyName().equals(proxyName))
				return true;
		}
		return false;
	}

	/*This method is used to add operations to the tree*/
	public void addOperation(SemanticContractOperation contractOperation, SemanticContractActor iContractActor) {
		// If the command cannot execute, nothing is added and no error is reported. On success it
		// goes through the command stack, which makes it undoable.
		Command command = AddCommand.create(editor.getEditingDomain(), iContractActor, 3, contractOperation);
		if (command.canExecute()) {
			editor.getEditingDomain().getCommandStack().execute(command);
		}
	}

	public void setTreeInput(Object input) {
		getTreeViewer().setInput(input);
		// Every node is expanded after each new input.
		getTreeViewer().expandAll();
	}

	/*This method is used to add the context menu to the tree*/
	public void addContextMenu() {
		final TreeViewer treeViewer = this.getTreeViewer();

		final MenuManager menuManager = new MenuManager();
		final Action add = new AddOperation(this);
		final Action remove = new RemoveOperation(this);

		// With remove-all-when-shown set, the menu is emptied before each showing, so the listener
		// rebuilds it from the current selection. A contract gets Add, an operation gets Remove,
		// and an actor or an empty selection gets an empty menu.
		menuManager.setRemoveAllWhenShown(true);

		menuManager.addMenuListener(new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {
				if (!treeViewer.getSelection().isEmpty()) {
					IStructuredSelection sel = (IStructuredSelection) treeViewer.getSelection();
					if (sel.getFirstElement() instanceof SemanticContract)
						menuManager.add(add);
					if (sel.getFirstElement() instanceof SemanticContractOperation)
						menuManager.add(remove);

				}

			}

		});

		Control control = treeViewer.getControl();
		Menu menu = menuManager.createContextMenu(control);
		control.setMenu(menu);

	}

	/* (non-Javadoc)
	 * @see com.sap.mts.masterdetails.framework.ui.BaseMasterBlock#createDatabindingSection(com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart, java.lang.String, java.lang.String, org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected DatabindingSectionComposite<IAdtObject> createDatabindingSection(DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title, String description,
			IManagedForm managedForm) {

		// The given title and description are not used; the section always gets empty strings.
		SemanticContractTreeDatabindingSection secoDBSection = new SemanticContractTreeDatabindingSection(databindingSectionPart, "", "", managedForm);
		// registerPages reads this form through getmForm, so it only sees a non-null form if this
		// method ran first.
		this.setmForm(managedForm);
		secoDBSection.setSect(getTreeSection());
		secoDBSection.setTreeComp(getMainComposite());
		return secoDBSection;
	}

	/*This method is used to restore the selection in the tree for the new contract*/
	public void setSelection(ISelection selection, SemanticContract newSemanticContract) {

		// A selection that is not structured is kept as is and reaches the final fallback.
		Object firstElement = selection;

		if (firstElement instanceof IStructuredSelection) {
			firstElement = ((IStructuredSelection) selection).getFirstElement();
		}

		if (firstElement instanceof SemanticContract) {
			// A contract selection maps directly onto the new contract object.
			super.setSelectionInTree(new StructuredSelection(newSemanticContract));
			return;
		}

		if (firstElement instanceof SemanticContractActor) {
			// An actor selection is mapped to the new contract as a whole, not to the matching
			// actor.
			super.setSelectionInTree(new StructuredSelection(newSemanticContract));
			this.currentselection = new StructuredSelection(newSemanticContract);
			return;
		}

		if (firstElement instanceof SemanticContractOperation) {
			// Operations are matched by proxy name, searching actor1 first and then actor2. The
			// first match wins, so a duplicate name under actor2 is never chosen.
			EList<SemanticContractOperation> operations = newSemanticContract.getActor1().getOperations();
			for (SemanticContractOperation iContractOperation : operations) {

				if (iContractOperation.getProxyName().equals(((SemanticContractOperation) firstElement).getProxyName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation));
					this.currentselection = new StructuredSelection(iContractOperation);
					return;
				}
			}

			operations = newSemanticContract.getActor2().getOperations();
			for (SemanticContractOperation iContractOperation : operations) {
				if (iContractOperation.getProxyName().equals(((SemanticContractOperation) firstElement).getProxyName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation));
					this.currentselection = new StructuredSelection(iContractOperation);
					return;
				}
			}
		}

		// Reached when there is no matching operation or the element has another type. The
		// original selection object is then wrapped and selected as is.
		super.setSelectionInTree(new StructuredSelection(selection));
	}

	public void refreshMasterBlockWithPreservingSelection(SemanticContract input) {
		// The selection is captured before the refresh because the refresh rebuilds the tree from
		// the observed list. It is then mapped onto objects of the new input.
		ISelection selection = this.getTreeSelection();
		this.refresh(this.getObserveContract());
		this.setSelection(selection, input);
	}

	public void setObserveContract(IObservableList observeContract) {
		// Shares the same field as observeSeco, which removeOperationFromTree can later overwrite.
		this.observeSeco = observeContract;
	}

	public IObservableList getObserveContract() {
		return this.observeSeco;
	}

	void refresh(IObservableList iObservableList) {
		// Package-private wrapper that passes the list to the base refreshTree.
		this.refreshTree(iObservableList);
	}
}
