/*
 * Builds the master side of the message type editor's master/details form: a tree section on the
 * left showing the editor's model, radio buttons that switch the tree labels between proxy and ES
 * names, and a provider for the details pages. When MasterDetailsBlock.createContent runs
 * createMasterPart, the current model is read from the editor, wrapped in a databinding section
 * part and registered with the managed form. Each tree selection is then forwarded to the form so
 * the details part follows it. The tree section is kept in a field that the later public methods
 * all use, so they may only be called after the content has been created; before that the field is
 * null.
 */
package com.sap.mts.proxy.messagetype.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.swt.AdtSWTUtilFactory;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.impl.MessageType;
import com.sap.mts.proxy.messagetype.ui.Messages;
import com.sap.mts.proxy.messagetype.ui.editor.MTEditor;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTTreeSectionComposite;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class MTEditorMasterDetailBlock extends MasterDetailsBlock {
  private MTEditorPage        mtEditorPage;
  private MTTreeSectionComposite messageTypeTreeSection;
  private IMessageType        messageType;
  private MTEditor            editor;

  protected Composite         dataTypeDetailsComposite;

  public MTEditorMasterDetailBlock(MTEditorPage mtEditorPage, IMessageType messagetype) {
    this.mtEditorPage = mtEditorPage;
    this.messageType = messagetype;
    // The page's editor must be an MTEditor, or this cast throws ClassCastException.
    editor = (MTEditor) mtEditorPage.getEditor();
  }

  @Override
  protected void createMasterPart(final IManagedForm managedForm, Composite parent) {
    // The message type passed to the constructor is replaced here by the editor's current model,
    // so the tree shows whatever the editor holds when the form is built.
    messageType = (IMessageType) editor.getModel();
    createLeftTreeComposite(managedForm, parent);
  }

  private void createLeftTreeComposite(final IManagedForm managedForm, Composite parent) {

    DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart = new DatabindingSectionComposite.DatabindingSectionPart(
        parent, managedForm, 320);

    messageTypeTreeSection = new MTTreeSectionComposite(databindingSectionPart,
        Messages.proxymessagetype_MTEditorMasterDetailBlock_overviewSection_xhed,
        Messages.proxymessagetype_MTEditorMasterDetailBlock_sectionDesc_xmsg, mtEditorPage, messageType);

    // Links the tree composite back to its part so the part can reach it.
    databindingSectionPart.setSectionComposite(messageTypeTreeSection);

    Section section = databindingSectionPart.getSection();
    // The section client hosts the tree composite's controls and, after
    // createShowProxyNameButtons, the radio row as well.
    Composite mainComposite = (Composite) section.getClient();
    section.marginWidth = 10;
    section.marginHeight = 10;

    GridLayout mainLayout = new GridLayout(2, false);
    mainLayout.marginWidth = 2;
    mainLayout.marginHeight = 2;
    mainComposite.setLayout(mainLayout);

    // Create a Radio button Composite for "Show Proxy Name" of the Tree
    createShowProxyNameButtons(mainComposite, managedForm.getToolkit());

    // The part is registered before its input is set, so the managed form already knows it when
    // fireSelectionChanged later names it as the source.
    managedForm.addPart(databindingSectionPart);
    databindingSectionPart.setFormInput(messageType);

    attachListenersToTree(databindingSectionPart, managedForm);

  }

  /**
   * ManagedForm.fireSelectionChanged notifies every part except the source, so the DetailsPart
   * gets each tree selection and shows the matching page; the first selected element is also
   * remembered in the tree section for refreshSelection.
   */
  private void attachListenersToTree(final SectionPart databindingSectionPart, final IManagedForm managedForm) {
    messageTypeTreeSection.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        managedForm.fireSelectionChanged(databindingSectionPart, selection);
        Object element = selection.getFirstElement();
        // With an empty selection getFirstElement is null, and the tree section then keeps the
        // node it had before.
        messageTypeTreeSection.setSelection(element);
      }
    });
  }

  public void setInitialSelection() {
    messageTypeTreeSection.setInitialSelection();
  }

  /**
   * Stores the new model and lets the tree reselect the remembered node, which is resolved against
   * the tree's input if it has become an EMF proxy.
   */
  public void refresh(MessageType newInput) {
    messageType = newInput;
    messageTypeTreeSection.refreshSelection();
  }

  /**
   * Create the buttons for showing the proxy name or ES name in tree
   */
  private void createShowProxyNameButtons(Composite parent, FormToolkit pToolkit) {
    Composite innerRadioButtonComposite;
    innerRadioButtonComposite = pToolkit.createComposite(parent);
    innerRadioButtonComposite.setLayout(new GridLayout(3, false));
    GridDataFactory.fillDefaults().grab(false, false).span(3, 1).applyTo(innerRadioButtonComposite);

    // A read-only Text is used in place of a Label, and the ADT SWT util adds its text edit menu
    // to it.
    Text dummy = new Text(innerRadioButtonComposite, SWT.READ_ONLY);
    AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(dummy);
    dummy.setText(Messages.desc_xmsg);
    dummy.setEditable(false);

    // Radio Button for showing the Proxy Name
    final Button showProxyNameRadioButton = pToolkit.createButton(innerRadioButtonComposite, Messages.proxymessagetype_MTEditorMasterDetailBlock_Name_xfld, SWT.RADIO);
    // Starts checked to match the label provider, whose flag defaults to showing proxy names.
    showProxyNameRadioButton.setSelection(true);

    // Radio Button for showing the ESRepository Name
    final Button showNameRadioButton = pToolkit.createButton(innerRadioButtonComposite, Messages.proxymessagetype_MTEditorMasterDetailBlock_ESName_xfld, SWT.RADIO);

    // Listener for the ES Name Radio Button
    showNameRadioButton.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        // Setting the flag does not notify the viewer, so the explicit refresh is what redraws the
        // labels.
        messageTypeTreeSection.getLabelProvider().showProxyName(false);
        messageTypeTreeSection.getTreeViewer().refresh();
      }
    });

    // Listener for the Proxy Name Radio Button
    showProxyNameRadioButton.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        messageTypeTreeSection.getLabelProvider().showProxyName(true);
        messageTypeTreeSection.getTreeViewer().refresh();

      }
    });

    // Moves the radio row to the top of the parent's child order, so the grid layout places it
    // before any siblings already in the section client.
    innerRadioButtonComposite.moveAbove(null);

  }

  @Override
  protected void registerPages(DetailsPart detailsPart) {
    detailsPart.setPageProvider(new MTDetailsPageProvider(editor, false));
  }

  /**
   * No toolbar actions are contributed.
   */
  @Override
  protected void createToolBarActions(IManagedForm managedForm) {

  }

  /**
   * Asks the viewer to read labels and children again from its providers.
   */
  public void refreshTree() {
    messageTypeTreeSection.getTreeViewer().refresh();
  }

  public MTTreeSectionComposite getTreeSection() {
    return messageTypeTreeSection;
  }
}
