/*
 * Builds the master side of the data type editor form: a section holding the data type's tree, two
 * radio buttons that switch the tree labels between proxy name and name, and, for one model type,
 * an activation action. MasterDetailsBlock calls createMasterPart, which creates the tree section,
 * adds it to the managed form and binds the data type as form input; registerPages then gives the
 * details side to a DTDetailsPageProvider. Each tree selection is passed on to the managed form so
 * the details part shows the matching page, and the form header message is picked from the data
 * type and the selected element. The dataType field is shared by the tree listener and refresh, so
 * after refresh the header messages use the new input.
 */
package com.sap.mts.simplified.datatype.ui.editor.pages;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.DataType;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;
import com.sap.mts.simplified.datatype.ui.Activator;
import com.sap.mts.simplified.datatype.ui.Messages;
import com.sap.mts.simplified.datatype.ui.editor.DTEditor;
import com.sap.mts.simplified.datatype.ui.editor.tree.DTTreeSectionComposite;
import com.sap.mts.simplified.datatype.ui.help.DatatypeHelpContexts;

import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Creates datatype detail page based on the node selected from the Datatype left side tree node.
 *
 */
public class DTEditorMasterDetailBlock extends MasterDetailsBlock {
	/**
	 * Owning page; it supplies the editor and is also handed to the tree section.
	 */
	private DTEditorPage dtEditorPage;
	private DTTreeSectionComposite dataTypeTreeSection;
	/**
	 * Replaced in createMasterPart and in refresh; the selection listener reads whatever value it
	 * holds when the event fires.
	 */
	private IDataType dataType;
	private DTEditor editor;

	protected Composite dataTypeDetailsComposite;

	public DTEditorMasterDetailBlock(DTEditorPage dtEditorPage, IDataType datatype) {
		this.dtEditorPage = dtEditorPage;
		this.dataType = datatype;
		// The page's editor must be a DTEditor, otherwise the cast throws ClassCastException at
		// construction.
		this.editor = (DTEditor) dtEditorPage.getEditor();
	}

	@Override
	protected void createMasterPart(IManagedForm managedForm, final Composite parent) {
		// Re-reads the model from the editor when the master part is built, so the constructor
		// argument is only used until then.
		this.dataType = (IDataType) editor.getModel();

		// creates the tree view child of master detail's master part
		createLeftTreeComposite(managedForm, parent);

		// set context help
		AdtHelp.setHelp(parent, DatatypeHelpContexts.datatype_editor);
	}

	/**
	 * Creates left tree composite (master part)
	 *
	 * @param parent
	 */
	private void createLeftTreeComposite(IManagedForm managedForm, Composite parent) {
		// create root composite for left tree composite
		DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart = new DatabindingSectionComposite.DatabindingSectionPart(
				parent, managedForm, 320);

		// create left tree composite (side tree composite)
		dataTypeTreeSection = new DTTreeSectionComposite(
				databindingSectionPart,
				Messages.simplifieddatatype_DTEditorMasterDetailBlock_OverViewSection_xtit,
				"This section provides the hierarchy of the Data Type", dtEditorPage, dataType); //$NON-NLS-1$
		// Links the part to its composite; setFormInput below passes the input on to the composite
		// through this link.
		databindingSectionPart.setSectionComposite(dataTypeTreeSection);

		// set layout of root composite
		Section section = databindingSectionPart.getSection();
		// The section client is the composite the tree section draws into; a two-column grid is
		// set on it before the radio buttons are added.
		Composite mainComposite = (Composite) section.getClient();
		section.marginWidth = 10;
		section.marginHeight = 10;
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		mainComposite.setLayout(layout);

		// add radio buttons for displaying tree elements in the tree viewer as per the preference setting for Proxy
		// datatype Editor
		createShowProxyNameButtons(mainComposite, managedForm.getToolkit());

		// add root composite as the managed form's master part
		managedForm.addPart(databindingSectionPart);

		// sets datatype as form input. datatype is also set as section composite's input as it is a child control of
		// databindingSectionPart
		databindingSectionPart.setFormInput(dataType);

		// Registered after setFormInput, so any selection made while the input is being bound does
		// not reach these listeners.
		attachListenersToTree(databindingSectionPart, managedForm);

		// adding activation action
		String fileName = editor.getModelFile().getName();
		// first 4 letters of the file name are prefixed to the DT name
		String dtProxyPrefix = fileName.substring(0, 4);
		// The activation action is only added when the model type equals this literal; for other
		// types the prefix computed above goes unused. The file name must have at least four
		// characters, or substring throws. Example: file "abcdX.xml" and model name "ORDER" give
		// the activation name "ABCDORDER", using an English-locale upper case so the result does
		// not depend on the user's locale.
		if (editor.getModel().getType().equals("SPRX/3D")) { //$NON-NLS-1$
			ActivationServiceUI actServiceUI = new ActivationServiceUI((IAdtMainObject) editor.getModel(),
					editor.getModelFile().getProject(), editor.getModelFile(), dtProxyPrefix.toUpperCase(Locale.ENGLISH)
							+ editor.getModel().getName());
			// Adds the activate action to the managed form created here.
			actServiceUI.createActivateAction(managedForm);
		}
	}

