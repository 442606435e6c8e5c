/*
 * Provides the editor's overview form page, which hosts the master tree block for an RFC consumer
 * model. The constructor sets the form input, and setFormInput observes the rfcConsumer list of
 * the input's containing document root. When a master block exists, setFormInput also hands it
 * that list and refreshes it while keeping the selection. createFormContent builds the heading,
 * help context, activation action and master block. The refresh and selection methods delegate to
 * the master block, which stays null until createFormContent has run, so they must be called after
 * it.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;
import com.sap.mts.rfcconsumer.ui.Activator;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.help.RfcConsumerHelpContexts;
import com.sap.mts.rfcconsumer.ui.mastertree.RFCConsumerMasterBlock;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class RFCConsumerOverviewPage extends AdtFormPage {

	private RFCConsumerEditor editor;
	RFCConsumerMasterBlock masterBlock;
	private IObservableList observeRFC;

	public RFCConsumerMasterBlock getMasterBlock() {
		return masterBlock;
	}

	public RFCConsumerOverviewPage(AdtFormEditor editor, String id, String title) {
		super(editor, id, title);
		// The editor passed in must be an RFCConsumerEditor, or this cast throws
		// ClassCastException.
		this.editor = (RFCConsumerEditor) editor;
		// During construction masterBlock is still null, so this call only builds the observable
		// list.
		this.setFormInput(editor.getModel());
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		// Only stores the site and input; no further initialization happens here.
		this.setSite(site);
		this.setInput(input);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {

		final Composite mainComposite = managedForm.getForm().getBody();
		AdtHelp.setHelp(mainComposite, RfcConsumerHelpContexts.RFC_Consumer_ed);
		GridLayoutFactory.fillDefaults().applyTo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);

		FormToolkit formToolkit = managedForm.getToolkit();
		final Composite rootComp = formToolkit.createComposite(mainComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComp);
		// set the title of the editor
		managedForm.getForm().setText(Messages.rfcconsumer_RFCConsumerOverviewPage_title_xtit);
		managedForm.getForm().setImage(Activator.getDefault().getImage("SERVICE_CONSUMER_IMAGEKEY"));

		formToolkit.decorateFormHeading(managedForm.getForm().getForm());
		/** Activation Service */
		ActivationServiceUI actServiceUI = new ActivationServiceUI((IAdtMainObject) editor.getModel(),
				editor.getModelFile().getProject(), editor.getModelFile(),
				new StringBuilder("CLAS").append(editor.getModel().getName()).toString());
		actServiceUI.createActivateAction(managedForm);

		// Content is created before the selection listener is added, and the model is selected
		// last so the tree already exists.
		masterBlock = new RFCConsumerMasterBlock(editor);
		masterBlock.createContent(managedForm, rootComp);
		masterBlock.addSelectionChangedListener();
		masterBlock.setSelectionInTree(editor.getModel());
	}

	@Override
	public void setFormInput(Object input) {
		super.setFormInput(input);
		IEMFListProperty contProps = EMFProperties.list(IRfcConsumerPackage.Literals.DOCUMENT_ROOT__RFC_CONSUMER);
		// The input must be an IRfcConsumer whose container owns the DOCUMENT_ROOT__RFC_CONSUMER
		// feature; the observed list is that container's consumer list.
		observeRFC = contProps.observe((((IRfcConsumer) input).eContainer()));
		if (masterBlock != null) {
			masterBlock.setObserveRFCConsumer(observeRFC);
			this.refreshMasterBlockWithPreservingSelection(masterBlock, (IRfcConsumer) input);
		}
	}

	/**
	 * Does nothing when the master block has not been created yet.
	 */
	void refreshMasterBlockWithPreservingSelection(RFCConsumerMasterBlock masterBlock, IRfcConsumer input) {
		if (masterBlock != null) {
			masterBlock.refreshMasterBlockWithPreservingSelection(input);
		}

	}

	public void refresh(IObservableList iObservableList) {
		masterBlock.refreshTree(iObservableList);
	}

	public void setSelection(ISelection selection, final IRfcConsumer newInput) {
		masterBlock.setSelection(selection, newInput);
	}

	/**
	 * Reads the master block's currentselection field directly rather than asking the tree.
	 */
	public ISelection getPreviousTreeSelection() {
		return masterBlock.currentselection;
	}

	public ISelection getTreeSelection() {
		return masterBlock.getTreeSelection();
	}

}
