/*
 * Builds the master side of the RFC consumer form editor: a tree over the document root's RFC
 * consumer list, with children from RFCConsumerObservableFactory and labels from observed names.
 * The constructor sets comparator, content provider, label provider and input. createMasterPart
 * selects the consumer root, and registerPages installs RFCConsumerDetailsPageProvider so the
 * details part follows the tree selection. The add button runs NewRFCOperationWizard; the remove
 * button executes an EMF RemoveCommand. Both then refresh the tree and select the consumer.
 * setSelection restores a selection after a refresh by matching name fields.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseMasterBlock;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerEditor;
import com.sap.mts.rfcconsumer.ui.wizard.NewRFCOperationWizard;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;

public class RFCConsumerMasterBlock extends BaseMasterBlock {

  /**
   * Shared with the base class through setObsFactory and with the content provider, so both
   * resolve tree children the same way.
   */
  private RFCConsumerObservableFactory                                    listFactory;
  /**
   * Its known-elements set is what createAttributeMaps observes, so it must exist before the label
   * provider is built.
   */
  private ObservableListTreeContentProvider                               contentProvider;
  private RFCConsumerTreeLabelProvider                                    treeLabelProvider;

  /**
   * Tree input: the observed consumer list of the document root; removeOperationFromTree replaces
   * it with a fresh observation.
   */
  private IObservableList                                                 observeRFCConsumer;
  private Button                                                          addButton;
  private Button                                                          removeButton;
  private RFCConsumerEditor                                               editor;
  private IManagedForm                                                    mForm;
  /**
   * Holds the element that setSelection last matched and selected after a refresh.
   */
  public StructuredSelection                                              currentselection;

  public IObservableList getObserveRFCConsumer() {
    return observeRFCConsumer;
  }

  public void setObserveRFCConsumer(final IObservableList observeRFCConsumer) {
    this.observeRFCConsumer = observeRFCConsumer;
  }

  public RFCConsumerMasterBlock(final AdtFormEditor editor)
    {
    super(editor, Messages.rfcconsumer_RFCConsumerMasterBlock_pageDescription_xhed);
    // Sets the comparator. The comparator decides how the tree nodes are sorted
    setComparator(new RFCConsumerComparator());

    // The cast throws ClassCastException if any other AdtFormEditor is passed in.
    this.editor = (RFCConsumerEditor) editor;
    // The list property reads the RFC consumer feature of the document root, which makes the
    // consumers the top-level tree items.
    IEMFListProperty rfcConsumerProps = EMFProperties.list(IRfcConsumerPackage.Literals.DOCUMENT_ROOT__RFC_CONSUMER);
    setObjectProps(rfcConsumerProps);

    listFactory = new RFCConsumerObservableFactory();
    setObsFactory(listFactory);
    // Must be assigned before the next step, because createAttributeMaps reads
    // contentProvider.getKnownElements().
    contentProvider = new ObservableListTreeContentProvider(listFactory, new RFCConsumerTreeStructureAdvisor());
    setContentProvider(contentProvider);

    treeLabelProvider = new RFCConsumerTreeLabelProvider(createAttributeMaps());
    setLabelProvider(treeLabelProvider);

    // The editor model is the consumer itself, so its container, the document root, is the object
    // whose consumer list is observed.
    this.observeRFCConsumer = rfcConsumerProps.observe(editor.getModel().eContainer());

    setObjInput(observeRFCConsumer);
  }

  /**
   * The method createMasterPart is called when the editor is rendered. The select of the editor displays the first Operation or Message
   * Type selected. We are overwriting this method in order to display the details of the RFC Consumer element.
   */
  @Override
  public void createMasterPart(IManagedForm iManagedForm, final Composite parent) {

    super.createMasterPart(iManagedForm, parent);

    // Display the details of the editor root node
    setSelectionInTree(editor.getModel());
  }

  /**
   * This method draws Two buttons in the Left bottom of the editor with names Add Operation and Remove Operation. Based upon the
   * selection in the tree the Remove operation button state changes
   * 
   * @param managedForm
   * @param parent
   */
  public void createButtonComposite(final IManagedForm managedForm, final Composite parent) {

    Composite buttonComposite = managedForm.getToolkit().createComposite(parent, SWT.NONE);
    // Indented 5 pixels horizontally and 35 vertically, and not grabbing extra space, so the
    // buttons keep their preferred size below the tree.
    GridDataFactory.fillDefaults().indent(5, 35).grab(false, false).applyTo(buttonComposite);
    GridLayoutFactory.fillDefaults().applyTo(buttonComposite);

    addButton = managedForm.getToolkit().createButton(buttonComposite, Messages.rfcconsumer_RFCConsumerMasterBlock_addOperation_xbut, SWT.PUSH);
    GridDataFactory.fillDefaults().applyTo(addButton);

    removeButton = managedForm.getToolkit().createButton(buttonComposite, Messages.rfcconsumer_RFCConsumerMasterBlock_removeOperation_xbut, SWT.PUSH);
    GridDataFactory.fillDefaults().applyTo(removeButton);

    /**
     * Add Operation button listener on click of a Add Operation button a Wizard dialog is launched. If the user completes the wizard the
     * Operation is added to the the tree.
     */
    addButton.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(final SelectionEvent e) {

        NewRFCOperationWizard rfcOperationWizard = new NewRFCOperationWizard(editor);
        WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), rfcOperationWizard);
        int returnValue = dialog.open();

        // Only a wizard finished with OK changes the tree; a cancelled dialog leaves it untouched.
        if (returnValue == Window.OK) {
          addOperationinTree();
        }
      }
    });

    /**
     * Remove Operation button listener on click of Remove Operation button the selected operation in the tree is deleted.
     */
    removeButton.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(final SelectionEvent e) {

        removeOperationFromTree();

      }
    });
  }

  /**
   * This method refreshes the tree.
   */
  @Override
  public void refreshTree(final IObservableList iObservableList) {
    super.refreshTree(iObservableList);
    // Expands three levels below the input so the consumers, their operations and the message type
    // references under each operation are all open after a refresh.
    getTreeViewer().expandToLevel(3);
  }

  /**
   * This method refreshes the tree and sets the selection on newly added operation.
   */
  public void addOperationinTree() {
    // validateEdit(null) must allow editing; if it returns false the tree is neither refreshed nor
    // reselected.
    if (editor.getModelManager().validateEdit(null)) {
      getTreeViewer().refresh();
      getTreeViewer().expandToLevel(3);
      // Selection goes to the consumer root rather than to the new operation.
      getTreeViewer().setSelection((new StructuredSelection((IRfcConsumer) editor.getModel())));
    }
  }

  /**
   * This method refreshes the treeviewer when new elements are added in the master tree
   */
  public void refreshMasterBlockWithPreservingSelection(final IRfcConsumer iSelectedObject) {
    // The selection is read before the refresh so that setSelection can find the matching element
    // in the rebuilt tree afterwards.
    ISelection selection = getTreeSelection();
    refresh(getObserveRFCConsumer());
    setSelection(selection, iSelectedObject);
  }

  /**
   * This method creates observable object for each elements which is shown in master block
   */
  protected IObservableMap[] createAttributeMaps() {
    IObservableSet knownElements = contentProvider.getKnownElements();
    // The four maps go to RFCConsumerTreeLabelProvider in this order: key name, proxy name,
    // request message type name, response message type name. Because they observe details of every
    // known tree element, a label updates when one of these attributes changes.
    IObservableMap[] attrMap = new IObservableMap[4];

    attrMap[0] = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observeDetail(knownElements);
    attrMap[1] = EMFProperties.value(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME).observeDetail(knownElements);
    attrMap[2] = EMFProperties.value(IRfcConsumerPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__NAME).observeDetail(knownElements);
    attrMap[3] = EMFProperties.value(IRfcConsumerPackage.Literals.RESPONSE_MESSAGE_TYPE_REFERENCE__NAME).observeDetail(knownElements);

    return attrMap;
  }

  /**
   * Package-private shortcut to refreshTree, used by refreshMasterBlockWithPreservingSelection.
   */
  void refresh(final IObservableList obsObjects) {
    refreshTree(obsObjects);

  }

  @Override
  protected void registerPages(final DetailsPart iDetailsPart) {
    super.registerPages(iDetailsPart);

    // mForm is set only in createDatabindingSection through setmForm; if registerPages ran before
    // it, every details page would get a null form.
    RFCConsumerDetailsPageProvider rfcDetailsPageProvider = new RFCConsumerDetailsPageProvider(mForm, getMessageManager(), editor.getModelFile()
        .getProject());
    iDetailsPart.setPageProvider(rfcDetailsPageProvider);
    // Pushes the consumer root into the details part at once, so the consumer page is shown before
    // the user clicks in the tree.
    iDetailsPart.selectionChanged(iDetailsPart, new StructuredSelection(editor.getModel()));

  }

  protected DatabindingSectionComposite<IAdtObject> createDatabindingSection(final DatabindingSectionComposite.DatabindingSectionPart sectionPart,
      final String title, final String description, final IManagedForm iForm) {
    // The final true turns on two-column mode.
    RFCConsumerTreeDatabindingSection RFCConsumerDBSection = new RFCConsumerTreeDatabindingSection(sectionPart, title, description, iForm, true);
    setmForm(iForm);
    // The section is given the base class's tree section and main composite so it lays out the
    // existing tree.
    RFCConsumerDBSection.setSect(getTreeSection());
    RFCConsumerDBSection.setTreeComp(getMainComposite());

    return RFCConsumerDBSection;
  }

  /**
   * Maps a selection taken before a refresh onto the matching element of the consumer rfc. For
   * example, a selected operation with rfc name Z_GET matches the operation of rfc whose
   * getRfcName() equals Z_GET.
   */
  public void setSelection(ISelection selection, final IRfcConsumer rfc) {
    Object selElement = selection;
    if (selElement instanceof IStructuredSelection) {
      // Only the first element of a structured selection is matched; any further elements are
      // ignored.
      selElement = ((IStructuredSelection) selElement).getFirstElement();
    }

    if (selElement instanceof IRfcConsumer) {
      // A selected consumer is replaced by the passed consumer rfc itself, without any name
      // comparison.
      super.setSelectionInTree(new StructuredSelection(rfc));
      currentselection = new StructuredSelection(rfc);
      return;
    }
    if (selElement instanceof IRfcConsumerOperation) {
      EList<IRfcConsumerOperation> opr = rfc.getOperation();
      for (IRfcConsumerOperation oprObj : opr) {
        if (oprObj.getRfcName().equals(((IRfcConsumerOperation) selElement).getRfcName())) {
          super.setSelectionInTree(new StructuredSelection(oprObj));
          currentselection = new StructuredSelection(oprObj);
          return;
        }
      }
    }

    // A request reference matches only if both its ES name and the method name of its containing
    // operation are equal, because two operations can share a request message type.
    if (selElement instanceof IRequestMessageTypeReference) {
      EList<IRfcConsumerOperation> opr = rfc.getOperation();
      for (IRfcConsumerOperation oprObj : opr) {
        if (oprObj.getRequestMessageType().getReqmtRef().getEsName().equals(((IRequestMessageTypeReference) selElement).getReqmtRef().getEsName())) {
          if (oprObj.getMethodRef().getName().equals(((IRfcConsumerOperation) ((IRequestMessageTypeReference) selElement).eContainer()).getMethodRef().getName())) {
            super.setSelectionInTree(new StructuredSelection(oprObj.getRequestMessageType()));
            currentselection = new StructuredSelection(oprObj.getRequestMessageType());
            return;
          }
        }
      }
    }

    // Response references are matched by the same two names; fault references have no case here
    // and go to the fallback below.
    if (selElement instanceof IResponseMessageTypeReference) {
      EList<IRfcConsumerOperation> opr = rfc.getOperation();
      for (IRfcConsumerOperation oprObj : opr) {
        if (oprObj.getResponseMessageType().getRespRef().getEsName().equals(((IResponseMessageTypeReference) selElement).getRespRef().getEsName())) {
          if (oprObj.getMethodRef().getName().equals(
                                                     ((IRfcConsumerOperation) ((IResponseMessageTypeReference) selElement).eContainer()).getMethodRef().getName())) {
            super.setSelectionInTree(new StructuredSelection(oprObj.getResponseMessageType()));
            currentselection = new StructuredSelection(oprObj.getResponseMessageType());
            return;
          }
        }
      }
    }
    // Fallback when no case matched: the original selection object is wrapped as the only element,
    // and currentselection is left unchanged.
    super.setSelectionInTree(new StructuredSelection(selection));
  }

  /**
   * Starts with Remove disabled. Afterwards the button is enabled only while the first selected
   * element is an operation; an empty selection returns early and keeps the previous state.
   */
  public void addSelectionChangedListener() {
    removeButton.setEnabled(false);
    this.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

      public void selectionChanged(final SelectionChangedEvent e) {

        if (e.getSelection().isEmpty()) {
          return;
        }
        if (e.getSelection() instanceof IStructuredSelection) {
          IStructuredSelection selection = (IStructuredSelection) e.getSelection();
          if (selection.getFirstElement() instanceof IRfcConsumerOperation) {
            removeButton.setEnabled(true);
          }
          else {
            removeButton.setEnabled(false);
          }
        }
      }
    });

  }

  /**
   * Removes only the first selected element, and only if it is an operation and validateEdit
   * allows editing.
   */
  public void removeOperationFromTree() {
    if (!getTreeViewer().getSelection().isEmpty()) {
      IStructuredSelection viewerSelection = (IStructuredSelection) getTreeViewer().getSelection();
      if (viewerSelection.getFirstElement() instanceof IRfcConsumerOperation && getEditor().getModelManager().validateEdit(null)) {

        removeOperation((IRfcConsumerOperation) viewerSelection.getFirstElement());
        // The consumer list is observed again from the document root, and the tree is refreshed
        // with that new observation before the consumer root is selected.
        IEMFListProperty rfcProps = EMFProperties.list(IRfcConsumerPackage.Literals.DOCUMENT_ROOT__RFC_CONSUMER);
        this.observeRFCConsumer = rfcProps.observe(editor.getModel().eContainer());

        this.refreshTree(observeRFCConsumer);
        this.getTreeViewer().setSelection((new StructuredSelection(getEditor().getModel())));
      }
    }
  }

  public void removeOperation(final IRfcConsumerOperation iOperation) {
    // The removal runs as a command on the editing domain's command stack, so it goes through the
    // same undo history as other edits.
    final Command command = RemoveCommand.create(editor.getEditingDomain(), iOperation.eContainer(),
                                                 IRfcConsumerPackage.Literals.RFC_CONSUMER__OPERATION, iOperation);

    editor.getEditingDomain().getCommandStack().execute(command);
  }

  public IManagedForm getmForm() {
    return mForm;
  }

  public void setmForm(final IManagedForm mForm) {
    this.mForm = mForm;
  }
}