	/**
	 * The listener drives both halves of the block: it forwards the selection to the details part
	 * and then sets the header message that explains why the details may be read-only.
	 */
	private void attachListenersToTree(final SectionPart databindingSectionPart, final IManagedForm managedForm) {
		// add listener to the tree viewer
		dataTypeTreeSection.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// fireSelectionChanged is what makes the details part switch to the page for the
				// new element, so it must run for every selection, including empty ones.
				managedForm.fireSelectionChanged(databindingSectionPart, selection);

				// set cursor in right detailsComposite based on selected element
				Object element = selection.getFirstElement();
				// An empty selection yields a null element; both flags below then stay false.
				dataTypeTreeSection.setSelection(element);
				EnablementCheck enablementCheck = new EnablementCheck(dataType);
				boolean elementAtLevelTwoOrAbove = false;
				boolean elementOfTypeContentNode = false;
				// If either check throws, the error is logged and the flags keep their values at
				// that point, so the message falls through to the proxy or the cleared branch.
				try {
					if (element instanceof IDataTypeElement) {
						elementAtLevelTwoOrAbove = enablementCheck.isElementAtLevelTwoOrAbove((IDataTypeElement) element);
						elementOfTypeContentNode = enablementCheck.isElementOfTypeContentNode((IDataTypeElement) element);
					}
				} catch (Exception e) {
					Activator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
				}
				// Branch order sets priority: inline proxy, then content node, then proxy root,
				// then level two or deeper in a proxy, then level two or deeper, then any other
				// proxy element. Example: in a proxy type that is not inline, a content node
				// element gets the content message and not the proxy one, because that branch is
				// tested first.
				if (dataType.isProxyType() && dataType.getSupportedType().equalsIgnoreCase("inline")) { //$NON-NLS-1$
					managedForm.getForm()
							.setMessage(
									Messages.simplifieddatatype_DTEditorMasterDetailBlock_InlineProxyDTEditor_xmsg,
									IMessageProvider.NONE);
					imageForInfoMessageForReadOnlyDetails(managedForm);

				} else if (elementOfTypeContentNode) {
					managedForm.getForm()
							.setMessage(
									Messages.simplifieddatatype_DTEditorMasterDetailBlock_ContentType_xmsg,
									IMessageProvider.NONE);
					imageForInfoMessageForReadOnlyDetails(managedForm);
				} else if (dataType.isProxyType() && element == dataType) {
					managedForm.getForm()
							.setMessage(
									Messages.simplifieddatatype_DTEditorMasterDetailBlock_ProxyDTEditor_xmsg,
									IMessageProvider.NONE);
					imageForInfoMessageForReadOnlyDetails(managedForm);
				} else if (elementAtLevelTwoOrAbove && dataType.isProxyType()) {
					// The message is built by putting the data type name between a leading and a
					// trailing localized part.
					managedForm.getForm()
							.setMessage(Messages.simplifieddatatype_DTEditorMasterDetailBlock_ProxyDTEditorMessage_initial_xmsg + dataType.getName()
									+ Messages.simplifieddatatype_DTEditorMasterDetailBlock_ProxyDTEditorMessage_final_xmsg,
									IMessageProvider.NONE);
					imageForInfoMessageForReadOnlyDetails(managedForm);
				} else if (elementAtLevelTwoOrAbove) {
					managedForm.getForm()
							.setMessage(
									Messages.simplifieddatatype_DTEditorMasterDetailBlock_DTEditorMessage_initial_xmsg + dataType.getName()
											+ Messages.simplifieddatatype_DTEditorMasterDetailBlock_DTEditorMessage_final_xmsg,
									IMessageProvider.NONE);
					imageForInfoMessageForReadOnlyDetails(managedForm);
				} else if (dataType.isProxyType()) {
					managedForm.getForm()
							.setMessage(
									Messages.simplifieddatatype_DTEditorMasterDetailBlock_ProxyDTEditor_xmsg,
									IMessageProvider.NONE);
					imageForInfoMessageForReadOnlyDetails(managedForm);
				} else {
					// For elements that match none of the cases, both the text and the icon are
					// cleared, so the message from an earlier selection does not stay on screen.
					managedForm.getForm().setMessage("", IMessageProvider.NONE); //$NON-NLS-1$
					managedForm.getForm().setImage(null);
				}
			}

