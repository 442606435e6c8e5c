package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.consumermapping.ui.Messages;
import com.sap.mts.consumermapping.ui.editor.ConsumerMappingEditor;
import com.sap.mts.consumermapping.ui.help.ConsumerMappingHelpContexts;
import com.sap.mts.consumermapping.ui.images.ConsumerMappingImages;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Overview page of the consumer mapping editor.
 *
 */
public class ConsumerMappingOverviewPage extends AdtFormPage {

	ConsumerMapMasterBlock masterBlock;

	/**
	 * Observable list of consumer mappings.
	 */
	private IObservableList observeConsumer;

	public ConsumerMapMasterBlock getMasterBlock() {
		return masterBlock;
	}

	/**
	 * Constructor : the consumer mapping page.
	 * 
	 * @param editor
	 *            The editor
	 * @param id
	 *            The id
	 * @param title
	 *            The title
	 */
	public ConsumerMappingOverviewPage(final ConsumerMappingEditor editor,
			final String id, final String title) {
		super(editor, id, title);
		// This runs before createFormContent, so masterBlock is still null here and only the
		// observable is built.
		this.setFormInput(editor.getModel());
	}

	/**
	 * Init this page.
	 * 
	 * @param site
	 *            site
	 * @param input
	 *            input
	 */
	public void init(final IEditorSite site, final IEditorInput input) {
		setSite(site);
		setInput(input);
	}

	/**
	 * Empty on purpose; nothing is released when this page is disposed.
	 */
	@Override
	public void dispose() {
		/**
		 * Intentionally disposes nothing.
		 */
		return;
	}

	/**
	 * Creates the content of the page.
	 */
	protected void createFormContent(final IManagedForm managedForm) {
		final Composite mainComposite = managedForm.getForm().getBody();
		GridLayoutFactory.fillDefaults().applyTo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(mainComposite);

		final FormToolkit formToolkit = managedForm.getToolkit();

		Composite rootComp = formToolkit.createComposite(mainComposite,
				SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComp);

		/**
		 * Set the form title.
		 */
		managedForm
				.getForm()
				.setText(
						Messages.consumermapping_ConsumerMappingOverviewPage_overviewSectionTitle_xhed);
		managedForm.getForm().setImage(
				ConsumerMappingImages
						.getImage("consumerMapping.png"));
		formToolkit.decorateFormHeading(managedForm.getForm().getForm());

		// The activation action is built from the model, its project and its file, with "INTF" put
		// in front of the model name.
		ConsumerMappingEditor editor = (ConsumerMappingEditor) getEditor();
		ActivationServiceUI actServiceUI = new ActivationServiceUI(
				(IAdtMainObject) editor.getModel(), editor.getModelFile()
						.getProject(), editor.getModelFile(), "INTF"
						+ editor.getModel().getName());

		actServiceUI.createActivateAction(managedForm);

		/**
		 * Create master block.
		 */
		masterBlock = new ConsumerMapMasterBlock(
				editor,
				Messages.consumermapping_ConsumerMappingOverviewPage_overviewSectionDescription_xtxt);
		// The block has to be created before the selection is set, and the tree has to be created
		// before any later setFormInput can refresh it.
		masterBlock.createContent(managedForm, rootComp);
		masterBlock.setSelectionInTree(editor.getModel());

		/**
		 * Set the context help on the form.
		 */
		AdtHelp.setHelp(mainComposite,
				ConsumerMappingHelpContexts.con_mapping_ed);
	}
	
	@Override
	public void setFormInput(final Object input) {
		// The input must be an IConsumerMapping, or the cast below throws. Its container is the
		// document root that holds the mapping list.
		super.setFormInput(input);
		final IEMFListProperty secoProps = EMFProperties
				.list(IConsumermappingPackage.Literals.DOCUMENT_ROOT__CONSUMER_MAPPING);
		/**
		 * Get the consumer mapping observable for the editor input.
		 */
		observeConsumer = secoProps.observe(((IConsumerMapping) input)
				.eContainer());

		/**
		 * If the master block exists, set the new observable and refresh the tree.
		 */

		if (null != masterBlock) {
			// The new observable is handed to the master block before the refresh, because the
			// refresh reads it back through getObserveContract.
			masterBlock.setObserveContract(observeConsumer);
			refreshMasterBlockWithPreservingSelection(masterBlock ,(IConsumerMapping) input 
					);
		}
	}
	
	/**
	 * refreshes the master block part of the consumer mapping editor
	 * preserving the currently selected node in the tree.
	 * 
	 * @param selectedObject the consumer mapping input
	 */
	void refreshMasterBlockWithPreservingSelection(final ConsumerMapMasterBlock masterBlock ,IConsumerMapping selectedObject) {

		/**
		 * Refresh the tree viewer of the master block.
		 */
		
		if(null!=masterBlock)
		{
			masterBlock.refreshMasterBlockWithPreservingSelection(selectedObject);	
		}
		
	}
}