			// Every read-only message branch calls this to show the standard JFace info icon next
			// to the header message.
			private void imageForInfoMessageForReadOnlyDetails(IManagedForm managedForm) {
				final Image image = JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_INFO);
				managedForm.getForm().setImage(image);

			}
		});
	}

	/**
	 * Delegates to the tree section's own choice of starting element.
	 */
	public void setInitialSelection() {
		dataTypeTreeSection.setInitialSelection();
	}

	/**
	 * Only the field and the tree selection are refreshed; the tree section is not given the new
	 * object here.
	 */
	public void refresh(DataType newInput) {
		dataType = newInput;
		dataTypeTreeSection.refreshSelection();
	}

	/**
	 * The radio buttons change only the label provider's display mode; the tree content and the
	 * model stay as they are.
	 */
	private void createShowProxyNameButtons(Composite parent, FormToolkit toolkit) {
		// add composite for wrapping buttons

		Composite innerRadioButtonComposite = toolkit.createComposite(parent);
		// Three columns: one for the label and one for each radio button.
		innerRadioButtonComposite.setLayout(new GridLayout(3, false));
		GridDataFactory.fillDefaults().grab(false, false).span(3, 1).applyTo(innerRadioButtonComposite);

		// add label for radio buttons
		toolkit.createLabel(innerRadioButtonComposite, Messages.simplifieddatatype_DTEditorMasterDetailBlock_displayTreeAs_xgrp);

		// add radio buttons
		final Button showProxyNameRadioButton = toolkit.createButton(innerRadioButtonComposite,
				Messages.simplifieddatatype_DTEditorMasterDeatilBlock_proxyName_xrbl, SWT.RADIO);
		// Starts selected; SWT does not fire selection events for setSelection, so the listeners
		// below run only on user clicks.
		showProxyNameRadioButton.setSelection(true);
		final Button showNameRadioButton = toolkit.createButton(innerRadioButtonComposite,
				Messages.simplifieddatatype_DTEditorMasterDeatilBlock_name_xrbl, SWT.RADIO);

		// adding selection listener to the radio buttons
		showNameRadioButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Radio buttons fire widgetSelected when they are selected, so each button sets
				// its own mode and does not need to check getSelection.
				dataTypeTreeSection.getLabelProvider().showProxyName(false);
				// The label provider flag does not redraw anything by itself; refresh makes the
				// viewer ask for the labels again.
				dataTypeTreeSection.getTreeViewer().refresh();

			}
		});
		showProxyNameRadioButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dataTypeTreeSection.getLabelProvider().showProxyName(true);
				dataTypeTreeSection.getTreeViewer().refresh();
			}
		});
		// Moves the button row to the front of the parent's child order, so the grid layout places
		// it before the tree.
		innerRadioButtonComposite.moveAbove(null);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.ui.forms.MasterDetailsBlock#registerPages(org.eclipse.ui.forms.DetailsPart)
	 */
	@Override
	protected void registerPages(DetailsPart detailsPart) {
		// register details page provider for master detail block
		detailsPart.setPageProvider(new DTDetailsPageProvider(this.editor, true));
	}

	/**
	 * Adds no toolbar actions to the form.
	 */
	@Override
	protected void createToolBarActions(IManagedForm managedForm) {
		
	}

	/**
	 * Re-fetches the tree contents and labels, for example after the model changed outside the
	 * tree.
	 */
	public void refreshTree() {
		dataTypeTreeSection.getTreeViewer().refresh();
	}

	/**
	 * Gives callers direct access to the tree viewer, for example to set a selection from outside.
	 */
	public DTTreeSectionComposite getTreeSection() {
		return dataTypeTreeSection;
	}
}
